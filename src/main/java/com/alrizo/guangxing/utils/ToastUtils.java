/*
 * Shows a server message as a toast; when it is the exact expired-login text, it also clears the
 * session and returns the user to login.
 */
package com.alrizo.guangxing.utils;

import com.hyphenate.easeui.LvConfig;
import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.utils.AppManager;
import com.alrizo.guangxing.mine.activity.LoginActivity;

public class ToastUtils {


    public static void show(BaseActivity base, final int errorCode, final String msg){
        if (msg.equals("登录信息已过期")){
            BaseActivity base1=base;
            base1.showToast(msg);
            // Clears the cached user, token and id before opening LoginActivity and closing the
            // open activities.
            LvConfig.bean=null;
            LvConfig.token=null;
            LvConfig.userid=null;
            base1.startActivity(null, LoginActivity.class);
            AppManager.getInstance().finishAllActivity();

        }else {
            base.showToast(msg);
        }
    }
}
