package com.tickaroo.kickerlib.core.model.news.filter;

import com.tickaroo.kickerlib.model.document.KikDocument;

import java.util.List;

/**
 * Applies a list of feed filters: a document is left out when any of them dismisses it.
 */
public class KikFilterContainer {

    private final List<KikFeedFilter> filters;

    public KikFilterContainer(List<KikFeedFilter> filters) {
        this.filters = filters;
    }

    public boolean dismissDocument(KikDocument document) {
        for (KikFeedFilter filter : filters) {
            if (filter.dismiss(document)) {
                return true;
            }
        }
        return false;
    }
}
