/*
 * Presenter lifecycle: attachView receives the view, detachView releases it.
 */
package com.belbedex.dlxhw.ui.mvp;

public interface BasePresenter<V extends BaseView> {

    void attachView(V view);

    void detachView();

}
