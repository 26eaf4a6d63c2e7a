/*
 * Collects a leave application (start and end time, importance level, leave type and a reason),
 * submits it, and then opens the approval screen with the returned data. init sets both times to a
 * default rounded up to the next half hour. Each time picked asks the server for the leave length,
 * which is shown and later sent with the request. The level comes from an option picker and the
 * type from SelectLeaveTypeActivity's result. submit sends nothing until text, level and type are
 * all set.
 */
package com.alrizo.guangxing.workspace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.http.JsonUtil;
import com.norsarix.simgalibrary.http.RequestCallBack;
import com.norsarix.simgalibrary.utils.DateUtil;
import com.norsarix.simgalibrary.utils.StringUtil;
import com.alrizo.guangxing.Network.Api;
import com.alrizo.guangxing.Network.apibean.RequestBean.AddLeaveParams;
import com.alrizo.guangxing.Network.apibean.RequestBean.BaseParams;
import com.alrizo.guangxing.Network.apibean.RequestBean.DurationParams;
import com.alrizo.guangxing.Network.apibean.ResponseBean.LeaveDurationDto;
import com.alrizo.guangxing.Network.apibean.ResponseBean.LeaveSubmitDto;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.dialog.HintDialog;
import com.alrizo.guangxing.weight.GXTopBar;
import com.alrizo.guangxing.weight.timepicker.TimePicker;
import com.alrizo.guangxing.workspace.bean.LeaveLevel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.picker.OptionPicker;

/**
 * @Describe 请假申请
 */
