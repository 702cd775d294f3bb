/*
 * Presenter for the home screen with no members beyond its base class.
 */
package com.belbedex.dlxhw.ui.fragment.home;

import com.belbedex.dlxhw.ui.mvp.BasePresenterImpl;

public class HomePresenter extends BasePresenterImpl<HomeContract.View> implements HomeContract.Presenter {

}
