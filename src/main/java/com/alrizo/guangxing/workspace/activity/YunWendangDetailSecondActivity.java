/*
 * Lists the files and subfolders of one server folder and lets the user open, preview, collect,
 * share and delete them. getdata fetches a folder's listing into the QuickAdapter. Tapping a
 * subfolder reloads the same list in place and updates mfileId and folderCreateUserId, so later
 * reloads after a delete or collect stay in that folder. In "我的文件" mode, a long press turns on the
 * show flag, which makes convert display checkboxes. Ticks fill folderlist, filelist and
 * filetypelist, and the bottom bar's collect, delete and share buttons act on them. Back leaves
 * edit mode before it closes the screen.
 */
package com.alrizo.guangxing.workspace.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.google.gson.Gson;
import com.hyphenate.easeui.LvConfig;
import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.adapter.ListView.BaseAdapterHelper;
import com.norsarix.simgalibrary.adapter.ListView.QuickAdapter;
import com.norsarix.simgalibrary.utils.LogUtil;
import com.norsarix.simgalibrary.utils.ScreeenUtils;
import com.norsarix.simgalibrary.utils.StringUtil;
import com.norsarix.simgalibrary.utils.glide.GlideUtil;
import com.alrizo.guangxing.Network.Api;
import com.alrizo.guangxing.Network.apibean.RequestBean.CollectRq;
import com.alrizo.guangxing.Network.apibean.RequestBean.GetFileRq;
import com.alrizo.guangxing.Network.apibean.RequestBean.RemoveRq;
import com.alrizo.guangxing.Network.apibean.ResponseBean.CollectBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.DetailBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.FileBean;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.base.Constant;
import com.alrizo.guangxing.bean.YunChooseBean;
import com.alrizo.guangxing.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The row binder and the network callbacks share state held in fields: the current folder and
 * creator ids that pick what a reload fetches, the show flag for edit mode, and the selection
 * lists.
 */
public class YunWendangDetailSecondActivity extends BaseActivity {


    /**
     * mfileId is the folder currently displayed and is replaced on a subfolder tap. ismyfolder is
     * compared with "我的文件" to decide which menus and the long-press edit mode are offered.
     */
    private String mfileId,ismyfolder;
    /**
     * Selection state filled by row checkboxes: folderlist holds ticked folder ids and filelist
     * ticked file ids. A successful delete and the back press clear these lists together with
     * filetypelist.
     */
    private List<String> folderlist = new ArrayList<>();
    private List<String> filelist = new ArrayList<>();
    private List<String> filetypelist = new ArrayList<>();
    private List<String> deplist = new ArrayList<>();
    private List<String> namelist = new ArrayList<>();
    @BindView(R.id.listview)
    ListView listView;

    /**
     * Creator id of the current folder; it is sent with every reload alongside mfileId.
     */
    private String folderCreateUserId;
    private String condition;
    /**
     * Reads the launch extras, sets the title and starts the first fetch. The ids stored here are
     * the ones reloads reuse until a subfolder tap replaces them.
     */
    @Override
    protected void onGetBundle(Bundle bundle) {
        mfileId = bundle.getString("fileId");
        bundle.getString("folderType");
        folderCreateUserId = bundle.getString("folderCreateUserId");
        String titlename = bundle.getString("titlename");
        ismyfolder = bundle.getString("ismyfolder");
        setTitle(titlename);
        getdata("Filefold", mfileId,"0",folderCreateUserId);
    }

    /**
     * The adapter is cleared and refilled by each successful getdata response.
     */
    private QuickAdapter<FileBean.DataBean> adapter;

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void init(Bundle bundle) {

        initlistview();
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_yun_wendang;
    }

    /**
     * Builds a doubly wrapped request: the child bean is serialized to JSON, that string goes into
     * DataBeanTwo, which is serialized again and sent in GetFileRq with the user id, token, "APP"
     * and the device address. The request runs on the io scheduler and its result is handled on
     * the main thread.
     */
    private void getdata(String folderType, String fileId, String fileStatus,String createUserId) {
        showLoading();
        GetFileRq.DateBeanTwoChild dateBeanTwoChild = new GetFileRq.DateBeanTwoChild(folderType,fileId,"","","",fileStatus,createUserId);
        String childJson = new Gson().toJson(dateBeanTwoChild);
        GetFileRq.DataBeanTwo dataBeanTwo = new GetFileRq.DataBeanTwo(childJson);
        String dataJson = new Gson().toJson(dataBeanTwo);
        GetFileRq getfileRq = new GetFileRq(dataJson,LvConfig.userid, LvConfig.token,"APP", LvConfig.bean.getIpaddress());
        Api.getAcountApi().getfile(getfileRq).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<FileBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering the subscription with the base activity's disposable set lets it be
                // disposed with the screen.
                addDisposable(d);
            }

