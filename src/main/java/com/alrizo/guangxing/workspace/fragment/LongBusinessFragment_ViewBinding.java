/*
 * Connects the long business fragment's fields to views in the given root, and sends taps on the
 * clock-in and clock-out buttons to its onViewClicked. The two button views are also kept here, so
 * unbind can remove their listeners after it nulls every view field on the fragment. No
 * constructor takes the fragment alone; the caller supplies the root view, and unbind may run only
 * once.
 */
package com.alrizo.guangxing.workspace.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrizo.guangxing.R;

public class LongBusinessFragment_ViewBinding implements Unbinder {
  private LongBusinessFragment target;

  private View btnSignCardUpView;

  private View btnSignCardDownView;

  @UiThread
  public LongBusinessFragment_ViewBinding(final LongBusinessFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; castView then throws if the view is
    // not a Button.
    view = Utils.findRequiredView(source, R.id.btn_sign_card_up, "field 'mBtnSignCardUp' and method 'onViewClicked'");
    target.mBtnSignCardUp = Utils.castView(view, R.id.btn_sign_card_up, "field 'mBtnSignCardUp'", Button.class);
    btnSignCardUpView = view;
    // Taps go through the debouncing listener, so a rapid second tap is dropped before it reaches
    // the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_card_down, "field 'mBtnSignCardDown' and method 'onViewClicked'");
    target.mBtnSignCardDown = Utils.castView(view, R.id.btn_sign_card_down, "field 'mBtnSignCardDown'", Button.class);
    btnSignCardDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The group, date, count and list views are required too; any missing id makes binding fail at
    // once.
    target.mGroupSign = Utils.findRequiredViewAsType(source, R.id.group_sign, "field 'mGroupSign'", Group.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LongBusinessFragment target = this.target;
    // A second unbind throws here, since target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnSignCardUp = null;
    target.mBtnSignCardDown = null;
    target.mGroupSign = null;
    target.mTvDate = null;
    target.mTvCount = null;
    target.mRecyclerView = null;

    btnSignCardUpView.setOnClickListener(null);
    btnSignCardUpView = null;
    btnSignCardDownView.setOnClickListener(null);
    btnSignCardDownView = null;
  }
}
