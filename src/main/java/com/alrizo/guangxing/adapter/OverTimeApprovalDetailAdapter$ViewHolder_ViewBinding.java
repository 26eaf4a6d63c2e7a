/*
 * Attaches an OverTimeApprovalDetailAdapter.ViewHolder to the am, pm, night and date text views of
 * one item view, and detaches them in unbind.
 */
package com.alrizo.guangxing.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrizo.guangxing.R;

public class OverTimeApprovalDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OverTimeApprovalDetailAdapter.ViewHolder target;

  @UiThread
  public OverTimeApprovalDetailAdapter$ViewHolder_ViewBinding(
      OverTimeApprovalDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if its id is not in source or is not a
    // TextView, so the item layout must contain all four.
    target.mTvAm = Utils.findRequiredViewAsType(source, R.id.tv_am, "field 'mTvAm'", TextView.class);
    target.mTvPm = Utils.findRequiredViewAsType(source, R.id.tv_pm, "field 'mTvPm'", TextView.class);
    target.mTvNight = Utils.findRequiredViewAsType(source, R.id.tv_night, "field 'mTvNight'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverTimeApprovalDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw.
    this.target = null;

    target.mTvAm = null;
    target.mTvPm = null;
    target.mTvNight = null;
    target.mTvDate = null;
  }
}
