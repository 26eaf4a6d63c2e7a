/*
 * Binds SelectTimeActivity's content container and its two date labels from a root view, and
 * routes clicks on the labels to the activity. The container only gets a field. The two labels
 * also get debouncing click listeners that call onViewClicked. unbind nulls the three fields and
 * detaches both listeners.
 */
package com.alrizo.guangxing.workspace.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrizo.guangxing.R;

public class SelectTimeActivity_ViewBinding implements Unbinder {
  private SelectTimeActivity target;

  /**
   * Kept so unbind can remove the listener after the activity's field is cleared.
   */
  private View tvStartTimeView;

  private View tvEndTimeView;

  @UiThread
  public SelectTimeActivity_ViewBinding(SelectTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTimeActivity_ViewBinding(final SelectTimeActivity target, View source) {
    this.target = target;

    View view;
    // No listener is attached to the container, so unbind only nulls its field.
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime' and method 'onViewClicked'");
    target.mTvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    tvStartTimeView = view;
    // Both labels go to one handler, which switches on the clicked view's id. The shared debounce
    // flag also blocks a quick tap on the other label.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime' and method 'onViewClicked'");
    target.mTvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    tvEndTimeView = view;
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
    SelectTimeActivity target = this.target;
    // Calling unbind twice throws rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlContent = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;

    // Detaching the listeners drops their captured reference to the activity before the held views
    // are released.
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
  }
}
