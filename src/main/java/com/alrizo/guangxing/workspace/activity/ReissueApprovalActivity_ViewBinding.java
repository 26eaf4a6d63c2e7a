/*
 * Connects the activity's annotated fields and click handler to its layout. The constructor looks
 * up each view by id under a root view, stores it in the matching activity field, and gives the
 * four action buttons debouncing listeners that forward to onViewClicked. unbind nulls every field
 * and removes those listeners, and only the first call succeeds.
 */
package com.alrizo.guangxing.workspace.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrizo.guangxing.R;

public class ReissueApprovalActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind also uses it to detect a second call.
     */
    private ReissueApprovalActivity target;

    /**
     * The four button views are kept here as well so unbind can remove their listeners after the
     * activity fields have been nulled.
     */
    private View tvAgreeView;
    private View tvRefundView;
    private View tvCancelView;
    private View tvApprovalView;

    @UiThread
    public ReissueApprovalActivity_ViewBinding(ReissueApprovalActivity target) {
        // With no explicit root, views are searched under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReissueApprovalActivity_ViewBinding(ReissueApprovalActivity reissueApprovalActivity, View view) {
        target = reissueApprovalActivity;
        // findRequiredViewAsType throws when the id is absent or the view has the wrong type, and
        // the message names the field.
        reissueApprovalActivity.mIvHead = Utils.findRequiredViewAsType(view, R.id.iv_head, "field 'mIvHead'", ImageView.class);
        reissueApprovalActivity.mTvUsername = Utils.findRequiredViewAsType(view, R.id.tv_username, "field 'mTvUsername'", TextView.class);
        reissueApprovalActivity.mTvDate = Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
        reissueApprovalActivity.mClHead = Utils.findRequiredViewAsType(view, R.id.cl_head, "field 'mClHead'", ConstraintLayout.class);
        reissueApprovalActivity.mTvLevelTitle = Utils.findRequiredViewAsType(view, R.id.tv_level_title, "field 'mTvLevelTitle'", TextView.class);
        reissueApprovalActivity.mTvLevel = Utils.findRequiredViewAsType(view, R.id.tv_level, "field 'mTvLevel'", TextView.class);
        reissueApprovalActivity.mTvTypeTitle = Utils.findRequiredViewAsType(view, R.id.tv_type_title, "field 'mTvTypeTitle'", TextView.class);
        reissueApprovalActivity.mTvType = Utils.findRequiredViewAsType(view, R.id.tv_type, "field 'mTvType'", TextView.class);
        reissueApprovalActivity.mGroupType = Utils.findRequiredViewAsType(view, R.id.group_type, "field 'mGroupType'", Group.class);
        reissueApprovalActivity.mTvOperateTitle = Utils.findRequiredViewAsType(view, R.id.tv_operate_title, "field 'mTvOperateTitle'", TextView.class);
        reissueApprovalActivity.mTvOperate = Utils.findRequiredViewAsType(view, R.id.tv_operate, "field 'mTvOperate'", TextView.class);
        reissueApprovalActivity.mGroupOperate = Utils.findRequiredViewAsType(view, R.id.group_operate, "field 'mGroupOperate'", Group.class);
        reissueApprovalActivity.mTvEndTimeTitle = Utils.findRequiredViewAsType(view, R.id.tv_end_time_title, "field 'mTvEndTimeTitle'", TextView.class);
        reissueApprovalActivity.mTvEndTime = Utils.findRequiredViewAsType(view, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
        reissueApprovalActivity.mTvAddressTitle = Utils.findRequiredViewAsType(view, R.id.tv_address_title, "field 'mTvAddressTitle'", TextView.class);
        reissueApprovalActivity.mTvAddress = Utils.findRequiredViewAsType(view, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        reissueApprovalActivity.mGroupAddress = Utils.findRequiredViewAsType(view, R.id.group_address, "field 'mGroupAddress'", Group.class);
        reissueApprovalActivity.mTvContentTitle = Utils.findRequiredViewAsType(view, R.id.tv_content_title, "field 'mTvContentTitle'", TextView.class);
        reissueApprovalActivity.mTvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'mTvContent'", TextView.class);
        reissueApprovalActivity.mTvApprovalDetail = Utils.findRequiredViewAsType(view, R.id.tv_approval_detail, "field 'mTvApprovalDetail'", TextView.class);
        reissueApprovalActivity.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // The view is looked up and cast in separate steps because it serves both a field and the
        // click method, and the raw View is kept for listener removal.
        View agreeView = Utils.findRequiredView(view, R.id.tv_agree, "field 'mTvAgree' and method 'onViewClicked'");
        reissueApprovalActivity.mTvAgree = Utils.castView(agreeView, R.id.tv_agree, "field 'mTvAgree'", TextView.class);
        tvAgreeView = agreeView;
        // The debouncing listener ignores clicks that arrive in quick succession, so a single tap
        // reaches onViewClicked only once.
        agreeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view on; onViewClicked tells the four buttons apart by id.
                reissueApprovalActivity.onViewClicked(p0);
            }
        });
        View refundView = Utils.findRequiredView(view, R.id.tv_refund, "field 'mTvRefund' and method 'onViewClicked'");
        reissueApprovalActivity.mTvRefund = Utils.castView(refundView, R.id.tv_refund, "field 'mTvRefund'", TextView.class);
        tvRefundView = refundView;
        refundView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                reissueApprovalActivity.onViewClicked(p0);
            }
        });
        View cancelView = Utils.findRequiredView(view, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        reissueApprovalActivity.mTvCancel = Utils.castView(cancelView, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        tvCancelView = cancelView;
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                reissueApprovalActivity.onViewClicked(p0);
            }
        });
        View approvalView = Utils.findRequiredView(view, R.id.tv_approval, "field 'mTvApproval' and method 'onViewClicked'");
        reissueApprovalActivity.mTvApproval = Utils.castView(approvalView, R.id.tv_approval, "field 'mTvApproval'", TextView.class);
        tvApprovalView = approvalView;
        approvalView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                reissueApprovalActivity.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ReissueApprovalActivity reissueApprovalActivity = target;
        // A second unbind finds target already null and throws.
        if (reissueApprovalActivity == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first so that any later call fails at the check above.
        target = null;

        reissueApprovalActivity.mIvHead = null;
        reissueApprovalActivity.mTvUsername = null;
        reissueApprovalActivity.mTvDate = null;
        reissueApprovalActivity.mClHead = null;
        reissueApprovalActivity.mTvLevelTitle = null;
        reissueApprovalActivity.mTvLevel = null;
        reissueApprovalActivity.mTvTypeTitle = null;
        reissueApprovalActivity.mTvType = null;
        reissueApprovalActivity.mGroupType = null;
        reissueApprovalActivity.mTvOperateTitle = null;
        reissueApprovalActivity.mTvOperate = null;
        reissueApprovalActivity.mGroupOperate = null;
        reissueApprovalActivity.mTvEndTimeTitle = null;
        reissueApprovalActivity.mTvEndTime = null;
        reissueApprovalActivity.mTvAddressTitle = null;
        reissueApprovalActivity.mTvAddress = null;
        reissueApprovalActivity.mGroupAddress = null;
        reissueApprovalActivity.mTvContentTitle = null;
        reissueApprovalActivity.mTvContent = null;
        reissueApprovalActivity.mTvApprovalDetail = null;
        reissueApprovalActivity.mRecyclerView = null;
        reissueApprovalActivity.mTvAgree = null;
        reissueApprovalActivity.mTvRefund = null;
        reissueApprovalActivity.mTvCancel = null;
        reissueApprovalActivity.mTvApproval = null;

        // Listeners are removed through the stored views, since the matching activity fields were
        // nulled above.
        tvAgreeView.setOnClickListener(null);
        tvAgreeView = null;
        tvRefundView.setOnClickListener(null);
        tvRefundView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvApprovalView.setOnClickListener(null);
        tvApprovalView = null;
    }
}
