/*
 * Fetches league tables over HTTP and turns them into the flat item list a KikLeagueTableView
 * shows, and separately fetches league meta data with its matchdays. loadNormalTableData and
 * loadTeamTableData each store their request in a field. They also store the team, home/away and
 * sport values that onHttpSuccess reads later. onHttpSuccess tells the two requests apart by
 * identity and routes to buildNormalTable or buildTeamTable. Both builders sort the entries, split
 * them into groups where the group name changes, add a header per named group, set per-entry
 * display flags and pass the list to the view.
 */
package com.tickaroo.kickerlib.league.table;

import android.content.Context;

import com.hannesdorfmann.httpkit.exception.UnexpectedHttpStatusCodeException;
import com.hannesdorfmann.httpkit.request.HttpGetRequest;
import com.hannesdorfmann.httpkit.request.HttpRequest;
import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.hannesdorfmann.httpkit.response.HttpResponseReceiver;
import com.tickaroo.kickerlib.core.model.league.KikLeagueWrapper;
import com.tickaroo.kickerlib.core.model.league.KikTableEntry;
import com.tickaroo.kickerlib.core.model.league.KikTableHeader;
import com.tickaroo.kickerlib.core.model.league.KikTableWrapper;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.http.requests.KikRequests;
import com.tickaroo.kickerlib.model.table.KikTableItem;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.string.StringUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

/**
 * Loads league tables and league meta data for a {@link KikLeagueTableView}
 */
public class KikLeagueTablePresenter extends KikBaseHttpPresenter<KikLeagueTableView, KikTableWrapper> {

    /**
     * Marked for injection; every load method calls it directly, so it must be set before any of
     * them runs.
     */
    @Inject protected KikRequests requests;

    // The request for the regular table and the request for the home or away table
    protected HttpGetRequest normalTableRequest;
    /**
     * onHttpSuccess compares the incoming request with these two fields by reference. Only the
     * request from the latest call of each load method gets built; a new call replaces the field,
     * so an older response matches neither.
     */
    protected HttpGetRequest teamTableRequest;

    // Specifies, if the TeamTable should be home or away table
    private boolean home;

    /**
     * Team ids from the last loadNormalTableData call; when both are non-empty, buildNormalTable
     * moves the group holding both teams to the top.
     */
    private String homeTeamId;

    private String guestTeamId;

    /**
     * Copied onto every entry by both builders; holds the value of whichever load method ran last.
     */
    private String sportId;


    public KikLeagueTablePresenter(Injector injector, KikLeagueTableView view) {
        super(injector, view);
    }

    /**
     * Loads the regular table of a league. If both team ids are set, the group containing both teams is moved to the top.
     *
     * @param context The context which request this information
     * @param leagueId The leagueId
     * @param sportId
     * @param contentPresent
     */
    public void loadNormalTableData(Context context, String leagueId, String seasonId, String round, String homeTeamId, String guestTeamId, String
            sportId, boolean contentPresent) throws UnsupportedEncodingException {
        // Load table
        normalTableRequest = requests.getTable(context, leagueId, seasonId, round);
        normalTableRequest.setOwner(this);

        // Stored before loadData so that buildNormalTable, which runs on success, reads the values
        // of this call.
        this.homeTeamId = homeTeamId;
        this.guestTeamId = guestTeamId;
        this.sportId = sportId;

        loadData(normalTableRequest, contentPresent);
    }

    /**
     * Loads the table of a league sorted either by home rank or by away rank.
     *
     * @param context The context which request this information
     * @param leagueId The leagueId
     * @param home true to sort by home rank, false to sort by away rank
     * @param sportId
     * @param contentPresent
     */
    public void loadTeamTableData(Context context, String leagueId, String seasonId, String round, boolean home, String sportId, boolean contentPresent)
            throws UnsupportedEncodingException {

        teamTableRequest = requests.getTable(context, leagueId, seasonId, round);

        teamTableRequest.setOwner(this);

        // Read by buildTeamTable to pick home or away rank ordering for this request.
        this.home = home;
        this.sportId = sportId;
        loadData(teamTableRequest, contentPresent);
    }

