/*
 * Carries the tournament table rows, returned as stored or null when unset.
 */
package com.tickaroo.kickerlib.managergame.model;

import java.util.List;

public class KikMGWmTableWrapper {

    List<KikMGWmTablePosition> table;

    public List<KikMGWmTablePosition> getTable() {
        return table;
    }
}
