/*
 * Shows short sign-in records in rows inflated from item_sign, the same layout LongBusinessAdapter
 * uses. holder wraps each row view in a ViewHolder that binds five text views on creation, and
 * build fills time, location and remarks from one record.
 */
package com.alrizo.guangxing.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norsarix.simgalibrary.adapter.recyclerview.BaseViewHolder;
import com.norsarix.simgalibrary.adapter.recyclerview.RecyclerAdapter;
import com.alrizo.guangxing.Network.apibean.ResponseBean.ShortSignInRecordDto;
import com.alrizo.guangxing.R;

import java.util.List;

public class ShortBusinessAdapter extends RecyclerAdapter<ShortSignInRecordDto.DataBean> {

    public ShortBusinessAdapter(List<ShortSignInRecordDto.DataBean> data) {
        super(data, R.layout.item_sign);
    }

    @Override
    public BaseViewHolder holder(View view, int viewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<ShortSignInRecordDto.DataBean> {

        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_work)
        TextView mTvWork;
        @BindView(R.id.tv_off_work)
        TextView mTvOffWork;
        @BindView(R.id.tv_address)
        TextView mTvAddress;
        @BindView(R.id.tv_desc)
        TextView mTvDesc;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void build(ShortSignInRecordDto.DataBean object, int position) {
            // Only three of the five bound views are written. mTvWork and mTvOffWork keep the
            // visibility they have in the inflated layout, since nothing here sets them.
            mTvTime.setText(object.getSignInTime());
            mTvAddress.setText(object.getLocation());
            mTvDesc.setText(object.getRemarks());
        }
    }
}
