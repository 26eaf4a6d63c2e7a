/*
 * Wires the views of a pre-order layout into fields of PreOrderFragment and later clears them. The
 * constructor looks up each view by id in the given root, casts it to the field's widget type and
 * stores it on the target. The three meal text views and the room-choosing row also get a
 * debouncing click listener that forwards to the target's single click method. Those four
 * clickable views are kept here as well, so unbind can detach their listeners; unbind clears both
 * the target's fields and these references and may run only once.
 */
package com.alrizo.guangxing.workspace.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrizo.guangxing.R;

public class PreOrderFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds it empty and throws.
   */
  private PreOrderFragment target;

  /**
   * Kept only so unbind can remove the listener set on this view; the other three View fields
   * serve the same purpose.
   */
  private View tvZaocanView;

  private View tvWucanView;

  private View tvWancanView;

  private View llChooseroomView;

  @UiThread
  public PreOrderFragment_ViewBinding(final PreOrderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception that includes the given description if the id is absent
    // from the layout, so a layout that drops this view fails at bind time instead of leaving a
    // null field.
    view = Utils.findRequiredView(source, R.id.tv_zaocan, "field 'tv_zaocan' and method 'click'");
    target.tv_zaocan = Utils.castView(view, R.id.tv_zaocan, "field 'tv_zaocan'", TextView.class);
    tvZaocanView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession; all four listeners
    // call the same click method with the tapped view, so that method has to tell the views apart
    // itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wucan, "field 'tv_wucan' and method 'click'");
    target.tv_wucan = Utils.castView(view, R.id.tv_wucan, "field 'tv_wucan'", TextView.class);
    tvWucanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wancan, "field 'tv_wancan' and method 'click'");
    target.tv_wancan = Utils.castView(view, R.id.tv_wancan, "field 'tv_wancan'", TextView.class);
    tvWancanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_roomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tv_roomname'", TextView.class);
    target.tv_chooseroom = Utils.findRequiredViewAsType(source, R.id.tv_chooseroom, "field 'tv_chooseroom'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_zaocan = Utils.findRequiredViewAsType(source, R.id.iv_zaocan, "field 'iv_zaocan'", ImageView.class);
    target.iv_lunch = Utils.findRequiredViewAsType(source, R.id.iv_lunch, "field 'iv_lunch'", ImageView.class);
    target.iv_dinner = Utils.findRequiredViewAsType(source, R.id.iv_dinner, "field 'iv_dinner'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_chooseroom, "field 'll_chooseroom' and method 'click'");
    target.ll_chooseroom = Utils.castView(view, R.id.ll_chooseroom, "field 'll_chooseroom'", LinearLayout.class);
    llChooseroomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_zaocan = null;
    target.tv_wucan = null;
    target.tv_wancan = null;
    target.tv_roomname = null;
    target.tv_chooseroom = null;
    target.tv_time = null;
    target.iv_zaocan = null;
    target.iv_lunch = null;
    target.iv_dinner = null;
    target.ll_chooseroom = null;

    // Listeners are removed through the retained View references, because the target's fields were
    // already nulled above.
    tvZaocanView.setOnClickListener(null);
    tvZaocanView = null;
    tvWucanView.setOnClickListener(null);
    tvWucanView = null;
    tvWancanView.setOnClickListener(null);
    tvWancanView = null;
    llChooseroomView.setOnClickListener(null);
    llChooseroomView = null;
  }
}
