/*
 * Fills the fragment's six view fields from the inflated layout and clears them again on unbind.
 * The constructor looks up each id as a required view of the declared type. unbind nulls every
 * field and the stored target, so only one unbind per binding is allowed.
 */
package com.alrizo.guangxing.workspace.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrizo.guangxing.R;

public class NoworederFragment_ViewBinding implements Unbinder {
  private NoworederFragment target;

  /**
   * The fields are assigned in declaration order. A lookup failure for a missing view or a type
   * mismatch stops binding at that field.
   */
  @UiThread
  public NoworederFragment_ViewBinding(NoworederFragment target, View source) {
    this.target = target;

    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_chifan = Utils.findRequiredViewAsType(source, R.id.tv_chifan, "field 'tv_chifan'", TextView.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoworederFragment target = this.target;
    // A second unbind call throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.tv_time = null;
    target.tv_title = null;
    target.tv_chifan = null;
    target.ll_main = null;
    target.ll_empty = null;
  }
}
