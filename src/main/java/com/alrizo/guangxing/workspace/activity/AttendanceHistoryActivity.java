/*
 * Shows the attendance record screen. init sets the page title and the right-hand title text, then
 * fills a vertical RecyclerView through AttendanceRecordAdapter. The list holds nine empty
 * strings, so the adapter has nine rows whatever they contain. Taps on the start and end time
 * labels go to onViewClicked.
 */
package com.alrizo.guangxing.workspace.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norsarix.simgalibrary.activity.BaseActivity;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.adapter.AttendanceRecordAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 考勤记录
 */
public class AttendanceHistoryActivity extends BaseActivity {

    /**
     * Passed to the adapter in init, and the row count follows its size, so adding or removing
     * entries here changes how many rows appear.
     */
    private List<String> mData = new ArrayList<>();
    private AttendanceRecordAdapter mAdapter;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_go)
    TextView mTvGo;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Override
    protected int getViewId() {
        return R.layout.activity_attendance_record;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("考勤记录");
        setRightText("补卡");
        mData.add("");
        mData.add("");
        mData.add("");
        mData.add("");
        mData.add("");
        mData.add("");
        mData.add("");
        mData.add("");
        mData.add("");
        mAdapter = new AttendanceRecordAdapter(mData);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views after super.onCreate returns.
        ButterKnife.bind(this);

    }

    /**
     * Only the two time labels are wired to this handler. mTvGo and the list are bound without
     * click listeners.
     */
    @OnClick({R.id.tv_start_time, R.id.tv_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                break;
            case R.id.tv_end_time:
                break;
        }
    }
}
