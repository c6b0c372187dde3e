/*
 * Drives the home screen: loadHomeData subscribes once to the shared NavigationCache refresh
 * stream, and each refresh emission is switched into a fresh zip of three network calls, the home
 * item from tippApi, the navigation menu from tippApi and the news documents from api. The zipped
 * result reaches the view on the main thread as menu data, then home data with league-filtered
 * news, then the content state. Navigation responses also update NavigationCache with the body and
 * an expiry time taken from the x-maxage or expires header. alreadySubscribed and
 * refreshSubscription are the state shared by loadHomeData, its error handler and onDestroy.
 */
package com.tickaroo.kickertippspiel.home;

import android.content.Context;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.core.model.navigation.KikNavigationWrapper;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.core.model.navigation.KikRessortGroup;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipModulesWrapper;
import com.tickaroo.kickerlib.http.retrofit.api.KikTippApi;
import com.tickaroo.kickerlib.model.KikHomeItem;
import com.tickaroo.kickerlib.model.document.KikDocument;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.objects.KikObjectsWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipGroup;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.common.navigation.NavigationCache;
import com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter;
import com.tickaroo.kickertippspiel.home.model.MenuItem;
import com.tickaroo.tiklib.dagger.Injector;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Triple;

import okhttp3.Headers;

import retrofit2.Response;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func3;
import rx.schedulers.Schedulers;

public class HomePresenter extends TipBasePresenter<HomeView, KikHomeItem> {

    /**
     * Parses expires header values made of day name, date, time and zone; Locale.US keeps the
     * English day and month names parseable whatever the device locale.
     */
    private SimpleDateFormat expiresDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
    /**
     * Assigned by HomePresenter$$InjectAdapter.injectMembers together with api.
     */
    @Inject KikIUserManager userManager;
    @Inject protected KikTippApi api;
    /**
     * Decides whether loadHomeData subscribes again or only triggers a refresh; it is cleared in
     * the error handler and in onDestroy.
     */
    private boolean alreadySubscribed = false;
    private Subscription refreshSubscription;

    public HomePresenter(Injector injector, HomeView view) {
        super(injector, view);
    }

    /**
     * The first call subscribes to the refresh stream; later calls reuse that subscription and
     * only ask NavigationCache for a refresh, forcing a navigation reload when hasCacheData is
     * false. Example: a second call with hasCacheData false runs triggerRefresh(true).
     */
    public void loadHomeData(final boolean hasCacheData, final Context context) {
        if (isViewAttached()) {
            getView().showLoading(hasCacheData);
        }

        if(!alreadySubscribed) {
            // The network work runs on the io scheduler and both callbacks on the main thread,
            // where the view may be touched.
            refreshSubscription = reloadHome(context)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Triple<KikHomeItem, List<KikDocument>, List<MenuItem>>>() {
                        @Override
                        public void call(Triple<KikHomeItem, List<KikDocument>, List<MenuItem>> triple) {
                            // The view can detach while the request runs, so results are dropped
                            // instead of being pushed to a missing view.
                            if (isViewAttached()) {
                                getView().setMenuData(triple.getThird());
                                getView().setData(triple.getFirst(), triple.getSecond());
                                getView().showContent();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            if (isViewAttached()) {
                                getView().showError(new Exception(throwable), hasCacheData);
                            }
                            // An error ends the Rx stream, so the flag is cleared to let the next
                            // loadHomeData call subscribe again instead of triggering a refresh
                            // that no subscriber hears.
                            alreadySubscribed = false;
                        }
                    });
            alreadySubscribed = true;
        } else {
            NavigationCache.getSingleton().triggerRefresh(!hasCacheData);
        }
    }

    /**
     * The refresh stream is the app's singleton: the closed home screen lets go of it.
     */
    @Override
    public void onDestroy() {
        if (refreshSubscription != null) {
            refreshSubscription.unsubscribe();
        }
        // Cleared so that a later loadHomeData on this presenter subscribes anew.
        alreadySubscribed = false;
        super.onDestroy();
    }

