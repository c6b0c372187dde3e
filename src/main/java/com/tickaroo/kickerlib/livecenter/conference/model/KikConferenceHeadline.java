package com.tickaroo.kickerlib.livecenter.conference.model;

import com.tickaroo.kickerlib.model.livecenter.KikLiveTickerItem;

/**
 * The headline of a match in the live conference, with the score at that point of the ticker.
 */
public class KikConferenceHeadline implements KikLiveTickerItem {

    private final String matchId;
    private final boolean first;
    private final String homeScore;
    private final String awayScore;

    /**
     * @param first whether this is the first headline of the conference
     */
    public KikConferenceHeadline(String matchId, boolean first, String homeScore, String awayScore) {
        this.matchId = matchId;
        this.first = first;
        this.homeScore = homeScore;
        this.awayScore = awayScore;
    }

    public String getMatchId() {
        return matchId;
    }

    public boolean isFirst() {
        return first;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public String getAwayScore() {
        return awayScore;
    }
}
