/*
 * Connects the activity's listview field to the view with id listview and detaches it again on
 * unbind.
 */
package com.alrizo.guangxing.contact.activity;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrizo.guangxing.R;

/**
 * Butterknife binding for the search results list. unbind may run once; a second call throws.
 */
public class SeachListActivity_ViewBinding implements Unbinder {
  private SeachListActivity target;

  @UiThread
  public SeachListActivity_ViewBinding(SeachListActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeachListActivity_ViewBinding(SeachListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source holds no ListView with that id; the quoted field
    // name goes into its error message.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeachListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
  }
}