public class LeaveApplyActivity extends BaseActivity {
    /**
     * The rounded default from init; the start-time picker always opens on this value, not on the
     * last chosen start.
     */
    private Date mDefaultTime = new Date();
    private Date mMaxTime = DateUtil.parseToDate("2200-12-12", "yyyy-MM-dd");
    /**
     * Leave length in hours from the latest server reply. It stays 0 until a time has been picked
     * and the reply has arrived, and it is submitted as it is.
     */
    private double mDuration = 0;
    /**
     * -1 means not chosen yet; submit checks this sentinel and the one for mLeaveLevel before
     * sending. The type is set from SelectLeaveTypeActivity's result, the level from the option
     * picker.
     */
    private int mLeaveType = -1;
    private int mLeaveLevel = -1;
    /**
     * Request code under which SelectLeaveTypeActivity is started.
     */
    private static final int REQ_CODE_LEAVE_TYPE = 0x3e8;
    @BindView(R.id.tv_level)
    TextView mTvLevel;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.tv_leave_type_title)
    TextView mTvLeaveTypeType;
    @BindView(R.id.tv_leave_type)
    TextView mTvLeaveType;
    @BindView(R.id.tv_level_title)
    TextView mTvLevelTitle;
    @BindView(R.id.tv_start_date)
    TextView mTvStartDate;
    @BindView(R.id.cl_start_time)
    ConstraintLayout mClStartTime;
    @BindView(R.id.tv_start_time_title)
    TextView mTvStartTimeTitle;
    @BindView(R.id.tv_end_date)
    TextView mTvEndDate;
    @BindView(R.id.cl_end_time)
    ConstraintLayout mClEndTime;
    @BindView(R.id.tv_duration_title)
    TextView mTvDurationTitle;
    @BindView(R.id.tv_leave_content_type)
    TextView mTvLeaveContentType;
    @BindView(R.id.tv_leave_duration)
    TextView mTvLeaveDuration;
    @BindView(R.id.tv_end_time_title)
    TextView mTvEndTimeTitle;

    /**
     * The chosen start and end. Both begin as the rounded default, so they are equal until a
     * picker is used.
     */
    private Date mStartTime, mEndTime;
    private String mContent;


    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("请假申请");
        //得到分钟：
        String mInute = DateUtil.parseToString(new Date().getTime(), "mm");
        //格式化
        double inute = Double.parseDouble(mInute);
        // A minute below 30 rounds to half past the current hour; for example, at 13:10 the
        // default becomes 13:30. Otherwise the next full hour is used.
        if (inute >= 0 && inute < 30) {
            mDefaultTime = DateUtil.parseToDate(DateUtil.getNowTime("yyyy-MM-dd HH") + ":30", "yyyy-MM-dd HH:mm");
        } else {
            //得到小时字符串：
            String mHour = String.valueOf(Double.parseDouble(DateUtil.getNowTime("HH")) + 1);
            // The hour is incremented as a double, so its string has a decimal part; for example,
            // 13 becomes "14.0". Cutting at the dot leaves "14", which gives 14:00 for a time of
            // 13:45.
            String nextHour = mHour.substring(0, mHour.indexOf('.'));
            //得到最终的时间
            mDefaultTime = DateUtil.parseToDate(DateUtil.getNowTime("yyyy-MM-dd") + " " + nextHour + ":00", "yyyy-MM-dd HH:mm");
        }
        Date defaultTime = mDefaultTime;
        // Falls back to the current moment when the rounded string did not parse, so both time
        // fields are set to a non-null Date here.
        if (defaultTime == null) {
            defaultTime = new Date();
        }
        mEndTime = mStartTime = defaultTime;
        // Date and time go into separate labels: the date labels show today's date and the time
        // labels show the rounded default.
        mTvStartDate.setText(DateUtil.getNowTime("yyyy-MM-dd"));
        mTvEndDate.setText(DateUtil.getNowTime("yyyy-MM-dd"));
        mTvStartTime.setText(DateUtil.parseToString(mStartTime, "HH:mm"));
        mTvEndTime.setText(DateUtil.parseToString(mEndTime, "HH:mm"));
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_leave_apply;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @OnClick({R.id.cl_start_time, R.id.cl_end_time, R.id.tv_leave_duration, R.id.tv_level, R.id.tv_leave_type, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_level:
                showLevelDialog();
                break;
            case R.id.cl_start_time:
                // The start picker opens on the rounded default even after a start has been
                // chosen, while the end picker opens on the current start.
                showTimeDialog(mDefaultTime.getTime(), 0);
                break;
            case R.id.tv_leave_type:
                SelectLeaveTypeActivity.startActivity(mContext, REQ_CODE_LEAVE_TYPE);
                break;
            case R.id.cl_end_time:
                showTimeDialog(mStartTime.getTime(), 1);
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    private void showLevelDialog() {
        List<LeaveLevel> options1Items = new ArrayList<>();
        options1Items.add(new LeaveLevel("普通", 0));
        options1Items.add(new LeaveLevel("紧急", 1));
        OptionPicker mPicker = new OptionPicker.Builder(this, 1,
                new OptionPicker.OnOptionSelectListener() {
                    @Override
                    public void onOptionSelect(OptionPicker picker, int[] position, OptionDataSet[] dataSets) {
                        // The chosen option's value string is parsed into the level, which is 0 or
                        // 1 for the two options built above.
                        mLeaveLevel = Integer.parseInt(dataSets[0].getValue());
                        mTvLevel.setText(dataSets[0].getCharSequence());
                    }
                }).create();
        GXTopBar mTopBar = new GXTopBar(mPicker.getRootLayout(), "重要等级");
        mPicker.setTopBar(mTopBar);
        mPicker.setData(options1Items);
        mPicker.show();
    }


    private void showTimeDialog(long selectedDate, int type) {
        // type 0 updates the start time and its labels, and any other value updates the end;
        // either way the duration is then requested again from both current times.
        TimePicker mPicker = new TimePicker.Builder(this, 31, new TimePicker.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(TimePicker picker, Date date) {
                if (type == 0) {
                    mStartTime = date;
                    mTvStartDate.setText(DateUtil.parseToString(date, "yyyy-MM-dd"));
                    mTvStartTime.setText(DateUtil.parseToString(date, "HH:mm"));
                } else {
                    mTvEndDate.setText(DateUtil.parseToString(date, "yyyy-MM-dd"));
                    mTvEndTime.setText(DateUtil.parseToString(date, "HH:mm"));

                    mEndTime = date;
                }
                countDuration();
            }
        }).setFormatter(new TimePicker.DefaultFormatter() {
            @Override
            public CharSequence format(TimePicker picker, int type, int position, long value) {
                // Each picker column shows its raw numeric value, with no padding or unit.
                return value + "";
            }
        }).setSelectedDate(selectedDate).create();
        GXTopBar mTopBar = new GXTopBar(mPicker.getRootLayout(), "选择时间");
        mPicker.setTopBar(mTopBar);
        mPicker.show();
    }

    /**
     * 计算时长
     */
    private void countDuration() {
        BaseParams baseParams = new BaseParams();
        // Both times go to the server as yyyy-MM-dd HH:mm:ss inside DurationParams; the length
        // comes from the server, not from local arithmetic.
        baseParams.setData(JsonUtil.toJson(new DurationParams(
                DateUtil.parseToString(mStartTime, "yyyy-MM-dd HH:mm:ss"),
                DateUtil.parseToString(mEndTime, "yyyy-MM-dd HH:mm:ss"))));
        Api.getWorkApi().GetLeaveDuration(baseParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<LeaveDurationDto>() {
                    @Override
                    public void onSuccess(LeaveDurationDto durationDto) {
                        // Kept for submit and shown with an hours suffix.
                        mDuration = durationDto.getData();
                        mTvLeaveDuration.setText(mDuration + "小时");
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // On failure mDuration keeps its previous value and the duration label is
                        // left as it was.
                        showToast(msg);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // The type arrives as an int extra and defaults to 0 when absent. Codes 0 to 3 map to
            // labels; any other code keeps the label set before the switch, while mLeaveType still
            // stores that code.
            mLeaveType = data.getIntExtra("extra_select_data", 0);
            String mName = "事假";
            switch (mLeaveType) {
                case 0:
                    mName = "事假";
                    break;
                case 1:
                    mName = "年假";
                    break;
                case 2:
                    mName = "白天加班调休";
                    break;
                case 3:
                    mName = "晚上加班调休";
                    break;
            }
            mTvLeaveType.setText(mName);
        }
    }

    /**
     * 提交请假信息
     */
    private void submit() {
        mContent = mEtContent.getText().toString();
        // Checks run in the order content, level, type, and only the first missing item is
        // reported.
        if (StringUtil.isEmpty(mContent)) {
            showToast("请输入请假内容");
            return;
        }
        if (mLeaveLevel == -1) {
            showToast("请选择重要等级");
            return;
        }
        if (mLeaveType == -1) {
            showToast("请选择请假类型");
            return;
        }
        BaseParams baseParams = new BaseParams();
        // Start and end are passed as Date objects and serialized by JsonUtil together with the
        // last duration from the server.
        baseParams.setData(JsonUtil.toJson(new AddLeaveParams(mStartTime, mEndTime, mLeaveLevel, mLeaveType,
                mContent, mDuration)));
        showLoading();
        Api.getWorkApi().CommitLeave(baseParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<LeaveSubmitDto>() {
                    @Override
                    public void onSuccess(LeaveSubmitDto submitDto) {
                        showToast("提交成功");
                        dismissLoading();
                        // The returned data is handed to the approval screen for the new leave.
                        LeaveApprovalActivity.startActivity(mContext, submitDto.getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A 400 response builds a HintDialog with the server message; any other
                        // failure shows the message as a toast. Loading is dismissed after either
                        // branch.
                        if (code == 400) {
                            new HintDialog.Builder(mContext)
                                    .setContent(msg)
                                    .setBackgroundResId(R.drawable.shape_white_radius_10px)
                                    .setBtnStrings("确定")
                                    .create();
                        } else {
                            showToast(msg);
                        }
                        dismissLoading();
                    }
                });

    }
}
