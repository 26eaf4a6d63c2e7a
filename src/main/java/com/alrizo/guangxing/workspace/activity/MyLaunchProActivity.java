/*
 * Lists approval records from GetMyApplyRecords page by page, with pull-to-refresh and loading
 * more when scrolling stops at the bottom. init builds the adapter, fetches the first page, then
 * installs the refresh and scroll listeners. Every fetch goes through loadData, which sends the
 * page held in mPage and appends the returned rows to the adapter on the main thread. Refresh and
 * load-more share mPage and the adapter: refresh resets the page and clears the adapter, while
 * load-more advances the page. Tapping a row opens a detail screen chosen by the row's request
 * type.
 */
package com.alrizo.guangxing.workspace.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.hyphenate.easeui.LvConfig;
import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.adapter.ListView.BaseAdapterHelper;
import com.norsarix.simgalibrary.adapter.ListView.QuickAdapter;
import com.norsarix.simgalibrary.http.JsonUtil;
import com.norsarix.simgalibrary.http.RequestCallBack;
import com.norsarix.simgalibrary.utils.LogUtil;
import com.norsarix.simgalibrary.utils.glide.GlideUtil;
import com.alrizo.guangxing.Network.Api;
import com.alrizo.guangxing.Network.apibean.RequestBean.BaseParams;
import com.alrizo.guangxing.Network.apibean.RequestBean.MyApplyParams;
import com.alrizo.guangxing.Network.apibean.RequestBean.MyLaunchProcessRq;
import com.alrizo.guangxing.Network.apibean.ResponseBean.MyApplyRecordDto;
import com.alrizo.guangxing.Network.apibean.ResponseBean.MyLaunchProcessBean;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyLaunchProActivity extends BaseActivity {
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    /**
     * Holds every row loaded since the last refresh, in the order the pages arrived; refresh
     * empties it and each non-empty page appends to it.
     */
    private QuickAdapter<MyApplyRecordDto.RowsBean> adapter;
    /**
     * Page numbers start at 1; a refresh resets this and each load-more raises it before the
     * request, lowering it again when that page brings no rows or fails.
     */
    private int mPage = 1;

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_my_launch_pro;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("我发起的流程");
        // The adapter must exist before loadData, because its callback adds rows to it.
        initlistview();
        loadData();
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting the page and emptying the adapter before the load makes a refresh
                // replace the list instead of appending to it.
                mPage = 1;
                adapter.clear();
                loadData();
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Triggers only when scrolling stops with the last row visible: with 10 rows
                // loaded getCount is 10, so last visible position 9 requests page 2.
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
                    // The page is lowered again if it turns out empty or fails, so the next
                    // scroll to the end asks for the same page.
                    mPage++;
                    loadData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

    }

    /**
     * Asks for page mPage with 10 rows per page in ascending order; the params are serialized to
     * JSON and sent as the data field of BaseParams. The request runs on the io scheduler and both
     * callbacks run on the main thread, so they can update the adapter and views directly.
     */
    private void loadData() {
        BaseParams baseParams = new BaseParams();
        showLoading();
        //设置访问条件
        MyApplyParams myApplyParams = new MyApplyParams(mPage, 10, "asc");
        baseParams.setData(JsonUtil.toJson(myApplyParams));
        Api.getWorkApi()
                .GetMyApplyRecords(baseParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<MyApplyRecordDto>() {
                    @Override
                    public void onSuccess(MyApplyRecordDto entity) {
                        dismissLoading();
                        // A null response, null rows or an empty list all count as no data. On a
                        // load-more the increment is undone: with pages 1 and 2 shown, scrolling
                        // asks for 3, it comes back empty, and mPage returns to 2. On page 1 only
                        // a different message is shown.
                        if (entity == null || entity.getRows() == null || entity.getRows().size() <= 0) {
                            if (mPage > 1) {
                                mPage--;
                                showToast("没有数据了");
                            } else {
                                showToast("没有数据");
                            }

                        } else {
                            // Rows are appended after earlier pages without checking for
                            // duplicates.
                            adapter.addAll(entity.getRows());
                            adapter.notifyDataSetChanged();

                        }
                        // Stops the refresh spinner in every success case, whether the load came
                        // from a pull or a scroll.
                        mRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // The page also rolls back on failure, and only above 1, so mPage never
                        // drops below 1 and the next scroll retries the same page.
                        if (mPage > 1) {
                            mPage--;
                        }
                        showToast(msg);
                        dismissLoading();
                        mRefreshLayout.setRefreshing(false);
                    }
                });

    }

    private void getdate() {
        showLoading();
        MyLaunchProcessRq.DataBean dataBean = new MyLaunchProcessRq.DataBean("{}", "1");
        Gson gson = new Gson();
        String data = gson.toJson(dataBean);
        MyLaunchProcessRq request = new MyLaunchProcessRq(data, LvConfig.userid, LvConfig.token, "APP", LvConfig.bean.getIpaddress());

        Api.getAcountApi()
                .getruntimelist(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyLaunchProcessBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(MyLaunchProcessBean bean) {

                        dismissLoading();
                        if (bean.getCode() == 200 && bean.getData() != null) {
                            bean.getData();

                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.show(mContext, bean.getCode(), bean.getInfo());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        LogUtil.e(e.getMessage());
                        showToast("网络错误" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initlistview() {
        // convert runs each time a row is bound, including recycled rows, so every text and the
        // click listener below are set again for the new item.
        adapter = new QuickAdapter<MyApplyRecordDto.RowsBean>(this, R.layout.item_waitshenpi_list) {
            @Override
            protected void convert(BaseAdapterHelper helper, MyApplyRecordDto.RowsBean item) {
                TextView mTvTitle = helper.getView(R.id.tv_title);
                TextView tv_result_can = helper.getView(R.id.tv_result_can);
                TextView tv_shenpipeople = helper.getView(R.id.tv_shenpipeople);
                TextView tv_releasepeople = helper.getView(R.id.tv_releasepeople);
                TextView tv_status = helper.getView(R.id.tv_status);
                TextView tv_beizhu = helper.getView(R.id.tv_beizhu);
                TextView tv_time = helper.getView(R.id.tv_time);
                ImageView iv_head = helper.getView(R.id.iv_head);

                mTvTitle.setText(item.getAuditTypeName());
                //审核状态：0-待审核，1-已拒绝，2-已通过，3-已撤回
                switch (item.getAuditStatusEnum()) {
                    case 0:
                        tv_shenpipeople.setText("待审批");
                        break;
                    case 1:
                        tv_shenpipeople.setText("已拒绝");
                        break;
                    case 2:
                        tv_shenpipeople.setText("已通过");
                        break;
                    case 3:
                        tv_shenpipeople.setText("已撤销");
                        break;
                }
                // The avatar comes from the row's applicant, while the initiator name on the next
                // line comes from LvConfig.bean, not from the row.
                GlideUtil.loadAvatarPicture(item.getApplicantHeadIcon(), iv_head);
                tv_releasepeople.setText("发起人：" + LvConfig.bean.getRealname());
                tv_time.setText(item.getCreateDate());
                //紧急程度:0-一般，1-紧急
                tv_status.setText(item.getImportLevel() == 0 ? "普通" : "紧急");
                LinearLayout ll_item = helper.getView(R.id.ll_item);
                ll_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        /*0-出差，1-请假，2-补卡，3-加班*/
                        switch (item.getAuditType()) {
                            case 0:
                                BusinessTripApprovalActivity.startActivity(mContext,item.getId());
                                break;
                            case 1:
                                LeaveApprovalActivity.startActivity(mContext,item.getId());
                                break;
                            case 2:
                                ReissueApprovalActivity.startActivity(mContext,item.getId());
                                break;
                            case 3:
                                OverTimeApprovalActivity.startActivity(mContext, item.getId());
                                break;

                        }
                    }
                });

            }

        };
        listView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
