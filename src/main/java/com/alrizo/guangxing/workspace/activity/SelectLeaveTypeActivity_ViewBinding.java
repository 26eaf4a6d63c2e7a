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
 * Binds eleven views of SelectLeaveTypeActivity to its fields and sends every click to the one
 * onViewClicked handler. unbind reverses both the field assignments and the listeners.
 */
public class SelectLeaveTypeActivity_ViewBinding implements Unbinder {
  private SelectLeaveTypeActivity target;

  /**
   * Each stored view is kept only so that unbind can remove its click listener. The listener
   * captures the activity.
   */
  private View view7f0802a8;

  private View view7f0802a7;

  private View view7f0802bd;

  private View view7f0802bc;

  private View view7f0802b7;

  private View view7f0802b6;

  private View view7f080283;

  private View view7f080282;

  private View view7f080240;

  private View view7f08024f;

  private View view7f08021e;

  @UiThread
  public SelectLeaveTypeActivity_ViewBinding(SelectLeaveTypeActivity target) {
    // Looks up ids in the whole window decor view, so the content view must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectLeaveTypeActivity_ViewBinding(final SelectLeaveTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the message names the
    // field. castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_thing_title, "field 'mTvThingTitle' and method 'onViewClicked'");
    target.mTvThingTitle = Utils.castView(view, R.id.tv_thing_title, "field 'mTvThingTitle'", TextView.class);
    view7f0802a8 = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread has
    // run. A fast double tap therefore produces a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_thing_time, "field 'mTvThingTime' and method 'onViewClicked'");
    target.mTvThingTime = Utils.castView(view, R.id.tv_thing_time, "field 'mTvThingTime'", TextView.class);
    view7f0802a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_year_title, "field 'mTvYearTitle' and method 'onViewClicked'");
    target.mTvYearTitle = Utils.castView(view, R.id.tv_year_title, "field 'mTvYearTitle'", TextView.class);
    view7f0802bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_year_time, "field 'mTvYearTime' and method 'onViewClicked'");
    target.mTvYearTime = Utils.castView(view, R.id.tv_year_time, "field 'mTvYearTime'", TextView.class);
    view7f0802bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_white_title, "field 'mTvWhiteTitle' and method 'onViewClicked'");
    target.mTvWhiteTitle = Utils.castView(view, R.id.tv_white_title, "field 'mTvWhiteTitle'", TextView.class);
    view7f0802b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_white_time, "field 'mTvWhiteTime' and method 'onViewClicked'");
    target.mTvWhiteTime = Utils.castView(view, R.id.tv_white_time, "field 'mTvWhiteTime'", TextView.class);
    view7f0802b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_night_title, "field 'mTvNightTitle' and method 'onViewClicked'");
    target.mTvNightTitle = Utils.castView(view, R.id.tv_night_title, "field 'mTvNightTitle'", TextView.class);
    view7f080283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_night_time, "field 'mTvNightTime' and method 'onViewClicked'");
    target.mTvNightTime = Utils.castView(view, R.id.tv_night_time, "field 'mTvNightTime'", TextView.class);
    view7f080282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onViewClicked'");
    target.mTvBack = Utils.castView(view, R.id.tv_back, "field 'mTvBack'", TextView.class);
    view7f080240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'mTvComplete' and method 'onViewClicked'");
    target.mTvComplete = Utils.castView(view, R.id.tv_complete, "field 'mTvComplete'", TextView.class);
    view7f08024f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title bar is clickable too and uses the same handler, so onViewClicked has to tell the
    // sources apart by view id.
    view = Utils.findRequiredView(source, R.id.title_bar, "field 'mTitleBar' and method 'onViewClicked'");
    // Unlike the other views, this one has to be a LinearLayout, or castView throws.
    target.mTitleBar = Utils.castView(view, R.id.title_bar, "field 'mTitleBar'", LinearLayout.class);
    view7f08021e = view;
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
    // A second unbind fails fast instead of running the clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a later call still hits the guard even if a line
    // below throws.
    this.target = null;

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

    // Removing the listeners drops the anonymous classes that capture target. After that, these
    // views no longer keep the activity reachable.
    view7f0802a8.setOnClickListener(null);
    view7f0802a8 = null;
    view7f0802a7.setOnClickListener(null);
    view7f0802a7 = null;
    view7f0802bd.setOnClickListener(null);
    view7f0802bd = null;
    view7f0802bc.setOnClickListener(null);
    view7f0802bc = null;
    view7f0802b7.setOnClickListener(null);
    view7f0802b7 = null;
    view7f0802b6.setOnClickListener(null);
    view7f0802b6 = null;
    view7f080283.setOnClickListener(null);
    view7f080283 = null;
    view7f080282.setOnClickListener(null);
    view7f080282 = null;
    view7f080240.setOnClickListener(null);
    view7f080240 = null;
    view7f08024f.setOnClickListener(null);
    view7f08024f = null;
    view7f08021e.setOnClickListener(null);
    view7f08021e = null;
  }
}
