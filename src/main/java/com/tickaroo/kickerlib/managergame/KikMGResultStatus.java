package com.tickaroo.kickerlib.managergame;

/**
 * Status part of every manager game response: 0 means success, any other value an error described
 * by the message.
 */
public class KikMGResultStatus {

    int status;
    String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
