/*
 * Switches one screen between content, empty, network error and error states inside a single
 * FrameLayout. Builder collects the layout ids, the retry view id and the retry listener, and
 * build inflates the content view into a new frame. Each show method inflates its view the first
 * time, adds it to the same frame, and hides every other child. The caller places getRootLayout()
 * in its screen and then calls the show methods to change state.
 */
package com.norsarix.simgalibrary.utils.statusview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Holds the content view and the empty, network error and error views in one frame and shows one
 * of them at a time. The content is inflated at once, the other views when first shown.
 */
public class StateLayoutManager {

    /**
     * Kept so views inflated later use the builder's context, layout ids and retry listener.
     */
    private final Builder builder;
    private final FrameLayout rootLayout;
    private final View contentView;
    private View emptyDataView, netWorkErrorView, errorView;

    private StateLayoutManager(Builder builder) {
        this.builder = builder;
        rootLayout = new FrameLayout(builder.context);
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentView = add(builder.contentLayoutId);
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    private View add(int layoutId) {
        // Inflating against the frame without attaching gives the view layout params for a
        // FrameLayout from its XML; addView then attaches it.
        View view = LayoutInflater.from(builder.context).inflate(layoutId, rootLayout, false);
        rootLayout.addView(view);
        return view;
    }

    /**
     * Every other child becomes GONE, so it takes no space, and only the given view stays visible.
     */
    private void show(View shown) {
        for (int i = 0; i < rootLayout.getChildCount(); i++) {
            View child = rootLayout.getChildAt(i);
            child.setVisibility(child == shown ? View.VISIBLE : View.GONE);
        }
    }

    public View getRootLayout() {
        return rootLayout;
    }

    public void showContent() {
        show(contentView);
    }

    public void showEmptyData() {
        // Inflated once and kept; later calls only switch visibility.
        if (emptyDataView == null) {
            emptyDataView = add(builder.emptyDataLayoutId);
        }
        show(emptyDataView);
    }

    public void showError() {
        if (errorView == null) {
            errorView = add(builder.errorLayoutId);
        }
        show(errorView);
    }

    public void showNetWorkError() {
        if (netWorkErrorView == null) {
            netWorkErrorView = add(builder.netWorkErrorLayoutId);
            // Looked up only once, when the view is first inflated; if the layout has no view with
            // that id, no click is wired.
            View retry = netWorkErrorView.findViewById(builder.retryViewId);
            if (retry != null) {
                retry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read from the builder at click time, so a listener set on the builder
                        // after build still takes effect; with none set, the click does nothing.
                        if (builder.listener != null) {
                            builder.listener.onRetry();
                        }
                    }
                });
            }
        }
        show(netWorkErrorView);
    }

    public static class Builder {
        private final Context context;
        /**
         * Each id is 0 until set; a state's layout id must be set before its show method is first
         * called.
         */
        private int contentLayoutId, emptyDataLayoutId, netWorkErrorLayoutId, retryViewId, errorLayoutId;
        private OnRetryListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder contentView(int layoutId) {
            contentLayoutId = layoutId;
            return this;
        }

        public Builder emptyDataView(int layoutId) {
            emptyDataLayoutId = layoutId;
            return this;
        }

        public Builder netWorkErrorView(int layoutId) {
            netWorkErrorLayoutId = layoutId;
            return this;
        }

        public Builder netWorkErrorRetryViewId(int viewId) {
            retryViewId = viewId;
            return this;
        }

        public Builder errorView(int layoutId) {
            errorLayoutId = layoutId;
            return this;
        }

        public Builder onRetryListener(OnRetryListener listener) {
            this.listener = listener;
            return this;
        }

        public StateLayoutManager build() {
            return new StateLayoutManager(this);
        }
    }
}
