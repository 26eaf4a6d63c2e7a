/*
 * Butter Knife binding that finds et_opinion in the activity's view tree and assigns it to the
 * activity's field. Calling unbind nulls that field, and a second unbind throws
 * IllegalStateException.
 */
package com.alrizo.guangxing.mine.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrizo.guangxing.R;

public class OpinionActivity_ViewBinding implements Unbinder {
  private OpinionActivity target;

  @UiThread
  public OpinionActivity_ViewBinding(OpinionActivity target) {
    // The window's decor view is the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpinionActivity_ViewBinding(OpinionActivity target, View source) {
    this.target = target;

    target.et_opinion = Utils.findRequiredViewAsType(source, R.id.et_opinion, "field 'et_opinion'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpinionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.et_opinion = null;
  }
}
