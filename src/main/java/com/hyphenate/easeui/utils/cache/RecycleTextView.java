/*
 * Text view that shows a user's nickname, and through optional attached views the avatar and
 * levels. ContactsCacheUtils stores its current lookup task here with setTask and compares against
 * get() before painting, so only the latest task for a reused row writes to it. reset puts the
 * text and every attached view back to placeholders while a lookup runs.
 */
package com.hyphenate.easeui.utils.cache;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.easeui.R;
import com.norsarix.simgalibrary.utils.glide.GlideUtil;

import java.lang.ref.WeakReference;

/**
 * 从缓存中查找，没有的话请求云端
 */

public class RecycleTextView extends TextView {

    private ImageView headView;
    private TextView tvLevel;
    private TextView tvLevelDianmond;
    private QUser qUser;
    /**
     * Weak, so a finished task can be collected; get then returns null, as it does before any task
     * is set.
     */
    private WeakReference<ContactsCacheUtils.EntityWorkerTask> workerTaskReference;

    public void setTask(ContactsCacheUtils.EntityWorkerTask task) {
        workerTaskReference = new WeakReference<>(task);
    }

    public ContactsCacheUtils.EntityWorkerTask get() {
        return workerTaskReference == null ? null : workerTaskReference.get();
    }

    /**
     * Leaves the wealth-level view untouched; only loadRoom fills that one.
     */
    public void load(QUser qUser) {
        this.qUser = qUser;
        setText(qUser.getNickName());
        if (headView != null) {
            GlideUtil.loadPicture(qUser.getAvatar(), headView, R.drawable.default_header);
        }
        if (tvLevel != null) {
            tvLevel.setText(String.valueOf(qUser.getLevel()));
        }
    }

    public void loadRoom(QUser qUser, String content) {
        Log.e("RecycleTextView", "loadRoom() content = " + content);
        Log.e("RecycleTextView", "loadRoom() qUser.getNickName() =  " + qUser.getNickName());
        this.qUser = qUser;
        // Nickname and content are joined by a colon, so "Ann" and "hi" render as "Ann:hi" after
        // the leading spaces.
        setText("                    " + qUser.getNickName() + ":" + content);
        if (headView != null) GlideUtil.loadPicture(qUser.getAvatar(), headView, R.drawable.default_header);
        if (tvLevel != null)
            tvLevel.setText(String.valueOf(qUser.getLevel()));
        if (tvLevelDianmond != null)
            tvLevelDianmond.setText(String.valueOf(qUser.getWealthLevel()));
    }

    /**
     * Until a result arrives, the level views show "0" and the avatar shows the default drawable.
     */
    public void reset() {
        setText("");
        if (headView != null) headView.setImageResource(R.drawable.default_header);
        if (tvLevel != null) tvLevel.setText("0");
        if (tvLevelDianmond != null) tvLevelDianmond.setText("0");
    }

    public RecycleTextView(Context context) {
        super(context);
    }

    public RecycleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecycleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Attached views are optional; load, loadRoom and reset each skip any that is null.
     */
    public void setAvatar(ImageView headImage) {
        headView = headImage;
    }

    public void setTvLevelDianmond(TextView tvLevelDianmondView) {
        tvLevelDianmond = tvLevelDianmondView;
    }

    public void setTvLevel(TextView tvLevelView) {
        tvLevel = tvLevelView;
    }

    /**
     * Returns the last record painted; reset does not clear it.
     */
    public QUser getLoadData() {
        return qUser;
    }
}
