/*
 * Picks a date and time on one scroll wheel per calendar unit chosen by a bit mask, kept within a
 * start and end instant. The chosen moment lives in mSelected. Each wheel move runs readWheels,
 * which copies every wheel into mSelected and passes it back through setSelectedDate. That clamps
 * and rounds it, then calls showSelected, which rebuilds every wheel from mSelected so the day
 * wheel follows the month's length. The wheels hold no values until setSelectedDate first runs.
 */
package com.alrizo.guangxing.weight.timepicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.Calendar;
import java.util.Date;

import org.jaaksi.pickerview.adapter.NumericWheelAdapter;
import org.jaaksi.pickerview.adapter.WheelAdapter;
import org.jaaksi.pickerview.widget.BasePickerView;
import org.jaaksi.pickerview.widget.PickerView;

/**
 * 时间选择器: a wheel for each of the year, month, day, hour and minute that the type names, the
 * minutes in half hours, shown in a dialog under its top bar.
 */
public class TimePicker extends MyBasePicker {
    /**
     * Bit flags OR-ed into the constructor's type; TYPE_YEAR | TYPE_MONTH | TYPE_DAY (0x07) gives
     * three wheels and no time wheels.
     */
    public static final int TYPE_YEAR = 0x01;
    public static final int TYPE_MONTH = 0x02;
    public static final int TYPE_DAY = 0x04;
    public static final int TYPE_HOUR = 0x08;
    public static final int TYPE_MINUTE = 0x10;
    /** Per wheel: its type bit and its Calendar field. */
    private static final int[][] UNITS = {{TYPE_YEAR, Calendar.YEAR}, {TYPE_MONTH, Calendar.MONTH},
            {TYPE_DAY, Calendar.DAY_OF_MONTH}, {TYPE_HOUR, Calendar.HOUR_OF_DAY}, {TYPE_MINUTE, Calendar.MINUTE}};
    /** The last moment the wheels offer when no range is set: the end of 2100. */
    protected static final long LAST = 4133951999000L;
    /**
     * One slot per row of UNITS in the same order, so index 4 is the minute wheel; a slot stays
     * null when its bit is missing from type, and every loop skips nulls.
     */
    @SuppressWarnings("unchecked")
    private final PickerView<Integer>[] mWheels = new PickerView[UNITS.length];
    /**
     * Starts at the time the picker is built; only setSelectedDate puts a clamped value here, with
     * seconds and milliseconds zeroed.
     */
    private final Calendar mSelected = Calendar.getInstance();
    private final Calendar mStart = Calendar.getInstance();
    private final Calendar mEnd = Calendar.getInstance();
    private OnTimeSelectListener mListener;
    private Dialog mDialog;

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    /**
     * Turns each wheel value into its label, given the wheel's TYPE_ bit; the default shows the
     * bare number, so March is "3".
     */
    public static class DefaultFormatter {
        public CharSequence format(TimePicker picker, int type, int position, long value) {
            return String.valueOf(value);
        }
    }

    /**
     * Creates a wheel for each unit bit set in type but gives none an adapter yet. Labels go
     * through formatter with the adapter's item, not the text passed in. A selection re-reads all
     * wheels before onTimeChanged is told.
     */
    protected TimePicker(Context context, LinearLayout rootLayout, int type, long start, long end, final DefaultFormatter formatter) {
        super(context, rootLayout);
        mStart.setTimeInMillis(start);
        mEnd.setTimeInMillis(end);
        for (int i = 0; i < UNITS.length; i++) {
            if ((type & UNITS[i][0]) == 0) {
                continue;
            }
            final int unit = UNITS[i][0];
            final PickerView<Integer> wheel = createPickerView(unit, 1);
            wheel.setFormatter(new PickerView.Formatter() {
                @Override
                public CharSequence format(PickerView<?> pickerView, int position, CharSequence text) {
                    return formatter.format(TimePicker.this, unit, position, wheel.getAdapter().getItem(position));
                }
            });
            wheel.setOnSelectedListener(new BasePickerView.OnSelectedListener() {
                @Override
                public void onSelected(BasePickerView<?> pickerView, int position) {
                    readWheels();
                    onTimeChanged(mSelected.getTime());
                }
            });
            mWheels[i] = wheel;
        }
    }

    /**
     * Clamps millis into [start, end] and drops seconds and milliseconds. When a minute wheel
     * exists, it rounds the minute down to a half hour, so 10:47:20 becomes 10:30:00. Then it
     * redraws every wheel from the result.
     */
    public void setSelectedDate(long millis) {
        mSelected.setTimeInMillis(Math.max(mStart.getTimeInMillis(), Math.min(millis, mEnd.getTimeInMillis())));
        mSelected.set(Calendar.SECOND, 0);
        mSelected.set(Calendar.MILLISECOND, 0);
        if (mWheels[4] != null) {
            mSelected.set(Calendar.MINUTE, mSelected.get(Calendar.MINUTE) / 30 * 30);
        }
        showSelected();
    }

