/*
 * Shows the company notice list, loaded from the account API, with pull-down refresh. init builds
 * the adapter first and requests page 1 of up to 100 rows. It then attaches a refresh listener
 * that clears the adapter and requests page 1 again. Responses are appended to the shared adapter
 * on the main thread. Tapping a row opens NoticeDetailActivity with that row's HTML body, using
 * the same item layout as the news list.
 */
package com.alrizo.guangxing.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.hyphenate.easeui.LvConfig;
import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.adapter.ListView.BaseAdapterHelper;
import com.norsarix.simgalibrary.adapter.ListView.QuickAdapter;
import com.norsarix.simgalibrary.utils.LogUtil;
import com.norsarix.simgalibrary.widget.GlideRoundTransform;
import com.norsarix.simgalibrary.widget.refreshlayout.RefreshLayout;
import com.alrizo.guangxing.Network.Api;
import com.alrizo.guangxing.Network.apibean.RequestBean.NoticelistRq;
import com.alrizo.guangxing.Network.apibean.ResponseBean.AllNoticeBean;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AllNoticeListActivity extends BaseActivity {
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.refreshlayout)
    RefreshLayout refreshlayout;
    private QuickAdapter<AllNoticeBean.DataBean.RowsBean> adapter;
    /**
     * Rows per request; only page 1 is ever requested, so at most 100 notices appear.
     */
    private int size=100;
    private int page=1;

    @Override
    protected void onGetBundle(Bundle bundle) {

    }
    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("公司通告");
        initcompanylistview();
        page=1;
        getAllList(page);
        refreshlayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // Clearing before the new request stops the appended response from duplicating
                // rows already shown.
                adapter.clear();
                page=1;
                getAllList(page);
                // Stops the pull spinner at once, while the request is still running; the loading
                // indicator from getAllList covers the wait.
                refreshlayout.setRefreshing(false);
            }

            @Override
            public void onPullUpToRefresh() {

            }
        });
    }
    private void getAllList(int page){
        showLoading();
        // Page and size go into an inner bean with the literal strings. Gson turns it into a JSON
        // string, which the outer request carries with the user id, token, the "APP" tag and the
        // LvConfig address.
        NoticelistRq.DataBean dataBean=new NoticelistRq.DataBean(page,size,"ModifyDate","desc","{}");
        String json = new Gson().toJson(dataBean);
        NoticelistRq notice=new NoticelistRq(json,LvConfig.userid,LvConfig.token,"APP",LvConfig.bean.getIpaddress());
        Api.getAcountApi().getAllNoticeList(notice)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AllNoticeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with BaseActivity's addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(AllNoticeBean bean) {
                        dismissLoading();
                        // Rows are appended only for code 200 with a data block; anything else
                        // toasts the server's code and info.
                        if (bean.getCode() == 200 && bean.getData() != null) {
                            List<AllNoticeBean.DataBean.RowsBean> listbean = bean.getData().getRows();
                            adapter.addAll(listbean);
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.show(mContext, bean.getCode(), bean.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        // Shows the exception's own message rather than a fixed text.
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    private void initcompanylistview() {
        adapter=new QuickAdapter<AllNoticeBean.DataBean.RowsBean>(this, R.layout.item_news_list) {
            @Override
            protected void convert(BaseAdapterHelper helper, final AllNoticeBean.DataBean.RowsBean bean) {
                String title=bean.getFullHead();
                final String content=bean.getNewsContent();
                String createdate=bean.getCreateDate();
                String date="";
                if(createdate!=null){
                    // Keeps the first ten characters of the creation time; a non-null value
                    // shorter than that makes substring throw.
                    date=createdate.substring(0,10);
                }
                String themePic=bean.getThemePic();
                LogUtil.e("newsContent"+content+"themePic"+themePic);
                ImageView imageView=helper.getView(R.id.iv_image);
                TextView tv_title=helper.getView(R.id.tv_title);
                TextView tv_time=helper.getView(R.id.tv_time);
                LinearLayout ll_main=helper.getView(R.id.ll_main);
                tv_title.setText(title);
                tv_time.setText(date);
                RequestOptions options = new RequestOptions()
                        .transform(new GlideRoundTransform(AllNoticeListActivity.this, 6));
                Glide.with(AllNoticeListActivity.this)
                        .load(themePic)
                        .apply(options)
                        .into(imageView);
                // The final content captured above lets the click handler open this row's body in
                // the detail screen.
                ll_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NoticeDetailActivity.open(AllNoticeListActivity.this,content);
                    }
                });
            }
        };
        listView.setAdapter(adapter);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_all_notice_list;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }
}
