/*
 * Shows one card-reissue request, fetched by the id passed in the intent, and lets the current
 * approver agree or reject it. startActivity puts the id into the intent, and init reads it back,
 * binds the recycler view to the shared mApprovorData list and calls getDetail. getDetail posts
 * the id and hands the response to dealData on the main thread. dealData fills the header views,
 * shows the approval buttons only when the response marks the current user as approver, and
 * derives mMinLevel, mLevelOne and mLevelTwo from the approver groups. agree sends those levels
 * back with the decision, then broadcasts a refresh event and reloads the detail.
 */
package com.alrizo.guangxing.workspace.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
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
import com.norsarix.simgalibrary.utils.StringUtil;
import com.norsarix.simgalibrary.utils.glide.GlideUtil;
import com.alrizo.guangxing.Network.Api;
import com.alrizo.guangxing.Network.apibean.RequestBean.ApprovalParams;
import com.alrizo.guangxing.Network.apibean.RequestBean.BaseParams;
import com.alrizo.guangxing.Network.apibean.ResponseBean.AuditPeoplesBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.MemberDto;
import com.alrizo.guangxing.Network.apibean.ResponseBean.ReissueDetailDto;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.adapter.ApproverAdapter;
import com.alrizo.guangxing.dialog.RefundReasonDialog;
import com.alrizo.guangxing.weight.TimeLineDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReissueApprovalActivity extends BaseActivity {
    /**
     * Intent key under which startActivity stores the request id and init reads it back.
     */
    private static final String EXTRA_ID = "extra_id";

    /**
     * Does nothing when baseActivity is null; a null id is still put into the intent and read back
     * as null by init.
     */
    public static void startActivity(BaseActivity baseActivity, String id) {
        if (baseActivity != null) {
            Intent intent = new Intent(baseActivity, ReissueApprovalActivity.class);
            intent.putExtra(EXTRA_ID, id);
            baseActivity.startActivity(intent);
        }
    }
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
    @BindView(R.id.group_type)
    Group mGroupType;
    @BindView(R.id.tv_operate_title)
    TextView mTvOperateTitle;
    @BindView(R.id.tv_operate)
    TextView mTvOperate;
    @BindView(R.id.group_operate)
    Group mGroupOperate;
    @BindView(R.id.tv_end_time_title)
    TextView mTvEndTimeTitle;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.tv_address_title)
    TextView mTvAddressTitle;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.group_address)
    Group mGroupAddress;
    @BindView(R.id.tv_content_title)
    TextView mTvContentTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_approval_detail)
    TextView mTvApprovalDetail;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_agree)
    TextView mTvAgree;
    @BindView(R.id.tv_refund)
    TextView mTvRefund;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_approval)
    TextView mTvApproval;
    private ApproverAdapter mApproverAdapter;
    /**
     * The adapter holds this same list, so dealData clears and refills it in place and then
     * notifies, rather than replacing the reference.
     */
    private List<AuditPeoplesBean> mApprovorData = new ArrayList<>();
    private String mId;
    /**
     * Smallest levelOne among the approver groups. It starts at the first group's level, so with
     * levels 2, 1, 3 the loop lowers it to 1; groups with null users are not compared.
     */
    private int mMinLevel = 0;
    /**
     * mLevelOne and mLevelTwo are copied from mCurrentGroup and stay 0 when no group is pending;
     * agree sends them with every decision.
     */
    private int mLevelOne = 0;
    private int mLevelTwo = 0;

    private int mOperate;
    /**
     * Set in dealData to the first group with auditStatus 0, but only while it is still null.
     */
    private AuditPeoplesBean mCurrentGroup;

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_reissue_approval;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("补卡审批");
        Intent intent = getIntent();
        mId = intent.getStringExtra(EXTRA_ID);

        // The adapter is built once around mApprovorData; every later refresh goes through that
        // list.
        mApproverAdapter = new ApproverAdapter(mApprovorData);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mApproverAdapter);
        // The timeline decoration gets 30dp converted to pixels for this device.
        mRecyclerView.addItemDecoration(new TimeLineDecoration(mContext, com.norsarix.simgalibrary.utils.Dp2PxUtil.dip2px(mContext, 30), Color.parseColor("#3A7CF6")));

        getDetail();
    }

    private void getDetail() {
        BaseParams baseParams = new BaseParams();
        // The request body is a JSON object whose single key ClockPatchId holds mId.
        baseParams.setData("{\"ClockPatchId\":\"" + mId + "\"}");
        showLoading();
        // Work runs on the io scheduler and callbacks run on the main thread, so dealData and
        // showToast can touch views directly.
        Api.getWorkApi().GetPatchCardDetailModel(baseParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<ReissueDetailDto>() {
                    @Override
                    public void onSuccess(ReissueDetailDto reissueDetailDto) {
                        dealData(reissueDetailDto);
                        dismissLoading();
                    }

                    @Override
                    public void onFail(int code, String error) {
                        showToast(error);
                        dismissLoading();
                    }
                });
    }

    /**
     * Fills every view from one detail response. It runs after each load, including the reload
     * after a decision, so every field is set or reset here.
     */
    private void dealData(ReissueDetailDto reissueDetailDto) {
        GlideUtil.loadAvatarPicture(reissueDetailDto.getApplicantHeadImg(), mIvHead);
        mTvUsername.setText(reissueDetailDto.getApplicantName());
        // Import level 0 gets the first label and any other value gets the second.
        mTvLevel.setText(reissueDetailDto.getImportLevel() == 0 ? "普通" : "紧急");
        // Both optional groups are hidden first, and the switch below shows them again only for
        // types 1 and 2, so a reload never leaves them visible from an earlier type.
        mGroupAddress.setVisibility(View.GONE);
        mGroupOperate.setVisibility(View.GONE);

        //(yyyy-MM-dd HH:mm:ss)
        if (StringUtil.checkStr(reissueDetailDto.getCreateDate())) {
            // Parses the full timestamp and shows it without seconds; an empty or missing value
            // clears the text instead.
            long createTime = DateUtil.parseToDateLong(reissueDetailDto.getCreateDate(), "yyyy-MM-dd HH:mm:ss");
            mTvDate.setText(DateUtil.parseToString(createTime, "yyyy-MM-dd HH:mm"));
        }else{
            mTvDate.setText("");
        }
        //yyyy-MM-dd HH:mm:ss
        if (StringUtil.checkStr(reissueDetailDto.getClockInTime())) {
            // Same parse and reformat as the creation date; an empty value clears the field.
            long clockInTime = DateUtil.parseToDateLong(reissueDetailDto.getClockInTime(), "yyyy-MM-dd HH:mm:ss");
            mTvEndTime.setText(DateUtil.parseToString(clockInTime, "yyyy-MM-dd HH:mm"));
        }else{
            mTvEndTime.setText("");
        }

        /**
         * 是否当前用户审批
         */
        mTvApproval.setVisibility(reissueDetailDto.isCurrentIsMe() ? View.VISIBLE : View.GONE);
        // All four action buttons share the isCurrentIsMe flag, so a non-approver sees none of
        // them.
        mTvCancel.setVisibility(reissueDetailDto.isCurrentIsMe() ? View.VISIBLE : View.GONE);
        mTvAgree.setVisibility(reissueDetailDto.isCurrentIsMe() ? View.VISIBLE : View.GONE);
        mTvRefund.setVisibility(reissueDetailDto.isCurrentIsMe() ? View.VISIBLE : View.GONE);

        //补卡类型  0公司补卡  1短期出差  2长期出差
        switch (reissueDetailDto.getClockPatchType()) {
            // A type value outside 0 to 2 matches no case and leaves mTvType with whatever text it
            // already had.
            case 0:
                mTvType.setText("公司补卡");
                break;
            case 1:
                mTvType.setText("短期出差补卡");
                mGroupAddress.setVisibility(View.VISIBLE);
                mTvAddress.setText(reissueDetailDto.getPlace() );
                break;
            case 2:
                mGroupAddress.setVisibility(View.VISIBLE);
                mGroupOperate.setVisibility(View.VISIBLE);
                mTvType.setText("长期出差补卡");
                mTvAddress.setText(reissueDetailDto.getPlace());
                // Action 0 gets the first label and any other value gets the second.
                mTvOperate.setText(reissueDetailDto.getClockPathAction() == 0 ? "上班打卡" : "下班打卡");
                break;
        }

        mTvContent.setText(reissueDetailDto.getReason());

        // A null or empty approver list leaves the data empty, so the loop below does nothing and
        // the levels keep their earlier values.
        mApprovorData.clear();
        List<AuditPeoplesBean> auditPeoples = reissueDetailDto.getAuditPeoples();
        if (auditPeoples != null && auditPeoples.size() > 0) {
            mApprovorData.addAll(auditPeoples);
        }

        if (mApprovorData.size() > 0) {
            mMinLevel = mApprovorData.get(0).getLevelOne();
        }
        // Every group gets the request-level refuse reason. Groups with no users skip the level
        // and member work below.
        for (AuditPeoplesBean group : mApprovorData) {
            group.setRefuseReason(reissueDetailDto.getRefuseReason());
            if (group.getUsers() == null) {
                continue;
            }
            List<MemberDto> members = new ArrayList<>();
            if (group.getLevelOne() < mMinLevel) {
                mMinLevel = group.getLevelOne();
            }
            // The first pending group in list order wins; later pending groups are ignored because
            // mCurrentGroup is no longer null.
            if (group.getAuditStatus() == 0 && mCurrentGroup == null) {
                mCurrentGroup = group;
                mLevelOne = mCurrentGroup.getLevelOne();
                mLevelTwo = mCurrentGroup.getLevelTwo();
            }

            // Converts each user into a MemberDto with id, name and head image, the form stored on
            // the group via setMembers.
            for (AuditPeoplesBean.UsersBean user : group.getUsers()) {
                members.add(new MemberDto(user.getUserId(), user.getUserName(), user.getHeadImg()));
            }
            group.setMembers(members);
        }

        // A single full refresh runs after every group has been processed.
        mApproverAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_agree, R.id.tv_refund, R.id.tv_cancel, R.id.tv_approval})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_agree:
                agree(true, "");
                break;
            case R.id.tv_refund:
                // Rejecting needs a reason, so the dialog collects it and its confirm callback
                // calls agree with false.
                RefundReasonDialog dialog = new RefundReasonDialog(getSupportFragmentManager());
                dialog.setOnRefundReasonListener(new RefundReasonDialog.OnRefundReasonListener() {
                    @Override
                    public void onConfirm(String reason) {
                        agree(false, reason);
                    }
                });
                dialog.show();
                break;
            case R.id.tv_cancel:
                // Cancel slides the buttons away; approval slides them in.
                hideApproval();
                break;
            case R.id.tv_approval:
                showApproval();
                break;
        }
    }

    /**
     * Both decision buttons are disabled before the request, so a second tap cannot submit twice.
     * Failure re-enables them; success keeps them disabled and reloads.
     */
    private void agree(boolean isAgree, String reason) {
        mTvAgree.setEnabled(false);
        mTvRefund.setEnabled(false);
        BaseParams baseParams = new BaseParams();
        // Agreeing passes an empty reason, so the five-argument ApprovalParams is used. Only a
        // non-empty reason takes the six-argument form.
        if (StringUtil.isEmpty(reason)) {
            baseParams.setData(JsonUtil.toJson(new ApprovalParams(mId, isAgree, mLevelOne, mLevelTwo, mMinLevel)));
        } else {
            baseParams.setData(JsonUtil.toJson(new ApprovalParams(mId, isAgree, mLevelOne, mLevelTwo, mMinLevel, reason)));
        }
        Api.getWorkApi().PatchCardAudit(baseParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<EmptyDto>() {
                    @Override
                    public void onSuccess(EmptyDto emptyDto) {
                        showToast("审批成功");
                        mTvAgree.setEnabled(false);
                        mTvRefund.setEnabled(false);
                        // Posts a plain string event so any EventBus subscriber keyed on it can
                        // refresh, then reloads this screen's detail.
                        EventBus.getDefault().post("refreshWaitShenpiList");
                        getDetail();
                    }

                    @Override
                    public void onFail(int code, String error) {
                        showToast(error);
                        mTvAgree.setEnabled(true);
                        mTvRefund.setEnabled(true);
                    }
                });
    }

    /**
     * Shows the cancel button and moves agree up 320 pixels and refuse up 160, fading both in over
     * 500 ms each. hideApproval must use the same offsets to return them to 0.
     */
    private void showApproval() {
        mTvCancel.setVisibility(View.VISIBLE);
        mTvApproval.setVisibility(View.GONE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(mTvAgree, "TranslationY", 0, -320);
        animator.setDuration(500);  //动画时间
        animator.setRepeatMode(ObjectAnimator.REVERSE);
        animator.start();

        ObjectAnimator animator1 = ObjectAnimator.ofFloat(mTvRefund, "TranslationY", 0, -160);
        animator1.setDuration(500);  //动画时间
        animator1.setRepeatMode(ObjectAnimator.REVERSE);
        animator1.start();

        ObjectAnimator animator2 = ObjectAnimator.ofFloat(mTvAgree, "alpha", 0, 1);
        animator2.setDuration(500);  //动画时间
        animator2.setRepeatMode(ObjectAnimator.REVERSE);
        animator2.start();

        ObjectAnimator animator3 = ObjectAnimator.ofFloat(mTvRefund, "alpha", 0, 1);
        animator3.setDuration(500);  //动画时间
        animator3.setRepeatMode(ObjectAnimator.REVERSE);
        animator3.start();
    }

    private void hideApproval() {
        mTvCancel.setVisibility(View.GONE);
        mTvApproval.setVisibility(View.VISIBLE);
        // Runs the exact reverse of showApproval: from -320 and -160 back to 0, and alpha from 1
        // to 0.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mTvAgree, "TranslationY", -320, 0);
        animator.setDuration(500);  //动画时间
        animator.setRepeatMode(ObjectAnimator.REVERSE);
        animator.start();

        ObjectAnimator animator1 = ObjectAnimator.ofFloat(mTvRefund, "TranslationY", -160, 0);
        animator1.setDuration(500);  //动画时间
        animator1.setRepeatMode(ObjectAnimator.REVERSE);
        animator1.start();

        ObjectAnimator animator2 = ObjectAnimator.ofFloat(mTvAgree, "alpha", 1, 0);
        animator2.setDuration(500);  //动画时间
        animator2.setRepeatMode(ObjectAnimator.REVERSE);
        animator2.start();

        ObjectAnimator animator3 = ObjectAnimator.ofFloat(mTvRefund, "alpha", 1, 0);
        animator3.setDuration(500);  //动画时间
        animator3.setRepeatMode(ObjectAnimator.REVERSE);
        animator3.start();
    }
}
