/*
 * Wraps the list of KikDrawingGroup items; setGroup stores the given list reference.
 */
package com.tickaroo.kickerlib.core.model.drawing;

import java.util.List;

public class KikDrawingGroupListWrapper {

    private List<KikDrawingGroup> group;


    public List<KikDrawingGroup> getGroup() {
        return group;
    }

    public void setGroup(List<KikDrawingGroup> list) {
        group = list;
    }
}
