/*
 * Login screen that clears the push alias and, when launched after a login from elsewhere, wipes
 * the stored session. It pre-fills remembered credentials and auto-logs in while LvConfig.first is
 * true. A button tap stores the form values in fields. From Android 6.0 it then passes through the
 * inherited permission request, whose permissionsGranted callback reuses those fields to call
 * login; older versions call login directly. On success, login saves the session in LvConfig and
 * Hawk, sets the push alias, starts the IM login and opens the main screen.
 */
package com.alrizo.guangxing.mine.activity;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.LvConfig;
import com.hyphenate.easeui.UserInfoBean;
import com.orhanobut.hawk.Hawk;
import com.norsarix.simgalibrary.utils.AppManager;
import com.norsarix.simgalibrary.utils.LogUtil;
import com.norsarix.simgalibrary.utils.PreferenceKey;
import com.alrizo.guangxing.MainActivity;
import com.alrizo.guangxing.Network.Api;
import com.alrizo.guangxing.Network.apibean.RequestBean.LoginModelRq;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.base.Constant;
import com.alrizo.guangxing.dialog.HintDialog;
import com.alrizo.guangxing.utils.DeviceUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 登陆界面
 */
public class LoginActivity extends BasePermissionActivity {

    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.ll_logo)
    LinearLayout llLogo;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.tv_rember)
    TextView tvRember;
    @BindView(R.id.ll_remember)
    RelativeLayout llRemember;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.cb_rember)
    CheckBox cb_rember;
    /**
     * Last values typed into the form, kept as fields because permissionsGranted receives no
     * arguments carrying them.
     */
    private String phone;
    private String password;

    @Override
    protected int getViewId() {
        return (R.layout.activity_login);
    }


    @Override
    protected void onGetBundle(Bundle savedInstanceState) {
    }

    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        //取消极光推送注册的别名
        JPushInterface.deleteAlias(LoginActivity.this, 1200);

        //账号在别处登录时清除本地登录信息
        if (getIntent() != null) {
            String type = getIntent().getStringExtra("type");

            // The otherlogin extra clears the persisted and in-memory session and turns off
            // auto-login, so saved credentials are only pre-filled, not submitted.
            if (type != null && type.equals("otherlogin")) {
                Hawk.delete("LvConfig.bean");
                Hawk.delete("LvConfig.token");
                Hawk.delete("LvConfig.userid");
                JPushInterface.deleteAlias(LoginActivity.this, 1200);
                LvConfig.bean = null;
                LvConfig.token = null;
                LvConfig.userid = null;
                LvConfig.first = false;
                showToast("你的账号在别处登录，请尽快修改密码");
            }
        }

        // The remember box starts checked whether or not credentials were saved.
        cb_rember.setChecked(true);
        String keepusername = Hawk.get(Constant.username, null);
        String keeppassword = Hawk.get(Constant.password, null);
        LogUtil.e("keepusername" + keepusername);
        // Pre-filling and auto-login need both saved values to be non-empty.
        if (!TextUtils.isEmpty(keepusername) && !TextUtils.isEmpty(keeppassword)) {
            etPhone.setText(keepusername);
            etPassword.setText(keeppassword);
            cb_rember.setChecked(true);
            if (LvConfig.first) {
                //如果是第一次进入 发起一次自动登录功能
                login(keepusername, keeppassword);
                // Clearing the flag stops later visits from logging in automatically; this
                // auto-login calls login directly and skips the permission request.
                LvConfig.first = false;//设置为已经登陆过
            }
        }

    }

    private void applypermissions(String phone, String password) {
        // Runtime permissions exist from API 23 onward; below that, login is called directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0才用动态权限
            String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE
                    , Manifest.permission.READ_EXTERNAL_STORAGE
                    , Manifest.permission.READ_PHONE_STATE
                    , Manifest.permission.RECORD_AUDIO
                    , Manifest.permission.CAMERA};
            String reason = "请允许权限";
            // Login continues only from permissionsGranted, once every listed permission is held;
            // a permanent refusal shows the settings dialog instead, and no login happens.
            requiresPermission(perms, reason);
        } else {
            login(phone, password);
        }
    }

    @OnClick({R.id.tv_forget, R.id.bt_login})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_forget:
                // The forgot-password link only shows a hint to contact an administrator; no
                // request is sent.
                new HintDialog.Builder(mContext)
                        .setBtnStrings("确认")
                        .setContent("请联系管理人员重新设置密码")
                        .create();
                break;
            case R.id.bt_login:
                phone = etPhone.getText().toString();
                password = etPassword.getText().toString();
                if (phone != null && password != null) {
                    applypermissions(phone, password);
                }
                break;
            default:
                break;
        }
    }


    private void login(final String phone, String password) {
        // The remember choice is saved before the request, so credentials are stored or cleared
        // even if the login then fails.
        if (cb_rember.isChecked()) {
            Hawk.put(Constant.username, phone);
            Hawk.put(Constant.password, password);
        } else {
            Hawk.put(Constant.username, null);
            Hawk.put(Constant.password, null);
        }
        showLoading();
        // The device's unique ID is sent with the credentials inside the JSON-encoded data bean.
        LoginModelRq.DataBean dataBean = new LoginModelRq.DataBean(phone, password, DeviceUtils.getUniqueID(LoginActivity.this));
        String json = new Gson().toJson(dataBean);
        LoginModelRq loginModelRq = new LoginModelRq(json);
        Api.getAcountApi()
                .checkLogin(loginModelRq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(UserInfoBean bean) {
                        dismissLoading();

                        // Success needs both code 200 and a data body; a 200 with null data falls
                        // through to the info checks.
                        if (bean.getCode() == 200 && bean.getData() != null) {
                            UserInfoBean.DataBean data = bean.getData();
                            LvConfig.bean = data;
                            LvConfig.token = bean.getToken();
                            LvConfig.userid = bean.getUserid();
                            // These Hawk keys mirror the LvConfig field names and match the keys
                            // deleted on an otherlogin launch.
                            Hawk.put("LvConfig.bean", LvConfig.bean);
                            Hawk.put("LvConfig.token", bean.getToken());
                            Hawk.put("LvConfig.userid", bean.getUserid());
                            Hawk.put(PreferenceKey.AVATAR, LvConfig.bean.getHeadicon());
                            Hawk.put(PreferenceKey.NICKNAME, LvConfig.bean.getRealname());

                            //设置极光推送别名
                            JPushInterface.setAlias(LoginActivity.this, 1200, String.valueOf(bean.getData().getAccount()));

                            //登录IM
                            loginforIM(bean.getData().getAccount(), password);
                            // The IM login is started but not awaited, so the main screen opens
                            // whether or not it succeeds.
                            startActivity(null, MainActivity.class);

                            finish();

                        } else if (bean.getInfo().equals("登录信息已过期")) {
                            //token已经过期
                            showToast(bean.getInfo());
                            LvConfig.bean = null;
                            LvConfig.token = null;
                            LvConfig.userid = null;
                            // On an expired login, the in-memory session is cleared, a fresh login
                            // screen is opened and AppManager is asked to finish all activities.
                            startActivity(null, LoginActivity.class);
                            AppManager.getInstance().finishAllActivity();

                        } else {
                            showToast(bean.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        // Any transport or parsing error shows a generic network-error toast.
                        showToast("网络错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void permissionsGranted(String[] perms) {
        // Uses the phone and password captured at tap time, since this callback receives only
        // permission names.
        login(phone, password);
    }

    //登陆IM
    private void loginforIM(String name, String pwd) {
        Log.e("LogUtil", "登录name" + name);
        EMClient.getInstance().login(name, pwd, new EMCallBack() {
            @Override
            public void onSuccess() {
                // Once connected, groups and conversations are loaded so the chat lists are ready.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                Log.e("LogUtil", "登录聊天服务器成功！");
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(int error, String message) {
                // Failure is only logged; by now the user has already been sent to the main
                // screen.
                Log.e("LogUtil", "登录聊天服务器失败！");
            }
        });
    }

}
