/*
 * Sets up shared services when the app process starts: file directories, image loading, Hawk
 * storage, the HTTP client, push and the Hyphenate chat client. It then restores the signed-in
 * user's bean, token and user ID into LvConfig from Hawk. Hawk must be built before those final
 * reads. The static context and instance fields keep the application reachable from other code.
 */
package com.alrizo.guangxing.base;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import cn.jpush.android.api.JPushInterface;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.LvConfig;
import com.hyphenate.easeui.UserInfoBean;
import com.orhanobut.hawk.Hawk;
import com.norsarix.simgalibrary.http.HttpHelper;
import com.norsarix.simgalibrary.utils.SdCardUtil;
import com.norsarix.simgalibrary.utils.glide.GlideUtil;
import com.alrizo.guangxing.utils.DemoHelper;

public class AppApplication extends MultiDexApplication {

    private static Context context;

    public static AppApplication instance;


    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        instance = this;
        SdCardUtil.initFileDir(this);
        GlideUtil.init(this);
        Hawk.init(this).build();
        // 服务器地址: the setting guangxing.baseurl replaces Constant.baseurl when given
        Constant.baseurl = System.getProperty("guangxing.baseurl", Constant.baseurl);
        // HttpHelper takes the possibly overridden base URL before initHttp runs, so the override
        // reaches the HTTP client.
        HttpHelper.baseUrl = Constant.baseurl;
       HttpHelper.initHttp(this);
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        LvConfig.first=true;
        EMOptions options = new EMOptions();
        // 不自动接受好友邀请
        options.setAcceptInvitationAlways(false);
        // 自动上传消息附件
        options.setAutoTransferMessageAttachments(true);
        // 是否自动下载缩略图
        options.setAutoDownloadThumbnail(true);
        EMClient.getInstance().init(getApplicationContext(), options);
        // 在做debug测试的时候打开下面这句代码
         EMClient.getInstance().setDebugMode(true);
        // 初始化即时通讯
        DemoHelper.getInstance().init(context);
        // Hawk returns null when nothing is stored under this key, so bean can be null, while
        // token and userid fall back to an empty string.
        LvConfig.bean= (UserInfoBean.DataBean) Hawk.get("LvConfig.bean");
        LvConfig.token=Hawk.get("LvConfig.token","");
        LvConfig.userid=Hawk.get("LvConfig.userid","");


    }

}
