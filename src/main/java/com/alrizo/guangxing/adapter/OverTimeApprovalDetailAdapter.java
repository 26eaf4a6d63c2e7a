/*
 * Shows overtime intervals read-only in item_approval_detail rows. Each row marks the am, pm and
 * night labels as selected from the interval's morning, afternoon and night flags, and shows its
 * date. It sets no listeners and never hides a label, so unlike TimeAdapter the selected state is
 * the only difference between periods.
 */
package com.alrizo.guangxing.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norsarix.simgalibrary.adapter.recyclerview.BaseViewHolder;
import com.norsarix.simgalibrary.adapter.recyclerview.RecyclerAdapter;
import com.norsarix.simgalibrary.utils.StringUtil;
import com.alrizo.guangxing.Network.apibean.ResponseBean.OverTimeDetailDto;
import com.alrizo.guangxing.R;

import java.util.List;

public class OverTimeApprovalDetailAdapter extends RecyclerAdapter<OverTimeDetailDto.WorkIntervalsBean> {
    public OverTimeApprovalDetailAdapter(List<OverTimeDetailDto.WorkIntervalsBean> dataList) {
        super(dataList, R.layout.item_approval_detail);
    }

    @Override
    public BaseViewHolder holder(View view, int viewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<OverTimeDetailDto.WorkIntervalsBean> {
        @BindView(R.id.tv_am)
        TextView mTvAm;
        @BindView(R.id.tv_pm)
        TextView mTvPm;
        @BindView(R.id.tv_night)
        TextView mTvNight;
        @BindView(R.id.tv_date)
        TextView mTvDate;

        ViewHolder(View view) {
            super(view);
            // Fields are bound once per holder here, before any build call reads them.
            ButterKnife.bind(this, view);
        }

        @Override
        public void build(OverTimeDetailDto.WorkIntervalsBean data, int position) {
            // Selected state is set from the flags on each bind, true or false, so a reused row
            // never keeps a previous interval's marks.
            mTvAm.setSelected(data.isMorning());
            mTvPm.setSelected(data.isAfternoon());
            mTvNight.setSelected(data.isNight());
            // A value of at least 10 characters is shown cut to its first 10; for example, a
            // 19-character value shows characters 0 to 9. Any other value shows empty text.
            mTvDate.setText(StringUtil.checkStr(data.getAddWorkDate()) && data.getAddWorkDate().length() >= 10 ? data.getAddWorkDate().substring(0, 10) : "");
        }
    }
}
