package com.tickaroo.pusharoo3.sync.http;

/**
 * The device that subscribes: an id made once per installation, the push token (empty until the
 * messaging service has one), the platform and the app's package name.
 */
public final class Device {

    final String id;
    final String token;
    final String platform;
    final String app;

    public Device(String id, String token, String app) {
        this.id = id;
        this.token = token;
        this.platform = "android";
        this.app = app;
    }
}
