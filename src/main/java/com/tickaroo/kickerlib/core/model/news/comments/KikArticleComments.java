/*
 * Holds a total item count next to the list of comments; itemsCount is stored separately and is
 * never derived from the list size.
 */
package com.tickaroo.kickerlib.core.model.news.comments;

import java.util.List;

public class KikArticleComments {
	
	int itemsCount;
	List<KikArticleComment> articleComments;
	
	public int getItemsCount() {
		return itemsCount;
	}

	public List<KikArticleComment> getArticleComments() {
		return articleComments;
	}
	
}
