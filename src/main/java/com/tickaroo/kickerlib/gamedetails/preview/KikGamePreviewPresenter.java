/*
 * Loads a match's preview by firing two HTTP requests for the same match id, one for header info
 * and one for the lineup, and merges both results into a single KikMatch before showing it. Each
 * successful response is stored and then routed to a RequestWaiter, which tells the two apart by
 * comparing the response's request against the saved info request. The waiter keeps the first
 * match to arrive and copies the other response's fields into it. Once the second response
 * arrives, the merged match is posted on the event bus and a background AsyncTask turns it into
 * the list of preview rows. The base class's success handling runs only after those rows reach the
 * attached view, and it uses the last stored response.
 */
package com.tickaroo.kickerlib.gamedetails.preview;

import android.content.Context;
import android.os.AsyncTask;

import com.hannesdorfmann.httpkit.request.HttpGetRequest;
import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.advertisement.KikAdManager;
import com.tickaroo.kickerlib.core.hubs.KikCatalogueHub;
import com.tickaroo.kickerlib.core.model.gamedetails.KikGamePreviewHeader;
import com.tickaroo.kickerlib.core.model.gamedetails.KikGamePreviewHeadline;
import com.tickaroo.kickerlib.core.model.gamedetails.KikGamePreviewLineupRow;
import com.tickaroo.kickerlib.core.model.gamedetails.KikGamePreviewPlayer;
import com.tickaroo.kickerlib.core.model.gamedetails.KikGamePreviewReferee;
import com.tickaroo.kickerlib.core.model.gamedetails.KikGamePreviewTeamOverview;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipButtonItem;
import com.tickaroo.kickerlib.gamedetails.events.KikMatchMergeEvent;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.http.requests.KikRequests;
import com.tickaroo.kickerlib.model.advertisment.KikOddBanner;
import com.tickaroo.kickerlib.model.match.KikGamePreviewItem;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.match.KikMatchTeam;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.kickerlib.model.match.KikPreview;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.model.person.KikReferee;
import com.tickaroo.kickerlib.model.stadium.KikStadium;
import com.tickaroo.kickerlib.model.team.KikTeam;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.date.KikDateUtils;
import com.tickaroo.kickerlib.utils.task.KikAsyncTaskHelper;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.string.StringUtils;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * The generic parameters tie the base presenter to a KikGamePreviewView and to responses carrying
 * a KikMatchWrapper, so both requests of one load must produce that wrapper type.
 */
public class KikGamePreviewPresenter extends KikBaseHttpPresenter<KikGamePreviewView, KikMatchWrapper> {

    @Inject
    protected KikCatalogueHub catalogueHub;
    @Inject
    protected KikRequests requests;
    @Inject
    protected EventBus eventBus;
    @Inject
    protected KikAdManager adManager;
    /**
     * Kept so the super call of {@link #onHttpSuccess(HttpResponse, boolean)} can be made
     * once both requests have been merged.
     */
    private HttpResponse<KikMatchWrapper> response;
    /**
     * Cache flag of the most recent response, handed to the base class together with response once
     * the merged rows are shown.
     */
    private boolean contentPresent;
    /**
     * Kept so onHttpSuccess can tell the two responses apart by reference: a response whose
     * request is this object is the header info, and any other is treated as the lineup.
     */
    private HttpGetRequest matchInfoRequest;
    /**
     * Replaced on each call to loadGamePreviewData, so a new load starts with no merged match.
     */
    private RequestWaiter waiter;

    public KikGamePreviewPresenter(Injector injector, KikGamePreviewView view) {
        super(injector, view);
    }

    /**
     * Starts both requests for the match id, and their responses may reach onHttpSuccess in either
     * order. The waiter is created before either request is issued because onHttpSuccess hands
     * every usable response to it.
     */
    public void loadGamePreviewData(Context context, String id, boolean useCache) throws UnsupportedEncodingException {

        waiter = new RequestWaiter();

        // Load match header information
        matchInfoRequest = requests.getMatchInfo(context, id);
        matchInfoRequest.setOwner(this);
        loadData(matchInfoRequest, useCache);

        // Load match lineup
        HttpGetRequest matchLineupRequest = requests.getMatchLineup(context, id);
        matchLineupRequest.setOwner(this);
        loadData(matchLineupRequest, useCache);
    }


