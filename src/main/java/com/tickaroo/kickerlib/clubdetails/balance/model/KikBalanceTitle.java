/*
 * Holds a title's season and display key as strings, exposed only through getters.
 */
package com.tickaroo.kickerlib.clubdetails.balance.model;

public class KikBalanceTitle {

    String saison;
    String displayKey;

    public String getSaison() {
        return saison;
    }

    public String getDisplayKey() {
        return displayKey;
    }
}
