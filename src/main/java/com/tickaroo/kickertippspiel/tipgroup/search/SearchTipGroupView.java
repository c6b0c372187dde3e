package com.tickaroo.kickertippspiel.tipgroup.search;

import com.tickaroo.kicker.login.manager.model.KikUserStatusWrapper;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGroupsWrapper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * Interface of the SearchTipGroup-View.
 *
 * @see com.tickaroo.tiklib.mvp.view.TikMvpView
 */
public interface SearchTipGroupView extends TikMvpView<KikTipGroupsWrapper> {

    /**
     * callback for successful application
     *
     * @param tipGroupId id of the tipgroup
     */
    void onApplicationSuccess(long tipGroupId);

    /**
     * callback for error in application
     *
     * @param userStatus  {@link KikUserStatusWrapper} containing the validation error
     * @param applyTippId id of the tipp to apply for
     */
    void onApplicationError(KikUserStatusWrapper userStatus, long applyTippId);
}
