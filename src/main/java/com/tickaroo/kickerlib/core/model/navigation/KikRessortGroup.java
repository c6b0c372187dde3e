/*
 * Groups navigation entries under one heading: a title plus a list of KikRessort items, both
 * stored and returned unchanged without copying.
 */
package com.tickaroo.kickerlib.core.model.navigation;

import java.util.List;

public class KikRessortGroup {

    private String title;

    private List<KikRessort> ressorts;

    public String getTitle() {
        return title;
    }

    public List<KikRessort> getRessorts() {
        return ressorts;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setRessorts(List<KikRessort> ressorts) {
        this.ressorts = ressorts;
    }
}
