/*
 * Connects OverTimeApprovalActivity's annotated view fields and its onViewClicked handler to the
 * views under a root view, and undoes that in unbind. The constructor looks up each id, checks it
 * against the field's type and stores it on the target. The four clickable views also get a
 * debouncing listener that forwards to onViewClicked, and they are kept here so unbind can detach
 * them. unbind may run once.
 */
package com.alrizo.guangxing.workspace.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrizo.guangxing.R;

public class OverTimeApprovalActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private OverTimeApprovalActivity target;

  /**
   * These four references exist only so unbind can remove their click listeners.
   */
  private View tvAgreeView;

  private View tvRefundView;

  private View tvCancelView;

  private View tvApprovalView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window
   * content.
   */
  @UiThread
  public OverTimeApprovalActivity_ViewBinding(OverTimeApprovalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OverTimeApprovalActivity_ViewBinding(final OverTimeApprovalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted field name appears in that error message.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvLevelTitle = Utils.findRequiredViewAsType(source, R.id.tv_level_title, "field 'mTvLevelTitle'", TextView.class);
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
    target.mTvStartTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_start_time_title, "field 'mTvStartTimeTitle'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvEndTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_end_time_title, "field 'mTvEndTimeTitle'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mTvContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'mTvContentTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvApplyDetail = Utils.findRequiredViewAsType(source, R.id.tv_apply_detail, "field 'mTvApplyDetail'", TextView.class);
    target.mRecyclerViewDetail = Utils.findRequiredViewAsType(source, R.id.recycler_view_detail, "field 'mRecyclerViewDetail'", RecyclerView.class);
    target.mTvJoinMember = Utils.findRequiredViewAsType(source, R.id.tv_join_member, "field 'mTvJoinMember'", TextView.class);
    target.mRecyclerViewMember = Utils.findRequiredViewAsType(source, R.id.recycler_view_member, "field 'mRecyclerViewMember'", RecyclerView.class);
    target.mClHead = Utils.findRequiredViewAsType(source, R.id.cl_head, "field 'mClHead'", ConstraintLayout.class);
    target.mRecyclerViewApprovor = Utils.findRequiredViewAsType(source, R.id.recycler_view_approvor, "field 'mRecyclerViewApprovor'", RecyclerView.class);
    // Clickable views are found as plain View first and then cast, so one View instance serves as
    // the field, the listener owner and the saved reference.
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'mTvAgree' and method 'onViewClicked'");
    target.mTvAgree = Utils.castView(view, R.id.tv_agree, "field 'mTvAgree'", TextView.class);
    tvAgreeView = view;
    // DebouncingOnClickListener drops extra clicks posted in the same frame, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refund, "field 'mTvRefund' and method 'onViewClicked'");
    target.mTvRefund = Utils.castView(view, R.id.tv_refund, "field 'mTvRefund'", TextView.class);
    tvRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_approval, "field 'mTvApproval' and method 'onViewClicked'");
    target.mTvApproval = Utils.castView(view, R.id.tv_approval, "field 'mTvApproval'", TextView.class);
    tvApprovalView = view;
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
    OverTimeApprovalActivity target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so any later unbind call fails at the check above.
    this.target = null;

    target.mIvHead = null;
    target.mTvUsername = null;
    target.mTvDate = null;
    target.mTvLevelTitle = null;
    target.mTvLevel = null;
    target.mTvStartTimeTitle = null;
    target.mTvStartTime = null;
    target.mTvEndTimeTitle = null;
    target.mTvEndTime = null;
    target.mTvContentTitle = null;
    target.mTvContent = null;
    target.mTvApplyDetail = null;
    target.mRecyclerViewDetail = null;
    target.mTvJoinMember = null;
    target.mRecyclerViewMember = null;
    target.mClHead = null;
    target.mRecyclerViewApprovor = null;
    target.mTvAgree = null;
    target.mTvRefund = null;
    target.mTvCancel = null;
    target.mTvApproval = null;

    // Detaching the listeners drops their references to the activity held through the anonymous
    // classes.
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
    tvRefundView.setOnClickListener(null);
    tvRefundView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvApprovalView.setOnClickListener(null);
    tvApprovalView = null;
  }
}
