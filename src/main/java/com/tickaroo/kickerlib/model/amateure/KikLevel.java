/*
 * A level entry with an id and name plus association, state and tier references, exposed through
 * the shared amateur-item interface. It can also carry a nested list of levels, supplied through
 * the three-argument constructor or setData.
 */
package com.tickaroo.kickerlib.model.amateure;

import java.util.ArrayList;

public class KikLevel implements KikAmateurItem{
    String id;
    String name;
    String associationId;
    String stateId;
    String tier;

    /**
     * Only the three-argument constructor and setData assign this list; the no-argument
     * constructor leaves it null.
     */
    private ArrayList<KikLevel> data;

    public KikLevel(){}

    public KikLevel(String id, String name, ArrayList<KikLevel> data) {
        this.id = id;
        this.name = name;
        this.data = data;
    }

    public String getAssociationId(){
        return this.associationId;
    }

    @Override
    public String getId(){
        return this.id;
    }

    @Override
    public String getName() { return this.name; }

    public String getTier() { return this.tier; }

    public String getStateId() { return this.stateId; }

    public ArrayList<KikLevel> getLevelData(){
        return this.data;
    }

    public void setData(ArrayList<KikLevel> data) {
        this.data = data;
    }
}
