package com.tickaroo.kickerlib.utils.url;

public enum KikUrlLinkType {

	/***
	 * 
	 * --- Remember to extend the integer converter ---
	 * 
	 * 0 = NEWS <br>
	 * 1 = VIDEO <br>
	 * 2 = MATCH_REPORT <br>
	 * 3 = TRANSFERMARKET <br>
	 * 4 = IMAGE_GALLERY <br>
	 * 5 = LIVE_CONFERENCE <br>
	 * 6 = MATCHDAY <br>
	 * 7 = LIVECENTER <br>
	 * 8 = FORMULA1_RACE <br>
	 * 9 = GAMEDAY_IMAGE_GALLERY <br>
	 * 10 = MATCH_IMAGE_GALLERY <br>
	 * 11 = WEB <br>
	 * 12 = DRAWING <br>
	 * 13 = MANAGERGAME <br>
	 * 14 = TICKAROO <br>
	 * 15 = TABLE_CALCULATOR
	 */

	NEWS, VIDEO, MATCH_REPORT, TRANSFERMARKET, IMAGE_GALLERY, LIVE_CONFERENCE, MATCHDAY, LIVECENTER, FORMULA1_RACE, GAMEDAY_IMAGE_GALLERY, MATCH_IMAGE_GALLERY, WEB, DRAWING, MANAGERGAME, TICKAROO, TABLE_CALCULATOR;

	/**
	 * The codes are fixed by this switch, not by ordinal(), so reordering the constants keeps them
	 * stable. A new constant needs a case here and in fromInt.
	 */
	public int toInt() {

		switch (this) {

		case NEWS:
			return 0;
		case VIDEO:
			return 1;
		case MATCH_REPORT:
			return 2;
		case TRANSFERMARKET:
			return 3;
		case IMAGE_GALLERY:
			return 4;
		case LIVE_CONFERENCE:
			return 5;
		case MATCHDAY:
			return 6;
		case LIVECENTER:
			return 7;
		case FORMULA1_RACE:
			return 8;
		case GAMEDAY_IMAGE_GALLERY:
			return 9;
		case MATCH_IMAGE_GALLERY:
			return 10;
		case WEB:
			return 11;
		case DRAWING:
			return 12;
		case MANAGERGAME:
			return 13;
		case TICKAROO:
			return 14;
		case TABLE_CALCULATOR:
			return 15;
		}

		// Only reached by a constant with no case above; it then maps to 0, the code for NEWS.
		return 0;
	}

	/**
	 * Inverse of toInt. Any code outside 0..15, negative ones included, becomes NEWS rather than
	 * failing.
	 */
	public static KikUrlLinkType fromInt(int i) {

		switch (i) {

		case 0:
			return NEWS;

		case 1:
			return VIDEO;

		case 2:
			return MATCH_REPORT;

		case 3:
			return TRANSFERMARKET;

		case 4:
			return IMAGE_GALLERY;

		case 5:
			return LIVE_CONFERENCE;

		case 6:
			return MATCHDAY;

		case 7:
			return LIVECENTER;

		case 8:
			return FORMULA1_RACE;

		case 9:
			return GAMEDAY_IMAGE_GALLERY;

		case 10:
			return MATCH_IMAGE_GALLERY;

		case 11:
			return WEB;

		case 12:
			return DRAWING;

		case 13:
			return MANAGERGAME;

		case 14:
			return TICKAROO;

		case 15:
			return TABLE_CALCULATOR;
		}

		return NEWS;
	}

};
