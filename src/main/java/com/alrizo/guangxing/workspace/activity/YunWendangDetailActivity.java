/*
 * Shows the files and folders the server returns for one condition, and lets the user open,
 * collect, share and delete them. getdata fetches the list into a QuickAdapter. Its convert method
 * builds each row: the icon, the collected marker, a tap action and a menu of actions. A long
 * press under the "我的文件" title turns on selection mode, and checkbox taps then fill the
 * folderlist, filelist and filetypelist fields. The bottom bar handler reads those lists to
 * delete, collect or share in bulk. Delete and collect successes clear the adapter and call
 * getdata(condition) again.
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
 * The response handler in getdata calls adapter, so initlistview, run from init, must have created
 * the adapter before the first reply arrives.
 */
public class YunWendangDetailActivity extends BaseActivity {

    /**
     * Ids of the folders ticked in selection mode. Row binding also reads it to restore a row's
     * tick, and bulk delete and share send it.
     */
    private List<String> folderlist = new ArrayList<>();
    /**
     * Ids of the non-folder items ticked in selection mode. Each entry has its type at the same
     * index in filetypelist.
     */
    private List<String> filelist = new ArrayList<>();
    /**
     * Types of the ticked files, kept index-aligned with filelist so a single-file share can pair
     * filelist.get(0) with filetypelist.get(0).
     */
    private List<String> filetypelist = new ArrayList<>();
    private List<String> deplist = new ArrayList<>();
    private List<String> namelist = new ArrayList<>();

