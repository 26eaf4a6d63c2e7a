package com.hyphenate.easeui.widget.chatrow;

/**
 * A colleague as chat rows and search results show them: name, avatar url, department and IM
 * account. Kept in Hawk under the account.
 */
public class ChatUser {
    private String name;
    private String headicon;
    private String depname;
    private String id;

    public ChatUser(String name, String headicon) {
        this.name = name;
        this.headicon = headicon;
    }

    public ChatUser(String name, String headicon, String depname, String id) {
        this(name, headicon);
        this.depname = depname;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getHeadicon() {
        return headicon;
    }

    public String getDepname() {
        return depname;
    }

    public String getId() {
        return id;
    }
}
