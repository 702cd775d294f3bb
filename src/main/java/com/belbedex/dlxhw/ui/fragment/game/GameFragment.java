/*
 * Shows a row of category tabs above a three-column grid of games, both built from string and
 * typed-array resources. Picking a tab rebuilds the grid list in place from that category's
 * resource arrays, while the fourth tab routes to a web page instead. Tapping a game opens its URL
 * through ARouter's web route. The tab list and the grid list are fields shared with their
 * adapters, so every change is made to the list and then announced with notifyDataSetChanged.
 */
package com.belbedex.dlxhw.ui.fragment.game;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvelix.commen.ARouteConfig;
import com.belbedex.dlxhw.R;
import com.belbedex.dlxhw.databinding.FragmentGameBinding;
import com.belbedex.dlxhw.entity.Game;
import com.belbedex.dlxhw.entity.GameType;
import com.belbedex.dlxhw.ui.mvp.MVPBaseFragment;

import java.util.ArrayList;

public class GameFragment extends MVPBaseFragment<GameContract.View, GamePresenter, FragmentGameBinding> implements GameContract.View {

    /**
     * Tabs built from R.array.game_type; the adapter holds this same list, so selection flags set
     * here show up on the next rebind.
     */
    ArrayList<GameType> mType = new ArrayList<>();
    GameTypeAdapter typeAdapter;
    /**
     * Grid items for the current tab; showGame clears and refills this list, and the grid click
     * handler reads it at tap time.
     */
    ArrayList<Game> mData = new ArrayList<>();
    GameMoreAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_game;
    }

    @Override
    protected void handleIntent(Bundle bundle) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(mBinding.tvTitle);

        // initGame must run first, because initType calls showGame, which notifies mAdapter, and
        // that field is only set in initGame.
        initGame();

        initType();
    }

    private void initType() {
        String[] gameType = getResources().getStringArray(R.array.game_type);
        for (String s : gameType) {
            GameType type = new GameType();
            type.setName(s);
            mType.add(type);
        }
        // Needs game_type to have at least one entry; the first tab starts selected and its games
        // load before the tab adapter is attached.
        mType.get(0).setSelect(true);
        showGame(0);
        typeAdapter = new GameTypeAdapter(mType);
        mBinding.rvType.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The fourth tab opens the web hall instead of a local list
                if (position == 3) {
                    ARouter.getInstance().build(ARouteConfig.getWeb("", "https://m.portal.example/pages/hall/index?type=0")).navigation();
                } else {
                    // Every flag is cleared and then one is set, so exactly one tab shows as
                    // selected after a tap.
                    showGame(position);
                    for (GameType type : mType) {
                        type.setSelect(false);
                    }
                    mType.get(position).setSelect(true);
                    typeAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initGame() {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        mBinding.rvList.setLayoutManager(manager);

        mAdapter = new GameMoreAdapter(mData);
        mBinding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mData as last filled by showGame, so the opened URL belongs to
                // the tab currently shown.
                ARouter.getInstance().build(ARouteConfig.getWeb("", mData.get(position).getUrl())).navigation();
            }
        });
    }

    private void showGame(int position) {
        // Position 0, and any position other than 1 or 2, falls back to the mobile arrays; for
        // example, position 2 picks the steam name, image and URL arrays.
        int name_array = R.array.hot_mobile_name;
        int img_array = R.array.hot_mobile_img;
        int url_array = R.array.hot_mobile_url;
        if (position == 1) {
            name_array = R.array.hot_pc_name;
            img_array = R.array.hot_pc_img;
            url_array = R.array.hot_pc_url;
        } else if (position == 2) {
            name_array = R.array.steam_name;
            img_array = R.array.steam_img;
            url_array = R.array.steam_url;
        }
        String[] gameName = getResources().getStringArray(name_array);
        TypedArray gameImgArray = getResources().obtainTypedArray(img_array);
        String[] gameUrl = getResources().getStringArray(url_array);

        mData.clear();
        // The three arrays are matched by index and the name array sets the count, so a URL array
        // shorter than the name array throws ArrayIndexOutOfBoundsException; an image entry that
        // is not a resource gives id 0.
        for (int i = 0; i < gameName.length; i++) {
            Game game = new Game();
            game.setName(gameName[i]);
            game.setImg(gameImgArray.getResourceId(i, 0));
            game.setUrl(gameUrl[i]);
            mData.add(game);
        }
        // Release the typed array only after every image id has been read from it.
        gameImgArray.recycle();
        mAdapter.notifyDataSetChanged();
    }
}
