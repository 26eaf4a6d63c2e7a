/*
 * Runs the overtime request form: the user picks a start and end date, an importance level, work
 * content and members, then submits them to the server. Each date pick calls getOverTime, which
 * posts the two displayed date strings and refills mTimeData, the list behind the interval
 * RecyclerView. Member choices come back from SelectMemberActivity through onActivityResult into
 * mMemberData. submit checks the level and the content, keeps only intervals with at least one
 * slot ticked, sends everything as JSON inside BaseParams, and opens OverTimeApprovalActivity with
 * the returned data. Network work runs on the io scheduler, and results are handled on the main
 * thread.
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
import com.alrizo.guangxing.Network.apibean.RequestBean.DurationParams;
import com.alrizo.guangxing.Network.apibean.RequestBean.OverTimeParams;
import com.alrizo.guangxing.Network.apibean.ResponseBean.LeaveSubmitDto;
import com.alrizo.guangxing.Network.apibean.ResponseBean.MemberDto;
import com.alrizo.guangxing.Network.apibean.ResponseBean.OverTimeIntervalDto;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.adapter.MemberAdapter;
import com.alrizo.guangxing.adapter.TimeAdapter;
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

//加班
public class OverTimeActivity extends BaseActivity {
    /**
     * Request code that onActivityResult matches to recognise the member-selection result.
     */
    private static final int REQ_CODE_SELECT_MEMBER = 1;
    /**
     * Key under which the returned member list is read as a parcelable array list.
     */
    public static final String EXTRA_MEMBERS = "EXTRA_MEMBERS";
    @BindView(R.id.tv_start_time_title)
    TextView mTvStartTimeTitle;
    @BindView(R.id.tv_start_date)
    TextView mTvStartDate;
    @BindView(R.id.cl_start_time)
    ConstraintLayout mClStartTime;
    @BindView(R.id.tv_end_time_title)
    TextView mTvEndTimeTitle;
    @BindView(R.id.tv_end_date)
    TextView mTvEndDate;
    @BindView(R.id.cl_end_time)
    ConstraintLayout mClEndTime;
    @BindView(R.id.tv_level_title)
    TextView mTvLevelTitle;
    @BindView(R.id.tv_level)
    TextView mTvLevel;
    @BindView(R.id.tv_content_title)
    TextView mTvContentTitle;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.tv_over_time)
    TextView mTvOverTime;
    @BindView(R.id.recycler_view_time)
    RecyclerView mRecyclerViewTime;
    @BindView(R.id.tv_member_title)
    TextView mTvMemberTitle;
    @BindView(R.id.tv_member)
    TextView mTvMember;
    @BindView(R.id.recycler_view_member)
    RecyclerView mRecyclerViewMember;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    /**
     * Updated by the date picker, but both requests read the date text views instead of these
     * fields.
     */
    private Date mStartTime;
    private Date mEndTime;
    //加班时间列表
    private TimeAdapter mTimeAdapter;
    /**
     * Refilled in place by getOverTime and read by getTimes at submit; TimeAdapter is given this
     * list in init.
     */
    private List<OverTimeIntervalDto> mTimeData = new ArrayList<>();
    //成员列表
    private MemberAdapter mMemberAdapter;
    /**
     * Replaced in place from the member-selection result; getUsers turns it into user ids.
     */
    private List<MemberDto> mMemberData = new ArrayList<>();
    /**
     * -1 means no level chosen yet, and submit stops while it stays -1.
     */
    private int mLevel = -1;
    private String mContent;

    @Override
    protected void init(Bundle savedInstanceState) {
        // Both fields hold one Date for today until a pick replaces either one.
        mStartTime = mEndTime = new Date();
        setTitle("加班申请");
        mTimeAdapter = new TimeAdapter(mTimeData);
        mRecyclerViewTime.setAdapter(mTimeAdapter);
        mRecyclerViewTime.setLayoutManager(new LinearLayoutManager(mContext));
        mMemberAdapter = new MemberAdapter(mMemberData);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewMember.setLayoutManager(manager);
        mRecyclerViewMember.setAdapter(mMemberAdapter);
        mTvStartDate.setText(DateUtil.parseToString(mStartTime, "yyyy-MM-dd"));
        mTvEndDate.setText(DateUtil.parseToString(mEndTime, "yyyy-MM-dd"));
        // First fetch, with start and end both set to today's date.
        getOverTime();
    }

    private void getOverTime() {
        BaseParams params = new BaseParams();
        // Sends the displayed "yyyy-MM-dd" strings exactly as they are shown, so the text views
        // are the source of the range.
        DurationParams durationParams = new DurationParams(mTvStartDate.getText().toString(), mTvEndDate.getText().toString());
        params.setData(JsonUtil.toJson(durationParams));
        Api.getWorkApi().GetAddWorkIntervals(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<List<OverTimeIntervalDto>>() {
                    @Override
                    public void onSuccess(List<OverTimeIntervalDto> response) {
                        // The old rows are cleared before the null check, so a null response
                        // leaves the list empty and not stale.
                        mTimeData.clear();
                        if (response != null)
                            mTimeData.addAll(response);
                        mTimeAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // On failure the previous rows stay on screen and only the message is
                        // shown.
                        showToast(errMsg);
                    }
                });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handlers through the generated binding
        // class.
        ButterKnife.bind(this);
    }


    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        submit();
    }

    /**
     * Validation runs in order: level first, then content, and only the first missing field is
     * reported. The dates are copied before the checks, but nothing is sent if a check fails.
     */
    private void submit() {
        BaseParams baseParams = new BaseParams();
        OverTimeParams overTimeParams = new OverTimeParams();
        overTimeParams.setStartDate(mTvStartDate.getText().toString());
        overTimeParams.setEndDate(mTvEndDate.getText().toString());
        if (mLevel == -1) {
            showToast("请选择重要等级");
            return;
        }
        overTimeParams.setImportLevel(mLevel);
        if (StringUtil.isEmpty(mEtContent.getText().toString())) {
            showToast("请输入内容");
            return;
        }
        overTimeParams.setWorkContent(mEtContent.getText().toString());
        // The applicant is the logged-in user id held in LvConfig.
        overTimeParams.setApplicant(LvConfig.userid);
        overTimeParams.setWorkIntervals(getTimes());
        overTimeParams.setUsers(getUsers());
        baseParams.setData(JsonUtil.toJson(overTimeParams));
        Api.getWorkApi().CommitAddWork(baseParams).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<LeaveSubmitDto>() {
                    @Override
                    public void onSuccess(LeaveSubmitDto response) {
                        // Hands the server's returned data to the approval screen. This screen is
                        // not finished here.
                        OverTimeApprovalActivity.startActivity(mContext, response.getData());
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        showToast(errMsg);
                    }
                });
    }

    /**
     * Keeps the order of mMemberData, and returns an empty list when no member is selected.
     */
    private List<String> getUsers() {
        List<String> list = new ArrayList<>();
        for (MemberDto dto : mMemberData) {
            list.add(dto.getUserId());
        }
        return list;
    }

    /**
     * Turns each fetched interval with any slot ticked into a request bean. For example, a date
     * with only the afternoon ticked gives morning=false, afternoon=true, night=false, and a date
     * with nothing ticked is left out.
     */
    private List<OverTimeParams.WorkIntervalsBean> getTimes() {
        List<OverTimeParams.WorkIntervalsBean> list = new ArrayList<>();
        for (OverTimeIntervalDto dto : mTimeData) {
            if (!dto.isAmSelect() && !dto.isPmSelect() && !dto.isNightSelect())
                continue;
            OverTimeParams.WorkIntervalsBean bean = new OverTimeParams.WorkIntervalsBean();
            bean.setAddWorkId(dto.getAddWorkId());
            bean.setAddWorkDate(dto.getAddWorkDate());
            bean.setMorning(dto.isAmSelect());
            bean.setAfternoon(dto.isPmSelect());
            bean.setNight(dto.isNightSelect());
            list.add(bean);
        }
        return list;
    }

    @OnClick({R.id.cl_start_time, R.id.cl_end_time, R.id.tv_level, R.id.tv_member_title, R.id.tv_member})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_start_time:
                showTimeDialog(new Date().getTime(), 0);
                break;
            case R.id.cl_end_time:
                showTimeDialog(new Date().getTime(), 1);
                break;
            case R.id.tv_level:
                showLevelDialog();
                break;
            case R.id.tv_member_title:
            case R.id.tv_member:
                // Passes the current selection so the chooser can start from it. The answer
                // arrives in onActivityResult.
                SelectMemberActivity.startActivity(mContext, REQ_CODE_SELECT_MEMBER, mMemberData);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without an Intent are ignored, which leaves the current
        // members unchanged.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    case REQ_CODE_SELECT_MEMBER:
                        List<MemberDto> list = data.getParcelableArrayListExtra(EXTRA_MEMBERS);
                        // The selection is replaced as a whole, so a null or empty returned list
                        // clears every member.
                        mMemberData.clear();
                        if (list != null && list.size() > 0) {
                            mMemberData.addAll(list);
                        }
                        mMemberAdapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private void showLevelDialog() {
        List<LeaveLevel> typeList = new ArrayList<>();
        // The second argument is the level value that is sent; the label is what the user sees.
        typeList.add(new LeaveLevel("普通", 0));
        typeList.add(new LeaveLevel("紧急", 1));
        // single-level option picker
        OptionPicker picker = new OptionPicker.Builder(this, 1, new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(OptionPicker picker, int[] selectedIndex, OptionDataSet[] selectedOpts) {
                // The selected option's value string is parsed to an int and becomes the submitted
                // level.
                mLevel = Integer.parseInt(selectedOpts[0].getValue());
                mTvLevel.setText(selectedOpts[0].getCharSequence());
            }
        }).create();
        picker.setTopBar(new GXTopBar(picker.getRootLayout(), "重要等级"));
        picker.setData(typeList);
        picker.show();
    }

    private void showTimeDialog(long millis, final int type) {
        // 7: year, month and day columns
        TimePicker picker = new TimePicker.Builder(this, 7, new TimePicker.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(TimePicker picker, Date date) {

                // type 0 updates the start, and any other value updates the end. Start and end are
                // not checked against each other.
                if (type == 0) {
                    mStartTime = date;
                    mTvStartDate.setText(DateUtil.parseToString(date, "yyyy-MM-dd"));
                } else {
                    mTvEndDate.setText(DateUtil.parseToString(date, "yyyy-MM-dd"));
                    mEndTime = date;
                }
                // Every pick refetches the intervals for the new range and discards any slots
                // already ticked.
                getOverTime();
            }
        }).setFormatter(new TimePicker.DefaultFormatter() {
            @Override
            public CharSequence format(TimePicker picker, int type, int position, long value) {
                // 自定义格式化
                return value + "";
            }
        }).setSelectedDate(millis).create();
        picker.setTopBar(new GXTopBar(picker.getRootLayout(), "选择时间"));
        picker.show();
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_over_time;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void onGetBundle(Bundle savedInstanceState) {

    }
}
