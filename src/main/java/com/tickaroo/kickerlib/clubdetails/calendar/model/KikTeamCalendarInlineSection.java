/*
 * Represents a heading row placed inline in a team calendar list: the section code given to the
 * constructor selects which German heading text getSectionText returns, and every instance reports
 * an order key of 0.
 */
package com.tickaroo.kickerlib.clubdetails.calendar.model;

import com.tickaroo.kickerlib.model.calendar.KikCalendarItem;

public class KikTeamCalendarInlineSection implements KikCalendarItem {

    public static final int INLINE_SECTION_NO = 0;
    public static final int INLINE_SECTION_PLAYER_DEATH = 1;
    public static final int INLINE_SECTION_PLAYER_BIRTHDAY = 2;
    public static final int INLINE_SECTION_MATCH_HISTORY = 3;
    private int section;

    public KikTeamCalendarInlineSection(int section) {
        this.section = section;
    }

    @Override
    public int getOrderBy() {
        return 0;
    }

    public String getSectionText() {
        String sectionText = null;
        switch (section) {
            case INLINE_SECTION_PLAYER_DEATH:
                sectionText = "Todestage";
                break;
            case INLINE_SECTION_PLAYER_BIRTHDAY:
                sectionText = "Geburtstage";
                break;
            case INLINE_SECTION_MATCH_HISTORY:
                sectionText = "Historische Spiele";
                break;
            // INLINE_SECTION_NO and any unknown code fall through here, so the returned text stays
            // null.
            default:
                break;
        }

        return sectionText;
    }
}
