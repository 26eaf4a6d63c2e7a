/*
 * Lets the user pick people and whole departments to share cloud-document files and folders with,
 * then sends one share request. The files and folders come in through the launch bundle, either as
 * a YunChooseBean holding two lists or as a single id with its type, and are kept as lists plus
 * matching arrays. init fetches the departments and fills an expandable list of departments and
 * their members. The adapter reports each tick back through parentcbclick and childcbclick, which
 * keep idlist and depidlist current. The confirm button turns those lists into arrays and posts
 * them with the files, and a successful reply closes the screen.
 */
package com.alrizo.guangxing.workspace.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.hyphenate.easeui.LvConfig;
import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.utils.LogUtil;
import com.alrizo.guangxing.Network.Api;
import com.alrizo.guangxing.Network.apibean.RequestBean.ShareRq;
import com.alrizo.guangxing.Network.apibean.RequestBean.UserListRq;
import com.alrizo.guangxing.Network.apibean.ResponseBean.ShareBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.UserListBean;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.adapter.ExpandGroupList3Adapter;
import com.alrizo.guangxing.base.ExListviewBean;
import com.alrizo.guangxing.bean.YunChooseBean;
import com.alrizo.guangxing.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChoosePersonActivity extends BaseActivity implements ExpandGroupList3Adapter.CallbackChildrenHolder {
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.expandlistview)
    ExpandableListView expandlistview;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    /**
     * Maps each department name to its members and is filled alongside list in getdata; a later
     * department with the same name replaces the earlier entry.
     */
    private Map<String, List<UserListBean.DataBean.UserListBeanChild>> contaclist = new HashMap<>();
    private ExpandGroupList3Adapter mGroupListAdapter;
    private List<String> depnamelist = new ArrayList<>();
    /**
     * Ids of departments whose group box is ticked; the share request sends them as whole
     * departments.
     */
    private List<String> depidlist = new ArrayList<>();
    /**
     * User ids of ticked members; the remove-then-add step in parentcbclick and the toggle in
     * childcbclick decide which ids it holds.
     */
    private List<String> idlist = new ArrayList<>();
    private List<UserListBean.DataBean> data;
    /**
     * One ExListviewBean per department, given to the adapter when it is built and appended to in
     * getdata; both checkbox callbacks read each group's selected flag from it.
     */
    private List<ExListviewBean> list = new ArrayList<>();
    private List<String> gslist = new ArrayList<>();
    private String[] gsarry;
    private String[] idarry;
    private String[] depidarry;

    private List<String> filelist = new ArrayList<>();
    private List<String> folderlist = new ArrayList<>();
    /**
     * Array copies of filelist and folderlist for the request body; they have to be rebuilt
     * whenever the lists change, as onGetBundle does after adding a single id.
     */
    private String[] filearry;
    private String[] folderarry;
    private YunChooseBean bean;
    private String singfileid;
    private String singfiletype;

    @Override
    protected int getViewId() {
        return R.layout.fragment_friend;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Both launch forms can be combined: the single id is appended to whichever list the bean
        // supplied, or to the empty default list when no bean was given.
        bean = (YunChooseBean) bundle.getSerializable("list");
        if (bean==null){
        }else {
            filelist = bean.getFilelist();
            folderlist = bean.getFolderlist();
            filearry = filelist.toArray(new String[filelist.size()]);
            folderarry = folderlist.toArray(new String[folderlist.size()]);
        }

        singfileid = bundle.getString("singfileid");
        singfiletype = bundle.getString("singfiletype");
        if (singfileid==null){
        }else {
            LogUtil.e("单个分享类型"+singfiletype);
            // Only the exact type "folder" goes to the folder list; any other type, including a
            // different letter case, counts as a file.
            if (singfiletype.equals("folder")){
                folderlist.add(singfileid);
                folderarry = folderlist.toArray(new String[folderlist.size()]);

            }else {
                filelist.add(singfileid);
                filearry = filelist.toArray(new String[filelist.size()]);
            }
        }

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("云文档");
        setRightText("确认");
        rl_top.setVisibility(View.VISIBLE);
        // Searching does not filter here; it passes the typed text and the current file and folder
        // lists to SeachListYunwendangActivity. Returning true marks the search key as handled,
        // and an empty query returns false after its toast.
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String content = v.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        showToast("请输入分享好友");
                        return false;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("content",content);
                    bundle.putSerializable("list", new YunChooseBean(folderlist,filelist));
                    startActivity(bundle,SeachListYunwendangActivity.class);
                    return true;
                }
                return false;
            }
        });
        initlistview();
        getdata();
        // Confirm needs at least one member or one department; with neither it only shows a toast.
        setRightTextOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrays are rebuilt on every tap so they match the lists as the callbacks
                // last left them.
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
                    // With neither files nor folders the tap stops here, with no request and no
                    // message.
                    if (filelist.size()>0||folderlist.size()>0){
                        // The selection and the files are turned into JSON with Gson and carried
                        // as a string inside ShareRq, next to the user id, token and IP address
                        // from LvConfig.
                        ShareRq.DataBean dataBean = new ShareRq.DataBean("", "", idarry, depidarry, gsarry, 1, filearry, folderarry);
                        String dataJson = new Gson().toJson(dataBean);
                        ShareRq shareRq = new ShareRq(dataJson, LvConfig.userid, LvConfig.token, "APP", LvConfig.bean.getIpaddress());
                        share(shareRq);
                    }


                }
            }
        });
    }

    /**
     * Sends the share on an io thread and handles the reply on the main thread, passing the
     * subscription to addDisposable. A 200 code shows the server's message and finishes the
     * activity. Any other code goes to ToastUtils with its code and message, and a transport error
     * shows the exception message; in both cases the screen stays open with the selection kept, so
     * the user can confirm again.
     */
    private void share(ShareRq shareRq) {
        showLoading();
        Api.getAcountApi()
                .sharefilenew(shareRq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShareBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ShareBean shareBean) {
                        dismissLoading();
                        if (shareBean.getCode() == 200) {
                            showToast(shareBean.getInfo());
                            LogUtil.e("分享成功");
                            finish();
                        } else {
                            ToastUtils.show(mContext, shareBean.getCode(), shareBean.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        showToast(e.getMessage());
                        LogUtil.e("错误"+e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The adapter has to exist before getdata runs, because the reply calls clear and addall on
     * it; the activity itself receives the checkbox callbacks.
     */
    private void initlistview() {
        mGroupListAdapter = new ExpandGroupList3Adapter(ChoosePersonActivity.this, list);
        expandlistview.setAdapter(mGroupListAdapter);
        mGroupListAdapter.setCallbackChildrenHolderListener(this);
    }

    /**
     * Requests the department list with an empty JSON object as the body.
     */
    private void getdata() {
        showLoading();
        UserListRq userListRq = new UserListRq("{}", LvConfig.userid, LvConfig.token, "APP", LvConfig.bean.getIpaddress());
        Api.getAcountApi()
                .getuserlist(userListRq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(UserListBean userListBean) {
                        dismissLoading();
                        if (userListBean.getCode() == 200) {
                            data = userListBean.getData();
                            if (data != null && data.size() > 0) {
                                // The adapter is cleared but list is not, so each department is
                                // appended to whatever list already holds before addall passes it
                                // on.
                                mGroupListAdapter.clear();
                                for (int i = 0; i < data.size(); i++) {
                                    UserListBean.DataBean dataBean = data.get(i);
                                    String depName = dataBean.getDepName();
                                    String depId = dataBean.getDepId();
                                    List<UserListBean.DataBean.UserListBeanChild> userList = dataBean.getUserList();
                                    ExListviewBean exListviewBean = new ExListviewBean();
                                    exListviewBean.setGroupid(depId);
                                    exListviewBean.setGroupName(depName);
                                    exListviewBean.setGrouplist(userList);
                                    list.add(exListviewBean);
                                    contaclist.put(depName,userList);
                                }
                                if (list != null && list.size() > 0) {
                                    mGroupListAdapter.addall(list);
                                    mGroupListAdapter.notifyDataSetChanged();
                                }
                            }
                        }else {
                            ToastUtils.show(mContext, userListBean.getCode(), userListBean.getInfo());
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

    /**
     * Called for a department box. For example, with members a (ticked) and b (unticked), both ids
     * are first removed from idlist and only a is added back, so a appears once and b not at all.
     */
    @Override
    public void parentcbclick(List<UserListBean.DataBean.UserListBeanChild> grouplist, String id) {
        // A tick adds the members and the department, an untick takes them away again.
        if (grouplist!=null&&grouplist.size()>0){
            for (int i = 0; i < grouplist.size(); i++) {
                String userId = grouplist.get(i).getUserId();
                idlist.remove(userId);
                if (grouplist.get(i).isIschildselect()) {
                    idlist.add(userId);
                }
            }
        }
        // The department id is removed first and goes back in only when a group in list with this
        // id is marked selected, so the group's own flag decides the outcome.
        depidlist.remove(id);
        for (ExListviewBean group : list) {
            if (group.isSelected() && id.equals(group.getGroupid())) {
                depidlist.add(id);
            }
        }
    }

    @Override
    public void childcbclick(String id) {
        // Each call flips whether the id is in idlist, so the adapter has to call this exactly
        // once for each change of that box.
        if (idlist.contains(id)){
            idlist.remove(id);
        }else {
            idlist.add(id);
        }
        // A member unticked unticks the department, which then no longer receives the share.
        for (ExListviewBean group : list) {
            if (!group.isSelected()) {
                depidlist.remove(group.getGroupid());
            }
        }
    }

    /**
     * Part of the adapter's callback interface; it does nothing here.
     */
    @Override
    public void callback(UserListBean.DataBean.UserListBeanChild groupchildArray) {

    }
}
