/*
 * Attaches the leave application screen's views to the matching fields of a LeaveApplyActivity and
 * sends clicks on six of them (the start and end time rows, duration, level, leave type and
 * submit) to its single onViewClicked handler. The constructor looks each view up by id under a
 * root view, and it keeps the clickable ones in private fields so that unbind can later remove
 * their listeners. unbind clears both the activity's fields and those listeners. It can succeed
 * only once: a second call throws.
 */
package com.alrizo.guangxing.workspace.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrizo.guangxing.R;

/**
 * Holds the activity being bound and the six views that got click listeners; each of them is set
 * in the constructor and cleared in unbind.
 */
public class LeaveApplyActivity_ViewBinding implements Unbinder {
  private LeaveApplyActivity target;

  private View clStartTimeView;

  private View clEndTimeView;

  private View tvLeaveDurationView;

  private View tvLevelView;

  private View tvLeaveTypeView;

  private View btnSubmitView;

  @UiThread
  public LeaveApplyActivity_ViewBinding(LeaveApplyActivity target) {
    // Searches the whole window by using the decor view as the root, so the activity's content
    // view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveApplyActivity_ViewBinding(final LeaveApplyActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the typed activity field, kept
    // for unbind and then given a listener.
    View view;
    // findRequiredViewAsType throws if the id is absent under source or has the wrong type; the
    // quoted text only names the field in that error.
    target.mTvStartTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_start_time_title, "field 'mTvStartTimeTitle'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'mTvStartDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_start_time, "field 'mClStartTime' and method 'onViewClicked'");
    target.mClStartTime = Utils.castView(view, R.id.cl_start_time, "field 'mClStartTime'", ConstraintLayout.class);
    clStartTimeView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not run the
    // handler twice; every clickable view shares onViewClicked, which tells them apart by id.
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
    target.mTvDurationTitle = Utils.findRequiredViewAsType(source, R.id.tv_duration_title, "field 'mTvDurationTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_leave_duration, "field 'mTvLeaveDuration' and method 'onViewClicked'");
    target.mTvLeaveDuration = Utils.castView(view, R.id.tv_leave_duration, "field 'mTvLeaveDuration'", TextView.class);
    tvLeaveDurationView = view;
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
    target.mTvLeaveTypeType = Utils.findRequiredViewAsType(source, R.id.tv_leave_type_title, "field 'mTvLeaveTypeType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_leave_type, "field 'mTvLeaveType' and method 'onViewClicked'");
    target.mTvLeaveType = Utils.castView(view, R.id.tv_leave_type, "field 'mTvLeaveType'", TextView.class);
    tvLeaveTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvLeaveContentType = Utils.findRequiredViewAsType(source, R.id.tv_leave_content_type, "field 'mTvLeaveContentType'", TextView.class);
    // The submit button also goes through onViewClicked, so submission logic lives in the
    // activity's id switch, not here.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveApplyActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the already nulled view fields
    // below and fail with a less clear error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that any later call hits the guard above even if something below throws.
    this.target = null;

    target.mTvStartTimeTitle = null;
    target.mTvStartTime = null;
    target.mTvStartDate = null;
    target.mClStartTime = null;
    target.mTvEndTimeTitle = null;
    target.mTvEndTime = null;
    target.mTvEndDate = null;
    target.mClEndTime = null;
    target.mTvDurationTitle = null;
    target.mTvLeaveDuration = null;
    target.mTvLevelTitle = null;
    target.mTvLevel = null;
    target.mTvLeaveTypeType = null;
    target.mTvLeaveType = null;
    target.mTvLeaveContentType = null;
    target.mBtnSubmit = null;
    target.mEtContent = null;

    // The anonymous listeners capture the activity, so they are detached here to stop the views
    // keeping a reference to it after unbind.
    clStartTimeView.setOnClickListener(null);
    clStartTimeView = null;
    clEndTimeView.setOnClickListener(null);
    clEndTimeView = null;
    tvLeaveDurationView.setOnClickListener(null);
    tvLeaveDurationView = null;
    tvLevelView.setOnClickListener(null);
    tvLevelView = null;
    tvLeaveTypeView.setOnClickListener(null);
    tvLeaveTypeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
