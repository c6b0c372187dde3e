/*
 * A state entry exposing just an id and a name through the shared amateur-item interface.
 */
package com.tickaroo.kickerlib.model.amateure;

public class KikState implements KikAmateurItem {
    String id;
    String name;

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getName() {
        return this.name;
    }
}
