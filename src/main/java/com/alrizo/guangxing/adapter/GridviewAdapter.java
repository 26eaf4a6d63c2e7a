/*
 * Fills a grid from parallel arrays, showing names[i] and pics[i] in an item layout whose image
 * and text views are found by the ids in childWidget[0] and childWidget[1]. The count follows
 * names, so pics must be at least as long.
 */
package com.alrizo.guangxing.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Gridview 适配器
 * 使用前提 设置好Name pic  布局id  Item widgetid
 */

public class GridviewAdapter extends BaseAdapter {

    private Context mContext;
    private String[] mNames;
    private int[] mPics;
    /**
     * Layout resource inflated once for each cell.
     */
    private int mLinearLayoutId; //根布局的整个id
    /**
     * Index 0 holds the ImageView id and index 1 holds the TextView id.
     */
    private int[] mChildWidget; //widget的资源
    private List<String> redPointData;

    public GridviewAdapter(Context context, String[] names, int[] pics, int linearLayoutId, int[] childWidget) {
        this.mContext = context;
        this.mNames = names;
        this.mPics = pics;
        this.mLinearLayoutId = linearLayoutId;
        this.mChildWidget = childWidget;
    }

    @Override
    public int getCount() {
        return mNames.length;
    }

    @Override
    public Object getItem(int i) {
        return mNames[i];
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Inflates a new view on every call instead of reusing the recycled one, so no holder is
        // needed.
        View itemView = View.inflate(mContext, mLinearLayoutId, null);
        ImageView iv = itemView.findViewById(mChildWidget[0]);
        TextView tv = itemView.findViewById(mChildWidget[1]);

        iv.setImageResource(mPics[i]);
        tv.setText(mNames[i]);

        return itemView;
    }


}
