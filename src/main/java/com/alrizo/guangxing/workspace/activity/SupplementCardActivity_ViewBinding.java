/*
 * Wires the correction form's views into SupplementCardActivity's fields by id. It gives the
 * level, type, operate and time labels and the submit button debounced click listeners, and each
 * one calls the activity's onViewClicked with the tapped view, which then switches on its id.
 * Every lookup is required, so the layout must already be inflated. A missing id or a wrong view
 * type throws. unbind works once: it nulls every field and removes all five listeners.
 */
package com.alrizo.guangxing.workspace.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrizo.guangxing.R;

public class SupplementCardActivity_ViewBinding implements Unbinder {
  private SupplementCardActivity target;

  /**
   * One reference per clickable view, so unbind can remove its listener even after the matching
   * activity field has been cleared.
   */
  private View tvLevelClick;
  private View tvTypeClick;
  private View tvOperateClick;
  private View tvTimeClick;
  private View btnSubmitClick;

  @UiThread
  public SupplementCardActivity_ViewBinding(SupplementCardActivity target) {
    // Searches from the window's decor view, so it finds views anywhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplementCardActivity_ViewBinding(final SupplementCardActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is found, cast into its field, stored for unbind,
    // then given its listener.
    View view;
    target.mTvLevelTitle = Utils.findRequiredViewAsType(source, R.id.tv_level_title, "field 'mTvLevelTitle'", TextView.class);
    // Found untyped first because the same view object is kept for the listener; castView then
    // checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_level, "field 'mTvLevel' and method 'onViewClicked'");
    target.mTvLevel = Utils.castView(view, R.id.tv_level, "field 'mTvLevel'", TextView.class);
    tvLevelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view along, so the activity's switch on getId picks the level picker
        // here.
        target.onViewClicked(p0);
      }
    });
    target.mTvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'mTvTypeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'mTvType' and method 'onViewClicked'");
    target.mTvType = Utils.castView(view, R.id.tv_type, "field 'mTvType'", TextView.class);
    tvTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The operate and address groups bound below are the ones the type picker shows and hides.
    target.mGroupType = Utils.findRequiredViewAsType(source, R.id.group_type, "field 'mGroupType'", Group.class);
    target.mTvOperateTitle = Utils.findRequiredViewAsType(source, R.id.tv_operate_title, "field 'mTvOperateTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_operate, "field 'mTvOperate' and method 'onViewClicked'");
    target.mTvOperate = Utils.castView(view, R.id.tv_operate, "field 'mTvOperate'", TextView.class);
    tvOperateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGroupOperate = Utils.findRequiredViewAsType(source, R.id.group_operate, "field 'mGroupOperate'", Group.class);
    target.mTvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'mTvTimeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onViewClicked'");
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
    tvTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_address_title, "field 'mTvAddressTitle'", TextView.class);
    // The address input is read by submit for types 1 and 2.
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
    target.mGroupAddress = Utils.findRequiredViewAsType(source, R.id.group_address, "field 'mGroupAddress'", Group.class);
    target.mTvContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'mTvContentTitle'", TextView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    btnSubmitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplementCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second call fails the null check above instead of running again.
    this.target = null;

    target.mTvLevelTitle = null;
    target.mTvLevel = null;
    target.mTvTypeTitle = null;
    target.mTvType = null;
    target.mGroupType = null;
    target.mTvOperateTitle = null;
    target.mTvOperate = null;
    target.mGroupOperate = null;
    target.mTvTimeTitle = null;
    target.mTvTime = null;
    target.mTvAddressTitle = null;
    target.mEtAddress = null;
    target.mGroupAddress = null;
    target.mTvContentTitle = null;
    target.mEtContent = null;
    target.mBtnSubmit = null;

    // Each stored view drops its anonymous listener, which holds the activity as target.
    tvLevelClick.setOnClickListener(null);
    tvLevelClick = null;
    tvTypeClick.setOnClickListener(null);
    tvTypeClick = null;
    tvOperateClick.setOnClickListener(null);
    tvOperateClick = null;
    tvTimeClick.setOnClickListener(null);
    tvTimeClick = null;
    btnSubmitClick.setOnClickListener(null);
    btnSubmitClick = null;
  }
}
