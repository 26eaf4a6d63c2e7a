/*
 * Connects BusinessTripApplyActivity's annotated fields to views in a root view and wires its
 * click handling. The constructor looks up each id, checks its type and assigns it to the
 * activity. It gives the six clickable views a debouncing listener that forwards to onViewClicked.
 * It keeps those six views so unbind can later null the activity's fields and detach every
 * listener.
 */
package com.alrizo.guangxing.workspace.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrizo.guangxing.R;

public class BusinessTripApplyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and tested there, which makes a second unbind call fail instead of
   * silently repeating.
   */
  private BusinessTripApplyActivity target;

  /**
   * These six references exist only so unbind can remove the listeners attached below.
   */
  private View clStartTimeView;
  private View clEndTimeView;
  private View tvLevelView;
  private View tvLeaveTypeView;
  private View btnSubmitView;
  private View tvMemberView;

  @UiThread
  public BusinessTripApplyActivity_ViewBinding(BusinessTripApplyActivity target) {
    // Uses the window's decor view as the root, so every bound id must be inside the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessTripApplyActivity_ViewBinding(final BusinessTripApplyActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the exception thrown when the id is missing or the
    // view has another type.
    target.mTvStartTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_start_time_title, "field 'mTvStartTimeTitle'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'mTvStartDate'", TextView.class);
    // Finding and casting are separate steps here because the plain View is also kept for unbind
    // and receives the click listener.
    view = Utils.findRequiredView(source, R.id.cl_start_time, "field 'mClStartTime' and method 'onViewClicked'");
    target.mClStartTime = Utils.castView(view, R.id.cl_start_time, "field 'mClStartTime'", ConstraintLayout.class);
    clStartTimeView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled, so a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvEndTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_end_time_title, "field 'mTvEndTimeTitle'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mTvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'mTvEndDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_end_time, "field 'mClEndTime' and method 'onViewClicked'");
    target.mClEndTime = Utils.castView(view, R.id.cl_end_time, "field 'mClEndTime'", ConstraintLayout.class);
    clEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvLevelTitle = Utils.findRequiredViewAsType(source, R.id.tv_level_title, "field 'mTvLevelTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_level, "field 'mTvLevel' and method 'onViewClicked'");
    target.mTvLevel = Utils.castView(view, R.id.tv_level, "field 'mTvLevel'", TextView.class);
    tvLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvLeaveTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_leave_type_title, "field 'mTvLeaveTypeTitle'", TextView.class);
    // The tv_leave_type view is assigned to the field mTvType; the id and field names differ.
    view = Utils.findRequiredView(source, R.id.tv_leave_type, "field 'mTvType' and method 'onViewClicked'");
    target.mTvType = Utils.castView(view, R.id.tv_leave_type, "field 'mTvType'", TextView.class);
    tvLeaveTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and the remaining title, content and list views get no listener, so taps on them
    // never reach onViewClicked.
    target.mTvLeaveContentType = Utils.findRequiredViewAsType(source, R.id.tv_leave_content_type, "field 'mTvLeaveContentType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    target.mTvMemberTitle = Utils.findRequiredViewAsType(source, R.id.tv_member_title, "field 'mTvMemberTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_member, "field 'mTvMember' and method 'onViewClicked'");
    target.mTvMember = Utils.castView(view, R.id.tv_member, "field 'mTvMember'", TextView.class);
    tvMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerViewMember = Utils.findRequiredViewAsType(source, R.id.recycler_view_member, "field 'mRecyclerViewMember'", RecyclerView.class);
  }

  /**
   * Marked CallSuper, so any override must still call this to clear the fields and listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    BusinessTripApplyActivity target = this.target;
    // A second call throws instead of dereferencing the views that were nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStartTimeTitle = null;
    target.mTvStartTime = null;
    target.mTvStartDate = null;
    target.mClStartTime = null;
    target.mTvEndTimeTitle = null;
    target.mTvEndTime = null;
    target.mTvEndDate = null;
    target.mClEndTime = null;
    target.mTvLevelTitle = null;
    target.mTvLevel = null;
    target.mTvLeaveTypeTitle = null;
    target.mTvType = null;
    target.mTvLeaveContentType = null;
    target.mBtnSubmit = null;
    target.mEtContent = null;
    target.mFlContent = null;
    target.mTvMemberTitle = null;
    target.mTvMember = null;
    target.mRecyclerViewMember = null;

    // Each listener holds the activity, so detaching it stops the views from keeping the activity
    // reachable after unbinding.
    clStartTimeView.setOnClickListener(null);
    clStartTimeView = null;
    clEndTimeView.setOnClickListener(null);
    clEndTimeView = null;
    tvLevelView.setOnClickListener(null);
    tvLevelView = null;
    tvLeaveTypeView.setOnClickListener(null);
    tvLeaveTypeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvMemberView.setOnClickListener(null);
    tvMemberView = null;
  }
}
