/*
 * Wraps one KikTopplayer, read through a getter, which stays null until the package-private field
 * is set.
 */
package com.tickaroo.kickerlib.news.model.topplayer;

/**
 * The topplayer wrapper
 *
 *
 */
public class KikTopplayerWrapper {

	KikTopplayer topplayer;

	// -----------------------------------------------------------------------------------------------------------------
	// Methods

	public KikTopplayer getTopplayer() {
		return topplayer;
	}
}