    /**
     * Builds the matching table first and then lets the base class handle the response; a response
     * matching neither field only reaches the base class.
     */
    @Override
    protected void onHttpSuccess(HttpResponse<KikTableWrapper> response, boolean contentPresent) {

        if (response.getHttpRequest() == normalTableRequest) {
            buildNormalTable(response);
        } else if (response.getHttpRequest() == teamTableRequest) {
            buildTeamTable(response);
        }

        super.onHttpSuccess(response, contentPresent);
    }

    // ---------------------------------------------------------------------------------
    // NORMAL TABLE
    // ---------------------------------------------------------------------------------

    private void buildNormalTable(HttpResponse<KikTableWrapper> response) {
        // Does nothing when the view is detached or when the body or its entry list is missing.
        if (isViewAttached() && response.getValue() != null && response.getValue().getEntries() != null) {
            KikTableWrapper responseWrapper = response.getValue();

            // Sized for all entries plus room for a few group headers.
            List<KikTableItem> adapterItems = new ArrayList<>(responseWrapper.getEntries().size() + 8);

            // We must make sure that it is ordered by groupId
            if (!responseWrapper.getEntries().isEmpty() && KikStringUtils.isNotEmpty(responseWrapper.getEntries().get(0).getGroupId())) {
                // Sorts only when the first entry has a group id, because KikFootballComparator
                // parses group ids as integers. Collections.sort is stable, so entries keep their
                // server order within a group.
                Collections.sort(responseWrapper.getEntries(), new KikFootballComparator());
            }

            // The derby search runs only when both team ids are non-empty.
            boolean checkTeams = KikStringUtils.isNotEmpty(homeTeamId) && KikStringUtils.isNotEmpty(guestTeamId);
            boolean homeMatchFound = false;
            boolean guestMatchFound = false;
            // Set once a group containing both teams has been found
            boolean derbyGroupFound = false;
            // Index into groups of the group where both teams were seen; -1 until found.
            int foundHomeTeamGroupIndex = -1;

            List<List<KikTableItem>> groups = new ArrayList<>(8);
            List<KikTableItem> rankGroup = null;
            String currentGroupName = null;

            // Previous rank strings within the current group. Starting at "0" makes the first
            // entry of each group show its position unless its own rank is "0".
            String lastRank = "0";
            String lastHomeRank = "0";
            String lastAwayRank = "0";
            // groupEntryIndex counts entries in the current group and restarts with each group;
            // groupItemIndex counts all entries.
            int groupEntryIndex = 0;
            int groupItemIndex = 0;

            for (KikTableEntry entry : responseWrapper.getEntries()) {

                // A group starts at each change of group name. While the name is null,
                // currentGroupName stays null, so each such entry opens its own group with no
                // header.
                if (currentGroupName == null || !currentGroupName.equals(entry.getGroupName())) { // then this is a new group and needs to get a
                    // separator
                    rankGroup = new ArrayList<>();
                    groups.add(rankGroup);

                    currentGroupName = entry.getGroupName();

                    if (entry.getGroupName() != null) {
                        rankGroup.add(new KikTableHeader(entry.getGroupName()));
                    }

                    groupEntryIndex = 0;

                    lastRank = "0";
                    lastHomeRank = "0";
                    lastAwayRank = "0";

                    // Resetting the match flags per group means both teams must appear in the same
                    // group to count as a derby.
                    homeMatchFound = false;
                    guestMatchFound = false;
                }

                groupEntryIndex++;

                // isLine receives the 1-based position within the group.
                entry.setLine(responseWrapper.isLine(groupEntryIndex));
                entry.setSportId(sportId);
                // A position shows only when the rank differs from the previous entry in this
                // group, so ranks "1","2","2","4" give shown, shown, hidden, shown. Home and away
                // ranks are compared the same way as strings of their int values.
                entry.setShowPosition(lastRank != null && entry.getRank() != null && !lastRank.equals(entry.getRank()));
                entry.setShowHomePosition(lastHomeRank != null && !lastHomeRank.equals(Integer.toString(entry.getHomeRank())));
                entry.setShowAwayPosition(lastAwayRank != null && !lastAwayRank.equals(Integer.toString(entry.getAwayRank())));
                // 0-based position within the group.
                entry.setModuloValue(groupEntryIndex - 1);

                rankGroup.add(entry);

                lastRank = entry.getRank();
                lastHomeRank = Integer.toString(entry.getHomeRank());
                lastAwayRank = Integer.toString(entry.getAwayRank());

                // DERBY
                if (checkTeams && !derbyGroupFound) {
                    if (StringUtils.isNotEmpty(entry.getId())) {
                        // Because of the else, an entry matching homeTeamId is never also counted
                        // as the guest.
                        if (entry.getId().equals(homeTeamId)) {
                            homeMatchFound = true;
                        } else if (entry.getId().equals(guestTeamId)) {
                            guestMatchFound = true;
                        }

                        // Only the first group holding both teams is recorded; derbyGroupFound
                        // stops further checks.
                        if (homeMatchFound && guestMatchFound) {
                            foundHomeTeamGroupIndex = groups.size() - 1;
                            derbyGroupFound = true;
                        }
                    }
                }

                groupItemIndex++;
            }

            // A derby group already at index 0 needs no move. Otherwise it is taken out and
            // reinserted first, keeping the other groups in order: groups A,B,C with the derby in
            // C become C,A,B.
            if (derbyGroupFound && foundHomeTeamGroupIndex > 0) {
                List<KikTableItem> group = groups.remove(foundHomeTeamGroupIndex);
                groups.add(0, group);
            }

            // Flattens the groups into adapterItems; clearing each sublist after copying does not
            // remove the items from adapterItems.
            for (List<KikTableItem> group : groups) {
                adapterItems.addAll(group);
                group.clear();
            }

            groups.clear();

            // groupEntryIndex now holds only the last group's count, so isTable is true when
            // entries span more than one group. One group of 18 gives 18 == 18 and false; two
            // groups of 9 give 18 != 9 and true.
            boolean isTable = groupItemIndex != groupEntryIndex;

            getView().setTableData(adapterItems, responseWrapper.getHintText(), isTable);
        }

    }

