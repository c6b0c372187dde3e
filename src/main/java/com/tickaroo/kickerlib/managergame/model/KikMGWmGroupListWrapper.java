/*
 * Carries the tournament's group list and returns that same list, or null when unset.
 */
package com.tickaroo.kickerlib.managergame.model;

import java.util.List;

public class KikMGWmGroupListWrapper {
    List<KikMGWmGroup> groups;

    public List<KikMGWmGroup> getGroups() {
        return groups;
    }
}
