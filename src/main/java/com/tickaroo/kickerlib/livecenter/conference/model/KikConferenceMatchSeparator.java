package com.tickaroo.kickerlib.livecenter.conference.model;

import com.tickaroo.kickerlib.model.livecenter.KikLiveTickerItem;

/**
 * The line between the matches of the live conference.
 */
public class KikConferenceMatchSeparator implements KikLiveTickerItem {
}
