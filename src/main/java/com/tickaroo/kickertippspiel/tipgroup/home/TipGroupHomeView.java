/*
 * Callbacks the tip group home presenter makes on its screen: application results, candidate
 * updates with an application-or-invitation flag and the item's state, and removal outcomes.
 */
package com.tickaroo.kickertippspiel.tipgroup.home;

import com.tickaroo.kicker.login.manager.model.KikUserStatusWrapper;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGroupWrapper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

public interface TipGroupHomeView extends TikMvpView<KikTipGroupWrapper> {
  void onApplicationSuccess(long tipGroupId);

  void onApplicationError(KikUserStatusWrapper o);

  void onUpdateCandidateSuccess(boolean isApplication, String state);
  void onTipgroupDeleted();
  void onTipgroupDeleteFailed();
}
