/*
 * Gives XieyiDetailActivity its webview and mWebProgressBar fields from the views with ids webview
 * and web_progressBar, and nulls both on unbind.
 */
package com.alrizo.guangxing.mine.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrizo.guangxing.R;

public class XieyiDetailActivity_ViewBinding implements Unbinder {
  private XieyiDetailActivity target;

  @UiThread
  public XieyiDetailActivity_ViewBinding(XieyiDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XieyiDetailActivity_ViewBinding(XieyiDetailActivity target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    // The field name mWebProgressBar differs from the id web_progressBar; the quoted name is the
    // one an error would report.
    target.mWebProgressBar = Utils.findRequiredViewAsType(source, R.id.web_progressBar, "field 'mWebProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XieyiDetailActivity target = this.target;
    // Nulling target marks the binding spent, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.mWebProgressBar = null;
  }
}
