/*
 * Runs the Wi-Fi attendance clock-in screen. init loads the clock status of four slots from the
 * attendance-list API and paints each one, then asks for location permission before getwifi reads
 * the connected Wi-Fi BSSID into netwifiMac. A click on a slot button calls dakai, which reads the
 * BSSID again. After a one-second delay on the shared handler, dakai sends the BSSID with that
 * slot's status type to the clock-in API and repaints the slot from the reply. The handler must
 * exist before any click, and onDestroy clears it so that queued requests are dropped.
 */
package com.alrizo.guangxing.workspace.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hyphenate.easeui.LvConfig;
import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.adapter.ListView.QuickAdapter;
import com.norsarix.simgalibrary.utils.CheckUtil;
import com.norsarix.simgalibrary.utils.LogUtil;
import com.norsarix.simgalibrary.utils.ScreeenUtils;
import com.norsarix.simgalibrary.widget.HintDialog;
import com.alrizo.guangxing.Network.Api;
import com.alrizo.guangxing.Network.apibean.RequestBean.ClockRq;
import com.alrizo.guangxing.Network.apibean.RequestBean.KaoqinListRq;
import com.alrizo.guangxing.Network.apibean.ResponseBean.ClockBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.KaoqinListBean;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.utils.ToastUtils;
import com.alrizo.guangxing.utils.WifiAdmin;
import com.alrizo.guangxing.utils.wifiUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QiandaoActivity extends BaseActivity {


    @BindView(R.id.tv_zaostatusup)
    TextView tvZaostatusup;
    @BindView(R.id.bt_zaodakaup)
    Button btZaodakaup;
    @BindView(R.id.tv_zanstatusdown)
    TextView tvZanstatusdown;
    @BindView(R.id.bt_zandakadown)
    Button btZandakadown;
    @BindView(R.id.tv_lunchstatusup)
    TextView tvLunchstatusup;
    @BindView(R.id.bt_lunchdakaup)
    Button btLunchdakaup;
    @BindView(R.id.tv_lunchstatusdown)
    TextView tvLunchstatusdown;
    @BindView(R.id.bt_lunchdakadown)
    Button btLunchdakadown;
    @BindView(R.id.tv_workstatusup)
    TextView tvWorkstatusup;
    @BindView(R.id.bt_workdakaup)
    Button btWorkdakaup;
    @BindView(R.id.tv_workstatusdown)
    TextView tvWorkstatusdown;
    @BindView(R.id.bt_workdakadown)
    Button btWorkdakadown;
    /**
     * Shows the BSSID read on the latest click, or the text "null" when none was found.
     */
    @BindView(R.id.tv_mac)
    TextView tv_mac;

    @BindView(R.id.bt_check)
    Button bt_check;
    private HintDialog hintDialog;
    private QuickAdapter<String> adapter;
    /**
     * Main-thread handler that holds the delayed clock requests from dakai.
     */
    private Handler handler;


    @Override
    protected int getViewId() {
        return R.layout.activity_qiandao;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    /**
     * BaseActivity entry point for this screen; getViewId supplies the layout and the base title
     * bar is enabled.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        // Created first because dakai posts onto it and onDestroy clears it; the no-argument
        // constructor binds to the looper of the thread running init.
        handler = new Handler();
        setTitle("考勤签到");
        // The status load does not need the BSSID, so it runs whether or not the permission is
        // already granted.
        getData();
        int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // Request code 100 is the value onRequestPermissionsResult matches; until the user
            // answers, netwifiMac stays null.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 100);
        } else {
            netwifiMac = getwifi();

        }

    }

    @Override
    public void onDestroy() {
        // A clock request still waiting its second is not sent from a closed screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    /**
     * Fetches the user's attendance record and paints the morning and afternoon slots. The request
     * carries the user id, token and IP address from LvConfig, runs on the io scheduler and is
     * observed on the main thread.
     */
    private void getData() {
        showLoading();
        KaoqinListRq.DataBean bean = new KaoqinListRq.DataBean(LvConfig.userid);
        String jsonData = new Gson().toJson(bean);
        KaoqinListRq rq = new KaoqinListRq(jsonData, LvConfig.userid, LvConfig.token, "APP", LvConfig.bean.getIpaddress());
        Api.getAcountApi().getattendanceList(rq).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<KaoqinListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registers the subscription with the base activity.
                addDisposable(d);

            }

            @Override
            public void onNext(KaoqinListBean listBean) {
                dismissLoading();
                // A non-200 code or null data is shown through ToastUtils. Null rows return
                // silently, after the loading indicator has already been dismissed.
                if (listBean.getCode() == 200 && listBean.getData() != null) {
                    if (listBean.getData().getRows() == null) {
                        return;
                    }
                    int onMorningWorkStatus = listBean.getData().getRows().getOnMorningWorkStatus();
                    int offMorningWorkStatus = listBean.getData().getRows().getOffMorningWorkStatus();
                    int onAfternoonWorkStatus = listBean.getData().getRows().getOnAfternoonWorkStatus();
                    int offAfternoonWorkStatus = listBean.getData().getRows().getOffAfternoonWorkStatus();
                    int onOvertimeWorkStatus = listBean.getData().getRows().getOnOvertimeWorkStatus();
                    int offOvertimeWorkStatus = listBean.getData().getRows().getOffOvertimeWorkStatus();

                    // A non-zero status means the slot is already clocked, so its button stops
                    // taking clicks before it is painted grey. For example, onMorningWorkStatus 1
                    // gives btZaodakaup unclickable with "已打卡". A zero leaves clickability
                    // unchanged and only paints the red "未打卡" state.
                    if (onMorningWorkStatus != 0) {
                        btZaodakaup.setClickable(false);
                        setStatus(tvZaostatusup, btZaodakaup, onMorningWorkStatus);
                    } else {
                        setStatus(tvZaostatusup, btZaodakaup, onMorningWorkStatus);
                    }

                    if (offMorningWorkStatus != 0) {
                        btZandakadown.setClickable(false);
                        setStatus(tvZanstatusdown, btZandakadown, offMorningWorkStatus);
                    } else {
                        setStatus(tvZanstatusdown, btZandakadown, offMorningWorkStatus);
                    }
                    if (onAfternoonWorkStatus != 0) {
                        btLunchdakaup.setClickable(false);
                        setStatus(tvLunchstatusup, btLunchdakaup, onAfternoonWorkStatus);
                    } else {
                        setStatus(tvLunchstatusup, btLunchdakaup, onAfternoonWorkStatus);
                    }

                    if (offAfternoonWorkStatus != 0) {
                        btLunchdakadown.setClickable(false);
                        setStatus(tvLunchstatusdown, btLunchdakadown, offAfternoonWorkStatus);
                    } else {
                        setStatus(tvLunchstatusdown, btLunchdakadown, offAfternoonWorkStatus);
                    }
                } else {
                    ToastUtils.show(mContext,listBean.getCode(),listBean.getInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.e("网络错误" + e.getMessage());
                dismissLoading();
                showToast("网络错误"+e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Paints one slot: any non-zero num shows "已打卡" on a grey button, and zero shows "未打卡" in red
     * on the login-style background. It never changes whether the button takes clicks.
     */
    private void setStatus(TextView textView, Button btDaka, int num) {
        if (num != 0) {//已打卡
            textView.setText("已打卡");
            textView.setTextColor(getResources().getColor(R.color.blackF3));
            btDaka.setBackground(getResources().getDrawable(R.drawable.bg_gray));
        } else {
            textView.setText("未打卡");
            textView.setTextColor(getResources().getColor(R.color.redfb6));
            btDaka.setBackground(getResources().getDrawable(R.drawable.bg_login));
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            // Only grantResults[0] is read, and it belongs to ACCESS_FINE_LOCATION, the first
            // permission requested in init.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                netwifiMac = getwifi();
                LogUtil.e("netwifiMac" + netwifiMac);
            } else {
                // Refusal closes the screen; the toast is still shown from this activity's
                // context.
                QiandaoActivity.this.finish();
                Toast.makeText(QiandaoActivity.this, "拒绝定位权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * BSSID of the connected Wi-Fi, or null when Wi-Fi is disconnected or disabled. init or the
     * permission result sets it, and every clock click overwrites it.
     */
    private String netwifiMac;

    /**
     * Returns the connected network's BSSID through WifiAdmin and logs its SSID, BSSID and gateway
     * IP. It returns null when the radio is off, and when Wi-Fi is not connected it also opens the
     * connect prompt.
     */
    private String getwifi() {
        boolean wifiConnect = wifiUtils.isWifiConnect(this);
        if (wifiConnect) {
            //wifi已连接，获取BSSID
            WifiManager wm = (WifiManager) this.getApplicationContext().getSystemService(
                    Context.WIFI_SERVICE);
            boolean isWifiEnabled = wm.isWifiEnabled();
            if (isWifiEnabled) {
                WifiAdmin manager = WifiAdmin.getInstance(this.getApplicationContext());
                String ip = manager.getGateIp();//网关ip
                String wifiSSID = manager.getSSID();
                String wifiBssid = manager.getBSSID();
                LogUtil.e(wifiSSID + "," + wifiBssid + "," + ip);
                return wifiBssid;
            } else {
                return null;
            }

        } else {
            // No connection: prompt the user, then fall through to return null.
            showCancelDalog();
        }


        return null;
    }

    /**
     * ping WiFi网关并输出响应行，始终返回null
     */
    private String getGateMac(String GateIp) {
        try {
            String ip = GateIp;
            Process process = null;
            // -c 10 asks for ten echo requests and -w 4 ends the run after four seconds, so the
            // read loop stops when ping exits and its output closes.
            String command = "/system/bin/ping -c 10 -w 4 " + ip;
            process = Runtime.getRuntime().exec(command);
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            while (true) {
                String line = reader.readLine();
                if (line == null) break;
                // Only reply lines are logged.
                if (line.contains("bytes from")) {
                    Log.e("Log", "ping read line = " + line);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return null;
    }

    /**
     * 根据ip地址获得Mac
     */
    private String getIpMacFromFile(String GateIp) {
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader("/proc/net/arp"));
            // The first line of /proc/net/arp is the column header.
            bufferedReader.readLine();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                LogUtil.e("line=" + line);
                // The IP column is the text before the first space.
                String strLine = line.substring(0, line.indexOf(" "));
                // Matches one to five "hex pair plus colon" groups followed by a last pair; commas
                // inside the character class are matched as literal characters. Only the first
                // match in the line is used.
                String pattern = "((([0-9,A-F,a-f]{1,2}" + ":" + "){1,5})[0-9,A-F,a-f]{1,2})";
                Pattern pattern_mac = Pattern.compile(pattern);
                Matcher matcher = pattern_mac.matcher(line);
                if (matcher.find()) {
                    String macAddress = matcher.group(1);
                    // A row is used only when its IP column equals GateIp by CheckUtil.checkEqual;
                    // a row with a MAC but another IP is skipped.
                    if (CheckUtil.checkEqual(GateIp, strLine)) {
                        return macAddress.toLowerCase();
                    }
                }
            }
            // No row matched the gateway IP.
            return null;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Maps each slot button to the status type string sent to the server.
     */
    @OnClick({R.id.bt_zaodakaup, R.id.bt_zandakadown, R.id.bt_lunchdakaup, R.id.bt_lunchdakadown, R.id.bt_workdakaup, R.id.bt_workdakadown})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_zaodakaup:
                //上班打卡开始
                dakai("OnMorningWorkTime", tvZaostatusup, btZaodakaup, netwifiMac);
                break;
            case R.id.bt_zandakadown:
                dakai("OffMorningWorkTime", tvZanstatusdown, btZandakadown, netwifiMac);
                break;
            case R.id.bt_lunchdakaup:
                dakai("OnAfternoonWorkTime", tvLunchstatusup, btLunchdakaup, netwifiMac);
                break;
            case R.id.bt_lunchdakadown:
                dakai("OffAfternoonWorkTime", tvLunchstatusdown, btLunchdakadown, netwifiMac);

                break;
            // The two overtime buttons have click bindings but trigger no request.
            case R.id.bt_workdakaup:

                break;
            case R.id.bt_workdakadown:

                break;
        }
    }

    /**
     * Clocks one slot. It rereads the BSSID and stops with a toast when there is none; otherwise
     * it queues the request on the handler.
     */
    private void dakai(String StatusType, TextView tvStatus, Button btDaka, String NetMac) {
        netwifiMac = getwifi();
        // String concatenation turns a null BSSID into the text "null".
        tv_mac.setText(""+netwifiMac);
        if (netwifiMac == null) {
            showToast("获取不到已连接wifi的mac地址");
            return;
        }
        // The request is sent 1000 ms later. The runnable reads netwifiMac when it runs, not the
        // value checked above, and onDestroy removes it if the screen closes first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showLoading();
                ClockRq.DataBean bean=new ClockRq.DataBean("",StatusType,LvConfig.userid,netwifiMac);
                String jsonData = new Gson().toJson(bean);
                ClockRq rq=new ClockRq(jsonData, LvConfig.userid, LvConfig.token, "APP", LvConfig.bean.getIpaddress());
                Api.getAcountApi().wifiClockin(rq).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ClockBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);

                    }

                    @Override
                    public void onNext(ClockBean bean) {
                        dismissLoading();
                        // A 200 code still carries the clock outcome in info.
                        if(bean.getCode()==200){
                            String info=bean.getInfo();
                            // "OK" marks the slot clocked and disables its button. "0" means too
                            // early, "-1" a parameter error and "-2" an internal error, and each
                            // of these repaints the slot as not clocked.
                            if(info.equals("OK")){
                                setStatus(tvStatus, btDaka,1);
                                showToast("打卡成功");
                                btDaka.setClickable(false);

                            }else if(info.equals("0")){//未到打卡时间
                                setStatus(tvStatus, btDaka,0);
                                showToast("未到打卡时间");
                            }else if(info.equals("-1")){//参数错误
                                setStatus(tvStatus, btDaka,0);
                                showToast("参数错误");
                            }else if(info.equals("-2")){//内部错误
                                setStatus(tvStatus, btDaka,0);
                                showToast("内部错误");
                            }else {
                                // Any other info repaints the slot as not clocked and shows the
                                // Wi-Fi connect prompt.
                                setStatus(tvStatus, btDaka,0);
                                showCancelDalog();
                            }
                        }else{
                            // A non-200 code is shown through ToastUtils with the server's code
                            // and info.
                            ToastUtils.show(mContext,bean.getCode(),bean.getInfo());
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
        }, 1000);
    }

    /**
     * Builds the prompt that asks the user to connect to GXEMP, with "取消" and "设置" buttons.
     */
    private void showCancelDalog() {
        // Called with 1f and 0.5f before the dialog is built.
        ScreeenUtils.dimBackground(QiandaoActivity.this, 1f, 0.5f);
        String[] array = {"取消", "设置"};
        new com.alrizo.guangxing.dialog.HintDialog.Builder(mContext)
                .setBtnStrings(array)
                .setContent("请连接" + "GXEMP？")
                .setOnHintDialogListener(new com.alrizo.guangxing.dialog.HintDialog.OnHintDialogListener() {
                    @Override
                    public void onLeftBtnClick(View v) {
                    }

                    @Override
                    public void onRightBtnClick(View v) {//设置
                        // The right button opens the system Wi-Fi settings; an exception when the
                        // settings screen cannot be launched is only logged.
                        try {
                            Intent intent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
                            startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .create();
    }

}
