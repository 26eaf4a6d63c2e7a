/*
 * Butter Knife binding that fills the three @BindView fields of ChoosePersonActivity from its
 * layout and sets them back to null on unbind.
 */
package com.alrizo.guangxing.workspace.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrizo.guangxing.R;

public class ChoosePersonActivity_ViewBinding implements Unbinder {
  private ChoosePersonActivity target;

  @UiThread
  public ChoosePersonActivity_ViewBinding(ChoosePersonActivity target) {
    // With no explicit root, the views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoosePersonActivity_ViewBinding(ChoosePersonActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the tree or the view has another type; the
    // quoted string names the field in that error.
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.expandlistview = Utils.findRequiredViewAsType(source, R.id.expandlistview, "field 'expandlistview'", ExpandableListView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePersonActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_top = null;
    target.expandlistview = null;
    target.mEtSearch = null;
  }
}
