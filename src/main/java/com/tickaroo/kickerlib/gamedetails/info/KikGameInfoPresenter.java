/*
 * Loads one match by its sspId over HTTP and turns it into the ordered list of items the game info
 * view shows. loadInfoData sends the request; on success, buildList adds a result line, a header,
 * a details block, events, history and last matches, and a tip game section, each only when its
 * data and conditions allow, and hands the match and list to the view through setGameInfoData. The
 * create helpers turn raw match data into display strings such as event minutes, grades, dates and
 * stadium text.
 */
package com.tickaroo.kickerlib.gamedetails.info;

import android.content.Context;

import com.hannesdorfmann.httpkit.request.HttpGetRequest;
import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.advertisement.KikAdManager;
import com.tickaroo.kickerlib.core.hubs.KikCatalogueHub;
import com.tickaroo.kickerlib.core.model.gamedetails.KikGameInfoDetails;
import com.tickaroo.kickerlib.core.model.gamedetails.KikGameInfoEvent;
import com.tickaroo.kickerlib.core.model.gamedetails.KikGameInfoHeader;
import com.tickaroo.kickerlib.core.model.gamedetails.KikGameInfoHeadline;
import com.tickaroo.kickerlib.core.model.gamedetails.KikGameInfoResult;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipButtonItem;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.model.advertisment.KikOddBanner;
import com.tickaroo.kickerlib.model.event.KikEvent;
import com.tickaroo.kickerlib.model.event.KikEventListWrapper;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.match.KikMatchResults;
import com.tickaroo.kickerlib.model.match.KikMatchTeam;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.model.person.KikReferee;
import com.tickaroo.kickerlib.model.stadium.KikStadium;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.date.KikDateUtils;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.string.StringUtils;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for the {@link KikGameInfoView}
 *
 */
public class KikGameInfoPresenter extends KikBaseHttpPresenter<KikGameInfoView, KikMatchWrapper> {

    /**
     * Headline texts put in front of each section of the list.
     */
    private static final String LETZTE_BEGEGNUNGEN = "Letzte Begegnungen";
    private static final String DIREKTVERGLEICH = "Direktvergleich";
    private static final String TIPPSPIEL = "Tippspiel";
    private static final String TORE_KARTEN = "Tore & Karten";
    private static final String GAME_INFORMATION = "Spielinfo";

    /**
     * Both injected fields are null-checked in buildList before use, so the tip game section and
     * the odds banner are skipped when they are missing.
     */
    @Inject
    KikAdManager adManager;
    @Inject
    KikCatalogueHub catalogueHub;

    @SuppressWarnings("unused")
    public KikGameInfoPresenter(Injector injector, KikGameInfoView viewCallback) {
        super(injector, viewCallback);
    }

    @SuppressWarnings({"unchecked"})
    public void loadInfoData(Context context, String sspId, boolean forceOnlineData) throws UnsupportedEncodingException {
        // The request comes from the inherited requests helper; owning it by this presenter ties
        // it to this presenter's lifecycle, and forceOnlineData is passed through as the refresh
        // flag.
        HttpGetRequest match = requests.getMatchInfo(context, sspId);
        match.setOwner(this);
        loadData(match, forceOnlineData);
    }

    @Override
    protected void onHttpSuccess(HttpResponse<KikMatchWrapper> response, boolean refreshAction) {

        // The list is only built when a view is attached and the response holds a match; otherwise
        // the base success handling still runs.
        if (isViewAttached()) {
            if (response.getValue() != null && response.getValue().getMatch() != null) {
                buildList(response.getValue().getMatch());
            }
        }
        super.onHttpSuccess(response, refreshAction);
    }

