/*
 * Extends the news list view with a single call that passes screen items, a "more" string and a
 * first-page flag.
 */
package com.tickaroo.kickerlib.clubdetails.news;

import com.tickaroo.kickerlib.news.list.KikNewsListView;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import java.util.List;

public interface KikClubNewsView extends KikNewsListView {

    public void setItems(List<IUiScreenItem> uiScreenItems, String more, boolean isFirst);
}