    /** A wheel's values: the years of the range, the months, the days of the selected month, the hours, the half hours. */
    private WheelAdapter<Integer> adapter(int field) {
        switch (field) {
            case Calendar.YEAR:
                return new NumericWheelAdapter(mStart.get(Calendar.YEAR), mEnd.get(Calendar.YEAR));
            case Calendar.MONTH:
                return new NumericWheelAdapter(1, 12);
            case Calendar.DAY_OF_MONTH:
                return new NumericWheelAdapter(1, mSelected.getActualMaximum(Calendar.DAY_OF_MONTH));
            case Calendar.HOUR_OF_DAY:
                return new NumericWheelAdapter(0, 23);
            default:
                return new MinNumericWheelAdapter(0, 30);
        }
    }

    /**
     * Builds a fresh adapter per wheel from the current mSelected and selects the last item not
     * above the calendar value. For example, hour 14 on items 0..23 gives position 14. Calendar
     * months are 0-based, hence the +1. A value below the first item stays at position 0, and
     * items must ascend.
     */
    private void showSelected() {
        for (int i = 0; i < UNITS.length; i++) {
            if (mWheels[i] != null) {
                WheelAdapter<Integer> adapter = adapter(UNITS[i][1]);
                int value = mSelected.get(UNITS[i][1]) + (UNITS[i][1] == Calendar.MONTH ? 1 : 0);
                int position = 0;
                while (position + 1 < adapter.getItemCount() && adapter.getItem(position + 1) <= value) {
                    position++;
                }
                mWheels[i].setAdapter(adapter);
                mWheels[i].setSelectedPosition(position);
            }
        }
    }

    /** Takes the wheels' values into the selected date: a day past the month's end becomes its last day, a date outside the range its nearest end. */
    private void readWheels() {
        for (int i = 0; i < UNITS.length; i++) {
            if (mWheels[i] == null) {
                continue;
            }
            int value = mWheels[i].getSelectedItem() - (UNITS[i][1] == Calendar.MONTH ? 1 : 0);
            if (UNITS[i][1] == Calendar.DAY_OF_MONTH) {
                value = Math.min(value, mSelected.getActualMaximum(Calendar.DAY_OF_MONTH));
            } else if (UNITS[i][1] == Calendar.MONTH) {
                // Without this, a lenient Calendar holding the 31st would roll into the next month
                // when a shorter month is set.
                mSelected.set(Calendar.DAY_OF_MONTH, 1);
            }
            mSelected.set(UNITS[i][1], value);
        }
        // Re-clamps to the range and redisplays, which also refits the day wheel to the new
        // month's length.
        setSelectedDate(mSelected.getTimeInMillis());
    }

    /** A wheel moved: the dialog waits for its confirm button. */
    protected void onTimeChanged(Date date) {
    }

    /**
     * mDialog is created only in Builder.create, so this works only on pickers made there.
     */
    public void show() {
        mDialog.show();
    }

    /**
     * Every click handled here dismisses the dialog; only the confirm button passes mSelected to
     * the listener.
     */
    @Override
    public void onClick(View view) {
        mDialog.dismiss();
        if (view == mITopBar.getBtnConfirm() && mListener != null) {
            mListener.onTimeSelect(this, mSelected.getTime());
        }
    }

    /**
     * The range is always 0 to LAST, and the selected date defaults to the time this Builder was
     * made.
     */
    public static class Builder {
        private final Activity mActivity;
        private final int mType;
        private final OnTimeSelectListener mListener;
        private DefaultFormatter mFormatter = new DefaultFormatter();
        private long mSelectedDate = System.currentTimeMillis();

        public Builder(Activity activity, int type, OnTimeSelectListener listener) {
            mActivity = activity;
            mType = type;
            mListener = listener;
        }

        public Builder setFormatter(DefaultFormatter formatter) {
            mFormatter = formatter;
            return this;
        }

        public Builder setSelectedDate(long millis) {
            mSelectedDate = millis;
            return this;
        }

        /**
         * setSelectedDate fills the wheels before root goes into the dialog, which sits at the
         * bottom of the window at full width and the height of its content.
         */
        public TimePicker create() {
            LinearLayout root = new LinearLayout(mActivity);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            TimePicker picker = new TimePicker(mActivity, root, mType, 0, LAST, mFormatter);
            picker.mListener = mListener;
            picker.addTopBar();
            picker.setSelectedDate(mSelectedDate);
            picker.mDialog = new Dialog(mActivity);
            picker.mDialog.setContentView(root);
            picker.mDialog.getWindow().setGravity(Gravity.BOTTOM);
            picker.mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            return picker;
        }
    }
}
