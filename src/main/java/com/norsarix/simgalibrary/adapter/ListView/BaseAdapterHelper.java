/*
 * Serves as the row holder behind QuickAdapter: the constructor stores it in the row view's tag,
 * QuickAdapter reads it back from recycled rows, and getView(id) looks up each child id once and
 * caches it.
 */
package com.norsarix.simgalibrary.adapter.ListView;

import android.util.SparseArray;
import android.view.View;

/**
 * Holder of one row of a QuickAdapter: caches the row's view lookups and knows its position.
 */
public class BaseAdapterHelper {

    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;
    int position;

    BaseAdapterHelper(View convertView) {
        this.convertView = convertView;
        // A recycled row finds its helper again through this tag.
        convertView.setTag(this);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    public View getView() {
        return convertView;
    }

    public int getPosition() {
        return position;
    }
}
