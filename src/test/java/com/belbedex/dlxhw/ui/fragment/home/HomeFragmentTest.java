/*
 * Tests the home fragment shown by default in MainActivity: the hot-games grid, the banner image
 * with six shortcuts, and the two-page carousel. Each click routes to a web page, and nextWebUrl
 * reads that page's url extra from the next started activity. Expected names, images and URLs come
 * from resource arrays and are matched to rows by index.
 */
package com.belbedex.dlxhw.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbedex.dlxhw.AppTestCase;
import com.belbedex.dlxhw.R;
import com.belbedex.dlxhw.databinding.FragmentHomeBinding;
import com.belbedex.dlxhw.ui.activity.main.MainActivity;
import com.stx.xhb.xbanner.XBanner;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class HomeFragmentTest extends AppTestCase {

    private FragmentHomeBinding binding;
    private Resources res;

    @Before
    public void openHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        binding = ((HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("tag_home")).mBinding;
        res = activity.getResources();
    }

    static int imageOf(View view) {
        // Reads back the drawable resource id the image was created from, so images compare by id.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void hotGamesGridListsGamesAndOpensTheirPages() {
        RecyclerView grid = binding.rvHot;
        String[] names = res.getStringArray(R.array.hot_game);
        // The grid lays out five columns.
        assertEquals(5, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(names.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            View item = grid.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(names[i], ((TextView) item.findViewById(R.id.tv_name)).getText().toString());
            // Image ids are read in order, so row i must show entry i of hot_game_img.
            assertEquals(res.obtainTypedArray(R.array.hot_game_img).getResourceId(i, 0), imageOf(item.findViewById(R.id.iv_img)));
        }
        // Row 2 opens entry 2 of hot_game_url.
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(res.getStringArray(R.array.hot_game_url)[2], nextWebUrl());
    }

    @Test
    public void bannerImageAndShortcutsOpenTheirPages() {
        // views and urls pair by index: each click must start a page whose url is the entry at the
        // same index.
        View[] views = {binding.ivBanner, binding.llTj, binding.llDlh, binding.llAll, binding.llCenter, binding.llHelp, binding.llService};
        String[] urls = {res.getString(R.string.banner_url), "https://m.portal.example/pages/hall/index?type=2",
                "https://m.portal.example/pages/login-tool/index", res.getString(R.string.all_game),
                "https://m.portal.example/pages/news-center/news-list", "https://m.portal.example/pages/news-center/help-list",
                "https://m.portal.example/pages/custom-service/index"};
        for (int i = 0; i < views.length; i++) {
            views[i].performClick();
            assertEquals(urls[i], nextWebUrl());
        }
    }

    @Test
    public void carouselShowsTwoPagesOpensTheirPagesAndMovesOn() {
        XBanner banner = binding.vBanner;
        // home_banner_2 comes first, so it is the visible page and its click opens banner2_url.
        assertEquals(R.drawable.home_banner_2, imageOf(banner.getChildAt(0)));
        assertEquals(R.drawable.home_banner, imageOf(banner.getChildAt(1)));
        assertEquals(View.VISIBLE, banner.getChildAt(0).getVisibility());
        assertEquals(View.INVISIBLE, banner.getChildAt(1).getVisibility());
        banner.getChildAt(0).performClick();
        assertEquals(res.getString(R.string.banner2_url), nextWebUrl());

        // Five seconds of looper time turn to the second page, and five more wrap back to the
        // first.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(View.INVISIBLE, banner.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, banner.getChildAt(1).getVisibility());
        banner.getChildAt(1).performClick();
        assertEquals(res.getString(R.string.banner_url), nextWebUrl());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, banner.getChildAt(0).getVisibility());
    }
}
