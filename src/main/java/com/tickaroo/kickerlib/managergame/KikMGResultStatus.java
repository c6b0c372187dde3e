package com.tickaroo.kickerlib.managergame;

/**
 * Status part of every manager game response: 0 means success, any other value an error described
 * by the message; messageuser is the text of it meant for the user.
 */
public class KikMGResultStatus {

    int status;
    String message;
    String messageuser;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageuser() {
        return messageuser;
    }
}
