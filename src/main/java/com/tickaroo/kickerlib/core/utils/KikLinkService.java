/*
 * Declares one factory method per destination of the app, each returning an Intent for the caller
 * to start. Most methods take the Context and the ids or objects that the destination needs.
 * Overloads with fewer arguments serve callers that lack the extra values; in the default
 * implementation several of them call another public form, so overriding that form changes them
 * too. Besides the app's own screens, the interface builds intents that hand off to outside apps:
 * mail, social accounts and posts, the app store and web pages.
 */
package com.tickaroo.kickerlib.core.utils;

import android.content.Context;
import android.content.Intent;

import com.tickaroo.kickerlib.core.model.history.KikHistorySeason;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisTournament;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.slideshow.KikSlideshow;

import java.util.ArrayList;

/**
 * Builds the intents that open the screens of the app: the library's screens by default
 * ({@link KikLinkServiceImpl}), an app replaces those it shows itself.
 */
public interface KikLinkService {

    /**
     * The tag travels as an extra under the same key that the document, slideshow and web view
     * intents use for their analytics module.
     */
    Intent getSettingsIntent(Context context, String ivwTag);

    /**
     * Opens a match by its id; in the default, the four-argument form goes through this one.
     */
    Intent getGameDetailsIntent(Context context, String matchId, boolean isMatchTipable);

    Intent getGameDetailsIntent(Context context, String matchId, boolean isMatchTipable, boolean isEmMode);

    /**
     * Takes an id and a name only; the league screen gets no league object, team or ressort list
     * from this form.
     */
    Intent getLeagueDetailsIntent(Context context, String leagueId, String leagueName);

    /** The league's screen; the id is the team or sport the league was chosen from. */
    Intent getLeagueDetailsIntent(Context context, KikLeague league, String id);

    /**
     * viewType picks the ressort the league screen opens on; the default calls equals and
     * startsWith on it, so it must not be null.
     */
    Intent getLeagueDetailsIntent(Context context, KikLeague league, String viewType, String sportId);

    Intent getLeagueDetailsIntent(Context context, KikLeague league, String teamId, boolean showTeamSpecific);

    Intent getLeagueDetailsIntent(Context context, KikLeague league, String teamId, boolean showTeamSpecific, boolean history);

    Intent getLeagueDetailsIntent(Context context, boolean isNational, KikLeague league, String teamId, boolean showTeamSpecific);

    /**
     * title becomes the league name extra and mainRessort is passed as given, while
     * getLeagueDetailIntent below adds the season.
     */
    Intent getLeagueDetailsIntent(Context context, String title, ArrayList<KikRessort> ressorts, KikRessort mainRessort, String leagueId);

    Intent getLeagueDetailIntent(Context context, String title, String seasonId, ArrayList<KikRessort> ressorts, KikRessort mainRessort, String leagueId);

    Intent getLeagueDetailsMatchDayIntent(Context context, String leagueId);

    /**
     * round, when given, is the match day the screen opens on.
     */
    Intent getLeagueDetailsMatchDayIntent(Context context, String leagueId, String round);

    Intent getLeagueDetailsTableIntent(Context context, String leagueId);

    Intent getLeagueListPageIntent(Context context, ArrayList<KikLeague> leagues, String title, boolean result);

    Intent getAmateurListIntent(Context context, String type, String associationId, String stateId, boolean result);

    Intent getBalanceDetailsIntent(Context context, String leagueId, String seasonId, String type);

    Intent getBalanceTitleIntent(Context context, String teamId, ArrayList<KikLeague> leagues, String title);

    Intent getClubDetailsInfoIntent(Context context, String teamId);

    Intent getCoachDetailsIntent(Context context, String coachId);

    /**
     * Takes no Context: the default builds a send-to intent that mail apps answer, rather than
     * naming a screen.
     */
    Intent getEmailIntent(String[] recipients, String subject, String text);

    Intent getEndlessTableIntent(Context context, String leagueId);

    Intent getFacebookAccountIntent(Context context, String accountName);

    Intent getFacebookMediaIntent(Context context, String mediaId);

    Intent getF1DriverInfoIntent(Context context, String driverId);

    Intent getF1TeamInfoIntent(Context context, String teamId);

    Intent getF1RaceIntent(Context context, ArrayList<KikRessort> ressorts, String title);

    Intent getInstagramAccountIntent(Context context, String accountName);

    Intent getInstagramMediaIntent(Context context, String mediaId);

    Intent getTwitterAccountIntent(Context context, String accountName);

    /**
     * The tweet id is placed after the account name in the link, so both values are needed.
     */
    Intent getTwitterTweetIntent(Context context, String accountName, String tweetId);

