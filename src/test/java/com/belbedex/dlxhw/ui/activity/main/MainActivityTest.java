/*
 * Tests the main screen: its three bottom tabs, which fragment each intent shows, tab switching,
 * the double-back exit, the offline tip, logout and the hall WebView's client. Helpers read state
 * from the views. shown finds the single visible fragment, tabName takes a tab's label view, and
 * selectedTab finds the single label drawn in the highlight colour. Each activity goes through
 * Robolectric's full setup, so it is resumed with its first fragment in place before a test reads
 * it.
 */
package com.belbedex.dlxhw.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belbedex.dlxhw.AppTestCase;
import com.belbedex.dlxhw.Event.LogoutEvent;
import com.belbedex.dlxhw.R;
import com.belbedex.dlxhw.ui.customview.TabLayoutView;
import com.belbedex.dlxhw.ui.fragment.game.GameFragment;
import com.belbedex.dlxhw.ui.fragment.home.HomeFragment;
import com.belbedex.dlxhw.ui.fragment.my.MyFragment;

import java.util.concurrent.TimeUnit;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTestCase {

    /**
     * Runs the whole lifecycle up to resumed and visible, so the first fragment is already
     * committed.
     */
    private static MainActivity start(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * Fails if two fragments are visible at once, so a tab switch must hide the previous one;
     * returns null when none is visible.
     */
    private static Fragment shown(MainActivity activity) {
        Fragment shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                assertEquals(null, shown);
                shown = fragment;
            }
        }
        return shown;
    }

    private static TextView tabName(MainActivity activity, int index) {
        TabLayoutView tabs = activity.findViewById(R.id.tabLayout);
        // Child 1 of each tab's LinearLayout is its label.
        return (TextView) ((LinearLayout) tabs.getChildAt(index)).getChildAt(1);
    }

    private static int selectedTab(MainActivity activity) {
        int selected = -1;
        // Checks exactly the three tabs; the highlight colour on two labels at once fails the
        // assertion.
        for (int i = 0; i < 3; i++) {
            if (tabName(activity, i).getCurrentTextColor() == activity.getColor(R.color.color_ff7a00)) {
                assertEquals(-1, selected);
                selected = i;
            }
        }
        return selected;
    }

    @Test
    public void startShowsTabsHomeAndHall() {
        MainActivity activity = start(null);

        assertEquals(3, ((TabLayoutView) activity.findViewById(R.id.tabLayout)).getChildCount());
        assertEquals("首页", tabName(activity, 0).getText().toString());
        assertEquals("租号", tabName(activity, 1).getText().toString());
        assertEquals("我的", tabName(activity, 2).getText().toString());
        assertEquals(Gravity.CENTER, tabName(activity, 0).getGravity());
        // Tab 0 is selected and home is shown by default.
        assertEquals(0, selectedTab(activity));
        assertTrue(shown(activity) instanceof HomeFragment);

        WebView web = activity.findViewById(R.id.web);
        // The hall page is loaded with JavaScript on and the cache not used.
        assertEquals("https://m.hall.example/pages/hall/index?type=1", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getUserAgentString().contains("SamsungBrowser/27.1"));
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals(WebSettings.LOAD_NO_CACHE, web.getSettings().getCacheMode());
    }

    @Test
    public void tagPicksTheTab() {
        // A tag extra picks the fragment by its tag.
        assertTrue(shown(start(new Intent().putExtra("tag", "tag_my"))) instanceof MyFragment);
        // The extra wins over the data URI.
        Intent both = new Intent(Intent.ACTION_VIEW, Uri.parse("app://main?tag=tag_my")).putExtra("tag", "tag_game");
        assertTrue(shown(start(both)) instanceof GameFragment);
        MainActivity fromUri = start(new Intent(Intent.ACTION_VIEW, Uri.parse("app://main?tag=tag_game")));
        assertTrue(shown(fromUri) instanceof GameFragment);
        assertEquals(1, selectedTab(fromUri));
        // An unknown tag falls back to home.
        assertTrue(shown(start(new Intent().putExtra("tag", "tag_nope"))) instanceof HomeFragment);

        MainActivity activity = start(null);
        // A new intent arriving while running also switches the tab, once the looper has run the
        // fragment change.
        activity.onNewIntent(new Intent().putExtra("tag", "tag_my"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof MyFragment);
        assertEquals(2, selectedTab(activity));
        // Tapping the shown tab changes nothing.
        ((LinearLayout) tabName(activity, 2).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof MyFragment);
        // Still two fragments, home and my, so re-tapping added none.
        assertEquals(2, activity.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void switchingTabsCreatesEachFragmentOnce() {
        MainActivity activity = start(null);
        Fragment home = shown(activity);
        ((LinearLayout) tabName(activity, 2).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof MyFragment);
        // Switching hides the old fragment rather than removing it.
        assertTrue(home.isHidden());
        assertEquals(2, selectedTab(activity));

        ((LinearLayout) tabName(activity, 0).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returning gives the same home instance, and the count stays at two.
        assertSame(home, shown(activity));
        assertEquals(2, activity.getSupportFragmentManager().getFragments().size());

        // A tab tap that lands after the state is saved still switches the tab.
        ActivityController<MainActivity> stopped = Robolectric.buildActivity(MainActivity.class).setup();
        // After onSaveInstanceState, FragmentManager rejects a plain commit, so this checks that
        // the tap still takes effect once the activity is back.
        stopped.pause().stop().saveInstanceState(new Bundle());
        ((LinearLayout) tabName(stopped.get(), 2).getParent()).performClick();
        stopped.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(stopped.get()) instanceof MyFragment);
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity activity = start(null);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The first press only prompts.
        assertEquals(activity.getString(R.string.continue_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // After 2 s a press only prompts again.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        ShadowToast.reset();
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(activity.getString(R.string.continue_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Timing: first press at t=0; the second at t=2000 ms is not within the window and only
        // prompts again; the third at t=3900 ms comes 1900 ms after the second, so the activity
        // exits.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        // Exiting also starts a MAIN intent in the HOME category besides finishing.
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void offlineShowsTheNetTipUntilExit() {
        Context app = RuntimeEnvironment.getApplication();
        // Clearing the active network before start makes the start show the net-error tip.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity activity = start(null);
        assertEquals(app.getString(R.string.tip_net_error), ShadowToast.getTextOfLatestToast());
        activity.exitApp();
        ShadowToast.reset();
        // After exitApp, ten more seconds of looper time show no toast, so exiting stops the tip
        // from returning.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(null, ShadowToast.getLatestToast());
    }

    @Test
    public void logoutEventFinishes() {
        MainActivity activity = start(null);
        // Posted on the main thread, the event reaches the registered activity before post
        // returns, so the finish check can follow at once.
        EventBus.getDefault().post(new LogoutEvent());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void webViewClientKeepsLinksCancelsSslAndHandsOnDownloads() {
        MainActivity activity = start(null);
        WebView web = activity.findViewById(R.id.web);
        WebViewClient client = shadowOf(web).getWebViewClient();

        // Links stay inside this WebView: the override returns true and loads the URL itself.
        assertTrue(client.shouldOverrideUrlLoading(web, request("https://m.hall.example/next")));
        assertEquals("https://m.hall.example/next", shadowOf(web).getLastLoadedUrl());

        boolean[] cancelled = {false};
        // A stub handler records cancel; the client must cancel even when the error object is
        // null.
        client.onReceivedSslError(web, new SslErrorHandler() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }
        }, null);
        assertTrue(cancelled[0]);

        // A download start hands its URL to an ACTION_VIEW intent rather than downloading in the
        // WebView.
        shadowOf(web).getDownloadListener().onDownloadStart("https://m.hall.example/a.apk", "", "", "", 0);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://m.hall.example/a.apk"), view.getData());

        // Each finished page gets script that hides elements of class u-icon__img.
        client.onPageFinished(web, "https://m.hall.example/next");
        String js = shadowOf(web).getLastEvaluatedJavascript();
        assertNotNull(js);
        assertTrue(js.contains("'u-icon__img'") && js.contains("visibility = 'hidden'"));
    }

    /**
     * A minimal main-frame GET with a gesture that carries only a URL and no headers.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return null;
            }
        };
    }
}
