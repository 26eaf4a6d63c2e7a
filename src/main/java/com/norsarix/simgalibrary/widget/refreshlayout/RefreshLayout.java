/*
 * Extends SwipeRefreshLayout with a two-method listener: the base pull gesture goes to
 * onPullDownToRefresh, and an idle scroll with the last row visible goes to onPullUpToRefresh. The
 * loadingMore flag blocks repeated load-more calls until setRefreshing(false) clears it. The
 * ListView is looked up once, in onFinishInflate, so it must be part of the inflated layout, and
 * it also decides when a pull-down may start.
 */
package com.norsarix.simgalibrary.widget.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh around a ListView (placed inside it in the layout): pulling down calls
 * onPullDownToRefresh, stopping a scroll or a pull at the last row calls onPullUpToRefresh once
 * until setRefreshing(false) ends the load.
 */
public class RefreshLayout extends SwipeRefreshLayout {

    public interface OnRefreshListener {
        void onPullDownToRefresh();

        void onPullUpToRefresh();
    }

    /**
     * Null means a pull-down is ended at once and load-more never fires.
     */
    private OnRefreshListener listener;
    private ListView listView;
    /**
     * Set when load-more fires; cleared only through setRefreshing(false).
     */
    private boolean loadingMore;

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The base listener is wired once here. Callers register through the overload below, which
        // only stores the field.
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (listener != null) {
                    listener.onPullDownToRefresh();
                } else {
                    // With no listener the spinner is stopped straight away instead of spinning
                    // with nothing to end it.
                    setRefreshing(false);
                }
            }
        });
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);
        // This is the only reset of loadingMore, so after a load-more finishes the caller must
        // call setRefreshing(false) or no later load-more fires.
        if (!refreshing) {
            loadingMore = false;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        listView = findListView(this);
        if (listView != null) {
            // setOnScrollListener replaces any earlier scroll listener, and a listener set on the
            // list later would replace this one and stop load-more.
            listView.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    // Example: with 20 rows and row 19 last visible, load-more fires. An empty
                    // list (count 0) never fires, and neither does a list during a pull-down
                    // refresh.
                    if (scrollState == SCROLL_STATE_IDLE && listener != null && !loadingMore && !isRefreshing()
                            && view.getCount() > 0 && view.getLastVisiblePosition() == view.getCount() - 1) {
                        loadingMore = true;
                        listener.onPullUpToRefresh();
                    }
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                }
            });
        }
    }

    /**
     * Pull-down starts only when the list is at its top, wherever it sits inside this layout.
     */
    @Override
    public boolean canChildScrollUp() {
        // A direction of -1 asks whether the list can still scroll up; while it can, the gesture
        // scrolls the list instead of starting a refresh.
        return listView != null ? listView.canScrollVertically(-1) : super.canChildScrollUp();
    }

    /**
     * Depth-first search in child order that returns the first ListView found and does not look
     * inside it; returns null when there is none.
     */
    private static ListView findListView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ListView) {
                return (ListView) child;
            }
            if (child instanceof ViewGroup) {
                ListView found = findListView((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
