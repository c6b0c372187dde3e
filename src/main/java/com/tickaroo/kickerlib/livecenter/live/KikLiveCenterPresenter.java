/*
 * Loads the live matches of a sport and flattens each league into one list of rows for the view.
 * loadLiveCenterData stores the context and banner info, which buildItems reads later when the
 * response arrives, so a load must come before building. onHttpSuccess builds the rows before the
 * base class handles the response. Match updates from the event bus, registered in the constructor
 * and unregistered in onDestroy, go to the view's onMatchUpdated.
 */
package com.tickaroo.kickerlib.livecenter.live;

import android.content.Context;

import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.tickaroo.kickerlib.core.advertisement.KikAdBannerInjector;
import com.tickaroo.kickerlib.core.events.KikMatchUpdatedEvent;
import com.tickaroo.kickerlib.core.interfaces.KikLiveCenterItem;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerInfoBundle;
import com.tickaroo.kickerlib.core.model.livecenter.KikLiveCenterExtraObject;
import com.tickaroo.kickerlib.core.model.livecenter.KikLiveCenterLeagueObject;
import com.tickaroo.kickerlib.core.model.livecenter.KikLiveCenterMatchObject;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.league.KikLeaguesWrapper;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.match.KikMatchListWrapper;
import com.tickaroo.kickerlib.utils.collection.KikArrayListMap;
import com.tickaroo.kickerlib.utils.collection.KikListMap;
import com.tickaroo.tiklib.dagger.Injector;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the live matches of a sport and turns each league into its rows: the league header, its
 * matches with the league's banners among them, then the league's extras.
 */
public class KikLiveCenterPresenter extends KikBaseHttpPresenter<KikLiveCenterView, KikLeaguesWrapper> {

    /**
     * Kept so that buildItems can reach the object graph for the banner injector.
     */
    private final Injector injector;
    /**
     * Set on each load and read by buildItems; it is null until the first load.
     */
    private Context context;
    /**
     * Set on each load; when it is null, no banners are inserted.
     */
    private KikAdBannerInfoBundle bannerInfo;

    public KikLiveCenterPresenter(Injector injector, KikLiveCenterView view) {
        super(injector, view);
        this.injector = injector;
        eventBus.register(this);
    }

    @Override
    public void onDestroy(boolean retainInstance) {
        eventBus.unregister(this);
        super.onDestroy(retainInstance);
    }

    public void loadLiveCenterData(Context context, String sportId, KikAdBannerInfoBundle bannerInfo, boolean pullToRefresh)
            throws UnsupportedEncodingException {
        this.context = context;
        this.bannerInfo = bannerInfo;
        // pullToRefresh goes into the request and also to loadOwn.
        loadOwn(requests.getLiveCenterData(context, sportId, pullToRefresh), pullToRefresh);
    }

    @Override
    protected void onHttpSuccess(HttpResponse<KikLeaguesWrapper> response, boolean pullToRefresh) {
        if (isViewAttached() && response.getValue() != null) {
            getView().setItems(buildItems(response.getValue().getLeaguesList()));
        }
        super.onHttpSuccess(response, pullToRefresh);
    }

    /**
     * Rows are added in league order: header, then matches, then extras. For example, league L1
     * with matches m1 and m2, followed by L2 with no match list, gives L1 header, m1, m2, L1
     * extra, L2 header, L2 extra. A null league list gives an empty map.
     */
    KikListMap<String, KikLiveCenterItem> buildItems(List<KikLeague> leagues) {
        KikListMap<String, KikLiveCenterItem> items = new KikArrayListMap<>();
        if (leagues == null) {
            return items;
        }
        for (KikLeague league : leagues) {
            items.add(new KikLiveCenterLeagueObject(league));
            KikMatchListWrapper matches = league.getMatches();
            if (matches != null && matches.getMatches() != null) {
                List<KikLiveCenterItem> leagueItems = new ArrayList<>();
                for (KikMatch match : matches.getMatches()) {
                    leagueItems.add(new KikLiveCenterMatchObject(match));
                }
                if (matches.getBanners() != null && bannerInfo != null) {
                    // Banners are inserted into this league's own row list before that list joins
                    // the map, so they can only land among this league's matches.
                    KikAdBannerInjector.getInstance(injector.getObjectGraph()).inject(bannerInfo, matches.getBanners(), leagueItems, context);
                }
                items.addAll(leagueItems);
            }
            items.add(new KikLiveCenterExtraObject(league));
        }
        return items;
    }

    public void onEventMainThread(KikMatchUpdatedEvent event) {
        // Updates that carry no match are ignored.
        if (isViewAttached() && event.getMatch() != null) {
            getView().onMatchUpdated(event.getMatch());
        }
    }
}
