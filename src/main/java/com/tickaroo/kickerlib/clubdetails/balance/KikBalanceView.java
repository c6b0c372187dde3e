package com.tickaroo.kickerlib.clubdetails.balance;

import com.tickaroo.kickerlib.clubdetails.balance.model.KikBalanceWrapper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * Shows a team's balance in a league: table place, titles, top players and extreme results.
 */
public interface KikBalanceView extends TikMvpView<KikBalanceWrapper> {
}
