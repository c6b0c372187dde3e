package com.tickaroo.kickerlib.league.transfermarket;

import com.tickaroo.kickerlib.core.model.league.KikTransfersWrapper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * Shows the transfers of a league (or of a team), or the international transfers.
 */
public interface KikLeagueTransferMarketView extends TikMvpView<KikTransfersWrapper> {
}
