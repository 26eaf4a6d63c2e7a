// Stand-in for the Hyphenate chat SDK (not served by any registry here): keeps the logged-in account in memory.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;

public class EMClient {
    private static final EMClient instance = new EMClient();
    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private String currentUser;

    public static EMClient getInstance() {
        return instance;
    }

    public void init(Context context, EMOptions options) {
    }

    public void setDebugMode(boolean debugMode) {
    }

    /** Logs the account in; the stand-in has no IM server, so it succeeds for any account. */
    public void login(String user, String password, EMCallBack callBack) {
        currentUser = user;
        callBack.onSuccess();
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }
}
