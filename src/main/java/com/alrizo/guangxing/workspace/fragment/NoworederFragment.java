/*
 * Loads the signed-in user's meal order for today and shows either a QR code for an active order
 * or an empty panel. init starts getData, which builds a request from LvConfig's user id, token
 * and IP address plus today's date. It subscribes on the io scheduler and observes on the main
 * thread. onNext then reads the first returned row, branches on meal type and order status, and
 * calls setimage when the order is still usable. The loading indicator is shown before the request
 * and dismissed in onNext or onError.
 */
package com.alrizo.guangxing.workspace.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.zxing.WriterException;
import com.hyphenate.easeui.LvConfig;
import com.norsarix.simgalibrary.activity.BaseFragment;
import com.yzq.zxinglibrary.encode.CodeCreator;
import com.alrizo.guangxing.Network.Api;
import com.alrizo.guangxing.Network.apibean.RequestBean.GetListByNowDateRq;
import com.alrizo.guangxing.Network.apibean.ResponseBean.GetListByNowDateBean;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class NoworederFragment extends BaseFragment {
    @BindView(R.id.iv_image)
    ImageView iv_image;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_chifan)
    TextView tv_chifan;
    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    private List<GetListByNowDateBean.DataBean.RowsBean> list = new ArrayList<>();

    @Override
    protected int getViewId() {
        return R.layout.fragment_ordernow;
    }

    /**
     * Every call to init sends a fresh request. The views bound by BindView are read only once the
     * response arrives.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        getData();
    }

    /**
     * Encodes the order id as a 400x400 QR bitmap in iv_image. A null or empty code, or a
     * WriterException, returns without replacing the image the view already holds.
     */
    private void setimage(String code) {
        if (TextUtils.isEmpty(code)) return;
        try {
            Bitmap bitmap = CodeCreator.createQRCode(code, 400, 400, null);
            iv_image.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {

    }

    /**
     * Request and display logic in one method. The request carries the date, and the rows returned
     * decide which panel is visible.
     */
    private void getData() {
        showLoading();
        Date now = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(now);
        // The device's default calendar and time zone decide the date. Month and day are
        // zero-padded, so the fifth day of the third month gives "-03-05" after the year.
        String nowDate = new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
        // The inner bean goes to JSON and travels as a string field of the outer request. The
        // outer request also holds the user id, token, a fixed "APP" value and the IP from
        // LvConfig.bean.
        GetListByNowDateRq.DataBean dataBean = new GetListByNowDateRq.DataBean(LvConfig.userid, nowDate);
        String jsonData = new Gson().toJson(dataBean);
        GetListByNowDateRq rq = new GetListByNowDateRq(jsonData, LvConfig.userid, LvConfig.token, "APP", LvConfig.bean.getIpaddress());
        // subscribeOn keeps the network call off the main thread. observeOn ensures the view
        // updates in onNext run on the UI thread.
        Api.getAcountApi().getqrorder(rq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetListByNowDateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to the base fragment through addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(GetListByNowDateBean bean) {
                        // Dismissed before any check, so the loading indicator also closes for
                        // non-200 responses.
                        dismissLoading();
                        // Only code 200 with non-null data reaches the display logic. Any other
                        // code shows a toast carrying the server's code and info text.
                        if (bean.getCode() == 200 && bean.getData() != null) {
                            List<GetListByNowDateBean.DataBean.RowsBean> rows = bean.getData().getRows();
                            if (rows != null && rows.size() > 0) {
                                ll_empty.setVisibility(View.GONE);
                                // Only the first row is shown, even when several are returned.
                                GetListByNowDateBean.DataBean.RowsBean rowsBean = rows.get(0);
                                int cuteGory = rowsBean.getCuteGory();//类型(0:早餐 1:午餐 2:晚餐)
                                String orderId = rowsBean.getOrderId();
                                // Each meal type follows the same status order. An empty orderId
                                // means not ordered. After that the isEating text is compared with
                                // cancelled ("已取消") and then eaten ("已用餐"). Each of these shows
                                // the empty panel and hides ll_main. Any other status shows
                                // ll_main with the order id's QR code.
                                if (cuteGory == 0) {
                                    tv_title.setText("早餐");
                                    tv_time.setText(rowsBean.getEatTime());
                                    if (TextUtils.isEmpty(orderId)) {//未点餐，判断已用餐和已取消
                                        tv_chifan.setText("未点餐");
                                        ll_empty.setVisibility(View.VISIBLE);
                                        ll_main.setVisibility(View.GONE);
                                    } else {
                                        // The comparison is written as a literal.equals call, so a
                                        // null isEating falls through to the QR branch rather than
                                        // throwing.
                                        if ("已取消".equals(rowsBean.getIsEating())) {
                                            tv_chifan.setText("已取消");
                                            ll_empty.setVisibility(View.VISIBLE);
                                            ll_main.setVisibility(View.GONE);
                                        } else if ("已用餐".equals(rowsBean.getIsEating())) {
                                            tv_chifan.setText("已用餐");
                                            ll_empty.setVisibility(View.VISIBLE);
                                            ll_main.setVisibility(View.GONE);
                                        } else {
                                            ll_empty.setVisibility(View.GONE);
                                            ll_main.setVisibility(View.VISIBLE);
                                            setimage(orderId);
                                        }
                                    }
                                } else if (cuteGory == 1) {
                                    tv_title.setText("午餐");
                                    tv_time.setText(rowsBean.getEatTime());
                                    if (TextUtils.isEmpty(orderId)) {
                                        tv_chifan.setText("未点餐");
                                        ll_empty.setVisibility(View.VISIBLE);
                                        ll_main.setVisibility(View.GONE);
                                    } else if ("已取消".equals(rowsBean.getIsEating())) {
                                        tv_chifan.setText("已取消");
                                        ll_empty.setVisibility(View.VISIBLE);
                                        ll_main.setVisibility(View.GONE);
                                    } else if ("已用餐".equals(rowsBean.getIsEating())) {
                                        tv_chifan.setText("已用餐");
                                        ll_empty.setVisibility(View.VISIBLE);
                                        ll_main.setVisibility(View.GONE);
                                    } else {
                                        ll_empty.setVisibility(View.GONE);
                                        ll_main.setVisibility(View.VISIBLE);
                                        setimage(orderId);
                                    }
                                } else if (cuteGory == 2) {
                                    // ll_main is made visible first, but the status branches below
                                    // set the final visibility.
                                    ll_main.setVisibility(View.VISIBLE);
                                    tv_title.setText("晚餐");
                                    tv_time.setText(rowsBean.getEatTime());
                                    if (TextUtils.isEmpty(orderId)) {
                                        tv_chifan.setText("未点餐");
                                        ll_empty.setVisibility(View.VISIBLE);
                                        ll_main.setVisibility(View.GONE);
                                    } else if ("已取消".equals(rowsBean.getIsEating())) {
                                        tv_chifan.setText("已取消");
                                        ll_empty.setVisibility(View.VISIBLE);
                                        ll_main.setVisibility(View.GONE);
                                    } else if ("已用餐".equals(rowsBean.getIsEating())) {
                                        tv_chifan.setText("已用餐");
                                        ll_empty.setVisibility(View.VISIBLE);
                                        ll_main.setVisibility(View.GONE);
                                    } else {
                                        ll_empty.setVisibility(View.GONE);
                                        ll_main.setVisibility(View.VISIBLE);
                                        setimage(orderId);
                                    }
                                } else {
                                    // For a type other than 0, 1 or 2, ll_empty keeps the GONE
                                    // state set above, so neither panel is visible.
                                    ll_main.setVisibility(View.GONE);
                                }
                            } else {
                                // When rows are null or empty, ll_empty is shown and ll_main keeps
                                // its current visibility.
                                ll_empty.setVisibility(View.VISIBLE);
                            }

                        } else {
                            ToastUtils.show(mContext, bean.getCode(), bean.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        showToast("网络错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void getNextDayData() {

    }
}
