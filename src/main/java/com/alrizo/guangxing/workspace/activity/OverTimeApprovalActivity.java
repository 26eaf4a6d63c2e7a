/*
 * Shows one overtime request fetched by its id and lets the current approver agree to it or refuse
 * it. init attaches three lists to their adapters: work intervals, participants and approver
 * groups. dealData clears and refills those lists after each detail request. dealData also derives
 * mMinLevel, mLevelOne and mLevelTwo, which agree later sends with the decision, so a decision
 * carries whatever the last loaded detail produced. After a successful decision the screen posts a
 * refresh event and reloads itself. showApproval and hideApproval only slide and fade the two
 * decision buttons.
 */
package com.alrizo.guangxing.workspace.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.dto.EmptyDto;
import com.norsarix.simgalibrary.http.JsonUtil;
import com.norsarix.simgalibrary.http.RequestCallBack;
import com.norsarix.simgalibrary.utils.DateUtil;
import com.norsarix.simgalibrary.utils.Dp2PxUtil;
import com.norsarix.simgalibrary.utils.LogUtil;
import com.norsarix.simgalibrary.utils.StringUtil;
import com.norsarix.simgalibrary.utils.glide.GlideUtil;
import com.alrizo.guangxing.Network.Api;
import com.alrizo.guangxing.Network.apibean.RequestBean.ApprovalParams;
import com.alrizo.guangxing.Network.apibean.RequestBean.BaseParams;
import com.alrizo.guangxing.Network.apibean.RequestBean.OverTimeDetailParams;
import com.alrizo.guangxing.Network.apibean.ResponseBean.AuditPeoplesBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.MemberDto;
import com.alrizo.guangxing.Network.apibean.ResponseBean.OverTimeDetailDto;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.adapter.ApproverAdapter;
import com.alrizo.guangxing.adapter.MemberAdapter;
import com.alrizo.guangxing.adapter.OverTimeApprovalDetailAdapter;
import com.alrizo.guangxing.dialog.RefundReasonDialog;
import com.alrizo.guangxing.weight.TimeLineDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OverTimeApprovalActivity extends BaseActivity {

    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_username)
    TextView mTvUsername;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_level_title)
    TextView mTvLevelTitle;
    @BindView(R.id.tv_level)
    TextView mTvLevel;
    @BindView(R.id.tv_start_time_title)
    TextView mTvStartTimeTitle;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_end_time_title)
    TextView mTvEndTimeTitle;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.tv_content_title)
    TextView mTvContentTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_apply_detail)
    TextView mTvApplyDetail;
    @BindView(R.id.recycler_view_detail)
    RecyclerView mRecyclerViewDetail;
    @BindView(R.id.tv_join_member)
    TextView mTvJoinMember;
    @BindView(R.id.recycler_view_member)
    RecyclerView mRecyclerViewMember;
    @BindView(R.id.cl_head)
    ConstraintLayout mClHead;
    @BindView(R.id.recycler_view_approvor)
    RecyclerView mRecyclerViewApprovor;
    @BindView(R.id.tv_agree)
    TextView mTvAgree;
    @BindView(R.id.tv_refund)
    TextView mTvRefund;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_approval)
    TextView mTvApproval;

    /**
     * Intent key for the overtime id; init reads it back, and it is absent when the no-argument
     * startActivity is used.
     */
    private static final String EXTRA_ID = "EXTRA_ID";
    private OverTimeApprovalDetailAdapter mDetailAdapter;
    private MemberAdapter mMemberAdapter;
    private ApproverAdapter mApproverAdapter;
    /**
     * The three lists below are filled in place by dealData, which then notifies the matching
     * adapter.
     */
    private List<OverTimeDetailDto.WorkIntervalsBean> mDetailData = new ArrayList<>();
    private List<MemberDto> mMemberData = new ArrayList<>();
    private List<AuditPeoplesBean> mApprovorData = new ArrayList<>();
    private String mId;//加班ID
    /**
     * Set to the first group with auditStatus 0 and a non-null user list; once set it is not
     * cleared, so reloads keep the group found first.
     */
    private AuditPeoplesBean mCurrentGroup;//当前审批人集合
    /**
     * 传过来的审批数值
     */
    private int mMinLevel = 0;
    /**
     * mLevelOne and mLevelTwo are copied from mCurrentGroup and stay 0 when no pending group was
     * found; agree sends both.
     */
    private int mLevelOne = 0;
    private int mLevelTwo = 0;

    /**
     * 启动Activity
     */
    public static void startActivity(BaseActivity activity) {
        // A null activity starts nothing; this overload passes no id, so loadData stops with the
        // "not found" toast.
        if (activity != null) {
            activity.startActivity(new Intent(activity, OverTimeApprovalActivity.class));
        }
    }

    /**
     * Normal entry point; the id is carried under EXTRA_ID and later sent to the detail request.
     */
    public static void startActivity(BaseActivity activity, String id) {
        if (activity != null) {
            Intent intent = new Intent(activity, OverTimeApprovalActivity.class);
            intent.putExtra(EXTRA_ID, id);
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("加班审批");

        // Null when started without an id; loadData checks this before any request.
        mId = getIntent().getStringExtra(EXTRA_ID);

        mDetailAdapter = new OverTimeApprovalDetailAdapter(mDetailData);
        mRecyclerViewDetail.setAdapter(mDetailAdapter);
        mRecyclerViewDetail.setLayoutManager(new LinearLayoutManager(mContext));

        mMemberAdapter = new MemberAdapter(mMemberData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerViewMember.setLayoutManager(linearLayoutManager);
        mRecyclerViewMember.setAdapter(mMemberAdapter);

        mApproverAdapter = new ApproverAdapter(mApprovorData);
        mRecyclerViewApprovor.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerViewApprovor.setAdapter(mApproverAdapter);
        // Draws the timeline beside the approver rows, with 30dp converted to pixels for the
        // screen density and a fixed blue colour.
        mRecyclerViewApprovor.addItemDecoration(new TimeLineDecoration(mContext,
                Dp2PxUtil.dip2px(mContext, 30), Color.parseColor("#3A7CF6")));

        // Runs after all three adapters are attached, because dealData notifies them when the
        // response arrives.
        loadData();
    }

    /**
     * 获取详情
     */
    private void loadData() {
        // A null or empty id shows a toast and sends no request, so every field keeps its initial
        // value.
        if (StringUtil.isEmpty(mId)) {
            showToast("记录不存在");
            return;
        }
        BaseParams params = new BaseParams();
        // The request body is the detail params serialised to JSON and carried in the data field
        // of BaseParams.
        params.setData(JsonUtil.toJson(new OverTimeDetailParams(mId)));
        // The request runs on the IO scheduler, and its callbacks run on the main thread because
        // both of them touch views or show toasts.
        Api.getWorkApi().GetWorkApplyDetail(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<OverTimeDetailDto>() {
                    @Override
                    public void onSuccess(OverTimeDetailDto data) {
                        dealData(data);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * 处理详情
     */
    private void dealData(OverTimeDetailDto data) {
        GlideUtil.loadAvatarPicture(data.getApplicantHeadImg(), mIvHead);
        mTvUsername.setText(data.getApplicantName());
        // The create date is parsed with seconds and shown without them, so "yyyy-MM-dd HH:mm:ss"
        // becomes "yyyy-MM-dd HH:mm"; a missing date leaves the text blank.
        if (StringUtil.checkStr(data.getCreateDate())) {
            long dateL = DateUtil.parseToDateLong(data.getCreateDate(), "yyyy-MM-dd HH:mm:ss");
            mTvDate.setText(DateUtil.parseToString(dateL, "yyyy-MM-dd HH:mm"));
        } else {
            mTvDate.setText("");
        }
        // 0 maps to the normal label and any other value maps to the urgent label.
        mTvLevel.setText(data.getImportLevel() == 0 ? "普通" : "紧急");
        // Keeps only the first ten characters, which is the yyyy-MM-dd part when the string starts
        // with that form.
        mTvStartTime.setText(StringUtil.checkStr(data.getStartDate()) ? data.getStartDate().substring(0, 10) : "");
        mTvEndTime.setText(StringUtil.checkStr(data.getEndDate()) ? data.getEndDate().substring(0, 10) : "");
        mTvContent.setText(data.getWorkContent());

        // All four approval buttons appear only when the response marks the viewer as the current
        // approver, and they are hidden otherwise.
        mTvApproval.setVisibility(data.isCurrentIsMe() ? View.VISIBLE : View.GONE);
        mTvCancel.setVisibility(data.isCurrentIsMe() ? View.VISIBLE : View.GONE);
        mTvAgree.setVisibility(data.isCurrentIsMe() ? View.VISIBLE : View.GONE);
        mTvRefund.setVisibility(data.isCurrentIsMe() ? View.VISIBLE : View.GONE);

        List<OverTimeDetailDto.WorkIntervalsBean> workIntervals = data.getWorkIntervals();
        mDetailData.clear();
        // A null or empty interval list leaves the rows empty, but the adapter is still notified
        // so old rows from an earlier load disappear.
        if (workIntervals != null && workIntervals.size() > 0) {
            mDetailData.addAll(workIntervals);
        }
        mDetailAdapter.notifyDataSetChanged();

        mMemberData.clear();
        List<OverTimeDetailDto.PartakersBean> partakers = data.getPartakers();
        if (partakers != null && partakers.size() > 0) {
            for (OverTimeDetailDto.PartakersBean item : partakers) {
                // Participants are converted to MemberDto, the type MemberAdapter is built with.
                mMemberData.add(new MemberDto(item.getUserId(), item.getUserName(), item.getHeadImg()));
            }
        }
        mMemberAdapter.notifyDataSetChanged();

        mApprovorData.clear();
        List<AuditPeoplesBean> auditPeoples = data.getAuditPeoples();
        if (auditPeoples != null && auditPeoples.size() > 0) {
            mApprovorData.addAll(auditPeoples);
        }
        // mMinLevel is seeded from the first group and then lowered inside the loop. For example,
        // levelOne values 3, 1, 2 give 1. Groups with a null user list are not counted.
        if (mApprovorData.size() > 0) {
            mMinLevel = mApprovorData.get(0).getLevelOne();
        }
        for (AuditPeoplesBean item : mApprovorData) {
            // Every group receives the request-wide refusal reason, including groups skipped by
            // the check below.
            item.setRefuseReason(data.getRefuseReason());
            // A group with no user list skips the minimum-level check, the current-group choice
            // and the member conversion.
            if (item.getUsers() == null) {
                continue;
            }
            List<MemberDto> memberDtos = new ArrayList<>();
            if (item.getLevelOne() < mMinLevel) {//最小的层级
                mMinLevel = item.getLevelOne();
            }
            // The first unaudited group in list order wins. For example, with statuses 1, 0, 0 the
            // second group becomes current and supplies the levels.
            if (item.getAuditStatus() == 0 && mCurrentGroup == null) {//未审核且为当前组
                mCurrentGroup = item;
                mLevelOne = mCurrentGroup.getLevelOne();
                mLevelTwo = mCurrentGroup.getLevelTwo();
            }
            for (AuditPeoplesBean.UsersBean user : item.getUsers()) {
                memberDtos.add(new MemberDto(user.getUserId(), user.getUserName(), user.getHeadImg()));
            }
            item.setMembers(memberDtos);
        }
        mApproverAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the click handler after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_over_time_approval;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    /**
     * The four buttons share one handler, and the clicked view id picks the action.
     */
    @OnClick({R.id.tv_agree, R.id.tv_refund, R.id.tv_approval, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_agree:
                agree(true, "");
                break;
            case R.id.tv_refund:
                // A refusal needs a reason from the dialog, and agree(false, content) runs only
                // when the dialog is confirmed.
                RefundReasonDialog dialog = new RefundReasonDialog(getSupportFragmentManager());
                dialog.setOnRefundReasonListener(new RefundReasonDialog.OnRefundReasonListener() {
                    @Override
                    public void onConfirm(String content) {
                        agree(false, content);
                    }
                });
                dialog.show();
                break;
            case R.id.tv_approval:
                showApproval();
                break;
            case R.id.tv_cancel:
                hideApproval();
                break;
            default:
                break;
        }
    }

    /**
     * 同意/拒绝
     */
    private void agree(boolean isAgree, String reason) {
        // Both decision buttons are disabled while the request is in flight, so a second tap
        // cannot submit twice; only the failure path enables them again.
        mTvAgree.setEnabled(false);
        mTvRefund.setEnabled(false);
        BaseParams params = new BaseParams();
        // An empty reason uses the constructor without a reason. Agreeing always passes "", and a
        // refusal whose dialog returns empty text is sent the same way.
        if (StringUtil.isEmpty(reason)) {
            params.setData(JsonUtil.toJson(new ApprovalParams(mId, isAgree, mLevelOne, mLevelTwo, mMinLevel)));
        } else {
            params.setData(JsonUtil.toJson(new ApprovalParams(mId, isAgree, mLevelOne, mLevelTwo, mMinLevel, reason)));
        }
        LogUtil.e("参数：" + JsonUtil.toJson(params));
        // Same scheduling as loadData: IO for the call, main thread for the callbacks.
        Api.getWorkApi().AddWorkAudit(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<EmptyDto>() {
                    @Override
                    public void onSuccess(EmptyDto data) {
                        showToast("审批成功");
                        // The buttons stay disabled after success, and loadData then refreshes
                        // visibility from the new detail.
                        mTvAgree.setEnabled(false);
                        mTvRefund.setEnabled(false);
                        // Posts a plain String event, so EventBus subscribers for String events
                        // can refresh their lists; the reload then shows the new audit state here.
                        EventBus.getDefault().post("refreshWaitShenpiList");
                        loadData();
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        showToast(errorMsg);
                        mTvAgree.setEnabled(true);
                        mTvRefund.setEnabled(true);
                    }
                });
    }

    /**
     * Swaps the approve button for cancel. It then slides agree up 320px and refund up 160px, both
     * from translation 0 and fading in from transparent, over 500 ms. "TranslationY" resolves to
     * setTranslationY.
     */
    private void showApproval() {
        mTvCancel.setVisibility(View.VISIBLE);
        mTvApproval.setVisibility(View.GONE);

        ObjectAnimator mTvAgreeTranslationY = ObjectAnimator.ofFloat(mTvAgree, "TranslationY",
                0, -320);
        mTvAgreeTranslationY.setDuration(500);
        mTvAgreeTranslationY.setRepeatMode(ValueAnimator.REVERSE);
        mTvAgreeTranslationY.start();
        ObjectAnimator mTvRefundTranslationY = ObjectAnimator.ofFloat(mTvRefund, "TranslationY",
                0, -160);
        mTvRefundTranslationY.setDuration(500);
        mTvRefundTranslationY.setRepeatMode(ValueAnimator.REVERSE);
        mTvRefundTranslationY.start();

        ObjectAnimator mTvAgreeAlpha = ObjectAnimator.ofFloat(mTvAgree, "alpha",
                0, 1);
        mTvAgreeAlpha.setDuration(500);
        mTvAgreeAlpha.setRepeatMode(ValueAnimator.REVERSE);
        mTvAgreeAlpha.start();
        ObjectAnimator mTvRefundAlpha = ObjectAnimator.ofFloat(mTvRefund, "alpha",
                0, 1);
        mTvRefundAlpha.setDuration(500);
        mTvRefundAlpha.setRepeatMode(ValueAnimator.REVERSE);
        mTvRefundAlpha.start();
    }

    /**
     * Runs the reverse of showApproval. Both buttons return from -320 and -160 to translation 0
     * and fade out, and the approve button shows again.
     */
    private void hideApproval() {
        mTvCancel.setVisibility(View.GONE);
        mTvApproval.setVisibility(View.VISIBLE);

        ObjectAnimator mTvAgreeTranslationY = ObjectAnimator.ofFloat(mTvAgree, "TranslationY", -320, 0);
        mTvAgreeTranslationY.setDuration(500);
        mTvAgreeTranslationY.setRepeatMode(ValueAnimator.REVERSE);
        mTvAgreeTranslationY.start();
        ObjectAnimator mTvRefundTranslationY = ObjectAnimator.ofFloat(mTvRefund, "TranslationY", -160, 0);
        mTvRefundTranslationY.setDuration(500);
        mTvRefundTranslationY.setRepeatMode(ValueAnimator.REVERSE);
        mTvRefundTranslationY.start();

        ObjectAnimator mTvAgreeAlpha = ObjectAnimator.ofFloat(mTvAgree, "alpha", 1, 0);
        mTvAgreeAlpha.setDuration(500);
        mTvAgreeAlpha.setRepeatMode(ValueAnimator.REVERSE);
        mTvAgreeAlpha.start();
        ObjectAnimator mTvRefundAlpha = ObjectAnimator.ofFloat(mTvRefund, "alpha", 1, 0);
        mTvRefundAlpha.setDuration(500);
        mTvRefundAlpha.setRepeatMode(ValueAnimator.REVERSE);
        mTvRefundAlpha.start();
    }

}
