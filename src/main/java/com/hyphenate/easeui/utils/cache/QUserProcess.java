/*
 * Callback ContactsCacheUtils runs off the main thread to fetch an account's user record.
 */
package com.hyphenate.easeui.utils.cache;

public interface QUserProcess {
    public QUser process(String data);
}
