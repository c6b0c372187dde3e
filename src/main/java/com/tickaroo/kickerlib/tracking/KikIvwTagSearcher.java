package com.tickaroo.kickerlib.tracking;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.tickaroo.kickerlib.core.hubs.KikCatalogueHub;
import com.tickaroo.kickerlib.core.hubs.KikNavigationHub;
import com.tickaroo.kickerlib.managergame.model.KikMGGame;

/**
 * Abstract lookup of IVW page tags for activities, the menu, manager games and fragments. It is an
 * abstract class rather than an interface so the shorter fragment overload can carry a shared
 * default body.
 */
public abstract class KikIvwTagSearcher {

    /**
     * Log tag for IVW tracking output.
     */
    public static final String IVW_LOG_TAG = "IVW Tracking";

    /**
     * Returns the ivw tag of an activity.
     *
     * @param activity An activity with an ivw logging tag
     * @return The Ivw tag of the activity
     */
    public abstract String getIvwTagOfActivity(Activity activity);

    /**
     * Returns the ivw tag of the kicker menu
     *
     * @return the ivw tag of the kicker menu
     */
    public abstract String getIvwTagOfMenu();

    /**
     * Returns the ivw tag for a managergame
     *
     * @param game A game from a managergame season which is shown in the ui
     * @return an ivw tag for a managergame
     */
    public abstract String getIvwTagForManagerGame(KikMGGame game);

    /**
     * Returns the ivw tag for a fragment.
     *
     * @param catalogueHub         A catalogueHubFragment which is been asked about this ivw logging tag
     * @param navigationHub        A navigationHubFragment which is been asked about this ivw logging tag
     * @param fragment             The fragment which is asked about this ivw logging tag
     * @param ivwRootTag           A root ivw tag which also depends on the current app variant
     * @param type                 A type like magazine, catalogue, photoreportage etc.
     * @param refGroup             A refGroup/channel eg. column tag of a news item
     * @param articleId            An articleId
     * @param isPremiumZoneTagName /e/premium zone tag prefix
     * @return The IvwTag of the fragment
     */
    public abstract String getIvwTagOfFragment(KikCatalogueHub catalogueHub,
                                               KikNavigationHub navigationHub,
                                               Fragment fragment,
                                               String ivwRootTag,
                                               String type,
                                               String refGroup,
                                               String articleId,
                                               String isPremiumZoneTagName);

    /**
     * Returns the ivw tag for a fragment.
     *
     * @param catalogueHub  A catalogueHubFragment which is been asked about this ivw logging tag
     * @param navigationHub A navigationHubFragment which is been asked about this ivw logging tag
     * @param fragment      The fragment which is asked about this ivw logging tag
     * @param ivwRootTag    A root ivw tag which also depends on the current app variant
     * @param type          A type like magazine, catalogue, photoreportage etc.
     * @param refGroup      A refGroup/channel eg. column tag of a news item
     * @param articleId     An articleId
     * @return The IvwTag of the fragment
     */
    public String getIvwTagOfFragment(KikCatalogueHub catalogueHub,
                                      KikNavigationHub navigationHub,
                                      Fragment fragment,
                                      String ivwRootTag,
                                      String type,
                                      String refGroup,
                                      String articleId) {
        // The seven-argument form always passes null as isPremiumZoneTagName. Subclasses only
        // implement the eight-argument version, and it must accept a null prefix.
        return getIvwTagOfFragment(
                catalogueHub,
                navigationHub,
                fragment,
                ivwRootTag,
                type,
                refGroup,
                articleId,
                null
        );
    }

}
