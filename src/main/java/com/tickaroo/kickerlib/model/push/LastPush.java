/*
 * Holds one earlier push message and builds a German display title from its channel and from
 * whether it is the newest item.
 */
package com.tickaroo.kickerlib.model.push;

import java.util.Date;

public class LastPush {
	String channel;
	String text;
	Date date;

	public LastPush() {

	}

	public String getChannel() {
		return channel;
	}

	public String getText() {
		return text;
	}

	public Date getDate() {
		return date;
	}

	/**
	 * Any channel other than the two named ones falls back to "Meldung"; channel must be non-null.
	 * Example: global.sportnews with false gives "weitere Sportnachricht".
	 */
	public String getTitle(boolean thisIsTheMostRecentItem) {
		String pushChannel;
		if (getChannel().equals("global.topnews")) {
			pushChannel = "Eilmeldung";
		} else if (getChannel().equals("global.sportnews")) {
			pushChannel = "Sportnachricht";
		} else {
			pushChannel = "Meldung";
		}
		return thisIsTheMostRecentItem ? "Letzte " + pushChannel : "weitere " + pushChannel;
	}
}
