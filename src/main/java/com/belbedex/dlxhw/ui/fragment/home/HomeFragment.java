/*
 * Builds the home screen: a five-column grid of hot games read from resource arrays, a static
 * banner image, a row of shortcut views and an auto-playing carousel of two images. Every tap
 * resolves to a URL, taken from the game list, a string resource or a literal, and sends it
 * through ARouter's web route. The fragment is its own carousel adapter and click listener, and
 * both index the shared mNews list by the position the banner passes in, so mNews must be filled
 * before the banner gets its data.
 */
package com.belbedex.dlxhw.ui.fragment.home;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvelix.commen.ARouteConfig;
import com.stx.xhb.xbanner.XBanner;
import com.belbedex.dlxhw.R;
import com.belbedex.dlxhw.databinding.FragmentHomeBinding;
import com.belbedex.dlxhw.entity.Game;
import com.belbedex.dlxhw.entity.News;
import com.belbedex.dlxhw.ui.mvp.MVPBaseFragment;

import java.util.ArrayList;

public class HomeFragment extends MVPBaseFragment<HomeContract.View, HomePresenter, FragmentHomeBinding> implements HomeContract.View, XBanner.OnItemClickListener, XBanner.XBannerAdapter {

    /**
     * Hot game cells, filled once in initView and held by mAdapter, whose click handler reads
     * their URLs.
     */
    ArrayList<Game> mData = new ArrayList<>();
    GameAdapter mAdapter;
    /**
     * Carousel entries in display order; loadBanner and onItemClick both index this list with the
     * banner position.
     */
    ArrayList<News> mNews = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void handleIntent(Bundle bundle) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(mBinding.tvTitle);

        GridLayoutManager manager = new GridLayoutManager(getContext(), 5);
        mBinding.rvHot.setLayoutManager(manager);
        Resources resources = getResources();
        String[] gameName = resources.getStringArray(R.array.hot_game);
        TypedArray gameImgArray = resources.obtainTypedArray(R.array.hot_game_img);
        String[] gameUrl = resources.getStringArray(R.array.hot_game_url);

        // The name, image and URL arrays are matched by index and the name array sets the count,
        // so a shorter URL array throws ArrayIndexOutOfBoundsException; an image entry that is not
        // a resource yields id 0.
        for (int i = 0; i < gameName.length; i++) {
            Game game = new Game();
            game.setName(gameName[i]);
            game.setImg(gameImgArray.getResourceId(i, 0));
            game.setUrl(gameUrl[i]);
            mData.add(game);
        }
        // Recycled only after all image ids have been read.
        gameImgArray.recycle();

        mAdapter = new GameAdapter(mData);
        mBinding.rvHot.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                ARouter.getInstance().build(ARouteConfig.getWeb("", mData.get(position).getUrl())).navigation();
            }
        });

        mBinding.ivBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same banner_url string as the second carousel entry, so the static
                // banner and that slide open the same page.
                ARouter.getInstance().build(ARouteConfig.getWeb("", getResources().getString(R.string.banner_url))).navigation();
            }
        });
        mBinding.llTj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build(ARouteConfig.getWeb("", "https://m.portal.example/pages/hall/index?type=2")).navigation();
            }
        });
        mBinding.llDlh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build(ARouteConfig.getWeb("", "https://m.portal.example/pages/login-tool/index")).navigation();
            }
        });
        mBinding.llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build(ARouteConfig.getWeb("", getResources().getString(R.string.all_game))).navigation();
            }
        });
        mBinding.llCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build(ARouteConfig.getWeb("", "https://m.portal.example/pages/news-center/news-list")).navigation();
            }
        });
        mBinding.llHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build(ARouteConfig.getWeb("", "https://m.portal.example/pages/news-center/help-list")).navigation();
            }
        });
        mBinding.llService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build(ARouteConfig.getWeb("", "https://m.portal.example/pages/custom-service/index")).navigation();
            }
        });
        // Runs last, after the grid and the shortcut listeners are in place.
        initBanner();
    }

    private void initBanner() {
        // Slide order is banner_2 then banner, so carousel position 0 maps to banner2_url and
        // position 1 maps to banner_url.
        mNews.add(getNews(R.drawable.home_banner_2, getResources().getString(R.string.banner2_url)));
        mNews.add(getNews(R.drawable.home_banner, getResources().getString(R.string.banner_url)));
        // Hands mNews to the banner before the adapter and click listener are set; loadBanner
        // draws the images themselves.
        mBinding.vBanner.setData(mNews, null);
        mBinding.vBanner.setmAdapter(this);
        mBinding.vBanner.setOnItemClickListener(this);
        // Slides advance every 5000 milliseconds.
        mBinding.vBanner.setAutoPalyTime(5000);
    }

    /**
     * Packs a drawable id and its target URL into a News for the carousel.
     */
    private News getNews(int img, String url) {
        News news = new News();
        news.setImg(img);
        news.setUrl(url);
        return news;
    }

    @Override
    public void onItemClick(XBanner banner, Object model, View view, int position) {
        // position comes from the banner and indexes mNews, so a tap on slide 0, for example,
        // opens banner2_url.
        ARouter.getInstance().build(ARouteConfig.getWeb("", mNews.get(position).getUrl())).navigation();
    }

    @Override
    public void loadBanner(XBanner banner, Object model, View view, int position) {
        // The view is cast to ImageView, so the banner's item view must be an ImageView; a null
        // entry leaves the view unchanged.
        if (!mNews.isEmpty()) {
            banner.setPointsIsVisible(true);
            News news = mNews.get(position);
            if (news != null) {
                ((ImageView) view).setImageResource(news.getImg());
            }
        }
    }
}
