/*
 * Lets a signed-in user change their password. The submit handler reads three text fields,
 * validates them locally and MD5-hashes them. It then posts them through the account API on an IO
 * thread and handles the result on the main thread. A success response clears the saved
 * credentials and the session fields held in LvConfig, opens LoginActivity and finishes the
 * activities tracked by AppManager. The EditText and Button fields are filled in by
 * UpdatePasswordActivity_ViewBinding.
 */
package com.alrizo.guangxing.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hyphenate.easeui.LvConfig;
import com.orhanobut.hawk.Hawk;
import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.utils.AppManager;
import com.alrizo.guangxing.Network.Api;
import com.alrizo.guangxing.Network.apibean.RequestBean.SubmitPswRq;
import com.alrizo.guangxing.Network.apibean.ResponseBean.SumbitPswBean;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.base.Constant;
import com.alrizo.guangxing.utils.DeviceUtils;
import com.alrizo.guangxing.utils.PhoneJudgeUtils;
import com.alrizo.guangxing.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class UpdatePasswordActivity extends BaseActivity {


    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.et_newpassword)
    EditText mEtNewpassword;
    @BindView(R.id.et_renewpassword)
    EditText mEtRenewpassword;
    @BindView(R.id.bt_sumbit)
    Button mBtSumbit;

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {

        setTitle("修改密码");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_update_password;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }


    /**
     * Wired to the submit button by the binding class. The checks run in a fixed order and stop at
     * the first failure with a toast: all three fields non-empty, each passing
     * PhoneJudgeUtils.isPasswLength, the new password differing from the old, and the new one
     * matching the repeat. The comparisons use the raw text, so they happen before hashing.
     */
    @OnClick(R.id.bt_sumbit)
    public void onViewClicked() {
        String password = mEtPassword.getText().toString();
        String newPassword = mEtNewpassword.getText().toString();
        String rePassword = mEtRenewpassword.getText().toString();
        if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(rePassword)) {
            if (!PhoneJudgeUtils.isPasswLength(password)){
                showToast("请输入6-16位密码,可使用英文、数字、符号");
                return;
            }
            if (!PhoneJudgeUtils.isPasswLength(newPassword)){
                showToast("请输入6-16位密码,可使用英文、数字、符号");
                return;
            }
            if (!PhoneJudgeUtils.isPasswLength(rePassword)){
                showToast("请输入6-16位密码,可使用英文、数字、符号");
                return;
            }
            if (newPassword.equals(password)){
                showToast("新密码不能与旧密码一致");
                return;
            }
            if (!newPassword.equals(rePassword)){
                showToast("两次密码不一致");
                return;
            }
            // Only MD5 digests are sent. The repeat field is hashed too and passed as the fourth
            // DataBean value.
            String  oldpassword= DeviceUtils.md5(password);
            String  data= DeviceUtils.md5(newPassword);
            showLoading();
            //提交
            SubmitPswRq.DataBean dataBean = new SubmitPswRq.DataBean(LvConfig.userid, oldpassword, data, DeviceUtils.md5(rePassword));
            // The DataBean is serialised to a JSON string and sent as the request payload with the
            // user id, token, the literal "APP" client tag and the IP address from LvConfig.bean,
            // so LvConfig.bean must be non-null here.
            String json = new Gson().toJson(dataBean);
            SubmitPswRq rq=new SubmitPswRq(json,LvConfig.userid,LvConfig.token,"APP",LvConfig.bean.getIpaddress());
            Api.getAcountApi()
                    .submitpassword(rq)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<SumbitPswBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Registers the subscription with the base class through
                            // addDisposable.
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(SumbitPswBean bean) {
                            dismissLoading();
            // Code 200 means the change succeeded, and the session is ended at once because the
            // old password no longer applies. Any other code is passed with its message to
            // ToastUtils.show.
            if (bean.getCode()==200) {
                showToast(bean.getInfo());
                logout();
            }else {
                ToastUtils.show(mContext,bean.getCode(),bean.getInfo());
            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network or parse failures also hide the loading indicator, so it
                            // does not stay on screen.
                            dismissLoading();
                            showToast(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            showToast("内容不能为空");
        }
    }


    /**
     * 退出登录
     */
    private void logout() {
        //清楚数据
            Hawk.put(Constant.username, null);
            Hawk.put(Constant.password, null);
            // Clears the static session fields in LvConfig, so later requests cannot reuse the old
            // user id or token.
            LvConfig.bean=null;
            LvConfig.token=null;
            LvConfig.userid=null;
            // Opens the login screen with no extras, then closes the activities AppManager tracks,
            // leaving the user to sign in with the new password.
            startActivity(null, LoginActivity.class);
            AppManager.getInstance().finishAllActivity();
    }
}
