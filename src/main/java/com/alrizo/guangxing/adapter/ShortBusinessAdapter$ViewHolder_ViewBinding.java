/*
 * Attaches a ShortBusinessAdapter.ViewHolder to the five text views of one item view and detaches
 * it again. The ids match those in LongBusinessAdapter's binding, since both adapters inflate
 * item_sign. unbind nulls each field after clearing the holder reference.
 */
package com.alrizo.guangxing.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrizo.guangxing.R;

public class ShortBusinessAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShortBusinessAdapter.ViewHolder target;

  @UiThread
  public ShortBusinessAdapter$ViewHolder_ViewBinding(ShortBusinessAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // mTvWork and mTvOffWork are bound here even though ShortBusinessAdapter's build never sets
    // them.
    target.mTvWork = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'mTvWork'", TextView.class);
    target.mTvOffWork = Utils.findRequiredViewAsType(source, R.id.tv_off_work, "field 'mTvOffWork'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortBusinessAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mTvWork = null;
    target.mTvOffWork = null;
    target.mTvAddress = null;
    target.mTvDesc = null;
  }
}
