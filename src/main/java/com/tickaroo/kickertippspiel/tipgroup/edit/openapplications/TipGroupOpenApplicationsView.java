/*
 * MVP view contract whose model is the list of tip applications, with no methods of its own.
 */
package com.tickaroo.kickertippspiel.tipgroup.edit.openapplications;

import com.tickaroo.kickerlib.model.tipp.KikTipApplication;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import java.util.List;

public interface TipGroupOpenApplicationsView extends TikMvpView<List<KikTipApplication>> {

}
