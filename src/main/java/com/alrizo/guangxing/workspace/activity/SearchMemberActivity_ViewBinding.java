/*
 * Assigns SearchMemberActivity's four view fields by looking up their ids in a source view, and
 * sets them back to null on unbind. The one-argument constructor uses the window's decor view as
 * the source, so the activity's layout must already be set when it is called. Each lookup fails
 * with an error naming the field if the id is missing or the view is of another type.
 */
package com.alrizo.guangxing.workspace.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrizo.guangxing.R;

public class SearchMemberActivity_ViewBinding implements Unbinder {
  private SearchMemberActivity target;

  @UiThread
  public SearchMemberActivity_ViewBinding(SearchMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchMemberActivity_ViewBinding(SearchMemberActivity target, View source) {
    this.target = target;

    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
    target.mBtnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'mBtnSearch'", Button.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  /**
   * Can run only once: the stored target is cleared first, so a second call finds null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtInput = null;
    target.mBtnSearch = null;
    target.mTvCancel = null;
    target.mRecyclerView = null;
  }
}
