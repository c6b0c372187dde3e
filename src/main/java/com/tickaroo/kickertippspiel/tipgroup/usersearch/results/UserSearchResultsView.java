/*
 * MVP view contract whose data is a user search result wrapper.
 */
package com.tickaroo.kickertippspiel.tipgroup.usersearch.results;

import com.tickaroo.kickerlib.core.model.tippspiel.KikTipUsersWrapper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

public interface UserSearchResultsView extends TikMvpView<KikTipUsersWrapper> {

}
