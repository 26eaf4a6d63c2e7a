/*
 * Connects RefundReasonDialog's fields and click handler to views under a given root. The
 * constructor looks up the text box and both buttons, stores them on the dialog and routes both
 * buttons' clicks to onViewClicked. unbind undoes all of that, once.
 */
package com.alrizo.guangxing.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrizo.guangxing.R;

public class RefundReasonDialog_ViewBinding implements Unbinder {
  private RefundReasonDialog target;

  /**
   * The button views are kept here so unbind can detach their listeners after the dialog's own
   * fields are cleared.
   */
  private View btnCancelView;

  private View btnConfirmView;

  @UiThread
  public RefundReasonDialog_ViewBinding(RefundReasonDialog target, View source) {
    this.target = target;

    // ButterKnife's required lookups throw if the id is missing from the layout, using the quoted
    // text in the message.
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onViewClicked'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    btnCancelView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before forwarding to the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    RefundReasonDialog target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtContent = null;
    target.mBtnCancel = null;
    target.mBtnConfirm = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
