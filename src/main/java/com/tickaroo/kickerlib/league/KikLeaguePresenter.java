/*
 * Loads a navigation feed over HTTP and turns it into a screen title plus a list of tab entries
 * (ressorts) for one league. loadLeagueData stores the league id, team id, round id and
 * transfer-market flag in fields, picks one of two navigation requests by a boolean resource, and
 * hands it to the base class's loadData. onHttpSuccess reads those same fields, so they must be
 * set before a response arrives. When the feed holds a ressort for the league, its sub-ressorts
 * are extended in place and shown. Otherwise the league comes from the hub and getDefaultRessorts
 * builds the list.
 */
package com.tickaroo.kickerlib.league;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.hannesdorfmann.httpkit.request.HttpGetRequest;
import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.hubs.KikLeagueHub;
import com.tickaroo.kickerlib.core.model.navigation.KikNavigationWrapper;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.core.model.navigation.KikRessortGroup;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.http.requests.KikRequests;
import com.tickaroo.kickerlib.model.displaykey.KikDisplayKey;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.string.StringUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class KikLeaguePresenter extends KikBaseHttpPresenter<KikLeagueView, KikNavigationWrapper> {

    /**
     * Injected; consulted only when the feed has no ressort whose league id equals leagueId.
     */
    @Inject
    KikLeagueHub leagueHub;

    /**
     * Injected; supplies both navigation requests built in loadLeagueData.
     */
    @Inject
    KikRequests requests;

    private Injector injector;

    /**
     * The three ids below are written by loadLeagueData and read back in onHttpSuccess.
     */
    private String leagueId;
    private String teamId;
    private String currentRoundId;

    /**
     * Overwritten with its argument on every getDefaultRessorts call.
     */
    private boolean showMeinVereinAktuelles;
    /**
     * Set by loadLeagueData and also read by getDefaultRessorts, so calling getDefaultRessorts
     * first sees false and adds no transfer tab.
     */
    private boolean showTransfermarket;


    public KikLeaguePresenter(Injector injector, KikLeagueView view) {
        super(injector, view);
        this.injector = injector;
    }

    /**
     * The version name must have at least three dot-separated parts, or indexing split[1] or
     * split[2] throws ArrayIndexOutOfBoundsException. For example "5.12.3-beta" splits into "5",
     * "12" and "3-beta", and the third becomes "3".
     */
    public void loadLeagueData(Context context, String leagueId, String teamId, boolean forceNetwork, String currentRoundId, boolean showTransfermarket)
            throws UnsupportedEncodingException {
        this.leagueId = leagueId;
        this.teamId = teamId;
        this.currentRoundId = currentRoundId;
        this.showTransfermarket = showTransfermarket;

        HttpGetRequest request;
        if (context.getResources().getBoolean(R.bool.mein_verein)) {
            request = requests.getNavigation(context, leagueId, teamId);
        } else {
            // version name is expected as "major.minor.patch[-suffix]"
            String versionCode = getApplicationVersionName();
            String[] split = versionCode.split("\\.");
            String baseVersionFirstNumber = split[0];
            String baseVersionSecondNumber = split[1];
            String subsubVersionCombined = split[2];
            // Drops any suffix after the first '-': "3-beta" gives "3", and a plain "3" stays "3".
            String baseVersionThirdNumber = subsubVersionCombined.split("-")[0];
            request = requests.getNavigationApp(context, baseVersionFirstNumber, baseVersionSecondNumber, baseVersionThirdNumber);
        }

        request.setOwner(this);
        loadData(request, forceNetwork);
    }

    /**
     * Uses the inherited context to read this app's own versionName; returns null if the package
     * lookup throws NameNotFoundException.
     */
    private String getApplicationVersionName() {
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Does nothing of its own unless the view is attached and the navigation is non-null;
     * otherwise it only calls super. The first ressort in any group whose league id equals
     * leagueId wins, and its sub-ressort list is changed in place.
     */
    @Override
    protected void onHttpSuccess(HttpResponse<KikNavigationWrapper> response, boolean onlyCached) {
        if (isViewAttached() && response.getValue() != null && response.getValue().getNavigation() != null) {
            for (KikRessortGroup ressort : response.getValue().getNavigation().getRessortGroup()) {
                for (KikRessort league : ressort.getRessorts()) {

                    // An empty leagueId never matches, and ressorts without a league id are
                    // skipped.
                    if (league.getLeagueId() != null && KikStringUtils.isNotEmpty(leagueId) && leagueId.equals(league.getLeagueId())) {
                        KikRessort history_ressort = new KikRessort(KikRessort.TYPE_LEAGUE_HISTORY, context.getString(R.string.navigation_screen_history));
                        history_ressort.setLeagueId(leagueId);
                        // Needs at least one existing sub-ressort, whose sport id the history
                        // entry copies; an empty list throws IndexOutOfBoundsException.
                        history_ressort.setSportId(league.getSubRessorts().get(0).getSportId());
                        // The history entry is appended before the loop below, so that loop also
                        // scans it.
                        league.getSubRessorts().add(history_ressort);

                        List<KikRessort> ressorts = league.getSubRessorts();
                        // position ends as the index of the last "league_table" entry, or 0 if
                        // there is none. For types [matchday, league_table, history] it is 1, so
                        // the transfer tab lands at 1 and the table moves to 2.
                        int position = 0;
                        int index = 0;
                        boolean transforampktexist = false;
                        for (KikRessort r_league : ressorts) {
                            //MeinVerein
                            if (r_league.getType().equals(KikRessort.TYPE_MATCHDAY) && KikStringUtils.isNotEmpty(currentRoundId) && !currentRoundId.equals("0")) {
                                // An empty round id or "0" leaves the feed's round id unchanged.
                                r_league.setCurrentRoundId(currentRoundId);
                            }

                            //Leagues
                            if (r_league.getType().equals(KikRessort.TYPE_TRANSFERS)) {
                                transforampktexist = true;
                            }
                            if (r_league.getType().equals("league_table")) {
                                position = index;
                            }
                            index++;
                        }

                        // The existence check keeps a second transfer tab from being added when
                        // the feed already has one.
                        if (showTransfermarket && !transforampktexist) {
                            KikRessort ressort_transform = getTransferRessort(league.getRessortId(), leagueId, league.getSportId());
                            ressorts.add(position, ressort_transform);
                        }
                        getView().setTitle(league.getTitle());
                        getView().setRessorts(ressorts);
                        // it has been found!
                        super.onHttpSuccess(response, onlyCached);
                        // Returning here skips the fallback lookup and the second
                        // super.onHttpSuccess call below.
                        return;
                    }
                }
            }

            //If in feed no specific league is linked
            KikLeague league = leagueHub.getLeagueById(leagueId);
            if (league == null) {
                // An unknown league is reported as a failure, and super.onHttpSuccess is then not
                // called.
                onHttpFailure(response.getHttpRequest(), new Resources.NotFoundException("No League with the id " + leagueId + " found"), onlyCached);
                return;
            } else {
                getView().setTitle(league.getLongName());
                // Passes false for showMeinVereinAktuelles, so this path never adds the news tab
                // and resets that field to false.
                List<KikRessort> subRessorts = getDefaultRessorts(league, teamId, false, context, currentRoundId, false);
                getView().setRessorts(subRessorts);
            }
        }

        super.onHttpSuccess(response, onlyCached);
    }

    private KikRessort getTransferRessort(String ressortId, String leagueId, String sportId) {
        KikRessort ressort_transform = new KikRessort(KikRessort.TYPE_TRANSFERS,
                context.getString(R.string.clubdetails_tab_transfermarket));
        ressort_transform.setRessortId(ressortId);
        ressort_transform.setLeagueId(leagueId);
        ressort_transform.setSportId(sportId);
        return ressort_transform;
    }

    /**
     * Builds the tabs in a fixed order: all games, matchday, table, transfers, news, teams,
     * statistics. Only matchday is always added, and bool reaches only matchday and table.
     */
    public List<KikRessort> getDefaultRessorts(KikLeague league, String teamId, boolean bool, Context context, String currentRoundId, boolean showMeinVereinAktuelles) {
        this.showMeinVereinAktuelles = showMeinVereinAktuelles;

        List<KikRessort> subRessorts = new ArrayList<>(4);

        // An empty display key leaves 0, so no flag tests below pass. A non-numeric key throws
        // NumberFormatException.
        long displayKey = 0;
        if (KikStringUtils.isNotEmpty(league.getDisplayKey())) {
            displayKey = Long.parseLong(league.getDisplayKey());
        }

        // For mein_verein
        if (context.getResources().getBoolean(R.bool.mein_verein)) {
            KikRessort ressort_all = new KikRessort(KikRessort.TYPE_ALL_TEAM_GAMES, context.getString(R.string.navigation_screen_all_games));
            ressort_all.setLeagueId(league.getId());
            ressort_all.setCurrentRoundId(league.getCurrentRoundId());
            ressort_all.setSportId(league.getSportId());
            ressort_all.setTeamId(teamId);
            ressort_all.setSeasonId(league.getUrlSeasonId());
            subRessorts.add(ressort_all);
        }

        //matchday
        KikRessort ressort_matchdays = new KikRessort(KikRessort.TYPE_MATCHDAY, context.getString(R.string.navigation_screen_gamedays));
        ressort_matchdays.setRessortId(league.getRessortId());
        ressort_matchdays.setLeagueId(league.getId());
        ressort_matchdays.setCurrentRoundId(league.getCurrentRoundId());
        ressort_matchdays.setSportId(league.getSportId());
        ressort_matchdays.setTeamId(teamId);
        // Replaces the league's round id set above with the argument, unless the argument is
        // empty or "0".
        if (KikStringUtils.isNotEmpty(currentRoundId) && !currentRoundId.equals("0")) {
            ressort_matchdays.setCurrentRoundId(currentRoundId);
        }
        ressort_matchdays.setSeasonId(league.getUrlSeasonId());
        ressort_matchdays.setBool(bool);
        subRessorts.add(ressort_matchdays);

        //table only if exist
        if (league.hasTable()) {
            KikRessort ressort_standing = new KikRessort(KikRessort.TYPE_STANDING, context.getString(R.string.navigation_screen_table));
            ressort_standing.setRessortId(league.getRessortId());
            ressort_standing.setLeagueId(league.getId());
            ressort_standing.setCurrentRoundId(league.getCurrentRoundId());
            ressort_standing.setSeasonId(league.getUrlSeasonId());
            ressort_standing.setSportId(league.getSportId());
            ressort_standing.setTeamId(teamId);
            ressort_standing.setBool(bool);
            // As for matchday, the argument replaces the league's round id, unless empty or "0".
            if (KikStringUtils.isNotEmpty(currentRoundId) && !currentRoundId.equals("0")) {
                ressort_standing.setCurrentRoundId(currentRoundId);
            }
            subRessorts.add(ressort_standing);
        }

        // Reads the field set by loadLeagueData rather than a parameter.
        if (showTransfermarket) {
            KikRessort transferRessort = getTransferRessort(league.getRessortId(), league.getId(), league.getSportId());
            subRessorts.add(transferRessort);
        }

        // actual
        if (context.getResources().getBoolean(R.bool.mein_verein)) {
            if (showMeinVereinAktuelles) {
                KikRessort ressort_verein_news = new KikRessort(KikRessort.TYPE_RESSORT, context.getString(R.string.navigation_screen_news));
                ressort_verein_news.setLeagueId(league.getId());
                ressort_verein_news.setTeamId(teamId);
                ressort_verein_news.setBool(true);
                subRessorts.add(ressort_verein_news);
            }
        }

        //teams
        boolean displayKeyIsSet = KikDisplayKey.isSet(displayKey, 32768L);
        // The teams tab appears only when KikDisplayKey.isSet reports 32768 in displayKey.
        if (displayKeyIsSet) {
            KikRessort ressort_team = new KikRessort(KikRessort.TYPE_TEAMS, context.getString(R.string.navigation_screen_teams));
            ressort_team.setRessortId(league.getRessortId());
            ressort_team.setLeagueId(league.getId());
            ressort_team.setCurrentRoundId(league.getCurrentRoundId());
            ressort_team.setSeasonId(league.getUrlSeasonId());
            ressort_team.setSportId(league.getSportId());
            ressort_team.setTeamId(teamId);
            subRessorts.add(ressort_team);
        }

        //Statistics
        if (StringUtils.isNotEmpty(league.getTable()) && Integer.parseInt(league.getTable()) > 1
                || KikDisplayKey.isSet(displayKey, 16L)
                || KikDisplayKey.isSet(displayKey, 8192L)) {
            // Reached when table parses to an integer above 1, or either flag 16 or 8192 is set;
            // && binds tighter than ||. For example table "2" alone suffices, while table "1"
            // needs a flag; a non-numeric table throws NumberFormatException.
            KikRessort ressort_statistics = new KikRessort(KikRessort.TYPE_STATISTICS, context.getString(R.string.navigation_screen_statistics));
            ressort_statistics.setRessortId(league.getRessortId());
            ressort_statistics.setLeagueId(league.getId());
            ressort_statistics.setCurrentRoundId(league.getCurrentRoundId());
            ressort_statistics.setSeasonId(league.getUrlSeasonId());
            ressort_statistics.setSportId(league.getSportId());
            ressort_statistics.setTeamId(teamId);
            subRessorts.add(ressort_statistics);
        }

        return subRessorts;
    }
}
