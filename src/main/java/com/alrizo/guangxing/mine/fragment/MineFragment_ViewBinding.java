/*
 * Connects MineFragment's layout to its fields. The constructor looks up each view by id in the
 * given root and stores it on the fragment. For the eight clickable views it also installs a
 * listener that forwards to the fragment's single click(View) method. It keeps its own reference
 * to each clickable view so unbind can remove the listeners after the fragment's fields are
 * nulled. There is no one-argument constructor, so the caller must supply the root view.
 */
package com.alrizo.guangxing.mine.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsarix.simgalibrary.widget.CircleImageView;
import com.alrizo.guangxing.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * One field per clickable view, kept only for unbind. The fragment's matching fields are nulled
   * before the listeners are removed, so these references are still needed then.
   */
  private View personClickView;
  private View opinionClickView;
  private View aboutusClickView;
  private View phoneClickView;
  private View updatepasswordClickView;
  private View xieyiClickView;
  private View banbenClickView;
  private View logoutClickView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_person, "field 'rl_person' and method 'click'");
    target.rl_person = Utils.castView(view, R.id.rl_person, "field 'rl_person'", RelativeLayout.class);
    personClickView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still pending.
    // This keeps a double tap from starting two activities or two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view itself is passed, and click() picks the action from its id.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_opinion, "field 'rl_opinion' and method 'click'");
    target.rl_opinion = Utils.castView(view, R.id.rl_opinion, "field 'rl_opinion'", RelativeLayout.class);
    opinionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aboutus, "field 'rl_aboutus' and method 'click'");
    target.rl_aboutus = Utils.castView(view, R.id.rl_aboutus, "field 'rl_aboutus'", RelativeLayout.class);
    aboutusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The hotline row is wired like the others, and its click reaches the same switch in
    // MineFragment.
    view = Utils.findRequiredView(source, R.id.rl_phone, "field 'rl_phone' and method 'click'");
    target.rl_phone = Utils.castView(view, R.id.rl_phone, "field 'rl_phone'", RelativeLayout.class);
    phoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_updatepassword, "field 'rl_updatepassword' and method 'click'");
    target.rl_updatepassword = Utils.castView(view, R.id.rl_updatepassword, "field 'rl_updatepassword'", RelativeLayout.class);
    updatepasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xieyi, "field 'rl_xieyi' and method 'click'");
    target.rl_xieyi = Utils.castView(view, R.id.rl_xieyi, "field 'rl_xieyi'", RelativeLayout.class);
    xieyiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_banben, "field 'rl_banben' and method 'click'");
    target.rl_banben = Utils.castView(view, R.id.rl_banben, "field 'rl_banben'", RelativeLayout.class);
    banbenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The logout button is a Button rather than a RelativeLayout, so castView checks for that
    // type.
    view = Utils.findRequiredView(source, R.id.bt_logout, "field 'bt_logout' and method 'click'");
    target.bt_logout = Utils.castView(view, R.id.bt_logout, "field 'bt_logout'", Button.class);
    logoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These four display views take no clicks, so they are looked up by type without a separate
    // kept reference.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_job = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tv_job'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.ci_head = Utils.findRequiredViewAsType(source, R.id.ci_head, "field 'ci_head'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_person = null;
    target.rl_opinion = null;
    target.rl_aboutus = null;
    target.rl_phone = null;
    target.rl_updatepassword = null;
    target.rl_xieyi = null;
    target.rl_banben = null;
    target.bt_logout = null;
    target.tv_name = null;
    target.tv_job = null;
    target.tv_company = null;
    target.ci_head = null;

    // Listeners are removed through the kept view references, which still point at the views after
    // the fragment's fields were nulled above.
    personClickView.setOnClickListener(null);
    personClickView = null;
    opinionClickView.setOnClickListener(null);
    opinionClickView = null;
    aboutusClickView.setOnClickListener(null);
    aboutusClickView = null;
    phoneClickView.setOnClickListener(null);
    phoneClickView = null;
    updatepasswordClickView.setOnClickListener(null);
    updatepasswordClickView = null;
    xieyiClickView.setOnClickListener(null);
    xieyiClickView = null;
    banbenClickView.setOnClickListener(null);
    banbenClickView = null;
    logoutClickView.setOnClickListener(null);
    logoutClickView = null;
  }
}
