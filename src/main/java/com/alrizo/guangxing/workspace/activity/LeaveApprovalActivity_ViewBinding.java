/*
 * Binds the views of the leave-approval layout into LeaveApprovalActivity's fields, routes taps on
 * four of them to the activity's one onViewClicked method, and undoes both on unbind. The
 * constructor looks each view up by id under a root view. Butterknife's findRequired calls throw
 * when a view is missing or has the wrong type, and the message names the field. The four
 * clickable views are also kept here so unbind can detach their listeners. unbind may run once;
 * afterwards the activity's bound fields are null.
 */
package com.alrizo.guangxing.workspace.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrizo.guangxing.R;

public class LeaveApprovalActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind clears it first and uses null to detect a
   * second call.
   */
  private LeaveApprovalActivity target;

  /**
   * This and the next three fields hold the same views assigned to mTvAgree, mTvRefund, mTvCancel
   * and mTvApproval, kept only so unbind can remove their click listeners.
   */
  private View agreeClickView;

  private View refundClickView;

  private View cancelClickView;

  private View approvalClickView;

  @UiThread
  public LeaveApprovalActivity_ViewBinding(LeaveApprovalActivity target) {
    // Uses the window's decor view as root, so the activity's content view must already be set;
    // otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveApprovalActivity_ViewBinding(final LeaveApprovalActivity target, View source) {
    this.target = target;

    View view;
    // Lookups search the whole source tree by id; the quoted text is used only in the exception
    // message when the view is absent or has another type.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mClHead = Utils.findRequiredViewAsType(source, R.id.cl_head, "field 'mClHead'", ConstraintLayout.class);
    target.mTvLevelTitle = Utils.findRequiredViewAsType(source, R.id.tv_level_title, "field 'mTvLevelTitle'", TextView.class);
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
    target.mTvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'mTvTypeTitle'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mGroupType = Utils.findRequiredViewAsType(source, R.id.group_type, "field 'mGroupType'", Group.class);
    target.mTvStartTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_start_time_title, "field 'mTvStartTimeTitle'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mGroupOperate = Utils.findRequiredViewAsType(source, R.id.group_operate, "field 'mGroupOperate'", Group.class);
    target.mTvEndTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_end_time_title, "field 'mTvEndTimeTitle'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mTvDurationTitle = Utils.findRequiredViewAsType(source, R.id.tv_duration_title, "field 'mTvDurationTitle'", TextView.class);
    target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'mTvDuration'", TextView.class);
    target.mGroupAddress = Utils.findRequiredViewAsType(source, R.id.group_address, "field 'mGroupAddress'", Group.class);
    target.mTvContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'mTvContentTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvApprovalDetail = Utils.findRequiredViewAsType(source, R.id.tv_approval_detail, "field 'mTvApprovalDetail'", TextView.class);
    target.mRecyclerViewApprovor = Utils.findRequiredViewAsType(source, R.id.recycler_view_approvor, "field 'mRecyclerViewApprovor'", RecyclerView.class);
    // Clickable views are found once as plain Views and then cast, so the same instance gets both
    // the field and the listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'mTvAgree' and method 'onViewClicked'");
    target.mTvAgree = Utils.castView(view, R.id.tv_agree, "field 'mTvAgree'", TextView.class);
    agreeClickView = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession, so a
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views share this handler, so onViewClicked must tell them apart by the id of
        // the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refund, "field 'mTvRefund' and method 'onViewClicked'");
    target.mTvRefund = Utils.castView(view, R.id.tv_refund, "field 'mTvRefund'", TextView.class);
    refundClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_approval, "field 'mTvApproval' and method 'onViewClicked'");
    target.mTvApproval = Utils.castView(view, R.id.tv_approval, "field 'mTvApproval'", TextView.class);
    approvalClickView = view;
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
    LeaveApprovalActivity target = this.target;
    // target is copied to a local so this.target can be cleared before the fields are; a second
    // unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that touches these fields gets null, so such code must not run
    // after unbind.
    target.mIvHead = null;
    target.mTvUsername = null;
    target.mTvDate = null;
    target.mClHead = null;
    target.mTvLevelTitle = null;
    target.mTvLevel = null;
    target.mTvTypeTitle = null;
    target.mTvType = null;
    target.mGroupType = null;
    target.mTvStartTimeTitle = null;
    target.mTvStartTime = null;
    target.mGroupOperate = null;
    target.mTvEndTimeTitle = null;
    target.mTvEndTime = null;
    target.mTvDurationTitle = null;
    target.mTvDuration = null;
    target.mGroupAddress = null;
    target.mTvContentTitle = null;
    target.mTvContent = null;
    target.mTvApprovalDetail = null;
    target.mRecyclerViewApprovor = null;
    target.mTvAgree = null;
    target.mTvRefund = null;
    target.mTvCancel = null;
    target.mTvApproval = null;

    // The listeners capture the activity through the final target parameter, so removing them
    // stops these views from keeping the activity reachable.
    agreeClickView.setOnClickListener(null);
    agreeClickView = null;
    refundClickView.setOnClickListener(null);
    refundClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    approvalClickView.setOnClickListener(null);
    approvalClickView = null;
  }
}
