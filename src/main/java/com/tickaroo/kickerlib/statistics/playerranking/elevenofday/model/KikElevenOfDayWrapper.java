/*
 * Wraps one KikElevenOfDay, read through getElevenOfDay; nothing here assigns it.
 */
package com.tickaroo.kickerlib.statistics.playerranking.elevenofday.model;

public class KikElevenOfDayWrapper {

	KikElevenOfDay elevenOfDay;

	public KikElevenOfDay getElevenOfDay() {
		return elevenOfDay;
	}

}
