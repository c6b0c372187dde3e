package com.tickaroo.kickerlib.core.model.navigation;

/**
 * One key (title) and value (info) pair of the navigation's infos.
 */
public class KikInfo {

    private String title;
    private String info;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
