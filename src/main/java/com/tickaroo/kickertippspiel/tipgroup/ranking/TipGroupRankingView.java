/*
 * MVP view contract for ranking screens, receiving KikTipGroupWrapper data, with no extra
 * callbacks.
 */
package com.tickaroo.kickertippspiel.tipgroup.ranking;

import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGroupWrapper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

public interface TipGroupRankingView extends TikMvpView<KikTipGroupWrapper> {
}
