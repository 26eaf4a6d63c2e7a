/*
 * Shows one day's short business-trip sign-in records and, in sign-in mode, lets the user start a
 * sign-in after a server permission check. The arguments select a display mode and a date. init
 * applies the mode, uses today when no date was given, sets the date header and the list, then
 * requests the day's records; onResume requests them again. Each record result replaces the
 * contents of mData, the list handed to the adapter. Tapping the sign button asks the server
 * whether sign-in is allowed now; a yes opens the sign-card screen, a no builds a hint dialog, and
 * a failed call shows the error as a toast.
 */
package com.alrizo.guangxing.workspace.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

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
import com.norsarix.simgalibrary.utils.LogUtil;
import com.norsarix.simgalibrary.utils.StringUtil;
import com.alrizo.guangxing.Network.Api;
import com.alrizo.guangxing.Network.apibean.RequestBean.BaseParams;
import com.alrizo.guangxing.Network.apibean.RequestBean.CheckSignInPermissionParams;
import com.alrizo.guangxing.Network.apibean.RequestBean.SignInRecordParams;
import com.alrizo.guangxing.Network.apibean.ResponseBean.BooleanDto;
import com.alrizo.guangxing.Network.apibean.ResponseBean.ShortSignInRecordDto;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.adapter.ShortBusinessAdapter;
import com.alrizo.guangxing.dialog.HintDialog;
import com.alrizo.guangxing.workspace.activity.SignCardActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 短暂出公差
 */
public class ShortBusinessFragment extends BaseFragment {
    @BindView(R.id.btn_sign_card)
    Button mBtnSignCard;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.view_space)
    View mViewSpace;
    Unbinder unbinder;

    /**
     * Display modes read from the arguments: sign-in mode shows the button and the spacer, record
     * mode hides both, and any other value leaves their visibility as the layout set it.
     */
    public static final int TYPE_OUT_SIGN = 0;
    public static final int TYPE_OUT_SIGN_RECORD = 1;

    private static final String EXTRA_SHOW_TYPE = "EXTRA_SHOW_TYPE";
    private static final String EXTRA_DATE = "extra_date";

    private ShortBusinessAdapter mAdapter;
    /**
     * Cleared and refilled in place by getRecord and never reassigned; this same object is the one
     * passed to the adapter's constructor in init.
     */
    private List<ShortSignInRecordDto.DataBean> mData = new ArrayList<>();

    private int mShowType;
    private String mDate;

    @Override
    protected void firstInit(Bundle bundle) {

    }

    @Override
    protected void getData(Bundle bundle) {
        super.getData(bundle);
        // A missing mode falls back to sign-in mode; a missing date leaves mDate null until init
        // fills it in.
        mShowType = bundle.getInt(EXTRA_SHOW_TYPE, TYPE_OUT_SIGN);
        mDate = bundle.getString(EXTRA_DATE);
    }


    @Override
    protected void init(Bundle bundle) {
        showData();
        if (StringUtil.isEmpty(mDate)) {
            //没有日期，取当天日期
            mDate = DateUtil.getNowTime("yyyy-MM-dd");
        }
        // The date is parsed and then formatted with the same pattern, and the weekday from
        // DateUtil is appended in parentheses, so the header reads yyyy-MM-dd(weekday).
        Date date = DateUtil.parseToDate(mDate, "yyyy-MM-dd");
        mTvDate.setText(DateUtil.parseToString(date, "yyyy-MM-dd") + "(" + DateUtil.getWeekOfDate(date) + ")");

        mAdapter = new ShortBusinessAdapter(mData);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        getRecord();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, for example on returning from the sign-card
        // screen, so a new record appears without a manual refresh.
        getRecord();
    }

    private void getRecord() {
        BaseParams baseParams = new BaseParams();
        // Queries by mDate, which init sets to today when the arguments gave none.
        SignInRecordParams signInRecordParams = new SignInRecordParams(mDate, "0");
        baseParams.setData(JsonUtil.toJson(signInRecordParams));
        Api.getWorkApi().getShortSignRecords(baseParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<ShortSignInRecordDto>() {
                    @Override
                    public void onSuccess(ShortSignInRecordDto shortSignInRecordDto) {
                        // The list is cleared before the response is checked, so a null or empty
                        // result shows an empty list instead of keeping the earlier rows.
                        mData.clear();
                        if (shortSignInRecordDto != null && shortSignInRecordDto.getData() != null && shortSignInRecordDto.getData().size() > 0) {
                            mData.addAll(shortSignInRecordDto.getData());
                        }
                        mAdapter.notifyDataSetChanged();
                        LogUtil.e("成功");
                    }

                    @Override
                    public void onFail(int errorCode, String errorMessage) {
                        // On failure mData is left as it was, so the earlier rows stay on screen
                        // next to the error toast.
                        showToast(errorMessage);
                    }
                });
    }

    private void showData() {
        switch (mShowType) {
            case TYPE_OUT_SIGN:
                mBtnSignCard.setVisibility(View.VISIBLE);
                mViewSpace.setVisibility(View.VISIBLE);
                break;
            case TYPE_OUT_SIGN_RECORD:
                mBtnSignCard.setVisibility(View.GONE);
                mViewSpace.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_short_business;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can release the bound views; the binding's unbind
        // throws if it is called twice.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.btn_sign_card)
    public void onViewClicked() {
        checkPermission();
    }

    /**
     * 检测是否有权限进行考勤
     */
    private void checkPermission() {
        Date date = new Date();
        BaseParams baseParams = new BaseParams();
        // Uses the current moment, not mDate, so permission is checked for now even when the
        // fragment shows another day.
        CheckSignInPermissionParams checkSignInPermissionParams = new CheckSignInPermissionParams(0, date);
        baseParams.setData(JsonUtil.toJson(checkSignInPermissionParams));
        Api.getWorkApi().IsEnableSignIn(baseParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<BooleanDto>() {
                    @Override
                    public void onSuccess(BooleanDto booleanDto) {
                        // A true answer opens the sign-card screen marked as coming from a short
                        // trip; otherwise the hint about finishing the trip approval first is
                        // prepared.
                        if (booleanDto.isTrueOrFalse()) {
                            //可以考勤
                            SignCardActivity.startActivity(mContext, SignCardActivity.FROM_SHORT, false);
                        } else {
                            //不可以
                            showDialog();
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMessage) {
                        showToast(errorMessage);
                    }
                });
    }

    private void showDialog(){
        HintDialog.Builder builder = new HintDialog.Builder(mContext);
        // The text asks the user to complete the business-trip application approval before signing
        // in away from the office.
        builder.setContent("外出签到前请先完成出差\n申请审批流程")
                .setBackgroundResId(R.drawable.shape_white_radius_10px)
                .setBtnStrings("确定").create();
    }

}
