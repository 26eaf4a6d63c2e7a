package com.hyphenate.easeui.utils.cache;

/**
 * A chat user's name, avatar and levels as the user caches keep them, with the time it was
 * fetched.
 */
public class QUser {
    /** An entry older than this is fetched again. */
    private static final long LIFETIME = 24 * 60 * 60 * 1000L;

    private String account;
    private String nickName;
    private String avatar;
    private int level;
    private int wealthLevel;
    private long fetched = System.currentTimeMillis();

    public String getAccount() {
        return account;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getLevel() {
        return level;
    }

    public int getWealthLevel() {
        return wealthLevel;
    }

    public boolean isExpire() {
        return System.currentTimeMillis() - fetched > LIFETIME;
    }

    /** The size the memory cache counts: the characters held. */
    public int getSize() {
        return 1 + (nickName == null ? 0 : nickName.length()) + (avatar == null ? 0 : avatar.length());
    }
}
