/*
 * Connects SeachListYunwendangActivity's listview field to the R.id.listview view, throwing at
 * bind time if it is absent or not a ListView. unbind nulls the field and the binding's own
 * reference.
 */
package com.alrizo.guangxing.workspace.activity;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrizo.guangxing.R;

/**
 * Butterknife binding for the list of colleagues found to share with. unbind may run once; a second call throws.
 */
public class SeachListYunwendangActivity_ViewBinding implements Unbinder {
  private SeachListYunwendangActivity target;

  @UiThread
  public SeachListYunwendangActivity_ViewBinding(SeachListYunwendangActivity target) {
    // Searches the activity's decor view, so its layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeachListYunwendangActivity_ViewBinding(SeachListYunwendangActivity target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeachListYunwendangActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
  }
}
