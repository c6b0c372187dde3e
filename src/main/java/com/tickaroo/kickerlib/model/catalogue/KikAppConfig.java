/*
 * Integer feature flags where a feature counts as enabled only when its value is exactly 1.
 */
package com.tickaroo.kickerlib.model.catalogue;

public class KikAppConfig {

    int enableAbo;
    int enableAboAndroid;
    int enableOmniture;
    int enableATInternet;

    /**
     * Reads enableAboAndroid rather than enableAbo, so values of 0 or 2 both give false.
     */
    public boolean isAboEnabled(){
        return enableAboAndroid==1;
    }

    public boolean isOmnitureEnabled(){
        return enableOmniture==1;
    }

    public boolean isATInternetEnabled(){
        return enableATInternet==1;
    }
}
