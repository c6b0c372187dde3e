// Small stand-in for the maker's push library com.tickaroo.pusharoo: thrown when the device can't
// receive push messages.
package com.tickaroo.pusharoo.model.exception;

public class DeviceNotSupportedException extends Exception {

    public DeviceNotSupportedException(String message) {
        super(message);
    }
}
