/*
 * Loads the data for a tip-group league screen and pushes each result to TipGroupLeagueView: a
 * league item from the tip API combined with a standings table, season info, and the outcome of
 * removing the user's participant from a league. loadData joins loadTipGroupLeagueData and
 * loadTableData with combineLatest, runs the requests on the io scheduler and delivers results on
 * the Android main thread. buildNormalTable turns raw table entries into one flat list: a section
 * item, then group headers, each followed by its entries. Every callback checks isViewAttached
 * before touching the view, because a response can arrive after the view has gone. The injected
 * fields must be set before any load method runs.
 */
package com.tickaroo.kickertippspiel.tipgroup.league;

import android.util.Log;
import android.util.Pair;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.core.model.league.KikLeagueWrapper;
import com.tickaroo.kickerlib.core.model.league.KikTableEntry;
import com.tickaroo.kickerlib.core.model.league.KikTableHeader;
import com.tickaroo.kickerlib.core.model.league.KikTableWrapper;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGroupLeagueWrapper;
import com.tickaroo.kickerlib.http.retrofit.api.KikKickerApi;
import com.tickaroo.kickerlib.http.retrofit.api.KikTippApi;
import com.tickaroo.kickerlib.model.KikHomeItem;
import com.tickaroo.kickerlib.model.table.KikTableItem;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipSectionItem;
import com.tickaroo.kickerlib.tippspiel.engine.KikTipBackend;
import com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.string.StringUtils;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import retrofit.client.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class TipGroupLeaguePresenter extends TipBasePresenter<TipGroupLeagueView, KikHomeItem> {

    /**
     * Filled by TipGroupLeaguePresenter$$InjectAdapter. userManager supplies the participant id
     * that gates both the league request and the delete.
     */
    @Inject
    KikIUserManager userManager;

    @Inject
    KikKickerApi kickerapi;

    @Inject
    protected KikTippApi api;

    @Inject
    KikTipBackend backend;

    public TipGroupLeaguePresenter(Injector injector, TipGroupLeagueView view) {
        super(injector, view);
    }

    /**
     * Returns null, not an empty Observable, when the participant id is null or "0", so callers
     * must check for null as loadData does. On success the wrapper is re-emitted as a KikHomeItem,
     * so the combined stream sees it through the base type.
     */
    public Observable<KikHomeItem> loadTipGroupLeagueData(String tipGroupId, String seasonId, String leagueId, boolean isContentVisible) {
        String participantId = userManager.getParticipantIdOrZero();
        if (participantId != null && !participantId.equals("0")) {
            return api.getTipGroupLeague(userManager.getUser().getParticipantId(), tipGroupId, seasonId, leagueId)
                    .flatMap(new Func1<KikTipGroupLeagueWrapper, Observable<KikHomeItem>>() {
                        @Override
                        public Observable<KikHomeItem> call(KikTipGroupLeagueWrapper kikTipGroupLeagueWrapper) {
                            return Observable.just((KikHomeItem) kikTipGroupLeagueWrapper);
                        }
                    });
        }
        return null;
    }

    public void loadData(final String tipGroupId, final String seasonId, final String leagueId, final boolean contentVisible) {
        if (isViewAttached()) {
            getView().showLoading(contentVisible);
        }

        Observable<KikHomeItem> tipGroupLeagueObservable = loadTipGroupLeagueData(tipGroupId, seasonId, leagueId, contentVisible);

        // A null observable means the user has no participant id. In that case no request is made,
        // and the view gets a NullPointerException as its error.
        if(tipGroupLeagueObservable != null) {
            // combineLatest emits only once both sources have emitted, so setData receives the
            // league item and the table together. An error from either source goes to the error
            // callback.
            Observable.combineLatest(tipGroupLeagueObservable, loadTableData(seasonId, leagueId, "0"), new Func2<KikHomeItem, Pair<List<KikTableItem>, Boolean>, Pair<KikHomeItem, Pair<List<KikTableItem>, Boolean>>>() {
                @Override
                public Pair<KikHomeItem, Pair<List<KikTableItem>, Boolean>> call(KikHomeItem exportDataItem, Pair<List<KikTableItem>, Boolean> table) {
                    return new Pair<>(exportDataItem, table);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Pair<KikHomeItem, Pair<List<KikTableItem>, Boolean>>>() {
                                   @Override
                                   public void call(Pair<KikHomeItem, Pair<List<KikTableItem>, Boolean>> dataAndTable) {
                                       if (isViewAttached()) {
                                           getView().setData(dataAndTable.first, dataAndTable.second.first, dataAndTable.second.second);
                                       }
                                   }

                               }, new Action1<Throwable>() {
                                   @Override
                                   public void call(Throwable throwable) {
                                       if (isViewAttached()) {
                                           // The throwable is wrapped in a new Exception, so the
                                           // view sees the original only as its cause.
                                           getView().showError(new Exception(throwable), contentVisible);
                                       }
                                   }
                               }, new Action0() {
                                   @Override
                                   public void call() {
                                       if (isViewAttached()) {
                                           // onCompleted fires after both sources complete, and
                                           // this ends the loading state shown at the start.
                                           getView().showContent();
                                       }
                                   }
                               }
                    );
        } else {
            if(isViewAttached()) {
                getView().showError(new NullPointerException(), contentVisible);
            }
        }


    }

    /**
     * Emits one pair per table response. The pair holds the built list plus the multi-group flag,
     * or (null, false) when the response carries no table, which lets the view tell a missing
     * table apart from an error.
     */
    public Observable<Pair<List<KikTableItem>, Boolean>> loadTableData(String groupId, String seasonId, String leagueId) {
        return api.getTableInfo(seasonId, leagueId, groupId)
                .flatMap(new Func1<KikTableWrapper, Observable<Pair<List<KikTableItem>, Boolean>>>() {
                    @Override
                    public Observable<Pair<List<KikTableItem>, Boolean>> call(KikTableWrapper tableWrapper) {
                        if (tableWrapper.getTable() != null) {
                            return Observable.just(buildNormalTable(tableWrapper));
                        } else {
                            return Observable.just(new Pair<List<KikTableItem>, Boolean>(null, false));
                        }
                    }
                });
    }

    @Override
    protected void onError(Throwable error, boolean onlyLog) {
        super.onError(error, onlyLog);
    }

    /**
     * Season info loads without a loading indicator, and on failure the view is simply not called.
     */
    public void loadGamedayData(String seasonId) {
        api.getLeagueSeasonInfo(seasonId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<KikLeagueWrapper>() {
                               @Override
                               public void call(KikLeagueWrapper leagueWrapper) {
                                   if (isViewAttached()) {
                                       getView().onSeasonInfoLoaded(leagueWrapper);
                                   }
                               }
                           }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Errors are ignored
                            }
                        });
    }

    /**
     * Precondition: entries must be non-empty, since the first entry is read to decide whether to
     * sort. The result is one "TABELLE" section item, then, for each run of entries sharing a
     * group name, a KikTableHeader followed by those entries.
     */
    private Pair<List<KikTableItem>, Boolean> buildNormalTable(KikTableWrapper tableWrapper) {
        List<KikTableItem> exportTable = new ArrayList<>(tableWrapper.getEntries().size() + 9);
        exportTable.add(new KikTipSectionItem("TABELLE"));

        // Sorting happens only when the first entry has a non-empty group id. In that case every
        // entry's group id must parse as an int, or the comparator throws.
        if (tableWrapper.getEntries().get(0).getGroupId() != null && !StringUtils.isEmpty(tableWrapper.getEntries().get(0).getGroupId())) {
            Collections.sort(tableWrapper.getEntries(), new KikFootballComparator());
        }

        List<List<KikTableItem>> mlist = new ArrayList<>(8);
        String tempGroupName = null;
        int i = 0;
        int tabelleLen = 0;

        List<KikTableItem> tmpList = null;
        // Each last*Rank holds the previous entry's rank within the current group as a string, and
        // is reset to "0" at every group start.
        String lastRank = "0";
        String lastHomeRank = "0";
        String lastAwayRank = "0";

        for (KikTableEntry entry : tableWrapper.getEntries()) {
            entry.setLeagueId(tableWrapper.getTable().getLeagueId());

            // A new group starts whenever the group name differs from the previous entry's.
            // Entries with the same name that are not adjacent therefore end up under two headers.
            if (tempGroupName == null || !tempGroupName.equals(entry.getGroupName())) {
                tmpList = new ArrayList<>();
                mlist.add(tmpList);
                tempGroupName = entry.getGroupName();
                tmpList.add(new KikTableHeader(entry.getGroupName()));
                i = 0;
                lastRank = "0";
                lastHomeRank = "0";
                lastAwayRank = "0";
            }
            i++;

            // i is the 1-based position in the current group, and the wrapper decides from it
            // whether this row gets a line.
            entry.setLine(tableWrapper.isLine(i));
            // A rank equal to the previous entry's rank is hidden, so a tie shows its number once:
            // ranks "3", "3", "5" give show, hide, show. Home and away ranks follow the same rule
            // after conversion to strings.
            entry.setShowPosition(!lastRank.equals(entry.getRank()));
            entry.setShowHomePosition(!lastHomeRank.equals(Integer.toString(entry.getHomeRank())));
            entry.setShowAwayPosition(!lastAwayRank.equals(Integer.toString(entry.getAwayRank())));
            // zero-based position within the current group
            entry.setModuloValue(i - 1);
            tmpList.add(entry);
            lastRank = entry.getRank();
            lastHomeRank = Integer.toString(entry.getHomeRank());
            lastAwayRank = Integer.toString(entry.getAwayRank());
            tabelleLen++;
        }

        // Copies the groups into the result in order and clears each sub-list, leaving only the
        // flat list.
        for (List<KikTableItem> list : mlist) {
            exportTable.addAll(list);
            list.clear();
        }
        mlist.clear();
        // i counts only the last group, while tabelleLen counts all entries, so the flag is true
        // exactly when more than one group was started. Groups of 4 and 5 give i = 5 and
        // tabelleLen = 9, so true; a single group of 18 gives 18 and 18, so false.
        return new Pair<>(exportTable, i != tabelleLen);
    }


    /**
     * Orders entries by group id as a number, not as text: "2" against "10" gives 2 - 10 = -8, so
     * group 2 comes first. Collections.sort is stable, so entries keep their order within a group.
     * A non-numeric id throws NumberFormatException.
     */
    public class KikFootballComparator implements Comparator<KikTableEntry> {

        @Override
        public int compare(KikTableEntry lhs, KikTableEntry rhs) {
            return Integer.parseInt(lhs.getGroupId()) - Integer.parseInt(rhs.getGroupId());
        }
    }

    /**
     * Does nothing, not even a view update, when there is no participant id. Otherwise it shows
     * loading and ends with either onLeagueDeleted or onLeagueDeleteFailed, each followed by
     * showContent. Unlike loadData, no schedulers are set here, so the callbacks run on whichever
     * thread the backend observable emits on.
     */
    public void removeLeagueFromUser(String leagueId) {
        String participantId = userManager.getParticipantIdOrZero();

        if (participantId != null && !participantId.equals("0")) {
            if (isViewAttached()) {
                getView().showLoading(false);
            }

            backend.deleteParticipantFromLeague(participantId, leagueId).subscribe(new Action1<Response>() {
                @Override
                public void call(Response response) {
                    // Only status 200 counts as success; any other status is logged and reported
                    // as a failure.
                    if (response.getStatus() == 200) {
                        if (isViewAttached()) {
                            getView().onLeagueDeleted();
                            getView().showContent();
                        }
                    } else {
                        Log.d("REMOVE_LEAGUE", "Error! Response status: " + response.getStatus());
                        if (isViewAttached()) {
                            getView().onLeagueDeleteFailed();
                            getView().showContent();
                        }
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // an empty response body counts as a successful delete
                    if (throwable.getCause() instanceof EOFException) {
                        if (isViewAttached()) {
                            getView().onLeagueDeleted();
                            getView().showContent();
                        }
                    } else {
                        Log.d("REMOVE_LEAGUE", "Error: " + throwable.getMessage());
                        if (isViewAttached()) {
                            getView().onLeagueDeleteFailed();
                            getView().showContent();
                        }
                    }
                }
            });
        }
    }
}
