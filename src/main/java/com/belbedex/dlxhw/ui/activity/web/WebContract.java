/*
 * Empty MVP contracts for the web page, implemented by WebActivity and WebPresenter.
 */
package com.belbedex.dlxhw.ui.activity.web;

import com.belbedex.dlxhw.ui.mvp.BasePresenter;
import com.belbedex.dlxhw.ui.mvp.BaseView;

public class WebContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
