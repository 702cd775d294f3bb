/*
 * Hosts the main screen: a bottom tab bar whose tabs swap fragments in one container, plus a
 * WebView that loads a remote page and hides parts of it with injected script. In initView the
 * presenter fills tabDatas and calls back initTab, then the tag from the launching intent picks
 * the first tab; later intents reselect through onNewIntent. Tab switches go through
 * onTabLayoutClick to changeFragment, which hides the previous fragment and shows or creates the
 * one for the new tag, keeping currentTag and oldFragment in step. Back presses go to a two-press
 * exit guarded by a timed flag.
 */
package com.belbedex.dlxhw.ui.activity.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belvelix.commen.ARouteConfig;
import com.belbedex.dlxhw.Event.LogoutEvent;
import com.belbedex.dlxhw.R;
import com.belbedex.dlxhw.databinding.ActivityMainBinding;
import com.belbedex.dlxhw.entity.TabData;
import com.belbedex.dlxhw.ui.customview.TabLayoutView;
import com.belbedex.dlxhw.ui.fragment.game.GameFragment;
import com.belbedex.dlxhw.ui.fragment.home.HomeFragment;
import com.belbedex.dlxhw.ui.fragment.my.MyFragment;
import com.belbedex.dlxhw.ui.mvp.MVPBaseActivity;
import com.belbedex.dlxhw.ui.mvp.MVPBaseFragment;
import com.belbedex.dlxhw.utils.CheckNetWorkUtil;
import com.belbedex.dlxhw.utils.Logger;
import com.belbedex.dlxhw.utils.SystemUtil;
import com.belbedex.dlxhw.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主Activity，负责TabLayout导航栏以及导航栏对应Fragment的切换以及配置
 */
