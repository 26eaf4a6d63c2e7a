/*
 * Butter Knife binding that wires PersonDetailActivity's eight profile views to its fields and
 * sends each view's click to the activity's onViewClicked. The constructor looks up each id, casts
 * it to the field's type, keeps a reference to the raw view and attaches a debouncing listener.
 * unbind reverses all of this: it nulls the activity's fields, detaches each listener and drops
 * the stored views, and it may run only once.
 */
package com.alrizo.guangxing.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsarix.simgalibrary.widget.CircleImageView;
import com.alrizo.guangxing.R;

public class PersonDetailActivity_ViewBinding implements Unbinder {
  private PersonDetailActivity target;

  /**
   * These references exist so unbind can remove the click listeners it set, even after the
   * activity's fields are nulled.
   */
  private View ciHeadView;

  private View tvNameView;

  private View tvSexView;

  private View tvCompanyView;

  private View tvBumenView;

  private View tvJobView;

  private View tvPhoneView;

  private View tvDescView;

  @UiThread
  public PersonDetailActivity_ViewBinding(PersonDetailActivity target) {
    // Uses the window's decor view as the search root, which requires the content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonDetailActivity_ViewBinding(final PersonDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and its description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ci_head, "field 'mCiHead' and method 'onViewClicked'");
    // castView checks that the found view is a CircleImageView and reports the field name if it is
    // not.
    target.mCiHead = Utils.castView(view, R.id.ci_head, "field 'mCiHead'", CircleImageView.class);
    ciHeadView = view;
    // The debouncing listener discards a second click that arrives before the first has been
    // handled, so onViewClicked is not fired twice by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so the anonymous listener can capture it; p0 is the clicked view, whose
        // id onViewClicked switches on.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'mTvName' and method 'onViewClicked'");
    target.mTvName = Utils.castView(view, R.id.tv_name, "field 'mTvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'mTvSex' and method 'onViewClicked'");
    target.mTvSex = Utils.castView(view, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    tvSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company, "field 'mTvCompany' and method 'onViewClicked'");
    target.mTvCompany = Utils.castView(view, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    tvCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bumen, "field 'mTvBumen' and method 'onViewClicked'");
    target.mTvBumen = Utils.castView(view, R.id.tv_bumen, "field 'mTvBumen'", TextView.class);
    tvBumenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_job, "field 'mTvJob' and method 'onViewClicked'");
    target.mTvJob = Utils.castView(view, R.id.tv_job, "field 'mTvJob'", TextView.class);
    tvJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'onViewClicked'");
    target.mTvPhone = Utils.castView(view, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_desc, "field 'mTvDesc' and method 'onViewClicked'");
    target.mTvDesc = Utils.castView(view, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    tvDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonDetailActivity target = this.target;
    // Guards against a second unbind, since target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views that belong to its window.
    target.mCiHead = null;
    target.mTvName = null;
    target.mTvSex = null;
    target.mTvCompany = null;
    target.mTvBumen = null;
    target.mTvJob = null;
    target.mTvPhone = null;
    target.mTvDesc = null;

    // Removing each listener breaks the listener's reference to the activity before the stored
    // view is dropped.
    ciHeadView.setOnClickListener(null);
    ciHeadView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvSexView.setOnClickListener(null);
    tvSexView = null;
    tvCompanyView.setOnClickListener(null);
    tvCompanyView = null;
    tvBumenView.setOnClickListener(null);
    tvBumenView = null;
    tvJobView.setOnClickListener(null);
    tvJobView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    tvDescView.setOnClickListener(null);
    tvDescView = null;
  }
}
