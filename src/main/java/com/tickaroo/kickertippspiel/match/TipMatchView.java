/*
 * View contract that receives one KikMatchWrapper; it adds nothing to TikMvpView.
 */
package com.tickaroo.kickertippspiel.match;

import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

public interface TipMatchView extends TikMvpView<KikMatchWrapper> {


}
