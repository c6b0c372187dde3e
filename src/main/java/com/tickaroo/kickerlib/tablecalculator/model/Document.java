package com.tickaroo.kickerlib.tablecalculator.model;

import com.tickaroo.kickerlib.core.model.home.KikDocumentNewsItem;
import com.tickaroo.kickerlib.model.document.KikDocument;
import com.tickaroo.kickerlib.model.match.MatchListItem;
import com.tickaroo.kickerlib.model.news.KikNewsItem;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * An article linked below a group's matches (e.g. the group's preview).
 */
@Root(name = "document", strict = false)
public class Document implements MatchListItem {

    @Attribute(required = false)
    String id;
    @Attribute(required = false)
    String title;
    @Attribute(required = false)
    String teaser;
    @Attribute(required = false)
    String image;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTeaser() {
        return teaser;
    }

    public String getImage() {
        return image;
    }

    /**
     * The article as a news list row, so the news list's document row can show it.
     */
    public static KikNewsItem toNewsItem(Document document) {
        KikDocument kikDocument = new KikDocument();
        kikDocument.setId(document.getId());
        kikDocument.setTitle(document.getTitle());
        kikDocument.setTeaser(document.getTeaser());
        kikDocument.setImageModul(document.getImage());
        return new KikDocumentNewsItem(kikDocument);
    }
}
