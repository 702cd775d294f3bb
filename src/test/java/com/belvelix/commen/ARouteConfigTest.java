/*
 * Robolectric tests that send Uris built by ARouteConfig through ARouter and check the Intent that
 * results: its target activity and its title, url and face extras. They then check that
 * WebActivity shows that title and loads that url, that its back image closes it, and that the
 * login and main routes reach their screens.
 */
package com.belvelix.commen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belbedex.dlxhw.AppTestCase;
import com.belbedex.dlxhw.R;
import com.belbedex.dlxhw.ui.activity.login.LoginActivity;
import com.belbedex.dlxhw.ui.activity.main.MainActivity;
import com.belbedex.dlxhw.ui.activity.web.WebActivity;
import com.belbedex.dlxhw.ui.customview.TitleBarView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ARouteConfigTest extends AppTestCase {

    /**
     * Starts one navigation and returns the Intent of the activity it launched, taken from the
     * inherited idleUntilStarted helper.
     */
    private static Intent navigate(android.net.Uri uri) {
        ARouter.getInstance().build(uri).navigation();
        return idleUntilStarted();
    }

    @Test
    public void webRouteOpensWebActivityWithTitleAndUrl() {
        Intent intent = navigate(ARouteConfig.getWeb("帮助", "https://m.portal.example/help?id=1&x=2"));
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("帮助", intent.getStringExtra("title"));
        // The url carries its own ? and & query, which must come through the route unchanged in
        // the url extra.
        assertEquals("https://m.portal.example/help?id=1&x=2", intent.getStringExtra("url"));
        // A plain web route leaves face false; getWebFace, checked at the end, sets it true even
        // with an empty title.
        assertFalse(intent.getBooleanExtra("face", false));

        // Starting WebActivity from the routed Intent shows that it reads both extras: the title
        // goes into its title bar, and the url into its WebView, whose last loaded url Robolectric
        // records.
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        TitleBarView titleBar = activity.findViewById(R.id.titleBar_base);
        assertEquals("帮助", titleBar.getTvTitle().getText().toString());
        WebView web = activity.findViewById(R.id.web);
        assertEquals("https://m.portal.example/help?id=1&x=2", shadowOf(web).getLastLoadedUrl());

        assertTrue(navigate(ARouteConfig.getWebFace("", "https://m.portal.example/face")).getBooleanExtra("face", false));
    }

    @Test
    public void backImageFinishesTheWebScreen() {
        WebActivity activity = Robolectric.buildActivity(WebActivity.class,
                navigate(ARouteConfig.getWeb("", "https://m.portal.example/"))).setup().get();
        ((TitleBarView) activity.findViewById(R.id.titleBar_base)).getImgBack().performClick();
        // isFinishing turns true once finish has been called, so clicking the title bar's back
        // image must call it.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginAndMainRoutesOpenTheirScreens() {
        // Only the target class is checked for these two routes, not any extras.
        assertEquals(LoginActivity.class.getName(), navigate(ARouteConfig.getLogin()).getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), navigate(ARouteConfig.getMain()).getComponent().getClassName());
    }
}