    @Override
    protected void onHttpSuccess(HttpResponse<KikMatchWrapper> response, boolean maybeCacheContent) {
        this.response = response;
        this.contentPresent = maybeCacheContent;

        // Hand the loaded data over to the waiter
        if (isViewAttached() && response.getValue() != null && response.getValue().getMatch() != null) {
            // This is a reference comparison, not equals: only the exact request object created in
            // loadGamePreviewData counts as header info.
            if (response.getHttpRequest() == matchInfoRequest) {
                waiter.onMatchInfoLoaded(response.getValue().getMatch());
            } else {
                waiter.onMatchLineupLoaded(response.getValue().getMatch());
            }
        }

    }

    /**
     * Runs the base success handling with whichever response was stored last, which may belong to
     * either request.
     */
    private void callSuperOnHttpSuccess() {
        super.onHttpSuccess(response, contentPresent);
    }


    /**
     * The request is done if we have stored: <br />
     * - match info header <br />
     * - match line up <br />
     * - match that is build from merge those two values
     */
    private class RequestWaiter {

        /**
         * The first match to arrive, from either request. The second response's fields are copied
         * into this object rather than replacing it.
         */
        private KikMatch result;

        /**
         * Forwards an error to the view only while one is present, and leaves the merge state
         * untouched.
         */
        public void onError(Exception e, boolean isCache) {
            if (getView() != null) {
                getView().showError(e, isCache);
            }
        }

        public void onMatchLineupLoaded(KikMatch match) {
            onMatchLoaded(match, true);
        }

        public void onMatchInfoLoaded(KikMatch match) {
            onMatchLoaded(match, false);
        }

        /**
         * On the first call the match is only kept. On every later call the incoming match's
         * fields are copied into result and the row build starts, so a third response would merge
         * and rebuild again. Example: info arrives first and becomes result, then lineup arrives
         * second and only its preview is copied in.
         */
        public void onMatchLoaded(KikMatch match, boolean isMatchLineUpData) {

            if (result == null) {
                result = match;
            } else {

                // merge match information so we can hand of this data to the view
                if (isMatchLineUpData) {
                    // Here result came from the info request, so only the lineup's preview is
                    // taken from the new match.
                    result.setPreview(match.getPreview());
                } else {
                    // Here result came from the lineup request, so the header fields are taken
                    // from the info match.
                    result.setStadium(match.getStadium());
                    result.setReferee(match.getReferee());
                    result.setLeagueLongName(match.getLeagueLongName());
                    result.setRoundName(match.getRoundName());
                    result.setLeague(match.getLeague());
                }

                bothLoaded();
            }
        }

        /**
         * The merged match is posted before the rows are built, so subscribers receive it whether
         * or not a view is attached.
         */
        private void bothLoaded() {
            eventBus.post(new KikMatchMergeEvent(result));
            // Build the list items on a background thread
            KikAsyncTaskHelper.startParallel(new AsyncGamePreviewListBuilder(result));
        }

        /**
         * Called from onPostExecute. The base success handling runs only when a view is attached,
         * and only after the view has received its data.
         */
        public void onLoadedAndMerged(List<KikGamePreviewItem> listOfKikRowItems) {
            if (isViewAttached()) {
                getView().setGamePreviewData(result, listOfKikRowItems);
                callSuperOnHttpSuccess();
            }
        }


        private class AsyncGamePreviewListBuilder extends AsyncTask<Void, Void, List<KikGamePreviewItem>> {

            /**
             * The merged match, read on the background thread while the waiter still holds the
             * same object.
             */
            KikMatch match;

            public AsyncGamePreviewListBuilder(KikMatch match) {
                this.match = match;
            }

