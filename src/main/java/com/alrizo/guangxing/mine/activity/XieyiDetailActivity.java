/*
 * Shows a web page in a WebView under a fixed title, loading the URL passed in the launch bundle
 * under the key "url"; MineFragment sends the user-agreement page this way. A WebChromeClient
 * makes the progress bar visible and updates it as loading advances. The WebViewClient hides the
 * bar when a page finishes.
 */
package com.alrizo.guangxing.mine.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.norsarix.simgalibrary.activity.BaseActivity;
import com.alrizo.guangxing.R;

public class XieyiDetailActivity extends BaseActivity {


    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.web_progressBar)
    ProgressBar mWebProgressBar;

    private String url;

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Reads the target address. When the key is absent the value is null, and init skips
        // loading.
        url = bundle.getString("url");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("用户协议");

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Hides the bar after each finished page. The chrome client below shows it again
                // on the next progress update.
                mWebProgressBar.setVisibility(View.GONE);
            }
        });
        webview.setWebChromeClient(new MyWebChrome());
        if (url != null) {
            webview.loadUrl(url);
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_useragreement;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    private class MyWebChrome extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            mWebProgressBar.setVisibility(View.VISIBLE);
            mWebProgressBar.setProgress(newProgress);
        }
    }
}
