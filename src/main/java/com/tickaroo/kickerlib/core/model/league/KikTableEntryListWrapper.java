/*
 * Holds a list of table entries in one field, passing the same list reference through its getter
 * and setter.
 */
package com.tickaroo.kickerlib.core.model.league;

import java.util.List;

public class KikTableEntryListWrapper {
    private List<KikTableEntry> entries;

    public List<KikTableEntry> getEntries() {
        return entries;
    }

    public void setEntries(List<KikTableEntry> entries) {
        this.entries = entries;
    }
}
