/*
 * View contract exposing only a Context; MVPBaseActivity returns itself.
 */
package com.belbedex.dlxhw.ui.mvp;

import android.content.Context;

public interface BaseView {

    Context getContext();
}
