/*
 * Screen contract for a coach profile, fed by KikTrainerDetailsPresenter.
 */
package com.tickaroo.kickerlib.clubdetails.trainer;

import com.tickaroo.kickerlib.core.model.coach.KikCoachWrapper;
import com.tickaroo.kickerlib.model.person.KikPlayerItem;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import java.util.List;

/**
 * Shows the profile of a coach.
 */
public interface KikTrainerDetailsView extends TikMvpView<KikCoachWrapper> {
    /**
     * Receives the coach as a one-element list once loading succeeds.
     */
    void setItems(List<KikPlayerItem> items);
}
