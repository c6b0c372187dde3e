/*
 * Wraps the list of levels; getLevel returns the stored list unchanged, possibly null.
 */
package com.tickaroo.kickerlib.model.amateure;

import java.util.List;

public class KikLevelListWrapper {

    List<KikLevel> level;

    public List<KikLevel> getLevel() {
        return this.level;
    }
}
