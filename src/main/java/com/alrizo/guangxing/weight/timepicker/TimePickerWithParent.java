/*
 * Embeds the TimePicker wheels in a caller's LinearLayout with no dialog. It starts at the current
 * time clamped to the range, and its onTimeChanged override hands the date to its own listener
 * after every wheel move.
 */
package com.alrizo.guangxing.weight.timepicker;

import android.app.Activity;
import android.widget.LinearLayout;

import java.util.Date;

/**
 * The wheels of {@link TimePicker} inside a given layout, with no top bar: every move of a wheel
 * is a choice.
 */
public class TimePickerWithParent extends TimePicker {
    /**
     * A listener type of its own, separate from TimePicker's, which stays unset for this class.
     */
    private final OnTimeSelectListener mListener;

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePickerWithParent parent, Date date);
    }

    private TimePickerWithParent(Builder builder) {
        super(builder.mActivity, builder.mParent, builder.mType, builder.mStart, builder.mEnd, new DefaultFormatter());
        mListener = builder.mListener;
        // Fills the wheels, clamped into the builder's range.
        setSelectedDate(System.currentTimeMillis());
    }

    @Override
    protected void onTimeChanged(Date date) {
        if (mListener != null) {
            mListener.onTimeSelect(this, date);
        }
    }

    public static class Builder {
        private final Activity mActivity;
        private final int mType;
        private final LinearLayout mParent;
        private final OnTimeSelectListener mListener;
        private long mStart = 0;
        private long mEnd = LAST;

        public Builder(Activity activity, int type, LinearLayout parent, OnTimeSelectListener listener) {
            mActivity = activity;
            mType = type;
            mParent = parent;
            mListener = listener;
        }

        /**
         * Sets the inclusive range; without this call the range is 0 to LAST.
         */
        public Builder setRangDate(long start, long end) {
            mStart = start;
            mEnd = end;
            return this;
        }

        public TimePickerWithParent create() {
            return new TimePickerWithParent(this);
        }
    }
}
