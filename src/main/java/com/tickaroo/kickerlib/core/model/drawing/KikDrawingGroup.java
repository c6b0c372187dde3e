package com.tickaroo.kickerlib.core.model.drawing;

/**
 * Lets KikDrawingGroupListWrapper hold a list typed apart from pot lists.
 */
public class KikDrawingGroup extends KikDrawingPot {

    // no special attributes , attributes of superclass are ok
}
