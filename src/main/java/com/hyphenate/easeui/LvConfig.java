/*
 * App-wide static state: user id, token, a flag starting true, and the chat target.
 */
package com.hyphenate.easeui;

public class LvConfig {
    /**
     * id
     */
    public static String userid;
    /**
     * token
     */

    public static String token;

    public static boolean first = true;
    //聊天 跳转的 人
    public static UserInfoBean.DataBean bean;

}
