package com.tickaroo.kickerlib.clubdetails.schedule;

import com.tickaroo.kickerlib.core.model.match.KikMatchesWrapper;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.schedule.KikScheduleItem;
import com.tickaroo.tiklib.mvp.view.TikMvpView;
import java.util.List;

/**
 * Shows the schedule of a team.
 */
public interface KikScheduleView extends TikMvpView<KikMatchesWrapper> {

    /**
     * @param scrollToPos the position of today's match
     */
    void setScheduleItems(List<KikScheduleItem> schedule, int scrollToPos);

    void updateMatch(KikMatch match);

    void reloadAdapter();
}
