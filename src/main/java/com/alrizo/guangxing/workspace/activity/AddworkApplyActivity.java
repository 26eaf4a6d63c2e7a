/*
 * Lets a user file a personal evening overtime request. init records the current time and builds a
 * date-time picker, and the click handler sends taps to a level chooser, the picker or submission.
 * sumbit checks the form, turns it into JSON with Gson and posts it. The chosen level and time are
 * kept only as the text of mTvTypename and tv_time, so submission reads them back and treats the
 * placeholder text as not chosen. The fields are filled by AddworkApplyActivity_ViewBinding before
 * any handler can use them.
 */
package com.alrizo.guangxing.workspace.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.google.gson.Gson;
import com.hyphenate.easeui.LvConfig;
import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.utils.LogUtil;
import com.norsarix.simgalibrary.widget.CustomDatePicker;
import com.alrizo.guangxing.Network.Api;
import com.alrizo.guangxing.Network.apibean.RequestBean.CreateAddattendRq;
import com.alrizo.guangxing.Network.apibean.ResponseBean.CreateAddattendBean;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 加班
 */
public class AddworkApplyActivity extends BaseActivity {
    @BindView(R.id.tv_typename)
    TextView mTvTypename;
    @BindView(R.id.rl_dregree)
    RelativeLayout mRlDregree;
    @BindView(R.id.rl_choosetime)
    RelativeLayout mRlChoosetime;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.et_beizhu)
    EditText mEtBeizhu;
    @BindView(R.id.bt_sumbit)
    Button mBtSumbit;
    @BindView(R.id.tv_time)
    TextView tv_time;
    /**
     * Created once in init and reused by choosetime, so init must run before any tap on the time
     * row.
     */
    private CustomDatePicker customDatePicker1;
    /**
     * Current time as "yyyy-MM-dd HH:mm", taken once in init. It is given to the picker and also
     * sent as the first time of the request, so it is the time the page opened, not the time of
     * submission.
     */
    private String now;
    @Override
    protected int getViewId() {
        return R.layout.activity_addwork_apply;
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
        setTitle("晚上加班申请（个人）");
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());

        // Each pick writes the formatted string straight into tv_time, which sumbit later reads
        // back.
        customDatePicker1 = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time, Date date) { // 回调接口
                tv_time.setText(time);
            }
        }, now, "2050-01-01 00:00");
        customDatePicker1.showSpecificTime(true); // 显示时和分
        customDatePicker1.setIsLoop(true); // 允许循环滚动

    }

    @OnClick({R.id.tv_typename, R.id.rl_dregree, R.id.rl_choosetime, R.id.bt_sumbit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_dregree:
                chooserdregree();
                break;
            case R.id.rl_choosetime:
                choosetime();
                break;
            case R.id.bt_sumbit:
                sumbit();
                break;
        }
    }

    // 提交
    private void sumbit() {
        // The checks run in form order and stop at the first failure, so only one toast shows:
        // level first, then time, then a non-blank reason. The remark may be empty.
        String content = mTvTypename.getText().toString().trim();
        if (content.equals("请选择")) {
            showToast("请选择重要等级");
            return;
        }
        String time = tv_time.getText().toString().trim();
        if (time.equals("请选择时间")) {
            showToast("请选择时间");
            return;
        }
        String reason = mEtContent.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            showToast("请输入原因说明");
            return;
        }
        String remark = mEtBeizhu.getText().toString().trim();
        // Maps the label to the request code: "紧急" gives "1", and any other text, which after the
        // placeholder check can only be "普通", gives "2".
        String importance = content.equals("紧急") ? "1" : "2";

        // Carries the user and department from LvConfig, the page-open time now, the picked time,
        // the reason, the level code and the remark. It is sent as a JSON string inside the outer
        // request, not as a nested object.
        CreateAddattendRq.DataBean bean = new CreateAddattendRq.DataBean(LvConfig.userid, LvConfig.bean.getDepartmentid(), now, time, reason, importance, remark);
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        LogUtil.e("json" + json);
        CreateAddattendRq rq = new CreateAddattendRq(json, LvConfig.userid, LvConfig.token, "APP", LvConfig.bean.getIpaddress());
        // The call runs on the IO scheduler and its callbacks come back on the main thread, where
        // the toasts and finish() can touch the UI.
        Api.getAcountApi().createovertimepersonprocess(rq).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CreateAddattendBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Hands the subscription to the base activity's addDisposable.
                addDisposable(d);
            }

            @Override
            public void onNext(CreateAddattendBean bean) {
                // Only code 200 counts as success: its info is shown and the page closes. Any
                // other code goes to ToastUtils with both the code and the info, and the page
                // stays open.
                if (bean.getCode() == 200) {
                    showToast(bean.getInfo());
                    finish();
                } else {
                    ToastUtils.show(mContext, bean.getCode(), bean.getInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network or parsing failures end here and only toast the message, so the form
                // stays filled for another try.
                showToast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void choosetime() {
        // Each opening passes the page-open time now to the picker, not the last picked value.
        customDatePicker1.show(now);
    }

    private void chooserdregree() {
        new AlertView("重要等级", null, "取消", null, new String[]{"紧急", "普通"}, this,
                AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Positions follow the order of the items array, so reordering that array means
                // changing these branches too. Any other position leaves the label as it was.
                if (position == 0) {
                    mTvTypename.setText("紧急");
                } else if (position == 1) {
                    mTvTypename.setText("普通");
                }
            }
        }).show();
    }
}
