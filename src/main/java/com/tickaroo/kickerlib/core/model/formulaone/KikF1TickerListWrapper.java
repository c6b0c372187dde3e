/*
 * Holds the ticker entries as a list of KikF1Ticker; the list is null until setTicker is called.
 */
package com.tickaroo.kickerlib.core.model.formulaone;

import java.util.List;

public class KikF1TickerListWrapper {
	private List<KikF1Ticker> ticker;

	public List<KikF1Ticker> getTicker() {
		return ticker;
	}

	public void setTicker(List<KikF1Ticker> ticker) {
		this.ticker = ticker;
	}

}