public class MainActivity extends MVPBaseActivity<MainContract.View, MainPresenter, ActivityMainBinding>
        implements MainContract.View, TabLayoutView.OnTabLayoutClickListener {

    /**
     * Filled in place by the presenter during initView; list position is the index used by
     * selectTab(int).
     */
    private ArrayList<TabData> tabDatas = new ArrayList<>();

    private FragmentManager manager;

    /**
     * Starts null, so the first changeFragment call never matches it and always proceeds.
     */
    private String currentTag;

    private MVPBaseFragment oldFragment;

    @BindView(R.id.tabLayout)
    TabLayoutView tabLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean haveTitleBar() {
        return false;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Must be set before selectTab runs at the end of initView, because changeFragment uses
        // it.
        manager = getSupportFragmentManager();
        // The presenter appends the tabs and calls initTab synchronously, so tabDatas and the tab
        // bar are ready before the tab is chosen below.
        mPresenter.requestTabData(tabDatas);
        web = mBinding.web;
        initSettings();
        web.setWebViewClient(new DefaultWebViewClient());
        web.clearCache(true);
        web.loadUrl("https://m.hall.example/pages/hall/index?type=1");

        // After recreation the manager restores the earlier fragments visible; hiding them all
        // lets changeFragment show only the one for the chosen tag, found again by its tag.
        if (savedInstanceState != null) {
            FragmentTransaction transaction = manager.beginTransaction();
            List<Fragment> fragments = manager.getFragments();
            for (int i = 0; i < fragments.size(); i++) {
                transaction.hide(fragments.get(i));
            }
            transaction.commit();
        }
        // An empty or unknown tag falls back to the first tab.
        selectTab(handleTag(getIntent()));
    }

    @Override
    public void initTab() {
        tabLayout.initTabView(tabDatas);
        tabLayout.setOnTabLayoutClickListener(this);
    }

    String TAG = "MainActivity";

    /**
     * 收到新的Intent时，根据其中的tag重新选择Tab
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }
        // An intent without a tag selects tab 0, so it switches back to the first tab.
        selectTab(handleTag(intent));
    }

    @Override
    public boolean onTabLayoutClick(TabData tabData) {
        changeFragment(tabData);
        // Always true, so selectTab(int) moves the tab indicator even when changeFragment returned
        // early.
        return true;
    }

    public void changeFragment(TabData tabData) {
        if (tabData == null) {
            return;
        }
        String tabTag = tabData.getTag();
        //防止重复
        if (TextUtils.equals(currentTag, tabTag)) {
            return;
        }
        // For the game tag above version code 18 a web route opens instead; currentTag and
        // oldFragment stay unchanged, so the previous fragment remains shown.
        if (SystemUtil.getAppVersionCode() > 18 && TextUtils.equals(tabTag, "tag_game")) {
            ARouter.getInstance().build(ARouteConfig.getWeb("", "https://m.hall.example/pages/hall/index?type=0")).navigation();
            return;
        }
        setTitleTransparent();

        FragmentTransaction transaction = manager.beginTransaction();
        // Fragments are added under their tab tag, so this lookup finds the single instance
        // created for that tab, if any.
        MVPBaseFragment fragment = (MVPBaseFragment) manager.findFragmentByTag(tabTag);
        //隐藏当前Fragment
        if (oldFragment != null) {
            transaction.hide(oldFragment);
            oldFragment.onInvisible();
        }
        if (fragment == null) {
            //没有要显示Fragment的实例，就去创建
            fragment = createFragment(tabData);
            transaction.add(R.id.fl_fragment_container, fragment, tabTag);
            fragment.setVisible(true);
        } else {
            //已存在的Fragment直接显示出来
            transaction.show(fragment);
            fragment.onVisible();
        }
        // commit throws once state is saved; then the change is committed allowing that it may
        // be lost on restore.
        if (manager.isStateSaved()) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
        // Recorded only after a commit; the early returns above leave the previous state in place.
        oldFragment = fragment;
        currentTag = tabTag;
    }

    //新建Fragment
    private MVPBaseFragment createFragment(TabData tabData) {
        String tabTag = tabData.getTag();
        if (TextUtils.equals(tabTag, "tag_home")) {
            return new HomeFragment();
        } else if (TextUtils.equals(tabTag, "tag_my")) {
            return new MyFragment();
        } else if (TextUtils.equals(tabTag, "tag_game")) {
            return new GameFragment();
        }
        return new HomeFragment();
    }

    /**
     * 选择指定的TabLayout的Tab,同时会把当前Tab所对应的Fragment显示出来
     *
     * @param index tab的位置下标
     */
    private void selectTab(int index) {
        // Callers pass only 0 or a position found in the loop, so the index is never negative.
        if (tabDatas != null && tabDatas.size() > 0 && index < tabDatas.size()) {
            if (onTabLayoutClick(tabDatas.get(index))) {
                tabLayout.selectTab(index);
            }
        }
    }

    /**
     * @param tag Tab的标记，每一个Tab都有唯一的tag,通过遍历tabDatas，判断哪个Tab的tag
     *            等于传入的tag，来选择该tag的Tab
     */
    public void selectTab(String tag) {
        // Example: tag "tag_my" matches position 2 and selects it; no match or an empty tag
        // reaches selectTab(0).
        if (!TextUtils.isEmpty(tag)) {
            if (tabDatas != null && tabDatas.size() > 0) {
                for (int i = 0; i < tabDatas.size(); i++) {
                    if (TextUtils.equals(tag, tabDatas.get(i).getTag())) {
                        selectTab(i);
                        return;
                    }
                }
            }
        }
        selectTab(0);
    }

    /**
     * The "tag" extra wins; only when it is empty or absent is the "tag" query parameter of the
     * intent's data URI used. The result may be null or empty, which selectTab treats as tab 0.
     */
    public String handleTag(Intent intent) {
        String tag = "";
        if (intent != null) {
            tag = intent.getStringExtra("tag");
            if (TextUtils.isEmpty(tag)) {
                Uri uri = intent.getData();
                if (uri != null) {
                    tag = uri.getQueryParameter("tag");
                }
            }
        }
        return tag;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super.onKeyDown is skipped for back, so the default finish never runs and exit() decides
        // instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * True during the 2-second window after the first back press.
     */
    private boolean isExit;

    /**
     * Its only message clears isExit, ending the window.
     */
    Handler exitHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            isExit = false;
        }
    };

    // 退出应用
    public void exit() {
        // Example: a press at 0 s shows the toast; another at 1.5 s exits; one at 2.5 s shows the
        // toast again.
        if (!isExit) {
            isExit = true;
            ToastUtil.showCenter(getResources().getString(R.string.continue_to_exit));
            exitHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            exitApp();
        }
    }

    public void exitApp() {
        // Sends the user to the home screen and stops the network check before finishing.
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        startActivity(home);
        CheckNetWorkUtil.getInstance().notRun();
        finish();
    }

    /**
     * EventBus delivers this on the main thread; a logout closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logOutEvent(LogoutEvent event) {
        finish();
    }

    /**
     * Assigned in initView from the binding; the settings, client and script helpers all use it.
     */
    WebView web;

    private void initSettings() {
        WebSettings settings = web.getSettings();
        // A fixed user agent is sent in place of the WebView's default.
        String ua = "Mozilla/5.0 (Linux; Android 10; K) AppleWebKit/537.36 (KHTML, like Gecko) SamsungBrowser/27.1 Chrome/125.0.0.0 Mobile Safari/537.36";
        settings.setUserAgentString(ua);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        // Together with clearCache at load time, every page is fetched from the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets secure pages load some insecure subresources.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setDomStorageEnabled(true);
        //监听下载
        web.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                // Hands each download URL to whichever app handles a VIEW intent for it, if any.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // With no app to handle the intent, the trace is printed and the download is
                // dropped.
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Keeps navigation inside this WebView and hides page elements after loads.
     */
    class DefaultWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Logs the view's current address, not the one being requested.
            Logger.d("log_tag_web", "OverrideUrl url = " + view.getUrl());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                view.loadUrl(request.getUrl().toString());
            } else {
                view.loadUrl(request.toString());
            }
            // Loading the request in the same view and returning true keeps links out of other
            // apps.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }


        @Override
        public void onPageFinished(WebView webView, String url) {
            clearTab();
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);

            // Running on every resource as well as on finish also hides elements added after the
            // page first finishes; a repeat run only hides them again.
            clearTab();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Errors are only logged; no retry or error page follows.
            Logger.d("log_tag_web", "error ----" + error);

        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load.
            handler.cancel();
        }
    }

    /**
     * goneClass removes the elements from layout; invisibleClass hides them but keeps their space.
     */
    private void clearTab() {
        goneClass("back-icon");
        invisibleClass("navBar_nav_bar_left");
        goneClass("seller-tabbar-wrap");
        invisibleClass("u-icon__img");
    }

    /**
     * className is spliced into a single-quoted script literal, so it must not contain a quote.
     */
    private void goneClass(String className) {
        String js = "var elements = document.getElementsByClassName('" + className + "');"
                + "for (var i = 0; i < elements.length; i++) {"
                + "    elements[i].style.display = 'none';"
                + "}";
        // evaluateJavascript exists from API 19; older versions run the script through a
        // javascript: URL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            web.evaluateJavascript(js, null);
        } else {
            web.loadUrl("javascript:" + js);
        }
    }
    private void invisibleClass(String className) {
        String js = "var elements = document.getElementsByClassName('" + className + "');"
                + "for (var i = 0; i < elements.length; i++) {"
                + "    elements[i].style.visibility = 'hidden';"
                + "}";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            web.evaluateJavascript(js, null);
        } else {
            web.loadUrl("javascript:" + js);
        }
    }
}
