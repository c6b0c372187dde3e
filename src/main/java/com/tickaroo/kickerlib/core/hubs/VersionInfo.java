package com.tickaroo.kickerlib.core.hubs;

/**
 * The app's version in three parts ("5.2.3" gives "5", "2", "3"), as the navigation and catalogue
 * requests send it.
 */
public class VersionInfo {

    private final String versionName;
    private final String versionNameSecond;
    private final String versionNameThird;

    public VersionInfo(String versionName, String versionNameSecond, String versionNameThird) {
        this.versionName = versionName;
        this.versionNameSecond = versionNameSecond;
        this.versionNameThird = versionNameThird;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getVersionNameSecond() {
        return versionNameSecond;
    }

    public String getVersionNameThird() {
        return versionNameThird;
    }
}
