package com.tickaroo.kickertippspiel.tipgroup.invite;

import com.tickaroo.kickerlib.core.model.tippspiel.KikTipUser;

/**
 * Called when a user of the search results is tapped to be invited.
 */
public interface UserClickedListener {
  void onUserSelected(KikTipUser user);
}
