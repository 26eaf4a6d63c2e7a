/*
 * Lets the user book, cancel or rebook breakfast, lunch and dinner at a chosen canteen, with meal
 * types coded 0, 1 and 2 throughout. On start it asks the server for the next working day to fill
 * the date label, and loads the user's orders, which set each meal's flags, order id, label and
 * icon. A meal click reads those flags to pick one of three requests: a first order, a cancel
 * confirmation, or a reorder. A successful create, cancel or reorder calls getList again, so the
 * flags always come from the server's latest list. Every request wraps a Gson JSON data string
 * with the user id, token, "APP" and IP from LvConfig, runs on the io scheduler and delivers
 * results on the main thread.
 */
package com.alrizo.guangxing.workspace.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.google.gson.Gson;
import com.hyphenate.easeui.LvConfig;
import com.norsarix.simgalibrary.activity.BaseFragment;
import com.norsarix.simgalibrary.utils.DateUtil;
import com.norsarix.simgalibrary.utils.LogUtil;
import com.norsarix.simgalibrary.widget.HintDialog;
import com.alrizo.guangxing.Network.Api;
import com.alrizo.guangxing.Network.apibean.RequestBean.CancelOrderRq;
import com.alrizo.guangxing.Network.apibean.RequestBean.FristOrderRq;
import com.alrizo.guangxing.Network.apibean.RequestBean.GetNextWorkDayRq;
import com.alrizo.guangxing.Network.apibean.RequestBean.GetRestaurantsRq;
import com.alrizo.guangxing.Network.apibean.RequestBean.OrderlistRq;
import com.alrizo.guangxing.Network.apibean.RequestBean.SecondOrderRq;
import com.alrizo.guangxing.Network.apibean.ResponseBean.AllRestaurantBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.CancelOrderBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.FristOrderBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.NextWorkBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.OrderListBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.ReOrderBean;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

