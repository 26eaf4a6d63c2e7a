/*
 * Lets the user pick a leave type and returns it as an int to the activity that started this one
 * for a result. init marks the first type as chosen and loads the hours left for the other three
 * types; until that load succeeds, changeSelect refuses every change. A click on a type's title or
 * time view calls changeSelect, which sets mSelectData and keeps exactly one title selected. The
 * complete button returns mSelectData under EXTRA_SELECT_DATA with RESULT_OK.
 */
package com.alrizo.guangxing.workspace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.http.RequestCallBack;
import com.alrizo.guangxing.Network.Api;
import com.alrizo.guangxing.Network.apibean.RequestBean.BaseParams;
import com.alrizo.guangxing.Network.apibean.ResponseBean.VacationDurationDto;
import com.alrizo.guangxing.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 选择请假类型
 */
public class SelectLeaveTypeActivity extends BaseActivity {
    /**
     * Key of the int result. The value is 0 for the first type, and 1, 2 or 3 for the annual,
     * daytime and night types whose remaining hours are shown.
     */
    public static final String EXTRA_SELECT_DATA = "extra_select_data";

    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_complete)
    TextView mTvComplete;
    @BindView(R.id.title_bar)
    LinearLayout mTitleBar;
    @BindView(R.id.tv_thing_title)
    TextView mTvThingTitle;
    @BindView(R.id.tv_thing_time)
    TextView mTvThingTime;
    @BindView(R.id.tv_year_title)
    TextView mTvYearTitle;
    @BindView(R.id.tv_year_time)
    TextView mTvYearTime;
    @BindView(R.id.tv_white_title)
    TextView mTvWhiteTitle;
    @BindView(R.id.tv_white_time)
    TextView mTvWhiteTime;
    @BindView(R.id.tv_night_title)
    TextView mTvNightTitle;
    @BindView(R.id.tv_night_time)
    TextView mTvNightTime;
    /**
     * Starts at 0 to match the title selected in init, so pressing complete without any tap
     * returns 0.
     */
    private int mSelectData = 0;


    private VacationDurationDto mData;
    /**
     * Set only together with mData, so it is true exactly when mData is non-null.
     */
    private boolean mInited = false;

    /**
     * 打开Activity
     *
     * @param activity
     * @param requestCode
     */
    public static void startActivity(BaseActivity activity, final int requestCode) {
        // A null activity is ignored. Otherwise the result comes back to that activity's
        // onActivityResult with the given requestCode.
        if (activity != null) {
            Intent intent = new Intent(activity, SelectLeaveTypeActivity.class);
            activity.startActivityForResult(intent, requestCode);
        }

    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mTvThingTitle.setSelected(true);
        loadData();
    }

    /**
     * 加载假期时长数据
     */
    private void loadData() {
        BaseParams baseParams = new BaseParams();
        // The request carries an empty JSON object as its data.
        baseParams.setData("{}");
        Api.getWorkApi().GetVacationDurationModel(baseParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<VacationDurationDto>() {
                    @Override
                    public void onSuccess(VacationDurationDto bean) {
                        // A null body leaves mInited false, so every later type change is refused
                        // with a message.
                        if (bean != null) {
                            mData = bean;
                            mInited = true;
                            mTvYearTime.setText("剩余：" + bean.getAnnualDuration() + "小时");
                            mTvWhiteTime.setText("剩余：" + bean.getDayTimeDuration() + "小时");
                            mTvNightTime.setText("剩余：" + bean.getNightDuration() + "小时");
                        }
                    }

                    // On failure only a message is shown. The screen stays open with type 0
                    // selected, and no type can be changed.
                    @Override
                    public void onFail(int errorCode, String msg) {
                        showToast(msg);
                    }
                });
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_select_leave_type;
    }

    @OnClick({R.id.tv_back, R.id.tv_complete, R.id.title_bar, R.id.tv_thing_title, R.id.tv_thing_time,
            R.id.tv_year_title, R.id.tv_year_time, R.id.tv_white_title, R.id.tv_white_time, R.id.tv_night_title, R.id.tv_night_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                // Finishing without setResult means the caller receives RESULT_CANCELED and no
                // extras.
                finish();
                break;
            case R.id.tv_complete:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt(EXTRA_SELECT_DATA, mSelectData);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_thing_title:
            case R.id.tv_thing_time:

                changeSelect(0);
                break;
            case R.id.tv_year_title:
            case R.id.tv_year_time:
                // The zero check needs mData. Before loading finishes mData is null, so the tap
                // reaches changeSelect, which refuses it. For example, tapping the annual row
                // before the reply shows the not-ready message, while tapping it after a reply
                // with 0 annual hours shows the zero-hours message and keeps the current choice.
                if (mData != null) {
                    if (mData.getAnnualDuration() == 0) {
                        showToast("可用时长为0");
                        return;
                    }
                }
                changeSelect(1);
                break;
            case R.id.tv_white_title:
            case R.id.tv_white_time:
                if (mData != null) {
                    if (mData.getDayTimeDuration() == 0) {
                        showToast("可用时长为0");
                        return;
                    }
                }
                changeSelect(2);
                break;
            case R.id.tv_night_title:
            case R.id.tv_night_time:
                if (mData != null) {
                    if (mData.getNightDuration() == 0) {
                        showToast("可用时长为0");
                        return;
                    }
                }
                changeSelect(3);
                break;
        }
    }

    /**
     * 改变选择的类型
     */
    private void changeSelect(int select) {
        // This guard covers all four types, including type 0, which has no hours check in
        // onViewClicked.
        if (!mInited) {
            showToast("为初始化完成，请稍后..");
            return;
        }
        // Only the values 0 to 3 change anything; any other value leaves both mSelectData and the
        // selected titles as they were.
        switch (select) {
            case 0:
                mSelectData = 0;
                mTvThingTitle.setSelected(true);
                mTvYearTitle.setSelected(false);
                mTvWhiteTitle.setSelected(false);
                mTvNightTitle.setSelected(false);
                break;
            case 1:
                mSelectData = 1;
                mTvThingTitle.setSelected(false);
                mTvYearTitle.setSelected(true);
                mTvWhiteTitle.setSelected(false);
                mTvNightTitle.setSelected(false);
                break;
            case 2:
                mSelectData = 2;
                mTvThingTitle.setSelected(false);
                mTvYearTitle.setSelected(false);
                mTvWhiteTitle.setSelected(true);
                mTvNightTitle.setSelected(false);
                break;
            case 3:
                mSelectData = 3;
                mTvThingTitle.setSelected(false);
                mTvYearTitle.setSelected(false);
                mTvWhiteTitle.setSelected(false);
                mTvNightTitle.setSelected(true);
                break;
        }
    }
}
