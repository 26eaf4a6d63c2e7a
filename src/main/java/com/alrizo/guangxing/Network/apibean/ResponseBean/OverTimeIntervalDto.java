/*
 * Stand-alone interval holder carrying the same six fields as the nested WorkIntervalsBean, plus
 * three extra booleans for the morning, afternoon and night parts. Getters and setters read and
 * write the fields directly, with no validation.
 */
package com.alrizo.guangxing.Network.apibean.ResponseBean;

public class OverTimeIntervalDto {
    private String AddWorkId;
    private String AddWorkDate;
    private boolean Morning;
    private boolean Afternoon;
    private boolean Night;
    private String Id;
    /**
     * The m-prefixed selection flags are independent of Morning, Afternoon and Night. For example,
     * calling setMorning(true) leaves isAmSelect() false until setAmSelect is called.
     */
    private boolean mAmSelect;
    private boolean mPmSelect;
    private boolean mNightSelect;

    /**
     * The accessor names drop the m prefix, so the property is exposed as AmSelect while the field
     * keeps its prefixed name.
     */
    public boolean isAmSelect() {
        return mAmSelect;
    }

    public void setAmSelect(boolean amSelect) {
        mAmSelect = amSelect;
    }

    public boolean isPmSelect() {
        return mPmSelect;
    }

    public void setPmSelect(boolean pmSelect) {
        mPmSelect = pmSelect;
    }

    public boolean isNightSelect() {
        return mNightSelect;
    }

    public void setNightSelect(boolean nightSelect) {
        mNightSelect = nightSelect;
    }

    public String getAddWorkId() {
        return AddWorkId;
    }

    public void setAddWorkId(String AddWorkId) {
        this.AddWorkId = AddWorkId;
    }

    public String getAddWorkDate() {
        return AddWorkDate;
    }

    public void setAddWorkDate(String AddWorkDate) {
        this.AddWorkDate = AddWorkDate;
    }

    public boolean isMorning() {
        return Morning;
    }

    public void setMorning(boolean Morning) {
        this.Morning = Morning;
    }

    public boolean isAfternoon() {
        return Afternoon;
    }

    public void setAfternoon(boolean Afternoon) {
        this.Afternoon = Afternoon;
    }

    public boolean isNight() {
        return Night;
    }

    public void setNight(boolean Night) {
        this.Night = Night;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }
}
