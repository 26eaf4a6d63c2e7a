/*
 * Binds ContactFragment's views by resource id, routes clicks on the three tab rows to
 * onViewClicked, and undoes both on unbind. The constructor writes each found view straight into
 * the fragment's fields. It also keeps its own reference to the three clickable rows, because
 * unbind needs them to detach the listeners after the fragment fields are cleared. The search
 * clear button is bound as a field only and gets no listener here.
 */
package com.alrizo.guangxing.contact.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrizo.guangxing.R;

public class ContactFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ContactFragment target;

  private View llMyfriendView;

  private View llMygroupView;

  private View llMymessageView;

  @UiThread
  public ContactFragment_ViewBinding(final ContactFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from the inflated
    // layout or the view has another type, so each bound field is non-null once the constructor
    // returns.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mSearchClear = Utils.findRequiredViewAsType(source, R.id.search_clear, "field 'mSearchClear'", ImageButton.class);
    target.mIvMyfriend = Utils.findRequiredViewAsType(source, R.id.iv_myfriend, "field 'mIvMyfriend'", ImageView.class);
    target.mTvMyfriend = Utils.findRequiredViewAsType(source, R.id.tv_myfriend, "field 'mTvMyfriend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_myfriend, "field 'mLlMyfriend' and method 'onViewClicked'");
    target.mLlMyfriend = Utils.castView(view, R.id.ll_myfriend, "field 'mLlMyfriend'", LinearLayout.class);
    llMyfriendView = view;
    // DebouncingOnClickListener drops further clicks until the main thread posts again, so a quick
    // double tap on a row runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvMygroup = Utils.findRequiredViewAsType(source, R.id.iv_mygroup, "field 'mIvMygroup'", ImageView.class);
    target.mTvMygroup = Utils.findRequiredViewAsType(source, R.id.tv_mygroup, "field 'mTvMygroup'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mygroup, "field 'mLlMygroup' and method 'onViewClicked'");
    target.mLlMygroup = Utils.castView(view, R.id.ll_mygroup, "field 'mLlMygroup'", LinearLayout.class);
    llMygroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvMymessage = Utils.findRequiredViewAsType(source, R.id.iv_mymessage, "field 'mIvMymessage'", ImageView.class);
    target.mTvMymessage = Utils.findRequiredViewAsType(source, R.id.tv_mymessage, "field 'mTvMymessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mymessage, "field 'mLlMymessage' and method 'onViewClicked'");
    target.mLlMymessage = Utils.castView(view, R.id.ll_mymessage, "field 'mLlMymessage'", LinearLayout.class);
    llMymessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFramelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFramelayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactFragment target = this.target;
    // unbind may run only once; a second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mSearchClear = null;
    target.mIvMyfriend = null;
    target.mTvMyfriend = null;
    target.mLlMyfriend = null;
    target.mIvMygroup = null;
    target.mTvMygroup = null;
    target.mLlMygroup = null;
    target.mIvMymessage = null;
    target.mTvMymessage = null;
    target.mLlMymessage = null;
    target.mFramelayout = null;

    // The listeners are removed through the saved row references because the fragment's row fields
    // are already null at this point. This stops the rows from calling back into the fragment.
    llMyfriendView.setOnClickListener(null);
    llMyfriendView = null;
    llMygroupView.setOnClickListener(null);
    llMygroupView = null;
    llMymessageView.setOnClickListener(null);
    llMymessageView = null;
  }
}
