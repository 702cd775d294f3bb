/*
 * Declares the empty view and presenter interfaces for the login screen.
 */
package com.belbedex.dlxhw.ui.activity.login;

import com.belbedex.dlxhw.ui.mvp.BasePresenter;
import com.belbedex.dlxhw.ui.mvp.BaseView;

public class LoginContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
