/*
 * Lists the groups returned by getgrouplist in a ListView and opens a group chat when a row is
 * tapped. init builds the QuickAdapter first and then calls getdata, whose main-thread result is
 * added to that adapter. The request uses the same LvConfig credentials as the friend list. Each
 * row shows the group name with one fixed group avatar, and a tap passes the group id, the group
 * chat type and the group name to ChatActivity.
 */
package com.alrizo.guangxing.contact.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.hyphenate.easeui.LvConfig;
import com.norsarix.simgalibrary.activity.BaseFragment;
import com.norsarix.simgalibrary.adapter.ListView.BaseAdapterHelper;
import com.norsarix.simgalibrary.adapter.ListView.QuickAdapter;
import com.norsarix.simgalibrary.utils.LogUtil;
import com.norsarix.simgalibrary.utils.glide.GlideUtil;
import com.norsarix.simgalibrary.widget.CircleImageView;
import com.alrizo.guangxing.Network.Api;
import com.alrizo.guangxing.Network.apibean.RequestBean.UserListRq;
import com.alrizo.guangxing.Network.apibean.ResponseBean.GroupListBean;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.contact.activity.ChatActivity;
import com.alrizo.guangxing.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class GroupFragment extends BaseFragment {
    @BindView(R.id.listview)
    ListView listView;
    private QuickAdapter<GroupListBean.DataBean> adapter;



    @Override
    protected int getViewId() {
        return R.layout.fragment_grouplist;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Order matters: getdata's onNext calls adapter.addAll, so the adapter must be created
        // first.
        initlistview();
        getdata();

    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {

    }


    private void getdata() {
        // Unlike the friend list there is no cache here, so every load shows the loading dialog.
        showLoading();
        UserListRq userListRq = new UserListRq("{}", LvConfig.userid, LvConfig.token, "APP", LvConfig.bean.getIpaddress());
        Api.getAcountApi().getgrouplist(userListRq).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<GroupListBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onNext(GroupListBean bean) {
                dismissLoading();
                LogUtil.e("好友列表从网络获取最新的");
                if (bean.getCode() == 200) {
                    List<GroupListBean.DataBean> mdata = bean.getData();
                    // No clear is called before addAll, and a null or empty list on code 200
                    // leaves the list as it is.
                    if (mdata != null && mdata.size() > 0) {

                        adapter.addAll(mdata);
                    }
                } else {
                    // Any code other than 200 shows the server's code and info as a toast and adds
                    // nothing.
                    ToastUtils.show(mContext, bean.getCode(), bean.getInfo());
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


    private void initlistview() {
        adapter = new QuickAdapter<GroupListBean.DataBean>(getActivity(), R.layout.item_friend) {
            @Override
            protected void convert(final BaseAdapterHelper helper, GroupListBean.DataBean item) {
                // The values are captured as finals for the click listener. Rows are recycled, so
                // the listener is set again on every convert and opens the group currently bound
                // to the row.
                final String groupname = item.getGroupname();
                final String groupid = item.getGroupid();
                TextView tvname = helper.getView(R.id.tv_name);
                CircleImageView img = helper.getView(R.id.avatar);
                LinearLayout ll_main = helper.getView(R.id.ll_main);
                // Every group shows the same fixed avatar image; none of the group's own data is
                // used for it.
                GlideUtil.loadAvatarPicture("http://www.app-host.example/Content/images/GXGroupHead.png", img);
                tvname.setText(groupname);
                ll_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // groupid travels under the "userId" key, the same key the friend list
                        // uses for accounts. chatType is set to EaseChatFragment.CHATTYPE_GROUP,
                        // which the friend list does not set, and groupname is passed alongside.
                        Intent intent = new Intent(getActivity(), ChatActivity.class);
                        intent.putExtra("userId", groupid);
                        intent.putExtra("chatType", EaseChatFragment.CHATTYPE_GROUP);
                        intent.putExtra("groupname", groupname);
                        getActivity().startActivity(intent);
                    }
                });

            }
        };

        listView.setAdapter(adapter);
    }


}
