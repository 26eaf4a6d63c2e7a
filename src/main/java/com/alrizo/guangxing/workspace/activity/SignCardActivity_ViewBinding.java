/*
 * Binds the sign-card screen's address text, content input and sign-in button into fields of
 * SignCardActivity, and sends debounced taps on that button to the activity's no-argument
 * onViewClicked. The constructor looks each view up by id, so it can only run once the activity's
 * layout is in place. unbind undoes this exactly once, clearing the fields and removing the
 * listener.
 */
package com.alrizo.guangxing.workspace.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrizo.guangxing.R;

public class SignCardActivity_ViewBinding implements Unbinder {
  private SignCardActivity target;

  /**
   * Holds the button's view apart from the activity field, so unbind can still remove the listener
   * after that field is nulled.
   */
  private View btnSignInClick;

  @UiThread
  public SignCardActivity_ViewBinding(SignCardActivity target) {
    // Searches from the window's decor view, which covers the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignCardActivity_ViewBinding(final SignCardActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here, with the quoted field name in the
    // message.
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_sign_in, "field 'mBtnSignIn' and method 'onViewClicked'");
    target.mBtnSignIn = Utils.castView(view, R.id.btn_sign_in, "field 'mBtnSignIn'", Button.class);
    btnSignInClick = view;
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
    SignCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind call hits the check above and throws instead
    // of clearing again.
    this.target = null;

    target.mTvAddress = null;
    target.mEtContent = null;
    target.mBtnSignIn = null;

    btnSignInClick.setOnClickListener(null);
    btnSignInClick = null;
  }
}
