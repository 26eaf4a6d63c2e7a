/*
 * Builds a bottom dialog of five NumberPicker columns. The constructor parses the two bounds and
 * connects each column's change to updateRanges. show clamps the initial time into the bounds,
 * fills the columns and calls updateRanges, which narrows the columns from year down to minute so
 * that only times inside the bounds can be picked. OK rebuilds a date from the columns and passes
 * it to the handler.
 */
package com.norsarix.simgalibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.norsarix.simgalibrary.R;
import com.norsarix.simgalibrary.utils.DateUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Bottom dialog picking a date, and with showSpecificTime(true) an hour and minute, between a start
 * and an end time given as "yyyy-MM-dd HH:mm". The chosen time goes to the ResultHandler in that
 * pattern, or as "yyyy-MM-dd" without the time columns.
 */
public class CustomDatePicker {

    public interface ResultHandler {
        void handle(String time, Date date);
    }

    private static final String PATTERN = "yyyy-MM-dd HH:mm";

    private final Dialog dialog;
    private final ResultHandler handler;
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private final NumberPicker year, month, day, hour, minute;
    /**
     * When false, the hour and minute columns are hidden and OK returns midnight of the picked
     * day.
     */
    private boolean specificTime;
    /**
     * Whether columns wrap around; applied again every time a range is set.
     */
    private boolean loop;

