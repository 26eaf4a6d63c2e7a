/*
 * Shows one message in a WebView under the base title bar. Callers open it through startActivity
 * with a string, and init either loads that string as a web address or renders it as HTML.
 */
package com.alrizo.guangxing.notice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.utils.StringUtil;
import com.alrizo.guangxing.R;

public class MessageDetailActivity extends BaseActivity {
    @BindView(R.id.web_view)
    WebView mWebView;
    /**
     * Holds either an address or raw HTML; NoticeFragment passes a message's HTML content here.
     */
    private String mUrl;

    /**
     * Does nothing when from is null; init reads the string back under the same "url" extra key.
     */
    public static void startActivity(Context from, String url) {
        if (from != null) {
            Intent intent = new Intent(from, MessageDetailActivity.class);
            intent.putExtra("url", url);
            from.startActivity(intent);
        }
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("消息详情");
        mUrl = getIntent().getStringExtra("url");
        // A plain WebViewClient keeps link navigation inside this WebView.
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(new WebViewClient());
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(true);
        // Anything starting with "http", including https, is fetched as a page; "<p>Hi</p>" goes
        // to the else branch.
        if (StringUtil.checkStr(mUrl) && mUrl.startsWith("http")) {
            mWebView.loadUrl(mUrl);
        } else {
            // Other text is rendered directly as UTF-8 HTML with an empty base URL.
            mWebView.loadDataWithBaseURL("", mUrl, "text/html", "UTF-8", "");
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }
}
