/*
 * Generated ButterKnife binding for OverTimeActivity. It looks up each annotated view by id in a
 * root view, assigns it to the activity's field, and attaches debouncing click listeners to six
 * views. Five of them forward to onViewClicked(View), and the submit button forwards to
 * onViewClicked(). unbind reverses this exactly once by nulling the fields and detaching the
 * listeners.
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

public class OverTimeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private OverTimeActivity target;

  /**
   * Clickable views kept here so unbind can remove their listeners after the activity fields are
   * nulled.
   */
  private View startTimeViewRef;
  private View endTimeViewRef;
  private View levelViewRef;
  private View memberTitleViewRef;
  private View memberViewRef;
  private View submitViewRef;

  @UiThread
  public OverTimeActivity_ViewBinding(OverTimeActivity target) {
    // Uses the window's decor view as the root that all ids are searched from.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OverTimeActivity_ViewBinding(final OverTimeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a TextView, with the quoted text used in the
    // error message.
    target.mTvStartTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_start_time_title, "field 'mTvStartTimeTitle'", TextView.class);
    target.mTvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'mTvStartDate'", TextView.class);
    // A view found once serves both the field assignment and the click listener.
    view = Utils.findRequiredView(source, R.id.cl_start_time, "field 'mClStartTime' and method 'onViewClicked'");
    target.mClStartTime = Utils.castView(view, R.id.cl_start_time, "field 'mClStartTime'", ConstraintLayout.class);
    startTimeViewRef = view;
    // DebouncingOnClickListener ignores clicks that arrive while a previous click is still
    // pending, which blocks double-opening the picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the activity's switch can route it by id.
        target.onViewClicked(p0);
      }
    });
    target.mTvEndTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_end_time_title, "field 'mTvEndTimeTitle'", TextView.class);
    target.mTvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'mTvEndDate'", TextView.class);
    // Same pattern as the start row: the end row routes to the same handler and is told apart by
    // its id.
    view = Utils.findRequiredView(source, R.id.cl_end_time, "field 'mClEndTime' and method 'onViewClicked'");
    target.mClEndTime = Utils.castView(view, R.id.cl_end_time, "field 'mClEndTime'", ConstraintLayout.class);
    endTimeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvLevelTitle = Utils.findRequiredViewAsType(source, R.id.tv_level_title, "field 'mTvLevelTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_level, "field 'mTvLevel' and method 'onViewClicked'");
    target.mTvLevel = Utils.castView(view, R.id.tv_level, "field 'mTvLevel'", TextView.class);
    levelViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'mTvContentTitle'", TextView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    target.mTvOverTime = Utils.findRequiredViewAsType(source, R.id.tv_over_time, "field 'mTvOverTime'", TextView.class);
    target.mRecyclerViewTime = Utils.findRequiredViewAsType(source, R.id.recycler_view_time, "field 'mRecyclerViewTime'", RecyclerView.class);
    // The member title and the member view both open member selection through the same switch
    // case.
    view = Utils.findRequiredView(source, R.id.tv_member_title, "field 'mTvMemberTitle' and method 'onViewClicked'");
    target.mTvMemberTitle = Utils.castView(view, R.id.tv_member_title, "field 'mTvMemberTitle'", TextView.class);
    memberTitleViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_member, "field 'mTvMember' and method 'onViewClicked'");
    target.mTvMember = Utils.castView(view, R.id.tv_member, "field 'mTvMember'", TextView.class);
    memberViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerViewMember = Utils.findRequiredViewAsType(source, R.id.recycler_view_member, "field 'mRecyclerViewMember'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    submitViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The submit button uses the no-argument overload, which goes straight to submit.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OverTimeActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStartTimeTitle = null;
    target.mTvStartDate = null;
    target.mClStartTime = null;
    target.mTvEndTimeTitle = null;
    target.mTvEndDate = null;
    target.mClEndTime = null;
    target.mTvLevelTitle = null;
    target.mTvLevel = null;
    target.mTvContentTitle = null;
    target.mEtContent = null;
    target.mFlContent = null;
    target.mTvOverTime = null;
    target.mRecyclerViewTime = null;
    target.mTvMemberTitle = null;
    target.mTvMember = null;
    target.mRecyclerViewMember = null;
    target.mBtnSubmit = null;

    // Removing the listeners drops their references to the activity held through the captured
    // target.
    startTimeViewRef.setOnClickListener(null);
    startTimeViewRef = null;
    endTimeViewRef.setOnClickListener(null);
    endTimeViewRef = null;
    levelViewRef.setOnClickListener(null);
    levelViewRef = null;
    memberTitleViewRef.setOnClickListener(null);
    memberTitleViewRef = null;
    memberViewRef.setOnClickListener(null);
    memberViewRef = null;
    submitViewRef.setOnClickListener(null);
    submitViewRef = null;
  }
}
