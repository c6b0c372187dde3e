/*
 * Wraps one KikLinkReplacer and exposes it through a read-only getter.
 */
package com.tickaroo.kickerlib.model.link;

public class KikLinkReplacerWrapper {
    KikLinkReplacer replacer;

    public KikLinkReplacer getReplacer() {
        return replacer;
    }
}
