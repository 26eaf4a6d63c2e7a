// Stand-in for org.jaaksi pickerview (no registry serves it): one wheel per level of options, each level the subs of the one before.
package org.jaaksi.pickerview.picker;

import org.jaaksi.pickerview.adapter.WheelAdapter;
import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.widget.BasePickerView;
import org.jaaksi.pickerview.widget.PickerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionPicker extends BasePicker {
    private final List<PickerView<OptionDataSet>> mWheels = new ArrayList<>();
    private final OnOptionSelectListener mListener;

    public interface OnOptionSelectListener {
        void onOptionSelect(OptionPicker picker, int[] selectedPosition, OptionDataSet[] selectedOptions);
    }

    private OptionPicker(Builder builder) {
        super(builder.context);
        mListener = builder.listener;
        for (int i = 0; i < builder.hierarchy; i++) {
            final int level = i;
            PickerView<OptionDataSet> wheel = createPickerView();
            wheel.setOnSelectedListener(new BasePickerView.OnSelectedListener() {
                @Override
                public void onSelected(BasePickerView<?> pickerView, int position) {
                    fill(level + 1, mWheels.get(level).getSelectedItem().getSubs());
                }
            });
            mWheels.add(wheel);
        }
    }

    public void setData(List<? extends OptionDataSet> data) {
        fill(0, data);
    }

    /** Shows these options on the wheel of this level, and the subs of its selection on the next. */
    private void fill(int level, final List<? extends OptionDataSet> data) {
        if (level >= mWheels.size()) {
            return;
        }
        final List<? extends OptionDataSet> items = data == null ? Collections.<OptionDataSet>emptyList() : data;
        mWheels.get(level).setAdapter(new WheelAdapter<OptionDataSet>() {
            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public OptionDataSet getItem(int index) {
                return items.get(index);
            }
        });
        fill(level + 1, items.isEmpty() ? null : mWheels.get(level).getSelectedItem().getSubs());
    }

    @Override
    protected void onConfirm() {
        int[] positions = new int[mWheels.size()];
        OptionDataSet[] options = new OptionDataSet[mWheels.size()];
        for (int i = 0; i < positions.length; i++) {
            if (mWheels.get(i).getAdapter().getItemCount() > 0) {
                positions[i] = mWheels.get(i).getSelectedPosition();
                options[i] = mWheels.get(i).getSelectedItem();
            }
        }
        if (mListener != null && options.length > 0 && options[0] != null) {
            mListener.onOptionSelect(this, positions, options);
        }
    }

    public static class Builder {
        private final android.content.Context context;
        private final int hierarchy;
        private final OnOptionSelectListener listener;

        public Builder(android.content.Context context, int hierarchy, OnOptionSelectListener listener) {
            this.context = context;
            this.hierarchy = hierarchy;
            this.listener = listener;
        }

        public OptionPicker create() {
            return new OptionPicker(this);
        }
    }
}
