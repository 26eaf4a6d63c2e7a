/*
 * Shows the user's attendance records for a date range, one list row per day, with six clock-in
 * slots: morning, afternoon and night, each with a start and an end. At start both ends of the
 * range are today's date. init builds the adapter before the first loadData call because the
 * request callback writes into it. Tapping either date opens SelectTimeActivity with the current
 * range; its result in onActivityResult replaces both dates and reloads the list. The title's
 * right text opens SupplementCardActivity, and each row's sign count opens OutCheckInActivity for
 * that day.
 */
package com.alrizo.guangxing.workspace.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.adapter.ListView.BaseAdapterHelper;
import com.norsarix.simgalibrary.adapter.ListView.QuickAdapter;
import com.norsarix.simgalibrary.http.RequestCallBack;
import com.norsarix.simgalibrary.utils.DateUtil;
import com.alrizo.guangxing.Network.Api;
import com.alrizo.guangxing.Network.apibean.RequestBean.BaseParams;
import com.alrizo.guangxing.Network.apibean.ResponseBean.AttendanceRecordDto;
import com.alrizo.guangxing.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

/**
 * @Describe 考勤历史
 */
public class Kaoqinhistoryactivity extends BaseActivity {

    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;

    /**
     * Request code under which onViewClicked starts SelectTimeActivity.
     */
    private static final int REQ_SELECT_DATE = 0x64;

