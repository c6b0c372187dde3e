package com.tickaroo.kickerlib.league;

import com.tickaroo.kickerlib.core.model.navigation.KikNavigationWrapper;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.tiklib.mvp.view.TikMvpView;
import java.util.List;

/**
 * The screen of a league with its tabs (ressorts).
 */
public interface KikLeagueView extends TikMvpView<KikNavigationWrapper> {

    void setRessorts(List<KikRessort> ressorts);

    void setTitle(String title);
}
