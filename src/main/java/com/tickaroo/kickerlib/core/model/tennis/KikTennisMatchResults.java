package com.tickaroo.kickerlib.core.model.tennis;

/**
 * The score of a tennis match: sets won by each side (aSet, bSet) and the games of each set
 * (a1-a5 for side A, b1-b5 for side B).
 */
public class KikTennisMatchResults {

	private String aSet;
	private String bSet;
	private String a1;
	private String a2;
	private String a3;
	private String a4;
	private String a5;
	private String b1;
	private String b2;
	private String b3;
	private String b4;
	private String b5;

	public String getaSet() {
		return aSet;
	}

	public String getbSet() {
		return bSet;
	}

	public String getA1() {
		return a1;
	}

	public String getA2() {
		return a2;
	}

	public String getA3() {
		return a3;
	}

	public String getA4() {
		return a4;
	}

	public String getA5() {
		return a5;
	}

	public String getB1() {
		return b1;
	}

	public String getB2() {
		return b2;
	}

	public String getB3() {
		return b3;
	}

	public String getB4() {
		return b4;
	}

	public String getB5() {
		return b5;
	}
}
