/*
 * Empty view and presenter interfaces that link HomeFragment and HomePresenter through the shared
 * base types.
 */
package com.belbedex.dlxhw.ui.fragment.home;

import com.belbedex.dlxhw.ui.mvp.BasePresenter;
import com.belbedex.dlxhw.ui.mvp.BaseView;

public class HomeContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<HomeContract.View> {
    }
}
