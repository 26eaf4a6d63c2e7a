/*
 * Wraps an LRU of user records whose capacity is one eighth of the VM's maximum heap, with each
 * entry counted by the size its QUser reports.
 */
package com.hyphenate.easeui.utils.cache;

import androidx.collection.LruCache;

/**
 * 内存缓存
 */
public class MMCache {
    private LruCache<String, QUser> cache = null;

    public MMCache() {
        cache = new LruCache<String, QUser>((int) (Runtime.getRuntime().maxMemory() / 8)) {
            @Override
            protected int sizeOf(String key, QUser value) {
                return value.getSize();
            }
        };
    }

    public QUser put(String key, QUser value){
        return cache.put(key,value);
    }

    public QUser get(String key){
        return cache.get(key);
    }

    /**
     * Exposes the raw LRU so rebuildData and clearCache can evict and refill it.
     */
    public LruCache<String, QUser> get(){
        return cache;
    }
}
