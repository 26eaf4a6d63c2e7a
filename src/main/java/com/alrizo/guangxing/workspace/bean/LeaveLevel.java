/*
 * Wraps a title and an integer as one option for the picker: the title is shown, the integer is
 * handed back as a string, and no sub-options exist.
 */
package com.alrizo.guangxing.workspace.bean;

import java.util.List;

import org.jaaksi.pickerview.dataset.OptionDataSet;

public class LeaveLevel implements OptionDataSet {
    private String mTitle;
    private int mValue;

    public LeaveLevel(String title, int value) {
        mTitle = title;
        mValue = value;
    }

    @Override
    public CharSequence getCharSequence() {
        return mTitle;
    }

    @Override
    public String getValue() {
        return String.valueOf(mValue);
    }

    @Override
    public List<? extends OptionDataSet> getSubs() {
        return null;
    }
}
