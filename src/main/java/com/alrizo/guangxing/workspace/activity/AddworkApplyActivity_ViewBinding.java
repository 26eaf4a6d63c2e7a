/*
 * Connects AddworkApplyActivity's annotated fields to views in its layout and sends taps on the
 * level label, the level row, the time row and the submit button to its onViewClicked. The
 * constructor finds each view by id, casts it into the matching field and keeps the four clickable
 * ones so unbind can detach their listeners. unbind then clears every field and may run only once.
 */
package com.alrizo.guangxing.workspace.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrizo.guangxing.R;

public class AddworkApplyActivity_ViewBinding implements Unbinder {
  private AddworkApplyActivity target;

  private View tvTypenameView;

  private View rlDregreeView;

  private View rlChoosetimeView;

  private View btSumbitView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * before this is called.
   */
  @UiThread
  public AddworkApplyActivity_ViewBinding(AddworkApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddworkApplyActivity_ViewBinding(final AddworkApplyActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView throws an exception naming the field and method in
    // this message, so a layout without any of these ids stops binding here.
    view = Utils.findRequiredView(source, R.id.tv_typename, "field 'mTvTypename' and method 'onViewClicked'");
    target.mTvTypename = Utils.castView(view, R.id.tv_typename, "field 'mTvTypename'", TextView.class);
    tvTypenameView = view;
    // DebouncingOnClickListener ignores further taps until the main thread runs its next queued
    // task, so a quick double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dregree, "field 'mRlDregree' and method 'onViewClicked'");
    target.mRlDregree = Utils.castView(view, R.id.rl_dregree, "field 'mRlDregree'", RelativeLayout.class);
    rlDregreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choosetime, "field 'mRlChoosetime' and method 'onViewClicked'");
    target.mRlChoosetime = Utils.castView(view, R.id.rl_choosetime, "field 'mRlChoosetime'", RelativeLayout.class);
    rlChoosetimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two text inputs are only read, so they are bound without listeners.
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mEtBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'mEtBeizhu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_sumbit, "field 'mBtSumbit' and method 'onViewClicked'");
    target.mBtSumbit = Utils.castView(view, R.id.bt_sumbit, "field 'mBtSumbit'", Button.class);
    btSumbitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_time gets no listener because the surrounding time row handles the tap.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the views, so a second call hits the null check and throws instead
    // of working on fields that are already null.
    AddworkApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTypename = null;
    target.mRlDregree = null;
    target.mRlChoosetime = null;
    target.mEtContent = null;
    target.mEtBeizhu = null;
    target.mBtSumbit = null;
    target.tv_time = null;

    // Removing the listeners means these views no longer hold a reference back to the activity.
    tvTypenameView.setOnClickListener(null);
    tvTypenameView = null;
    rlDregreeView.setOnClickListener(null);
    rlDregreeView = null;
    rlChoosetimeView.setOnClickListener(null);
    rlChoosetimeView = null;
    btSumbitView.setOnClickListener(null);
    btSumbitView = null;
  }
}
