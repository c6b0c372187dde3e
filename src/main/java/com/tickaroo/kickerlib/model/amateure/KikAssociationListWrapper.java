/*
 * Wraps a list of associations; the getter returns the stored list itself, possibly null.
 */
package com.tickaroo.kickerlib.model.amateure;

import java.util.List;

public class KikAssociationListWrapper {
    List<KikAssociation> association;

    public List<KikAssociation> getAssociation(){
        return this.association;
    }
}
