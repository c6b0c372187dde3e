/*
 * Keeps one process-wide copy of the navigation data and derives the tip groups, the admin tip
 * groups and a privacy document id from it, each returning null when the wrapper or the part it
 * needs is missing. It also drives refresh signals: triggerRefresh pushes a value into a
 * BehaviorSubject and getRefreshObservable hands subscribers the latest value followed by
 * debounced later ones. The time set through setExpiresAt decides whether an unforced trigger asks
 * for a reload (true) or not (false).
 */
package com.tickaroo.kickertippspiel.common.navigation;

import com.tickaroo.kickerlib.core.model.navigation.KikNavigationWrapper;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.core.model.navigation.KikRessortGroup;
import com.tickaroo.kickerlib.model.tipp.KikTipGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

public class NavigationCache
{
    /**
     * Created on the first getSingleton call and reused after that.
     */
    private static NavigationCache     INSTANCE = null;
    private              KikNavigationWrapper navigationWrapper;

    /**
     * Epoch milliseconds, compared with System.currentTimeMillis; 0 means unset and never counts
     * as expired.
     */
    private long                            expiresAt         = 0;
    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so one that subscribes
     * after the last trigger still receives it.
     */
    private BehaviorSubject<Boolean> refresh = BehaviorSubject.create(true); //Initial Value for First Load


    private NavigationCache()
    {

    }

    public static NavigationCache getSingleton()
    {
        if (INSTANCE == null)
        {
            INSTANCE = new NavigationCache();
        }
        return INSTANCE;
    }

    public void setNavigationWrapper(KikNavigationWrapper navigationWrapper)
    {
        this.navigationWrapper = navigationWrapper;
    }

    public void setExpiresAt(long ts)
    {
        expiresAt = ts;
    }

    /**
     * Returns null when the wrapper, its navigation or its tipgroups are missing.
     */
    public List<KikTipGroup> getTipGroups()
    {
        if (navigationWrapper != null && navigationWrapper.getNavigation() != null && navigationWrapper.getNavigation().getTipgroups() != null)
        {
            return navigationWrapper.getNavigation().getTipgroups().getTipgroup();
        } else
        {
            return null;
        }
    }

    /**
     * Builds a new list holding only the groups for which userIsAdmin is true, so it is empty when
     * the user administers none; null under the same missing-data conditions as getTipGroups.
     */
    public List<KikTipGroup> getTipGroupsAdmin()
    {
        if (navigationWrapper != null && navigationWrapper.getNavigation() != null && navigationWrapper.getNavigation().getTipgroups() != null)
        {
            List<KikTipGroup> adminTipgroups = new ArrayList<>();
            for (KikTipGroup tipGroup : navigationWrapper.getNavigation().getTipgroups().getTipgroup())
            {
                if (tipGroup.userIsAdmin())
                {
                    adminTipgroups.add(tipGroup);
                }
            }

            return adminTipgroups;
        } else
        {
            return null;
        }
    }

    /**
     * Scans the groups and their ressorts in list order, skipping null entries and ressorts
     * without an id, and stops at the first match; null comes back when nothing matches.
     */
    public String getPrivacyDocId()
    {
        if (navigationWrapper != null && navigationWrapper.getNavigation() != null && navigationWrapper.getNavigation().getRessortGroup() != null)
        {
            List<KikRessortGroup> ressortGroups         = navigationWrapper.getNavigation().getRessortGroup();
            for (KikRessortGroup ressortGroup : ressortGroups)
            {
                if (ressortGroup != null && ressortGroup.getRessorts() != null)
                {
                    List<KikRessort> ressorts = ressortGroup.getRessorts();
                    for (KikRessort ressort : ressorts)
                    {
                        if (ressort != null && ressort.getRessortId() != null)
                        {
                            final String ressortId = ressort.getRessortId();
                            // the first compliance ressort with sub ressorts holds the privacy document
                            if (ressortId.contentEquals("1802") && ressort.getSubRessorts() != null && !ressort.getSubRessorts().isEmpty())
                            {
                                final KikRessort complianceSubressort = ressort.getSubRessorts().get(0);
                                return complianceSubressort.getTag();
                            }
                        }
                    }
                }
            }
            return null;
        } else
        {
            return null;
        }
    }

    /**
     * Each call builds a new shared stream. Example: with true replayed and three triggers 200 ms
     * apart, a subscriber gets true at once and then only the third trigger, one second after it.
     */
    public Observable<Boolean> getRefreshObservable()
    {
        return refresh.publish(new Func1<Observable<Boolean>, Observable<Boolean>>() {

            @Override public Observable<Boolean> call(Observable<Boolean> booleanObservable) {

                // publish shares one subscription to the subject between both branches. The first
                // value, which is the replayed latest one, passes straight through; the second
                // branch joins the shared stream after it, so it sees only later triggers. These
                // are debounced by one second, so a burst emits only its last value.
                return booleanObservable.limit(1).concatWith(booleanObservable.debounce(1, TimeUnit.SECONDS));
            }
        });


    }

    /**
     * A forced trigger always emits true, whatever the expiry time.
     */
    public void triggerRefresh(boolean forceRefresh)
    {
        if (forceRefresh)
        {
            refresh.onNext(true);

        } else
        {
            // An unforced trigger emits true once the expiry time has passed and false otherwise,
            // including when no expiry was ever set.
            refresh.onNext(isExpired());
        }
    }

    /**
     * Example: expiresAt 1000 with a clock of 2000 gives true; expiresAt 0 gives false whatever
     * the clock.
     */
    private boolean isExpired()
    {
        return expiresAt != 0 && expiresAt < System.currentTimeMillis();
    }

}
