package com.alrizo.guangxing.Network.apibean.ResponseBean;

/**
 * One step of a process as the detail screen lists it: its name and its state.
 */
public class ItemProcessBean {
    private String title;
    private String tag;

    public ItemProcessBean(String title, String tag) {
        this.title = title;
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }
}
