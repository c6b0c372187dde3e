/*
 * Holds the numeric media id that the image upload call returns, or null.
 */
package com.tickaroo.kickertippspiel.http;

public class FileResponse {

    Long mediaId;

    public Long getMediaId() {
        return mediaId;
    }
}