    public CustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate) {
        this.handler = handler;
        // Both bounds must be written as "yyyy-MM-dd HH:mm"; they are the earliest and latest time
        // the dialog offers.
        start.setTime(DateUtil.parseToDate(startDate, PATTERN));
        end.setTime(DateUtil.parseToDate(endDate, PATTERN));
        dialog = new Dialog(context, R.style.SimgaDialog);
        dialog.setContentView(R.layout.simga_dialog_date_picker);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        year = dialog.findViewById(R.id.simga_picker_year);
        month = dialog.findViewById(R.id.simga_picker_month);
        day = dialog.findViewById(R.id.simga_picker_day);
        hour = dialog.findViewById(R.id.simga_picker_hour);
        minute = dialog.findViewById(R.id.simga_picker_minute);
        NumberPicker.Formatter twoDigits = new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return String.format(Locale.CHINA, "%02d", value);
            }
        };
        // A change in any column narrows all of them again, since a new year or month changes
        // which months, days and times below it are valid.
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateRanges();
            }
        };
        for (NumberPicker picker : new NumberPicker[]{year, month, day, hour, minute}) {
            // Keeps focus off each picker's inner text field, so values change by scrolling and
            // not by typing.
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            picker.setOnValueChangedListener(onChange);
            if (picker != year) {
                // Months, days, hours and minutes show two digits, so 5 appears as "05"; the year
                // is shown as a plain number.
                picker.setFormatter(twoDigits);
            }
        }
        dialog.findViewById(R.id.simga_picker_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.simga_picker_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar picked = Calendar.getInstance();
                // Clearing first leaves seconds and milliseconds at zero.
                picked.clear();
                // Columns count months 1 to 12 and Calendar counts 0 to 11, so column month 3
                // becomes 2.
                picked.set(year.getValue(), month.getValue() - 1, day.getValue(),
                        specificTime ? hour.getValue() : 0, specificTime ? minute.getValue() : 0);
                Date date = picked.getTime();
                handler.handle(DateUtil.parseToString(date, specificTime ? PATTERN : "yyyy-MM-dd"), date);
                dialog.dismiss();
            }
        });
    }

    public void showSpecificTime(boolean show) {
        specificTime = show;
        hour.setVisibility(show ? View.VISIBLE : View.GONE);
        minute.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setIsLoop(boolean isLoop) {
        loop = isLoop;
    }

    /**
     * Opens with the given time selected, kept inside the range.
     */
    public void show(String time) {
        Calendar selected = Calendar.getInstance();
        Date date = DateUtil.parseToDate(time, PATTERN);
        // A missing or unparseable time opens at the start bound.
        selected.setTime(date == null ? start.getTime() : date);
        // With bounds 2020-03-15 08:30 and 2021-06-10 18:00, a time of 2019-01-01 00:00 opens at
        // the start and 2022-01-01 00:00 opens at the end.
        if (selected.before(start)) {
            selected.setTime(start.getTime());
        } else if (selected.after(end)) {
            selected.setTime(end.getTime());
        }
        year.setMinValue(start.get(Calendar.YEAR));
        year.setMaxValue(end.get(Calendar.YEAR));
        year.setValue(selected.get(Calendar.YEAR));
        setRange(month, 1, 12, selected.get(Calendar.MONTH) + 1);
        // Days cover the selected month's real length here; updateRanges then trims them at the
        // bounds.
        setRange(day, 1, selected.getActualMaximum(Calendar.DAY_OF_MONTH), selected.get(Calendar.DAY_OF_MONTH));
        setRange(hour, 0, 23, selected.get(Calendar.HOUR_OF_DAY));
        setRange(minute, 0, 59, selected.get(Calendar.MINUTE));
        updateRanges();
        dialog.show();
    }

    /**
     * Narrows each column to the values allowed by the columns before it and the range's edges.
     */
    private void updateRanges() {
        year.setWrapSelectorWheel(loop);
        int y = year.getValue();
        boolean atStart = y == start.get(Calendar.YEAR);
        boolean atEnd = y == end.get(Calendar.YEAR);
        // With bounds 2020-03-15 08:30 and 2021-06-10 18:00, year 2020 allows months 3 to 12 and
        // year 2021 allows months 1 to 6.
        setRange(month, atStart ? start.get(Calendar.MONTH) + 1 : 1, atEnd ? end.get(Calendar.MONTH) + 1 : 12, month.getValue());
        // A column sits on an edge only if every column above it also sits on that edge, so each
        // flag narrows one column at a time.
        atStart &= month.getValue() == start.get(Calendar.MONTH) + 1;
        atEnd &= month.getValue() == end.get(Calendar.MONTH) + 1;
        Calendar firstOfMonth = Calendar.getInstance();
        firstOfMonth.clear();
        // The month's length is taken from the 1st of the picked month, so February 2020 gives 29
        // days and February 2021 gives 28.
        firstOfMonth.set(y, month.getValue() - 1, 1);
        setRange(day, atStart ? start.get(Calendar.DAY_OF_MONTH) : 1,
                atEnd ? end.get(Calendar.DAY_OF_MONTH) : firstOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH), day.getValue());
        atStart &= day.getValue() == start.get(Calendar.DAY_OF_MONTH);
        atEnd &= day.getValue() == end.get(Calendar.DAY_OF_MONTH);
        setRange(hour, atStart ? start.get(Calendar.HOUR_OF_DAY) : 0, atEnd ? end.get(Calendar.HOUR_OF_DAY) : 23, hour.getValue());
        atStart &= hour.getValue() == start.get(Calendar.HOUR_OF_DAY);
        atEnd &= hour.getValue() == end.get(Calendar.HOUR_OF_DAY);
        // In the example, 2020-03-15 08 allows minutes 30 to 59, and 2021-06-10 18 allows only 00.
        setRange(minute, atStart ? start.get(Calendar.MINUTE) : 0, atEnd ? end.get(Calendar.MINUTE) : 59, minute.getValue());
    }

    private void setRange(NumberPicker picker, int min, int max, int value) {
        // Setting the minimum to 0 first keeps the new maximum from being applied against a
        // minimum left over from an earlier range.
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setMinValue(min);
        // The old value is clamped into the new range, so day 31 becomes 30 when April is picked.
        picker.setValue(Math.max(min, Math.min(max, value)));
        // Changing a NumberPicker's range resets its wrapping, so the loop setting is applied
        // again afterwards.
        picker.setWrapSelectorWheel(loop);
    }
}
