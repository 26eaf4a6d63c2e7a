/*
 * Builds the home tab from two independent requests, one for news and one for notices, run on the
 * IO scheduler with replies handled on the main thread. Each reply goes to show(), which fills the
 * matching LinearLayout with one inflated row per item, so the two lists load in either order. The
 * two more links open the full list screens. A failed request only shows a toast and leaves its
 * list as it was.
 */
package com.alrizo.guangxing.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.easeui.LvConfig;
import com.norsarix.simgalibrary.activity.BaseFragment;
import com.norsarix.simgalibrary.widget.GlideRoundTransform;
import com.alrizo.guangxing.Network.Api;
import com.alrizo.guangxing.Network.apibean.RequestBean.NewsToplistRq;
import com.alrizo.guangxing.Network.apibean.RequestBean.NoticelistRq;
import com.alrizo.guangxing.Network.apibean.ResponseBean.AllNoticeBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.NewsListBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.NoticeListBean;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.home.activity.AllNewsListActivity;
import com.alrizo.guangxing.home.activity.AllNoticeListActivity;
import com.alrizo.guangxing.home.activity.NoticeDetailActivity;
import com.alrizo.guangxing.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 首页: the five newest company news and notices, each with a link to its full list.
 */
public class HomeFragment extends BaseFragment {

    /**
     * Found in init before the requests start, so they are set when a reply arrives.
     */
    private LinearLayout llNews;
    private LinearLayout llNotice;

    @Override
    protected int getViewId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        llNews = getView().findViewById(R.id.ll_news);
        llNotice = getView().findViewById(R.id.ll_notice);
        getView().findViewById(R.id.tv_news_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(null, AllNewsListActivity.class);
            }
        });
        getView().findViewById(R.id.tv_notice_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(null, AllNoticeListActivity.class);
            }
        });
        // Read once and sent with both requests, together with the user id and token from
        // LvConfig.
        String ip = LvConfig.bean.getIpaddress();
        // Handed to addDisposable so the fragment holds the subscription; both the success and
        // error consumers run on the main thread, where touching views is allowed.
        addDisposable(Api.getAcountApi().getNewsTopList(new NewsToplistRq("{}", LvConfig.userid, LvConfig.token, "APP", ip))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NewsListBean>() {
                    @Override
                    public void accept(NewsListBean bean) {
                        show(llNews, bean.getCode(), bean.getInfo(), bean.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        // Only a toast; the news list keeps whatever it showed before.
                        showToast("网络错误");
                    }
                }));
        addDisposable(Api.getAcountApi().getNoticeList(new NoticelistRq("{}", LvConfig.userid, LvConfig.token, "APP", ip))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NoticeListBean>() {
                    @Override
                    public void accept(NoticeListBean bean) {
                        show(llNotice, bean.getCode(), bean.getInfo(), bean.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        showToast("网络错误");
                    }
                }));
    }

    /** One row a title, as in the full lists; a tap opens the article. */
    private void show(LinearLayout list, int code, String info, List<AllNoticeBean.DataBean.RowsBean> rows) {
        // A non-200 code or missing rows leaves the list untouched and shows code and info through
        // ToastUtils; an empty list, by contrast, passes and clears the layout.
        if (code != 200 || rows == null) {
            ToastUtils.show(mContext, code, info);
            return;
        }
        // Cleared first so a later reply replaces the rows rather than adding to them.
        list.removeAllViews();
        for (final AllNoticeBean.DataBean.RowsBean row : rows) {
            // Inflated with the list as parent but not attached, so the list's layout params apply
            // before addView.
            View item = getLayoutInflater().inflate(R.layout.item_news_list, list, false);
            // A null date shows as empty text; otherwise only its first ten characters are shown.
            String date = row.getCreateDate();
            ((TextView) item.findViewById(R.id.tv_title)).setText(row.getFullHead());
            ((TextView) item.findViewById(R.id.tv_time)).setText(date == null ? "" : date.substring(0, 10));
            // Glide.with(this) ties the image load to this fragment's lifecycle.
            Glide.with(this).load(row.getThemePic())
                    .apply(new RequestOptions().transform(new GlideRoundTransform(mContext, 6)))
                    .into((ImageView) item.findViewById(R.id.iv_image));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // row is final and captured per pass, so each item opens the content of its
                    // own row.
                    NoticeDetailActivity.open(mContext, row.getNewsContent());
                }
            });
            list.addView(item);
        }
    }
}
