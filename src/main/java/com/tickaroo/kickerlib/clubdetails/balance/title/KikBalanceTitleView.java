package com.tickaroo.kickerlib.clubdetails.balance.title;

import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import java.util.List;

/**
 * Shows the leagues in which a team won a title.
 */
public interface KikBalanceTitleView extends TikMvpView<List<KikLeague>> {
}
