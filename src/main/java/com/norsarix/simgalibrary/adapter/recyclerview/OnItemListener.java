/*
 * Callback for a click on a RecyclerAdapter row, with the row view and its adapter position.
 */
package com.norsarix.simgalibrary.adapter.recyclerview;

import android.view.View;

public interface OnItemListener {
    void onItem(View v, int position);
}
