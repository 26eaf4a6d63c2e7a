/*
 * The one-argument constructor uses the activity's decor view as the root. The two-argument
 * constructor fills ll_bottom, listView and tv_share and routes clicks on the share, delete and
 * collect views to the single onViewClicked(View) handler, which must tell them apart by id. The
 * three view references are kept so that unbind() can detach their listeners.
 */
package com.alrizo.guangxing.workspace.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrizo.guangxing.R;

/**
 * Binds YunWendangDetailActivity's list, bottom bar and share view, and its click handlers;
 * unbind() undoes exactly what the constructor sets.
 */
public class YunWendangDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which is how a second unbind is detected.
   */
  private YunWendangDetailActivity target;

  private View tvShareView;

  private View tvBottomdeleteView;

  private View tvBottomcollectView;

  @UiThread
  public YunWendangDetailActivity_ViewBinding(YunWendangDetailActivity target) {
    // The decor view covers the whole window, so this must run after setContentView or the lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YunWendangDetailActivity_ViewBinding(final YunWendangDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    // The description names both the field and the method and appears in the exception thrown when
    // the id is missing; castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    tvShareView = view;
    // DebouncingOnClickListener drops a click arriving before the previous one has been handled,
    // and this holds across all such listeners, so a quick tap on share then delete runs only the
    // first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Delete and collect are bound only for clicks, so the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.tv_bottomdelete, "method 'onViewClicked'");
    tvBottomdeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottomcollect, "method 'onViewClicked'");
    tvBottomcollectView = view;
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
    YunWendangDetailActivity target = this.target;
    // A second unbind throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_bottom = null;
    target.listView = null;
    target.tv_share = null;

    // Clearing the listeners drops the views' hold on the activity through the anonymous listeners
    // before the references are released.
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvBottomdeleteView.setOnClickListener(null);
    tvBottomdeleteView = null;
    tvBottomcollectView.setOnClickListener(null);
    tvBottomcollectView = null;
  }
}
