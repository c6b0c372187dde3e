/*
 * Envelope whose single field carries the nested upload result.
 */
package com.tickaroo.kickertippspiel.http;

public class FileResponseWrapper {

    FileResponse fileResponse;

    public FileResponse getFileResponse() {
        return fileResponse;
    }

}
