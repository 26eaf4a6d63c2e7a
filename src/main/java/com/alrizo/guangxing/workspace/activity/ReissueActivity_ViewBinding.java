/*
 * Wires ReissueActivity's view fields and click handling to the inflated layout, in the
 * ButterKnife binder form. The constructor looks up every id under the source view and casts each
 * view to the field's declared type; a missing view or a view of the wrong type throws an
 * IllegalStateException that names the field. The five clickable views get a
 * DebouncingOnClickListener that forwards to onViewClicked, and they are kept in fields so unbind
 * can detach them. unbind nulls the activity's view fields and the listeners, and a second call
 * throws.
 */
package com.alrizo.guangxing.workspace.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrizo.guangxing.R;

public class ReissueActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which also marks that the bindings are gone.
   */
  private ReissueActivity target;

  /**
   * These are kept only so unbind can remove the click listener installed on each of these views.
   */
  private View tvLevelView;

  private View tvTypeView;

  private View tvOperateView;

  private View tvTimeView;

  private View btnSubmitView;

  @UiThread
  public ReissueActivity_ViewBinding(ReissueActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReissueActivity_ViewBinding(final ReissueActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is fetched untyped first so the same reference can be
    // both cast into the field and given a listener.
    View view;
    target.mTvLevelTitle = Utils.findRequiredViewAsType(source, R.id.tv_level_title, "field 'mTvLevelTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_level, "field 'mTvLevel' and method 'onViewClicked'");
    target.mTvLevel = Utils.castView(view, R.id.tv_level, "field 'mTvLevel'", TextView.class);
    tvLevelView = view;
    // DebouncingOnClickListener ignores further clicks until a posted runnable re-enables it, so a
    // rapid double tap reaches onViewClicked once; doClick passes the tapped view so the switch
    // can go by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'mTvTypeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'mTvType' and method 'onViewClicked'");
    target.mTvType = Utils.castView(view, R.id.tv_type, "field 'mTvType'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGroupType = Utils.findRequiredViewAsType(source, R.id.group_type, "field 'mGroupType'", Group.class);
    target.mTvOperateTitle = Utils.findRequiredViewAsType(source, R.id.tv_operate_title, "field 'mTvOperateTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_operate, "field 'mTvOperate' and method 'onViewClicked'");
    target.mTvOperate = Utils.castView(view, R.id.tv_operate, "field 'mTvOperate'", TextView.class);
    tvOperateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGroupOperate = Utils.findRequiredViewAsType(source, R.id.group_operate, "field 'mGroupOperate'", Group.class);
    target.mTvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'mTvTimeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onViewClicked'");
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_address_title, "field 'mTvAddressTitle'", TextView.class);
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
    target.mGroupAddress = Utils.findRequiredViewAsType(source, R.id.group_address, "field 'mGroupAddress'", Group.class);
    target.mTvContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'mTvContentTitle'", TextView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    btnSubmitView = view;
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
    ReissueActivity target = this.target;
    // A second unbind fails here instead of reaching the view fields below with a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views of the unbound layout.
    target.mTvLevelTitle = null;
    target.mTvLevel = null;
    target.mTvTypeTitle = null;
    target.mTvType = null;
    target.mGroupType = null;
    target.mTvOperateTitle = null;
    target.mTvOperate = null;
    target.mGroupOperate = null;
    target.mTvTimeTitle = null;
    target.mTvTime = null;
    target.mTvAddressTitle = null;
    target.mEtAddress = null;
    target.mGroupAddress = null;
    target.mTvContentTitle = null;
    target.mEtContent = null;
    target.mBtnSubmit = null;

    // Removing the listeners breaks the link from each view back to target, which the anonymous
    // listeners captured.
    tvLevelView.setOnClickListener(null);
    tvLevelView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvOperateView.setOnClickListener(null);
    tvOperateView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