            @Override
            protected List<KikGamePreviewItem> doInBackground(Void... params) {
                List<KikGamePreviewItem> gamePreviewItems = new ArrayList<>();
                if (match != null) {
                    KikGamePreviewHeader header = createGamePreviewHeader(match);
                    if (header != null) {
                        gamePreviewItems.add(header);
                    }

                    KikPreview preview = match.getPreview();
                    if (preview != null) {
                        KikGamePreviewTeamOverview homeOverview = createGamePreviewTeamOverview(preview
                                .getHomeTeam(), match.getHomeTeam().getIcon(), match.getHomeTeam().getShortName());
                        KikGamePreviewTeamOverview guestOverview = createGamePreviewTeamOverview(preview
                                .getAwayTeam(), match.getGuestTeam().getIcon(), match.getGuestTeam().getShortName());
                        // The pair is shown only if both overviews exist and at least one carries
                        // data, so the two teams' rows appear together or not at all.
                        if (homeOverview != null && guestOverview != null && (homeOverview.dataIsSet() || guestOverview.dataIsSet())) {
                            gamePreviewItems.add(new KikGamePreviewHeadline("Zum Spiel"));
                            gamePreviewItems.add(homeOverview);
                            gamePreviewItems.add(guestOverview);
                        }

                        KikGamePreviewReferee referee = createGamePreviewReferee(match);
                        if (referee != null) {
                            gamePreviewItems.add(new KikGamePreviewHeadline("Schiedsrichter"));
                            gamePreviewItems.add(referee);
                        }

                        // The flag is whatever the league's showGamePreviewBench returns, and a
                        // null league hides the bench section.
                        boolean isBundesliga = match.getLeague() != null && match.getLeague().showGamePreviewBench();
                        List<KikGamePreviewItem> lineUpRows = buildAufstellungsRows(preview.getHomeTeam(), preview.getAwayTeam(), isBundesliga);
                        gamePreviewItems.addAll(lineUpRows);
                    }

                    // Tippspiel rows need a ready catalogue with the feature enabled, sport id "1"
                    // and the match's own flag. The banner goes between the result box and the
                    // button only when the ad manager allows it and the match has one.
                    if (catalogueHub != null && catalogueHub.isReady() && catalogueHub.isTippSpielEnabled() && match.getSportId().equals("1") && match.showTippspielInfo()) {
                        gamePreviewItems.add(new KikGamePreviewHeadline("Tippspiel"));
                        gamePreviewItems.add(match.getTipResultBoxItemQuartett());
                        if (adManager != null && adManager.showBwinBanner()) {
                            KikOddBanner oddBanner = match.getOddBanner();
                            if (oddBanner != null) {
                                gamePreviewItems.add(oddBanner);
                            }
                        }
                        gamePreviewItems.add(new KikTipButtonItem(getTipSpielButtonText(match)));
                    }
                }
                return gamePreviewItems;
            }

            /**
             * Picks one of two resource strings depending on hasMatchStarted, reading resources
             * from the background thread.
             */
            private String getTipSpielButtonText(KikMatch match) {
                if (match.hasMatchStarted()) {
                    return context.getResources().getString(R.string.newslist_tippsiel_button_tips_impossible);
                } else {
                    return context.getResources().getString(R.string.newslist_tippsiel_button_tips_possible);
                }
            }

            /**
             * Returns null when the match or its referee is missing, which also drops the referee
             * headline.
             */
            private KikGamePreviewReferee createGamePreviewReferee(KikMatch match) {
                if (match != null) {
                    KikReferee referee = match.getReferee();
                    if (referee != null) {
                        return new KikGamePreviewReferee(referee
                                .getLongName(), referee.getAssi1Name(),
                                referee.getAssi2Name(), referee.getFourthName());
                    }
                }
                return null;
            }