    /**
     * Each Boolean from the refresh stream starts a new zip of home, navigation and news;
     * switchMap unsubscribes the previous zip, so a refresh arriving mid-load discards the older
     * results. The Boolean is passed on as forceRefresh to pick the navigation endpoint.
     */
    private Observable<Triple<KikHomeItem, List<KikDocument>, List<MenuItem>>> reloadHome(final Context context) {
        return NavigationCache.getSingleton().getRefreshObservable()
                .switchMap(new Func1<Boolean, Observable<Triple<KikHomeItem, List<KikDocument>, List<MenuItem>>>>() {
            @Override
            public Observable<Triple<KikHomeItem, List<KikDocument>, List<MenuItem>>> call(final Boolean forceRefresh) {
                // Read on every refresh emission, so each load uses the participant id current at
                // that moment.
                final String particpantId = userManager.getParticipantIdOrZero();
                // zip emits only after all three sources have emitted, pairing their first items;
                // an error in any source errors the whole zip and reaches the error handler in
                // loadHomeData.
                Observable<Triple<KikHomeItem, List<KikDocument>, List<MenuItem>>> zipped = Observable.zip(
                        getHomeObservable(particpantId),
                        getNavigationObservable(context, particpantId, forceRefresh),
                        getNewsDataObservable(),
                        new Func3<KikHomeItem, List<MenuItem>, List<KikDocument>, Triple<KikHomeItem, List<KikDocument>, List<MenuItem>>>() {
                            @Override
                            public Triple<KikHomeItem, List<KikDocument>, List<MenuItem>> call(KikHomeItem homeItem, List<MenuItem> menuItems, List<KikDocument> documents) {
                                // The Func3 receives menu items second, but the Triple stores
                                // documents second and menu items third, which is the order the
                                // subscriber reads.
                                return new Triple<>(homeItem, filterDocumentsByLeagueIds(documents, menuItems), menuItems);
                            }
                        });
                return zipped;
            }
        });
    }

    /**
     * The modules wrapper is cast to KikHomeItem and flatMap with just re-emits that same object.
     */
    private Observable<KikHomeItem> getHomeObservable(String particpantId) {
        return tippApi.getHome(particpantId)
                .flatMap(new Func1<KikTipModulesWrapper, Observable<KikHomeItem>>() {
                    @Override
                    public Observable<KikHomeItem> call(KikTipModulesWrapper kikTipModulesWrapper) {
                        return Observable.just((KikHomeItem) kikTipModulesWrapper);
                    }
                });
    }

    /**
     * Emits the news documents, or an empty list when the wrapper has no objects or no documents,
     * so zip always gets a list to pass to the filter.
     */
    public Observable<List<KikDocument>> getNewsDataObservable() {
        return api.getNews().flatMap(new Func1<KikObjectsWrapper, Observable<List<KikDocument>>>() {
            @Override
            public Observable<List<KikDocument>> call(KikObjectsWrapper kikObjectsWrapper) {
                if (kikObjectsWrapper.getObjects() != null && kikObjectsWrapper.getObjects().getDocuments() != null) {
                    return Observable.just(kikObjectsWrapper.getObjects().getDocuments());
                }
                return Observable.<List<KikDocument>>just(new ArrayList<KikDocument>());
            }
        });
    }

    /**
     * Keeps, in input order, only documents whose league id matches a league menu item, and sets
     * each kept document's teaser to that item's title; the break adds a document at most once.
     * Example: documents with league ids 1, 5 and 9 and league menu items for 1 and 9 give the
     * documents for 1 and 9. Documents are changed in place.
     */
    private List<KikDocument> filterDocumentsByLeagueIds(List<KikDocument> allDocs, List<MenuItem> menuItems) {
        List<KikDocument> leagueDocuments = new ArrayList<>();
        for (KikDocument item : allDocs) {
            for (MenuItem menu : menuItems) {
                if (menu.isLeague() && KikStringUtils.equalsWithoutNull(menu.getLeagueId(), item.getLeagueId())) {
                    item.setTeaser(menu.getTitle());
                    leagueDocuments.add(item);
                    break;
                }
            }
        }

        return leagueDocuments;
    }

