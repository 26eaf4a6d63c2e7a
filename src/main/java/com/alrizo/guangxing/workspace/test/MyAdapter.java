/*
 * Shows scheme nodes as rows of item_test. newView stores a ViewHolder in each new row view's tag,
 * and holderView reads it back to show the row number, node name and tag text.
 */
package com.alrizo.guangxing.workspace.test;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norsarix.simgalibrary.adapter.MBaseAdapter;
import com.alrizo.guangxing.R;

import java.util.List;

public class MyAdapter extends MBaseAdapter<TestDto.DataBean.SchemeInfoBean.SchemeNodesBean> {
    public MyAdapter(Context context, List<TestDto.DataBean.SchemeInfoBean.SchemeNodesBean> data) {
        super(context, data, R.layout.item_test);
    }

    @Override
    protected void newView(View convertView, int position) {
        // ButterKnife.bind in the holder's constructor fills its three views, so a holder is
        // created once per new row view.
        ViewHolder holder = new ViewHolder(convertView);
        convertView.setTag(holder);
    }

    @Override
    protected void holderView(View convertView, TestDto.DataBean.SchemeInfoBean.SchemeNodesBean item, int position) {
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // Row numbers start at 1. Position 0 shows "1", and appending "" turns the sum into text.
        holder.tvOrder.setText(position+1+"");
        holder.tvStart.setText(item.getNodeName());
        holder.tvCheck.setText(item.getTaged());
    }

    class ViewHolder {
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.tv_start)
        TextView tvStart;
        @BindView(R.id.tv_check)
        TextView tvCheck;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
