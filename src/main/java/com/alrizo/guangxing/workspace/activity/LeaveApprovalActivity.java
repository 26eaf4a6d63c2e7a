/*
 * Shows one leave request to an approver and lets them approve or refuse it. startActivity passes
 * the leave id as an extra. init reads it, asks the work API for the detail, and sets up the
 * approver timeline list. dealData fills the header, times, type and level, and it turns each
 * audit group's users into members for the adapter. While doing so it records the levels of the
 * first pending group and the lowest first level; agree sends these levels to LeaveAudit along
 * with the verdict. On success it broadcasts a refresh event and reloads. The approval and cancel
 * buttons slide the agree and refuse buttons in and out.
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
import com.norsarix.simgalibrary.utils.Dp2PxUtil;
import com.norsarix.simgalibrary.utils.StringUtil;
import com.norsarix.simgalibrary.utils.glide.GlideUtil;
import com.alrizo.guangxing.Network.Api;
import com.alrizo.guangxing.Network.apibean.RequestBean.ApprovalParams;
import com.alrizo.guangxing.Network.apibean.RequestBean.BaseParams;
import com.alrizo.guangxing.Network.apibean.ResponseBean.AuditPeoplesBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.LeaveDetailDto;
import com.alrizo.guangxing.Network.apibean.ResponseBean.MemberDto;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.adapter.ApproverAdapter;
import com.alrizo.guangxing.dialog.RefundReasonDialog;
import com.alrizo.guangxing.weight.TimeLineDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LeaveApprovalActivity extends BaseActivity {
    /**
     * Intent extra key under which startActivity stores the leave id and init reads it back.
     */
    private static final String EXTEA_LEAVE_ID = "EXTEA_LEAVE_ID";

    /**
     * Does nothing when the caller is null, so no screen opens.
     */
    public static void startActivity(BaseActivity baseActivity, String leaveId) {
        if (baseActivity != null) {
            Intent intent = new Intent(baseActivity, LeaveApprovalActivity.class);
            intent.putExtra(EXTEA_LEAVE_ID, leaveId);
            baseActivity.startActivity(intent);
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_leave_approval;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("请假审批");
        mLeaveId = getIntent().getStringExtra(EXTEA_LEAVE_ID);
        // The detail is requested only when StringUtil.checkStr accepts the id; otherwise the
        // fields stay as laid out and the list stays empty.
        if (StringUtil.checkStr(mLeaveId)) {
            loadDetail();
        }

        // The adapter wraps mApprovorData itself, so dealData refreshes the list by changing that
        // same list and calling notifyDataSetChanged, never by swapping it. The detail response is
        // delivered on the main thread after init returns, so the adapter exists by the time
        // dealData uses it.
        mApproverAdapter = new ApproverAdapter(mApprovorData);
        mRecyclerViewApprovor.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerViewApprovor.setAdapter(mApproverAdapter);
        // The timeline decoration takes a 30 dp size converted to pixels for this device.
        mRecyclerViewApprovor.addItemDecoration(new TimeLineDecoration(mContext, Dp2PxUtil.dip2px(mContext, 30.0F), Color.parseColor("#3A7CF6")));
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @BindView(R.id.cl_head)
    ConstraintLayout mClHead;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_username)
    TextView mTvUsername;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_refund)
    TextView mTvRefund;
    @BindView(R.id.tv_agree)
    TextView mTvAgree;
    @BindView(R.id.tv_content_title)
    TextView mTvContentTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_duration_title)
    TextView mTvDurationTitle;
    @BindView(R.id.tv_duration)
    TextView mTvDuration;
    @BindView(R.id.tv_type_title)
    TextView mTvTypeTitle;
    @BindView(R.id.tv_type)
    TextView mTvType;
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
    @BindView(R.id.tv_approval_detail)
    TextView mTvApprovalDetail;
    @BindView(R.id.recycler_view_approvor)
    RecyclerView mRecyclerViewApprovor;
    @BindView(R.id.tv_approval)
    TextView mTvApproval;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.group_operate)
    Group mGroupOperate;
    @BindView(R.id.group_address)
    Group mGroupAddress;
    @BindView(R.id.group_type)
    Group mGroupType;
    /**
     * The level fields come from the latest detail load and are sent back unchanged in the audit
     * request. mMinLevel is the smallest first level over all groups. mLevelOne and mLevelTwo
     * belong to mCurrentGroup, the first group found with audit status 0.
     */
    private ApproverAdapter mApproverAdapter;
    private List<AuditPeoplesBean> mApprovorData = new ArrayList<>();
    private String mLeaveId;
    private int mMinLevel = 0;
    private int mLevelOne = 0;
    private int mLevelTwo = 0;
    private AuditPeoplesBean mCurrentGroup;

    private void loadDetail() {
        BaseParams params = new BaseParams();
        // The request data is a JSON object whose only key is LeaveId, built by string
        // concatenation.
        String data = "{\"LeaveId\":\"" + mLeaveId + "\"}";
        params.setData(data);
        showLoading();
        Api.getWorkApi()
                .GetLeaveDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<LeaveDetailDto>() {
                    @Override
                    public void onSuccess(LeaveDetailDto dto) {
                        // A null response only dismisses the loading indicator and leaves the
                        // previous contents on screen.
                        if (dto != null) {
                            dealData(dto);
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        showToast(msg);
                        dismissLoading();
                    }
                });
    }

    private void dealData(LeaveDetailDto dto) {
        GlideUtil.loadAvatarPicture(dto.getApplicantHeadImg(), mIvHead);
        mTvUsername.setText(dto.getApplicantName());
        // The server time "yyyy-MM-dd HH:mm:ss" is reparsed and shown without seconds; a missing
        // time shows as blank text instead of keeping old text.
        if (StringUtil.checkStr(dto.getStartTime())) {
            long startTime = DateUtil.parseToDateLong(dto.getStartTime(), "yyyy-MM-dd HH:mm:ss");
            mTvStartTime.setText(DateUtil.parseToString(startTime, "yyyy-MM-dd HH:mm"));
        } else {
            mTvStartTime.setText("");
        }
        if (StringUtil.checkStr(dto.getEndTime())) {

            long endTime = DateUtil.parseToDateLong(dto.getEndTime(), "yyyy-MM-dd HH:mm:ss");
            mTvEndTime.setText(DateUtil.parseToString(endTime, "yyyy-MM-dd HH:mm"));
        } else {
            mTvEndTime.setText("");
        }
        // The four action buttons appear only when the response says the current user is the
        // approver at this step; otherwise all four are hidden.
        mTvApproval.setVisibility(dto.isCurrentIsMe() ? View.VISIBLE : View.GONE);
        mTvCancel.setVisibility(dto.isCurrentIsMe() ? View.VISIBLE : View.GONE);
        mTvAgree.setVisibility(dto.isCurrentIsMe() ? View.VISIBLE : View.GONE);
        mTvRefund.setVisibility(dto.isCurrentIsMe() ? View.VISIBLE : View.GONE);

        mTvContent.setText(dto.getLeaveContent());
        // The duration is shown with the unit for hours appended.
        mTvDuration.setText(dto.getLeaveDuration() + "小时");
        // Codes 0 to 3 map to personal leave, annual leave, and daytime or evening overtime
        // compensation. Any other code keeps the personal leave default, so for example type 5
        // shows as personal leave.
        String leaveType = "事假";
        switch (dto.getLeaveType()) {
            case 0:
                leaveType = "事假";
                break;
            case 1:
                leaveType = "年假";
                break;
            case 2:
                leaveType = "白天加班调休";
                break;
            case 3:
                leaveType = "晚上加班调休";
                break;
        }
        mTvType.setText(leaveType);
        // Import level 0 shows as normal, and every other value shows as urgent.
        mTvLevel.setText(dto.getImportLevel() == 0 ? "普通" : "紧急");
        if (StringUtil.checkStr(dto.getCreateDate())) {
            long createTime = DateUtil.parseToDateLong(dto.getCreateDate(), "yyyy-MM-dd HH:mm:ss");
            mTvDate.setText(DateUtil.parseToString(createTime, "yyyy-MM-dd HH:mm"));
        } else {
            mTvDate.setText("");
        }
        // The list is emptied before refilling, so the reload after an approval does not show
        // groups twice.
        mApprovorData.clear();
        if (dto.getAuditPeoples() != null &&
                dto.getAuditPeoples().size() > 0) {
            List<AuditPeoplesBean> groups = dto.getAuditPeoples();
            if (groups.size() > 0) {
                // Seeded with the first group's level and then lowered in the loop; for levels 2,
                // 1, 3 the result is 1.
                mMinLevel = groups.get(0).getLevelOne();
            }
            for (AuditPeoplesBean group : groups) {
                // Each group gets the request's refusal reason and its comma-joined group names,
                // which the adapter can show per row.
                group.setRefuseReason(dto.getRefuseReason());
                group.setGroupNames(getGroupNames(group));
                if (group.getLevelOne() < mMinLevel) {
                    mMinLevel = group.getLevelOne();
                }
                // Only a group with audit status 0 can be picked, and only while mCurrentGroup is
                // unset; its two levels are copied for the audit request.
                if (group.getAuditStatus() == 0 && mCurrentGroup == null) {
                    mCurrentGroup = group;
                    mLevelOne = mCurrentGroup.getLevelOne();
                    mLevelTwo = mCurrentGroup.getLevelTwo();
                }

                // A group without users gets no members list but is still added to the displayed
                // data below.
                if (group.getUsers() == null) continue;
                List<MemberDto> members = new ArrayList<>();
                for (AuditPeoplesBean.UsersBean user : group.getUsers()) {
                    members.add(new MemberDto(user.getUserId(), user.getUserName(), user.getHeadImg()));
                }
                group.setMembers(members);
            }
            // The group objects changed above are the ones added, so the adapter sees the names,
            // reasons and members just set.
            mApprovorData.addAll(dto.getAuditPeoples());
        }
        mApproverAdapter.notifyDataSetChanged();
    }

    /**
     * Joins the attendance group names with commas and removes the trailing comma; for example "A"
     * and "B" give "A,B", and an empty list gives an empty string.
     */
    private String getGroupNames(AuditPeoplesBean group) {
        StringBuilder builder = new StringBuilder();
        for (String item : group.getAttendanceGroupNameList()) {
            builder.append(item).append(",");
        }
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * One handler serves all four buttons and picks the action from the clicked view's id.
     */
    @OnClick({R.id.tv_refund, R.id.tv_approval, R.id.tv_cancel, R.id.tv_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_approval:
                showApproval();
                break;
            case R.id.tv_cancel:
                hideApproval();
                break;
            case R.id.tv_refund:
                // Refusing goes through a reason dialog; the typed reason is passed to agree with
                // isAgree false.
                RefundReasonDialog dialog = new RefundReasonDialog(getSupportFragmentManager());
                dialog.setOnRefundReasonListener(new RefundReasonDialog.OnRefundReasonListener() {
                    @Override
                    public void onConfirm(String content) {
                        agree(false, content);
                    }
                });
                dialog.show();
                break;
            case R.id.tv_agree:
                // Approving sends no reason, so agree uses the request constructor without one.
                agree(true, "");
                break;
        }
    }

    /**
     * Builds the audit request from the stored levels and the verdict, and includes the reason
     * only when it is non-empty; an empty refusal reason is therefore sent like an approval
     * without a reason.
     */
    private void agree(boolean isAgree, String reason) {
        // Both buttons are disabled before the request is sent, so a second tap cannot submit
        // again while it is pending.
        mTvAgree.setEnabled(false);
        mTvRefund.setEnabled(false);
        BaseParams params = new BaseParams();
        if (StringUtil.isEmpty(reason)) {
            ApprovalParams approvalParams = new ApprovalParams(mLeaveId, isAgree, mLevelOne, mLevelTwo, mMinLevel);
            params.setData(JsonUtil.toJson(approvalParams));
        } else {
            ApprovalParams approvalParams = new ApprovalParams(mLeaveId, isAgree, mLevelOne, mLevelTwo, mMinLevel, reason);
            params.setData(JsonUtil.toJson(approvalParams));
        }
        Api.getWorkApi()
                .LeaveAudit(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<EmptyDto>() {
                    @Override
                    public void onSuccess(EmptyDto data) {
                        showToast("审批成功");
                        // The buttons stay disabled after success; the reload that follows resets
                        // the action buttons' visibility from the new detail.
                        mTvAgree.setEnabled(false);
                        mTvRefund.setEnabled(false);
                        // Posts a plain string event on the default bus so that subscribers
                        // listening for it can refresh their pending approval list.
                        EventBus.getDefault().post("refreshWaitShenpiList");
                        loadDetail();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        showToast(msg);
                        // On failure the buttons are enabled again, so the user can retry.
                        mTvAgree.setEnabled(true);
                        mTvRefund.setEnabled(true);
                    }
                });
    }

    /**
     * Swaps the approval button for cancel, then over 500 ms raises agree by 320 px and refuse by
     * 160 px while fading both in. hideApproval plays the same moves in reverse.
     */
    private void showApproval() {
        mTvCancel.setVisibility(View.VISIBLE);
        mTvApproval.setVisibility(View.GONE);

        ObjectAnimator mTranslationY1 = ObjectAnimator.ofFloat(mTvAgree, "TranslationY", 0, -320);
        mTranslationY1.setDuration(500);
        mTranslationY1.setRepeatMode(ValueAnimator.REVERSE);
        mTranslationY1.start();

        ObjectAnimator mTranslationY2 = ObjectAnimator.ofFloat(mTvRefund, "TranslationY", 0, -160);
        mTranslationY2.setDuration(500);
        mTranslationY2.setRepeatMode(ValueAnimator.REVERSE);
        mTranslationY2.start();

        ObjectAnimator mAlpha1 = ObjectAnimator.ofFloat(mTvAgree, "alpha", 0, 1);
        mAlpha1.setDuration(500);
        mAlpha1.setRepeatMode(ValueAnimator.REVERSE);
        mAlpha1.start();

        ObjectAnimator mAlpha2 = ObjectAnimator.ofFloat(mTvRefund, "alpha", 0, 1);
        mAlpha2.setDuration(500);
        mAlpha2.setRepeatMode(ValueAnimator.REVERSE);
        mAlpha2.start();
    }

    private void hideApproval() {
        mTvCancel.setVisibility(View.GONE);
        mTvApproval.setVisibility(View.VISIBLE);

        ObjectAnimator mTranslationY1 = ObjectAnimator.ofFloat(mTvAgree, "TranslationY", -320, 0);
        mTranslationY1.setDuration(500);
        mTranslationY1.setRepeatMode(ValueAnimator.REVERSE);
        mTranslationY1.start();

        ObjectAnimator mTranslationY2 = ObjectAnimator.ofFloat(mTvRefund, "TranslationY", -160, 0);
        mTranslationY2.setDuration(500);
        mTranslationY2.setRepeatMode(ValueAnimator.REVERSE);
        mTranslationY2.start();

        ObjectAnimator mAlpha1 = ObjectAnimator.ofFloat(mTvAgree, "alpha", 1, 0);
        mAlpha1.setDuration(500);
        mAlpha1.setRepeatMode(ValueAnimator.REVERSE);
        mAlpha1.start();

        ObjectAnimator mAlpha2 = ObjectAnimator.ofFloat(mTvRefund, "alpha", 1, 0);
        mAlpha2.setDuration(500);
        mAlpha2.setRepeatMode(ValueAnimator.REVERSE);
        mAlpha2.start();
    }
}
