/*
 * Shows the contacts that match a search text and shares the cloud files and folders chosen
 * earlier with one contact the user taps. onGetBundle reads the search text and a YunChooseBean,
 * and copies the bean's file and folder lists into arrays. It then calls getdata, which asks the
 * account API for the user list; each department's users become ChatUser rows added to the adapter
 * that init builds in initListview. A tap on a row builds a ShareRq from that user's id, the file
 * and folder arrays and the gslist and depidlist contents, and share sends it; a 200 reply closes
 * the screen. Both requests register their Disposable through addDisposable and handle replies on
 * the main thread.
 */
package com.alrizo.guangxing.workspace.activity;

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
import com.alrizo.guangxing.Network.apibean.RequestBean.ShareRq;
import com.alrizo.guangxing.Network.apibean.RequestBean.UserListRq;
import com.alrizo.guangxing.Network.apibean.ResponseBean.ShareBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.UserListBean;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.bean.YunChooseBean;
import com.alrizo.guangxing.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SeachListYunwendangActivity extends BaseActivity {
    @BindView(R.id.listview)
    ListView listview;
    /**
     * Replaced by the bean's lists in onGetBundle. The arrays below are snapshots of these lists,
     * and those snapshots are what the share request carries.
     */
    private List<String> filelist = new ArrayList<>();
    private List<String> folderlist = new ArrayList<>();
    /**
     * gslist, idlist and depidlist are turned into arrays on every tap. idlist is cleared and
     * refilled with the tapped user's id each time, so it never carries ids from earlier taps.
     */
    private List<String> gslist = new ArrayList<>();
    private List<String> idlist = new ArrayList<>();
    private List<String> depidlist = new ArrayList<>();
    private YunChooseBean bean;
    private String[] filearry;
    private String[] folderarry;
    private String[] gsarry;
    private String[] idarry;
    private String[] depidarry;
    /**
     * getdata's reply calls addAll on this field, so initListview must have created it before a
     * user list reply is handled.
     */
    private QuickAdapter<ChatUser> adapter;

    @Override
    protected void onGetBundle(Bundle bundle) {
        // The search text. Without it no request is sent and the list stays empty.
        String content = bundle.getString("content");
        bean = (YunChooseBean) bundle.getSerializable("list");
        // With no bean, filelist and folderlist stay the empty initial lists. A tap then fails the
        // size check before sharing, so no share request is sent.
        if (bean != null) {
            filelist = bean.getFilelist();
            folderlist = bean.getFolderlist();
            // The arrays are taken only here, so changes made to the lists after this point do not
            // reach the share request.
            filearry = filelist.toArray(new String[filelist.size()]);
            folderarry = folderlist.toArray(new String[folderlist.size()]);
        }
        if (content!=null){
            getdata(content);
        }
    }

    /**
     * Wraps the search text in a DataBean and serialises it to JSON with Gson. It is sent together
     * with the user id, the token, the fixed client tag "APP" and the stored IP address.
     */
    private void getdata(String content) {
        // The loading view shown here is hidden in both onNext and onError, so a reply of either
        // kind clears it.
        showLoading();
        UserListRq.DataBean dataBean = new UserListRq.DataBean(content);

        String dataJson = new Gson().toJson(dataBean);
        UserListRq rq = new UserListRq(dataJson, LvConfig.userid, LvConfig.token, "APP", LvConfig.bean.getIpaddress());
        Api.getAcountApi().getuserlist(rq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(UserListBean bean) {
                        dismissLoading();
                        // A toast appears for any other code than 200. A 200 with no data, or
                        // whose departments hold no users, shows nothing.
                        if (bean.getCode() == 200) {
                            List<UserListBean.DataBean> data = bean.getData();
                            // Rows are appended department by department and there is no
                            // de-duplication. A user listed under two departments therefore
                            // appears twice, each time with a different department name.
                            if (data != null && data.size() > 0) {
                                for (int i = 0; i < data.size(); i++) {
                                    UserListBean.DataBean dataBean = data.get(i);
                                    String depName = dataBean.getDepName();

                                    List<UserListBean.DataBean.UserListBeanChild> userList = dataBean.getUserList();
                                    if (userList != null && userList.size() > 0) {
                                        List<ChatUser> beans = new ArrayList<>();
                                        for (int j = 0; j < userList.size(); j++) {
                                            String realName = userList.get(j).getRealName();
                                            String headicon = userList.get(j).getHeadIcon();
                                            String userId = userList.get(j).getUserId();
                                            // A missing avatar path gets a fixed default image.
                                            // Otherwise the server's relative path is prefixed
                                            // with the file host, giving a full address that
                                            // GlideUtil can load.
                                            if (TextUtils.isEmpty(headicon)) {
                                                headicon = "http://www.files-host.example/Content/images/on-line.png";
                                            } else {
                                                headicon = "http://www.files-host.example" + headicon;
                                            }
                                            beans.add(new ChatUser(realName, headicon, depName, userId));
                                        }
                                        if (beans.size() > 0) {
                                            adapter.addAll(beans);
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                    LogUtil.e(depName);
                                }
                            }
                        } else {
                            ToastUtils.show(mContext,bean.getCode(),bean.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors hide the loading view and show their message; the list is left as
                        // it was.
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
        // Each row shows name, avatar and department. An empty department shows as empty text.
        adapter = new QuickAdapter<ChatUser>(this, R.layout.item_searchfriend) {
            @Override
            protected void convert(final BaseAdapterHelper helper, final ChatUser item) {
                String name = item.getName();
                String headicon = item.getHeadicon();
               String depname= item.getDepname();
               String id= item.getId();
                TextView tv_name = helper.getView(R.id.tv_name);
                TextView tv_depname = helper.getView(R.id.tv_depname);
                CircleImageView avater = helper.getView(R.id.avatar);
                LinearLayout ll_main=helper.getView(R.id.ll_main);


                tv_name.setText(name);

                GlideUtil.loadAvatarPicture(headicon,avater);
                if (!TextUtils.isEmpty(depname)){
                    tv_depname.setText(depname);
                } else {
                    tv_depname.setText("");
                }
                ll_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tap shares with the person tapped alone, even after an earlier
                        // tap's share failed.
                        idlist.clear();
                        idlist.add(item.getId());
                        // The arrays are rebuilt on each tap, so the request carries the list
                        // contents as they are at that moment.
                        gsarry = gslist.toArray(new String[gslist.size()]);
                        idarry = idlist.toArray(new String[idlist.size()]);
                        depidarry = depidlist.toArray(new String[depidlist.size()]);
                     if (idlist.size()<=0&&depidlist.size()<=0){
                         showToast("请选择人员");
                     }else {


                         for (int i = 0; i < depidlist.size(); i++) {
                             LogUtil.e("depidlist"+depidlist.get(i));
                         }
                         LogUtil.e("filelist.size()"+filelist.size());
                         // A request is sent only when there is at least one file or folder.
                         // Otherwise the tap only writes log lines.
                         if (filelist.size()>0||folderlist.size()>0){
                             ShareRq.DataBean dataBean=new ShareRq.DataBean("","",idarry,depidarry,gsarry,1,filearry,folderarry);
                             String dataJson = new Gson().toJson(dataBean);
                             ShareRq shareRq=new ShareRq(dataJson,LvConfig.userid,LvConfig.token,"APP",LvConfig.bean.getIpaddress());
                             share(shareRq);
                         }


                     }
                    }
                });


            }
        };

        listview.setAdapter(adapter);

    }

    /**
     * Sends the share request. On code 200 it shows the server's info text and closes the screen.
     * On any other code it shows the code and message and keeps the screen open, so another
     * contact can be tapped.
     */
    private void share(ShareRq shareRq) {
        showLoading();
        Api.getAcountApi().sharefilenew(shareRq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShareBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ShareBean bean) {
                        dismissLoading();
                        if (bean.getCode()==200){
                            showToast(bean.getInfo());
                            LogUtil.e("分享成功");
                            finish();
                        }else {
                            ToastUtils.show(mContext,bean.getCode(),bean.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure hides the loading view and keeps the screen open; the
                        // list is not changed.
                        dismissLoading();
                        showToast(e.getMessage());
                        LogUtil.e("错误"+e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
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
