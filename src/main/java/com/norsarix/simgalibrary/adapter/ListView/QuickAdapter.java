/*
 * Backs a ListView with a list the adapter owns. getView inflates a row and wraps it in a new
 * BaseAdapterHelper only when nothing is recycled, and otherwise reuses the helper stored in the
 * row's tag. It then passes the helper and the item to the subclass's convert.
 */
package com.norsarix.simgalibrary.adapter.ListView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter over its own list of rows; subclasses fill each row in convert.
 */
public abstract class QuickAdapter<T> extends BaseAdapter {

    protected final Context context;
    protected final int layoutResId;
    /**
     * Owned by the adapter: addAll copies the caller's rows into it and does not keep that list.
     */
    protected final List<T> data = new ArrayList<>();

    public QuickAdapter(Context context, int layoutResId) {
        this.context = context;
        this.layoutResId = layoutResId;
    }

    protected abstract void convert(BaseAdapterHelper helper, T item);

    @Override
    public int getCount() {
        return data.size();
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
        // Assumes every recycled view came from this adapter, since only such views carry a
        // BaseAdapterHelper tag.
        BaseAdapterHelper helper = convertView == null
                ? new BaseAdapterHelper(LayoutInflater.from(context).inflate(layoutResId, parent, false))
                : (BaseAdapterHelper) convertView.getTag();
        // Set before convert, so the subclass can read the row's current position through
        // helper.getPosition().
        helper.position = position;
        convert(helper, getItem(position));
        return helper.getView();
    }

    /**
     * Appends the rows (null adds nothing) and refreshes the list.
     */
    public void addAll(List<T> items) {
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }
}
