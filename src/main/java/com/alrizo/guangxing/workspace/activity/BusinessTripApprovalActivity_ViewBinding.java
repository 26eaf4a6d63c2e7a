/*
 * Connects BusinessTripApprovalActivity to its layout. The constructor looks up 22 views by id,
 * stores them in the activity's fields, and hooks four of them to the activity's onViewClicked. It
 * keeps its own references to those four so that unbind can remove their listeners after nulling
 * the activity's fields. Construction happens on the UI thread after the layout exists, and unbind
 * may run only once.
 */
package com.alrizo.guangxing.workspace.activity;

import android.view.View;
import android.widget.EditText;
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

public class BusinessTripApprovalActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private BusinessTripApprovalActivity target;

  /**
   * The four clickable views are kept here, apart from the activity's fields, so unbind can still
   * reach them after it nulls those fields.
   */
  private View tvApprovalView;

  private View tvAgreeView;

  private View tvRefundView;

  private View tvCancelView;

  @UiThread
  public BusinessTripApprovalActivity_ViewBinding(BusinessTripApprovalActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessTripApprovalActivity_ViewBinding(final BusinessTripApprovalActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mClHead = Utils.findRequiredViewAsType(source, R.id.cl_head, "field 'mClHead'", ConstraintLayout.class);
    target.mTvLevelTitle = Utils.findRequiredViewAsType(source, R.id.tv_level_title, "field 'mTvLevelTitle'", TextView.class);
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
    target.mTvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'mTvTypeTitle'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvStartTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_start_time_title, "field 'mTvStartTimeTitle'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvEndTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_end_time_title, "field 'mTvEndTimeTitle'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mTvContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'mTvContentTitle'", TextView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mTvJoinMember = Utils.findRequiredViewAsType(source, R.id.tv_join_member, "field 'mTvJoinMember'", TextView.class);
    target.mRecyclerViewMember = Utils.findRequiredViewAsType(source, R.id.recycler_view_member, "field 'mRecyclerViewMember'", RecyclerView.class);
    target.mTvApprovalDetail = Utils.findRequiredViewAsType(source, R.id.tv_approval_detail, "field 'mTvApprovalDetail'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // Clickable views are found and cast in two steps, so an error while finding one can name both
    // the field and the click method.
    view = Utils.findRequiredView(source, R.id.tv_approval, "field 'mTvApproval' and method 'onViewClicked'");
    target.mTvApproval = Utils.castView(view, R.id.tv_approval, "field 'mTvApproval'", TextView.class);
    tvApprovalView = view;
    // DebouncingOnClickListener passes a click to doClick only when no recent click is still
    // suppressing it, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'mTvAgree' and method 'onViewClicked'");
    target.mTvAgree = Utils.castView(view, R.id.tv_agree, "field 'mTvAgree'", TextView.class);
    tvAgreeView = view;
    // Same routing for each button; the activity tells them apart by view id.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessTripApprovalActivity target = this.target;
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the layout's views.
    target.mIvHead = null;
    target.mTvUsername = null;
    target.mTvDate = null;
    target.mClHead = null;
    target.mTvLevelTitle = null;
    target.mTvLevel = null;
    target.mTvTypeTitle = null;
    target.mTvType = null;
    target.mTvStartTimeTitle = null;
    target.mTvStartTime = null;
    target.mTvEndTimeTitle = null;
    target.mTvEndTime = null;
    target.mTvContentTitle = null;
    target.mEtContent = null;
    target.mTvJoinMember = null;
    target.mRecyclerViewMember = null;
    target.mTvApprovalDetail = null;
    target.mRecyclerView = null;
    target.mTvApproval = null;
    target.mTvAgree = null;
    target.mTvRefund = null;
    target.mTvCancel = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, each of which
    // captures the activity.
    tvApprovalView.setOnClickListener(null);
    tvApprovalView = null;
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
    tvRefundView.setOnClickListener(null);
    tvRefundView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
