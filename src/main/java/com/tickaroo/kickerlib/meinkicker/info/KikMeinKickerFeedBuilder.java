/*
 * Turns the MeinKicker items (teams and leagues) into one flat list of news items for the feed.
 * Each item contributes a header; leagues then add a match block that is expanded into a header
 * row, one row per match and a footer. Documents, videos and slideshows from the item's objects
 * follow, and the item's banners are injected last. Banner hook positions are shifted by the size
 * the list had before the item; the addPrevItems flag, shared by generateList and injectBanners,
 * keeps that shift from being applied twice. An exception in one item is printed and the loop
 * moves on, keeping whatever that item had already added.
 */
package com.tickaroo.kickerlib.meinkicker.info;

import android.content.Context;

import com.tickaroo.kickerlib.core.advertisement.KikAdBannerInjector;
import com.tickaroo.kickerlib.core.hubs.KikLeagueHub;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerInfoBundle;
import com.tickaroo.kickerlib.core.model.home.KikDocumentNewsItem;
import com.tickaroo.kickerlib.core.model.home.KikMatchesNewsItem;
import com.tickaroo.kickerlib.core.model.home.KikMatchesNewsItemFooter;
import com.tickaroo.kickerlib.core.model.home.KikMatchesNewsItemHeader;
import com.tickaroo.kickerlib.core.model.home.KikMatchesNewsItemMatch;
import com.tickaroo.kickerlib.core.model.home.KikSlideshowNewsItem;
import com.tickaroo.kickerlib.core.model.home.KikVideoNewsItem;
import com.tickaroo.kickerlib.core.model.meinkicker.KikMeinKickerLeague;
import com.tickaroo.kickerlib.core.model.meinkicker.KikMeinKickerLeagueHeaderItem;
import com.tickaroo.kickerlib.core.model.meinkicker.KikMeinKickerTeam;
import com.tickaroo.kickerlib.core.model.meinkicker.KikMeinKickerTeamHeaderItem;
import com.tickaroo.kickerlib.gamedetails.events.KikMatchMergeEvent;
import com.tickaroo.kickerlib.model.advertisment.KikAdBanner;
import com.tickaroo.kickerlib.model.document.KikDocument;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.meinkicker.KikMeinKickerItem;
import com.tickaroo.kickerlib.model.meinkicker.KikMeinKickerMatch;
import com.tickaroo.kickerlib.model.news.KikInnerNewsItem;
import com.tickaroo.kickerlib.model.news.KikNewsItem;
import com.tickaroo.kickerlib.model.objects.KikObjects;
import com.tickaroo.kickerlib.model.slideshow.KikSlideshow;
import com.tickaroo.kickerlib.model.video.KikVideo;
import com.tickaroo.kickerlib.utils.collection.KikArrayListMap;
import com.tickaroo.kickerlib.utils.collection.KikListMap;

import dagger.ObjectGraph;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

import javax.inject.Inject;

public class KikMeinKickerFeedBuilder {
    /**
     * Template banner settings. injectBanners builds a new KikAdBannerInfoBundle from it on every
     * call instead of passing this one to the injector.
     */
    private KikAdBannerInfoBundle bannerInfoBundle;
    private ObjectGraph objectGraph;
    private Context context;

    @Inject
    protected EventBus eventBus;

    /**
     * Used only in replaceMatchesWithRows, and only once it reports isReady, to collect the
     * leagues of the matches for the footer.
     */
    @Inject
    protected KikLeagueHub leagueHub;

    /**
     * Becomes true after a banner injection. generateList clears it before each banner group,
     * whose positions it has already shifted, so injectBanners does not shift them again.
     */
    private boolean addPrevItems = false;

    /**
     * The inject call fills eventBus and leagueHub, so the object graph must provide both before
     * generateList is used.
     */
    public KikMeinKickerFeedBuilder(ObjectGraph objectGraph, Context context, KikAdBannerInfoBundle bannerInfoBundle) {
        this.objectGraph = objectGraph;
        this.context = context;
        this.bannerInfoBundle = bannerInfoBundle;
        objectGraph.inject(this);
    }

