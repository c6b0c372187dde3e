package com.tickaroo.kickerlib.managergame.model;

/**
 * A group of a manager game tournament.
 */
public class KikMGWmGroup {

	String id;
	String name;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
