/*
 * Empty view and presenter interfaces that link GameFragment and GamePresenter through the shared
 * base types.
 */
package com.belbedex.dlxhw.ui.fragment.game;

import com.belbedex.dlxhw.ui.mvp.BasePresenter;
import com.belbedex.dlxhw.ui.mvp.BaseView;

public class GameContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<GameContract.View> {
    }
}
