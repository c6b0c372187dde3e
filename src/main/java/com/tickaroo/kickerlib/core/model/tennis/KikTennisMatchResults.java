package com.tickaroo.kickerlib.core.model.tennis;

/**
 * The score of a tennis match: sets won by each side (aSet, bSet) and the games of each set
 * (a1-a5 for side A, b1-b5 for side B).
 */
public class KikTennisMatchResults {

	String aSet;
	String bSet;
	String a1;
	String a2;
	String a3;
	String a4;
	String a5;
	String b1;
	String b2;
	String b3;
	String b4;
	String b5;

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
