/*
 * Shows an "About us" list. init sets the title, attaches a QuickAdapter to the bound ListView,
 * and then fetches entries from the account API. The request runs on the IO scheduler and its
 * result arrives on the main thread. Successful data is appended to the adapter, and failures are
 * shown as toasts. The loading indicator is dismissed on both the success and the error path.
 */
package com.alrizo.guangxing.mine.activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.hyphenate.easeui.LvConfig;
import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.adapter.ListView.BaseAdapterHelper;
import com.norsarix.simgalibrary.adapter.ListView.QuickAdapter;
import com.norsarix.simgalibrary.utils.glide.GlideUtil;
import com.alrizo.guangxing.Network.Api;
import com.alrizo.guangxing.Network.apibean.RequestBean.AboutUsRq;
import com.alrizo.guangxing.Network.apibean.ResponseBean.AboutBean;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AboutUsActivity extends BaseActivity {


    @BindView(R.id.listview)
    ListView listView;
    /**
     * Created in initlistview before getData runs, because getData's callback appends to it; the
     * call order in init matters.
     */
    private QuickAdapter<AboutBean.DataBean> adapter;


    @Override
    protected int getViewId() {
        return R.layout.activity_about_us;
    }

    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("关于我们");
        initlistview();
        getData();
    }

    private void initlistview() {
        adapter = new QuickAdapter<AboutBean.DataBean>(this,R.layout.item_aboutus) {
            @Override
            protected void convert(BaseAdapterHelper helper, AboutBean.DataBean item) {
                ImageView iv_image = helper.getView(R.id.iv_image);
                TextView tv_time = helper.getView(R.id.tv_time);
                TextView tv_content = helper.getView(R.id.tv_content);
                String imagePath = item.getImagePath();
                String cokurse = item.getCokurse();
                String historyDay = item.getHistoryDay();
                GlideUtil.loadAvatarPicturenohead(imagePath,iv_image);
                // The content field is rendered as HTML, so markup in it appears as formatted text
                // rather than as raw tags.
                tv_content.setText(Html.fromHtml(cokurse));
                tv_time.setText(historyDay);
            }
        };
        listView.setAdapter(adapter);

    }

    private void getData() {
        showLoading();
        // The body is an empty JSON object, sent with the logged-in user's id, token, an APP
        // source tag and the stored IP address, so LvConfig.bean must be non-null when this runs.
        AboutUsRq rq = new AboutUsRq("{}", LvConfig.userid,LvConfig.token ,"APP", LvConfig.bean.getIpaddress());
        Api.getAcountApi()
                .getlist(rq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AboutBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered with the base activity so the request can be disposed
                        // together with the screen.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(AboutBean responeBean) {
                        dismissLoading();
                        // Only code 200 counts as success; any other code is passed to ToastUtils
                        // with the server's info text.
                        if (responeBean.getCode() == 200) {
                            List<AboutBean.DataBean> data = responeBean.getData();
                            // A null or empty list leaves the adapter unchanged, so the screen
                            // simply stays empty.
                            if (data!=null&&data.size()>0){
                                adapter.addAll(data);
                            }
                        } else {
                            ToastUtils.show(mContext,responeBean.getCode(),responeBean.getInfo());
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

    @Override
    protected void onGetBundle(Bundle bundle) {
    }

}
