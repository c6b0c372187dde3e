package com.tickaroo.kickerlib.core.model.news.filter;

import com.tickaroo.kickerlib.model.document.KikDocument;

/**
 * A rule that takes a document out of a news feed.
 */
public interface KikFeedFilter {

    /**
     * Returns true when the document is to be left out of the feed.
     */
    boolean dismiss(KikDocument document);
}
