package com.tickaroo.kickerlib.intro;

import com.tickaroo.kickerlib.core.model.league.KikLeagueWrapper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * Shows the teams of a league to choose from at the first start.
 */
public interface KikIntroView extends TikMvpView<KikLeagueWrapper> {
}
