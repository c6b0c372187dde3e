/*
 * Wraps the list of states; getStates returns the stored list, which may be null.
 */
package com.tickaroo.kickerlib.model.amateure;

import java.util.List;

public class KikStateListWrapper {
    List<KikState> states;

    public List<KikState> getStates(){
        return this.states;
    }
}
