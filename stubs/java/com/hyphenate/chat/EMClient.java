// Stand-in for the Hyphenate chat SDK (not served by any registry here): keeps the logged-in account, its conversations and the connection listeners in memory.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.util.PathUtil;

import java.util.ArrayList;
import java.util.List;

public class EMClient {
    private static final EMClient instance = new EMClient();
    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final List<EMConnectionListener> connectionListeners = new ArrayList<>();
    private String currentUser;

    public static EMClient getInstance() {
        return instance;
    }

    /** Starts the client afresh, as a new process does. */
    public void init(Context context, EMOptions options) {
        connectionListeners.clear();
        currentUser = null;
        chatManager.clear();
        PathUtil.getInstance().initDirs(context);
    }

    public void setDebugMode(boolean debugMode) {
    }

    /** Logs the account in with no conversations in memory; the stand-in has no IM server, so it succeeds for any account. */
    public void login(String user, String password, EMCallBack callBack) {
        currentUser = user;
        chatManager.clear();
        callBack.onSuccess();
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        connectionListeners.add(listener);
    }

    /** Raises the connection's loss with the SDK's error code (the host plays the IM server, e.g. EMError.USER_LOGIN_ANOTHER_DEVICE). */
    public void disconnect(int errorCode) {
        for (EMConnectionListener listener : new ArrayList<>(connectionListeners)) {
            listener.onDisconnected(errorCode);
        }
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }
}
