/*
 * Backs a ListView with a list the caller owns. A row view is inflated only when none is recycled,
 * and newView prepares it at that point. holderView then fills it with the item on every call, so
 * edits to the caller's list show after notifyDataSetChanged.
 */
package com.norsarix.simgalibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView adapter over the caller's list, kept by reference: newView runs once per inflated row,
 * holderView on every bind.
 */
public abstract class MBaseAdapter<T> extends BaseAdapter {

    protected final Context context;
    protected final List<T> data;
    private final int layoutResId;

    public MBaseAdapter(Context context, List<T> data, int layoutResId) {
        this.context = context;
        this.data = data;
        this.layoutResId = layoutResId;
    }

    protected abstract void newView(View convertView, int position);

    protected abstract void holderView(View convertView, T item, int position);

    @Override
    public int getCount() {
        // A null list shows as an empty list.
        return data == null ? 0 : data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutResId, parent, false);
            // Gets the position that first used the view; later reuses of the view skip this step.
            newView(convertView, position);
        }
        holderView(convertView, getItem(position), position);
        return convertView;
    }
}
