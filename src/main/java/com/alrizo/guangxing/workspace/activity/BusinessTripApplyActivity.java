/*
 * A form screen for applying to go out on a business trip. init rounds the current time up to the
 * next half or whole hour and uses it as the default start and end. onViewClicked routes taps to a
 * time picker, two option pickers (level and trip type) or the member selection screen. The chosen
 * members return through onActivityResult into mMemberData, which feeds both the horizontal member
 * list and the partaker IDs. submit checks level, type and remarks in that order, serialises the
 * form into BaseParams, sends it on an IO thread and, on success, opens the approval screen with
 * the returned data.
 */
package com.alrizo.guangxing.workspace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.easeui.LvConfig;
import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.http.JsonUtil;
import com.norsarix.simgalibrary.http.RequestCallBack;
import com.norsarix.simgalibrary.utils.DateUtil;
import com.norsarix.simgalibrary.utils.StringUtil;
import com.alrizo.guangxing.Network.Api;
import com.alrizo.guangxing.Network.apibean.RequestBean.BaseParams;
import com.alrizo.guangxing.Network.apibean.RequestBean.BusinessTripParams;
import com.alrizo.guangxing.Network.apibean.ResponseBean.LeaveSubmitDto;
import com.alrizo.guangxing.Network.apibean.ResponseBean.MemberDto;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.adapter.MemberAdapter;
import com.alrizo.guangxing.weight.GXTopBar;
import com.alrizo.guangxing.workspace.bean.LeaveLevel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.picker.OptionPicker;
import org.jaaksi.pickerview.picker.TimePicker;

/**
 * 外出申请
 */
public class BusinessTripApplyActivity extends BaseActivity {

