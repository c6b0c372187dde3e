/*
 * Receives taps on users already added to the invite list.
 */
package com.tickaroo.kickertippspiel.tipgroup.invite;

import com.tickaroo.kickerlib.core.model.tippspiel.KikTipUser;

public interface AddedUserClickedListener {
  public void onAddedUserClicked(KikTipUser user);
}
