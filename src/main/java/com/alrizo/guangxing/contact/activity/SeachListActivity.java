/*
 * Shows contact search results. onGetBundle reads the search text under "content" and, when it is
 * present, requests the user list from the server, while init creates the list adapter. Each
 * returned department's users become ChatUser rows holding name, avatar URL, department and
 * account, which are added to the adapter. The request runs on an IO thread, results are handled
 * on the main thread, and the subscription is passed to addDisposable. Tapping a row opens
 * ChatActivity for that account unless it is the signed-in user's own.
 */
package com.alrizo.guangxing.contact.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.hyphenate.easeui.LvConfig;
import com.hyphenate.easeui.widget.chatrow.ChatUser;
import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.adapter.ListView.BaseAdapterHelper;
import com.norsarix.simgalibrary.adapter.ListView.QuickAdapter;
import com.norsarix.simgalibrary.utils.LogUtil;
import com.norsarix.simgalibrary.utils.glide.GlideUtil;
import com.norsarix.simgalibrary.widget.CircleImageView;
import com.alrizo.guangxing.Network.Api;
import com.alrizo.guangxing.Network.apibean.RequestBean.UserListRq;
import com.alrizo.guangxing.Network.apibean.ResponseBean.UserListBean;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 *联系人搜索结果
 */
public class SeachListActivity extends BaseActivity {
    @BindView(R.id.listview)
    ListView listview;
    private QuickAdapter<ChatUser> adapter;

    @Override
    protected void onGetBundle(Bundle bundle) {
        String content=bundle.getString("content");

        // With no "content" extra, no request is made and the list stays empty.
        if (content!=null){

            getdata(content);
        }



    }

    private void getdata(String content) {
        showLoading();

        // The search text is wrapped in a DataBean and serialized to JSON. It is then sent along
        // with userid, token, the "APP" tag and the stored IP address from LvConfig.
        UserListRq.DataBean dataBean=new UserListRq.DataBean(content);
        String jsonStr = new Gson().toJson(dataBean);

        UserListRq bean = new UserListRq(jsonStr, LvConfig.userid,LvConfig.token,"APP", LvConfig.bean.getIpaddress());

        Api.getAcountApi().getuserlist(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(UserListBean bean) {
                        // Loading is dismissed on every response, before the code is checked.
                        dismissLoading();
                        // Only code 200 is processed; any other code leaves the list unchanged.
                        if (bean.getCode()==200){

                            List<UserListBean.DataBean> dlist=bean.getData();

                            if (dlist!=null&&dlist.size()>0){

                                // Each department adds its users in order. A department with no
                                // users adds nothing, but its name is still logged.
                                for (int i = 0; i <dlist.size() ; i++) {
                                    UserListBean.DataBean data=dlist.get(i);
                                    String depname=data.getDepName();
                                    List<UserListBean.DataBean.UserListBeanChild> ulist=data.getUserList();

                                    if (ulist!=null&&ulist.size()>0){
                                        List<ChatUser>chatUsers=new ArrayList<>();
                                        for (int k = 0; k <ulist.size() ; k++) {
                                            String realname=ulist.get(k).getRealName();
                                            String head=ulist.get(k).getHeadIcon();
                                            String account=ulist.get(k).getAccount();
                                            String url;

                                            // An empty head icon falls back to the default online
                                            // image. Otherwise head is a server-relative path
                                            // appended to the host, so "/a.png" becomes the host
                                            // followed by "/a.png".
                                            if (TextUtils.isEmpty(head)){
                                               url="http://www.appserver.example/Content/images/on-line.png";

                                            }else {
                                                url="http://www.appserver.example"+head;

                                            }
                                            ChatUser chatUser=new ChatUser(realname, url,depname,account);

                                            chatUsers.add(chatUser);

                                        }

                                        if (chatUsers.size()>0){
                                            // Rows are added once per non-empty department and
                                            // accumulate with earlier ones; nothing here clears
                                            // the adapter.
                                            adapter.addAll(chatUsers);
                                            adapter.notifyDataSetChanged();

                                        }
                                    }

                                    LogUtil.e(depname);
                                }

                            }else {
                                // Reached when the server returns 200 with a null or empty data
                                // list; its code and info are shown instead.
                                ToastUtils.show(mContext,bean.getCode(),bean.getInfo());


                            }


                        }




                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures dismiss loading and show the exception
                        // message.
                        dismissLoading();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });



    }

    @Override
    protected void init(Bundle savedInstanceState) {

        setTitle("联系人");


        initListview();



    }

    private void initListview() {

        adapter=new QuickAdapter<ChatUser>(this,R.layout.item_searchfriend) {
            @Override
            protected void convert(BaseAdapterHelper helper, ChatUser item) {

                String name = item.getName();
                String headicon = item.getHeadicon();
                String depname = item.getDepname();
                // id holds the account from the search response and serves as the chat target.
                String id = item.getId();


                TextView tv_name=helper.getView(R.id.tv_name);
                TextView tv_depname=helper.getView(R.id.tv_depname);
                CircleImageView civ_header=helper.getView(R.id.avatar);
                LinearLayout ll_main=helper.getView(R.id.ll_main);

                tv_name.setText(name);

                GlideUtil.loadAvatarPicture(headicon, civ_header);
                // The department text is only set when it is non-empty.
                if (!TextUtils.isEmpty(depname)){

                   tv_depname.setText(depname);

                }



                ll_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 不能跟自己聊天
                        if (id.equals(LvConfig.bean.getAccount())){
                            return;
                        }


                        // The account is passed to ChatActivity under the "userId" extra.
                        Intent intent = new Intent(SeachListActivity.this, ChatActivity.class);
                        //name 对方的即时通讯在Account
                        intent.putExtra("userId", id);
                        startActivity(intent);





                    }
                });




            }
        };
        listview.setAdapter(adapter);




    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_searchlist;
    }
}
