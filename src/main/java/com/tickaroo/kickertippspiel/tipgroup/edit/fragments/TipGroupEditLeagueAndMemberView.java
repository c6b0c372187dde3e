/*
 * View contract for the edit screen, typed to KikTipGroupWrapper, with no methods of its own.
 */
package com.tickaroo.kickertippspiel.tipgroup.edit.fragments;

import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGroupWrapper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

public interface TipGroupEditLeagueAndMemberView extends TikMvpView<KikTipGroupWrapper> {
}
