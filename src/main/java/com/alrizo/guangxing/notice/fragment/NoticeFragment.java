/*
 * Lists the user's messages in a pull-to-refresh list, one page at a time. init builds the
 * adapter, then loadData fetches the page named by mPage and appends its rows. Pull-down clears
 * the list and restarts at page 1, while pull-up asks for the next page. Each row renders its HTML
 * content and opens a screen chosen by the message type when tapped. The remaining request methods
 * build nested JSON requests from LvConfig's user id, token and IP address, and register their
 * subscriptions through addDisposable.
 */
package com.alrizo.guangxing.notice.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.hyphenate.easeui.LvConfig;
import com.norsarix.simgalibrary.activity.BaseFragment;
import com.norsarix.simgalibrary.adapter.ListView.BaseAdapterHelper;
import com.norsarix.simgalibrary.adapter.ListView.QuickAdapter;
import com.norsarix.simgalibrary.http.JsonUtil;
import com.norsarix.simgalibrary.http.RequestCallBack;
import com.norsarix.simgalibrary.utils.LogUtil;
import com.norsarix.simgalibrary.utils.glide.GlideUtil;
import com.norsarix.simgalibrary.widget.CircleImageView;
import com.norsarix.simgalibrary.widget.refreshlayout.RefreshLayout;
import com.alrizo.guangxing.Network.Api;
import com.alrizo.guangxing.Network.apibean.RequestBean.BaseParams;
import com.alrizo.guangxing.Network.apibean.RequestBean.MessageParams;
import com.alrizo.guangxing.Network.apibean.RequestBean.MessageRq;
import com.alrizo.guangxing.Network.apibean.RequestBean.SystemNoticeRq;
import com.alrizo.guangxing.Network.apibean.RequestBean.UserListRq;
import com.alrizo.guangxing.Network.apibean.ResponseBean.MessageListBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.MessageListDto;
import com.alrizo.guangxing.Network.apibean.ResponseBean.SystemNoticeBean;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.notice.activity.MessageDetailActivity;
import com.alrizo.guangxing.utils.ToastUtils;
import com.alrizo.guangxing.workspace.activity.BusinessTripApprovalActivity;
import com.alrizo.guangxing.workspace.activity.LeaveApprovalActivity;
import com.alrizo.guangxing.workspace.activity.OverTimeApprovalActivity;
import com.alrizo.guangxing.workspace.activity.ReissueApprovalActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class NoticeFragment extends BaseFragment {

    /**
     * Created in initListView and shared by the row binding, the refresh listener and loadData's
     * callback, which appends to it.
     */
    private QuickAdapter<MessageListDto> adapter;
    /**
     * 1-based page index sent with each list request; two pull-ups from a fresh start request page
     * 3.
     */
    private int mPage = 1;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refreshlayout)
    RefreshLayout refreshlayout;

    @Override
    protected int getViewId() {
        return R.layout.fragment_notice;
    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The adapter must exist before loadData runs, because the success callback appends to it.
        initListView();
        loadData();
        //刷新布局
        refreshlayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            /**
             * 下拉刷新数据也要清空
             */
            public void onPullDownToRefresh() {
                //清空before
                adapter.clear();
                // Clearing the rows and resetting the page together makes the next load rebuild
                // the list from the first page, with no duplicates.
                mPage = 1;
                loadData();
            }

            @Override
            public void onPullUpToRefresh() {
                // The page is advanced before loading, so the new rows are appended below the ones
                // already shown.
                mPage += 1;
                loadData();
            }
        });
    }

    /**
     * Each call requests 20 rows sorted by CreateDate, newest first, for the current mPage.
     */
    private void loadData(){
        BaseParams baseParams = new BaseParams();
        MessageParams messageParams = new MessageParams();
        messageParams.setPage(mPage);
        messageParams.setRows(20);
        messageParams.setSidx("CreateDate");
        messageParams.setSord("desc");
        // The paging parameters travel as a JSON string inside the data field of BaseParams, not
        // as separate fields.
        baseParams.setData(JsonUtil.toJson(messageParams));
        // The request runs on the IO scheduler and the callback runs on the main thread, so the
        // callback can touch the views.
        Api.getAcountApi().getmessagelist(baseParams).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RequestCallBack<List<MessageListDto>>() {
            @Override
            public void onSuccess(List<MessageListDto> bean) {
                // Refreshing is stopped first, so the spinner ends whether or not the page has
                // rows.
                refreshlayout.setRefreshing(false);
                if (bean == null || bean.size() <= 0) {

                } else {
                    dismissLoading();
                    if (bean != null && bean.size() > 0) {
                        // Rows are appended, not replaced; only a pull-down clears the existing
                        // rows.
                        adapter.addAll(bean);
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                refreshlayout.setRefreshing(false);
                showToast(msg);
            }
        });
    }

    private void getSystemData() {
        showLoading();
        // Asks for page 1 with up to 500 notices, sorted by Sendtime, newest first.
        SystemNoticeRq.DataBean.PaginationBean paginationBean = new SystemNoticeRq.DataBean.PaginationBean(1, 500, "Sendtime", "desc");
        SystemNoticeRq.Noticechild noticechild = new SystemNoticeRq.Noticechild(LvConfig.userid);
        // The user-id object is turned into a JSON string and embedded inside DataBean, and
        // DataBean is then serialized again, so the filter arrives as JSON nested inside a string.
        String noticeJson = new Gson().toJson(noticechild);
        SystemNoticeRq.DataBean dataBean = new SystemNoticeRq.DataBean(paginationBean, noticeJson);
        String data = new Gson().toJson(dataBean);
        SystemNoticeRq systemNoticeRq = new SystemNoticeRq(data, LvConfig.userid, LvConfig.token, "APP", LvConfig.bean.getIpaddress());
        Api.getAcountApi().getmessagebysystem(systemNoticeRq).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SystemNoticeBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering the subscription through addDisposable hands it to the BaseFragment.
                addDisposable(d);
            }

            @Override
            public void onNext(SystemNoticeBean systemNoticeBean) {
                refreshlayout.setRefreshing(false);
                dismissLoading();
                // Success needs both code 200 and a non-null data list; anything else shows the
                // server's code and info through ToastUtils.
                if (systemNoticeBean.getCode() == 200 && systemNoticeBean.getData() != null) {
                    List<SystemNoticeBean.DataBean> dataList = systemNoticeBean.getData();
                    if (dataList != null) {
                        dataList.size();
                    }
                } else {
                    ToastUtils.show(mContext, systemNoticeBean.getCode(), systemNoticeBean.getInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissLoading();
                // Transport failures surface the exception's message as a toast after the loading
                // indicator is removed.
                showToast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * 初始化适配器
     */
    private void initListView() {
        // Each row is inflated from item_systemmessage, and convert fills it for one
        // MessageListDto.
        adapter = new QuickAdapter<MessageListDto>(getActivity(), R.layout.item_systemmessage) {
            @Override
            protected void convert(BaseAdapterHelper helper, MessageListDto item) {
                CircleImageView ci_head = helper.getView(R.id.ci_head);
                TextView tv_time = helper.getView(R.id.tv_time);
                TextView tv_author = helper.getView(R.id.tv_author);
                TextView tv_title = helper.getView(R.id.tv_title);
                TextView tv_content = helper.getView(R.id.tv_content);
                WebView web_view = helper.getView(R.id.web_view);
                ImageView iv_image = helper.getView(R.id.iv_image);
                // Every row shows the same launcher drawable as its avatar, whatever the sender.
                GlideUtil.loadAvatarPictures(R.drawable.ic_launcher, ci_head);
                String sendTime = item.getSendTime();
                String content = item.getContent();
                String title = item.getTitle();
                tv_author.setText("广兴小助手");
                tv_title.setText(title);
                web_view.setWebChromeClient(new WebChromeClient());
                web_view.setWebViewClient(new WebViewClient());
                web_view.getSettings().setAllowFileAccess(false);
                // The same HTML content is rendered twice, once in the row's WebView and once as
                // styled text in tv_content below.
                web_view.loadDataWithBaseURL("", content, "text/html", "UTF-8", "");
                // Html.fromHtml turns the markup into styled text, so tags such as <b> show as
                // formatting instead of raw text.
                tv_content.setText(Html.fromHtml(content));
                tv_time.setText(sendTime);
                // The listener is set on every bind, so a reused row's tap always acts on the item
                // it currently shows.
                helper.getView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int messageType = item.getMessageType();
                        // Message types map to targets as follows: 0 shows the content, 2 to 5
                        // open the trip, leave, reissue and overtime approval screens with the
                        // target id, and 1 or any other value does nothing.
                        switch (messageType) {
                            case 0:
                                // The HTML content is passed as the "url" extra;
                                // MessageDetailActivity renders it as markup unless it begins with
                                // "http".
                                MessageDetailActivity.startActivity(mContext, item.getContent());
                                break;
                            case 1:
                                break;
                            case 2:
                                BusinessTripApprovalActivity.startActivity(mContext, item.getTargetId());
                                break;
                            case 3:
                                LeaveApprovalActivity.startActivity(mContext, item.getTargetId());
                                break;
                            case 4:
                                ReissueApprovalActivity.startActivity(mContext, item.getTargetId());
                                break;
                            case 5:
                                OverTimeApprovalActivity.startActivity(mContext, item.getTargetId());
                                break;
                        }
                    }
                });

            }
        };
        listview.setAdapter(adapter);
    }

    /**
     * 获取用户信息
     */

    private void getUserheadData() {
        // Sends the user id, token, "APP" tag and IP address with a null data payload.
        UserListRq userListRq = new UserListRq(null, LvConfig.userid, LvConfig.token, "APP", LvConfig.bean.getIpaddress());
        Api.getAcountApi().getuserlist(userListRq).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(Object o) {
            }

            @Override
            public void onError(Throwable e) {
                // Any transport error shows the same fixed toast text.
                showToast("网络错误");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void getData() {
        // Fetches page 1 with up to 100 messages, sorted by Sendtime, oldest first.
        MessageRq.DataBean.PaginationBean paginationBean = new MessageRq.DataBean.PaginationBean(1, 100, "Sendtime", "asc");
        // The child filter pairs the user id with the string "0"; it is serialized to JSON and
        // nested inside DataBean, which also carries the user id.
        MessageRq.MessageChild child = new MessageRq.MessageChild(LvConfig.userid, "0");
        String json = new Gson().toJson(child);
        MessageRq.DataBean dataBean = new MessageRq.DataBean(LvConfig.userid, paginationBean, json);
        String data = new Gson().toJson(dataBean);
        // Unlike SystemNoticeRq and UserListRq, this constructor takes the IP address before the
        // "APP" tag.
        MessageRq messageRq = new MessageRq(data, LvConfig.userid, LvConfig.token, LvConfig.bean.getIpaddress(), "APP");
        Api.getAcountApi().getallmessagebyuser(messageRq).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(MessageListBean bean) {
                        // The group, system and per-user unread lists are each null-checked
                        // separately, because any of them can be absent.
                        if (bean.getCode() == 200 && bean.getData() != null) {
                            MessageListBean.DataBean list = bean.getData();
                            List<MessageListBean.DataBean.GroupNoReadInfoBean> groupNoReadInfo = list.getGroupNoReadInfo();
                            List<MessageListBean.DataBean.GroupNoReadInfoBean> systemMsg = list.getSystemMsg();
                            List<MessageListBean.DataBean.GroupNoReadInfoBean> userNoReadInfo = list.getUserNoReadInfo();
                            if (groupNoReadInfo != null) {
                                groupNoReadInfo.size();
                            }
                            if (systemMsg != null) {
                                systemMsg.size();
                            }
                            if (userNoReadInfo != null) {
                                userNoReadInfo.size();
                            }
                        } else {
                            // A non-200 code or missing data shows the server's code and info as a
                            // toast.
                            ToastUtils.show(mContext, bean.getCode(), bean.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("网络错误");
                        // The full exception text is logged, while the user sees only the fixed
                        // toast.
                        LogUtil.e(e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }


}
