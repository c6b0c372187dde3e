/*
 * MVP view for the wizard, with a callback that receives the new group's ID as a string once it is
 * saved, including after any logo upload.
 */
package com.tickaroo.kickertippspiel.tipgroup.found;

import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGroupWrapper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

public interface TipFoundGroupWizardView extends TikMvpView<KikTipGroupWrapper> {

  void onTipGroupSaved(String kikTipGroupId);

}
