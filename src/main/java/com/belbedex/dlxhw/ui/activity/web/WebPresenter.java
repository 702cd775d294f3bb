/*
 * Adds nothing to BasePresenterImpl; it only keeps the attached view.
 */
package com.belbedex.dlxhw.ui.activity.web;

import com.belbedex.dlxhw.ui.mvp.BasePresenterImpl;

public class WebPresenter extends BasePresenterImpl<WebContract.View>
        implements WebContract.Presenter {
}
