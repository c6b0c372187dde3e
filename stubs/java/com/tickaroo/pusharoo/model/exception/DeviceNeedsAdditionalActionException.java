// Small stand-in for the maker's push library com.tickaroo.pusharoo: thrown when the device can
// receive push messages only after the user does something (such as registering for them).
package com.tickaroo.pusharoo.model.exception;

public class DeviceNeedsAdditionalActionException extends Exception {

    public DeviceNeedsAdditionalActionException(String message) {
        super(message);
    }
}
