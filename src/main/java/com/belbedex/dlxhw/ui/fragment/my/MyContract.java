/*
 * Groups the Presenter and View interfaces that MyPresenter and MyFragment implement; both add
 * nothing.
 */
package com.belbedex.dlxhw.ui.fragment.my;

import com.belbedex.dlxhw.ui.mvp.BasePresenter;
import com.belbedex.dlxhw.ui.mvp.BaseView;

public class MyContract {
    interface Presenter extends BasePresenter<View> {
    }

    interface View extends BaseView {
    }
}
