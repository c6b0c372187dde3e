package com.tickaroo.kickerlib.model.table;

import com.tickaroo.kickerlib.model.news.KikNewsItem;

/**
 * Marks the objects that a table list shows, so that its adapter can take them in one list.
 */
public interface KikTableItem extends KikNewsItem {
}
