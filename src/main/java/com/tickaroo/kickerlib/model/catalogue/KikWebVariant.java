/*
 * A web link, marked external only when handleExt equals 1; handleExt defaults to 0, so the link
 * is internal.
 */
package com.tickaroo.kickerlib.model.catalogue;

public class KikWebVariant {
    String url;
    int handleExt = 0;

    public String getUrl() {
        return this.url;
    }

    public boolean isExtern() {
        return handleExt == 1;
    }
}
