/*
 * MVP view contract for a screen whose data is a KikMatchWrapper.
 */
package com.tickaroo.kickertippspiel.match.tipps;

import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

public interface TipMatchTippsView extends TikMvpView<KikMatchWrapper> {
}
