/*
 * Contract between presenter and edit screen: it delivers the loaded group together with its tabs
 * and reports a finished save with its id and title.
 */
package com.tickaroo.kickertippspiel.tipgroup.edit;

import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGroupWrapper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import java.util.List;

public interface TipGroupEditView extends TikMvpView<KikTipGroupWrapper> {

    void setData(KikTipGroupWrapper tipGroupWrapper, List<KikRessort> ressorts);

    void onTipGroupSaved(long tipGroupId, String title);

}
