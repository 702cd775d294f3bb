/*
 * Login presenter; adds nothing to the shared base behaviour.
 */
package com.belbedex.dlxhw.ui.activity.login;

import com.belbedex.dlxhw.ui.mvp.BasePresenterImpl;

public class LoginPresenter extends BasePresenterImpl<LoginContract.View>
        implements LoginContract.Presenter {
}
