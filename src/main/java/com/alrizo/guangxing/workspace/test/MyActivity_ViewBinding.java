/*
 * Connects MyActivity's listView field to R.id.listview and nulls it on unbind. The lookup throws
 * if the view is missing or is not a ListView.
 */
package com.alrizo.guangxing.workspace.test;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrizo.guangxing.R;

/**
 * ButterKnife binding for MyActivity.
 */
public class MyActivity_ViewBinding implements Unbinder {
  private MyActivity target;

  @UiThread
  public MyActivity_ViewBinding(MyActivity target) {
    // Searches the decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyActivity_ViewBinding(MyActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