    /**
     * The current range bounds as yyyy-MM-dd strings; they seed the date picker and are sent as
     * Start and End in every request.
     */
    private String mStartDate;
    private String mEndDate;


    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("考勤记录");
        setRightText("补卡");
        // Both bounds start as today's date in yyyy-MM-dd form, so the first load covers a single
        // day.
        mStartDate = mEndDate = DateUtil.parseToString(new Date(), "yyyy-MM-dd");
        mTvStartTime.setText(mStartDate);
        mTvEndTime.setText(mEndDate);
        // Must run before loadData, because the success callback calls adapter.clear() and the
        // adapter would otherwise still be null.
        initListView();
        loadData(mStartDate, mEndDate);
        setRightTextOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SupplementCardActivity.startActivity(mContext);
            }
        });
    }

    private void loadData(String start, String end) {
        BaseParams baseParams = new BaseParams();
        // The body is a JSON string built by concatenation, so the two stored dates go in verbatim
        // as the Start and End values.
        baseParams.setData("{\"Start\":\"" + start + "\",\"End\":\"" + end + "\"}");
        showLoading();
        // The request runs on the io scheduler and the callback is delivered on the main thread,
        // so the adapter and toasts are only touched from the UI thread.
        Api.getWorkApi()
                .AttandanceRecord(baseParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<List<AttendanceRecordDto>>() {
                    @Override
                    public void onSuccess(List<AttendanceRecordDto> attendanceRecordDtos) {
                        dismissLoading();
                        // The list is cleared before the check, so a null or empty result leaves
                        // no rows from the previous range; the toast then reports that there are
                        // no records.
                        adapter.clear();
                        if (attendanceRecordDtos != null && attendanceRecordDtos.size() > 0) {
                            adapter.addAll(attendanceRecordDtos);
                            adapter.notifyDataSetChanged();
                        } else {
                            showToast("没有考勤记录");
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * Created once in initListView and reused for every reload; loadData replaces its contents
     * instead of creating a new adapter.
     */
    private QuickAdapter<AttendanceRecordDto> adapter;

    private void initListView() {
        // Each row binds one AttendanceRecordDto: the day, the out-sign count and six time/state
        // pairs, one pair per slot.
        adapter = new QuickAdapter<AttendanceRecordDto>(this, R.layout.item_kaoqinhistory) {
            @Override
            protected void convert(BaseAdapterHelper helper, AttendanceRecordDto item) {
                TextView tv_time = helper.getView(R.id.tv_time);

                TextView tv_count = helper.getView(R.id.tv_count);
                TextView tv_result1 = helper.getView(R.id.tv_am_start_time);
                TextView tv_result2 = helper.getView(R.id.tv_am_end_time);
                TextView tv_result3 = helper.getView(R.id.tv_pm_start_time);
                TextView tv_result4 = helper.getView(R.id.tv_pm_end_time);
                TextView tv_result5 = helper.getView(R.id.tv_night_start_time);
                TextView tv_result6 = helper.getView(R.id.tv_night_end_time);

                TextView tv_state1 = helper.getView(R.id.tv_state1);
                TextView tv_state2 = helper.getView(R.id.tv_state2);
                TextView tv_state3 = helper.getView(R.id.tv_state3);
                TextView tv_state4 = helper.getView(R.id.tv_state4);
                TextView tv_state5 = helper.getView(R.id.tv_state5);
                TextView tv_state6 = helper.getView(R.id.tv_state6);

                // The listener is set again on every bind because rows are recycled, so each click
                // uses this row's date; the out-check-in screen opens as its record view.
                tv_count.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OutCheckInActivity.startActivity(mContext, OutCheckInActivity.TYPE_OUT_SIGN_RECORD, item.getAttendanceDate());
                    }
                });

                // A count of zero is still shown, but it gets a different text color from a day
                // with at least one sign.
                tv_count.setText("外出签到记录:" + item.getSignCount());
                if (item.getSignCount() > 0) {
                    tv_count.setTextColor(Color.parseColor("#3A7CF6"));
                } else {
                    tv_count.setTextColor(Color.parseColor("#666666"));
                }
                tv_time.setText(item.getAttendanceDate());
                //判断上午上班打卡的状态
                setTextStatus(tv_result1, tv_state1, item.getAMStart(), item.getAMStartStatus());
                //判断上午下班打卡的状态
                setTextStatus(tv_result2, tv_state2, item.getAMEnd(), item.getAMEndStatus());
                //判断下午上班打卡的状态
                setTextStatus(tv_result3, tv_state3, item.getPMStart(), item.getPMStartStatus());
                //判断下午下班打卡的状态
                setTextStatus(tv_result4, tv_state4, item.getPMEnd(), item.getPMEndStatus());
                //判断晚上上班打卡的状态
                setTextStatus(tv_result5, tv_state5, item.getNightStart(), item.getNightStartStatus());
                //判断晚上下班打卡的状态
                setTextStatus(tv_result6, tv_state6, item.getNightEnd(), item.getNightEndStatus());
            }
        };
        listview.setAdapter(adapter);
    }

    /**
     * 设置上下班打卡的状态
     */
    private void setTextStatus(TextView tv_result, TextView tv_state, String time, int type) {
        // Maps a status code to an icon and text. 0 shows the time and hides the state label. 1
        // shows the time and the state label. 2 and 3 replace the time with fixed text meaning not
        // clocked in and on leave. Any other code leaves both views unchanged.
        switch (type) {
            //正常
            case 0:
                tv_result.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_time_b, 0, 0, 0);
                tv_result.setText(time);
                tv_state.setVisibility(View.GONE);
                break;
            //迟到,早退
            case 1:
                tv_result.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_time_o, 0, 0, 0);
                tv_result.setText(time);
                // Only status 1 shows the state label; the other handled cases use GONE, so the
                // label takes no space.
                tv_state.setVisibility(View.VISIBLE);
                break;
            //未打卡
            case 2:
                tv_result.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_time_r, 0, 0, 0);
                tv_result.setText("未打卡");
                tv_state.setVisibility(View.GONE);
                break;
            //请假
            case 3:
                tv_result.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_time_g, 0, 0, 0);
                tv_result.setText("请假");
                tv_state.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time})
    public void onViewClicked(View view) {
        // Tells the picker which bound was tapped: 2 for the end date, 1 for the start date.
        int dateType = view.getId() == R.id.tv_end_time ? 2 : 1;
        // The current range is passed in so the picker opens on it; the choice comes back through
        // onActivityResult.
        SelectTimeActivity.startActivity(mContext, mStartDate, mEndDate, dateType, REQ_SELECT_DATE);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_kaoqinhistoryactivity;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data is used, so cancelling keeps the old range and skips the
        // reload. Both extras are read together, so the picker has to return both bounds even when
        // only one of them changed.
        if (resultCode == RESULT_OK && data != null) {
            mStartDate = data.getStringExtra(SelectTimeActivity.EXTRA_START_TIME);
            mEndDate = data.getStringExtra(SelectTimeActivity.EXTRA_END_TIME);
            mTvStartTime.setText(mStartDate);
            mTvEndTime.setText(mEndDate);
            loadData(mStartDate, mEndDate);
        }
    }
}
