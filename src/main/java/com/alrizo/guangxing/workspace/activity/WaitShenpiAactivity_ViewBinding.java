/*
 * Connects WaitShenpiAactivity's tab layout and view pager to R.id.tab_layout and R.id.view_pager,
 * and clears both on unbind. A missing view or wrong type throws when binding.
 */
package com.alrizo.guangxing.workspace.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrizo.guangxing.R;

public class WaitShenpiAactivity_ViewBinding implements Unbinder {
  private WaitShenpiAactivity target;

  @UiThread
  public WaitShenpiAactivity_ViewBinding(WaitShenpiAactivity target) {
    // Uses the window's decor view as root; setContentView has to come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitShenpiAactivity_ViewBinding(WaitShenpiAactivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitShenpiAactivity target = this.target;
    // A repeated unbind throws; target is nulled before the views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
