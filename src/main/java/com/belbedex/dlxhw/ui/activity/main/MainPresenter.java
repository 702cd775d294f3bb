/*
 * Supplies three fixed tabs (home, game, my) by appending to the caller's list, then tells the
 * view to build its tab bar.
 */
package com.belbedex.dlxhw.ui.activity.main;

import com.belbedex.dlxhw.R;
import com.belbedex.dlxhw.entity.TabData;
import com.belbedex.dlxhw.ui.mvp.BasePresenterImpl;

import java.util.ArrayList;

public class MainPresenter extends BasePresenterImpl<MainContract.View>
        implements MainContract.Presenter {

    @Override
    public void requestTabData(ArrayList<TabData> tabDatas) {
        tabDatas.add(new TabData("tag_home", "首页", "", "", R.drawable.tab1, R.drawable.tab1_press));
        // The game tab uses one drawable for both the normal and pressed states.
        tabDatas.add(new TabData("tag_game", "租号", "", "", R.drawable.tab_2, R.drawable.tab_2));
        tabDatas.add(new TabData("tag_my", "我的", "", "", R.drawable.tab3, R.drawable.tab3_press));
        mView.initTab();
    }

}
