/*
 * Holds three list wrappers for an amateur data set: levels, associations and states. Each getter
 * returns its stored field unchanged, and that field may be null.
 */
package com.tickaroo.kickerlib.model.amateure;

public class KikAmateur {
    KikLevelListWrapper levels;
    KikAssociationListWrapper associations;
    KikStateListWrapper states;

    public KikLevelListWrapper getLevels() {
        return this.levels;
    }

    public KikAssociationListWrapper getAssociations() {
        return this.associations;
    }

    public KikStateListWrapper getStates() {
        return this.states;
    }
}
