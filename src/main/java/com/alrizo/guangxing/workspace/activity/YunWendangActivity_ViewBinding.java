/*
 * Connects YunWendangActivity's eleven row views to its fields and its click handler, and undoes
 * that in unbind. For each id, the constructor looks the view up under a root view, casts it to
 * LinearLayout, and stores it both in the activity field and in a private field of its own. It
 * then installs a debouncing listener that forwards the click to onViewClicked. unbind clears the
 * activity fields, then uses the private references to remove the listeners, so it can only run
 * once, after the constructor.
 */
package com.alrizo.guangxing.workspace.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrizo.guangxing.R;

public class YunWendangActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null then makes a second unbind
   * throw.
   */
  private YunWendangActivity target;

  /**
   * Each row view has its own private reference, so unbind can still reach it to clear the
   * listener after the activity's fields have been nulled.
   */
  private View mGsgxwjView;

  private View mSywjView;

  private View mMdwjView;

  private View mWdView;

  private View mTpView;

  private View mSpView;

  private View mScjView;

  private View mWdgxView;

  private View mTrgxView;

  private View mBmgxView;

  private View mHszView;

  @UiThread
  public YunWendangActivity_ViewBinding(YunWendangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YunWendangActivity_ViewBinding(final YunWendangActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_gsgxwj, "field 'mLlGsgxwj' and method 'onViewClicked'");
    target.mLlGsgxwj = Utils.castView(view, R.id.ll_gsgxwj, "field 'mLlGsgxwj'", LinearLayout.class);
    mGsgxwjView = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs on the main
    // thread, so a fast double tap opens at most one detail screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is forwarded rather than the stored field, because onViewClicked
        // switches on the view's id.
        target.onViewClicked(clicked);
      }
    });
    // This row is wired like the others; its admin check happens later, inside onViewClicked, not
    // here.
    view = Utils.findRequiredView(source, R.id.ll_sywj, "field 'mLlSywj' and method 'onViewClicked'");
    target.mLlSywj = Utils.castView(view, R.id.ll_sywj, "field 'mLlSywj'", LinearLayout.class);
    mSywjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mdwj, "field 'mLlMdwj' and method 'onViewClicked'");
    target.mLlMdwj = Utils.castView(view, R.id.ll_mdwj, "field 'mLlMdwj'", LinearLayout.class);
    mMdwjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wd, "field 'mLlWd' and method 'onViewClicked'");
    target.mLlWd = Utils.castView(view, R.id.ll_wd, "field 'mLlWd'", LinearLayout.class);
    mWdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tp, "field 'mLlTp' and method 'onViewClicked'");
    target.mLlTp = Utils.castView(view, R.id.ll_tp, "field 'mLlTp'", LinearLayout.class);
    mTpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sp, "field 'mLlSp' and method 'onViewClicked'");
    target.mLlSp = Utils.castView(view, R.id.ll_sp, "field 'mLlSp'", LinearLayout.class);
    mSpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scj, "field 'mLlScj' and method 'onViewClicked'");
    target.mLlScj = Utils.castView(view, R.id.ll_scj, "field 'mLlScj'", LinearLayout.class);
    mScjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wdgx, "field 'mLlWdgx' and method 'onViewClicked'");
    target.mLlWdgx = Utils.castView(view, R.id.ll_wdgx, "field 'mLlWdgx'", LinearLayout.class);
    mWdgxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_trgx, "field 'mLlTrgx' and method 'onViewClicked'");
    target.mLlTrgx = Utils.castView(view, R.id.ll_trgx, "field 'mLlTrgx'", LinearLayout.class);
    mTrgxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bmgx, "field 'mLlBmgx' and method 'onViewClicked'");
    target.mLlBmgx = Utils.castView(view, R.id.ll_bmgx, "field 'mLlBmgx'", LinearLayout.class);
    mBmgxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This is the last row; once it is bound, all eleven activity fields are non-null until unbind
    // runs.
    view = Utils.findRequiredView(source, R.id.ll_hsz, "field 'mLlHsz' and method 'onViewClicked'");
    target.mLlHsz = Utils.castView(view, R.id.ll_hsz, "field 'mLlHsz'", LinearLayout.class);
    mHszView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YunWendangActivity target = this.target;
    // Target is read and nulled before anything else, which makes unbind one-shot: a second call
    // finds null and throws IllegalStateException instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These assignments drop the activity's references to the row views, so they cannot be reached
    // through it after unbind.
    target.mLlGsgxwj = null;
    target.mLlSywj = null;
    target.mLlMdwj = null;
    target.mLlWd = null;
    target.mLlTp = null;
    target.mLlSp = null;
    target.mLlScj = null;
    target.mLlWdgx = null;
    target.mLlTrgx = null;
    target.mLlBmgx = null;
    target.mLlHsz = null;

    // Removing each listener breaks the link from the view back to the activity, since each
    // anonymous listener captured target as a final variable.
    mGsgxwjView.setOnClickListener(null);
    mGsgxwjView = null;
    mSywjView.setOnClickListener(null);
    mSywjView = null;
    mMdwjView.setOnClickListener(null);
    mMdwjView = null;
    mWdView.setOnClickListener(null);
    mWdView = null;
    mTpView.setOnClickListener(null);
    mTpView = null;
    mSpView.setOnClickListener(null);
    mSpView = null;
    mScjView.setOnClickListener(null);
    mScjView = null;
    mWdgxView.setOnClickListener(null);
    mWdgxView = null;
    mTrgxView.setOnClickListener(null);
    mTrgxView = null;
    mBmgxView.setOnClickListener(null);
    mBmgxView = null;
    mHszView.setOnClickListener(null);
    mHszView = null;
  }
}
