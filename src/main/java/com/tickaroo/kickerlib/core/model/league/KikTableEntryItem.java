package com.tickaroo.kickerlib.core.model.league;

import android.os.Parcelable;

import com.tickaroo.kickerlib.model.news.KikNewsItem;

/**
 * Marks the rows of a standing (entries, group headers, ads), so that one list holds them all.
 */
public interface KikTableEntryItem extends KikNewsItem, Parcelable {
}