    Intent getGUVIntent(Context context, String teamId, String leagueId, String seasonId);

    Intent getLiveConferenceIntent(Context context, String leagueId);

    Intent getLiveConferenceIntent(Context context, KikLeague league, String sportId);

    Intent getLiveTickerMatchSlideshowIntent(Context context, String matchId, int position);

    Intent getMatchSlideshowIntent(Context context, String matchId);

    Intent getMeinKickerInfoIntent(Context context);

    Intent getMeinKickerSettingsIntent(Context context);

    Intent getMeinKickerSettingsLeagueChoiceIntent(Context context, String ressortId, String sportId);

    /**
     * The three forms differ only in the analytics module; the default leaves it null for the
     * first two.
     */
    Intent getNewsDetailsIntent(Context context, String docId);

    Intent getNewsDetailsIntent(Context context, String docId, boolean gtk);

    Intent getNewsDetailsIntent(Context context, String docId, String analyticsModule);

    Intent getPrivacyIntent(Context context, String docId, String title, String analyticsModule);

    Intent getInPrintIntent(Context context, String docId, String title, String analyticsModule);

    Intent getFeedbackIntent(Context context, String docId, String title, String analyticsModule);

    /**
     * The default uses the calling app's own package name.
     */
    Intent getPlayStoreIntent(Context context);

    Intent getPlayStoreIntent(Context context, String packageName);

    Intent getPlayerDetailsIntent(Context context, String playerId, String teamId, String seasonId);

    Intent getRosterDetailsIntent(Context context, KikLeague league, String teamId);

    /**
     * position may be null; the default then opens the gallery at 0.
     */
    Intent getSlideshowIntent(Context context, String slideshowId, Integer position, String extra);

    Intent getSlideshowWithDataIntent(Context context, KikSlideshow slideshow);

    Intent getSportsIntent(Context context, String title, ArrayList<KikRessort> ressorts, KikRessort mainRessort);

    /**
     * home picks between the home and away table types; each of the other statistics methods has
     * one fixed type.
     */
    Intent getStaticsIntentTable(Context context, String leagueId, String matchdayId, String seasonId, String teamId, boolean home, ArrayList<KikRessort> ressorts);

    Intent getStatisticsIntentCards(Context context, String leagueId, String matchdayId, String seasonId, String teamId, ArrayList<KikRessort> ressorts);

    Intent getStatisticsIntentDistance(Context context, String leagueId, String matchdayId, String seasonId, String teamId, ArrayList<KikRessort> ressorts);

    Intent getStatisticsIntentElevenOfDay(Context context, String leagueId, String matchdayId, String seasonId, String teamId, ArrayList<KikRessort> ressorts);

    Intent getStatisticsIntentGames(Context context, String leagueId, String matchdayId, String seasonId, String teamId, ArrayList<KikRessort> ressorts);

    Intent getStatisticsIntentGoalHunter(Context context, String leagueId, String matchdayId, String seasonId, String teamId, ArrayList<KikRessort> ressorts);

    Intent getStatisticsIntentManOfDay(Context context, String leagueId, String matchdayId, String seasonId, String teamId, ArrayList<KikRessort> ressorts);

    Intent getStatisticsIntentPenalty(Context context, String leagueId, String matchdayId, String seasonId, String teamId, ArrayList<KikRessort> ressorts);

    Intent getStatisticsIntentPlayer(Context context, String leagueId, String matchdayId, String seasonId, String teamId, ArrayList<KikRessort> ressorts);

    Intent getStatisticsIntentScorer(Context context, String leagueId, String matchdayId, String seasonId, String teamId, ArrayList<KikRessort> ressorts);

    Intent getTeamHistorySeasonDetails(Context context, KikHistorySeason historySeason, String teamId);

    Intent getTennisPlayerInfoIntent(Context context, String playerId);

    /**
     * In the default, the tournament's id is used instead of tournamentId when tournament is
     * non-null.
     */
    Intent getTennisTournamentDetailIntent(Context context, String tournamentId, String opt, KikTennisTournament tournament);

    Intent getTransferMarketIntent(Context context);

    Intent getVideoIntent(Context context, String videoId, String topic);

    /**
     * In the default, the four web view forms chain to the last one, filling null analytics values
     * and false.
     */
    Intent getWebViewIntent(Context context, String url);

    Intent getWebViewIntent(Context context, String url, String analyticsModule);

    Intent getWebViewIntent(Context context, String url, String analyticsModule, String analyticsModuleSubcategory);

    Intent getWebViewIntent(Context context, String url, String analyticsModule, String analyticsModuleSubcategory, boolean isGroupEmModeEnabled);
}
