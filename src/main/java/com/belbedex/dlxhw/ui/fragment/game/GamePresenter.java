/*
 * Presenter for the game screen with no members beyond its base class.
 */
package com.belbedex.dlxhw.ui.fragment.game;

import com.belbedex.dlxhw.ui.mvp.BasePresenterImpl;

public class GamePresenter extends BasePresenterImpl<GameContract.View> implements GameContract.Presenter {

}