    /**
     * Key under which the returned Intent carries the selected MemberDto list; onActivityResult
     * reads it as a parcelable ArrayList.
     */
    public static final String EXTRA_MEMBERS = "EXTRA_MEMBERS";
    /**
     * Passed to SelectMemberActivity and matched in onActivityResult, so only that screen's result
     * replaces the member list.
     */
    private static final int REQ_CODE_SELECT_MEMBER = 1;
    @BindView(R.id.tv_start_time_title)
    TextView mTvStartTimeTitle;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_start_date)
    TextView mTvStartDate;
    @BindView(R.id.cl_start_time)
    ConstraintLayout mClStartTime;
    @BindView(R.id.tv_end_time_title)
    TextView mTvEndTimeTitle;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.tv_end_date)
    TextView mTvEndDate;
    @BindView(R.id.cl_end_time)
    ConstraintLayout mClEndTime;
    @BindView(R.id.tv_level_title)
    TextView mTvLevelTitle;
    @BindView(R.id.tv_level)
    TextView mTvLevel;
    @BindView(R.id.tv_leave_type_title)
    TextView mTvLeaveTypeTitle;
    @BindView(R.id.tv_leave_type)
    TextView mTvType;
    @BindView(R.id.tv_leave_content_type)
    TextView mTvLeaveContentType;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.tv_member_title)
    TextView mTvMemberTitle;
    @BindView(R.id.tv_member)
    TextView mTvMember;
    @BindView(R.id.recycler_view_member)
    RecyclerView mRecyclerViewMember;
    //选择时间重要等级相关
    private int mLevel = -1;
    /**
     * init always overwrites this with the rounded time. If that parse yields null, init uses the
     * current moment instead.
     */
    private Date mDefaultTime = new Date(); //默认的开始、结束时间
    private Date mMaxTime = DateUtil.parseToDate("2200-12-12", "yyyy-MM-dd");
    /**
     * Written by init and by the time picker; submit sends only their yyyy-MM-dd part, so the
     * picked hour and minute never reach the request.
     */
    private Date mStartTime;
    private Date mEndTime;
    //选择出差类型
    private int mType = -1;

    private MemberAdapter mMemberAdapter;
    /**
     * The adapter is built on this same list instance, so results must clear and refill it in
     * place; assigning a new list would leave the adapter showing the old one.
     */
    private List<MemberDto> mMemberData = new ArrayList<>();

    @Override
    protected int getViewId() {
        return R.layout.activity_business_trip_apply;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    /**
     * A null activity is ignored rather than started from.
     */
    public static void startActivity(BaseActivity activity) {
        if (activity != null) {
            activity.startActivity(new Intent(activity, BusinessTripApplyActivity.class));
        }
    }

    @Override
    protected void init(Bundle bundle) {
        setTitle("外出申请");
        // Worked rounding: at 10:15 the minute is 15, giving 10:30; at 10:00, 10:30 or 10:45 the
        // else branch gives 11:00, so a whole hour still moves forward one hour.
        double minute = Double.parseDouble(DateUtil.parseToString(new Date().getTime(), "mm")); //获取当前的分钟
        if (minute > 0 && minute < 30) { //如果大于0小于30，则从30分开始
            mDefaultTime = DateUtil.parseToDate(DateUtil.getNowTime("yyyy-MM-dd HH") + ":30", "yyyy-MM-dd HH:mm");
        } else { //否则从下一个整点开始
            // The hour string is parsed to a number and incremented, e.g. "09" becomes 10, before
            // being rebuilt into a yyyy-MM-dd HH:mm string.
            String nextHour = String.valueOf((int) Double.parseDouble(DateUtil.getNowTime("HH")) + 1);
            mDefaultTime = DateUtil.parseToDate(DateUtil.getNowTime("yyyy-MM-dd") + " " + nextHour + ":00", "yyyy-MM-dd HH:mm");
        }

        Date defaultTime = mDefaultTime;
        // Guards against parseToDate returning null, so the labels below always get a date.
        if (defaultTime == null) {
            defaultTime = new Date();
        }
        // Start and end begin equal. Both date labels show the rounded time's date, tomorrow when
        // it rolls over midnight.
        mEndTime = mStartTime = defaultTime;
        mTvStartDate.setText(DateUtil.parseToString(mStartTime, "yyyy-MM-dd"));
        mTvEndDate.setText(DateUtil.parseToString(mEndTime, "yyyy-MM-dd"));
        mTvStartTime.setText(DateUtil.parseToString(mStartTime, "HH:mm"));
        mTvEndTime.setText(DateUtil.parseToString(mEndTime, "HH:mm"));

        // The list scrolls horizontally and shows whatever mMemberData holds; it starts empty.
        mMemberAdapter = new MemberAdapter(mMemberData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewMember.setLayoutManager(layoutManager);
        mRecyclerViewMember.setAdapter(mMemberAdapter);
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate. It fills the @BindView fields and attaches the click
        // handler, so views are usable only after this call.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.cl_start_time,
            R.id.cl_end_time,
            R.id.tv_level,
            R.id.tv_leave_type,
            R.id.btn_submit,
            R.id.tv_member})
    public void onViewClicked(View view) {
        // Both time rows open the picker at the current moment rather than at the stored start or
        // end; the second argument selects which field the pick updates (0 start, 1 end).
        switch (view.getId()) {
            case R.id.cl_start_time: //开始时间
                showTimeDialog(new Date().getTime(), 0);
                break;
            case R.id.cl_end_time: //结束时间
                showTimeDialog(new Date().getTime(), 1);
                break;
            case R.id.tv_level: //重要等级
                showLevelDialog();
                break;
            case R.id.tv_leave_type: //出差类型
                showTypeDialog();
                break;
            case R.id.btn_submit: //提交
                submit();
                break;
            case R.id.tv_member://选择成员
                // Sends the current selection along with the request code; the chosen members come
                // back through onActivityResult.
                SelectMemberActivity.startActivity(mContext, REQ_CODE_SELECT_MEMBER, mMemberData);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results or results without an Intent leave the selection untouched.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQ_CODE_SELECT_MEMBER: {
                    List<MemberDto> datas = data.getParcelableArrayListExtra(EXTRA_MEMBERS);
                    // Cleared before refilling, so a result with a missing or empty list empties
                    // the selection instead of keeping the old members.
                    mMemberData.clear();
                    if (datas != null && datas.size() > 0) {
                        mMemberData.addAll(datas);
                    }
                    mMemberAdapter.notifyDataSetChanged();
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Validation stops at the first failure with a toast: an unset level (-1), then an unset type
     * (-1), then empty remarks. Start and end times are not compared.
     */
    private void submit() {
        String content = mEtContent.getText().toString();
        if (mLevel == -1) {
            showToast("请选择重要等级");
            return;
        }

        if (mType == -1) {
            showToast("请选择出差类型");
            return;
        }

        if (StringUtil.isEmpty(content)) {
            showToast("请输入备注");
            return;
        }

        BaseParams baseParams = new BaseParams();
        BusinessTripParams data = new BusinessTripParams();
        data.setStartTime(DateUtil.parseToString(mStartTime, "yyyy-MM-dd"));
        data.setEndTime(DateUtil.parseToString(mEndTime, "yyyy-MM-dd"));
        data.setImportLevel(mLevel);
        data.setGoOutType(mType);
        data.setWorkContent(content);
        // The applicant is the globally stored current user ID, not a value entered on this form.
        data.setApplicant(LvConfig.userid);
        // A list of user IDs in selection order; it is empty when no members were chosen.
        data.setPartakers(getPartakers());
        // The trip fields travel as one JSON string inside BaseParams rather than as separate
        // request fields.
        baseParams.setData(JsonUtil.toJson(data));

        // The loading indicator shown here is dismissed in both callbacks, on success and on
        // failure.
        showLoading();
        Api.getWorkApi().GoOutApply(baseParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<LeaveSubmitDto>() {

                    @Override
                    public void onSuccess(LeaveSubmitDto baseDto) {
                        dismissLoading();
                        showToast("提交成功");
                        // Hands the response's data to the approval screen; this screen stays open
                        // underneath.
                        BusinessTripApprovalActivity.startActivity(mContext, baseDto.getData());
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        dismissLoading();
                        showToast(errMsg);
                    }
                });
    }

    /**
     * Builds the partaker list by taking getUserId from each selected member.
     */
    private List<String> getPartakers() {
        List<String> partakers = new ArrayList<>();
        for (MemberDto memberDto : mMemberData) {
            partakers.add(memberDto.getUserId());
        }
        return partakers;
    }

    /**
     * Each option pairs a label with an int code. The picker hands the code back as a string,
     * which is parsed into mLevel: 普通 gives 0 and 紧急 gives 1.
     */
    private void showLevelDialog() {
        final List<LeaveLevel> levels = new ArrayList<>();
        levels.add(new LeaveLevel("普通", 0));
        levels.add(new LeaveLevel("紧急", 1));
        final OptionPicker picker = new OptionPicker.Builder(this, 1, new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(OptionPicker picker, int[] selectedPosition, OptionDataSet[] items) {
                // A single column, so only items[0] holds the selection; storing it replaces the
                // -1 sentinel that submit rejects.
                mLevel = Integer.parseInt(items[0].getValue());
                mTvLevel.setText(items[0].getCharSequence());
            }
        }).create();

        picker.setTopBar(new GXTopBar(picker.getRootLayout(), "重要等级"));
        picker.setData(levels);
        picker.show();
    }


    /**
     * Same pattern as the level picker: 短期出差 gives 0 and 长期出差 gives 1 into mType, clearing
     * submit's -1 check.
     */
    private void showTypeDialog() {
        final List<LeaveLevel> types = new ArrayList<>();
        types.add(new LeaveLevel("短期出差", 0));
        types.add(new LeaveLevel("长期出差", 1));
        final OptionPicker picker = new OptionPicker.Builder(this, 1, new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(OptionPicker picker, int[] selectedPosition, OptionDataSet[] items) {
                mType = Integer.parseInt(items[0].getValue());
                mTvType.setText(items[0].getCharSequence());
            }
        }).create();
        picker.setTopBar(new GXTopBar(picker.getRootLayout(), "出差类型"));
        picker.setData(types);
        picker.show();
    }


    /**
     * Any type other than 0 updates the end time. Both the labels and the stored Date are replaced
     * together, so what is shown always matches what is sent.
     */
    private void showTimeDialog(long time, final int type) {
        TimePicker picker = new TimePicker.Builder(this, 7, new TimePicker.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(TimePicker picker, Date selectedDate) {
                if (type == 0) { //开始时间
                    mStartTime = selectedDate;
                    mTvStartDate.setText(DateUtil.parseToString(selectedDate, "yyyy-MM-dd"));
                    mTvStartTime.setText(DateUtil.parseToString(selectedDate, "HH:mm"));
                } else { //结束时间
                    mTvEndDate.setText(DateUtil.parseToString(selectedDate, "yyyy-MM-dd"));
                    mTvEndTime.setText(DateUtil.parseToString(selectedDate, "HH:mm"));
                    mEndTime = selectedDate;
                }
            }
        }).setFormatter(new TimePicker.DefaultFormatter() {
            @Override
            public CharSequence format(TimePicker picker1, int type, int unit, long value) {
                // Columns show the raw number, so a minute of 5 displays as "5", not "05".
                return "" + value;
            }
        }).setSelectedDate(time).create();
        picker.setTopBar(new GXTopBar(picker.getRootLayout(), "选择时间"));
        picker.show();
    }
}