//预定 界面
public class PreOrderFragment extends BaseFragment {
    /**
     * The three meal labels also act as the click targets routed through click(); the three icons
     * only change image as booking state changes.
     */
    @BindView(R.id.tv_roomname)
    TextView tv_roomname;
    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.iv_dinner)
    ImageView iv_dinner;
    @BindView(R.id.iv_lunch)
    ImageView iv_lunch;
    @BindView(R.id.iv_zaocan)
    ImageView iv_zaocan;
    @BindView(R.id.ll_chooseroom)
    LinearLayout ll_chooseroom;
    @BindView(R.id.tv_wancan)
    TextView tv_wancan;
    @BindView(R.id.tv_wucan)
    TextView tv_wucan;
    @BindView(R.id.tv_zaocan)
    TextView tv_zaocan;
    @BindView(R.id.tv_chooseroom)
    TextView tv_chooseroom;
    private HintDialog hintDialog;
    /**
     * Set from the isCancel value of the last matching row in getList; when the first-time flag is
     * false, this decides whether a click cancels (true) or reorders (false).
     */
    private boolean isbresksure = false;//早餐是否确定
    private boolean islunchsure = false;//午餐是否确定
    private boolean isdinnersure = false;//晚餐是否确定
    /**
     * Assigned only by the canteen picker in getRomm; while null, any click that would create an
     * order or reorder shows a prompt to choose a canteen and sends nothing.
     */
    private String restaurantId;//饭堂id

    /**
     * Start true and are set false once getList sees a row of that category; no shown code sets
     * them back to true, so after that a meal click never creates a fresh order, only cancels or
     * reorders.
     */
    private boolean isbreskfirst = true;//早餐是否第一次
    private boolean islunchfirst = true;//午餐是否第一次
    private boolean isdinnerfirst = true;//晚餐是否第一次

    /**
     * Order ids taken from the order list rows; used as the target of cancel and reorder requests,
     * and such a click does nothing while its id is null.
     */
    private String zaocanorderId;//早餐的orderid
    private String lunchorderid;//午餐的orderid
    private String dinnerorderid;//晚餐的orderid

    /**
     * Both requests are fired back to back without waiting for each other; each calls showLoading
     * and dismisses loading on its own result.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        //获取当前下个工作日
        getData();

        //获取列表
        getList();
    }

    private void getList() {
        showLoading();
        // The inner data object is serialized to a JSON string and sent as one field of the outer
        // request, the same pattern every request below uses.
        OrderlistRq.DataBean dataBean = new OrderlistRq.DataBean(LvConfig.userid);
        String dataString = new Gson().toJson(dataBean);


        OrderlistRq orderlistRq = new OrderlistRq(dataString, LvConfig.userid, LvConfig.token,
                "APP", LvConfig.bean.getIpaddress());
        // subscribeOn(io) keeps the network call off the UI thread, and observeOn(mainThread) lets
        // onNext touch views directly.
        Api.getAcountApi().orderListByDay(orderlistRq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each subscription is handed to the base fragment's addDisposable instead
                        // of being kept here.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(OrderListBean orderListBean) {
                        dismissLoading();
                        // Only code 200 counts as success; any other code goes to ToastUtils with
                        // the server's code and info.
                        if (orderListBean.getCode() == 200) {
                            if (orderListBean.getData() != null) {
                                List<OrderListBean.DataBean.RowsBean> rows = orderListBean.getData().getRows();
                                // A null or empty row list leaves every flag, id and view as it
                                // was, so a meal with no rows keeps its first-time state and a
                                // click creates a new order.
                                if (rows != null && rows.size() > 0) {
                                    // Rows are applied in order and later rows overwrite earlier
                                    // ones of the same category; for example, rows [lunch id A
                                    // cancelled, lunch id B active] leave lunchorderid = B and
                                    // islunchsure = true.
                                    for (int i = 0; i < rows.size(); i++) {
                                        // Only categories 0, 1 and 2 are handled; any other value
                                        // is skipped.
                                        int category = rows.get(i).getCuteGory();
                                        if (category == 0) {
                                            isbreskfirst = false;
                                            zaocanorderId = rows.get(i).getOrderId();
                                            // isCancel 0 means an active booking; any other value
                                            // paints the meal as not booked but still keeps its
                                            // order id, so the next click sends a reorder for that
                                            // id.
                                            if (rows.get(i).getIsCancel() == 0) {//确认下单
                                                isbresksure = true;
                                                tv_zaocan.setText("已预定");
                                                tv_zaocan.setTextColor(getResources().getColor(R.color.bluef6));
                                                iv_zaocan.setImageDrawable(getResources().getDrawable(R.drawable.order_icon_breakfast_sel_b));
                                            } else {
                                                isbresksure = false;
                                                tv_zaocan.setText("未预定");
                                                tv_zaocan.setTextColor(getResources().getColor(R.color.grayF9));
                                                iv_zaocan.setImageDrawable(getResources().getDrawable(R.drawable.order_icon_breakfast_def));
                                            }
                                        } else if (category == 1) {
                                            islunchfirst = false;
                                            lunchorderid = rows.get(i).getOrderId();
                                            if (rows.get(i).getIsCancel() == 0) {//确认下单
                                                islunchsure = true;
                                                tv_wucan.setText("已预定");
                                                tv_wucan.setTextColor(getResources().getColor(R.color.bluef6));
                                                iv_lunch.setImageDrawable(getResources().getDrawable(R.drawable.order_icon_lunch_sel_b));
                                            } else {
                                                islunchsure = false;
                                                tv_wucan.setText("未预定");
                                                tv_wucan.setTextColor(getResources().getColor(R.color.grayF9));
                                                iv_lunch.setImageDrawable(getResources().getDrawable(R.drawable.order_icon_lunch_def));
                                            }
                                        } else if (category == 2) {
                                            isdinnerfirst = false;
                                            dinnerorderid = rows.get(i).getOrderId();
                                            if (rows.get(i).getIsCancel() == 0) {//确认下单
                                                isdinnersure = true;
                                                tv_wancan.setText("已预定");
                                                tv_wancan.setTextColor(getResources().getColor(R.color.bluef6));
                                                iv_dinner.setImageDrawable(getResources().getDrawable(R.drawable.order_icon_dinner_sel_b));
                                            } else {
                                                isdinnersure = false;
                                                tv_wancan.setText("未预定");
                                                tv_wancan.setTextColor(getResources().getColor(R.color.grayF9));
                                                iv_dinner.setImageDrawable(getResources().getDrawable(R.drawable.order_icon_dinner_def));
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Non-200 responses change no state, so the previous flags stay in
                            // effect.
                            ToastUtils.show(mContext, orderListBean.getCode(), orderListBean.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures show the exception's message; booking
                        // state is not touched.
                        dismissLoading();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Intentionally empty; all loading happens in init.
     */
    @Override
    protected void firstInit(Bundle savedInstanceState) {

    }


    @Override
    protected int getViewId() {
        // Layout that supplies the views bound by the BindView fields above.
        return R.layout.fragment_order_pre;
    }

    /**
     * One handler serves the canteen row and the three meal labels. Each meal branch follows the
     * same table: first-time needs a canteen and creates an order; booked opens the cancel dialog;
     * not booked needs a canteen and an order id and reorders. For example, lunch with
     * islunchfirst false, islunchsure true and lunchorderid "X" opens the cancel dialog for "X"
     * with type 1.
     */
    @OnClick({R.id.ll_chooseroom, R.id.tv_zaocan, R.id.tv_wucan, R.id.tv_wancan})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_chooseroom://选择饭堂
                getRomm();
                break;
            case R.id.tv_wancan://点击晚餐
                LogUtil.e("点击晚餐");
                // The restaurantId check comes first because a first order is tied to the chosen
                // canteen.
                if (isdinnerfirst) {//第一次预定
                    if (restaurantId == null) {
                        showToast("请选择饭堂");
                    } else {
                        order(restaurantId, 2);
                        LogUtil.e("第一次预定");
                    }
                } else {
                    // Cancelling needs no canteen, only the stored order id; if that id is null
                    // the click is silently ignored.
                    if (isdinnersure) {//取消操作
                        if (dinnerorderid != null) {
                            showCancelDalog(dinnerorderid, 2);
                            LogUtil.e("取消操作");
                        }
                    } else {//重新预定
                        // A reorder sends the old order id together with the currently chosen
                        // canteen, so choosing a different canteen before clicking moves the
                        // booking there.
                        if (restaurantId == null) {
                            showToast("请选择饭堂");
                        } else {
                            if (dinnerorderid != null) {
                                if (restaurantId != null) {
                                    reorder(dinnerorderid, restaurantId, 2);
                                    LogUtil.e("重新预定");
                                }

                            }
                        }

                    }
                }

                break;
            case R.id.tv_wucan://点击午餐
                LogUtil.e("点击午餐");
                // Same decision table as dinner, with meal type 1.
                if (islunchfirst) {//第一次预定
                    if (restaurantId == null) {
                        showToast("请选择饭堂");
                    } else {
                        order(restaurantId, 1);
                        LogUtil.e("第一次预定");
                    }
                } else {
                    if (islunchsure) {//取消操作
                        if (lunchorderid != null) {
                            showCancelDalog(lunchorderid, 1);
                            LogUtil.e("取消操作");
                        }
                    } else {//重新预定
                        if (restaurantId == null) {
                            showToast("请选择饭堂");
                        } else {
                            if (lunchorderid != null) {
                                if (restaurantId != null) {
                                    reorder(lunchorderid, restaurantId, 1);
                                    LogUtil.e("重新预定");
                                }
                            }
                        }
                    }
                }
                break;
            case R.id.tv_zaocan://点击早餐
                LogUtil.e("点击早餐");
                // Same decision table as dinner, with meal type 0.
                if (isbreskfirst) {//第一次预定
                    if (restaurantId == null) {
                        showToast("请选择饭堂");
                    } else {
                        order(restaurantId, 0);
                        LogUtil.e("第一次预定");
                    }
                } else {
                    if (isbresksure) {//取消操作
                        if (zaocanorderId != null) {
                            showCancelDalog(zaocanorderId, 0);
                            LogUtil.e("取消操作");
                        }
                    } else {//重新预定
                        if (restaurantId == null) {
                            showToast("请选择饭堂");
                        } else {
                            if (zaocanorderId != null) {
                                if (restaurantId != null) {
                                    reorder(zaocanorderId, restaurantId, 0);
                                    LogUtil.e("重新预定");
                                }

                            }
                        }

                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * Creates a booking for the meal type at the given canteen; the parameter shadows the field of
     * the same name.
     */
    private void order(String restaurantId, final int type) {//预定
        showLoading();
        // The data object takes an empty string, the meal type, the user id and the canteen id, in
        // that order.
        FristOrderRq.DataBean dataBean = new FristOrderRq.DataBean("", type, LvConfig.userid, restaurantId);
        String jsonData = new Gson().toJson(dataBean);

        FristOrderRq firstOrder = new FristOrderRq(jsonData, LvConfig.userid, LvConfig.token, "APP",
                LvConfig.bean.getIpaddress());
        Api.getAcountApi().createOrder(firstOrder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FristOrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(FristOrderBean fristOrderBean) {
                        dismissLoading();
                        // Success needs both code 200 and info exactly "OK"; a 200 with other info
                        // only hides loading, with no toast and no refresh.
                        if (fristOrderBean.getCode() == 200) {
                            if (fristOrderBean.getInfo().equals("OK")) {
                                showToast("预定成功");
                                // Refreshing rather than setting flags here means the new order id
                                // comes from the server list before the next click uses it.
                                getList();
                            }
                        } else {
                            ToastUtils.show(mContext, fristOrderBean.getCode(), fristOrderBean.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike getList, the error path here shows the message before dismissing
                        // loading; order of the two makes no difference to state.
                        showToast(e.getMessage());
                        dismissLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Cancels the order with the given id; only the id goes into the request data.
     */
    private void cancelorder(final String orderId, int type) {//取消点餐
        showLoading();
        CancelOrderRq.DataBean dataBean = new CancelOrderRq.DataBean(orderId);
        String jsonData = new Gson().toJson(dataBean);
        CancelOrderRq cancelorderRq = new CancelOrderRq(jsonData, LvConfig.userid, LvConfig.token, "APP",
                LvConfig.bean.getIpaddress());
        Api.getAcountApi().cancelOrder(cancelorderRq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CancelOrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(CancelOrderBean cancelOrderBean) {
                        dismissLoading();
                        if (cancelOrderBean.getCode() == 200) {
                            // Unlike order and reorder, a 200 with info other than "OK" shows an
                            // explicit failure toast.
                            if (cancelOrderBean.getInfo().equals("OK")) {
                                showToast("取消预定成功");
                                // The refresh is what turns the meal's label back to not booked
                                // and sets its flag so the next click reorders.
                                getList();
                            } else {
                                showToast("取消预定失败");
                            }
                        } else {
                            ToastUtils.show(mContext, cancelOrderBean.getCode(), cancelOrderBean.getInfo());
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
     * Rebooks an existing order id at the given canteen; the request data carries only the order
     * id and canteen id.
     */
    private void reorder(String orderid, String restaurantId, int type) {//重新预定
        showLoading();
        SecondOrderRq.DataBean dataBean = new SecondOrderRq.DataBean(orderid, restaurantId);
        String jsonData = new Gson().toJson(dataBean);

        SecondOrderRq second = new SecondOrderRq(jsonData, LvConfig.userid, LvConfig.token, "APP",
                LvConfig.bean.getIpaddress());
        Api.getAcountApi().reOrder(second)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReOrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ReOrderBean secondOrderBean) {
                        dismissLoading();
                        if (secondOrderBean.getCode() == 200) {
                            // Same success rule as order: code 200 and info "OK", followed by a
                            // refresh of the list.
                            if (secondOrderBean.getInfo().equals("OK")) {
                                showToast("预定成功");
                                getList();
                            }
                        } else {
                            ToastUtils.show(mContext, secondOrderBean.getCode(), secondOrderBean.getInfo());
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
     * Fetches all canteens and shows them as an action sheet; the request carries null as its data
     * string.
     */
    private void getRomm() {//获取饭堂列表
        showLoading();
        GetRestaurantsRq getRestaurantsRq = new GetRestaurantsRq(null, LvConfig.userid,
                LvConfig.token, "APP", LvConfig.bean.getIpaddress());
        Api.getAcountApi().getRestaurants(getRestaurantsRq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AllRestaurantBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(AllRestaurantBean allRestaurantBean) {
                        dismissLoading();
                        if (allRestaurantBean.getCode() == 200) {
                            if (allRestaurantBean.getData() != null) {
                                List<AllRestaurantBean.DataBean.RowsBean> rows = allRestaurantBean.getData().getRows();
                                // With no canteens returned the sheet is not shown and no message
                                // appears.
                                if (rows != null && rows.size() > 0) {
                                    // The two arrays are index-aligned, so the position the sheet
                                    // reports picks both the shown name and the matching id.
                                    final String[] nameArray = new String[rows.size()];
                                    final String[] restaurantIdarry = new String[rows.size()];
                                    for (int i = 0; i < rows.size(); i++) {
                                        String name = rows.get(i).getName();
                                        String restaurantId = rows.get(i).getRestaurantId();
                                        nameArray[i] = name;
                                        restaurantIdarry[i] = restaurantId;
                                    }
                                    // Any exception while building or showing the sheet is only
                                    // printed to the log.
                                    try {
                                        AlertView alertView = new AlertView("选择饭堂", null, "取消", null, nameArray, getActivity(), AlertView.Style.ActionSheet, new OnItemClickListener() {
                                            @Override
                                            public void onItemClick(Object o, int position) {
                                                // A position of -1 is ignored, leaving the previous
                                                // choice and label unchanged.
                                                if (position != -1) {
                                                    // Writing the field, not a local, is what makes
                                                    // later meal clicks use this canteen.
                                                    restaurantId = restaurantIdarry[position];
                                                    tv_roomname.setText("当前选择：" + nameArray[position]);
                                                    showToast("你选择了" + nameArray[position]);
                                                }
                                            }
                                        });
                                        alertView.show();

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } else {
                            ToastUtils.show(mContext, allRestaurantBean.getCode(), allRestaurantBean.getInfo());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        // Errors here show a fixed message instead of the exception text.
                        showToast("网络错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the current time from DateUtil with the user id and shows the returned next working
     * day with its weekday name.
     */
    private void getData() {//获取当前下个工作日
        showLoading();
        String time = DateUtil.getNowTime();
        GetNextWorkDayRq.DataBean dataBean = new GetNextWorkDayRq.DataBean(LvConfig.userid, time);
        String jsonData = new Gson().toJson(dataBean);

        GetNextWorkDayRq nextwork = new GetNextWorkDayRq(jsonData, LvConfig.userid,
                LvConfig.token, "APP", LvConfig.bean.getIpaddress());
        Api.getAcountApi().getNextWorkDay(nextwork)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NextWorkBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(NextWorkBean nextWorkBean) {
                        dismissLoading();
                        if (nextWorkBean.getCode() == 200) {
                            if (nextWorkBean.getData() != null) {
                                String day = nextWorkBean.getData().getDay();
                                int dayofweek = nextWorkBean.getData().getDayofweek();
                                if (day != null) {
                                    // Keeps the first ten characters of the returned day, so the
                                    // day string must have at least ten characters.
                                    String dayText = day.substring(0, 10);
                                    String weekdap = null;
                                    // dayofweek 1 to 7 maps to Monday through Sunday; for example
                                    // 3 gives 星期三.
                                    if (dayofweek == 1) {
                                        weekdap = "星期一";
                                    } else if (dayofweek == 2) {
                                        weekdap = "星期二";
                                    } else if (dayofweek == 3) {
                                        weekdap = "星期三";
                                    } else if (dayofweek == 4) {
                                        weekdap = "星期四";
                                    } else if (dayofweek == 5) {
                                        weekdap = "星期五";
                                    } else if (dayofweek == 6) {
                                        weekdap = "星期六";
                                    } else if (dayofweek == 7) {
                                        weekdap = "星期日";
                                    }

                                    // A dayofweek outside 1 to 7 leaves weekdap null, so the label
                                    // keeps its earlier text rather than showing a date without a
                                    // weekday.
                                    if (weekdap != null) {
                                        String timetext = dayText + " " + weekdap;
                                        tv_time.setText(timetext);
                                    }
                                }
                            }
                        } else {
                            ToastUtils.show(mContext, nextWorkBean.getCode(), nextWorkBean.getInfo());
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

    /**
     * Builds the app's own HintDialog, separate from the library HintDialog imported at the top,
     * to confirm a cancellation for the given order id and meal type.
     */
    private void showCancelDalog(final String orderid, final int type) {
        String strings[] = {"删除", "确认"};
        new com.alrizo.guangxing.dialog.HintDialog.Builder(mContext)
                .setBtnStrings(strings)
                .setContent("确定取消该点餐？")
                .setOnHintDialogListener(new com.alrizo.guangxing.dialog.HintDialog.OnHintDialogListener() {
                    @Override
                    public void onLeftBtnClick(View view) {
                        // Only the left button triggers the cancel request; on success it
                        // refreshes the list.
                        cancelorder(orderid, type);
                    }

                    // The right button has no action attached here.
                    @Override
                    public void onRightBtnClick(View view) {

                    }
                }).create();
    }

}