    /**
     * Build list with all values, that have at least one an non empty string
     */
    @SuppressWarnings({"unchecked"})
    private void buildList(KikMatch match) {
        // The list is untyped because it mixes results, headers, headlines, details, events,
        // matches, tip items and banners.
        List list = new ArrayList<>();

        // The result line comes first and only when the match asks for it and yields a non-empty
        // result string for its sport and current period.
        if (match.hasResultInInfo()) {
            KikMatchResults results = match.getResults();

            if (results != null) {
                String resultString = results.getResultString(match.getSportId(), match.getCurrentPeriod());

                if (StringUtils.isNotEmpty(resultString)) {
                    list.add(new KikGameInfoResult(resultString));
                }
            }
        }

        KikGameInfoHeader header = createHeader(match);

        if (header != null) {
            list.add(header);
        }

        // createDetails never returns null, so the details headline and block are always added
        // even when every field in them is null.
        KikGameInfoDetails details = createDetails(match);

        if (details != null) {
            list.add(new KikGameInfoHeadline(GAME_INFORMATION));
            list.add(details);
        }

        List<KikGameInfoEvent> events = createEvents(match);

        // createEvents returns null without an event wrapper and may return an empty list; the
        // events headline appears only when there is at least one event.
        if (events != null && events.size() > 0) {
            list.add(new KikGameInfoHeadline(TORE_KARTEN));
            list.addAll(events);
        }

        // Head-to-head history and last matches are shown only when the match is not live and
        // offers neither analysis nor report.
        if (!match.isLive() && !match.showAnalyse() && !match.showReport()) {
            if (match.getGamesHistory() != null) {
                list.add(new KikGameInfoHeadline(DIREKTVERGLEICH));
                list.add(match.getGamesHistory());
            }

            if (match.getLastMatches() != null && match.getLastMatches().getMatches() != null) {
                list.add(new KikGameInfoHeadline(LETZTE_BEGEGNUNGEN));
                for (KikMatch mwb : match.getLastMatches().getMatches()) {
                    list.add(mwb);
                }
            }
        }

        // The tip game section needs a ready catalogue hub with tipping enabled, sport id "1" and
        // a match that allows tipping info; it then adds a headline, a result box, an optional
        // odds banner and a button, in that order.
        if (catalogueHub != null && catalogueHub.isReady() && catalogueHub.isTippSpielEnabled() && match.getSportId().equals("1") && match.showTippspielInfo()) {

            list.add(new KikGameInfoHeadline(TIPPSPIEL));
            list.add(match.getTipResultBoxItemQuartett());

            KikAdManager adManager = this.adManager;
            if (adManager != null && adManager.showBwinBanner()) {
                KikOddBanner oddBanner = match.getOddBanner();
                if (oddBanner != null) {
                    list.add(oddBanner);
                }
            }

            // The button text depends on whether the match has started; see getTipSpielButtonText.
            list.add(new KikTipButtonItem(getTipSpielButtonText(match)));
        }

        if (isViewAttached()) {
            // The view is checked again because it can be detached between the check in
            // onHttpSuccess and the end of building the list.
            getView().setGameInfoData(match, list);
        }
    }

    private String getTipSpielButtonText(KikMatch match) {

        if (match.hasMatchStarted()) {
            return context.getResources().getString(R.string.newslist_tippsiel_button_tips_impossible);
        } else {
            return context.getResources().getString(R.string.newslist_tippsiel_button_tips_possible);
        }
    }

    /**
     * create the events with minute and players
     */

    private List<KikGameInfoEvent> createEvents(KikMatch match) {

        // Returns null when the match or its event wrapper is null; otherwise one KikGameInfoEvent
        // per event, in the wrapper's order.
        if (match != null) {

            KikEventListWrapper eventList = match.getEvents();

            if (eventList != null) {

                List<KikGameInfoEvent> events = new ArrayList<>();

                for (KikEvent event : eventList.getEvents()) {

                    String player1ShortName = event.getPlayer1ShortName();
                    String imageUrl = event.getPlayer1Icon();
                    int eventTypeId = event.getEventtypeId();
                    int extraMinute = event.getGameMinuteExtraTime();
                    // The minute is the game minute plus a dot, with extra time appended only when
                    // positive: minute 90 with 3 extra gives "90.+3", and 0 extra gives "90.".
                    String minute = "" + event.getGameMinute() + ".";
                    if (extraMinute > 0) {
                        minute = minute + "+" + extraMinute;
                    }
                    String score = event.getScore();
                    String player2Name = event.getPlayer2Name();
                    String changeText = event.getState3Name();
                    String player1Id = event.getPlayer1Id();
                    String teamId = event.getTeamId();
                    String state1Name = event.getState1Name();
                    int state1Id = event.getState1Id();
                    // Each event gets its team's long name looked up by team id, or null if the
                    // event has no team id.
                    String teamName = getTeamNameForEvent(match, event);

                    KikGameInfoEvent newEvent = new KikGameInfoEvent(player1ShortName, score, minute, eventTypeId, changeText, player2Name, imageUrl, player1Id, teamId, state1Name, state1Id, match.getSeasonId(),
                            teamName);
                    events.add(newEvent);
                }

                return events;
            }
        }

        return null;
    }

    private String getTeamNameForEvent(KikMatch match, KikEvent event) {

        if (event != null && KikStringUtils.isNotEmpty(event.getTeamId())) {
            return match.getTeamLongName(event.getTeamId());
        }

        return null;
    }