            /**
             * Each section gets its headline only when it has rows. Both teams must be present,
             * otherwise nothing is returned, not even the start lineup. Bench rows are added only
             * when isBundesliga is true.
             */
            private List<KikGamePreviewItem> buildAufstellungsRows(KikTeam homeTeam, KikTeam awayTeam, boolean isBundesliga) {
                List<KikGamePreviewItem> items = new ArrayList<>();

                TeamLineUp homeTeamLineUp = buildLineupLists(homeTeam);
                TeamLineUp awayTeamLineUp = buildLineupLists(awayTeam);

                if (homeTeamLineUp != null && awayTeamLineUp != null) {
                    List<KikGamePreviewLineupRow> lineupRows = buildLineupRows(homeTeamLineUp.getStartLineup(), awayTeamLineUp.getStartLineup());
                    if (lineupRows != null && lineupRows.size() > 0) {
                        items.add(new KikGamePreviewHeadline("Voraussichtliche Aufstellung"));
                        items.addAll(lineupRows);
                    }

                    if (isBundesliga) {
                        lineupRows = buildLineupRows(homeTeamLineUp.getBench(), awayTeamLineUp.getBench());
                        if (lineupRows != null && lineupRows.size() > 0) {
                            items.add(new KikGamePreviewHeadline("Reservebank"));
                            items.addAll(lineupRows);
                        }
                    }

                    lineupRows = buildLineupRows(homeTeamLineUp.getMissing(), awayTeamLineUp.getMissing());
                    if (lineupRows != null && lineupRows.size() > 0) {
                        items.add(new KikGamePreviewHeadline("Es fehlen"));
                        items.addAll(lineupRows);
                    }
                }

                return items;
            }

            /**
             * Pairs players by index and pads the shorter side with null. Example: 11 home and 9
             * away starters give 11 rows, the last two with a null guest player. Two empty lists
             * give an empty list. Both lists must be non-null, and buildLineupLists always
             * supplies non-null ones.
             */
            private List<KikGamePreviewLineupRow> buildLineupRows(List<KikPlayer> firstTeamPlayers, List<KikPlayer> secondTeamPlayers) {
                List<KikGamePreviewLineupRow> lineupRows = new ArrayList<>();
                int firstCount = firstTeamPlayers.size();
                int secondCount = secondTeamPlayers.size();
                int highest = firstCount;
                if (secondCount > highest) {
                    highest = secondCount;
                }
                for (int i = 0; i < highest; i++) {
                    KikPlayer firstPlayer = null;
                    if (i < firstCount) {
                        firstPlayer = firstTeamPlayers.get(i);
                    }
                    KikPlayer secondPlayer = null;
                    if (i < secondCount) {
                        secondPlayer = secondTeamPlayers.get(i);
                    }
                    KikGamePreviewPlayer firstGamePlayer = null;
                    if (firstPlayer != null) {
                        firstGamePlayer = new KikGamePreviewPlayer(firstPlayer.getId(), firstPlayer.getIcon(), firstPlayer.getShortName(), firstPlayer.getMissedInfo());
                    }
                    KikGamePreviewPlayer secondGamePlayer = null;
                    if (secondPlayer != null) {
                        secondGamePlayer = new KikGamePreviewPlayer(secondPlayer.getId(), secondPlayer.getIcon(), secondPlayer.getShortName(), secondPlayer.getMissedInfo());
                    }
                    KikGamePreviewLineupRow row = new KikGamePreviewLineupRow(firstGamePlayer, secondGamePlayer);
                    lineupRows.add(row);
                }
                return lineupRows;
            }


            /**
             * Sorts each player into one list. The checks run bench, then missed, then starter, so
             * a player flagged both bench and missed lands on the bench, and a player with none of
             * the flags is dropped. A null team gives null, while a team with null players gives
             * three empty lists.
             */
            private TeamLineUp buildLineupLists(KikTeam team) {
                if (team == null) {
                    return null;
                }
                List<KikPlayer> startLineup = new ArrayList<>();
                List<KikPlayer> bench = new ArrayList<>();
                List<KikPlayer> missing = new ArrayList<>();
                List<KikPlayer> players = team.getPlayers();
                if (players != null) {
                    for (KikPlayer player : players) {
                        if (player.isBench()) {
                            bench.add(player);
                        } else if (player.isMissed()) {
                            missing.add(player);
                        } else if (player.isStarter()) {
                            startLineup.add(player);
                        }
                    }
                }
                return new TeamLineUp(startLineup, bench, missing);
            }


