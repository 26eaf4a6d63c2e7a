/*
 * Finds the three row text views by id in an item view and stores them in a MyAdapter.ViewHolder.
 * unbind clears them and rejects a second call.
 */
package com.alrizo.guangxing.workspace.test;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrizo.guangxing.R;

public class MyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyAdapter.ViewHolder target;

  @UiThread
  public MyAdapter$ViewHolder_ViewBinding(MyAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the row layout lacks tv_order or it is not a TextView. The same
    // holds for the two lookups below.
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAdapter.ViewHolder target = this.target;
    // The target is nulled before the fields, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrder = null;
    target.tvStart = null;
    target.tvCheck = null;
  }
}
