/*
 * Connects UpdatePasswordActivity's layout to its fields and click handler. The constructor looks
 * up the three password EditTexts and the submit Button by id, stores them on the activity and
 * routes button clicks to onViewClicked. unbind reverses all of this.
 */
package com.alrizo.guangxing.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrizo.guangxing.R;

public class UpdatePasswordActivity_ViewBinding implements Unbinder {
  private UpdatePasswordActivity target;

  private View btSumbitClickView;

  @UiThread
  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target) {
    // The one-argument form searches the activity's whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePasswordActivity_ViewBinding(final UpdatePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    target.mEtNewpassword = Utils.findRequiredViewAsType(source, R.id.et_newpassword, "field 'mEtNewpassword'", EditText.class);
    target.mEtRenewpassword = Utils.findRequiredViewAsType(source, R.id.et_renewpassword, "field 'mEtRenewpassword'", EditText.class);
    // findRequiredView throws when the id is absent from the layout. The view is also kept in
    // btSumbitClickView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.bt_sumbit, "field 'mBtSumbit' and method 'onViewClicked'");
    target.mBtSumbit = Utils.castView(view, R.id.bt_sumbit, "field 'mBtSumbit'", Button.class);
    btSumbitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePasswordActivity target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPassword = null;
    target.mEtNewpassword = null;
    target.mEtRenewpassword = null;
    target.mBtSumbit = null;

    btSumbitClickView.setOnClickListener(null);
    btSumbitClickView = null;
  }
}
