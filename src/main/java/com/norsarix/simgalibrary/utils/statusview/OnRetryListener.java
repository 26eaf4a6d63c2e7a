/*
 * Called when the retry view inside StateLayoutManager's network error view is clicked.
 */
package com.norsarix.simgalibrary.utils.statusview;

public interface OnRetryListener {
    void onRetry();
}
