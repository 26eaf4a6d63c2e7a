/*
 * Launch screen that decides between the main screen and the login screen by replaying saved
 * credentials. init requests the runtime permissions and starts a two-second countdown; when it
 * ends, the username and password stored with Hawk either go to login or, if either is missing,
 * the user is sent to LoginActivity. A successful login fills the shared LvConfig fields and their
 * Hawk copies, sets the JPush alias, starts the chat-server login and opens MainActivity. Granting
 * the permissions restarts the countdown, and onDestroy cancels it so nothing fires after the
 * screen is gone.
 */
package com.alrizo.guangxing.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;

import androidx.annotation.NonNull;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.LvConfig;
import com.hyphenate.easeui.UserInfoBean;
import com.orhanobut.hawk.Hawk;
import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.utils.AppManager;
import com.norsarix.simgalibrary.utils.LogUtil;
import com.norsarix.simgalibrary.utils.PreferenceKey;
import com.alrizo.guangxing.MainActivity;
import com.alrizo.guangxing.Network.Api;
import com.alrizo.guangxing.Network.apibean.RequestBean.LoginModelRq;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.base.Constant;
import com.alrizo.guangxing.utils.DeviceUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class SplashActivty extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    private static final int TAKEPHOTOPREMISSION_REQUEST_CODE = 3;
    /**
     * Total time 2000 ms, so onFinish runs about two seconds after start; the 1000 ms interval
     * only paces onTick.
     */
    private CountDownTimer timer = new CountDownTimer(2000, 1000) {//可设置开屏时间
        @Override
        public void onTick(long millisUntilFinished) {
            if (!isFinishing()) {
            }
        }

        @Override
        public void onFinish() {
            // Hawk returns the given default, null, when nothing was saved, so a first run goes
            // straight to the login screen.
            String username = Hawk.get(Constant.username, null);
            String password = Hawk.get(Constant.password, null);
            LogUtil.e("keepusername" + username);
            // Login is attempted only when both values are non-empty.
            if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
                startActivity(null, LoginActivity.class);
                finish();
            } else {
                login(username, password);
            }
        }
    };

    @Override
    protected int getViewId() {
        return R.layout.activity_splash;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        // Asks for a window without a title, matching the false returned below, which turns off
        // the base title bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return false;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Permissions are requested even when the activity is about to close in the next check.
        requestPermissions();
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT means an existing task was brought forward rather than
        // started fresh, so the splash closes without replaying the login.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finishSimple();
            return;
        }
        timer.start();
    }

    /**
     * phone is the saved username; the password is reused after success to log into the chat
     * server.
     */
    private void login(String phone, String password) {
        //构建中间DataBean
        LoginModelRq.DataBean dataBean = new LoginModelRq.DataBean(phone,
                password, DeviceUtils.getUniqueID(this));
        String json = new Gson().toJson(dataBean);
        //构建最外层
        LoginModelRq loginModelRq = new LoginModelRq(json);
        Api.getAcountApi().checkLogin(loginModelRq)
                //网络请求在子线程
                .subscribeOn(Schedulers.io())
                //回调在主线程
                .observeOn(AndroidSchedulers.mainThread())
                //订阅
                .subscribe(new Observer<UserInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(UserInfoBean bean) {
                        // Success needs both code 200 and non-null data; a 200 without data falls
                        // through to the checks on info.
                        if (bean.getCode() == 200 && bean.getData() != null) {
                            //这里使用一个全局的变量去接收返回来的信息
                            LvConfig.bean = bean.getData();
                            LvConfig.token = bean.getToken();
                            LvConfig.userid = bean.getUserid();
                            // The Hawk copies under these keys keep the login across restarts,
                            // while the LvConfig fields serve the current process.
                            Hawk.put("LvConfig.bean", bean.getData());
                            Hawk.put("LvConfig.token", bean.getToken());
                            Hawk.put("LvConfig.userid", bean.getUserid());
                            Hawk.put(PreferenceKey.AVATAR, LvConfig.bean.getHeadicon());
                            Hawk.put(PreferenceKey.NICKNAME, LvConfig.bean.getRealname());
                            JPushInterface.setAlias(SplashActivty.this, 1200, String.valueOf(bean.getData().getAccount()));
                            // The chat login is asynchronous, so MainActivity opens without
                            // waiting for its result.
                            loginforIM(bean.getData().getAccount(), password);
                            startActivity(null, MainActivity.class);
                            finish();
                        } else if (bean.getInfo().equals("登录信息已过期")) {
                            showToast(bean.getInfo());
                            LvConfig.bean = null;
                            LvConfig.token = null;
                            LvConfig.userid = null;
                            startActivity(null, LoginActivity.class);
                            AppManager.getInstance().finishAllActivity();
                        } else {
                            showToast(bean.getInfo());
                            startActivity(null, LoginActivity.class);
                            finish();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any network or parsing failure ends at the login screen with a generic
                        // network-error toast.
                        dismissLoading();
                        showToast("网络错误");
                        startActivity(null, LoginActivity.class);
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * On success, loads all groups and conversations into the chat client; a failure is only
     * logged and does not affect navigation.
     */
    private void loginforIM(String account, String password) {
        Log.e("LogUtil", "登录name" + account);
        EMClient.getInstance().login(account, password,//密码为用户自己的登录密码
                new EMCallBack() {//回调
                    @Override
                    public void onSuccess() {
                        EMClient.getInstance().groupManager().loadAllGroups();
                        EMClient.getInstance().chatManager().loadAllConversations();
                        Log.e("LogUtil", "登录聊天服务器成功！");
                    }

                    @Override
                    public void onProgress(int progress, String status) {

                    }

                    @Override
                    public void onError(int code, String message) {
                        Log.e("LogUtil", "登录聊天服务器失败！");
                    }
                }
        );
    }

    @Override
    public void onDestroy() {
        // Cancelling stops onFinish from starting a login or a new activity after the screen is
        // destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    /**
     * EasyPermissions calls this method again once all permissions for this request code are
     * granted; when they are already held, nothing is requested.
     */
    @AfterPermissionGranted(TAKEPHOTOPREMISSION_REQUEST_CODE)
    public void requestPermissions() {
        //检测是否具有适配的权限
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE
        };
        if (!EasyPermissions.hasPermissions(mContext, perms)) {
            //申请权限标识
            EasyPermissions.requestPermissions(mContext, "申请权限", TAKEPHOTOPREMISSION_REQUEST_CODE, perms);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passing the result to EasyPermissions is what makes onPermissionsGranted,
        // onPermissionsDenied and the @AfterPermissionGranted method run.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //框架要求必须这么写
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {//权限允许成功回调
        //权限同意回调
        if (requestCode == TAKEPHOTOPREMISSION_REQUEST_CODE) {
            //如果是获取拍照权限的请求code
            LogUtil.e("tongyiquanxian");
            // The countdown restarts from a full two seconds, so onFinish runs once after the
            // grant instead of also running from the start in init.
            timer.cancel();//init已启动倒计时，重新开始，只结束一次
            timer.start();
        }
    }

    /**
     * A denial only shows a toast; the countdown started in init keeps going, so the login flow
     * still goes ahead.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {//权限不允许成功回调
        //权限拒绝回调
        showToast("获取权限失败，请到设置里面开启相应权限");
    }

}
