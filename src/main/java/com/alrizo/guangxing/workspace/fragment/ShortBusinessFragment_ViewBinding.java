/*
 * Binds the sign button, date text, record list and spacer of ShortBusinessFragment's layout to
 * its fields, and routes debounced taps on the button to onViewClicked. The button is also kept
 * here so unbind can detach its listener. unbind clears the fragment's four fields and throws if
 * it is called a second time.
 */
package com.alrizo.guangxing.workspace.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrizo.guangxing.R;

public class ShortBusinessFragment_ViewBinding implements Unbinder {
  private ShortBusinessFragment target;

  private View btnSignCardView;

  @UiThread
  public ShortBusinessFragment_ViewBinding(final ShortBusinessFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_sign_card, "field 'mBtnSignCard' and method 'onViewClicked'");
    target.mBtnSignCard = Utils.castView(view, R.id.btn_sign_card, "field 'mBtnSignCard'", Button.class);
    btnSignCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The spacer field is a plain View, so it is looked up without a cast.
    target.mViewSpace = Utils.findRequiredView(source, R.id.view_space, "field 'mViewSpace'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortBusinessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnSignCard = null;
    target.mTvDate = null;
    target.mRecyclerView = null;
    target.mViewSpace = null;

    // Detaching the listener drops its reference to the fragment, which the anonymous listener
    // captured in the constructor.
    btnSignCardView.setOnClickListener(null);
    btnSignCardView = null;
  }
}
