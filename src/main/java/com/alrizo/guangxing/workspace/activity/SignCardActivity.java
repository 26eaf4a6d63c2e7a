/*
 * Lets the user sign in with the current location and an optional note, either as a simple
 * check-in or as a clock-in or clock-out. startActivity puts the mode and direction into the
 * intent, and init reads them to label the title and button. init also starts location updates
 * that fill the address text. The button click sends the request that matches the mode, using
 * whatever address text is showing at the time of the tap, and a successful response closes the
 * screen.
 */
package com.alrizo.guangxing.workspace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.dto.EmptyDto;
import com.norsarix.simgalibrary.http.JsonUtil;
import com.norsarix.simgalibrary.http.RequestCallBack;
import com.norsarix.simgalibrary.utils.LogUtil;
import com.norsarix.simgalibrary.utils.StringUtil;
import com.alrizo.guangxing.Network.Api;
import com.alrizo.guangxing.Network.apibean.RequestBean.BaseParams;
import com.alrizo.guangxing.Network.apibean.RequestBean.ShortSignInParams;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.utils.Location;
import com.alrizo.guangxing.utils.LocationUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;

public class SignCardActivity extends BaseActivity {

    private static final String FROM = "from";
    private static final String SIGN_TYPE = "signType";


    /**
     * Mode values for the from extra: FROM_SHORT sends a simple check-in, FROM_LONG a clock-in or
     * clock-out chosen by mUp.
     */
    public static final int FROM_SHORT = 1;
    public static final int FROM_LONG = 2;
    /**
     * 进入类别
     */
    private int mFrom;

    /**
     * 长签    上班  下班
     */
    private boolean mUp;

    @BindView(R.id.btn_sign_in)
    Button mBtnSignIn;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.et_content)
    EditText mEtContent;
    /**
     * Formats times as 24-hour clock text, for example 14:05:09.
     */
    private SimpleDateFormat mFormat = new SimpleDateFormat("HH:mm:ss");


    private String mSignType;


    //静态内部类,通过弱引用的方式,使UI与业务逻辑分离，不阻碍Activity的正常销毁
    static class CountHandler extends Handler {

        /**
         * Only a weak reference is held, so a pending message does not keep the activity alive;
         * handleMessage returns once the activity has been collected.
         */
        private WeakReference<SignCardActivity> mReference;

        public CountHandler(SignCardActivity activity) {
            mReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final SignCardActivity activity = mReference.get();
            if (activity == null) {
                return;
            } else {
                long currentTime = System.currentTimeMillis();
                String time = activity.mFormat.format(currentTime);


            }
        }
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }



    /**
     * Starts without extras, so init falls back to FROM_SHORT and mUp false, which gives a plain
     * 签到 screen.
     */
    public static void startActivity(BaseActivity activity) {
        if (activity != null) {
            activity.startActivity(new Intent(activity, SignCardActivity.class));
        }
    }

    /**
     * signType is stored under the SIGN_TYPE key and becomes mUp; with FROM_LONG, true labels the
     * screen 上班打卡 and false labels it 下班打卡.
     */
    public static void startActivity(BaseActivity activity, int from, boolean signType) {

        if (activity != null) {
            final Intent intent = new Intent(activity, SignCardActivity.class);
            intent.putExtra(FROM, from);
            intent.putExtra(SIGN_TYPE, signType);
            activity.startActivity(intent);
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mFrom = getIntent().getIntExtra(FROM, FROM_SHORT);
        mUp = getIntent().getBooleanExtra(SIGN_TYPE, false);
        // Any from value other than the two constants leaves the title and button text unchanged
        // and makes the button do nothing.
        switch (mFrom) {
            case FROM_SHORT:
                setTitle("签到");
                mBtnSignIn.setText("签到");
                break;
            case FROM_LONG:
                if (mUp) {
                    mBtnSignIn.setText("上班打卡");
                    setTitle("上班打卡");
                } else {
                    setTitle("下班打卡");
                    mBtnSignIn.setText("下班打卡");
                }
                break;
            default:
                break;
        }

        // Each location update overwrites the address text, and that text is what both sign-in
        // requests send; a failure only shows 定位失败 and leaves the previous text in place.
        LocationUtils.getInstance().init(mContext, new LocationUtils.LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                mTvAddress.setText(location.getAddress());
            }

            @Override
            public void onFailure(int code, String message) {
                showToast("定位失败");
            }

        }).start();

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_sign_card;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Fills the @BindView fields and wires onViewClicked to the sign-in button.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_sign_in)
    public void onViewClicked() {
        switch (mFrom) {
            case FROM_SHORT:
                signInByShort();
                break;
            case FROM_LONG:
                signInByLong();
                break;
            default:
                break;
        }

    }

    /**
     * 短签
     */
    private void signInByShort() {

        // The address is read from the text view rather than from a stored location, so it is
        // whatever the last update or the layout put there.
        String address = mTvAddress.getText().toString();
        String content = mEtContent.getText().toString();

        BaseParams baseParams = new BaseParams();
        ShortSignInParams shortSignInParams;
        // When StringUtil.isEmpty reports the note empty, the constructor without content is used,
        // so no note is passed.
        if (StringUtil.isEmpty(content)) {
            shortSignInParams = new ShortSignInParams(address);
        } else {
            shortSignInParams = new ShortSignInParams(address, content);
        }
        // The parameters travel as a JSON string in the data field of BaseParams.
        baseParams.setData(JsonUtil.toJson(shortSignInParams));
        // Runs on the io scheduler and answers on the main thread; RequestCallBack routes the
        // result to onSuccess or onFail.
        Api.getWorkApi().SigninShort(baseParams).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<EmptyDto>() {
                    @Override
                    public void onSuccess(EmptyDto emptyDto) {
                        showToast("签到成功");
                        finish();
                        LogUtil.e("成功");
                    }

                    @Override
                    public void onFail(int code, String errorMessage) {

                        // A failure shows the error message and keeps the screen open for another
                        // try.
                        showToast(errorMessage);
                    }
                });
    }

    /**
     * 长签
     */
    private void signInByLong() {

        // Same flow as the short sign-in, but the parameters also carry mUp to mark clock-in or
        // clock-out, and the request goes to SigninLong.
        String address = mTvAddress.getText().toString();
        String content = mEtContent.getText().toString();

        BaseParams baseParams = new BaseParams();
        ShortSignInParams shortSignInParams;
        if (StringUtil.isEmpty(content)) {
            shortSignInParams = new ShortSignInParams(address, mUp);
        } else {
            shortSignInParams = new ShortSignInParams(address, mUp, content);
        }
        baseParams.setData(JsonUtil.toJson(shortSignInParams));
        Api.getWorkApi().SigninLong(baseParams).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RequestCallBack<EmptyDto>() {
            @Override
            public void onSuccess(EmptyDto emptyDto) {
                showToast("签到成功");
                finish();
                LogUtil.e("成功");
            }

            @Override
            public void onFail(int code, String errorMessage) {

                showToast(errorMessage);
            }
        });
    }

}
