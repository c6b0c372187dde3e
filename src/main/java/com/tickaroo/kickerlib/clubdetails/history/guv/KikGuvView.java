package com.tickaroo.kickerlib.clubdetails.history.guv;

import com.tickaroo.kickerlib.core.model.match.KikMatchesWrapper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * Shows the matches (won, drawn, lost) of a club in a past season.
 */
public interface KikGuvView extends TikMvpView<KikMatchesWrapper> {
}
