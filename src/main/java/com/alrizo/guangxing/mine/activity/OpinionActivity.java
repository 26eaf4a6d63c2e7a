/*
 * Collects free-text feedback and posts it to the account API's feedback endpoint, closing the
 * screen once the server accepts it. Tapping the title bar's right-hand text rejects an empty
 * entry; otherwise sumbit wraps the text in a DataBean, turns that into a JSON string with Gson,
 * and nests the string in an OpinionRq alongside the user id, token and IP address held in
 * LvConfig. LvConfig must already hold the logged-in user, because its bean is dereferenced for
 * the IP address.
 */
package com.alrizo.guangxing.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.google.gson.Gson;
import com.hyphenate.easeui.LvConfig;
import com.norsarix.simgalibrary.activity.BaseActivity;
import com.alrizo.guangxing.Network.Api;
import com.alrizo.guangxing.Network.apibean.RequestBean.OpinionRq;
import com.alrizo.guangxing.Network.apibean.ResponseBean.OpinionBean;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OpinionActivity extends BaseActivity {
    /**
     * Assigned by OpinionActivity_ViewBinding before init runs, so init can read it.
     */
    @BindView(R.id.et_opinion)
    EditText et_opinion;


    @Override
    protected int getViewId() {
        return R.layout.activity_opinion;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("意见反馈");
        setRightText("提交");
        setRightTextOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a zero-length string is rejected; text made of spaces still gets sent.
                String opinion = et_opinion.getText().toString();
                if (TextUtils.isEmpty(opinion)) {
                    showToast("内容不能为空");
                    return;
                }
                sumbit(opinion);
            }
        });
    }

    private void sumbit(String opinion) {
        showLoading();
        OpinionRq.DataBean dataBean = new OpinionRq.DataBean(opinion);
        // The DataBean becomes a JSON string that travels as a field of the outer request, so its
        // content is encoded twice.
        String json = new Gson().toJson(dataBean);
        //构建最外层
        OpinionRq opinionRq = new OpinionRq(json,
                LvConfig.userid,
                LvConfig.token,
                "APP",
                LvConfig.bean.getIpaddress()
        );
        Api.getAcountApi().feedback(opinionRq)
                //网络请求在子线程
                .subscribeOn(Schedulers.io())
                //回调在主线程
                .observeOn(AndroidSchedulers.mainThread())
                //订阅
                .subscribe(new Observer<OpinionBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Handing the subscription to the base activity lets it be disposed with
                        // the screen rather than delivering results to a finished activity.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(OpinionBean bean) {
                        dismissLoading();
                        // With code 200 but info other than "OK", the loading indicator goes away
                        // and nothing else happens, so the screen stays open.
                        if (bean.getCode() == 200) {
                            if (bean.getInfo().equals("OK")) {
                                showToast("提交成功");
                                finish();
                            }
                        } else {
                            // Any other code is passed with its info text to ToastUtils, which
                            // picks the message to show.
                            ToastUtils.show(mContext, bean.getCode(), bean.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clears the loading state that sumbit set so the user can retry.
                        dismissLoading();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
