/*
 * Outer holder for a ticker list; its one field points to the KikF1TickerListWrapper that holds
 * the entries.
 */
package com.tickaroo.kickerlib.core.model.formulaone;

public class KikF1TickerList {
	private KikF1TickerListWrapper tickerlist;

	public KikF1TickerList() {}

	public KikF1TickerListWrapper getTickerlist() {
		return tickerlist;
	}

	public void setTickerlist(KikF1TickerListWrapper tickerlist) {
		this.tickerlist = tickerlist;
	}

}