    public Observable<List<MenuItem>> getNavigationObservable(final Context context, final String particpantId, final boolean forceRefresh) {
        // forceRefresh picks the refresh endpoint and takes the expiry from x-maxage; otherwise
        // the normal endpoint is used and the expiry comes from the expires header. Both branches
        // then build the same menu.
        if(forceRefresh) {
            return tippApi.getParticipantNavigationRefresh(particpantId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Func1<Response, KikNavigationWrapper>() {
                        @Override
                        public KikNavigationWrapper call(Response response) {
                            // observeOn places the maps below on the main thread, so the view call
                            // in this map runs there.
                            KikNavigationWrapper navigation = null;
                            // With the view detached, navigation stays null, nothing is cached,
                            // and buildMainMenu returns only its fixed headers and other-apps
                            // entries.
                            if (isViewAttached()) {
                                try {
                                    // A body that is not a KikNavigationWrapper ends this map with
                                    // null, which buildMainMenu treats like missing navigation.
                                    navigation = (KikNavigationWrapper) response.body();
                                } catch (ClassCastException e) {
                                    return null;
                                }
                                try {
                                    NavigationCache.getSingleton().setNavigationWrapper(navigation);
                                    // Expiry is now plus x-maxage seconds, or 0 when the header is
                                    // missing or unparsable.
                                    NavigationCache.getSingleton().setExpiresAt(getMaxAgeHeader(response.headers()));
                                    getView().setNavigationData(navigation);
                                } catch (ClassCastException e) {
                                    // do nothing
                                }
                            }
                            return navigation;
                        }
                    })
                    .map(new Func1<KikNavigationWrapper, List<MenuItem>>() {
                        @Override
                        public List<MenuItem> call(KikNavigationWrapper kikNavigationWrapper) {
                            return buildMainMenu(context, kikNavigationWrapper);
                        }
                    });
        } else {
            return tippApi.getParticipantNavigation(particpantId + "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Func1<Response, KikNavigationWrapper>() {
                        @Override
                        public KikNavigationWrapper call(Response response) {
                            KikNavigationWrapper navigation = null;
                            if (isViewAttached()) {
                                try {
                                    navigation = (KikNavigationWrapper) response.body();
                                } catch (ClassCastException e) {
                                    return null;
                                }
                                try {
                                    NavigationCache.getSingleton().setNavigationWrapper(navigation);
                                    // Expiry is the absolute time from the expires header, or 0
                                    // when missing or unparsable.
                                    NavigationCache.getSingleton().setExpiresAt(getExpiresHeader(response.headers()));
                                    getView().setNavigationData(navigation);
                                } catch (ClassCastException e) {
                                    // do nothing
                                }
                            }
                            return navigation;
                        }
                    })
                    .map(new Func1<KikNavigationWrapper, List<MenuItem>>() {
                        @Override
                        public List<MenuItem> call(KikNavigationWrapper kikNavigationWrapper) {
                            return buildMainMenu(context, kikNavigationWrapper);
                        }
                    });
        }
    }

    /**
     * Turns the x-maxage header, read as whole seconds, into an absolute time in milliseconds.
     * Example: "120" gives now plus 120000. Values Integer.parseInt rejects, including ones
     * outside the int range, give 0.
     */
    private long getMaxAgeHeader(Headers headers) {
        if(headers.get("x-maxage") != null) {
            long maxAgeSecs = 0;
            try {
                maxAgeSecs = Integer.parseInt(headers.get("x-maxage"));
                // maxAgeSecs is a long, so multiplying by 1000 cannot overflow for any int input.
                long maxAgeMs = maxAgeSecs * 1000;
                return System.currentTimeMillis() + maxAgeMs;
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    /**
     * Returns the expires header as epoch milliseconds via expiresDateFormat, or 0 when it is
     * absent or does not match the pattern.
     */
    private long getExpiresHeader(Headers headers) {
        if(headers.get("expires") != null) {
            try {
                return expiresDateFormat.parse(headers.get("expires")).getTime();
            } catch (ParseException e) {
                return 0;
            }
        }
        return 0;
    }

    /**
     * Builds the side menu in a fixed order: a "Tippgruppen" header and one entry per tip group, a
     * "Wettbewerbe" header and one entry per league, a header plus entries for each ressort group,
     * then an other-apps header with two entries. A null level of the wrapper only skips its
     * section's entries, so a null wrapper still yields five items.
     */
    private List<MenuItem> buildMainMenu(Context context, KikNavigationWrapper kikNavigationWrapper) {
        List<MenuItem> localMainMenuItemList = new ArrayList<>();
        localMainMenuItemList.add(new MenuItem("Tippgruppen", "", 2, true));

        if (kikNavigationWrapper != null && kikNavigationWrapper.getNavigation() != null) {
            if (kikNavigationWrapper.getNavigation().getTipgroups() != null) {
                if (kikNavigationWrapper.getNavigation().getTipgroups().getTipgroup() != null && kikNavigationWrapper.getNavigation().getTipgroups().getTipgroup().size() > 0) {
                    // The flag gives the first entry under a header no divider and every later
                    // entry one.
                    boolean divider = true;
                    for (KikTipGroup kikTipGroup : kikNavigationWrapper.getNavigation().getTipgroups().getTipgroup()) {
                        MenuItem menuTipGroupItem = new MenuItem(kikTipGroup.getTitle(), 3, !divider);
                        if (kikTipGroup.getLeagues() != null && kikTipGroup.getLeagues().getLeagues() != null && kikTipGroup.getLeagues().getLeagues().size() > 0) {
                            // Leagues are copied onto the tip-group entry only when the list is
                            // non-empty.
                            menuTipGroupItem.setLeagues(kikTipGroup.getLeagues().getLeagues());
                        }

                        menuTipGroupItem.setGroupId(kikTipGroup.getId() + "");
                        localMainMenuItemList.add(menuTipGroupItem);
                        divider = false;
                    }
                }
            }
        }

        localMainMenuItemList.add(new MenuItem("Wettbewerbe", "", 2, true));
        if (kikNavigationWrapper != null && kikNavigationWrapper.getNavigation() != null) {
            if (kikNavigationWrapper.getNavigation().getLeagues() != null) {
                if (kikNavigationWrapper.getNavigation().getLeagues().getLeagues() != null) {
                    if (kikNavigationWrapper.getNavigation().getLeagues().getLeagues().size() > 0) {

                        boolean divider = true;
                        MenuItem menuLeagueItem;
                        for (KikLeague kikLeague : kikNavigationWrapper.getNavigation().getLeagues().getLeagues()) {
                            // Each league entry carries its icon, ressort id and league id; the
                            // league id is what filterDocumentsByLeagueIds matches news against.
                            menuLeagueItem = new MenuItem(kikLeague.getLongName(), "", 4, !divider, kikLeague.getIconSmall(), kikLeague.getRessortId(), kikLeague.getId());
                            localMainMenuItemList.add(menuLeagueItem);
                            divider = false;
                        }
                    }
                }
            }
        }

        if (kikNavigationWrapper != null && kikNavigationWrapper.getNavigation() != null) {
            if (kikNavigationWrapper.getNavigation().getRessortGroup() != null) {
                for (KikRessortGroup kikRessortGroup : kikNavigationWrapper.getNavigation().getRessortGroup()) {
                    localMainMenuItemList.add(new MenuItem(kikRessortGroup.getTitle(), "", 1, true));
                    boolean divider = true;
                    for (KikRessort kikRessort : kikRessortGroup.getRessorts()) {
                        KikRessort subRessort;
                        List<KikRessort> subRessors = kikRessort.getSubRessorts();
                        // A ressort whose first sub-ressort has type "document", ignoring case,
                        // becomes a document entry whose doc id is the chosen sub-ressort's tag.
                        if (subRessors != null && !subRessors.isEmpty()
                                && subRessors.get(0).getType().equalsIgnoreCase("document")) {

                            subRessort = subRessors.get(0);

                            // prefer the Android-specific sub ressort if present
                            for (KikRessort subRessortCheckCopyOfKicker : subRessors) {
                                // There is no break, so when several sub-ressorts are titled
                                // "Android" the last one wins. Example: sub-ressorts titled Web
                                // and Android give the Android one's tag and icon.
                                if (subRessortCheckCopyOfKicker.getTitle().equalsIgnoreCase("Android")) {
                                    subRessort = subRessortCheckCopyOfKicker;
                                }
                            }

                            MenuItem menuRessortDocItem = new MenuItem(kikRessort.getTitle(), "", 5, !divider, subRessort.getIconSmall());
                            menuRessortDocItem.setDocId(subRessort.getTag());
                            localMainMenuItemList.add(menuRessortDocItem);

                        } else if (subRessors != null && !subRessors.isEmpty() && kikRessort.getRessortId() != null) {
                            String guid = kikRessort.getRessortId();

                            MenuItem menuRessortDocItem = new MenuItem(kikRessort.getTitle(), "", 7,
                                    !divider, kikRessort.getIconSmall(), guid);
                            localMainMenuItemList.add(menuRessortDocItem);
                        } else {
                            localMainMenuItemList.add(new MenuItem(kikRessort.getTitle(), "", 0, !divider, kikRessort.getIconSmall()));
                        }

                        divider = false;
                    }

                }
            }
        }

        // The other-apps section comes from string resources, so it is added even when navigation
        // is null.
        localMainMenuItemList.add(new MenuItem(context.getString(R.string.other_apps_title), "", 1, true));
        localMainMenuItemList.add(new MenuItem(context.getString(R.string.other_apps_kicker), "", 6, false));
        localMainMenuItemList.add(new MenuItem(context.getString(R.string.other_apps_other), "", 6, false));

        return localMainMenuItemList;
    }
}
