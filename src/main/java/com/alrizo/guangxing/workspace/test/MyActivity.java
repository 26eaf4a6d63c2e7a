/*
 * Requests a process scheme by the id passed in the bundle and lists its nodes in flow order.
 * getData runs the request on an io thread and handles the reply on the main thread. onNext picks
 * the start node and copies the scheme lines, then lunxun walks the lines from node to node,
 * appending each one to mData. The adapter displays that same list, so notifyDataSetChanged
 * refreshes it once the walk ends.
 */
package com.alrizo.guangxing.workspace.test;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.hyphenate.easeui.LvConfig;
import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.utils.LogUtil;
import com.alrizo.guangxing.Network.Api;
import com.alrizo.guangxing.Network.apibean.RequestBean.ProcessDetailRq;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyActivity extends BaseActivity {
    @BindView(R.id.listview)
    ListView listView;
    private MyAdapter mAdapter;
    private TestDto mTestDto;
    /**
     * Shared with MyAdapter. Nodes are appended here in walk order.
     */
    private List<TestDto.DataBean.SchemeInfoBean.SchemeNodesBean> mData = new ArrayList<>();
    /**
     * Every node in the reply, in reply order. lunxun searches it by node id.
     */
    List<TestDto.DataBean.SchemeInfoBean.SchemeNodesBean> schemeNodesData = new ArrayList<>();
    private List<TestDto.DataBean.SchemeInfoBean.SchemeLinesBean> schemeLines = new ArrayList<>();
    private String processschemeid;

    @Override
    protected void onGetBundle(Bundle bundle) {
        processschemeid = bundle.getString("processschemeid");
    }

    @Override
    protected int getViewId() {
        return R.layout.list;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mAdapter = new MyAdapter(this, mData);
        listView.setAdapter(mAdapter);
        getData();

    }

    private void getData() {
        ProcessDetailRq.DataBean dataBean = new ProcessDetailRq.DataBean(processschemeid);
        String data = new Gson().toJson(dataBean);
        // The request wraps the JSON of the scheme id together with user id, token, client type
        // and IP address from LvConfig.
        ProcessDetailRq detailRq = new ProcessDetailRq(data, LvConfig.userid, LvConfig.token, "APP", LvConfig.bean.getIpaddress());
        Api.getAcountApi().getprocessschemes(detailRq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TestDto>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the base activity so it can be tracked
                        // along with the activity's other disposables.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(TestDto testDto) {
                        // A refused request (e.g. an unknown scheme) carries no data: its message is shown.
                        if (testDto.getCode() != 200 || testDto.getData() == null) {
                            ToastUtils.show(mContext, testDto.getCode(), testDto.getInfo());
                            return;
                        }
                        mTestDto = testDto;
                        schemeNodesData.clear();
                        schemeNodesData.addAll(mTestDto.getData().getSchemeInfo().getSchemeNodes());
                        // Stays 0 when no node is named 开始, so the first node in the reply becomes
                        // the start.
                        int qidian = 0;
                        for (int x = 0; x < schemeNodesData.size(); x++) {
                            if (schemeNodesData.get(x).getNodeName().equals("开始")) {
                                qidian = x;
                                break;
                            }
                        }
                        // A scheme without nodes leaves the list empty.
                        if (schemeNodesData.isEmpty()) {
                            return;
                        }
                        mData.add(schemeNodesData.get(qidian));
                        schemeLines.clear();
                        schemeLines.addAll(mTestDto.getData().getSchemeInfo().getSchemeLines());
                        // Example: nodes A (开始), B, C with lines A→B and B→C. mData is [A], then
                        // lunxun adds B, then C, and stops at size 3.
                        lunxun(qidian);
                        LogUtil.e("sadfdf", "mData=" + mData.size());
                        LogUtil.e("sadfdf", "schemeNodesData=" + schemeNodesData.size());
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        showToast("网络错误" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    // Follows the scheme lines from node x, appending each next node in order
    private void lunxun(int x) {
        // Ends the walk once mData holds as many entries as there are nodes.
        if (mData.size() == schemeNodesData.size()) {
            return;
        }
        // Only the first line leaving node x that reaches a known node is followed. The return
        // after the recursion skips any other outgoing lines, so branches are not listed.
        for (int y = 0; y < schemeLines.size(); y++) {
            if (schemeNodesData.get(x).getNodeId().equals(schemeLines.get(y).getFrom())) {
                for (int i = 0; i < schemeNodesData.size(); i++) {
                    if (schemeLines.get(y).getTo().equals(schemeNodesData.get(i).getNodeId())) {
                        mData.add(schemeNodesData.get(i));
                        lunxun(i);
                        return;
                    }
                }
            }
        }

    }
}
