/*
 * Wraps one list of documents behind a single getter.
 */
package com.tickaroo.kickerlib.model.overview;

import com.tickaroo.kickerlib.model.document.KikDocument;

import java.util.List;

public class KikOverviewWrapper {

    List<KikDocument> documents;

    public List<KikDocument> getDocuments() {
        // Returns the stored list itself, not a copy; null until the field is assigned.
        return documents;
    }
}
