/*
 * Holds the HLS stream token parsed by Simple XML from attributes that are all optional, so any
 * field may be null. The status attribute is compared as an exact string against fixed codes.
 * isSuccess requires status "0" together with a non-empty url and auth, and getHlsUrlWithAuth
 * builds the playable address only in that case. For restricted tokens the status text is replaced
 * with a fixed German licensing message.
 */
package com.tickaroo.kickerlib.core.model.video;

import com.tickaroo.kickerlib.utils.KikStringUtils;

import org.simpleframework.xml.Attribute;

public class KikHlsVideoToken {

    /**
     * Codes are matched with String.equals, so values such as "00" or " 0" match none of them.
     */
    private static final String STATUS_BLOCKED = "-2";

    private static final String STATUS_RESTRICTED = "-1";

    private static final String STATUS_SUCCESS = "0";

    private static final String STATUS_ERROR = "-3";

    private static final String STATUS_EXPIRED = "-4";

    @Attribute(name = "auth", required = false)
    private String auth;

    @Attribute(name = "url", required = false)
    private String url;

    @Attribute(name = "stream", required = false)
    private String stream;

    @Attribute(name = "status", required = false)
    private String status;

    @Attribute(name = "statustext", required = false)
    private String statustext;

    @Attribute(name = "aifp", required = false)
    private String aifp;

    @Attribute(name = "comment", required = false)
    private String comment;


    public String getAuth() {
        return auth;
    }

    public String getUrl() {
        return url;
    }

    public String getStream() {
        return stream;
    }

    public String getStatus() {
        return status;
    }

    public String getStatustext() {
        // Status "-1" ignores the parsed statustext and always returns this fixed message.
        if(isRestricted()) {
            return "Aus lizenzrechtlichen Gründen dürfen wir diesen Inhalt in Ihrem Land leider nicht zeigen.";
        } else {
            return statustext;
        }

    }

    public String getAifp() {
        return aifp;
    }

    public String getComment() {
        return comment;
    }

    public boolean isSuccess() {
        // The emptiness check comes before equals, so a missing status yields false instead of
        // throwing.
        return KikStringUtils.isNotEmpty(status) && status.equals(STATUS_SUCCESS)
                && KikStringUtils.isNotEmpty(url)
                && KikStringUtils.isNotEmpty(auth);
    }

    public boolean isRestricted() {
        return KikStringUtils.isNotEmpty(status) && status.equals(STATUS_RESTRICTED);
    }

    public boolean isError() {
        return KikStringUtils.isNotEmpty(status) && status.equals(STATUS_ERROR);
    }

    public String getHlsUrlWithAuth() {
        if (isSuccess()) {
            if (KikStringUtils.isNotEmpty(auth)) {
                // Appends auth as the hdnea query parameter: url "u" and auth "abc" give
                // "u?hdnea=abc".
                return url + "?hdnea=" + auth;
            } else {
                return url;
            }
        } else {
            // Any status other than success, including restricted, error or missing, gives null.
            return null;
        }
    }

}
