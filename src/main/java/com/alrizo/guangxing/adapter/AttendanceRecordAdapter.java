/*
 * Shows a list of strings, one per row, each set as the text of the row's single TextView. The
 * holder looks that view up once and reuses it on every rebinding.
 */
package com.alrizo.guangxing.adapter;

import android.view.View;
import android.widget.TextView;

import com.norsarix.simgalibrary.adapter.recyclerview.BaseViewHolder;
import com.norsarix.simgalibrary.adapter.recyclerview.RecyclerAdapter;
import com.alrizo.guangxing.R;

import java.util.List;

/**
 * Lists attendance records, one text a row, in the item_attendance_record layout.
 */
public class AttendanceRecordAdapter extends RecyclerAdapter<String> {
    public AttendanceRecordAdapter(List<String> dataList) {
        super(dataList, R.layout.item_attendance_record);
    }

    @Override
    public BaseViewHolder holder(View view, int viewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<String> {
        private final TextView mTvRecord;

        ViewHolder(View view) {
            super(view);
            mTvRecord = view.findViewById(R.id.tv_record);
        }

        @Override
        public void build(String data, int position) {
            // Rebinding overwrites the text, so a recycled row never shows the previous record.
            mTvRecord.setText(data);
        }
    }
}
