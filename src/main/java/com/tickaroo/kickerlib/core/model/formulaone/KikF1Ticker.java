package com.tickaroo.kickerlib.core.model.formulaone;

import com.tickaroo.kickerlib.core.interfaces.KikF1TickerItem;

/**
 * One entry of a race session's live ticker: its time, text and icon.
 */
public class KikF1Ticker implements KikF1TickerItem {
	private String time;
	private String text;
	private String iconSmall;

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getIconSmall() {
		return iconSmall;
	}

	public void setIconSmall(String iconSmall) {
		this.iconSmall = iconSmall;
	}
}
