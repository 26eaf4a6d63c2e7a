/*
 * Shows sign-in records in rows inflated from item_sign. holder wraps each row view in a
 * ViewHolder whose text fields are bound when it is created. build fills them from one record:
 * time, location and remarks as text, with the clock-in type choosing which of two labels shows.
 */
package com.alrizo.guangxing.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norsarix.simgalibrary.adapter.recyclerview.BaseViewHolder;
import com.norsarix.simgalibrary.adapter.recyclerview.RecyclerAdapter;
import com.alrizo.guangxing.Network.apibean.ResponseBean.LongSignInRecordDto;
import com.alrizo.guangxing.R;

import java.util.List;

public class LongBusinessAdapter extends RecyclerAdapter<LongSignInRecordDto.DataBean.SignInRecordsBean> {

    public LongBusinessAdapter(List<LongSignInRecordDto.DataBean.SignInRecordsBean> data) {
        super(data, R.layout.item_sign);
    }

    @Override
    public BaseViewHolder holder(View view, int viewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<LongSignInRecordDto.DataBean.SignInRecordsBean> {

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
            // Binding must finish here, before build reads any field, or the fields stay null.
            ButterKnife.bind(this, view);
        }

        @Override
        public void build(LongSignInRecordDto.DataBean.SignInRecordsBean object, int position) {
            mTvTime.setText(object.getSignInTime());
            mTvAddress.setText(object.getLocation());
            mTvDesc.setText(object.getRemarks());
            // Type 0 shows mTvWork and hides mTvOffWork, and type 1 does the reverse. Any other
            // value matches no case, so both labels keep the visibility the reused row last had.
            switch (object.getSignInClockInType()){
                case 0:
                    mTvWork.setVisibility(View.VISIBLE);
                    mTvOffWork.setVisibility(View.GONE);
                    break;
                case 1:
                    mTvWork.setVisibility(View.GONE);
                    mTvOffWork.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }
}
