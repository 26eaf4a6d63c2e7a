// Stand-in for the Hyphenate chat SDK (not served by any registry here): the callback of an IM call.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String message);

    void onProgress(int progress, String status);
}
