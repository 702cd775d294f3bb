package com.belbedex.dlxhw.ui.activity.web;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import com.belbedex.dlxhw.R;
import com.belbedex.dlxhw.databinding.ActivityWebBinding;
import com.belbedex.dlxhw.ui.mvp.MVPBaseActivity;

/**
 * 网页: route /move/web with the extras url, title and face; the base title bar shows the title.
 */
public class WebActivity extends MVPBaseActivity<WebContract.View, WebPresenter, ActivityWebBinding>
        implements WebContract.View {

    private String url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void handleIntent(Intent intent) {
        url = intent.getStringExtra("url");
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mBinding.web.getSettings().setJavaScriptEnabled(true);
        mBinding.web.getSettings().setDomStorageEnabled(true);
        // Links open in this WebView instead of a browser.
        mBinding.web.setWebViewClient(new WebViewClient());
        mBinding.web.loadUrl(url);
    }
}
