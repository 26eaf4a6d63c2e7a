package com.alrizo.guangxing.bean;

/**
 * One field of a form as the detail screen lists it: its title and its content.
 */
public class EaseBean {
    private String title;
    private String content;

    public EaseBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