    public KikListMap<String, KikNewsItem> generateList(List<KikMeinKickerItem> items) {
        KikListMap<String, KikNewsItem> result = new KikArrayListMap<>();
        // Reset on every call, so a builder that is reused starts each list with no pending shift.
        addPrevItems = false;
        int itemCount = 0;
        for (KikMeinKickerItem kikMeinKickerItem : items) {
            try {
                KikObjects objects = null;
                // An item that is neither a team nor a league adds nothing, because objects stays
                // null. Teams get no match block.
                if (kikMeinKickerItem instanceof KikMeinKickerTeam) {
                    KikMeinKickerTeam team = (KikMeinKickerTeam) kikMeinKickerItem;
                    result.add(new KikMeinKickerTeamHeaderItem(team));
                    objects = team.getObjects();
                }
                if (kikMeinKickerItem instanceof KikMeinKickerLeague) {
                    KikMeinKickerLeague league = (KikMeinKickerLeague) kikMeinKickerItem;
                    result.add(new KikMeinKickerLeagueHeaderItem(league));
                    objects = league.getObjects();
                    // league.getMatches() must not be null. If it is, the exception skips the rest
                    // of this league after its header, and the skipped part includes its documents
                    // and banners.
                    result.addAll(replaceMatchesWithRows(generateMatchItems(league.getMatches().getMatches())));
                }
                if (objects != null) {
                    result.addAll(generateDocumentItems(objects.getDocuments()));
                    result.addAll(generateVideoItems(objects.getVideos()));
                    result.addAll(generateSlideshowItems(objects.getSlideshows()));
                    // Banners are handled only when the list is non-null. Their hooks are shifted
                    // first, and then the banners are injected into the list built so far.
                    if (objects.getBanners() != null) {
                        for (KikAdBanner banner : objects.getBanners()) {
                            // Hook positions are shifted here by itemCount only; injectBanners
                            // does not shift them again.
                            // itemCount is result.size() after the earlier items: sizes 5 then 12
                            // give 12.
                            banner.setHookAtPostion(banner.getHookAtPostion() + itemCount);
                        }
                        addPrevItems = false;
                        injectBanners(objects.getBanners(), result);
                    }
                }
                itemCount = result.size();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    private List<KikInnerNewsItem> generateEmptyInnerList() {
        return new ArrayList<>();
    }

    /**
     * When addPrevItems is already true, each hook is moved by the current pool size. For example,
     * a hook of 3 with 20 items in the pool becomes 23. Calls made from generateList clear the
     * flag first. The flag is set to true after every call, and the injector then places the
     * banners in injectionItemPool.
     */
    protected void injectBanners(List<KikAdBanner> bannerList, List<KikNewsItem> injectionItemPool) {
        KikAdBannerInfoBundle cloneBundle = new KikAdBannerInfoBundle(objectGraph, bannerInfoBundle);

        if (addPrevItems) {
            for (KikAdBanner banner : bannerList) {
                banner.setHookAtPostion(banner.getHookAtPostion() + injectionItemPool.size());
            }
        }
        addPrevItems = true;
        KikAdBannerInjector.getInstance(objectGraph).inject(cloneBundle, bannerList, injectionItemPool, context);
    }

    /**
     * A null list gives an empty result with no block. A non-null list, even one that is empty or
     * holds only null entries, gives exactly one KikMatchesNewsItem. orderBy holds the smallest
     * match orderBy, with -1 meaning none has been seen yet: the values 5, 2 and 7 give 2.
     */
    private List<KikInnerNewsItem> generateMatchItems(List<KikMeinKickerMatch> matches) {
        List<KikInnerNewsItem> result = generateEmptyInnerList();
        List<KikMatch> allLeagueMatches = new ArrayList<>();
        if (matches != null) {
            int orderBy = -1;
            for (KikMeinKickerMatch match : matches) {
                if (match != null) {
                    int newOrderBy = match.getOrderBy();
                    if (orderBy == -1 || newOrderBy < orderBy) {
                        orderBy = newOrderBy;
                    }
                    KikMatch oldKickerMatch = new KikMatch();
                    oldKickerMatch.matchfromMeinKickerMatch(match);

                    // Every converted match is posted on the bus as a merge event before it joins
                    // the block.
                    eventBus.post(new KikMatchMergeEvent(oldKickerMatch));
                    allLeagueMatches.add(oldKickerMatch);
                }
            }
            result.add(new KikMatchesNewsItem(allLeagueMatches, orderBy, null, null));
        }
        return result;
    }

    /**
     * Wraps each non-null document in a news item. A null list gives an empty list. The video and
     * slideshow methods below follow the same pattern.
     */
    private List<KikInnerNewsItem> generateDocumentItems(List<KikDocument> documents) {
        List<KikInnerNewsItem> result = generateEmptyInnerList();
        if (documents != null) {
            for (KikDocument document : documents) {
                if (document != null) {
                    result.add(new KikDocumentNewsItem(document));
                }
            }
        }
        return result;
    }

    private List<KikInnerNewsItem> generateVideoItems(List<KikVideo> videos) {
        List<KikInnerNewsItem> result = generateEmptyInnerList();
        if (videos != null) {
            for (KikVideo video : videos) {
                if (video != null) {
                    result.add(new KikVideoNewsItem(video));
                }
            }
        }
        return result;
    }

    private List<KikInnerNewsItem> generateSlideshowItems(List<KikSlideshow> slideshows) {
        List<KikInnerNewsItem> result = generateEmptyInnerList();
        if (slideshows != null) {
            for (KikSlideshow slideshow : slideshows) {
                if (slideshow != null) {
                    result.add(new KikSlideshowNewsItem(slideshow));
                }
            }
        }
        return result;
    }


    /**
     * Replaces each KikMatchesNewsItem in place with a header row, one row per non-null match and
     * a footer. A block with a null or empty match list is simply removed. iterator.add inserts
     * before the cursor, so the inserted rows are never visited by next().
     */
    private List<KikInnerNewsItem> replaceMatchesWithRows(List<KikInnerNewsItem> items) throws Exception {
        ListIterator<KikInnerNewsItem> iterator = items.listIterator();
        while (iterator.hasNext()) {
            KikInnerNewsItem item = iterator.next();
            if (item != null && item instanceof KikMatchesNewsItem) {
                iterator.remove();
                List<KikMatch> matches = ((KikMatchesNewsItem) item).getMatches();

                // Search for all Leagues from matches to display them in a box
                HashMap<String, KikLeague> leagues = new HashMap<>();
                if (matches != null && matches.size() > 0) {

                    iterator.add(new KikMatchesNewsItemHeader(null, null));
                    boolean isTippAble = false;
                    // isTippAble becomes true if any match shows tip game info. isTippOver stays
                    // true unless one of those matches also has tipping enabled: matches that are
                    // shown and enabled give false.
                    boolean isTippOver = true;
                    KikMatch lastMatch = null;
                    for (int i = 0; i < matches.size(); i++) {
                        KikMatch match = matches.get(i);
                        // lastMatch is assigned before the null check. If the final entry is null,
                        // no footer is added even when earlier matches produced rows.
                        lastMatch = match;
                        if (match != null) {
                            if (leagueHub != null && leagueHub.isReady()) {
                                KikLeague league = leagueHub.getLeagueById(match.getLeagueId());
                                if (league != null) {
                                    // Keeps at most 3 distinct leagues. More are ignored, but any
                                    // count above 1 still selects the multi-league footer.
                                    if (leagues.get(league.getId()) == null && leagues.size() < 3) {
                                        leagues.put(league.getId(), league);
                                    }
                                }
                            }
                            if (match.showTippspielInfo()) {
                                isTippAble = true;
                                if (match.tippEnabled()) {
                                    isTippOver = false;
                                }
                            }
                            iterator.add(new KikMatchesNewsItemMatch(match, null, null));
                        }
                    }
                    if (lastMatch != null) {
                        KikMatchesNewsItemFooter footer;
                        // With two or more known leagues, the footer lists them. Otherwise it uses
                        // the last match's league id and table flag; this also happens when the
                        // hub is not ready and the map stays empty.
                        if (leagues.size() > 1) {
                            footer = new KikMatchesNewsItemFooter(leagues);
                            footer.setIsTippAble(isTippAble);
                            footer.setIsTippOver(isTippOver);
                            iterator.add(footer);
                        } else {
                            footer = new KikMatchesNewsItemFooter(lastMatch.getLeagueId(), lastMatch.hasTable());
                            footer.setIsTippAble(isTippAble);
                            footer.setIsTippOver(isTippOver);
                            iterator.add(footer);
                        }
                    }
                }
            }
        }
        return items;
    }
}
