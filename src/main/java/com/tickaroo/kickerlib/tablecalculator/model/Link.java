package com.tickaroo.kickerlib.tablecalculator.model;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * The web address under which a shared table calculator configuration can be opened.
 */
@Root(name = "link", strict = false)
public class Link {

    @Attribute(name = "url", required = false)
    String url;

    public String getUrl() {
        return url;
    }
}