    // ---------------------------------------------------------------------------------
    // TEAM TABLE
    // ---------------------------------------------------------------------------------

    private void buildTeamTable(HttpResponse<KikTableWrapper> response) {
        if (isViewAttached() && response.getValue() != null && response.getValue().getEntries() != null) {
            KikTableWrapper wrapper = response.getValue();

            // Unlike the normal table, entries are reordered by home or away rank inside each
            // group. Groups follow numeric group-id order and no derby group is moved.
            Collections.sort(wrapper.getEntries(), new KikTableEntryComparator(home));

            List<KikTableItem> items = new ArrayList<>(wrapper.getEntries().size() + 8);
            String currentRank = null;
            int groupEntryIndex = 0;
            int groupItemIndex = 0;

            String lastRank = "0";
            String lastHomeRank = "0";
            String lastAwayRank = "0";

            for (KikTableEntry entry : wrapper.getEntries()) {

                // currentRank holds the current group name, not a rank.
                if (currentRank == null || !currentRank.equals(entry.getGroupName())) { // then this is a new group and needs to get a separator
                    currentRank = entry.getGroupName();

                    if (entry.getGroupName() != null) {
                        items.add(new KikTableHeader(entry.getGroupName()));
                    }

                    groupEntryIndex = 0;

                    lastRank = "0";
                    lastHomeRank = "0";
                    lastAwayRank = "0";
                }

                groupEntryIndex++;

                entry.setLine(wrapper.isLine(groupEntryIndex));
                entry.setSportId(sportId);
                entry.setShowPosition(lastRank != null && entry.getRank() != null && !lastRank.equals(entry.getRank()));
                entry.setShowHomePosition(lastHomeRank != null && !lastHomeRank.equals(Integer.toString(entry.getHomeRank())));
                entry.setShowAwayPosition(lastAwayRank != null && !lastAwayRank.equals(Integer.toString(entry.getAwayRank())));
                entry.setModuloValue(groupEntryIndex - 1);

                items.add(entry);

                lastRank = entry.getRank();
                lastHomeRank = Integer.toString(entry.getHomeRank());
                lastAwayRank = Integer.toString(entry.getAwayRank());

                groupItemIndex++;
            }

            // Same rule as the normal table: true when the entries span more than one group.
            boolean isTable = groupItemIndex != groupEntryIndex;

            getView().setTableData(items, wrapper.getHintText(), isTable);
        }

    }

