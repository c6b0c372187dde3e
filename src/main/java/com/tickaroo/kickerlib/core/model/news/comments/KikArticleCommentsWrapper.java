/*
 * Wraps one KikArticleComments in a single field, exposed through a getter with no setter.
 */
package com.tickaroo.kickerlib.core.model.news.comments;

public class KikArticleCommentsWrapper {
	
	KikArticleComments articleComments;

	public KikArticleComments getArticleComments() {
		return articleComments;
	}
	
}
