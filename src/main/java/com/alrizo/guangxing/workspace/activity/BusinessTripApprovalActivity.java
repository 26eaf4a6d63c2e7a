/*
 * Shows one business-trip application for approval and lets the user agree or refuse it. init sets
 * up the participant and approver lists and calls loadData, which fetches the detail for the id
 * passed in the intent. dealData then fills the header and fields, rebuilds both lists, and works
 * out the pending group and the levels. agree sends those levels with the decision; on success it
 * posts an EventBus event and reloads, so the screen and the levels move to the next step.
 * showApproval and hideApproval slide the agree and refuse buttons in and out.
 */
package com.alrizo.guangxing.workspace.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
import com.norsarix.simgalibrary.utils.StringUtil;
import com.norsarix.simgalibrary.utils.glide.GlideUtil;
import com.alrizo.guangxing.Network.Api;
import com.alrizo.guangxing.Network.apibean.RequestBean.ApprovalParams;
import com.alrizo.guangxing.Network.apibean.RequestBean.BaseParams;
import com.alrizo.guangxing.Network.apibean.ResponseBean.AuditPeoplesBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.BusinessTripDetailDto;
import com.alrizo.guangxing.Network.apibean.ResponseBean.MemberDto;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.adapter.ApproverAdapter;
import com.alrizo.guangxing.adapter.MemberAdapter;
import com.alrizo.guangxing.dialog.RefundReasonDialog;
import com.alrizo.guangxing.weight.TimeLineDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BusinessTripApprovalActivity extends BaseActivity {

    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_username)
    TextView mTvUsername;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.cl_head)
    ConstraintLayout mClHead;
    @BindView(R.id.tv_level_title)
    TextView mTvLevelTitle;
    @BindView(R.id.tv_level)
    TextView mTvLevel;
    @BindView(R.id.tv_type_title)
    TextView mTvTypeTitle;
    @BindView(R.id.tv_type)
    TextView mTvType;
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
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.tv_join_member)
    TextView mTvJoinMember;
    @BindView(R.id.recycler_view_member)
    RecyclerView mRecyclerViewMember;
    @BindView(R.id.tv_approval_detail)
    TextView mTvApprovalDetail;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_approval)
    TextView mTvApproval;
    @BindView(R.id.tv_agree)
    TextView mTvAgree;
    @BindView(R.id.tv_refund)
    TextView mTvRefund;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    /**
     * Application id read from the "id" extra. It is null when the screen is opened through the
     * overload that passes no id. Both the detail request and the approval request carry it.
     */
    private String mId;

    private ApproverAdapter mApproverAdapter;//审批人适配器
    private List<AuditPeoplesBean> mApprovorData = new ArrayList<>();//审批人数据集合
    private AuditPeoplesBean mCurrentGroup;//第一个待审批的审批组
    private MemberAdapter mMemberAdapter;//参与人的adapter
    private List<MemberDto> mMemberData = new ArrayList<>();//参与人的数据
    private BusinessTripDetailDto mDetail;
    /**
     * Lowest levelOne across the approver groups of the last load that had any groups. When a load
     * has no groups, the value from the previous load stays.
     */
    private int mMinLevel = 0;//默认最低level
    /**
     * mLevelOne and mLevelTwo hold the levelOne and levelTwo of the first pending group, or 0 when
     * no group is pending. agree sends them in the approval request.
     */
    private int mLevelOne = 0;
    private int mLevelTwo = 0;

    /**
     * Opens the screen without the id extra. It does nothing when activity is null.
     */
    public static void startActivity(BaseActivity activity) {
        if (activity != null) {
            activity.startActivity(new Intent(activity, BusinessTripApprovalActivity.class));
        }
    }

    /**
     * Opens the screen for one application, putting its id in the "id" extra that init reads.
     */
    public static void startActivity(BaseActivity activity, String id) {
        if (activity != null) {
            Intent intent = new Intent(activity, BusinessTripApprovalActivity.class);
            intent.putExtra("id", id);
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onGetBundle(Bundle bundle) {


    }

    @Override
    protected void init(Bundle bundle) {
        setTitle("出差审批");

        mId = getIntent().getStringExtra("id");

        mMemberAdapter = new MemberAdapter(mMemberData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerViewMember.setLayoutManager(linearLayoutManager);
        mRecyclerViewMember.setAdapter(mMemberAdapter);

        mApproverAdapter = new ApproverAdapter(mApprovorData);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mApproverAdapter);
        // The timeline decoration on the approver list uses 30dp converted to pixels for the
        // current screen and the given blue color.
        mRecyclerView.addItemDecoration(new TimeLineDecoration(mContext, Dp2PxUtil.dip2px(mContext, 30), Color.parseColor("#3A7CF6")));

        loadData();

    }

    /**
     * 加载数据
     */
    private void loadData() {
        BaseParams baseParams = new BaseParams();
        // The request body is a JSON object with a single Id field, built by string concatenation.
        // For example, the id abc gives {"Id":"abc"}.
        String json = "{\"Id\":\"" + mId + "\"}";
        baseParams.setData(json);
        showLoading();
        // The request runs on the io scheduler and its callbacks run on the main thread, so they
        // can touch views. The loading indicator shown above is dismissed on both success and
        // failure.
        Api.getWorkApi().GetGoOutApplayDetailModel(baseParams).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RequestCallBack<BusinessTripDetailDto>() {
            @Override
            public void onSuccess(BusinessTripDetailDto businessTripDetailDto) {
                mDetail = businessTripDetailDto;
                dealData(businessTripDetailDto);
                dismissLoading();
            }

            @Override
            public void onFail(int code, String msg) {
                // On failure the views keep whatever the previous load put in them.
                showToast(msg);
                dismissLoading();
            }
        });
    }

    /**
     * 数据处理
     */
    private void dealData(BusinessTripDetailDto dto) {
        // Fills every view from dto and rebuilds both lists. It runs after each load, including
        // the reload after an approval, so it resets state rather than adding to it.
        GlideUtil.loadAvatarPicture(dto.getApplicantHeadImg(), mIvHead);
        mTvUsername.setText(dto.getApplicantName());
        if (StringUtil.checkStr(dto.getCreateDate())) {
            // Parses the creation time with seconds and prints it without them, so the seconds are
            // dropped. An empty value shows an empty date instead.
            long createTime = DateUtil.parseToDateLong(dto.getCreateDate(), "yyyy-MM-dd HH:mm:ss");
            mTvDate.setText(DateUtil.parseToString(createTime, "yyyy-MM-dd HH:mm"));
        } else {
            mTvDate.setText("");
        }
        // An importance level of 0 is shown as normal; any other value is shown as urgent.
        mTvLevel.setText(dto.getImportLevel() == 0 ? "普通" : "紧急");

        // Keeps the first ten characters, the date part. A non-empty value shorter than ten
        // characters would make substring throw.
        String startTime = StringUtil.checkStr(dto.getStartTime()) ? dto.getStartTime().substring(0, 10) : "";
        String endTime = StringUtil.checkStr(dto.getEndTime()) ? dto.getEndTime().substring(0, 10) : "";

        mTvStartTime.setText(startTime);
        mTvEndTime.setText(endTime);
        mEtContent.setText(dto.getWorkContent());
        mEtContent.setEnabled(false);
        // A goOutType of 0 is shown as short-term; any other value is shown as long-term.
        mTvType.setText(dto.getGoOutType() == 0 ? "短期出差" : "长期出差");
        // All four action views are visible only when the detail's currentIsMe flag is set;
        // otherwise all four are hidden.
        mTvApproval.setVisibility(dto.isCurrentIsMe() ? View.VISIBLE : View.GONE);
        mTvCancel.setVisibility(dto.isCurrentIsMe() ? View.VISIBLE : View.GONE);
        mTvAgree.setVisibility(dto.isCurrentIsMe() ? View.VISIBLE : View.GONE);
        mTvRefund.setVisibility(dto.isCurrentIsMe() ? View.VISIBLE : View.GONE);
        // Enabled again after an approval, for the next step when the user still decides.
        mTvAgree.setEnabled(true);
        mTvRefund.setEnabled(true);

        // The list is cleared first so that a reload replaces the participants instead of
        // appending to them.
        mMemberData.clear();
        List<BusinessTripDetailDto.PartakersBean> partakers = dto.getPartakers();
        if (partakers != null && partakers.size() > 0) {
            for (BusinessTripDetailDto.PartakersBean partakersBean : partakers) {
                mMemberData.add(new MemberDto(partakersBean.getUserId(), partakersBean.getUserName(), partakersBean.getHeadImg()));
            }
        }
        mMemberAdapter.notifyDataSetChanged();

        mApprovorData.clear();
        List<AuditPeoplesBean> auditPeoples = dto.getAuditPeoples();
        if (auditPeoples != null && auditPeoples.size() > 0) {
            mApprovorData.addAll(auditPeoples);
        }

        if (mApprovorData.size() > 0) {
            // Seeds the minimum from the first group, so the loop below can only lower it. For
            // example, groups with levelOne 3, 1 and 2 end with mMinLevel 1.
            mMinLevel = mApprovorData.get(0).getLevelOne();
        }

        // Each load finds its own pending group and levels.
        mCurrentGroup = null;
        mLevelOne = 0;
        mLevelTwo = 0;
        for (AuditPeoplesBean bean : mApprovorData) {
            // Every group gets the same refuse reason, the application's single one.
            bean.setRefuseReason(dto.getRefuseReason());
            if (bean.getLevelOne() < mMinLevel) {
                mMinLevel = bean.getLevelOne();
            }
            // Set only while null, so it keeps the first pending group found in this load.
            if (bean.getAuditStatus() == 0 && mCurrentGroup == null) {
                mCurrentGroup = bean;
                mLevelOne = mCurrentGroup.getLevelOne();
                mLevelTwo = mCurrentGroup.getLevelTwo();
            }
            // A group with null users gets no member list. It has already been counted for the
            // minimum and for the pending check above.
            if (bean.getUsers() == null) {
                continue;
            }
            // Converts the group's users into MemberDto entries and stores them on the group
            // through setMembers.
            List<MemberDto> list = new ArrayList<>();
            for (AuditPeoplesBean.UsersBean usersBean : bean.getUsers()) {
                list.add(new MemberDto(usersBean.getUserId(), usersBean.getUserName(), usersBean.getHeadImg()));
            }
            bean.setMembers(list);
        }

        mApproverAdapter.notifyDataSetChanged();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_business_trip_approval;
    }


    @OnClick({R.id.tv_approval, R.id.tv_agree, R.id.tv_refund, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_approval:
                showApproval();
                mShow = !mShow;
                break;
            case R.id.tv_agree:
                agree(true, "");
                break;
            case R.id.tv_refund:
                // The refusal is sent only from the dialog's onConfirm, using the reason it
                // returns.
                RefundReasonDialog refundReasonDialog = new RefundReasonDialog(getSupportFragmentManager());
                refundReasonDialog.setOnRefundReasonListener(new RefundReasonDialog.OnRefundReasonListener() {
                    @Override
                    public void onConfirm(String reason) {
                        agree(false, reason);
                    }
                });
                refundReasonDialog.show();
                break;
            case R.id.tv_cancel:
                hideApproval();
                break;
        }
    }

    /**
     * 同意或拒绝
     *
     * @param isAgree true--同意
     */
    private void agree(boolean isAgree, String reason) {
        // Disabled before the request so a second tap cannot submit twice. They are re-enabled
        // on failure, or by the reload after success.
        mTvAgree.setEnabled(false);
        mTvRefund.setEnabled(false);
        BaseParams baseParams = new BaseParams();
        // An empty reason selects the constructor without a reason, which is the agree path. A
        // non-empty reason is added as the last argument. Both forms carry the id and the levels
        // from the last dealData.
        if (StringUtil.isEmpty(reason)) {
            baseParams.setData(JsonUtil.toJson(new ApprovalParams(mId, isAgree, mLevelOne, mLevelTwo, mMinLevel)));
        } else {
            baseParams.setData(JsonUtil.toJson(new ApprovalParams(mId, isAgree, mLevelOne, mLevelTwo, mMinLevel, reason)));
        }
        Api.getWorkApi().AuditApplyGoOut(baseParams).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RequestCallBack<EmptyDto>() {
            @Override
            public void onSuccess(EmptyDto emptyDto) {
                // On success the buttons stay disabled until the reload's dealData enables them
                // again with the new detail.
                showToast("审批成功");
                mTvAgree.setEnabled(false);
                mTvRefund.setEnabled(false);
                EventBus.getDefault().post("refreshWaitShenpiList");
                // The reload fetches the next state, and dealData recomputes the pending group,
                // the minimum level and the button visibility from it.
                loadData();
            }

            @Override
            public void onFail(int code, String msg) {
                showToast(msg);
                mTvAgree.setEnabled(true);
                mTvRefund.setEnabled(true);
            }
        });
    }

    private boolean mShow;

    /**
     * Swaps the approval button for cancel. Over 500 ms it moves agree up 320 px and refund up 160
     * px while both fade from transparent to opaque, so agree ends above refund. TranslationY
     * values are in pixels, not dp.
     */
    private void showApproval() {
        mTvCancel.setVisibility(View.VISIBLE);
        mTvApproval.setVisibility(View.GONE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(mTvAgree, "TranslationY",
                new float[]{0.0F, -320.0F});
        animator.setDuration(500);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(mTvRefund, "TranslationY",
                new float[]{0.0F, -160.0F});
        animator2.setDuration(500);
        animator2.setRepeatMode(ValueAnimator.REVERSE);
        animator2.start();
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(mTvAgree, "alpha",
                new float[]{0.0F, 1.0F});
        animator3.setDuration(500);
        animator3.setRepeatMode(ValueAnimator.REVERSE);
        animator3.start();
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(mTvRefund, "alpha",
                new float[]{0.0F, 1.0F});
        animator4.setDuration(500);
        animator4.setRepeatMode(ValueAnimator.REVERSE);
        animator4.start();
    }

    /**
     * Reverses showApproval by starting from the raised offsets and fading out, so it expects
     * showApproval to have run before it. The approval and cancel buttons swap visibility at once,
     * before the animation ends.
     */
    private void hideApproval() {
        mTvCancel.setVisibility(View.GONE);
        mTvApproval.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(mTvAgree, "TranslationY",
                new float[]{-320.0F, 0.0F});
        animator.setDuration(500);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(mTvRefund, "TranslationY",
                new float[]{-160.0F, 0.0F});
        animator2.setDuration(500);
        animator2.setRepeatMode(ValueAnimator.REVERSE);
        animator2.start();
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(mTvAgree, "alpha",
                new float[]{1.0F, 0.0F});
        animator3.setDuration(500);
        animator3.setRepeatMode(ValueAnimator.REVERSE);
        animator3.start();
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(mTvRefund, "alpha",
                new float[]{1.0F, 0.0F});
        animator4.setDuration(500);
        animator4.setRepeatMode(ValueAnimator.REVERSE);
        animator4.start();
    }
}
