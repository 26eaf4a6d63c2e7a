/*
 * Looks up the five menu grids by id in the fragment's inflated view and stores them in
 * WorkspaceFragment's fields. unbind releases them again and can be called only once.
 */
package com.alrizo.guangxing.workspace.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsarix.simgalibrary.widget.NGridView;
import com.alrizo.guangxing.R;

public class WorkspaceFragment_ViewBinding implements Unbinder {
  private WorkspaceFragment target;

  @UiThread
  public WorkspaceFragment_ViewBinding(WorkspaceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not an NGridView, and the
    // quoted field name appears in that error.
    target.gv_kaoqin = Utils.findRequiredViewAsType(source, R.id.gv_kaoqin, "field 'gv_kaoqin'", NGridView.class);
    target.gv_personcenter = Utils.findRequiredViewAsType(source, R.id.gv_personcenter, "field 'gv_personcenter'", NGridView.class);
    target.gv_contactmanger = Utils.findRequiredViewAsType(source, R.id.gv_contactmanger, "field 'gv_contactmanger'", NGridView.class);
    target.gv_personmanger = Utils.findRequiredViewAsType(source, R.id.gv_personmanger, "field 'gv_personmanger'", NGridView.class);
    target.gv_zhishimanger = Utils.findRequiredViewAsType(source, R.id.gv_zhishimanger, "field 'gv_zhishimanger'", NGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkspaceFragment target = this.target;
    // A second unbind call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means a later call hits the guard above even though the fields
    // are cleared afterwards.
    this.target = null;

    target.gv_kaoqin = null;
    target.gv_personcenter = null;
    target.gv_contactmanger = null;
    target.gv_personmanger = null;
    target.gv_zhishimanger = null;
  }
}
