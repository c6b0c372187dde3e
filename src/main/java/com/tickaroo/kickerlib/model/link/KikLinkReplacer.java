/*
 * Carries a single link URL behind a read-only accessor.
 */
package com.tickaroo.kickerlib.model.link;

public class KikLinkReplacer {
    String linkUrl;

    public String getLinkUrl() {
        return linkUrl;
    }
}