            @Override
            public void onNext(FileBean fileBean) {
                // Loading is dismissed on both result paths so that it balances the showLoading
                // above.
                dismissLoading();
                    if (fileBean.getCode() == 200) {
                        List<FileBean.DataBean> data = fileBean.getData();
                        // The list is cleared even when the new folder is empty, so rows from the
                        // previous folder do not remain; a non-200 code leaves the old rows and
                        // only shows the code and info.
                        adapter.clear();
                        if (data != null && data.size() > 0) {
                            adapter.addAll(data);
                        }
                    } else {
                        ToastUtils.show(mContext, fileBean.getCode(), fileBean.getInfo());
                    }
            }

            @Override
            public void onError(Throwable e) {
                dismissLoading();
                // A network or parsing failure shows the exception message and leaves the current
                // rows untouched.
                showToast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    /**
     * Edit-mode flag that convert reads for each row. The long press sets it; a successful delete
     * or collect and the back press clear it.
     */
    private boolean show = false;

    /**
     * Creates the adapter whose convert binds a row. Click listeners are set anew on each bind, so
     * a recycled row view acts on the item it now shows, not on the item it showed before.
     */
    private void initlistview() {
        adapter = new QuickAdapter<FileBean.DataBean>(this, R.layout.item_yunwendang) {

            @Override
            protected void convert(BaseAdapterHelper helper, FileBean.DataBean item) {
                ImageView iv_image = helper.getView(R.id.iv_image);
                ImageView iv_collect = helper.getView(R.id.iv_collect);
                TextView tv_typename = helper.getView(R.id.tv_typename);
                TextView tv_size = helper.getView(R.id.tv_size);
                TextView tv_ordertime = helper.getView(R.id.tv_ordertime);
                ImageButton ib_more = helper.getView(R.id.ib_more);
                LinearLayout ll_main = helper.getView(R.id.ll_main);

                LinearLayout ll_more = helper.getView(R.id.ll_more);
                CheckBox cb_select = helper.getView(R.id.cb_select);

                String fileId = item.getFileId();
                String fileName = item.getFileName();
                String fileType = item.getFileType();
                String fileSize = item.getFileSize();
                String createDate = item.getCreateDate();
                tv_typename.setText(fileName);
                tv_size.setText(fileSize);
                if (createDate != null) {

                    // Keeps the first 16 characters; for a 19-character "yyyy-MM-dd HH:mm:ss"
                    // value this drops the seconds. The value must have at least 16 characters.
                    tv_ordertime.setText(createDate.substring(0, 16));
                }
                // The collected marker depends on a substring match of the current user id within
                // the raw collectionUserId string.
                if (StringUtil.checkStr(item.getCollectionUserId()) && item.getCollectionUserId().contains(LvConfig.userid)) {
                    iv_collect.setVisibility(View.VISIBLE);
                } else {
                    iv_collect.setVisibility(View.GONE);
                }
                // Folder rows navigate instead of previewing, and the stored current folder and
                // creator are updated before the fetch so later reloads target the subfolder.
                if (fileType != null && fileType.equals("folder")) {
                    GlideUtil.loadAvatarPictures(R.drawable.icon_file_sywj, iv_image);
                    //点击进入子文件夹
                    ll_main.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LogUtil.e(item.getFolderId());
                            folderCreateUserId = item.getCreateUserId();
                            mfileId = fileId;
                            getdata("Filefold", fileId,"0",item.getCreateUserId());
                        }
                    });

                } else {
                    if (fileType != null) {
                        // Extensions are compared case-sensitively, so a type such as "PDF" falls
                        // through to the generic ic_file icon; "dwg" shares the Excel icon.
                        if (fileType.equals("mp4") || fileType.equals("mp3") || fileType.equals("wmv")) {
                            GlideUtil.loadAvatarPictures(R.drawable.ic_video, iv_image);
                        } else if (fileType.equals("jpg") || fileType.equals("png")) {
                            GlideUtil.loadAvatarPictures(R.drawable.ic_photo, iv_image);
                        } else if (fileType.equals("xls") || fileType.equals("xlsx")) {
                            GlideUtil.loadAvatarPictures(R.drawable.ic_excel, iv_image);
                        } else if (fileType.equals("dwg")) {
                            GlideUtil.loadAvatarPictures(R.drawable.ic_excel, iv_image);
                        } else if (fileType.equals("txt")) {
                            GlideUtil.loadAvatarPictures(R.drawable.ic_file, iv_image);
                        } else if (fileType.equals("doc") || fileType.equals("docx")) {
                            GlideUtil.loadAvatarPictures(R.drawable.ic_word, iv_image);
                        } else if (fileType.equals("pdf")) {
                            GlideUtil.loadAvatarPictures(R.drawable.ic_pdf, iv_image);
                        } else if (fileType.equals("pptx")) {
                            GlideUtil.loadAvatarPictures(R.drawable.ic_ppt, iv_image);
                        } else {
                            GlideUtil.loadAvatarPictures(R.drawable.ic_file, iv_image);
                        }
                    }
                    //点击在浏览器中预览
                    ll_main.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The first character of the stored path is dropped before it is
                            // appended to Constant.baseurl: the path "/a/b.pdf" opens baseurl +
                            // "a/b.pdf". Empty or one-character paths open nothing.
                            String filePath = item.getFilePath();
                            LogUtil.e("filepath ", filePath);
                            if (!TextUtils.isEmpty(filePath)) {
                                if (filePath.length() > 1) {
                                    filePath = filePath.substring(1, filePath.length());
                                    LogUtil.e("filepath substring", filePath);
                                    ScreeenUtils.openBrowser(YunWendangDetailSecondActivity.this, Constant.baseurl + filePath);
                                }
                            }
                        }
                    });

                }

                //更多
                if (fileType != null && !fileType.equals("folder")) {
                    // Rows that are not folders always get a menu. In "我的文件" mode it also offers
                    // share and delete through the two dialogs; elsewhere it offers only the
                    // collect toggle. Status 1 collects and status 2 cancels.
                    ll_more.setVisibility(View.VISIBLE);
                    ll_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (ismyfolder.equals("我的文件")) {
                                //已经收藏则显示取消
                                if (StringUtil.checkStr(item.getCollectionUserId()) && item.getCollectionUserId().contains(LvConfig.userid)) {
                                    cancelcollectDiagol(fileId, fileType);
                                } else {
                                    collectdiagol(fileId, fileType);
                                }

                            } else {

                                if (StringUtil.checkStr(item.getCollectionUserId()) && item.getCollectionUserId().contains(LvConfig.userid)) {

                                    // This branch is for files the current user has already
                                    // collected, so the one entry sends status 2.
                                    String[] namearry = {"取消收藏"};
                                    try {
                                        new AlertView(null, null, "取消", null, namearry, YunWendangDetailSecondActivity.this, AlertView.Style.ActionSheet, new OnItemClickListener() {
                                            @Override
                                            public void onItemClick(Object o, int position) {
                                                if (position != -1) {
                                                    showToast("你选择了" + namearry[position]);
                                                    if (position == 0) {
                                                        collect(fileId, 2);
                                                    }
                                                }
                                            }
                                        }).show();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    String[] namearry = {"收藏"};
                                    try {
                                        new AlertView(null, null, "取消", null, namearry, YunWendangDetailSecondActivity.this, AlertView.Style.ActionSheet, new OnItemClickListener() {
                                            @Override
                                            public void onItemClick(Object o, int position) {
                                                if (position != -1) {
                                                    // The sheet has a single entry, so any position
                                                    // other than -1 (cancel) collects.
                                                    collect(fileId, 1);
                                                }
                                            }
                                        }).show();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                        }
                    });

                } else {

                    // Folder rows and rows with a null type also reach this branch. Their menu
                    // opens only in "我的文件" mode, and delete puts the id in the folder array with
                    // an empty file array.
                    ll_more.setVisibility(View.VISIBLE);
                    ll_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ismyfolder.equals("我的文件")) {
                                String[] namearry = {"分享", "删除"};
                                try {
                                    new AlertView(null, null, "取消", null, namearry, YunWendangDetailSecondActivity.this, AlertView.Style.ActionSheet, new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(Object o, int position) {
                                            if (position != -1) {
                                                showToast("你选择了" + namearry[position]);
                                                if (position == 0) {
                                                    share(fileId, fileType);
                                                }else if (position == 1){
                                                    String[] filearry = {};
                                                    String[] folderarry = {fileId};
                                                    deletefolder(filearry,folderarry);
                                                }
                                            }
                                        }
                                    }).show();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                }

                if (show) {//处在编辑状态
                    ll_more.setVisibility(View.VISIBLE);
                    // setOnClickListener makes a view clickable, so this call must come after the
                    // listener set above to stop row taps in edit mode.
                    ll_main.setClickable(false);
                    ib_more.setVisibility(View.GONE);
                    cb_select.setVisibility(View.VISIBLE);
                } else {
                    ll_main.setClickable(true);
                    ll_more.setVisibility(View.VISIBLE);
                    ib_more.setVisibility(View.VISIBLE);
                    cb_select.setVisibility(View.GONE);
                }
                // A reused row view keeps its last tick, so the tick is set from the selection.
                cb_select.setChecked(folderlist.contains(fileId) || filelist.contains(fileId));
                // The long press is registered only in "我的文件" mode. It sets show, reveals the
                // bottom bar and rebinds all rows so their checkboxes appear.
                if (ismyfolder.equals("我的文件")) {
                    //长按跳入编辑
                    ll_main.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            show = true;
                            ll_bottom.setVisibility(View.VISIBLE);
                            adapter.notifyDataSetChanged();
                            return true;
                        }
                    });
                }
                cb_select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Folders go only to folderlist. Any other type, including null, goes to
                        // filelist with its type.
                        if (fileType != null && fileType.equals("folder")) {
                            if (folderlist.contains(item.getFileId())) {
                                folderlist.remove(item.getFileId());
                            } else {
                                folderlist.add(item.getFileId());
                            }
                        } else {

                            // The file's type goes in and out at the same index as its id.
                            if (filelist.contains(item.getFileId())) {

                                // The index must be read before the id is removed from filelist,
                                // or indexOf would return -1.
                                filetypelist.remove(filelist.indexOf(item.getFileId()));
                                filelist.remove(item.getFileId());
                            } else {

                                filelist.add(item.getFileId());
                                filetypelist.add(fileType);
                            }
                        }
                    }
                });

            }

        };
        // Attaching the adapter here is what later clear, addAll and notifyDataSetChanged calls
        // redraw.
        listView.setAdapter(adapter);
    }

    /**
     * Action sheet for a file the user has not collected: position 0 collects with status 1,
     * position 1 shares, position 2 deletes it as a single file. Position -1 (cancel) does
     * nothing.
     */
    private void collectdiagol(final String fileId, final String filetype) {
        final String[] namearry = {"收藏", "分享", "删除"};
        try {
            new AlertView(null, null, "取消", null, namearry, this, AlertView.Style.ActionSheet, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    if (position != -1) {
                        showToast("你选择了" + namearry[position]);
                        if (position == 0) {
                            collect(fileId, 1);

                        } else if (position == 1) {
                            share(fileId, filetype);
                        } else if (position == 2) {
                            String[] filearry = {fileId};
                            String[] folderarry = {};
                            deletefolder(filearry,folderarry);
                        }
                    }
                }
            }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same sheet as collectdiagol, except position 0 cancels the collection with status 2.
     */
    private void cancelcollectDiagol(final String fileId, final String filetype) {
        final String[] namearry = {"取消收藏", "分享", "删除"};
        try {
            new AlertView(null, null, "取消", null, namearry, this, AlertView.Style.ActionSheet, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    if (position != -1) {
                        showToast("你选择了" + namearry[position]);
                        if (position == 0) {
                            collect(fileId, 2);
                        } else if (position == 1) {
                            share(fileId, filetype);
                        } else if (position == 2) {
                            String[] filearry = {fileId};
                            String[] folderarry = {};
                            deletefolder(filearry,folderarry);
                        }
                    }
                }
            }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens ChoosePersonActivity with one file's id and type as extras; a null id opens nothing.
     */
    private void share(String fileId, String filetype) {
        //跳转到分享页面
        if (fileId != null) {
            Bundle bundle = new Bundle();
            bundle.putString("singfileid", fileId);
            bundle.putString("singfiletype", filetype);
            startActivity(bundle, ChoosePersonActivity.class);
        }

    }

    /**
     * 删除文件或文件夹
     *
     * @param filearry
     * @param folderarry
     */
    private void deletefolder(String[] filearry, String[] folderarry) {
        // Sends both id arrays in one RemoveRq. On code 200 it shows the server's info, refetches
        // the current folder, leaves edit mode and clears the selection; on any other code the
        // selection is kept.
        showLoading();
        RemoveRq.DataBean dataBean = new RemoveRq.DataBean(filearry, folderarry);
        String json = new Gson().toJson(dataBean);
        RemoveRq removeRq = new RemoveRq(json, LvConfig.userid, LvConfig.token,"APP",LvConfig.bean.getIpaddress());
        Api.getAcountApi().removeform(removeRq).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<DetailBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(DetailBean detailBean) {
                dismissLoading();
                if (detailBean.getCode() == 200) {
                    showToast(detailBean.getInfo());
                    // The rows are cleared at once, so the list stays empty until the refetch
                    // answers.
                    adapter.clear();

                    getdata("Filefold", mfileId,"0",folderCreateUserId);
                    show = false;
                    ll_bottom.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                    filelist.clear();
                    filetypelist.clear();
                    folderlist.clear();
                } else {
                    ToastUtils.show(mContext, detailBean.getCode(), detailBean.getInfo());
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
     * Sends one collect (status 1) or cancel (status 2) request for a single file without a
     * loading indicator. On success it reloads the current folder and leaves edit mode, but the
     * selection lists are left to the caller.
     */
    private void collect(String fileId, int status) {
        //参数为 收藏的fileid   收藏状态
        CollectRq.DataBean dataBean = new CollectRq.DataBean(fileId, status);
        String json = new Gson().toJson(dataBean);
        CollectRq collectRq = new CollectRq(json, LvConfig.userid, LvConfig.token,"APP",LvConfig.bean.getIpaddress());
        Api.getAcountApi().getcollection(collectRq).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CollectBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(CollectBean collectBean) {
                if (collectBean.getCode() == 200) {
                    adapter.clear();
                    getdata("Filefold", mfileId,"0",folderCreateUserId);
                    show = false;
                    ll_bottom.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show(mContext, collectBean.getCode(), collectBean.getInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Snapshots of the selection that only the bottom delete button fills.
     */
    private String[] filearry,folderarry;
    @OnClick({R.id.tv_bottomcollect, R.id.tv_bottomdelete, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bottomcollect:
                // A single ticked folder blocks the whole batch, because folders cannot be
                // collected.
                if (folderlist.size() > 0) {
                    showToast("不能收藏文件夹");
                } else {
                    if (filelist.size() > 0) {
                        for (int i = 0; i < filelist.size(); i++) {
                            // One request per file, and each success reloads the folder: three
                            // ticked files give three requests and up to three reloads.
                            collect(filelist.get(i), 1);
                        }
                        // The selection is cleared as soon as the requests are sent, before any
                        // response arrives.
                        filelist.clear();
                        filetypelist.clear();
                        folderlist.clear();
                    } else {
                        showToast("请选择文件");
                    }
                }
                break;
            case R.id.tv_bottomdelete://底部删除
                showToast("底部删除");
                if (filelist.size()>0||folderlist.size()>0) {

                    // The arrays copy the ids at this moment; the lists are cleared only after a
                    // successful delete.
                    filearry = filelist.toArray(new String[filelist.size()]);
                    folderarry = folderlist.toArray(new String[folderlist.size()]);

                    deletefolder(filearry,folderarry);
                }else {
                    showToast("请选择文件");
                }
                break;
            case R.id.tv_share:
                // The toast does not end this case, so a selection that holds only folders still
                // reaches the multi-item branch below.
                if (filelist.size()==0){
                    showToast("请选择文件");
                }
                // Exactly one selected file and no folder is shared alone with the single-file
                // extras. Other selections are passed together as a serialized YunChooseBean.
                if (filelist.size()==1&&folderlist.size()==0){
                    share(filelist.get(0),filetypelist.get(0));
                }else if (filelist.size()>0||folderlist.size()>0) {
                    // The bean is built from the selection list objects themselves. Sharing
                    // neither clears the selection nor leaves edit mode.
                    YunChooseBean yunChooseBean = new YunChooseBean(folderlist, filelist, filetypelist);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list",yunChooseBean);
                    startActivity(bundle,ChoosePersonActivity.class);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back leaves edit mode and clears the selection first, and finishes the activity only on a
        // second press.
        if (show){
            show = false;
            filelist.clear();
            filetypelist.clear();
            folderlist.clear();
            ll_bottom.setVisibility(View.GONE);
            // Rebinding the rows with show false hides their checkboxes again.
            adapter.notifyDataSetChanged();
        }else {
            finish();
        }
    }
}
