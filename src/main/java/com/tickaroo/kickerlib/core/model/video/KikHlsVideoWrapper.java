/*
 * Maps the XML root element "data" to one token child; isLive carries no XML annotation, starts as
 * false and changes only through setLive.
 */
package com.tickaroo.kickerlib.core.model.video;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

//Wrapper for the simple xml parser
@Root(name = "data")
public class KikHlsVideoWrapper {

    /**
     * Simple XML elements are required by default, so parsing fails when the token element is
     * absent.
     */
    @Element(name = "token")
    private KikHlsVideoToken token;

    private Boolean isLive = false;

    public KikHlsVideoToken getToken() {
        return token;
    }

    public void setLive(Boolean live) {
        isLive = live;
    }

    public Boolean getLive() {
        return isLive;
    }
}
