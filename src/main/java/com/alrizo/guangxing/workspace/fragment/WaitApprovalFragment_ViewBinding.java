/*
 * Connects WaitApprovalFragment's list and refresh layout to their views by id and clears both on
 * unbind. With no one-argument constructor, the fragment must pass its own inflated view as
 * source.
 */
package com.alrizo.guangxing.workspace.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrizo.guangxing.R;

public class WaitApprovalFragment_ViewBinding implements Unbinder {
  private WaitApprovalFragment target;

  @UiThread
  public WaitApprovalFragment_ViewBinding(WaitApprovalFragment target, View source) {
    this.target = target;

    // Throws when the view is absent or not the expected type.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitApprovalFragment target = this.target;
    // Unbinding twice throws, as a fragment's view may be destroyed more than once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mRefreshLayout = null;
  }
}
