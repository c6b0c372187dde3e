/*
 * MVP view contract whose data is the list of tab ressorts for a tip group.
 */
package com.tickaroo.kickertippspiel.tipgroup;

import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import java.util.List;

public interface TipGroupView extends TikMvpView<List<KikRessort>> {

}
