/*
 * Read-only comment record with no setters or constructors, so its package-private fields get
 * values only by direct assignment within the package or by reflection.
 */
package com.tickaroo.kickerlib.core.model.news.comments;

import com.tickaroo.kickerlib.utils.date.KikDateUtils;

import java.text.ParseException;
import java.util.Date;

public class KikArticleComment {
	
	int id;
	int userId;
	String userName;
	String headline;
	String text;
	String dateStr;
	
	public int getId() {
		return id;
	}

	public int getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public String getHeadline() {
		return headline;
	}

	public String getText() {
		return text;
	}

	public String getDateStr() {
		return dateStr;
	}
	
	public Date getDate() {
		// Parses dateStr again on every call and returns null when KikDateUtils throws
		// ParseException, so callers must handle null.
		try {
			return KikDateUtils.fromYyyyMmDdTHhMmSs(dateStr);
		} catch (ParseException e) {
			return null;
		}
	}
	
}