    /**
     * Fetches league meta data through httpKit with its own receiver instead of loadData, so
     * onHttpSuccess and the table builders are not involved. Results and errors reach the view
     * only while it is attached.
     */
    public void loadLeagueMatchdaysData(Context context, final String leagueId, String sportId, final boolean contentPresent)
            throws UnsupportedEncodingException {

        // Request the meta data of the league, including its matchdays

        HttpGetRequest tableMetaDataRequest = requests.getLeagueMetaData(context, leagueId, sportId);
        tableMetaDataRequest.setOwner(this);

        httpKit.execute(tableMetaDataRequest, new HttpResponseReceiver<KikLeagueWrapper>() {
            @Override
            public void onFailure(HttpRequest httpRequest, Exception e) {
                if (isViewAttached()) {
                    getView().showError(e, contentPresent);
                }
            }

            @Override
            public void onSuccess(HttpResponse<KikLeagueWrapper> response) {

                if (isViewAttached()) {
                    if (response.isResponseOkOrNotModified()) {
                        // An OK or not-modified response still counts as a failure when the league
                        // or its matchday list is missing. It goes through onFailure, which shows
                        // the error with the caller's contentPresent flag.
                        if (response.getValue() == null || response.getValue().getLeague() == null || response.getValue().getGameDays() == null) {
                            onFailure(response.getHttpRequest(), new NullPointerException("League " + leagueId + " is null or does not contain a " +
                                    "list of Gamedays"));
                        } else {
                            getView().setLeagueData(response.getValue());
                        }

                    } else {
                        // Any other status is reported as an unexpected status code through the
                        // same failure path.
                        onFailure(response.getHttpRequest(), new UnexpectedHttpStatusCodeException(response));
                    }
                }

            }
        });

    }

    /**
     * Integer codes: 1 is normal, 2 is home, 3 is away.
     */
    public enum KikTableDisplayMode {
        DISPLAY_NORMAL, // Display regular table
        DISPLAY_HOME, // Display the table by home rank
        DISPLAY_AWAY; // Display the table by away rank

        /**
         * Any unknown value, such as 0 or 4, falls back to DISPLAY_HOME.
         */
        public static KikTableDisplayMode fromInt(int value) {
            switch (value) {
                case 1:
                    return DISPLAY_NORMAL;
                case 3:
                    return DISPLAY_AWAY;
                case 2:
                default:
                    return DISPLAY_HOME;
            }
        }

        public int toInt() {
            switch (this) {
                case DISPLAY_AWAY:
                    return 3;
                case DISPLAY_HOME:
                    return 2;
                case DISPLAY_NORMAL:
                default:
                    return 1;
            }
        }
    }


    /**
     * Orders entries by group id parsed as an integer; an empty or non-numeric id makes parseInt
     * throw NumberFormatException.
     */
    public class KikFootballComparator implements Comparator<KikTableEntry> {

        public KikFootballComparator() {

        }

        @Override
        public int compare(KikTableEntry o1, KikTableEntry o2) {
            return Integer.parseInt(o1.getGroupId()) - Integer.parseInt(o2.getGroupId());
        }
    }

    /**
     * Compares the table always against either the home team or away team matches
     */
    public class KikTableEntryComparator implements Comparator<KikTableEntry> {

        private final boolean home;

        public KikTableEntryComparator(boolean home) {
            this.home = home;
        }

        @Override
        public int compare(KikTableEntry entryOne, KikTableEntry entryTwo) {

            int rankOne;
            int rankTwo;

            if (KikStringUtils.isNotEmpty(entryOne.getGroupId()) && KikStringUtils.isNotEmpty(entryTwo.getGroupId())) {

                if (entryOne.getGroupId().equals(entryTwo.getGroupId())) { // When they are in same group
                    if (home) {
                        rankOne = entryOne.getHomeRank();
                        rankTwo = entryTwo.getHomeRank();
                    } else {
                        rankOne = entryOne.getAwayRank();
                        rankTwo = entryTwo.getAwayRank();
                    }
                } else {
                    rankOne = Integer.parseInt(entryOne.getGroupId());
                    rankTwo = Integer.parseInt(entryTwo.getGroupId());
                }

            } else { // When no group ids are available
                if (home) {
                    rankOne = entryOne.getHomeRank();
                    rankTwo = entryTwo.getHomeRank();
                } else {
                    rankOne = entryOne.getAwayRank();
                    rankTwo = entryTwo.getAwayRank();
                }
            }

            return rankOne - rankTwo;
        }
    }

}
