/*
 * Binds LoginActivity's views and click handlers by ID. The constructor looks up each required
 * view, assigns it to the activity's field and routes taps on the forgot link and the login button
 * to click. unbind reverses this by nulling every field and listener, and it may run only once.
 */
package com.alrizo.guangxing.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrizo.guangxing.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View tvForgetClickView;

  private View btLoginClickView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The one-argument form binds against the window's decor view, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted field description if the ID is missing or the view
    // has another type.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.llLogo = Utils.findRequiredViewAsType(source, R.id.ll_logo, "field 'llLogo'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'click'");
    target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
    // Click views are kept so unbind can detach their listeners.
    tvForgetClickView = view;
    // The debouncing listener drops rapid repeat taps before they reach click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvRember = Utils.findRequiredViewAsType(source, R.id.tv_rember, "field 'tvRember'", TextView.class);
    target.llRemember = Utils.findRequiredViewAsType(source, R.id.ll_remember, "field 'llRemember'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'click'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    btLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.cb_rember = Utils.findRequiredViewAsType(source, R.id.cb_rember, "field 'cb_rember'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.llLogo = null;
    target.etPhone = null;
    target.etPassword = null;
    target.tvForget = null;
    target.tvRember = null;
    target.llRemember = null;
    target.btLogin = null;
    target.cb_rember = null;

    // Listeners are removed so the views stop holding references back to the activity.
    tvForgetClickView.setOnClickListener(null);
    tvForgetClickView = null;
    btLoginClickView.setOnClickListener(null);
    btLoginClickView = null;
  }
}
