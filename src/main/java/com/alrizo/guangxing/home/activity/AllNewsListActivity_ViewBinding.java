/*
 * Connects AllNewsListActivity's listView and refreshlayout fields to the views with ids listview
 * and refreshlayout, and clears them again in unbind.
 */
package com.alrizo.guangxing.home.activity;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsarix.simgalibrary.widget.refreshlayout.RefreshLayout;
import com.alrizo.guangxing.R;

public class AllNewsListActivity_ViewBinding implements Unbinder {
  private AllNewsListActivity target;

  @UiThread
  public AllNewsListActivity_ViewBinding(AllNewsListActivity target) {
    // With no root given, views are looked up in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllNewsListActivity_ViewBinding(AllNewsListActivity target, View source) {
    this.target = target;

    // Throws when no view has this id or the view is not a ListView; the quoted field name goes
    // into that error.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllNewsListActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.refreshlayout = null;
  }
}
