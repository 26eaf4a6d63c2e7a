// Stand-in for org.jaaksi pickerview (no registry serves it): wheels for the year, month, day, hour and minute that the type names.
package org.jaaksi.pickerview.picker;

import android.content.Context;

import org.jaaksi.pickerview.adapter.NumericWheelAdapter;
import org.jaaksi.pickerview.widget.BasePickerView;
import org.jaaksi.pickerview.widget.PickerView;

import java.util.Calendar;
import java.util.Date;

/**
 * Builds one wheel for each unit whose bit is set in the type mask and stores it in mWheels at
 * that unit's UNITS index, so units left out stay null and both loops skip them. Picking a value
 * on any wheel calls readWheels, which copies every wheel into mSelected, and then showSelected,
 * which rebuilds every adapter from mSelected, so the day wheel's length follows the chosen month.
 * onConfirm passes mSelected, with seconds and milliseconds cleared, to the listener.
 */
public class TimePicker extends BasePicker {
    public static final int TYPE_YEAR = 0x01;
    public static final int TYPE_MONTH = 0x02;
    public static final int TYPE_DAY = 0x04;
    public static final int TYPE_HOUR = 0x08;
    public static final int TYPE_MINUTE = 0x10;
    /** Per wheel: its type bit, its Calendar field and the first and last value (the day's last is the month's). */
    private static final int[][] UNITS = {{TYPE_YEAR, Calendar.YEAR, 1970, 2100}, {TYPE_MONTH, Calendar.MONTH, 1, 12},
            {TYPE_DAY, Calendar.DAY_OF_MONTH, 1, 31}, {TYPE_HOUR, Calendar.HOUR_OF_DAY, 0, 23}, {TYPE_MINUTE, Calendar.MINUTE, 0, 59}};
    @SuppressWarnings("unchecked")
    private final PickerView<Integer>[] mWheels = new PickerView[UNITS.length];
    private final Calendar mSelected = Calendar.getInstance();
    private final OnTimeSelectListener mListener;

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    public interface Formatter {
        CharSequence format(TimePicker picker, int type, int position, long num);
    }

    public static class DefaultFormatter implements Formatter {
        @Override
        public CharSequence format(TimePicker picker, int type, int position, long num) {
            return String.valueOf(num);
        }
    }

    private TimePicker(Builder builder) {
        super(builder.context);
        mListener = builder.listener;
        mSelected.setTimeInMillis(builder.selectedDate);
        mSelected.set(Calendar.SECOND, 0);
        mSelected.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < UNITS.length; i++) {
            if ((builder.type & UNITS[i][0]) == 0) {
                continue;
            }
            final int unit = UNITS[i][0];
            final PickerView<Integer> wheel = createPickerView();
            wheel.setFormatter(new PickerView.Formatter() {
                @Override
                public CharSequence format(PickerView<?> pickerView, int position, CharSequence text) {
                    return builder.formatter.format(TimePicker.this, unit, position, wheel.getAdapter().getItem(position));
                }
            });
            wheel.setOnSelectedListener(new BasePickerView.OnSelectedListener() {
                @Override
                public void onSelected(BasePickerView<?> pickerView, int position) {
                    readWheels();
                    showSelected();
                }
            });
            mWheels[i] = wheel;
        }
        showSelected();
    }

    /** Sets each wheel to the selected date, the day wheel to the days of its month. */
    private void showSelected() {
        for (int i = 0; i < UNITS.length; i++) {
            if (mWheels[i] == null) {
                continue;
            }
            int last = UNITS[i][1] == Calendar.DAY_OF_MONTH ? mSelected.getActualMaximum(Calendar.DAY_OF_MONTH) : UNITS[i][3];
            int offset = UNITS[i][1] == Calendar.MONTH ? 1 : 0;
            mWheels[i].setAdapter(new NumericWheelAdapter(UNITS[i][2], last));
            mWheels[i].setSelectedPosition(mSelected.get(UNITS[i][1]) + offset - UNITS[i][2]);
        }
    }

    /** Takes the wheels' values into the selected date, a day past the month's end becoming its last day. */
    private void readWheels() {
        for (int i = 0; i < UNITS.length; i++) {
            if (mWheels[i] == null) {
                continue;
            }
            int value = mWheels[i].getSelectedItem() - (UNITS[i][1] == Calendar.MONTH ? 1 : 0);
            if (UNITS[i][1] == Calendar.DAY_OF_MONTH) {
                value = Math.min(value, mSelected.getActualMaximum(Calendar.DAY_OF_MONTH));
            } else if (UNITS[i][1] == Calendar.MONTH) {
                mSelected.set(Calendar.DAY_OF_MONTH, 1);
            }
            mSelected.set(UNITS[i][1], value);
        }
    }

    @Override
    protected void onConfirm() {
        if (mListener != null) {
            mListener.onTimeSelect(this, mSelected.getTime());
        }
    }

    public static class Builder {
        private final Context context;
        private final int type;
        private final OnTimeSelectListener listener;
        private Formatter formatter = new DefaultFormatter();
        private long selectedDate = System.currentTimeMillis();

        public Builder(Context context, int type, OnTimeSelectListener listener) {
            this.context = context;
            this.type = type;
            this.listener = listener;
        }

        public Builder setFormatter(Formatter formatter) {
            this.formatter = formatter;
            return this;
        }

        public Builder setSelectedDate(long millis) {
            selectedDate = millis;
            return this;
        }

        public TimePicker create() {
            return new TimePicker(this);
        }
    }
}
