/*
 * Attaches a SelectMemberAdapter.ViewHolder to the name TextView and select ImageView of one item
 * view, and detaches them in unbind.
 */
package com.alrizo.guangxing.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrizo.guangxing.R;

public class SelectMemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectMemberAdapter.ViewHolder target;

  @UiThread
  public SelectMemberAdapter$ViewHolder_ViewBinding(SelectMemberAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // Throws if iv_select is missing from the item layout or is not an ImageView.
    target.mIvSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'mIvSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMemberAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that calling unbind twice throws rather than passing silently.
    this.target = null;

    target.mTvName = null;
    target.mIvSelect = null;
  }
}
