/*
 * Connects SelectLeaveTypeActivity to its layout and routes its clicks. The constructor looks up
 * eleven views in the given root: ten TextViews and one LinearLayout title bar. It casts each one,
 * stores it in the activity's field, and attaches a debouncing click listener that forwards to the
 * activity's single onViewClicked. unbind reverses this. It nulls the activity's fields, detaches
 * every listener and drops the held views, so each binding instance is meant to be unbound exactly
 * once.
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

/**
 * Keeps its own reference to every clicked view. unbind can then still detach the listeners after
 * the activity's fields have been nulled.
 */
public class SelectLeaveTypeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. unbind uses the null value to detect a second
   * call.
   */
  private SelectLeaveTypeActivity target;

  /**
   * Held only so unbind can remove this view's listener. The same holds for the other nine view
   * fields below.
   */
  private View tvThingTitleView;

  private View tvThingTimeView;

  private View tvYearTitleView;

  private View tvYearTimeView;

  private View tvWhiteTitleView;

  private View tvWhiteTimeView;

  private View tvNightTitleView;

  private View tvNightTimeView;

  private View tvBackView;

  private View tvCompleteView;

  private View titleBarView;

  /**
   * Uses the window's decor view as the search root. The activity's content view must already be
   * set, or the required lookups fail.
   */
  @UiThread
  public SelectLeaveTypeActivity_ViewBinding(SelectLeaveTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each view is bound in the same four steps: require, cast, remember, listen. Reusing the local
   * variable keeps the found view available for the listener step.
   */
  @UiThread
  public SelectLeaveTypeActivity_ViewBinding(final SelectLeaveTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source. The description text only feeds
    // that error message.
    view = Utils.findRequiredView(source, R.id.tv_thing_title, "field 'mTvThingTitle' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView. The field therefore never holds a view
    // of the wrong type.
    target.mTvThingTitle = Utils.castView(view, R.id.tv_thing_title, "field 'mTvThingTitle'", TextView.class);
    tvThingTitleView = view;
    // ButterKnife's debouncing listeners share one enabled flag. A click on any of these views
    // blocks further clicks until the main thread runs its re-enable post, which suppresses rapid
    // double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound view calls the same handler. The activity must tell them apart by the id of
        // p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_thing_time, "field 'mTvThingTime' and method 'onViewClicked'");
    target.mTvThingTime = Utils.castView(view, R.id.tv_thing_time, "field 'mTvThingTime'", TextView.class);
    tvThingTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_year_title, "field 'mTvYearTitle' and method 'onViewClicked'");
    target.mTvYearTitle = Utils.castView(view, R.id.tv_year_title, "field 'mTvYearTitle'", TextView.class);
    tvYearTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_year_time, "field 'mTvYearTime' and method 'onViewClicked'");
    target.mTvYearTime = Utils.castView(view, R.id.tv_year_time, "field 'mTvYearTime'", TextView.class);
    tvYearTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_white_title, "field 'mTvWhiteTitle' and method 'onViewClicked'");
    target.mTvWhiteTitle = Utils.castView(view, R.id.tv_white_title, "field 'mTvWhiteTitle'", TextView.class);
    tvWhiteTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_white_time, "field 'mTvWhiteTime' and method 'onViewClicked'");
    target.mTvWhiteTime = Utils.castView(view, R.id.tv_white_time, "field 'mTvWhiteTime'", TextView.class);
    tvWhiteTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_night_title, "field 'mTvNightTitle' and method 'onViewClicked'");
    target.mTvNightTitle = Utils.castView(view, R.id.tv_night_title, "field 'mTvNightTitle'", TextView.class);
    tvNightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_night_time, "field 'mTvNightTime' and method 'onViewClicked'");
    target.mTvNightTime = Utils.castView(view, R.id.tv_night_time, "field 'mTvNightTime'", TextView.class);
    tvNightTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onViewClicked'");
    target.mTvBack = Utils.castView(view, R.id.tv_back, "field 'mTvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'mTvComplete' and method 'onViewClicked'");
    target.mTvComplete = Utils.castView(view, R.id.tv_complete, "field 'mTvComplete'", TextView.class);
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title bar is also clickable and goes through the same handler as the text views.
    view = Utils.findRequiredView(source, R.id.title_bar, "field 'mTitleBar' and method 'onViewClicked'");
    // Cast to LinearLayout, not TextView. Changing the layout element's type here would make
    // castView throw.
    target.mTitleBar = Utils.castView(view, R.id.title_bar, "field 'mTitleBar'", LinearLayout.class);
    titleBarView = view;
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
    SelectLeaveTypeActivity target = this.target;
    // A second unbind fails fast instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step throws, the binding counts as released.
    this.target = null;

    // Nulling the activity's fields lets the views be collected even while the activity instance
    // lives on.
    target.mTvThingTitle = null;
    target.mTvThingTime = null;
    target.mTvYearTitle = null;
    target.mTvYearTime = null;
    target.mTvWhiteTitle = null;
    target.mTvWhiteTime = null;
    target.mTvNightTitle = null;
    target.mTvNightTime = null;
    target.mTvBack = null;
    target.mTvComplete = null;
    target.mTitleBar = null;

    // Each listener captures the activity. Detaching it stops the views from keeping the activity
    // reachable.
    tvThingTitleView.setOnClickListener(null);
    tvThingTitleView = null;
    tvThingTimeView.setOnClickListener(null);
    tvThingTimeView = null;
    tvYearTitleView.setOnClickListener(null);
    tvYearTitleView = null;
    tvYearTimeView.setOnClickListener(null);
    tvYearTimeView = null;
    tvWhiteTitleView.setOnClickListener(null);
    tvWhiteTitleView = null;
    tvWhiteTimeView.setOnClickListener(null);
    tvWhiteTimeView = null;
    tvNightTitleView.setOnClickListener(null);
    tvNightTitleView = null;
    tvNightTimeView.setOnClickListener(null);
    tvNightTimeView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
    titleBarView.setOnClickListener(null);
    titleBarView = null;
  }
}
