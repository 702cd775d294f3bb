/*
 * Declares the main screen's contract: the presenter fills a tab list supplied by the view, then
 * calls initTab.
 */
package com.belbedex.dlxhw.ui.activity.main;

import com.belbedex.dlxhw.entity.TabData;
import com.belbedex.dlxhw.ui.mvp.BasePresenter;
import com.belbedex.dlxhw.ui.mvp.BaseView;

import java.util.ArrayList;

public class MainContract {
    interface View extends BaseView {
        void initTab();
    }

    interface Presenter extends BasePresenter<View> {
        void requestTabData(ArrayList<TabData> tabDatas);
    }
}
