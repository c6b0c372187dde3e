package com.tickaroo.kickerlib.clubdetails.calendar;

import com.tickaroo.kickerlib.core.model.calendar.KikScheduleWrapper;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * Shows one month of a team's calendar: its matches and the players' birthdays.
 */
public interface KikTeamCalendarView extends TikMvpView<KikScheduleWrapper> {

    void updateMatch(KikMatch match);

    void reloadAdapter();
}
