/*
 * Connects ShenpiDetailActivity's annotated view fields to the views in its layout and clears them
 * again later. The one-argument constructor searches the window's decor view, while the
 * two-argument one looks up each id in the given source view and passes along the quoted field
 * name for the error raised when a view is missing or of the wrong type. unbind drops the target
 * and sets every field to null.
 */
package com.alrizo.guangxing.workspace.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrizo.guangxing.R;

public class ShenpiDetailActivity_ViewBinding implements Unbinder {
  private ShenpiDetailActivity target;

  @UiThread
  public ShenpiDetailActivity_ViewBinding(ShenpiDetailActivity target) {
    // Uses the whole window's decor view as the search root, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShenpiDetailActivity_ViewBinding(ShenpiDetailActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    target.tv_depname = Utils.findRequiredViewAsType(source, R.id.tv_depname, "field 'tv_depname'", TextView.class);
    target.toplistview = Utils.findRequiredViewAsType(source, R.id.toplistview, "field 'toplistview'", ListView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'frameLayout'", FrameLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_titlesss, "field 'tv_title'", TextView.class);
    target.tv_dregree = Utils.findRequiredViewAsType(source, R.id.tv_dregree, "field 'tv_dregree'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_typename = Utils.findRequiredViewAsType(source, R.id.tv_typename, "field 'tv_typename'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_biaoti = Utils.findRequiredViewAsType(source, R.id.tv_biaoti, "field 'tv_biaoti'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShenpiDetailActivity target = this.target;
    // The target is cleared before the fields, so a second unbind is detected and throws instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.tv_depname = null;
    target.toplistview = null;
    target.frameLayout = null;
    target.tv_title = null;
    target.tv_dregree = null;
    target.tv_name = null;
    target.tv_typename = null;
    target.tv_time = null;
    target.tv_biaoti = null;
  }
}
