/*
 * Attaches a LongBusinessAdapter.ViewHolder to the five text views of one item view and detaches
 * it again. The constructor stores the holder, then looks up each view by id in source and assigns
 * it to the matching holder field. unbind reverses this by dropping the holder and nulling the
 * same fields.
 */
package com.alrizo.guangxing.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrizo.guangxing.R;

public class LongBusinessAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LongBusinessAdapter.ViewHolder target;

  @UiThread
  public LongBusinessAdapter$ViewHolder_ViewBinding(LongBusinessAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, and the quoted text
    // names the field in that error.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvWork = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'mTvWork'", TextView.class);
    target.mTvOffWork = Utils.findRequiredViewAsType(source, R.id.tv_off_work, "field 'mTvOffWork'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LongBusinessAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mTvWork = null;
    target.mTvOffWork = null;
    target.mTvAddress = null;
    target.mTvDesc = null;
  }
}
