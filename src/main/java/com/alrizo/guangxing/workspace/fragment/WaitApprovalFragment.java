/*
 * Lists approval requests waiting on the current user, ten per page, and opens the matching
 * approval screen when a row is tapped. The mode in mFrom decides whether loadData fetches
 * anything, and it is sent with each request. A full reload sets mPage back to 1, empties the
 * adapter and fetches again. It runs on pull-to-refresh, when the fragment becomes visible while
 * resumed, on resume while visible, and when the event bus posts the refresh string. Stopping a
 * scroll on the last row fetches the next page; the callback appends the rows and lowers mPage
 * again when a later page is empty or the call fails.
 */
package com.alrizo.guangxing.workspace.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.activity.BaseFragment;
import com.norsarix.simgalibrary.adapter.ListView.BaseAdapterHelper;
import com.norsarix.simgalibrary.adapter.ListView.QuickAdapter;
import com.norsarix.simgalibrary.http.JsonUtil;
import com.norsarix.simgalibrary.http.RequestCallBack;
import com.norsarix.simgalibrary.utils.LogUtil;
import com.norsarix.simgalibrary.utils.glide.GlideUtil;
import com.alrizo.guangxing.Network.Api;
import com.alrizo.guangxing.Network.apibean.RequestBean.BaseParams;
import com.alrizo.guangxing.Network.apibean.RequestBean.MyApplyParams;
import com.alrizo.guangxing.Network.apibean.ResponseBean.MyApplyRecordDto;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.workspace.activity.BusinessTripApprovalActivity;
import com.alrizo.guangxing.workspace.activity.LeaveApprovalActivity;
import com.alrizo.guangxing.workspace.activity.OverTimeApprovalActivity;
import com.alrizo.guangxing.workspace.activity.ReissueApprovalActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaitApprovalFragment extends BaseFragment {
    @BindView(R.id.listview)
    ListView mListView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    /**
     * Mode taken from the arguments; loadData fetches only for 0 and 2.
     */
    private int mFrom;
    private QuickAdapter<MyApplyRecordDto.RowsBean> mAdapter;
    /**
     * One-based page number shared by every load path; reloads set it to 1 and the scroll listener
     * raises it.
     */
    private int mPage = 1;

    @Override
    protected void firstInit(Bundle bundle) {

    }

    @Override
    protected void getData(Bundle bundle){
        super.getData(bundle);
        // init reads the same key again from getArguments with a default of 0, so the value that
        // remains is the one init stores.
        mFrom = bundle.getInt("from", 1);
    }
    @Override
    protected void init(Bundle bundle) {
        Bundle data = getArguments();
        mFrom = data.getInt("from",0);

        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        initListView();

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The order matters: the page goes back to 1 and the old rows are dropped before
                // the fetch, so the response is appended to an empty adapter.
                mPage = 1;
                mAdapter.clear();
                loadData();
            }
        });
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires on every idle stop at the last row, and the page number grows by one each
                // time; it is lowered again when that page brings no rows or fails.
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
                    mPage++;
                    loadData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both flags are required, so a visibility hint set before the fragment resumes leaves the
        // reload to onResume, which checks the same pair.
        if (isVisibleToUser && isResumed()) {
            mPage = 1;
            mAdapter.clear();
            loadData();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && isResumed()) {
            mPage = 1;
            mAdapter.clear();
            loadData();
        }
    }

    private void loadData() {
        // A mode other than 0 or 2 leaves the list empty and never calls loadComplete.
        switch (mFrom){
            case 0:
                loadComplete();
                break;
            case 2:
                loadComplete();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String data){
        // Any String posted on the default bus arrives here; only this exact text triggers a
        // reload.
        if (data.equals("refreshWaitShenpiList")){
            mPage = 1;
            mAdapter.clear();
            LogUtil.e("刷新");
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_wait_approval;
    }

    /**
     * 加载待我审批的记录
     */
    private void loadComplete() {
        if (mContext==null){
            // When mContext is unset it is taken from the host activity, and the cast requires
            // that activity to be a BaseActivity.
            mContext = (BaseActivity) getActivity();
        }
        mContext.showLoading();
        BaseParams baseParams = new BaseParams();
        // Requests page mPage with ten rows per page in ascending order and passes the mode as a
        // string; for example, page 3 in mode 2 sends 3, 10, asc and "2".
        MyApplyParams myApplyParams = new MyApplyParams(mPage, 10, "asc", mFrom + "");
        baseParams.setData(JsonUtil.toJson(myApplyParams));
        Api.getWorkApi().GetWaitMeAuditRecords(baseParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<MyApplyRecordDto>() {
                    @Override
                    public void onSuccess(MyApplyRecordDto myApplyRecordDto) {
                        mContext.dismissLoading();
                        // Rows are appended, not replaced; callers that want a fresh list clear
                        // the adapter before loading.
                        mAdapter.addAll(myApplyRecordDto.getRows());
                        // Page 1 is never lowered, so an empty first page leaves mPage at 1.
                        if (mPage > 1 && (myApplyRecordDto.getRows() == null || myApplyRecordDto.getRows().isEmpty())) {
                            mPage--;
                        }
                        mAdapter.notifyDataSetChanged();
                        // The pull-to-refresh spinner is stopped on both the success and the
                        // failure path.
                        mRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMessage) {
                        if (mPage > 1) {
                            mPage--;
                        }
                        mContext.dismissLoading();
                        mRefreshLayout.setRefreshing(false);
                        showToast(errorMessage);
                    }
                });
    }

    private void initListView() {
        mAdapter = new QuickAdapter<MyApplyRecordDto.RowsBean>(getActivity(), R.layout.item_waitshenpi_list) {
            @Override
            protected void convert(BaseAdapterHelper helper, MyApplyRecordDto.RowsBean item) {
                TextView tv_title = helper.getView(R.id.tv_title);
                TextView tv_result_can = helper.getView(R.id.tv_result_can);
                TextView tv_shenpipeople = helper.getView(R.id.tv_shenpipeople);
                TextView tv_releasepeople = helper.getView(R.id.tv_releasepeople);
                TextView tv_status = helper.getView(R.id.tv_status);
                TextView tv_beizhu = helper.getView(R.id.tv_beizhu);
                TextView tv_time = helper.getView(R.id.tv_time);
                ImageView iv_head = helper.getView(R.id.iv_head);

                GlideUtil.loadAvatarPicture(item.getApplicantHeadIcon(),iv_head);
                tv_title.setText(item.getAuditTypeName());
                // Status codes 0 to 3 map to pending, rejected, approved and withdrawn; any other
                // code sets no text.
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
                tv_releasepeople.setText(item.getApplicantName());
                // Import level 0 shows normal; every other level shows urgent.
                tv_status.setText(item.getImportLevel()==0?"普通":"紧急");
                tv_time.setText(item.getCreateDate());

                LinearLayout ll_item = helper.getView(R.id.ll_item);
                // The listener is set again on each convert call, so a reused row view opens the
                // item it was last bound to.
                ll_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Audit types 0 to 3 open the trip, leave, missed-punch and overtime
                        // approval screens with the row's id; other types do nothing.
                        switch (item.getAuditType()) {
                            case 0:
                                //出差
                                BusinessTripApprovalActivity.startActivity(mContext, item.getId());
                                break;
                            case 1:
                                //请假
                                LeaveApprovalActivity.startActivity(mContext, item.getId());
                                break;
                            case 2:
                                //补卡
                                ReissueApprovalActivity.startActivity(mContext, item.getId());
                                break;
                            case 3:
                                //加班
                                OverTimeApprovalActivity.startActivity(mContext, item.getId());
                                break;
                        }
                    }
                });
            }

        };

        mListView.setAdapter(mAdapter);
    }
}
