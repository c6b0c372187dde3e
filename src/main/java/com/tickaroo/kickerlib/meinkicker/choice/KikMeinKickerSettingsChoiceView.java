package com.tickaroo.kickerlib.meinkicker.choice;

import com.tickaroo.kickerlib.model.league.KikLeaguesWrapper;
import com.tickaroo.kickerlib.model.meinkicker.KikMeinKickerItem;
import com.tickaroo.tiklib.mvp.view.TikMvpView;
import java.util.List;

/**
 * Shows the leagues (or teams) the user can add to "Mein Kicker".
 */
public interface KikMeinKickerSettingsChoiceView extends TikMvpView<KikLeaguesWrapper> {

    void setItems(List<KikMeinKickerItem> items);
}
