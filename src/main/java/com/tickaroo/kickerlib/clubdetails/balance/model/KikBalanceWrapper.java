/*
 * Wraps a single KikBalance under the field bilanz, returned by getBilanz.
 */
package com.tickaroo.kickerlib.clubdetails.balance.model;

public class KikBalanceWrapper {

    KikBalance bilanz;

    public KikBalance getBilanz() {
        return bilanz;
    }
}
