/*
 * Lets the user pick periods of overtime intervals in item_time rows. An interval's morning,
 * afternoon and night flags decide which of three labels appear, and its separate am, pm and night
 * select flags decide which look selected. A tap flips the matching select flag on the interval
 * object itself, so the data list holds the choices.
 */
package com.alrizo.guangxing.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norsarix.simgalibrary.adapter.recyclerview.BaseViewHolder;
import com.norsarix.simgalibrary.adapter.recyclerview.RecyclerAdapter;
import com.norsarix.simgalibrary.utils.StringUtil;
import com.alrizo.guangxing.Network.apibean.ResponseBean.OverTimeIntervalDto;
import com.alrizo.guangxing.R;

import java.util.List;

public class TimeAdapter extends RecyclerAdapter<OverTimeIntervalDto> {

    public TimeAdapter(List<OverTimeIntervalDto> dataList) {
        super(dataList, R.layout.item_time);
    }

    @Override
    public BaseViewHolder holder(View view, int viewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<OverTimeIntervalDto> {

        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.tv_am)
        TextView mTvAm;
        @BindView(R.id.tv_pm)
        TextView mTvPm;
        @BindView(R.id.tv_night)
        TextView mTvNight;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void build(final OverTimeIntervalDto object, int position) {
            // Text is the first 10 characters of a value that passes checkStr; for example, a
            // 19-character value shows characters 0 to 9. Any other value shows empty text.
            mTvDate.setText(StringUtil.checkStr(object.getAddWorkDate()) ? object.getAddWorkDate().substring(0, 10) : "");
            mTvAm.setVisibility(object.isMorning() ? View.VISIBLE : View.GONE);
            mTvPm.setVisibility(object.isAfternoon() ? View.VISIBLE : View.GONE);
            mTvNight.setVisibility(object.isNight() ? View.VISIBLE : View.GONE);

            // Selection is reapplied on every bind because rows are reused and would otherwise
            // show another interval's choice.
            mTvAm.setSelected(object.isAmSelect());
            mTvPm.setSelected(object.isPmSelect());
            mTvNight.setSelected(object.isNightSelect());

            // Listeners are replaced on each bind. object is final so each listener flips the
            // flags of the interval this row shows now.
            mTvAm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    object.setAmSelect(!object.isAmSelect());
                    // This rebinds every row, which is what redraws the flipped label.
                    notifyDataSetChanged();
                }
            });
            mTvPm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    object.setPmSelect(!object.isPmSelect());
                    notifyDataSetChanged();
                }
            });
            mTvNight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    object.setNightSelect(!object.isNightSelect());
                    notifyDataSetChanged();
                }
            });
        }
    }
}
