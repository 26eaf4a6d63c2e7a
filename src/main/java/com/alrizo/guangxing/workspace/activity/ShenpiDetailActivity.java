/*
 * Shows one approval request: the extras passed in fill the header, a request for the process
 * scheme fills a progress list and a form-details list, and, unless MyType is 1, a floating menu
 * lets the user approve or reject it. onGetBundle reads the ids and the header text and starts
 * getData. The response handler writes into adapter and adapters, which init creates, and stores
 * the form description in desc. The approve and reject items only call agree once desc is set, so
 * they do nothing until the detail response has arrived. A successful decision posts a refresh
 * event and closes the screen.
 */
package com.alrizo.guangxing.workspace.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.hyphenate.easeui.LvConfig;
import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.adapter.ListView.BaseAdapterHelper;
import com.norsarix.simgalibrary.adapter.ListView.QuickAdapter;
import com.norsarix.simgalibrary.utils.LogUtil;
import com.wangjie.rapidfloatingactionbutton.RapidFloatingActionHelper;
import com.wangjie.rapidfloatingactionbutton.RapidFloatingActionLayout;
import com.alrizo.guangxing.Network.Api;
import com.alrizo.guangxing.Network.apibean.RequestBean.ProcessDetailRq;
import com.alrizo.guangxing.Network.apibean.RequestBean.VerificationprocessRq;
import com.alrizo.guangxing.Network.apibean.ResponseBean.ItemProcessBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.ProcessDetailBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.VerificationprocessBean;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.bean.EaseBean;
import com.alrizo.guangxing.utils.ToastUtils;
import com.alrizo.guangxing.weight.PromotedActionsLibrary;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ShenpiDetailActivity extends BaseActivity {

    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.tv_depname)
    TextView tv_depname;
    @BindView(R.id.toplistview)
    ListView toplistview;

    /**
     * Progress rows shown in listView: a 开始 row, at most one node row and at most one closing row.
     */
    private QuickAdapter<ItemProcessBean> adapter;
    /**
     * Label and value rows of the submitted form, shown in toplistview.
     */
    private QuickAdapter<EaseBean> adapters;

    private RapidFloatingActionLayout rfaLayout;
    private RapidFloatingActionHelper rfabHelper;

    @BindView(R.id.container)
    FrameLayout frameLayout;
    /**
     * Read from the extras; when it equals 1, init adds no approve or reject actions.
     */
    private int MyType;


    @Override
    protected void onGetBundle(Bundle bundle) {
        // processschemeid, createusername and id are kept in fields because getData and the menu
        // handlers need them later; the other extras only fill the header views.
        MyType = bundle.getInt("MyType");
        String type = bundle.getString("type");
        processschemeid = bundle.getString("processschemeid");
        String title = bundle.getString("title");
        createusername = bundle.getString("createusername");
        String time = bundle.getString("time");
        int dregree = bundle.getInt("degree");
        String content = bundle.getString("content");
        id = bundle.getString("id");

        LogUtil.e("title"+title);

        //设置一级界面的显示
        tv_name.setText(createusername);
        // A degree of 1 gives a red 紧急 label; any other value, including a missing extra (which
        // getInt reads as 0), gives a green 普通 label.
        if(dregree==1){
            tv_dregree.setTextColor(getResources().getColor(R.color.redfb6));
            tv_dregree.setText("紧急");
        }else {
            tv_dregree.setTextColor(getResources().getColor(R.color.green4d));
            tv_dregree.setText("普通");
        }
        tv_time.setText(time);
        tv_typename.setText(type);
        tv_title.setText(title);
        // Without a scheme id no request is made, so both lists stay empty and desc stays null,
        // which leaves the approve and reject items inert.
        if (processschemeid != null) {
            getData(processschemeid);
        }
    }

    /**
     * Requests the process scheme for the given id: the id is wrapped in a DataBean and serialized
     * to a JSON string, which travels as the data field next to the user id, token, the literal
     * APP and the stored IP address.
     */
    private void getData(String processschemeid) {
        showLoading();
        ProcessDetailRq.DataBean dataBean = new ProcessDetailRq.DataBean(processschemeid);
        String data = new Gson().toJson(dataBean);
        ProcessDetailRq processDetailRq = new ProcessDetailRq(data, LvConfig.userid, LvConfig.token, "APP", LvConfig.bean.getIpaddress());
        // The call runs on the io scheduler and the result is delivered on the main thread,
        // because the handler updates views and adapters; the subscription is handed to
        // addDisposable.
        Api.getAcountApi().getprocessscheme(processDetailRq).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ProcessDetailBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(ProcessDetailBean processDetailBean) {
                dismissLoading();
                // Anything other than code 200 with non-null data shows the server's code and info
                // instead of filling the lists.
                if (processDetailBean.getCode() == 200 && processDetailBean.getData() != null) {
                        //设置部门
                        tv_depname.setText(processDetailBean.getData().getFrmEntity().getFrmValue().getDepartmentName());
                        List<ProcessDetailBean.DataBean.SchemeInfoBean.SchemeNodesBean> schemeNodes = processDetailBean.getData().getSchemeInfo().getSchemeNodes();
                        // Returning here leaves the department text set but both lists empty and
                        // desc null.
                        if (schemeNodes == null) {
                            return;
                        }
                        List<ItemProcessBean> beans = new ArrayList<>();
                        beans.add(new ItemProcessBean("开始", ""));
                        // nonodename holds the first untagged node, while nodename and nodetag
                        // hold the last tagged node seen before it; nodetag starts as 等待审批, so an
                        // untagged node on its own is shown with that label.
                        String nonodename = null;
                        String nodename = null;
                        String nodetag = "等待审批";
                        // The walk stops at the first node whose tag is empty, so tagged nodes
                        // after it are never read. Example: startround, A tagged 1, B untagged,
                        // endround yields nodename A with 已通过 and nonodename B.
                        for (int i = 0; i < schemeNodes.size(); i++) {
                            ProcessDetailBean.DataBean.SchemeInfoBean.SchemeNodesBean node = schemeNodes.get(i);
                            String nodeType = node.getNodeType();
                            // Start and end markers are skipped here; the start is represented by
                            // the fixed 开始 row, and the end marker is handled after the loop.
                            if (nodeType.equals("startround") || nodeType.equals("endround")) {
                                continue;
                            }
                            String tag = node.getTaged();
                            if (TextUtils.isEmpty(tag)) {
                                nonodename = node.getNodeName();
                                break;
                            } else {
                                // Tags -1, 1 and 0 become 不通过, 已通过 and 被驳回; any other tag value is
                                // shown unchanged.
                                if (tag.equals("-1")) {
                                    tag = "不通过";
                                } else if (tag.equals("1")) {
                                    tag = "已通过";
                                } else if (tag.equals("0")) {
                                    tag = "被驳回";
                                }
                            }
                            nodename = node.getNodeName();
                            nodetag = tag;
                        }
                        // Only one middle row is added, and the last tagged node takes precedence
                        // over the untagged one, so in the example above B does not appear.
                        if (nodename != null) {
                            beans.add(new ItemProcessBean(nodename, nodetag));
                        } else if (nonodename != null) {
                            beans.add(new ItemProcessBean(nonodename, nodetag));
                        }

                        // The closing row is added when the last node in the list is the endround
                        // node. It uses that node's name and raw tag, or 结束 when the tag is empty.
                        if (schemeNodes.size() > 0) {
                            ProcessDetailBean.DataBean.SchemeInfoBean.SchemeNodesBean bean = schemeNodes.get(schemeNodes.size() - 1);
                            if (bean.getNodeType().equals("endround")) {
                                String taged = bean.getTaged();
                                if (!TextUtils.isEmpty(taged)) {
                                    beans.add(new ItemProcessBean(bean.getNodeName(), taged));
                                } else {
                                    beans.add(new ItemProcessBean("结束", ""));
                                }
                            }
                        }
                        // The form name picks which fields become rows; every branch ends with a
                        // 说明 row holding the description.
                        ProcessDetailBean.DataBean.FrmEntityBean frmEntity = processDetailBean.getData().getFrmEntity();
                        ProcessDetailBean.DataBean.FrmEntityBean.FrmValueBean frmValue = frmEntity.getFrmValue();
                        String frmName = frmEntity.getFrmName();
                        List<EaseBean> rows = new ArrayList<>();
                        // desc takes the form description here; the approve and reject items only
                        // act while it is non-null.
                        desc = frmEntity.getFrmValue().getDescription();
                        // Only the 请假申请表 and 加班申请表（个人） branches write the form name into
                        // tv_biaoti.
                        if (frmName.equals("请假申请表")) {
                            tv_biaoti.setText(frmName);
                            EaseBean beginDateRow = new EaseBean("开始时间", frmValue.getBeginDate());
                            EaseBean endDateRow = new EaseBean("结束时间", frmValue.getEndDate());
                            EaseBean durationRow = new EaseBean("请假时长(小时)", frmValue.getDateTimeRange());
                            EaseBean descriptionRow = new EaseBean("说明", frmValue.getDescription());

                            rows.add(beginDateRow);
                            rows.add(endDateRow);
                            rows.add(durationRow);
                            rows.add(descriptionRow);
                        } else if (frmName.equals("加班申请表（个人）")) {
                            tv_biaoti.setText(frmName);
                            EaseBean createDateRow = new EaseBean("创建时间", frmValue.getCreateDate());
                            EaseBean overTimeRow = new EaseBean("加班时间", frmValue.getOverTime());
                            EaseBean descriptionRow = new EaseBean("说明", frmValue.getDescription());
                            rows.add(createDateRow);
                            rows.add(overTimeRow);

                            rows.add(descriptionRow);
                        } else if (frmName.equals("补卡申请")) {
                            EaseBean createDateRow = new EaseBean("创建时间", frmValue.getCreateDate());
                            EaseBean repairTimeRow = new EaseBean("补卡时间", frmValue.getRepairTime());
                            EaseBean descriptionRow = new EaseBean("说明", frmValue.getDescription());
                            rows.add(createDateRow);
                            rows.add(repairTimeRow);

                            rows.add(descriptionRow);
                        } else {
                            EaseBean createDateRow = new EaseBean("创建时间", frmValue.getCreateDate());
                            EaseBean descriptionRow = new EaseBean("说明", frmValue.getDescription());
                            rows.add(createDateRow);
                            rows.add(descriptionRow);
                        }
                        // addAll appends to whatever the adapters already hold, and each list is
                        // redrawn after its rows are added.
                        adapters.addAll(rows);
                        adapters.notifyDataSetChanged();
                        adapter.addAll(beans);
                        adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show(mContext, processDetailBean.getCode(), processDetailBean.getInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The loading indicator shown by getData is dismissed on failure as well, and the
                // error message is appended to 网络错误.
                dismissLoading();
                showToast("网络错误" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @BindView(R.id.tv_titlesss)
    TextView tv_title;
    @BindView(R.id.tv_dregree)
    TextView tv_dregree;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_typename)
    TextView tv_typename;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_biaoti)
    TextView tv_biaoti;

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("流程详情");

        // Both adapters are created here because the detail response handler writes into them.
        initlistviewqingjia();
        initlistview();
        // For MyType 1 no floating menu is built, so the screen only displays the request.
        if (MyType != 1) {
            // The menu is placed inside frameLayout; the two action items are registered first and
            // addMainItem is called last.
            PromotedActionsLibrary lib = new PromotedActionsLibrary();
            lib.setup(getApplicationContext(), frameLayout);
            lib.addItem(getResources().getDrawable(R.drawable.approval_btn_green), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The green item approves with result 1, but only once desc has been filled by
                    // the detail response.
                    if (desc != null) {
                        agree(id, createusername, desc, "1");
                    }

                }
            });
            lib.addItem(getResources().getDrawable(R.drawable.approval_btn_yellow), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The yellow item shows 拒绝 on every tap, then sends result 2 under the same
                    // desc condition.
                    showToast("拒绝");
                    if (desc != null) {
                        agree(id, createusername, desc, "2");
                    }
                }
            });
            lib.addMainItem(getResources().getDrawable(R.drawable.ic_shenpi));
        }

    }

    /**
     * Kept from the extras and the detail response so the menu handlers can pass them to agree.
     */
    private String id, createusername, desc;


    private Map<String, String> asd = new HashMap<>();

    private String processschemeid;

    /**
     * Sends the decision for the request id: the id, creator name, description, the user's role
     * name, two empty strings and the result are serialized into the data field of the request. No
     * loading indicator is shown while it runs.
     */
    private void agree(String id, String createusername, String desc, String result) {
        VerificationprocessRq.ChildDataBean childDataBean = new VerificationprocessRq.ChildDataBean(id, createusername, desc, LvConfig.bean.getRolename(), "", "", result);
        String data = new Gson().toJson(childDataBean);
        VerificationprocessRq verificationprocessRq = new VerificationprocessRq(data, LvConfig.userid, LvConfig.token, "APP", LvConfig.bean.getIpaddress());
        Api.getAcountApi().verificationprocess(verificationprocessRq).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<VerificationprocessBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(VerificationprocessBean verificationprocessBean) {
                // On code 200 the string refreshWaitShenpiList is posted on the default EventBus
                // so that subscribers can reload, then the server's info is shown and the screen
                // closes.
                if (verificationprocessBean.getCode() == 200) {
                    EventBus.getDefault().post("refreshWaitShenpiList");
                    showToast(verificationprocessBean.getInfo());
                    finish();
                } else {
                    ToastUtils.show(mContext, verificationprocessBean.getCode(), verificationprocessBean.getInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failure only shows the exception message; the screen stays open, so the user
                // can tap again.
                showToast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void initlistview() {
        // Each progress row shows the node name, its status label and a step number taken from the
        // row position.
        adapter = new QuickAdapter<ItemProcessBean>(this, R.layout.item_shenpidetail) {
            @Override
            protected void convert(BaseAdapterHelper helper, ItemProcessBean item) {
                String title = item.getTitle();
                String tag = item.getTag();
                int position = helper.getPosition();
                TextView tv_name = helper.getView(R.id.tv_name);
                TextView tv_desc = helper.getView(R.id.tv_desc);
                TextView bt_jindu = helper.getView(R.id.bt_jindu);

                tv_name.setText(title);
                tv_desc.setText(tag);
                // position + 1 is evaluated before the string concatenation, so the first row
                // shows 1 and the third shows 3.
                bt_jindu.setText(position + 1 + "");
            }
        };
        listView.setAdapter(adapter);
    }

    private void initlistviewqingjia() {
        // Each form row shows a label and its value.
        adapters = new QuickAdapter<EaseBean>(this, R.layout.item_wenben) {
            @Override
            protected void convert(BaseAdapterHelper helper, EaseBean easeBean) {
                TextView tv_title = helper.getView(R.id.tv_titles);
                TextView tv_desc = helper.getView(R.id.tv_content);

                tv_title.setText(easeBean.getTitle());
                tv_desc.setText(easeBean.getContent());
            }
        };
        toplistview.setAdapter(adapters);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_shenpi_detail;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }
}
