/*
 * Connects the attendance-history screen to its layout. It finds the list and the two date views
 * by id under the given root, stores them in the activity's fields, and forwards taps on either
 * date view to onViewClicked through debouncing listeners. The one-argument constructor uses the
 * window's decor view as the root. unbind clears the fields and listeners and marks the binding as
 * used, so a second call throws IllegalStateException.
 */
package com.alrizo.guangxing.workspace.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrizo.guangxing.R;

public class Kaoqinhistoryactivity_ViewBinding implements Unbinder {
  private Kaoqinhistoryactivity target;

  private View tvStartTimeView;

  private View tvEndTimeView;

  @UiThread
  public Kaoqinhistoryactivity_ViewBinding(Kaoqinhistoryactivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Kaoqinhistoryactivity_ViewBinding(final Kaoqinhistoryactivity target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    // findRequiredView fails when the id is absent, so the layout must contain both date views.
    // The view is kept in a field so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime' and method 'onViewClicked'");
    target.mTvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    tvStartTimeView = view;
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
    Kaoqinhistoryactivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first is what makes a repeated unbind fail at the null check above.
    this.target = null;

    target.listview = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;

    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
  }
}
