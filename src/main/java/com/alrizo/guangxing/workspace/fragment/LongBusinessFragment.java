/*
 * Shows the long business trip sign-in records for one day and, in sign mode, the clock-in and
 * clock-out buttons. The show type and date come from the fragment arguments. init fills the date
 * label, attaches the list adapter and loads records, and onResume loads them again. Each load
 * replaces the list and remembers the clock type of the last record. That type decides whether a
 * button tap goes straight to the permission check or first asks for confirmation. The permission
 * check opens SignCardActivity when the server allows signing, and otherwise shows a hint.
 */
package com.alrizo.guangxing.workspace.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.norsarix.simgalibrary.activity.BaseFragment;
import com.norsarix.simgalibrary.http.JsonUtil;
import com.norsarix.simgalibrary.http.RequestCallBack;
import com.norsarix.simgalibrary.utils.DateUtil;
import com.norsarix.simgalibrary.utils.StringUtil;
import com.alrizo.guangxing.Network.Api;
import com.alrizo.guangxing.Network.apibean.RequestBean.BaseParams;
import com.alrizo.guangxing.Network.apibean.RequestBean.CheckSignInPermissionParams;
import com.alrizo.guangxing.Network.apibean.RequestBean.SignInRecordParams;
import com.alrizo.guangxing.Network.apibean.ResponseBean.BooleanDto;
import com.alrizo.guangxing.Network.apibean.ResponseBean.LongSignInRecordDto;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.adapter.LongBusinessAdapter;
import com.alrizo.guangxing.dialog.HintDialog;
import com.alrizo.guangxing.workspace.activity.SignCardActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 长期出差打卡
 */

public class LongBusinessFragment extends BaseFragment {
    @BindView(R.id.btn_sign_card_up)
    Button mBtnSignCardUp;
    @BindView(R.id.btn_sign_card_down)
    Button mBtnSignCardDown;
    @BindView(R.id.group_sign)
    Group mGroupSign;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    Unbinder unbinder;
    /**
     * Values for the EXTRA_SHOW_TYPE argument: TYPE_OUT_SIGN shows the sign buttons group, and
     * TYPE_OUT_SIGN_RECORD hides it so only records are shown.
     */
    public static final int TYPE_OUT_SIGN = 0;
    public static final int TYPE_OUT_SIGN_RECORD = 1;
    private int mShowType;
    private static final String EXTRA_SHOW_TYPE = "EXTRA_SHOW_TYPE";
    private static final String EXTRA_DATE = "extra_date";
    /**
     * Day whose records are loaded, as yyyy-MM-dd; init falls back to today when the argument is
     * missing or empty.
     */
    private String mDate;
    private LongBusinessAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; it is cleared and refilled in place so the adapter keeps
     * the same instance.
     */
    private List<LongSignInRecordDto.DataBean.SignInRecordsBean> mData = new ArrayList<>();
    // 上次打卡类型
    private int mLastSignType = -1;

    @Override
    protected void firstInit(Bundle savedInstanceState) {
    }

    @Override
    protected void getData(Bundle bundle) {
        super.getData(bundle);
        // A missing show type falls back to TYPE_OUT_SIGN; a missing date stays null until init.
        mShowType = bundle.getInt(EXTRA_SHOW_TYPE, TYPE_OUT_SIGN);
        mDate = bundle.getString(EXTRA_DATE);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The date must be settled here, before it is parsed for the label and sent in getRecord.
        if (StringUtil.isEmpty(mDate)) {
            mDate = DateUtil.getNowTime("yyyy-MM-dd");
        }
        showData();
        Date date = DateUtil.parseToDate(mDate, "yyyy-MM-dd");
        // The label is the date re-formatted as yyyy-MM-dd, followed by its weekday in
        // parentheses.
        mTvDate.setText(DateUtil.parseToString(date, "yyyy-MM-dd") + "(" + DateUtil.getWeekOfDate(date) + ")");
        mAdapter = new LongBusinessAdapter(mData);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        getRecord();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume keeps the records and mLastSignType current, for example after
        // returning from SignCardActivity.
        getRecord();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only becoming visible re-applies the show type; hiding leaves the group as it is.
        if (isVisibleToUser) {
            showData();
        }
    }

