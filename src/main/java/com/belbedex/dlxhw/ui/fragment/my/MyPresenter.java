/*
 * Presenter adding nothing to BasePresenterImpl; only its type matters.
 */
package com.belbedex.dlxhw.ui.fragment.my;

import com.belbedex.dlxhw.ui.mvp.BasePresenterImpl;

public class MyPresenter extends BasePresenterImpl<MyContract.View> implements MyContract.Presenter {
}
