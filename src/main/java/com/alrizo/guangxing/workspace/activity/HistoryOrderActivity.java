/*
 * Shows the user's order history. A single request made at start fetches the order rows, and each
 * row is drawn with its date label plus the breakfast, lunch and dinner status and order time.
 * init builds the QuickAdapter before getData runs, so the reply can add rows straight into it.
 * The request carries fixed arguments, sorted by ModifyDate in descending order, together with the
 * user id, token and IP address from LvConfig.
 */
package com.alrizo.guangxing.workspace.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.hyphenate.easeui.LvConfig;
import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.adapter.ListView.BaseAdapterHelper;
import com.norsarix.simgalibrary.adapter.ListView.QuickAdapter;
import com.alrizo.guangxing.Network.Api;
import com.alrizo.guangxing.Network.apibean.RequestBean.HistoryOrderRq;
import com.alrizo.guangxing.Network.apibean.ResponseBean.HistoryOrdListBean;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HistoryOrderActivity extends BaseActivity {
    @BindView(R.id.listview)
    ListView listview;
    /**
     * Rows are only ever added to this adapter and never cleared; the activity loads them once,
     * from init.
     */
    private QuickAdapter<HistoryOrdListBean.DataBean.RowsBean> adapter;

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_history_order;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("历史订单");
        initlistview();
        getData();
    }

    private void getData() {
        showLoading();
        // The "ModifyDate" and "desc" sort puts the most recently changed orders first; the body
        // is turned into JSON with Gson and sent as a string inside HistoryOrderRq.
        HistoryOrderRq.DataBean dataBean = new HistoryOrderRq.DataBean(1, 100, "ModifyDate", "desc", null);
        String jsonData = new Gson().toJson(dataBean);
        HistoryOrderRq historyOrderRq = new HistoryOrderRq(jsonData, LvConfig.userid, LvConfig.token, "APP", LvConfig.bean.getIpaddress());
        Api.getAcountApi()
                .getHistoryorder(historyOrderRq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HistoryOrdListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(HistoryOrdListBean historyBean) {
                        dismissLoading();
                        // A 200 code with null data goes to the error toast, just like a non-200
                        // code. A 200 code with an empty or null row list shows nothing and gives
                        // no message.
                        if (historyBean.getCode() == 200 && historyBean.getData() != null) {
                            List<HistoryOrdListBean.DataBean.RowsBean> rows = historyBean.getData().getRows();
                            if (rows != null && rows.size() > 0) {
                                adapter.addAll(rows);
                            }
                        } else {
                            ToastUtils.show(mContext, historyBean.getCode(), historyBean.getInfo());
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
        // Each row holds three meal blocks, each with a date label, an order time and a status,
        // filled from the item's breakfast, lunch and dinner fields.
        adapter = new QuickAdapter<HistoryOrdListBean.DataBean.RowsBean>(this, R.layout.item_historicalorder_list) {
            @Override
            protected void convert(BaseAdapterHelper helper, HistoryOrdListBean.DataBean.RowsBean item) {
                TextView tv_zaotime = helper.getView(R.id.tv_zaotime);
                TextView tv_zaoordertime = helper.getView(R.id.tv_zaoordertime);
                TextView tv_zaostatus = helper.getView(R.id.tv_zaostatus);
                TextView tv_lunchtime = helper.getView(R.id.tv_lunchtime);
                TextView tv_lunchordertime = helper.getView(R.id.tv_lunchordertime);
                TextView tv_lunchstatus = helper.getView(R.id.tv_lunchstatus);
                TextView tv_eventime = helper.getView(R.id.tv_eventime);
                TextView tv_evenordertime = helper.getView(R.id.tv_evenordertime);
                TextView tv_evenstatus = helper.getView(R.id.tv_evenstatus);
                String breakfastStatu = item.getBreakfastStatu();
                String lunchStatu = item.getLunchStatu();
                String dinnerStatu = item.getDinnerStatu();


                String orderDate = item.getOrderDate();
                String breakfastOrderTime = item.getBreakfastOrderTime();
                String lunchOrderTime = item.getLunchOrderTime();
                String dinnerOrderTime = item.getDinnerOrderTime();
                if (orderDate == null || orderDate.length() < 16) {
                } else {
                    String substring = orderDate.substring(0, 16);

                }
                // An empty or null status empties that meal's order time and status, which a
                // reused row may still hold. "未使用" is drawn in bluef6 and any other status in
                // grayF9. A null order time is printed as "null" after the prefix.
                if (!TextUtils.isEmpty(breakfastStatu)) {
                    if (!breakfastStatu.equals("未使用")) {
                        tv_zaoordertime.setText("下单日期 "+breakfastOrderTime);
                        tv_zaostatus.setTextColor(HistoryOrderActivity.this.getResources().getColor(R.color.grayF9));
                        tv_zaostatus.setText(breakfastStatu);
                    } else {
                        tv_zaoordertime.setText("下单日期 "+breakfastOrderTime);
                        tv_zaostatus.setTextColor(HistoryOrderActivity.this.getResources().getColor(R.color.bluef6));
                        tv_zaostatus.setText(breakfastStatu);
                    }
                } else {
                    tv_zaoordertime.setText("");
                    tv_zaostatus.setText("");
                }
                if (!TextUtils.isEmpty(lunchStatu)) {
                    if (!lunchStatu.equals("未使用")) {
                        tv_lunchordertime.setText("下单日期 "+lunchOrderTime);
                        tv_lunchstatus.setTextColor(HistoryOrderActivity.this.getResources().getColor(R.color.grayF9));
                        tv_lunchstatus.setText(lunchStatu);
                    } else {
                        // Here the text is set before the colour, the reverse of the breakfast
                        // block; what the row shows is the same.
                        tv_lunchordertime.setText("下单日期 "+lunchOrderTime);
                        tv_lunchstatus.setText(lunchStatu);
                        tv_lunchstatus.setTextColor(HistoryOrderActivity.this.getResources().getColor(R.color.bluef6));
                    }

                } else {
                    tv_lunchordertime.setText("");
                    tv_lunchstatus.setText("");
                }


                if (!TextUtils.isEmpty(dinnerStatu)) {
                    if (!dinnerStatu.equals("未使用")) {
                        tv_evenordertime.setText("下单日期 "+dinnerOrderTime);
                        tv_evenstatus.setTextColor(HistoryOrderActivity.this.getResources().getColor(R.color.grayF9));
                        tv_evenstatus.setText(dinnerStatu);
                    } else {
                        tv_evenordertime.setText("下单日期 "+dinnerOrderTime);
                        tv_evenstatus.setText(dinnerStatu);
                        tv_evenstatus.setTextColor(HistoryOrderActivity.this.getResources().getColor(R.color.bluef6));
                    }
                } else {
                    tv_evenordertime.setText("");
                    tv_evenstatus.setText("");
                }

                // The label is the first 11 characters of orderDate followed directly by weekName,
                // shared by all three meal blocks, so orderDate needs at least 11 characters here.
                // With a null orderDate the three labels are not set, and a reused row keeps its
                // earlier text.
                String date = item.getOrderDate();
                if (date != null) {
                    String weekName = item.getWeekName();
                    String dateLabel = date.substring(0, 11) + weekName;
                    tv_zaotime.setText(dateLabel);
                    tv_lunchtime.setText(dateLabel);
                    tv_eventime.setText(dateLabel);
                }


            }
        };
        listview.setAdapter(adapter);
    }

}
