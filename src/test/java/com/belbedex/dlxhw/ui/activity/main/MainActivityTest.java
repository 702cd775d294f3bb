package com.belbedex.dlxhw.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belbedex.dlxhw.R;
import com.belbedex.dlxhw.ui.customview.TabLayoutView;
import com.belbedex.dlxhw.ui.fragment.home.HomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void tearDown() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    @Test
    public void startShowsTabsHomeAndHall() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        TabLayoutView tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getChildCount());
        assertEquals("首页", ((TextView) ((LinearLayout) tabs.getChildAt(0)).getChildAt(1)).getText().toString());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("tag_home") instanceof HomeFragment);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("tag_home").isVisible());

        WebView web = activity.findViewById(R.id.web);
        assertEquals("https://m.hall.example/pages/hall/index?type=1", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals(WebSettings.LOAD_NO_CACHE, web.getSettings().getCacheMode());
    }
}