    /**
     * Create all details
     */

    private KikGameInfoDetails createDetails(KikMatch match) {

        String parsedDate = null;
        String parsedSpectators = null;
        String refereeName = null;
        String refereePhoto = null;
        String refereeText = null;
        String refereeGrade = null;
        String refereeCountry = null;

        String potmName = null;
        String potmText = null;
        String potmPhoto = null;
        String potmId = null;
        String parsedStadion = null;

        // A confirmed time, meaning non-null and not "0", shows date and time followed by " Uhr";
        // otherwise only the date is shown. A ParseException leaves the date null.
        try {
            Date date = match.getDate();

            if (date != null) {
                if (match.getTimeConfirmed() != null && !match.getTimeConfirmed().equals("0")) {
                    parsedDate = KikDateUtils.dateToDdMmYyyyHhMm(date) + " Uhr";
                } else {
                    parsedDate = KikDateUtils.ddMmYyyyToString(date);
                }
            }

        } catch (ParseException e) {
            // NOTHING
        }

        KikStadium stadion = match.getStadium();

        if (stadion != null) {
            parsedStadion = stadion.getName();

            // The stadium name gets the city in brackets when one is set, for example "Name
            // (City)"; spectators appear only when the count is above zero.
            if (StringUtils.isNotEmpty(stadion.getCity())) {
                parsedStadion = parsedStadion + " (" + stadion.getCity() + ")";
            }

            int spectators = stadion.getSpectators();

            if (spectators > 0) {
                parsedSpectators = "" + spectators;
            }
        }

        KikReferee referee = match.getReferee();
        if (referee != null) {
            refereeName = referee.getLongName();
            refereePhoto = referee.getIcon();
            refereeGrade = referee.getGrade();
            // A one-character referee grade gets ",0" appended, so "2" becomes "2,0" while "2,5"
            // stays as it is; the match grade below follows the same rule.
            if (StringUtils.isNotEmpty(refereeGrade) && refereeGrade.length() == 1) {
                refereeGrade = refereeGrade + ",0";
            }
            refereeText = referee.getText();
            refereeCountry = referee.getCityOrCountry();
        }

        KikPlayer potm = match.getPlayerOfTheMatch();
        if (potm != null) {
            potmName = potm.getPlayerLongName();
            potmPhoto = potm.getPlayerIconSmall();
            potmText = potm.getText();
            potmId = potm.getPlayerId();
        }

        String grade = match.getGrade();

        if (StringUtils.isNotEmpty(grade) && grade.length() == 1) {
            grade = grade + ",0";
        }
        String gradeText = match.getGradeText();


        String chances = match.getChances();
        String corner = match.getCorners();

        // Every field may be null; the season id is passed on along with the details.
        return new KikGameInfoDetails(parsedStadion, parsedDate, refereeName, refereePhoto, parsedSpectators, grade, gradeText, refereeText, refereeGrade, potmName, potmText, potmPhoto, potmId, corner, chances,
                refereeCountry, match.getSeasonId());
    }

    private KikGameInfoHeader createHeader(KikMatch match) {

        if (match != null) {
            String homeTeam = getTeamName(match.getHomeTeam());
            String guestTeam = getTeamName(match.getGuestTeam());
            String gameName = null;
            String gameInfo = null;

            // The game name is built only when both team short names are non-empty, for example "A
            // - B".
            if (StringUtils.isNotEmpty(homeTeam) && StringUtils.isNotEmpty(guestTeam)) {
                gameName = homeTeam + " - " + guestTeam;
            }

            String matchDay = match.getRoundName();
            String leagueName = match.getLeagueLongName();
            String season = match.getSeasonId();

            // The info line needs both league name and round name, as "League, Round"; the season
            // is appended as ", Saison " plus the id only when that line exists.
            if (StringUtils.isNotEmpty(matchDay) && StringUtils.isNotEmpty(leagueName)) {
                gameInfo = leagueName + ", " + matchDay;
            }
            if (gameInfo != null && StringUtils.isNotEmpty(season)) {
                gameInfo = gameInfo + ", Saison " + season;
            }

            // A header is created only when both the game name and the info line exist; otherwise
            // null is returned and buildList leaves the header out.
            if (StringUtils.isNotEmpty(gameName) && StringUtils.isNotEmpty(gameInfo)) {
                return new KikGameInfoHeader(gameName, gameInfo);
            }
        }

        return null;
    }

    private String getTeamName(KikMatchTeam team) {
        if (team != null) {
            return team.getShortName();
        }
        return null;
    }
}
