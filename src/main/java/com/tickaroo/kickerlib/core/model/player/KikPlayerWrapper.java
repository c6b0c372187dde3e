/*
 * Holds one KikPlayer in a single field with a Lombok-generated getter and setter.
 */
package com.tickaroo.kickerlib.core.model.player;

import com.tickaroo.kickerlib.model.person.KikPlayer;

import lombok.Getter;
import lombok.Setter;

public class KikPlayerWrapper {

    @Getter
    @Setter
    private KikPlayer player;


}
