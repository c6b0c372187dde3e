package com.tickaroo.kickerlib.clubdetails.player;

import com.tickaroo.kickerlib.core.model.player.KikPlayerWrapper;
import com.tickaroo.kickerlib.model.person.KikPlayerItem;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import java.util.List;

/**
 * Shows the profile of a player: the player, then the rows of the profile.
 */
public interface KikPlayerDetailsView extends TikMvpView<KikPlayerWrapper> {
    void setItems(List<KikPlayerItem> items);
}
