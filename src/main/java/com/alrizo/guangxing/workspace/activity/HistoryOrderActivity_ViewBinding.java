/*
 * Connects HistoryOrderActivity's listview field to the R.id.listview view and clears it on
 * unbind. findRequiredViewAsType throws when the view is missing or not a ListView.
 */
package com.alrizo.guangxing.workspace.activity;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrizo.guangxing.R;

public class HistoryOrderActivity_ViewBinding implements Unbinder {
  private HistoryOrderActivity target;

  @UiThread
  public HistoryOrderActivity_ViewBinding(HistoryOrderActivity target) {
    // With no root given, lookup runs in the window's decor view, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryOrderActivity_ViewBinding(HistoryOrderActivity target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryOrderActivity target = this.target;
    // A second unbind fails here; the binding drops its activity reference before clearing the
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
  }
}
