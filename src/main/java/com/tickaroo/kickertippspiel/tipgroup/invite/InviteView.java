package com.tickaroo.kickertippspiel.tipgroup.invite;

import com.tickaroo.kickerlib.core.model.tippspiel.KikTipUsersWrapper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * View of the invite screen: shows the users found for the typed name.
 */
public interface InviteView extends TikMvpView<KikTipUsersWrapper> {

}
