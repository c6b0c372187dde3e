/*
 * Inserts advertisement banner items, built by the injected KikAdBannerFactory, into raw item
 * lists at chosen positions. Fixed positions (first, last or any index) go through injectAt and
 * the factory's static path. inject places server-described banners by hook position and, like
 * injectPresenterDynamic, uses the dynamic path. Each inserting public method first returns
 * without change when an injected KikAdManager reports that ads are off, and nothing is inserted
 * when no factory was injected. The lists and bundles passed in are changed in place.
 */
package com.tickaroo.kickerlib.core.advertisement;

import android.content.Context;
import android.widget.FrameLayout;

import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerInfoBundle;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdMatchCount;
import com.tickaroo.kickerlib.core.model.home.KikMatchesNewsItem;
import com.tickaroo.kickerlib.core.model.modul.KikModule;
import com.tickaroo.kickerlib.model.advertisment.KikAdBanner;
import com.tickaroo.kickerlib.utils.math.KikMathUtils;
import com.tickaroo.tiklib.string.StringUtils;

import dagger.ObjectGraph;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class KikAdBannerInjector {

    @Inject
    protected KikAdBannerFactory adBannerFactory;

    @Inject
    protected Context context;

    @Inject
    KikAdManager adManager;


    /**
     * Orders banners by ascending hook position before inject places them.
     */
    protected KikAdBannerItemComparator bannerComparator = new KikAdBannerItemComparator();

    /**
     * Singleton accessor
     */
    private static KikAdBannerInjector INSTANCE;
    /**
     * Reusable bundles for the tipp banners, built once in the constructor with a random group id;
     * their group id and keywords are overwritten by each tipp call.
     */
    private KikAdBannerInfoBundle tippPresBannerInfo;
    private KikAdBannerInfoBundle tippMaBannerInfo;

    /**
     * Without an object graph nothing is injected and the tipp bundles stay null, so the tipp
     * methods then insert nothing.
     */
    public KikAdBannerInjector(ObjectGraph objectGraph) {
        if (objectGraph != null) {
            objectGraph.inject(KikAdBannerInjector.this);
            tippPresBannerInfo = new KikAdBannerInfoBundle(objectGraph)
                    .setAlias("/AD_NETWORK_CODE/AD_UNIT_PLACEHOLDER/rest_rubrik_b5")
                    .setGroupId(KikMathUtils.randomInt());

            tippMaBannerInfo = new KikAdBannerInfoBundle(objectGraph)
                    .setAlias("/AD_NETWORK_CODE/AD_UNIT_PLACEHOLDER/rest_rubrik_b2")
                    .setGroupId(KikMathUtils.randomInt());

        }
    }

    /**
     * Lazily creates the shared instance; the graph is used only on the first call, and the
     * arguments of later calls are ignored.
     */
    public static KikAdBannerInjector getInstance(ObjectGraph objectGraph) {
        if (INSTANCE == null) {
            INSTANCE = new KikAdBannerInjector(objectGraph);
        }
        return INSTANCE;
    }


    /**
     * Injects the given ad banners into the item list
     */
    public void inject(KikAdBannerInfoBundle adBannerInfoBundle, List<KikAdBanner> adBanners, List items, Context context) {
        if (adManager != null && !adManager.showAdvertisement()) return;
        inject(adBannerInfoBundle, adBanners, null, items, context, null);
    }

    /**
     * Injects the given ad banners into the item list, tagging them with the module's id and title if a module is given
     */
    public void inject(KikAdBannerInfoBundle adBannerInfoBundle, List<KikAdBanner> adBanners, KikModule module, List items, Context context, FrameLayout parentLayout) {
        // A null adManager counts as ads enabled; the same check opens every public inserting
        // method.
        if (adManager != null && !adManager.showAdvertisement()) return;
        if (adBannerFactory == null) return;
        if (adBanners == null || adBanners.isEmpty()) return; //Nothing to do here
        if (items == null || items.isEmpty()) return; //Nothing to do here - cant inject in empty element list

        // Sorts the caller's list in place; the sort is stable, so banners with equal hook
        // positions keep their given order.
        Collections.sort(adBanners, bannerComparator); //set the List to natural order (defined in the comparator)

        // Counts the banners already inserted, because each insertion pushes the original items
        // one place down and later hook positions must shift by that many.
        int matchCounter = 0;
        KikAdMatchCount matchCount = new KikAdMatchCount(matchCounter);
        for (KikAdBanner banner : adBanners) {

            int index;
            // Example: in a ten-item list, hooks 2 and 5 put the first banner at 2. The original
            // item 5 is now at 6, so the second banner goes to 5+1=6, just before it, or to 7 when
            // its sort is "after", just behind it.
            if (StringUtils.isNotEmpty(banner.getSort()) && banner.getSort().equals("after")) {
                index = banner.getHookAtPostion() + matchCounter + 1;
            } else {
                index = banner.getHookAtPostion() + matchCounter;
            }


            // The banner's keywords become the additional keywords and its type becomes the alias
            // suffix.
            KikAdBannerItem adBannerItem = createDynamic(adBannerInfoBundle, banner.getKeywords(), banner.getType(), context, parentLayout); //create the banner item for injecting in the list
            if (adBannerItem != null) {
                adBannerItem.setHeight(banner.getHeight());
                if (module != null) {

                    try {
                        // A non-numeric or null id is caught and its stack trace printed, leaving
                        // the module id unset while the title is still copied.
                        long moduleId = Long.parseLong(module.getId());
                        adBannerItem.setModuleId(moduleId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    adBannerItem.setModuleTitle(module.getTitle());
                }

                // Positions past the end append instead of throwing.
                if (index >= items.size()) {
                    items.add(adBannerItem);
                } else {
                    items.add(index, adBannerItem);
                }
                // Counts only banners actually inserted, so a null item does not shift later
                // positions.
                matchCounter++;
            }


        }
    }

    public void injectPresenter(KikAdBannerInfoBundle bundle, List list, Context context) {
        if (adManager != null && !adManager.showAdvertisement()) return;
        injectAsFirst(bundle, list, context);
    }


    /**
     * Reuses the shared tipp bundle: the group id is replaced, and the keyword "leagueId=<id>" is
     * set only when leagueId is given; otherwise the keywords from an earlier call stay in place.
     */
    public void injectTippPresenter(int bannerRefreshId, List list, Context context, String leagueId) {
        if (adManager != null && !adManager.showAdvertisement()) return;
        if (tippPresBannerInfo == null) return;
        tippPresBannerInfo.setGroupId(bannerRefreshId);
        if(leagueId != null) {
            tippPresBannerInfo.setExternalKeywords("leagueId=" + leagueId);
        }
        injectAsFirst(tippPresBannerInfo, list, context);
    }

    /**
     * Appends the shared tipp footer bundle with its group id replaced; nothing happens on a null
     * or empty list.
     */
    public void injectTippFooter(int groupId, List list, Context context) {
        if (adManager != null && !adManager.showAdvertisement()) return;
        if (tippMaBannerInfo == null) return;
        tippMaBannerInfo.setGroupId(groupId);
        injectAsLast(tippMaBannerInfo, list, context);
    }


    public void injectPresenter(KikAdBannerInfoBundle bundle, List list, Context context, FrameLayout adContainerView) {
        if (adManager != null && !adManager.showAdvertisement()) return;
        injectAsFirst(bundle, list, context, adContainerView);
    }

    public void injectFooter(KikAdBannerInfoBundle bundle, List list, Context context) {
        if (adManager != null && !adManager.showAdvertisement()) return;
        injectAsLast(bundle, list, context, null);
    }

    public void injectFooter(KikAdBannerInfoBundle bundle, List list, Context context, FrameLayout adContainerView) {
        if (adManager != null && !adManager.showAdvertisement()) return;
        injectAsLast(bundle, list, context, adContainerView);
    }


    public void injectAsFirst(KikAdBannerInfoBundle bundle, List list, Context context) {
        if (adManager != null && !adManager.showAdvertisement()) return;
        injectAt(bundle, list, 0, context, null);
    }

    public void injectAsFirst(KikAdBannerInfoBundle bundle, List list, Context context, FrameLayout adContainerView) {
        if (adManager != null && !adManager.showAdvertisement()) return;
        injectAt(bundle, list, 0, context, adContainerView);
    }

    public void injectPresenterDynamic(KikAdBannerInfoBundle bundle, List list, Context context) {
        if (adManager != null && !adManager.showAdvertisement()) return;
        injectPresenterDynamic(bundle, list, 0, context, null);
    }

    public void injectPresenterDynamic(KikAdBannerInfoBundle bundle, List list, Context context, FrameLayout adContainerView) {
        if (adManager != null && !adManager.showAdvertisement()) return;
        injectPresenterDynamic(bundle, list, 0, context, adContainerView);
    }

    public void injectPresenterDynamic(KikAdBannerInfoBundle bundle, List list, int position, Context context) {
        if (adManager != null && !adManager.showAdvertisement()) return;
        injectPresenterDynamic(bundle, list, position, context, null);
    }

    /**
     * Injects the presenter ad with the presenter alias, optionally with additional keywords
     */
    public void injectPresenterDynamic(KikAdBannerInfoBundle bundle, List list, int position, Context context, FrameLayout adContainerView) {
        if (adManager != null && !adManager.showAdvertisement()) return;
        // The range check runs before the empty check, so a position beyond the size throws even
        // when nothing would be inserted.
        if (position > list.size()) {
            throw new IllegalArgumentException("The list's size is " + list.size() + ", but the specified position to insert is " + position);
        }
        // Overwrites the caller's bundle alias before building, so the bundle keeps the presenter
        // alias afterwards.
        bundle.setAlias(getPresenterAlias());
        if (!list.isEmpty()) {
            KikAdBannerItem adBannerItem = createDynamic(bundle, context, adContainerView);
            if (adBannerItem != null) {
                list.add(position, adBannerItem);
            }
        }
    }


    public void injectAsLast(KikAdBannerInfoBundle bundle, List list, Context context) {
        if (adManager != null && !adManager.showAdvertisement()) return;
        injectAsLast(bundle, list, context, null);
    }

    public void injectAsLast(KikAdBannerInfoBundle bundle, List list, Context context, FrameLayout adContainerView) {
        if (adManager != null && !adManager.showAdvertisement()) return;
        if (list == null || list.isEmpty()) return;
        // The current size as position makes injectAt append.
        injectAt(bundle, list, list.size(), context, adContainerView);
    }

    public void injectAt(KikAdBannerInfoBundle bundle, List list, int position, Context context, FrameLayout adContainerView) {
        if (adManager != null && !adManager.showAdvertisement()) return;
        // A position equal to the size appends and a greater one throws; an empty list receives
        // nothing, so a banner never becomes the only item.
        if (position > list.size()) {
            throw new IllegalArgumentException("The list's size is " + list.size() + ", but the specified position to insert is " + position);
        }
        if (!list.isEmpty()) {
            KikAdBannerItem adBannerItem = createStatic(bundle, context);
            if (adBannerItem != null) {
                list.add(position, adBannerItem);
            }
        }
    }

    /**
     * Subclasses can do sort of additional stuff when creating the ad banner from the adfactory
     * NOTE: when overriding, don't forget to refactor your code to accomodate for not calling the other public element injection methods
     */
    protected KikAdBannerItem createStatic(KikAdBannerInfoBundle bundle, Context context) {
        // Static path: the factory also returns null when the advertisement_enabled resource is
        // false.
        if (adManager != null && !adManager.showAdvertisement()) return null;
        if (adBannerFactory != null) {
            return adBannerFactory.createStatic(bundle, context);
        } else {
            return null;
        }
    }

    /**
     * Subclasses can do sort of additional stuff when creating the ad banner from the adfactory
     * NOTE: when overriding, don't forget to refactor your code to accomodate for not calling the other public element injection methods
     */
    protected KikAdBannerItem createDynamic(KikAdBannerInfoBundle bundle, Context context) {
        if (adManager != null && !adManager.showAdvertisement()) return null;
        return createDynamic(bundle, context, null);
    }


    protected KikAdBannerItem createDynamic(KikAdBannerInfoBundle bundle, Context context, FrameLayout adContainerView) {
        if (adManager != null && !adManager.showAdvertisement()) return null;
        if (adBannerFactory != null) {
            return adBannerFactory.createDynamic(bundle, context);
        } else {
            return null;
        }
    }


    protected KikAdBannerItem createDynamic(KikAdBannerInfoBundle bundle, String additionalKeywords, String aliasSuffix, Context context) {
        return createDynamic(bundle, additionalKeywords, aliasSuffix, context, null);
    }

    /**
     * Uses the factory overload in which these keywords and this alias suffix replace the bundle's
     * own.
     */
    protected KikAdBannerItem createDynamic(KikAdBannerInfoBundle bundle, String additionalKeywords, String aliasSuffix, Context context, FrameLayout adContainerView) {
        if (adManager != null && !adManager.showAdvertisement()) return null;
        if (adBannerFactory != null) {
            return adBannerFactory.createDynamic(bundle, additionalKeywords, aliasSuffix, context);
        } else {
            return null;
        }
    }

    /**
     * Comparator for natural ordering
     */
    private class KikAdBannerItemComparator implements Comparator<KikAdBanner> {

        @Override
        public int compare(KikAdBanner lhs, KikAdBanner rhs) {
            // Difference of the hook positions: negative when lhs must come first.
            return lhs.getHookAtPostion() - rhs.getHookAtPostion();
        }
    }

    /**
     * Adds the number of matches of all match news items in the list to the match count to subtract.
     * Subclasses can override this and do anything they find fit.
     */
    protected void doAdditionalStuffBeforeInsertBanner(List adBannerItems, KikAdMatchCount matchCount) {

        // Null match lists are skipped, and each list's size is added on top of the count already
        // held.
        for (Object adBannerItemObject : adBannerItems) {
            if (adBannerItemObject instanceof KikMatchesNewsItem) {
                KikMatchesNewsItem matchNewsItem = (KikMatchesNewsItem) adBannerItemObject;
                if (matchNewsItem.getMatches() != null) {
                    matchCount.setMatchCountToSubstract(matchCount.getMatchCountToSubstract() + matchNewsItem.getMatches().size());
                }
            }
        }
    }


    /**
     * Fixed alias that injectPresenterDynamic writes into the bundle; a subclass can override it
     * to change that alias.
     */
    protected String getPresenterAlias() {
        return "_pre-top-5";
    }

}
