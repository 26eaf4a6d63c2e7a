/*
 * Displays one notice's HTML in a WebView. open puts the body into the intent under
 * "NoticeContent", and onGetBundle reads it back, rewrites image sources and loads the result.
 */
package com.alrizo.guangxing.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.utils.HtmlFormat;
import com.norsarix.simgalibrary.utils.LogUtil;
import com.alrizo.guangxing.R;

public class NoticeDetailActivity extends BaseActivity {
    @BindView(R.id.webview)
    WebView webview;
    public static void open(Activity activity,String content){
        Intent intent=new Intent(activity,NoticeDetailActivity.class);
        intent.putExtra("NoticeContent",content);
        activity.startActivity(intent);
    }
    @Override
    protected void onGetBundle(Bundle bundle) {
        String content=getIntent().getStringExtra("NoticeContent");
        LogUtil.e(content);
        // relative image paths get the site host prepended
        String contentWithHost=content.replaceAll("<img src=\" ","<img src=\""+"http://www.news-site.example");
        // A null base URL loads the string as text/html in UTF-8 after HtmlFormat.getNewContent
        // reshapes it.
        webview.loadDataWithBaseURL(null, HtmlFormat.getNewContent(contentWithHost), "text/html", "UTF-8", null);
    }
    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("文章详情");
    }
    @Override
    protected int getViewId() {
        return R.layout.activity_notice_detail;
    }
    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }
}
