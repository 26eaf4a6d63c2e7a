/*
 * Resolves a user record for a list row or a chat-room message. Each lookup first checks the
 * in-memory LRU, then the Hawk-backed store. It starts a background task when the record is
 * missing, has no nickname, or is expired. The task registers itself on its RecycleTextView
 * through setTask, runs the injected QUserProcess on a two-thread pool, and writes the result into
 * both caches. On the main thread it paints the view only if that view still points at this task.
 * A pause flag guarded by mPauseWorkLock can hold tasks back before they fetch.
 */
package com.hyphenate.easeui.utils.cache;

import android.os.AsyncTask;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 处理加载QUser
 * 私信列表、群聊中涉及QUser的处理逻辑
 */
public class ContactsCacheUtils {
    /**
     * Two worker threads cap how many remote lookups run at once; extra tasks wait in the pool's
     * queue.
     */
    private static final Executor DUAL_THREAD_EXECUTOR = Executors.newFixedThreadPool(2);
    /**
     * Each task reads this before fetching, and while it is true the task blocks on
     * mPauseWorkLock.
     */
    private Boolean pause = false;
    private final Object mPauseWorkLock = new Object();

    private MMCache mmCache = new MMCache();
    private DBCache dbCache = new DBCache();
    private QUserProcess qUserProcess;

    private static ContactsCacheUtils cache;

    /**
     * Created on first call and reused afterwards, so the caches and the QUserProcess set on it
     * are shared by every caller.
     */
    public static ContactsCacheUtils getInstance() {
        if (cache == null) {
            cache = new ContactsCacheUtils();
        }
        return cache;
    }

    //重新构建数据,
    //Lru 清空
    public void rebuildData() {
        // Evicting first means entries already removed from the stored map do not linger in memory
        // once the stored map is copied back in.
        mmCache.get().evictAll();
        dbCache.loadCache(mmCache.get());//加载db到Lru
    }

    /**
     * Empties both layers, so the next lookup for any account has to go through QUserProcess.
     */
    public void clearCache() {
        mmCache.get().evictAll();
        dbCache.clear();
    }

    /**
     * 加载文字信息
     * 优先查本地缓存
     */
    public void loadText(String account, RecycleTextView textView) {
        if (account == null) return;
        if (textView == null) return;
        QUser user = mmCache.get(account);
        if (user == null) user = dbCache.get(account);//库中查找

        // A record with no nickname counts as missing, because the view would have no text to
        // show.
        if (user == null || user.getNickName() == null) {
            requestTask(account, textView);
        } else if (user.isExpire()) {//过期
            requestTask(account, textView);
        } else {//没过期
            // A fresh cached hit is painted right away on the caller's thread, and no task is
            // created.
            textView.load(user);
        }
    }

    /**
     * 加载文字信息
     * 优先查本地缓存
     */
    public void loadRoomText(String account, String content, RecycleTextView textView) {
        if (account == null) return;
        if (textView == null) return;
        QUser user = mmCache.get(account);
        if (user == null) user = dbCache.get(account);//库中查找

        // Same rules as loadText, but the content travels with the task so the row can render
        // nickname and content together.
        if (user == null || user.getNickName() == null) {
            requestRoomTask(account, content, textView);
        } else if (user.isExpire()) {//过期
            requestRoomTask(account, content, textView);
        } else {//没过期
            textView.loadRoom(user, content);
        }
    }

    /**
     * 查找用户信息
     */
    public QUser getCacheQUser(String account) {
        // Cache-only lookup: it returns null when neither layer has the account, and it neither
        // checks expiry nor starts a fetch.
        QUser user = mmCache.get(account);
        if (user == null) user = dbCache.get(account);
        return user;
    }

    /**
     * 查云端
     */
    private void requestTask(String account, RecycleTextView textView) {
        // The constructor resets the view to placeholders. setTask then makes this the view's
        // current task, so any earlier task for the same view drops its result in onPostExecute.
        EntityWorkerTask task = new EntityWorkerTask(account, textView);
        textView.setTask(task);
        task.executeOnExecutor(DUAL_THREAD_EXECUTOR);
    }

    /**
     * 查云端
     */
    private void requestRoomTask(String account, String content, RecycleTextView textView) {
        EntityWorkerTask task = new EntityWorkerTask(account, content, textView);
        textView.setTask(task);
        task.executeOnExecutor(DUAL_THREAD_EXECUTOR);
    }

    /**
     * 单独的逻辑处理
     */
    public void setQUserProcess(QUserProcess qUserProcess) {
        // Must be set before lookups miss the cache; while it is null, tasks return no user and
        // the view stays reset.
        this.qUserProcess = qUserProcess;
    }


    //查云端并处理数据
    class EntityWorkerTask extends AsyncTask<Void, Void, QUser> {
        /**
         * Held weakly so that a pending lookup does not keep a scrolled-away view alive.
         */
        private WeakReference<RecycleTextView> textViewWeakReference;
        private String account;
        /**
         * Null for plain lookups; a non-empty value makes onPostExecute call loadRoom instead of
         * load.
         */
        private String content;

        EntityWorkerTask(String account, RecycleTextView textView) {
            this.account = account;
            textViewWeakReference = new WeakReference<>(textView);
            if (textView != null) textView.reset();
        }

        EntityWorkerTask(String account, String content, RecycleTextView textView) {
            this.account = account;
            this.content = content;
            textViewWeakReference = new WeakReference<>(textView);
            if (textView != null) textView.reset();
        }

        @Override
        protected QUser doInBackground(Void... argsb) {
            // wait if pause
            synchronized (mPauseWorkLock) {
                // Loops rather than waiting once, so a wake-up while still paused waits again;
                // cancellation ends the loop at the next wake-up.
                while (pause && !isCancelled()) {
                    try {
                        mPauseWorkLock.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            QUser quser = null;
            // Skips the fetch when the task was cancelled or its view has moved on to another
            // task, because that result would be thrown away.
            if (!isCancelled() && getAttachedTextView() != null && qUserProcess != null) {
                quser = qUserProcess.process(account);
            }
            //存取
            if (quser != null) {
                // Stored in both layers so later lookups for this account are served from memory,
                // and after rebuildData from the stored map.
                mmCache.put(account, quser);
                dbCache.saveContact(quser);
            }
            return quser;
        }

        @Override
        protected void onPostExecute(QUser quser) {
            // A result that arrives after cancellation is treated as no result.
            if (isCancelled()) {
                quser = null;
            }
            RecycleTextView textView = getAttachedTextView();
            if (quser != null && textView != null) {
                // Empty content is handled like a plain lookup, so a room row without text shows
                // only the nickname.
                if (content == null || content.length() == 0) {
                    textView.load(quser);
                } else {
                    textView.loadRoom(quser, content);
                }
            } else if (textView != null) {
                // A failed or discarded fetch leaves the still-attached view on its placeholders.
                textView.reset();
            }
        }

        @Override
        protected void onCancelled(QUser quser) {
            super.onCancelled(quser);
            synchronized (mPauseWorkLock) {
                mPauseWorkLock.notifyAll();
            }
        }

        /**
         * Returns the view only while it exists and its current task is this one; once a recycled
         * row starts another lookup, this gives null.
         */
        private RecycleTextView getAttachedTextView() {
            RecycleTextView textView = textViewWeakReference.get();
            if (textView != null) {
                EntityWorkerTask entityWorkerTask = textView.get();
                if (this == entityWorkerTask) return textView;
            }
            return null;
        }
    }
}
