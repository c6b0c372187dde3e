package com.tickaroo.kickertippspiel.tracking;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.tickaroo.kickerlib.core.activity.delegate.impl.KikIvwTrackingDelegateCallback;
import com.tickaroo.kickerlib.core.hubs.KikCatalogueHub;
import com.tickaroo.kickerlib.core.hubs.KikNavigationHub;
import com.tickaroo.kickerlib.managergame.model.KikMGGame;
import com.tickaroo.kickerlib.tracking.KikIvwTagSearcher;

/**
 * The tip game's IVW tags: each screen names its own tag, the menu has {@link TipTracking#MENU},
 * and a library fragment is counted under the root tag it is shown with. The app has no manager
 * game.
 */
public class TipIvwTagSearcher extends KikIvwTagSearcher {

    /** Set while an activity is asked, as the base activities ask back here when they name no tag. */
    private boolean asking;

    @Override public String getIvwTagOfActivity(Activity activity) {
        if (activity instanceof KikIvwTrackingDelegateCallback && !asking) {
            asking = true;
            try {
                return ((KikIvwTrackingDelegateCallback) activity).getIvwTrackingTag();
            } finally {
                asking = false;
            }
        }
        return null;
    }

    @Override public String getIvwTagOfMenu() {
        return TipTracking.MENU;
    }

    @Override public String getIvwTagForManagerGame(KikMGGame game) {
        return null;
    }

    @Override public String getIvwTagOfFragment(KikCatalogueHub catalogueHub, KikNavigationHub navigationHub, Fragment fragment,
                                                String ivwRootTag, String type, String refGroup, String articleId,
                                                String isPremiumZoneTagName) {
        if (ivwRootTag != null) {
            return ivwRootTag;
        }
        return fragment.getActivity() != null ? getIvwTagOfActivity(fragment.getActivity()) : null;
    }
}
