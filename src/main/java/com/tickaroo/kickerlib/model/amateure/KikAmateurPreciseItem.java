package com.tickaroo.kickerlib.model.amateure;

/**
 * One league level within an association or a state: the ids that the league hub and the tip
 * request look its leagues up by.
 */
public class KikAmateurPreciseItem implements KikAmateurItem {
    private final String name;
    private final String associationId;
    private final String stateId;
    private final String levelId;
    private final String tier;

    public KikAmateurPreciseItem(String name, String associationId, String stateId, String levelId, String tier) {
        this.name = name;
        this.associationId = associationId;
        this.stateId = stateId;
        this.levelId = levelId;
        this.tier = tier;
    }

    @Override
    public String getId() { return this.levelId; }

    @Override
    public String getName() { return this.name; }

    public String getAssociationId() { return this.associationId; }

    public String getStateId() { return this.stateId; }

    public String getLevelId() { return this.levelId; }

    public String getTier() { return this.tier; }
}