    /**
     * Selection-mode flag. A long press sets it to true. Back, a successful delete and a
     * successful collect set it to false. convert reads it to choose between the checkbox and the
     * more button.
     */
    private boolean show = false;

    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_share)
    TextView tv_share;

    /**
     * Row adapter for the server's file list. getdata, deletefolder and collect clear and refill
     * it.
     */
    private QuickAdapter<FileBean.DataBean> adapter;
    /**
     * Filter taken from the bundle. It goes into every getdata request, every reload after delete
     * or collect, and the bundle of the folder screen opened from a row.
     */
    private String condition;

    /**
     * Snapshot arrays that the bottom delete button builds from the selection lists before it
     * calls deletefolder.
     */
    private String[] filearry;
    private String[] folderarry;
    /**
     * Screen title. It also acts as a switch: only when it equals "我的文件" do rows get long-press
     * selection, the three-option file menu and the folder menu.
     */
    private String titlename;

    @Override
    protected void onGetBundle(Bundle bundle) {
        // When the bundle has no condition, getdata is never called and the list stays empty.
        condition = bundle.getString("condition");
        titlename = bundle.getString("titlename");
        setTitle(titlename);
        if (condition != null) {
            getdata(condition);
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initlistview();
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_yun_wendang;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    /**
     * Builds a nested request. The child object is serialized to JSON, wrapped in DataBeanTwo and
     * serialized again, then sent inside GetFileRq with the user id, token, "APP" and the ip
     * address from LvConfig. The payload is therefore a JSON string inside another JSON string.
     */
    private void getdata(String fileid) {
        showLoading();
        GetFileRq.DateBeanTwoChild dateBeanTwoChild = new GetFileRq.DateBeanTwoChild(fileid, "", "", "", "", "0", "");
        String childJson = new Gson().toJson(dateBeanTwoChild);
        GetFileRq.DataBeanTwo dateBeanTwo = new GetFileRq.DataBeanTwo(childJson);
        String kongjianstr = new Gson().toJson(dateBeanTwo);
        GetFileRq getFileRq = new GetFileRq(kongjianstr, LvConfig.userid, LvConfig.token, "APP", LvConfig.bean.getIpaddress());
        // The request runs on the io scheduler and its result is handled on the main thread.
        // addDisposable passes each subscription to the base activity.
        Api.getAcountApi().getfile(getFileRq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FileBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(FileBean fileBean) {
                        dismissLoading();
                        // Only code 200 counts as success. The adapter is cleared first so a
                        // reload replaces the rows. A null or empty data list leaves the list
                        // empty.
                        if (fileBean.getCode() == 200) {
                            adapter.clear();
                            List<FileBean.DataBean> list = fileBean.getData();
                            if (list != null && list.size() > 0) {
                                adapter.addAll(list);
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // A non-200 reply is shown through ToastUtils with its code and info,
                            // and the current rows stay.
                            ToastUtils.show(mContext, fileBean.getCode(), fileBean.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse failure hides the loading indicator and toasts the
                        // exception message.
                        dismissLoading();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    private void initlistview() {
        // convert runs for every row each time the list is bound, so each view's state and
        // listener is set again, because a reused row view would otherwise keep another item's
        // setup.
        adapter = new QuickAdapter<FileBean.DataBean>(this, R.layout.item_yunwendang) {
            @Override
            protected void convert(BaseAdapterHelper helper, final FileBean.DataBean item) {
                ImageView iv_image = helper.getView(R.id.iv_image);
                ImageView ivCollect = helper.getView(R.id.iv_collect);
                TextView tv_typename = helper.getView(R.id.tv_typename);
                TextView tv_size = helper.getView(R.id.tv_size);
                TextView tv_ordertime = helper.getView(R.id.tv_ordertime);
                ImageButton ib_more = helper.getView(R.id.ib_more);

                LinearLayout ll_main = helper.getView(R.id.ll_main);
                LinearLayout ll_more = helper.getView(R.id.ll_more);

                CheckBox cb_select = helper.getView(R.id.cb_select);

                // These final copies are captured by the click listeners below. Each listener
                // therefore acts on the item it was bound with, even after the row view is reused.
                final String id = item.getFileId();
                final String fn = item.getFileName();
                final String ftype = item.getFileType();

                String name = item.getFileName();
                String size = item.getFileSize();
                String orderTime = item.getCreateDate();

                tv_typename.setText(name);
                tv_size.setText(size);
                // Only the first 16 characters of the creation date are shown. When the date is
                // null, the text view keeps its previous text.
                if (orderTime != null) {
                    tv_ordertime.setText(orderTime.substring(0, 16));
                }

                // The collected marker shows when collectionUserId is a non-empty string that
                // contains the current user id. contains is a substring test, not an exact match
                // on the id.
                if (StringUtil.checkStr(item.getCollectionUserId())) {
                    if (item.getCollectionUserId().contains(LvConfig.userid)) {
                        //已收藏
                        ivCollect.setVisibility(View.VISIBLE);
                    } else {
                        ivCollect.setVisibility(View.GONE);
                    }
                } else {
                    ivCollect.setVisibility(View.GONE);
                }

                // A type of exactly "folder" marks a folder. Folders get the folder icon, and a
                // tap opens the second-level screen instead of a browser.
                if (ftype != null && ftype.equals("folder")) {
                    GlideUtil.loadAvatarPictures(R.drawable.icon_file_sywj, iv_image);

                    ll_main.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //查看文件夹下的文件
                            Bundle bundle = new Bundle();
                            bundle.putString("fileId", id);
                            bundle.putString("condition", condition);
                            bundle.putString("folderType", "folder");
                            bundle.putString("folderCreateUserId", item.getCreateUserId());
                            bundle.putString("titlename", fn);

                            // The current title is passed on under "ismyfolder", so the next
                            // screen can tell whether it was reached from the "我的文件" list.
                            bundle.putString("ismyfolder", titlename);
                            startActivity(bundle, YunWendangDetailSecondActivity.class);

                        }
                    });
                } else {

                    // The icon is picked from the file type string. dwg shares the Excel icon,
                    // only "pptx" gets the PowerPoint icon, and any other type gets the generic
                    // file icon. When ftype is null, no icon is loaded.
                    if (ftype != null) {
                        if (ftype.equals("mp4") || ftype.equals("mp3") || ftype.equals("wmv")) {
                            GlideUtil.loadAvatarPictures(R.drawable.ic_video, iv_image);
                        } else if (ftype.equals("jpg") || ftype.equals("png")) {
                            GlideUtil.loadAvatarPictures(R.drawable.ic_photo, iv_image);
                        } else if (ftype.equals("xls") || ftype.equals("xlsx")) {

                            GlideUtil.loadAvatarPictures(R.drawable.ic_excel, iv_image);
                        } else if (ftype.equals("dwg")) {

                            GlideUtil.loadAvatarPictures(R.drawable.ic_excel, iv_image);
                        } else if (ftype.equals("txt")) {
                            GlideUtil.loadAvatarPictures(R.drawable.ic_file, iv_image);
                        } else if (ftype.equals("doc") || ftype.equals("docx")) {
                            GlideUtil.loadAvatarPictures(R.drawable.ic_word, iv_image);
                        } else if (ftype.equals("pdf")) {
                            GlideUtil.loadAvatarPictures(R.drawable.ic_pdf, iv_image);
                        } else if (ftype.equals("pptx")) {
                            GlideUtil.loadAvatarPictures(R.drawable.ic_ppt, iv_image);
                        } else {
                            GlideUtil.loadAvatarPictures(R.drawable.ic_file, iv_image);
                        }
                    }


                    ll_main.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The stored path loses its first character and is appended to
                            // Constant.baseurl. For example, "/upload/a.pdf" opens baseurl +
                            // "upload/a.pdf". An empty path or one of length 1 does nothing.
                            String filepath = item.getFilePath();
                            LogUtil.e("filepath ", filepath);
                            if (!TextUtils.isEmpty(filepath)) {
                                if (filepath.length() > 1) {
                                    String relativePath = filepath.substring(1, filepath.length());
                                    LogUtil.e("filepath substring", relativePath);
                                    ScreeenUtils.openBrowser(YunWendangDetailActivity.this, Constant.baseurl + relativePath);
                                }
                            }
                        }
                    });
                }


                // Rows that are not folders get a collect menu. Under "我的文件" it has three options
                // through collectdiagol or cancelcollectDiagol. Elsewhere it is a one-option sheet
                // that only collects or uncollects. The collected test is the same substring check
                // used for the marker.
                if (ftype != null && !ftype.equals("folder")) {
                    ll_more.setVisibility(View.VISIBLE);
                    ll_more.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            if (titlename.equals("我的文件")) {
                                if (StringUtil.checkStr(item.getCollectionUserId())) {
                                    if (item.getCollectionUserId().contains(LvConfig.userid)) {
                                        //取消收藏
                                        cancelcollectDiagol(id, ftype);
                                    } else {
                                        collectdiagol(id, ftype);
                                    }
                                } else {
                                    collectdiagol(id, ftype);
                                }
                            } else {
                                if (StringUtil.checkStr(item.getCollectionUserId())) {
                                    if (item.getCollectionUserId().contains(LvConfig.userid)) {
                                        //取消收藏
                                        final String[] namearry = {"取消收藏"};
                                        try {
                                            // Uncollect sheet. Position -1 is ignored, and
                                            // position 0 sends collect with logtype 2.
                                            AlertView alertView = new AlertView(null, null, "取消",
                                                    null, namearry, YunWendangDetailActivity.this, AlertView.Style.ActionSheet, new com.bigkoo.alertview.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(Object object, int position) {
                                                    if (position != -1) {
                                                        showToast("你选择了" + namearry[position]);
                                                        if (position == 0) {
                                                            collect(id, 2);
                                                        }

                                                    }

                                                }
                                            });
                                            alertView.show();
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }

                                    } else {
                                        //添加收藏
                                        final String[] namearry = {"收藏"};
                                        try {
                                            // Collect sheet for an item whose collection field
                                            // names other users. Position 0 sends collect with
                                            // logtype 1.
                                            AlertView alertView = new AlertView(null, null, "取消",
                                                    null, namearry, YunWendangDetailActivity.this, AlertView.Style.ActionSheet, new com.bigkoo.alertview.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(Object object, int position) {
                                                    if (position != -1) {
                                                        if (position == 0) {
                                                            collect(id, 1);
                                                        }

                                                    }

                                                }
                                            });
                                            alertView.show();
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }

                                    }
                                } else {
                                    //添加收藏
                                    final String[] namearry = {"收藏"};
                                    try {
                                        // Collect sheet for an item with an empty collection
                                        // field. Position 0 sends collect with logtype 1.
                                        AlertView alertView = new AlertView(null, null, "取消",
                                                null, namearry, YunWendangDetailActivity.this, AlertView.Style.ActionSheet, new com.bigkoo.alertview.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(Object object, int position) {
                                                if (position != -1) {
                                                    if (position == 0) {
                                                        collect(id, 1);
                                                    }

                                                }

                                            }
                                        });
                                        alertView.show();
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }

                                }
                            }

                        }
                    });
                } else {
                    //文件夹
                    ll_more.setVisibility(View.VISIBLE);
                    // Folder rows get a share-or-delete sheet only under "我的文件". Elsewhere the
                    // click does nothing. Delete sends an empty file array and a one-element
                    // folder array holding this folder's id.
                    ll_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (titlename.equals("我的文件")) {

                                final String[] namearry = {"分享", "删除"};

                                try {
                                    AlertView alertView = new AlertView(null, null, "取消",
                                            null, namearry, YunWendangDetailActivity.this, AlertView.Style.ActionSheet, new com.bigkoo.alertview.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(Object object, int position) {
                                            if (position != -1) {
                                                // The toast names the chosen entry by indexing
                                                // namearry, which the -1 check above makes valid.
                                                showToast("你选择了" + namearry[position]);
                                                if (position == 0) {
                                                    share(id, ftype);
                                                } else if (position == 1) {
                                                    String[] filearry = new String[0];
                                                    String[] folderarry = {id};
                                                    deletefolder(filearry, folderarry);
                                                }

                                            }

                                        }
                                    });
                                    alertView.show();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }


                            }

                        }
                    });
                }

                // In selection mode the row body stops taking taps and the more button hides, so a
                // tap reaches only the checkbox. Leaving the mode makes the body clickable again.
                if (show) {
                    ll_more.setClickable(false);
                    ll_more.setVisibility(View.VISIBLE);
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
                cb_select.setChecked(folderlist.contains(id) || filelist.contains(id));

                //我的文件才有长按编辑
                if (titlename.equals("我的文件")) {
                    // The long press sets show, reveals the bottom bar and rebinds every row, so
                    // all rows switch to checkboxes together.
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

                // Each tap toggles the item's id in the selection. Folders go to folderlist. Files
                // go to filelist and their types to filetypelist at the same index, which keeps
                // those two lists parallel.
                cb_select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Folders and files go to different lists, because the server's remove
                        // request takes file ids and folder ids separately.
                        if (ftype != null && ftype.equals("folder")) {
                            if (folderlist.contains(item.getFileId())) {
                                folderlist.remove(item.getFileId());
                            } else {
                                folderlist.add(item.getFileId());
                            }
                        } else {
                            if (filelist.contains(item.getFileId())) {
                                // The type is removed by index before the id is removed, because
                                // indexOf must still find the id to locate the matching type.
                                filetypelist.remove(filelist.indexOf(item.getFileId()));
                                filelist.remove(item.getFileId());
                            } else {
                                filelist.add(item.getFileId());
                                filetypelist.add(ftype);
                            }
                        }
                    }
                });
            }
        };
        // The adapter is attached once. Every later data change goes through adapter.clear, addAll
        // and notifyDataSetChanged.
        listView.setAdapter(adapter);

    }

    /**
     * Menu for an uncollected file under "我的文件". Position 0 collects (logtype 1), position 1 opens
     * the share screen, and position 2 deletes this file alone, sent as a one-element file array
     * with an empty folder array.
     */
    private void collectdiagol(final String id, final String filetype) {
        final String[] namearry = {"收藏", "分享", "删除"};
        try {
            AlertView alertView = new AlertView(null, null, "取消",
                    null, namearry, this, AlertView.Style.ActionSheet, new com.bigkoo.alertview.OnItemClickListener() {
                @Override
                public void onItemClick(Object object, int position) {
                    if (position != -1) {
                        showToast("你选择了" + namearry[position]);
                        if (position == 0) {
                            collect(id, 1);
                        } else if (position == 1) {
                            share(id, filetype);
                        } else if (position == 2) {
                            String[] filearry = {id};
                            String[] folderarry = new String[0];
                            deletefolder(filearry, folderarry);
                        }

                    }

                }
            });
            alertView.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same menu for a file the user has already collected, except that position 0 sends logtype 2
     * to remove it from the collection.
     */
    private void cancelcollectDiagol(final String id, final String filetype) {
        final String[] namearry = {"取消收藏", "分享", "删除"};
        try {
            AlertView alertView = new AlertView(null, null, "取消",
                    null, namearry, this, AlertView.Style.ActionSheet, new com.bigkoo.alertview.OnItemClickListener() {
                @Override
                public void onItemClick(Object object, int position) {
                    if (position != -1) {
                        showToast("你选择了" + namearry[position]);
                        if (position == 0) {
                            collect(id, 2);
                        } else if (position == 1) {
                            share(id, filetype);
                        } else if (position == 2) {
                            String[] filearry = {id};
                            String[] folderarry = new String[0];
                            deletefolder(filearry, folderarry);
                        }

                    }

                }
            });
            alertView.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Single-item share. It opens ChoosePersonActivity with the id and type under "singfileid" and
     * "singfiletype". A null id opens nothing.
     */
    private void share(final String id, final String ftype) {
        if (id != null) {
            Bundle bundle = new Bundle();
            bundle.putString("singfileid", id);
            bundle.putString("singfiletype", ftype);
            startActivity(bundle, ChoosePersonActivity.class);
        }
    }

    /**
     * Sends both id arrays in one RemoveRq. Its data field is the Gson JSON of RemoveRq.DataBean,
     * and the user id, token, "APP" and ip address go alongside. The bottom bar can send files and
     * folders together, while the row menus send one of the arrays empty.
     */
    private void deletefolder(String[] fileIds, String[] folderIds) {
        showLoading();
        RemoveRq.DataBean dataBean = new RemoveRq.DataBean(fileIds, folderIds);
        String dataJson = new Gson().toJson(dataBean);
        RemoveRq removeRq = new RemoveRq(dataJson, LvConfig.userid, LvConfig.token, "APP", LvConfig.bean.getIpaddress());
        Api.getAcountApi().removeform(removeRq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DetailBean detailBean) {
                        // The loading indicator is hidden before the code is checked, so a failure
                        // reply also closes it.
                        dismissLoading();
                        if (detailBean.getCode() == 200) {
                            showToast(detailBean.getInfo());
                            // The list empties at once and reloads from the current condition.
                            // Selection mode is left and the selection is cleared.
                            filelist.clear();
                            filetypelist.clear();
                            folderlist.clear();
                            adapter.clear();
                            getdata(condition);
                            show = false;
                            ll_bottom.setVisibility(View.GONE);
                            adapter.notifyDataSetChanged();
                        } else {
                            // On a non-200 reply the selection and selection mode stay as they
                            // were, so the user can retry.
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
     * 收藏(1)或取消收藏(2)
     */
    private void collect(String fileid, int logtype) {
        // Uses the same envelope as the other requests but shows no loading indicator. Each
        // success clears the adapter, reloads through getdata and leaves selection mode.
        CollectRq.DataBean dataBean = new CollectRq.DataBean(fileid, logtype);
        String dataJson = new Gson().toJson(dataBean);
        CollectRq collectRq = new CollectRq(dataJson, LvConfig.userid, LvConfig.token, "APP", LvConfig.bean.getIpaddress());
        Api.getAcountApi().getcollection(collectRq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CollectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(CollectBean collectBean) {
                        if (collectBean.getCode() == 200) {
                            adapter.clear();
                            getdata(condition);
                            show = false;
                            ll_bottom.setVisibility(View.GONE);
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.show(mContext, collectBean.getCode(), collectBean.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed collect only toasts the message. The list and selection mode
                        // stay as they were.
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @OnClick({R.id.tv_share, R.id.tv_bottomdelete, R.id.tv_bottomcollect})
    public void onViewClicked(View view) {
        // Handles the three bottom-bar buttons, which act on the selection lists filled by the row
        // checkboxes.
        switch (view.getId()) {
            case R.id.tv_bottomdelete:
                if (filelist.size() > 0 || folderlist.size() > 0) {
                    // The lists are copied to arrays before the request starts, so clearing them
                    // on success leaves the sent ids unaffected.
                    filearry = filelist.toArray(new String[filelist.size()]);
                    folderarry = folderlist.toArray(new String[folderlist.size()]);
                    deletefolder(filearry, folderarry);
                } else {
                    showToast("请选择文件");
                }
                break;
            case R.id.tv_bottomcollect:
                // Any ticked folder blocks the whole bulk collect. For example, two files and one
                // folder ticked gives a toast, and no request is sent.
                if (folderlist.size() > 0) {
                    showToast("不能收藏文件夹");
                } else {
                    if (filelist.size() > 0) {
                        // Sends one collect request per file. With three files ticked, three
                        // requests go out, and each success calls getdata again.
                        for (int i = 0; i < filelist.size(); i++) {
                            collect(filelist.get(i), 1);
                        }
                        // The selection is cleared as soon as the requests are sent, without
                        // waiting for replies. show stays true until a collect succeeds.
                        filelist.clear();
                        filetypelist.clear();
                        folderlist.clear();
                    } else {
                        showToast("请选择文件");
                    }
                }

                break;
            case R.id.tv_share:
                if (filelist.size() == 0) {
                    showToast("请选择文件");
                }
                // With exactly one file and no folder, index 0 of filetypelist is read alongside
                // it. Both lists are filled together by the checkbox handler, so they stay the same
                // length.
                if (filelist.size() == 1 && folderlist.size() == 0) {
                    //单文件分享
                    share(filelist.get(0), filetypelist.get(0));
                } else {
                    // Two or more files, or any folder, go to ChoosePersonActivity as one
                    // Serializable YunChooseBean under "list". For example, one file with one
                    // folder takes this path, not the single-file share.
                    if (filelist.size() > 0 || folderlist.size() > 0) {
                        YunChooseBean bean = new YunChooseBean(folderlist, filelist, filetypelist);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("list", bean);
                        startActivity(bundle, ChoosePersonActivity.class);
                    }

                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first leaves selection mode, clears the selection and hides the bottom bar. Only a
        // second press closes the screen.
        if (this.show) {
            this.show = false;
            filelist.clear();
            filetypelist.clear();
            folderlist.clear();
            ll_bottom.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            finish();
        }
    }
}