            /**
             * Returns null when the team is missing or shortName is empty. A null info still
             * yields an overview, with a null description.
             */
            private KikGamePreviewTeamOverview createGamePreviewTeamOverview(KikTeam team, String teamLogoUrl, String shortName) {
                if (team != null) {
                    String description = team.getInfo();
                    if (StringUtils.isNotEmpty(shortName)) {
                        return new KikGamePreviewTeamOverview(shortName, teamLogoUrl, description);
                    }
                }
                return null;
            }

            /**
             * Never returns null. Each part that cannot be built stays null, except stadium, which
             * falls back to an empty string.
             */
            private KikGamePreviewHeader createGamePreviewHeader(KikMatch match) {
                String homeTeamShortName = getTeamName(match.getHomeTeam());
                String guestTeamShortName = getTeamName(match.getGuestTeam());
                String headline = null;
                // Example: short names A and B give "A - B". If either name is null there is no
                // headline.
                if (homeTeamShortName != null && guestTeamShortName != null) {
                    headline = homeTeamShortName + " - " + guestTeamShortName;
                }

                String dayAndTitleLine = null;
                String roundName = match.getRoundName();
                String leagueName = match.getLeagueLongName();
                if (roundName != null && leagueName != null) {
                    dayAndTitleLine = leagueName + ", " + roundName;
                }

                String date = null;
                Date dateObject = null;
                try {
                    // getDate may throw ParseException, which is only printed, and the date is
                    // then left out.
                    dateObject = match.getDate();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (dateObject != null) {
                    String timeConfirmed = match.getTimeConfirmed();
                    // A timeConfirmed of "0" shows only the day. Any other value, including null,
                    // adds the time and the " Uhr" suffix.
                    if (timeConfirmed != null && timeConfirmed.equals("0")) {
                        date = KikDateUtils.ddMmYyyyToString(dateObject);
                    } else {
                        date = KikDateUtils.dateToDdMmYyyyHhMm(dateObject) + " Uhr";
                    }
                }

                String stadium = "";
                KikStadium kikStadium = match.getStadium();
                if (kikStadium != null) {
                    String stadiumName = kikStadium.getName();
                    String stadiumCity = kikStadium.getCity();
                    // Tracks whether the name was added so the ", " separator appears only between
                    // name and city. Example: a name alone gives just the name, and a city alone
                    // gives just the city.
                    boolean appendedSomething = false;
                    if (KikStringUtils.isNotEmpty(stadiumName)) {
                        stadium += stadiumName;
                        appendedSomething = true;
                    }
                    if (KikStringUtils.isNotEmpty(stadiumCity)) {
                        if (appendedSomething) {
                            stadium += ", ";
                        }
                        stadium += stadiumCity;
                    }
                }

                String result = null;
                // A score of -1 on either side leaves this line out. Example: with home 2 and away
                // 1 the line reads "Hinspiel: 2:1".
                if (match.getResults() != null && match.getResults().getCompleteHomeScore() != -1 && match.getResults().getCompleteAwayScore() != -1) {
                    result = "Hinspiel: " + match.getResults().getCompleteHomeScore() + ":" + match.getResults().getCompleteAwayScore();
                }

                return new KikGamePreviewHeader(headline, dayAndTitleLine, date, stadium, result);
            }

            private String getTeamName(KikMatchTeam team) {
                if (team != null) {
                    return team.getShortName();
                }
                return null;
            }


            @Override
            protected void onPostExecute(List<KikGamePreviewItem> kikRowItems) {
                onLoadedAndMerged(kikRowItems);
            }

            /**
             * Holds the three player groups of one team as produced by buildLineupLists.
             */
            private class TeamLineUp {
                private final List<KikPlayer> startLineup;
                private final List<KikPlayer> bench;
                private final List<KikPlayer> missing;

                public TeamLineUp(List<KikPlayer> startLineup, List<KikPlayer> bench, List<KikPlayer> missing) {
                    this.startLineup = startLineup;
                    this.bench = bench;
                    this.missing = missing;
                }

                public List<KikPlayer> getStartLineup() {
                    return startLineup;
                }

                public List<KikPlayer> getBench() {
                    return bench;
                }

                public List<KikPlayer> getMissing() {
                    return missing;
                }
            }

        }

    }
}
