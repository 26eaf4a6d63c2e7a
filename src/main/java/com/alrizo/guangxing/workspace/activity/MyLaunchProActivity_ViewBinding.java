/*
 * Connects MyLaunchProActivity's list and pull-to-refresh layout to their views by id and clears
 * both on unbind. Both lookups throw at bind time if either view is missing or of another type.
 */
package com.alrizo.guangxing.workspace.activity;

import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrizo.guangxing.R;

public class MyLaunchProActivity_ViewBinding implements Unbinder {
  private MyLaunchProActivity target;

  @UiThread
  public MyLaunchProActivity_ViewBinding(MyLaunchProActivity target) {
    // Looks in the window's decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLaunchProActivity_ViewBinding(MyLaunchProActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLaunchProActivity target = this.target;
    // Unbinding twice throws; target is cleared before the fields so no reference to the activity
    // stays.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.mRefreshLayout = null;
  }
}
