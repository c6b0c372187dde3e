package com.tickaroo.kickerlib.clubdetails.teams;

import com.tickaroo.kickerlib.core.model.team.KikTeamsWrapper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * Shows the competitions a club plays in.
 */
public interface KiKTeamsView extends TikMvpView<KikTeamsWrapper> {
}
