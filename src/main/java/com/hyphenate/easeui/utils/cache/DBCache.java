/*
 * Persists user records as one HashMap stored under a single Hawk key. Each write reads the whole
 * map, changes one entry and writes the whole map back. deleteContact and saveContact are
 * synchronized, so two writes through the same instance cannot interleave. loadCache copies the
 * stored map into a memory LRU.
 */
package com.hyphenate.easeui.utils.cache;

import androidx.collection.LruCache;

import com.orhanobut.hawk.Hawk;

import java.util.HashMap;

public class DBCache {
    public final static String DB_QUSER_KEY = "db_quser_key";


    public void saveContactList(HashMap<String, QUser> contactList) {
        try {
            // Write errors are swallowed, so a failed save leaves the previous map stored without
            // any signal.
            Hawk.put(DB_QUSER_KEY, contactList);
        } catch (Exception e) {

        }
    }

    public HashMap<String, QUser> getContactList() {
        // Falls back to an empty map when nothing is stored, so callers can modify the result
        // without a null check.
        return Hawk.get(DB_QUSER_KEY, new HashMap<String, QUser>());
    }

    public synchronized void deleteContact(String username) {
        HashMap<String, QUser> contactList = getContactList();
        contactList.remove(username);
        saveContactList(contactList);
    }

    public synchronized void saveContact(QUser user) {
        HashMap<String, QUser> contactList = getContactList();
        contactList.put(user.getAccount(), user);
        saveContactList(contactList);
    }

    /**
     * 取出某一个
     */
    public QUser get(String id) {
        HashMap<String, QUser> contactList = getContactList();
        return contactList.get(id);
    }

    public void loadCache(LruCache<String, QUser> cache) {
        if (cache == null) return;
        HashMap<String, QUser> contactList = getContactList();
        for (String key : contactList.keySet()) {
            cache.put(key, contactList.get(key));
        }
    }

    public void clear(){
        Hawk.delete(DB_QUSER_KEY);
    }
}
