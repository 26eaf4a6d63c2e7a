/*
 * Shows the department contact tree in an ExpandableListView and opens a one-to-one chat when a
 * contact is tapped. If Hawk holds a cached department list, init shows it at once and then
 * refreshes from the network without a loading dialog; with no cache it fetches with the dialog
 * shown. A successful fetch refills the adapter on the main thread and then posts message 100 to
 * the handler. The handler writes the list to Hawk on a new thread and caches a name-and-avatar
 * ChatUser for each account. depnamelist and contaclist are passed to the adapter's constructor
 * and to addall, and both loads fill them before addall.
 */
package com.alrizo.guangxing.contact.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.hyphenate.easeui.LvConfig;
import com.hyphenate.easeui.widget.chatrow.ChatUser;
import com.orhanobut.hawk.Hawk;
import com.norsarix.simgalibrary.activity.BaseFragment;
import com.norsarix.simgalibrary.utils.LogUtil;
import com.alrizo.guangxing.Network.Api;
import com.alrizo.guangxing.Network.apibean.RequestBean.UserListRq;
import com.alrizo.guangxing.Network.apibean.ResponseBean.UserListBean;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.adapter.ExpandGroupListAdapter;
import com.alrizo.guangxing.base.Constant;
import com.alrizo.guangxing.contact.activity.ChatActivity;
import com.alrizo.guangxing.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FriendFragment extends BaseFragment implements ExpandGroupListAdapter.CallbackChildrenHolder {
    @BindView(R.id.expandlistview)
    ExpandableListView expandlistview;
    private ExpandGroupListAdapter mGroupListAdapter;
    /**
     * Maps a department name to its users. A repeated department name keeps only the last list
     * put, while depnamelist still holds the name once per department.
     */
    private Map<String, List<UserListBean.DataBean.UserListBeanChild>> contaclist = new HashMap<>();
    private List<String> depnamelist = new ArrayList<>();
    private Handler handler;

    @SuppressLint("HandlerLeak")
    @Override
    protected void init(Bundle savedInstanceState) {
        // Created without a looper argument, so it runs on the looper of the thread that runs
        // init. It only hands the list to a background thread, which keeps the Hawk writes off the
        // main thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 100) {
                    List<UserListBean.DataBean> mdata = (List<UserListBean.DataBean>) msg.obj;

                    new Thread() {
                        @Override
                        public void run() {

                            // Null or empty data writes nothing, so an earlier cache is kept.
                            if (mdata != null && mdata.size() > 0) {
                                // Saves the full department list under Constant.friend.
                                // ContactFragment and the next init read this entry to choose the
                                // start tab and to show contacts before the network answers.
                                Hawk.put(Constant.friend, mdata);
                                List<String> stringList = new ArrayList<>();
                                Map<String, List<UserListBean.DataBean.UserListBeanChild>> contaclist = new HashMap<>();
                                List<UserListBean.DataBean.UserListBeanChild> item = new ArrayList<>();
                                for (int i = 0; i < mdata.size(); i++) {
                                    UserListBean.DataBean dataBean = mdata.get(i);
                                    String depname = dataBean.getDepName();
                                    stringList.add(depname);
                                    List<UserListBean.DataBean.UserListBeanChild> userList = dataBean.getUserList();
                                    contaclist.put(depname, userList);
                                    if (userList != null && userList.size() > 0) {
                                        for (int j = 0; j < userList.size(); j++) {
                                            UserListBean.DataBean.UserListBeanChild userListBeanChild = userList.get(j);
                                            String account = userListBeanChild.getAccount();
                                            String headIcon = userListBeanChild.getHeadIcon();
                                            String realName = userListBeanChild.getRealName();
                                            String url = "";
                                            // A missing head icon falls back to one fixed default
                                            // image on the host; otherwise the stored path is
                                            // appended to the host address.
                                            if (TextUtils.isEmpty(headIcon)) {
                                                url = "http://www.app-host.example/Content/images/on-line.png";
                                            } else {
                                                url = "http://www.app-host.example" + headIcon;
                                            }
                                            ChatUser chatUser = new ChatUser(realName, url);
                                            // Each user is stored under their account string, so a
                                            // user listed in two departments ends up with the
                                            // entry written last.
                                            Hawk.put(account, chatUser);

                                        }
                                    }
                                    //获取每个部门的联系人缓存下来

                                }
                            }
                        }
                    }.start();
                }
            }
        };
        // The adapter must exist before the cached data below is handed to it with addall.
        initlistview();
        List<UserListBean.DataBean> cachedFriends = Hawk.get(Constant.friend);
        // With a non-empty cache the list appears at once, and the network refresh runs as
        // getdata(false), without the loading dialog. With no cache or an empty one, the user
        // waits on getdata(true).
        if (cachedFriends != null && cachedFriends.size() > 0) {
            LogUtil.e("从本地获取");
            for (int i = 0; i < cachedFriends.size(); i++) {
                UserListBean.DataBean dataBean = cachedFriends.get(i);
                String depname = dataBean.getDepName();
                depnamelist.add(depname);
                List<UserListBean.DataBean.UserListBeanChild> userList = dataBean.getUserList();
                contaclist.put(depname, userList);
            }
            if (depnamelist != null && depnamelist.size() > 0) {
                mGroupListAdapter.addall(depnamelist, contaclist);
                mGroupListAdapter.notifyDataSetChanged();
            }
            getdata(false);
        } else {
            getdata(true);
        }

    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_friend;
    }

    private void getdata(boolean isShowLoading) {
        if (isShowLoading) {
            showLoading();
        }
        // The request body is the literal "{}"; the user id, token, "APP" and IP address from
        // LvConfig identify the caller.
        UserListRq userListRq = new UserListRq("{}", LvConfig.userid, LvConfig.token, "APP", LvConfig.bean.getIpaddress());
        // The call runs on the io scheduler and results come back on the main thread, so onNext
        // can touch the adapter directly.
        Api.getAcountApi().getuserlist(userListRq).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UserListBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // The subscription is handed to the base class through addDisposable.
                addDisposable(disposable);
            }

            @Override
            public void onNext(UserListBean bean) {
                // dismissLoading runs even for getdata(false), where no loading dialog was shown.
                dismissLoading();
                LogUtil.e("好友列表从网络获取最新的");
                if (bean.getCode() == 200) {
                    List<UserListBean.DataBean> mdata = bean.getData();
                    // On code 200 with a null or empty list, the shown contacts and the cache stay
                    // as they were. Only a non-empty list clears the adapter and refills it.
                    if (mdata != null && mdata.size() > 0) {
                        mGroupListAdapter.clear();

                        for (int i = 0; i < mdata.size(); i++) {
                            UserListBean.DataBean dataBean = mdata.get(i);
                            String depname = dataBean.getDepName();
                            depnamelist.add(depname);
                            List<UserListBean.DataBean.UserListBeanChild> userList = dataBean.getUserList();
                            contaclist.put(depname, userList);
                            LogUtil.e(depname);

                        }
                        if (depnamelist != null && depnamelist.size() > 0) {
                            mGroupListAdapter.addall(depnamelist, contaclist);
                            mGroupListAdapter.notifyDataSetChanged();
                        }
                        // Caching runs after the adapter update and goes through the handler, so
                        // Hawk is written only when the server returned data.
                        Message msg = Message.obtain();
                        msg.what = 100;
                        msg.obj = mdata;
                        handler.sendMessage(msg);

                    }
                } else {
                    // Any code other than 200 shows the server's code and info as a toast and
                    // leaves the list untouched.
                    ToastUtils.show(mContext, bean.getCode(), bean.getInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissLoading();
                // A network or parsing failure shows the throwable's message; a cached list
                // already on screen stays.
                showToast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }


    private void initlistview() {
        // This fragment registers itself as the adapter's child-tap listener, so taps arrive in
        // callback.
        mGroupListAdapter = new ExpandGroupListAdapter(getContext(), depnamelist, contaclist, false);
        expandlistview.setAdapter(mGroupListAdapter);
        mGroupListAdapter.setCallbackChildrenHolderListener(this);
    }


    @Override
    public void parentcbclick(int postion) {

    }

    @Override
    public void childcbclick(String userid) {

    }

    @Override
    public void callback(UserListBean.DataBean.UserListBeanChild bean) {
        String name = bean.getRealName();
        String account = bean.getAccount();
        // Tapping your own entry does nothing. Any other account opens ChatActivity with that
        // account as "userId" and no chat type, unlike the group list.
        if (account.equals(LvConfig.bean.getAccount())) {

        } else {
            Intent intent = new Intent(getActivity(), ChatActivity.class);
            intent.putExtra("userId", account);
            getActivity().startActivity(intent);
        }
    }
}
