// Stand-in for the EaseUI library (not served by any registry here): a chat user by IM name.
package com.hyphenate.easeui.domain;

public class EaseUser {
    private final String username;

    public EaseUser(String username) {
        this.username = username;
    }
}
