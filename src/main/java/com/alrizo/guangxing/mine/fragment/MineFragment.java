/*
 * Builds the profile tab. On init it fills the name, company, department/role and avatar views
 * from the LvConfig.bean session object, and one click handler dispatches each row by view id.
 * Four rows open another activity directly and the agreement row passes a URL in a bundle. The
 * version row asks the account API for the latest release and offers a download. The logout button
 * calls the server before wiping the stored session. Both network calls run on an IO thread,
 * deliver on the main thread and register their subscriptions through addDisposable.
 */
package com.alrizo.guangxing.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.hyphenate.easeui.LvConfig;
import com.hyphenate.easeui.UserInfoBean;
import com.orhanobut.hawk.Hawk;
import com.norsarix.simgalibrary.activity.BaseFragment;
import com.norsarix.simgalibrary.utils.AppManager;
import com.norsarix.simgalibrary.utils.LogUtil;
import com.norsarix.simgalibrary.utils.ScreeenUtils;
import com.norsarix.simgalibrary.utils.StringUtil;
import com.norsarix.simgalibrary.utils.glide.GlideUtil;
import com.norsarix.simgalibrary.widget.CircleImageView;
import com.norsarix.simgalibrary.widget.refreshlayout.HintDialog2;
import com.alrizo.guangxing.Network.Api;
import com.alrizo.guangxing.Network.apibean.RequestBean.AppVersionRq;
import com.alrizo.guangxing.Network.apibean.RequestBean.OutLoginRq;
import com.alrizo.guangxing.Network.apibean.ResponseBean.AppVersionBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.OutLoginBean;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.base.Constant;
import com.alrizo.guangxing.mine.activity.AboutUsActivity;
import com.alrizo.guangxing.mine.activity.LoginActivity;
import com.alrizo.guangxing.mine.activity.OpinionActivity;
import com.alrizo.guangxing.mine.activity.PersonDetailActivity;
import com.alrizo.guangxing.mine.activity.UpdatePasswordActivity;
import com.alrizo.guangxing.mine.activity.XieyiDetailActivity;
import com.alrizo.guangxing.services.UpdatesService;
import com.alrizo.guangxing.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MineFragment extends BaseFragment {


    @BindView(R.id.rl_person)
    RelativeLayout rl_person;
    @BindView(R.id.rl_opinion)
    RelativeLayout rl_opinion;
    @BindView(R.id.rl_aboutus)
    RelativeLayout rl_aboutus;
    @BindView(R.id.rl_phone)//热线电话
            RelativeLayout rl_phone;
    @BindView(R.id.rl_updatepassword)
    RelativeLayout rl_updatepassword;
    @BindView(R.id.rl_xieyi)
    RelativeLayout rl_xieyi;
    @BindView(R.id.rl_banben)
    RelativeLayout rl_banben;
    @BindView(R.id.bt_logout)
    Button bt_logout;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_job)
    TextView tv_job;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.ci_head)
    CircleImageView ci_head;


    @Override
    protected void firstInit(Bundle savedInstanceState) {

    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // When no user is loaded, the views keep their layout defaults.
        UserInfoBean.DataBean bean = LvConfig.bean;
        if (bean != null) {
            String organizename = bean.getOrganizename();//公司
            String departmentname = bean.getDepartmentname();//部门
            String rolename = bean.getRolename();//角色
            String xingming = bean.getRealname();//姓名
            GlideUtil.loadAvatarPicture(bean.getHeadicon(),ci_head);
            tv_company.setText(organizename);
            tv_name.setText(xingming);
            // The job line is the department name, a space, then the role, with an empty role left
            // out. For example, department "Sales" and role "" give "Sales ".
            tv_job.setText(departmentname + " " + ((StringUtil.isEmpty(rolename)) ? "" : rolename));
        }
    }

    @OnClick({R.id.rl_person, R.id.rl_opinion, R.id.rl_aboutus, R.id.rl_phone, R.id.rl_updatepassword, R.id.rl_xieyi, R.id.rl_banben, R.id.bt_logout})
    public void click(View view) {
        // Every bound row and the logout button arrive here. A new clickable view needs both its
        // id in the @OnClick list and a case in this switch.
        switch (view.getId()) {
            case R.id.rl_person://个人信息
                startActivity(null, PersonDetailActivity.class);
                break;
            case R.id.rl_opinion://意见反馈
                startActivity(null, OpinionActivity.class);
                break;
            case R.id.rl_aboutus://关于我们
                startActivity(null, AboutUsActivity.class);
                break;
            case R.id.rl_phone://热线电话
                break;
            case R.id.rl_updatepassword://修改密码
                startActivity(null, UpdatePasswordActivity.class);
                break;
            case R.id.rl_xieyi://用户协议
                Bundle bundle = new Bundle();
                // The page address is built from Constant.baseurl. XieyiDetailActivity.onGetBundle
                // reads it back under the same "url" key.
                bundle.putString("url", Constant.baseurl + "/xieyi.html");
                startActivity(bundle, XieyiDetailActivity.class);
                break;
            case R.id.rl_banben://版本更新
                appUpdate();
                break;
            case R.id.bt_logout://退出登录
                logout();
                break;
            default:
                break;
        }
    }

    /**
     * 版本更新
     */
    private void appUpdate() {
        showLoading();
        // The payload is an empty JSON object. The IP address is read from LvConfig.bean, so this
        // needs a signed-in session.
        AppVersionRq rq = new AppVersionRq("{}", LvConfig.userid, LvConfig.token, "APP", LvConfig.bean.getIpaddress());
        Api.getAcountApi()
                .appVersion(rq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AppVersionBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(AppVersionBean bean) {
                        dismissLoading();
                        if (bean.getCode() == 200) {
                            // Only the server's major version is compared with the installed
                            // version number from ScreeenUtils.getLocalVersion.
                            int localVersion = ScreeenUtils.getLocalVersion(getActivity());
                            String version = bean.getData().getVersion();
                            String downloadUrl=bean.getData().getDownloadURL();
                            // dot is -1 when the string has no dot, which the parse below treats
                            // as "use the whole string".
                            int dot = version == null ? -1 : version.indexOf(".");

                            // A null or empty version shows nothing after the loading indicator is
                            // hidden. A non-digit prefix makes Integer.valueOf throw
                            // NumberFormatException.
                            if (version != null && version.length() > 0) {
                                // major version is the part before the first dot, or the whole string without a dot
                                int major = Integer.valueOf(version.substring(0, dot < 0 ? version.length() : dot));
                                // Worked example: "3.1.0" gives dot 1 and major 3. With a local
                                // value of 2 the dialog appears, and with 3 the up-to-date toast
                                // shows. "12" gives major 12.
                                if (major > localVersion) {
                                    HintDialog2 dialog = new HintDialog2(getActivity(), "版本升级", "是否升级到最新版本" + version, new String[]{"取消", "更新"});
                                    dialog.setCallback(new HintDialog2.Callback() {

                                        @Override
                                        public void callback() {
                                            LogUtil.e("更新");
                                            // The download title joins a fixed prefix with the
                                            // full version string. UpdatesService.start receives
                                            // it together with the URL captured from the response.
                                            String title = "广兴"+version;
                                            showToast("正在下载...");
                                            UpdatesService.start(getActivity(),downloadUrl,title);
                                        }

                                        @Override
                                        public void cancle() {

                                        }

                                    });
                                    dialog.show();
                                } else {
                                    showToast("当前版本已是最新版本");
                                }
                            }
                        } else {
                            // Non-200 codes go to ToastUtils.show with both the code and the
                            // message.
                            ToastUtils.show(mContext,bean.getCode(),bean.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 退出登录
     */
    private void logout() {
        showLoading();
        // Unlike the version request, this one carries no token, only the user id, the client tag
        // and the IP address.
        OutLoginRq rq = new OutLoginRq("{}", LvConfig.userid, "APP", LvConfig.bean.getIpaddress());
        Api.getAcountApi()
                .outLogin(rq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OutLoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(OutLoginBean bean) {
                        dismissLoading();
                        // Local data is cleared only after the server confirms with 200. On any
                        // other code, or on a failure, the user stays signed in.
                        if (bean.getCode() == 200) {
                            showToast(bean.getInfo());
                            //清楚数据
                            Hawk.put(Constant.password, null);
                            // Removes the persisted session entries and then nulls the static
                            // copies, so both storage and memory drop the user id, token and
                            // profile.
                            Hawk.delete("LvConfig.bean");
                            Hawk.delete("LvConfig.token");
                            Hawk.delete("LvConfig.userid");
                            LvConfig.bean = null;
                            LvConfig.token = null;
                            LvConfig.userid = null;
                            //清楚极光推送
                            JPushInterface.deleteAlias(getActivity(), 1200);

                            // Closes the tracked activities first, then opens LoginActivity from
                            // this fragment.
                            AppManager.getInstance().finishAllActivity();
                            startActivity(null, LoginActivity.class);
                        } else {
                            showToast(bean.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