    private void getRecord() {
        BaseParams params = new BaseParams();
        params.setData(JsonUtil.toJson(new SignInRecordParams(mDate, "1")));
        // The request runs on the io scheduler and its callbacks run on the main thread, so
        // onSuccess can touch the views and adapter directly.
        Api.getWorkApi().getLongSignInRecords(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<LongSignInRecordDto>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Ended with the views, which onSuccess fills.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(LongSignInRecordDto dto) {
                        // The list is emptied before the null checks, so a response without
                        // records clears what was shown.
                        mData.clear();
                        if (dto != null && dto.getData() != null && dto.getData().getSignInRecords() != null &&
                                dto.getData().getSignInRecords().size() > 0) {
                            mData.addAll(dto.getData().getSignInRecords());
                            // The last record in server order gives the clock type the button
                            // logic compares against; it is set only when at least one record
                            // arrives.
                            mLastSignType = mData.get(mData.size() - 1).getSignInClockInType();
                        }
                        if (dto != null && dto.getData() != null) {
                            // The work time is shown as returned, inside the fixed label text,
                            // whenever the data part exists.
                            mTvCount.setText("今日累计工作：" + dto.getData().getWorkTime() + "小时");
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(int errCode, String msg) {
                        // On failure the list and count keep their previous contents, and only the
                        // message is shown.
                        showToast(msg);
                    }
                });
    }

    private void showData() {
        // Types other than the two constants leave the group's visibility unchanged.
        switch (mShowType) {
            case TYPE_OUT_SIGN:
                mGroupSign.setVisibility(View.VISIBLE);
                break;
            case TYPE_OUT_SIGN_RECORD:
                mGroupSign.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_long_business;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding after the base class inflates the layout fills the @BindView fields and click
        // handlers.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears those fields and listeners; unbind throws if it runs a second time for
        // the same binding.
        unbinder.unbind();
    }


    @OnClick({R.id.btn_sign_card_up, R.id.btn_sign_card_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sign_card_up:
                switch (mLastSignType) {
                    case -1:
                        checkPermission(true);
                        break;
                    case 0:
                        // The right button continues with a clock-in check; the left one just
                        // leaves the dialog.
                        new HintDialog.Builder(mContext)
                                .setContent("前一次上班打卡未进行下班打卡，是否继续进行上班打卡")
                                .setBackgroundResId(R.drawable.shape_white_radius_10px)
                                .setBtnStrings("取消", "继续")
                                .setOnHintDialogListener(new HintDialog.OnHintDialogListener() {
                                    @Override
                                    public void onRightBtnClick(View view) {
                                        checkPermission(true);
                                    }

                                    @Override
                                    public void onLeftBtnClick(View view) {

                                    }
                                })
                                .create();
                        break;
                    case 1:
                        checkPermission(true);
                        break;
                    default:
                        break;
                }
                break;
            case R.id.btn_sign_card_down:
                switch (mLastSignType) {
                    case -1:
                    case 1:
                        // Having no loaded record and having a last type of 1 both lead to this
                        // dialog before a clock-out.
                        new HintDialog.Builder(mContext)
                                .setContent("未找到对应的上班打卡记录，是否继续进行下班打卡")
                                .setBackgroundResId(R.drawable.shape_white_radius_10px)
                                .setBtnStrings("取消", "继续")
                                .setOnHintDialogListener(new HintDialog.OnHintDialogListener() {
                                    @Override
                                    public void onRightBtnClick(View view) {
                                        checkPermission(false);
                                    }

                                    @Override
                                    public void onLeftBtnClick(View view) {

                                    }
                                })
                                .create();
                        break;
                    case 0:
                        checkPermission(false);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Asks the server whether signing is enabled. If it is, SignCardActivity opens with FROM_LONG
     * and isUp, which selects clock-in or clock-out. Otherwise a hint asks the user to finish the
     * trip approval.
     */
    private void checkPermission(boolean isUp) {
        BaseParams params = new BaseParams();
        // The check sends the fixed value 1 with the current time rather than mDate, so it depends
        // only on now.
        params.setData(JsonUtil.toJson(new CheckSignInPermissionParams(1, new Date())));
        Api.getWorkApi().IsEnableSignIn(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<BooleanDto>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BooleanDto dto) {
                        if (dto.isTrueOrFalse()) {
                            SignCardActivity.startActivity(mContext, SignCardActivity.FROM_LONG, isUp);
                        } else {
                            showDialog();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String msg) {
                        showToast(msg);
                    }
                });
    }

    /**
     * Builds the one-button hint used when the server refuses signing; its only button is the
     * confirm text.
     */
    private void showDialog() {
        new HintDialog.Builder(mContext)
                .setContent("外出签到前请先完成出差\n申请审批流程")
                .setBackgroundResId(R.drawable.shape_white_radius_10px)
                .setBtnStrings("确定")
                .create();
    }

    private void showSignDialog() {
        new HintDialog.Builder(mContext)
                .setContent("外出签到前请先完成出差\n申请审批流程")
                .setBackgroundResId(R.drawable.shape_white_radius_10px)
                .setBtnStrings("确定")
                .create();
    }

}
