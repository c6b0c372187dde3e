package com.tickaroo.kickertippspiel.tipgroup.join;

import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGroupsWrapper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * View of the join screen: shows how many tip groups the typed name finds.
 */
public interface TipGroupJoinView extends TikMvpView<KikTipGroupsWrapper> {

}
