/*
 * Builds each intent from two helpers. screen names an activity class in the library's package
 * tree, with the Context supplying the package the component is resolved in; view wraps a link for
 * whatever app handles it. League and statistics destinations share league and leagueRessort,
 * which fill the same set of extra keys so that one screen can read them. Many public methods call
 * another overridable public method and add an extra, so a subclass that overrides the inner one
 * changes the outer ones too. No method keeps state, and every call returns a new Intent.
 */
package com.tickaroo.kickerlib.core.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tickaroo.kickerlib.core.model.history.KikHistorySeason;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisTournament;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.slideshow.KikSlideshow;

import java.util.ArrayList;

/**
 * Opens the library's own screens. The screens are named by class, with the extras that each
 * screen reads, so that an app that leaves a screen out still builds; an app subclasses this and
 * replaces the intents of the screens it shows itself.
 */
public class KikLinkServiceImpl implements KikLinkService {

    /**
     * Prefix of every activity class name built here; subclasses can build their own class names
     * with it.
     */
    protected static final String PACKAGE = "com.tickaroo.kickerlib.";
    /**
     * Extra key shared by the settings, document, slideshow and web view intents for the analytics
     * tag or module.
     */
    protected static final String KEY_EXTRA_IVW_TAG = "base_activity_ivw_tag";

    /**
     * Opened by every league form, and by leagueRessort for any type that is not a statistics
     * type.
     */
    private static final String LEAGUE_ACTIVITY = PACKAGE + "league.KikLeagueActivity";
    private static final String LEAGUE_ID = "league_activity_league_id";
    private static final String LEAGUE_NAME = "league_activity_league_name";
    private static final String LEAGUE_GAMEDAY_ID = "league_activity_gameday_id";
    private static final String LEAGUE_SEASON_ID = "league_activity_season_id";
    private static final String LEAGUE_RESSORT_LIST = "league_activity_ressort_list";
    private static final String LEAGUE_TEAM_ID = "league_activity_team_id";
    private static final String LEAGUE_SHOW_TEAM_SPECIFIC = "league_activity_show_team_specific";
    /**
     * The main ressort: leagueRessort always puts a non-null one, while the title form passes the
     * caller's value.
     */
    private static final String LEAGUE_RESSORT = "league_activity_ressort_main";
    private static final String LEAGUE_LEAGUE = "league_activity_league";
    private static final String LEAGUE_HISTORY = "league_activity_history";
    private static final String LEAGUE_YOUTH_OR_WOMEN = "league_activity_youth_or_women";
    /**
     * Only leagueRessort sets this, to the ressort type; the other league forms leave it out.
     */
    private static final String TABS_OPENING_SCREEN = "base_toolbar_tabs_activity_opening_screen";
    /**
     * One gallery screen serves the match slideshow, the slideshow by id and the slideshow passed
     * as data; which extra is set tells them apart.
     */
    private static final String GALLERY_ACTIVITY = PACKAGE + "images.KikImageGalleryActivity";

    /**
     * setClassName with a Context takes the package from that Context, so the class is looked up
     * in the running app under its full library name; if the app doesn't declare it, starting the
     * intent fails with ActivityNotFoundException.
     */
    protected Intent screen(Context context, String className) {
        return new Intent().setClassName(context, className);
    }

    /**
     * The scheme of the parsed link decides which app answers: web links go to a browser or the
     * site's app, and the market scheme goes to the app store.
     */
    protected Intent view(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    /**
     * Base of every league intent that doesn't go through leagueRessort: just the id and the name
     * to show.
     */
    private Intent league(Context context, String leagueId, String leagueName) {
        return screen(context, LEAGUE_ACTIVITY).putExtra(LEAGUE_ID, leagueId).putExtra(LEAGUE_NAME, leagueName);
    }

    private Intent league(Context context, KikLeague league, String teamId) {
        // league must not be null; its id and long name fill the base extras, and the whole object
        // is added for the screen to use.
        return league(context, league.getId(), league.getLongName()).putExtra(LEAGUE_LEAGUE, league).putExtra(LEAGUE_TEAM_ID, teamId);
    }

    /** The league's screen opened on the ressort of the given type. */
    private Intent leagueRessort(Context context, String leagueId, String matchdayId, String seasonId, String teamId,
                                 ArrayList<KikRessort> ressorts, String type) {
        // type must not be null, since equals and startsWith are called on it. The loop does not
        // stop at the first match, so the last ressort whose type equals type wins; a null list or
        // no match leaves main null.
        KikRessort main = null;
        if (ressorts != null) {
            for (KikRessort ressort : ressorts) {
                if (type.equals(ressort.getType())) {
                    main = ressort;
                }
            }
        }
        // Builds a ressort from only the type and league id so that the screen always gets a main
        // ressort; getLeagueDetailsTableIntent, for example, passes no list and so always ends
        // here.
        if (main == null) {
            main = new KikRessort();
            main.setType(type);
            main.setLeagueId(leagueId);
        }
        // A statistics ressort ("statistics_scorer", ...) opens the statistics screen, which reads the same extras.
        final String activity = type.startsWith(KikRessort.TYPE_STATISTICS + "_") ? PACKAGE + "statistics.KikStatisticActivity" : LEAGUE_ACTIVITY;
        // Null ids and a null list are put as null extras rather than left out. Only a type that
        // starts with TYPE_STATISTICS followed by an underscore goes to the statistics screen;
        // TYPE_STATISTICS alone, with no suffix, opens the league screen.
        return screen(context, activity).putExtra(LEAGUE_ID, leagueId).putExtra(LEAGUE_GAMEDAY_ID, matchdayId)
                .putExtra(LEAGUE_SEASON_ID, seasonId).putExtra(LEAGUE_TEAM_ID, teamId)
                .putParcelableArrayListExtra(LEAGUE_RESSORT_LIST, ressorts).putExtra(LEAGUE_RESSORT, main)
                .putExtra(TABS_OPENING_SCREEN, type);
    }

    @Override
    public Intent getSettingsIntent(Context context, String ivwTag) {
        // Only the tag is passed; the settings screen is opened without any id.
        return screen(context, PACKAGE + "settings.KikSettingsActivity").putExtra(KEY_EXTRA_IVW_TAG, ivwTag);
    }

    @Override
    public Intent getGameDetailsIntent(Context context, String matchId, boolean isMatchTipable) {
        // The match id is stored under the game details screen's own key.
        return screen(context, PACKAGE + "gamedetails.KikGameDetailsActivity").putExtra("gamedetails_activity_sspid", matchId);
    }

    @Override
    public Intent getGameDetailsIntent(Context context, String matchId, boolean isMatchTipable, boolean isEmMode) {
        // Calls the three-argument form through dynamic dispatch, so a subclass that overrides
        // that form changes this one too.
        return getGameDetailsIntent(context, matchId, isMatchTipable);
    }

    @Override
    public Intent getLeagueDetailsIntent(Context context, String leagueId, String leagueName) {
        // The shortest league form: id and name only, with no league object.
        return league(context, leagueId, leagueName);
    }

    @Override
    public Intent getLeagueDetailsIntent(Context context, KikLeague league, String id) {
        // The id is stored as the team id extra.
        return league(context, league, id);
    }

    @Override
    public Intent getLeagueDetailsIntent(Context context, KikLeague league, String viewType, String sportId) {
        // leagueRessort sets no name or league object, so both are added after it. With no list,
        // the main ressort is always the one built from viewType, and viewType must not be null.
        return leagueRessort(context, league.getId(), null, null, null, null, viewType).putExtra(LEAGUE_LEAGUE, league)
                .putExtra(LEAGUE_NAME, league.getLongName());
    }

    @Override
    public Intent getLeagueDetailsIntent(Context context, KikLeague league, String teamId, boolean showTeamSpecific) {
        // Adds the team flag to the id, name, league and team extras built from league.
        return league(context, league, teamId).putExtra(LEAGUE_SHOW_TEAM_SPECIFIC, showTeamSpecific);
    }

    @Override
    public Intent getLeagueDetailsIntent(Context context, KikLeague league, String teamId, boolean showTeamSpecific, boolean history) {
        // Goes through the four-argument form, so an override of that form also applies here.
        return getLeagueDetailsIntent(context, league, teamId, showTeamSpecific).putExtra(LEAGUE_HISTORY, history);
    }

    @Override
    public Intent getLeagueDetailsIntent(Context context, boolean isNational, KikLeague league, String teamId, boolean showTeamSpecific) {
        // Youth and women's leagues are the ones that are not the national team's.
        return getLeagueDetailsIntent(context, league, teamId, showTeamSpecific).putExtra(LEAGUE_YOUTH_OR_WOMEN, !isNational);
    }

    @Override
    public Intent getLeagueDetailsIntent(Context context, String title, ArrayList<KikRessort> ressorts, KikRessort mainRessort, String leagueId) {
        // title is put as the league name. ressorts and mainRessort are passed as given, with no
        // lookup like leagueRessort's, so a null main ressort stays null.
        return league(context, leagueId, title).putParcelableArrayListExtra(LEAGUE_RESSORT_LIST, ressorts).putExtra(LEAGUE_RESSORT, mainRessort);
    }

    @Override
    public Intent getLeagueDetailIntent(Context context, String title, String seasonId, ArrayList<KikRessort> ressorts, KikRessort mainRessort, String leagueId) {
        // Adds the season on top of the five-argument form, which it reaches through dynamic
        // dispatch.
        return getLeagueDetailsIntent(context, title, ressorts, mainRessort, leagueId).putExtra(LEAGUE_SEASON_ID, seasonId);
    }

    @Override
    public Intent getLeagueDetailsMatchDayIntent(Context context, String leagueId) {
        // Without a round: an app that shows the matchday itself overrides only the variant with the round.
        return getLeagueDetailsMatchDayIntent(context, leagueId, null);
    }

    @Override
    public Intent getLeagueDetailsMatchDayIntent(Context context, String leagueId, String round) {
        // round is stored as the match day id; with no list, the main ressort is built from the
        // match day type.
        return leagueRessort(context, leagueId, round, null, null, null, KikRessort.TYPE_MATCHDAY);
    }

    @Override
    public Intent getLeagueDetailsTableIntent(Context context, String leagueId) {
        // Opens on the standing ressort, with no match day, season or team.
        return leagueRessort(context, leagueId, null, null, null, null, KikRessort.TYPE_STANDING);
    }

    @Override
    public Intent getLeagueListPageIntent(Context context, ArrayList<KikLeague> leagues, String title, boolean result) {
        return screen(context, PACKAGE + "league.list.page.KikLeagueListPageActivity")
                .putParcelableArrayListExtra("leaguelistactivity_league_list", leagues)
                .putExtra("leaguelistactivity_title", title).putExtra("leaguelistactivity_result", result);
    }

    @Override
    public Intent getAmateurListIntent(Context context, String type, String associationId, String stateId, boolean result) {
        // The type, association and state ids and the result flag go under the amateur list
        // screen's keys.
        return screen(context, PACKAGE + "amateure.KikAmateurLeagueListActivity")
                .putExtra("amateurleaguelistactivity_fragment_type", type)
                .putExtra("amateurleaguelistactivity_association_id", associationId)
                .putExtra("amateurleaguelistactivity_state_id", stateId)
                .putExtra("amateurleaguelistactivity_result", result);
    }

    @Override
    public Intent getBalanceDetailsIntent(Context context, String leagueId, String seasonId, String type) {
        // type chooses the ressort, and a statistics type sends the intent to the statistics
        // screen; besides the league, only the season is set.
        return leagueRessort(context, leagueId, null, seasonId, null, null, type);
    }

    @Override
    public Intent getBalanceTitleIntent(Context context, String teamId, ArrayList<KikLeague> leagues, String title) {
        return screen(context, PACKAGE + "clubdetails.balance.title.KikBalanceTitleActivity")
                .putParcelableArrayListExtra("balance_title_activity_leagues", leagues)
                .putExtra("balance_title_activity_title", title).putExtra("balance_title_activity_team_id", teamId);
    }

    @Override
    public Intent getClubDetailsInfoIntent(Context context, String teamId) {
        return screen(context, PACKAGE + "clubdetails.KikClubDetailsActivity").putExtra("club_details_activity_team_id", teamId);
    }

    @Override
    public Intent getCoachDetailsIntent(Context context, String coachId) {
        return screen(context, PACKAGE + "clubdetails.trainer.KikTrainerDetailsActivity").putExtra("coach_details_activity_coach_id", coachId);
    }

    @Override
    public Intent getEmailIntent(String[] recipients, String subject, String text) {
        // SENDTO with an empty mailto link lets only mail apps answer; recipients, subject and
        // text go in the standard extras.
        return new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_EMAIL, recipients)
                .putExtra(Intent.EXTRA_SUBJECT, subject).putExtra(Intent.EXTRA_TEXT, text);
    }

    @Override
    public Intent getEndlessTableIntent(Context context, String leagueId) {
        return screen(context, PACKAGE + "league.table.endless.KikEndlessTableActivity").putExtra("endless_table_activity_league_id", leagueId);
    }

    @Override
    public Intent getFacebookAccountIntent(Context context, String accountName) {
        // Account and media links have the same form, so an account name and a media id are both
        // appended straight after the site root.
        return view("https://www.facebook.com/" + accountName);
    }

    @Override
    public Intent getFacebookMediaIntent(Context context, String mediaId) {
        return view("https://www.facebook.com/" + mediaId);
    }

    @Override
    public Intent getF1DriverInfoIntent(Context context, String driverId) {
        return screen(context, PACKAGE + "formulaone.driver.KikF1DriverInfoActivity").putExtra("driver_info_activity_driver_id", driverId);
    }

    @Override
    public Intent getF1TeamInfoIntent(Context context, String teamId) {
        return screen(context, PACKAGE + "formulaone.team.KikF1TeamInfoActivity").putExtra("f1_team_info_activity_team_id", teamId);
    }

    @Override
    public Intent getF1RaceIntent(Context context, ArrayList<KikRessort> ressorts, String title) {
        return screen(context, PACKAGE + "formulaone.KikF1Activity").putParcelableArrayListExtra("f1_activity_ressorts", ressorts)
                .putExtra("f1_activity_title", title);
    }

    @Override
    public Intent getInstagramAccountIntent(Context context, String accountName) {
        return view("https://www.instagram.com/" + accountName);
    }

    @Override
    public Intent getInstagramMediaIntent(Context context, String mediaId) {
        // Unlike the account link, a media id goes under the post path segment.
        return view("https://www.instagram.com/p/" + mediaId);
    }

    @Override
    public Intent getTwitterAccountIntent(Context context, String accountName) {
        return view("https://twitter.com/" + accountName);
    }

    @Override
    public Intent getTwitterTweetIntent(Context context, String accountName, String tweetId) {
        // The tweet id follows the account name and a status segment in the link path.
        return view("https://twitter.com/" + accountName + "/status/" + tweetId);
    }

    @Override
    public Intent getGUVIntent(Context context, String teamId, String leagueId, String seasonId) {
        // Uses the unprefixed team_id, league_id and season_id keys, the same ones that
        // getRosterDetailsIntent fills.
        return screen(context, PACKAGE + "clubdetails.history.guv.KikGuvActivity").putExtra("team_id", teamId)
                .putExtra("league_id", leagueId).putExtra("season_id", seasonId);
    }

    @Override
    public Intent getLiveConferenceIntent(Context context, String leagueId) {
        return screen(context, PACKAGE + "livecenter.conference.KikLiveConferenceActivity").putExtra("live_conference_activity_league_id", leagueId);
    }

    @Override
    public Intent getLiveConferenceIntent(Context context, KikLeague league, String sportId) {
        // Adds the league object on top of the id-only form, which it reaches through dynamic
        // dispatch; league must not be null.
        return getLiveConferenceIntent(context, league.getId()).putExtra("live_conference_activity_league", league);
    }

    @Override
    public Intent getLiveTickerMatchSlideshowIntent(Context context, String matchId, int position) {
        // The same gallery intent as the match slideshow, with the start position added.
        return getMatchSlideshowIntent(context, matchId).putExtra("image_gallery_activity_position", position);
    }

    @Override
    public Intent getMatchSlideshowIntent(Context context, String matchId) {
        return screen(context, GALLERY_ACTIVITY).putExtra("image_gallery_activity_match_id", matchId);
    }

    @Override
    public Intent getMeinKickerInfoIntent(Context context) {
        return screen(context, PACKAGE + "meinkicker.info.KikMeinKickerInfoActivity");
    }

    @Override
    public Intent getMeinKickerSettingsIntent(Context context) {
        return screen(context, PACKAGE + "meinkicker.settings.KikMeinKickerSettingsActivity");
    }

    @Override
    public Intent getMeinKickerSettingsLeagueChoiceIntent(Context context, String ressortId, String sportId) {
        // ressortId is put under the key that the screen reads as its league id.
        return screen(context, PACKAGE + "meinkicker.leagueAddTeam.KikMeinKickerSettingsLeagueAddTeamActivity")
                .putExtra("mein_kicker_settings_league_add_team_activity_league_id", ressortId);
    }

    @Override
    public Intent getNewsDetailsIntent(Context context, String docId) {
        // Both shorter news forms pass a null analytics module to the three-argument String form.
        return getNewsDetailsIntent(context, docId, (String) null);
    }

    @Override
    public Intent getNewsDetailsIntent(Context context, String docId, boolean gtk) {
        return getNewsDetailsIntent(context, docId, (String) null);
    }

    @Override
    public Intent getNewsDetailsIntent(Context context, String docId, String analyticsModule) {
        return document(context, docId, null, analyticsModule, 0);
    }

    @Override
    public Intent getPrivacyIntent(Context context, String docId, String title, String analyticsModule) {
        // Privacy and in-print pass the same type, so only the document id and title tell them
        // apart.
        return document(context, docId, title, analyticsModule, 1);
    }

    @Override
    public Intent getInPrintIntent(Context context, String docId, String title, String analyticsModule) {
        return document(context, docId, title, analyticsModule, 1);
    }

    @Override
    public Intent getFeedbackIntent(Context context, String docId, String title, String analyticsModule) {
        return document(context, docId, title, analyticsModule, 4);
    }

    /**
     * Shared by the news, privacy, in-print and feedback forms: all open one document screen, and
     * the title is left null for news.
     */
    private Intent document(Context context, String docId, String title, String analyticsModule, int type) {
        return screen(context, PACKAGE + "news.details.KikNewsDocumentActivity").putExtra("news_document_activity_dokid", docId)
                .putExtra("news_document_activity_title", title).putExtra("news_document_activity_type", type)
                .putExtra(KEY_EXTRA_IVW_TAG, analyticsModule);
    }

    @Override
    public Intent getPlayStoreIntent(Context context) {
        // Falls back to the calling app's own package, so the store page shown is that app's.
        return getPlayStoreIntent(context, context.getPackageName());
    }

    @Override
    public Intent getPlayStoreIntent(Context context, String packageName) {
        // The market scheme is answered by an installed app store; a device without one has no app
        // to handle the intent.
        return view("market://details?id=" + packageName);
    }

    @Override
    public Intent getPlayerDetailsIntent(Context context, String playerId, String teamId, String seasonId) {
        return screen(context, PACKAGE + "clubdetails.player.KikPlayerDetailsActivity")
                .putExtra("player_details_activity_player_id", playerId)
                .putExtra("player_details_activity_team_id", teamId)
                .putExtra("player_details_activity_season_id", seasonId);
    }

    @Override
    public Intent getRosterDetailsIntent(Context context, KikLeague league, String teamId) {
        // The league and season ids come from the league object, which must not be null.
        return screen(context, PACKAGE + "clubdetails.roster.KikRosterActivity").putExtra("league_id", league.getId())
                .putExtra("team_id", teamId).putExtra("season_id", league.getSeasonId());
    }

    @Override
    public Intent getSlideshowIntent(Context context, String slideshowId, Integer position, String extra) {
        // A null position starts the gallery at 0, and the extra is always stored as an int.
        return screen(context, GALLERY_ACTIVITY).putExtra("image_gallery_activity_slideshow_id", slideshowId)
                .putExtra("image_gallery_activity_position", position == null ? 0 : position).putExtra(KEY_EXTRA_IVW_TAG, extra);
    }

    @Override
    public Intent getSlideshowWithDataIntent(Context context, KikSlideshow slideshow) {
        // The slideshow is shown as it is (a team photo has no id to load it by).
        return screen(context, GALLERY_ACTIVITY).putExtra("image_gallery_activity_slideshow", slideshow);
    }

    @Override
    public Intent getSportsIntent(Context context, String title, ArrayList<KikRessort> ressorts, KikRessort mainRessort) {
        return screen(context, PACKAGE + "sports.KikSportsActivity").putExtra("sports_activity_league_name", title)
                .putParcelableArrayListExtra("sports_activity_ressorts", ressorts).putExtra("sports_activity_ressort_main", mainRessort);
    }

    @Override
    public Intent getStaticsIntentTable(Context context, String leagueId, String matchdayId, String seasonId, String teamId, boolean home, ArrayList<KikRessort> ressorts) {
        // home picks between the two table types, and leagueRessort then picks the screen from
        // that type.
        return leagueRessort(context, leagueId, matchdayId, seasonId, teamId, ressorts,
                home ? KikRessort.TYPE_STATISTICS_HOMETABLE : KikRessort.TYPE_STATISTICS_AWAYTABLE);
    }

    @Override
    public Intent getStatisticsIntentCards(Context context, String leagueId, String matchdayId, String seasonId, String teamId, ArrayList<KikRessort> ressorts) {
        // Like the other statistics forms, this passes every id and the list through to
        // leagueRessort and differs only in the type.
        return leagueRessort(context, leagueId, matchdayId, seasonId, teamId, ressorts, KikRessort.TYPE_STATISTICS_CARDS);
    }

    @Override
    public Intent getStatisticsIntentDistance(Context context, String leagueId, String matchdayId, String seasonId, String teamId, ArrayList<KikRessort> ressorts) {
        return leagueRessort(context, leagueId, matchdayId, seasonId, teamId, ressorts, KikRessort.TYPE_STATISTICS_DISTANCE);
    }

    @Override
    public Intent getStatisticsIntentElevenOfDay(Context context, String leagueId, String matchdayId, String seasonId, String teamId, ArrayList<KikRessort> ressorts) {
        return leagueRessort(context, leagueId, matchdayId, seasonId, teamId, ressorts, KikRessort.TYPE_STATISTICS_ELEVEN_OF_DAY);
    }

    @Override
    public Intent getStatisticsIntentGames(Context context, String leagueId, String matchdayId, String seasonId, String teamId, ArrayList<KikRessort> ressorts) {
        return leagueRessort(context, leagueId, matchdayId, seasonId, teamId, ressorts, KikRessort.TYPE_STATISTICS_GAMES);
    }

    @Override
    public Intent getStatisticsIntentGoalHunter(Context context, String leagueId, String matchdayId, String seasonId, String teamId, ArrayList<KikRessort> ressorts) {
        return leagueRessort(context, leagueId, matchdayId, seasonId, teamId, ressorts, KikRessort.TYPE_STATISTICS_GOALHUNTER);
    }

    @Override
    public Intent getStatisticsIntentManOfDay(Context context, String leagueId, String matchdayId, String seasonId, String teamId, ArrayList<KikRessort> ressorts) {
        return leagueRessort(context, leagueId, matchdayId, seasonId, teamId, ressorts, KikRessort.TYPE_STATISTICS_MAN_OF_DAY);
    }

    @Override
    public Intent getStatisticsIntentPenalty(Context context, String leagueId, String matchdayId, String seasonId, String teamId, ArrayList<KikRessort> ressorts) {
        return leagueRessort(context, leagueId, matchdayId, seasonId, teamId, ressorts, KikRessort.TYPE_STATISTICS_PENALTY);
    }

    @Override
    public Intent getStatisticsIntentPlayer(Context context, String leagueId, String matchdayId, String seasonId, String teamId, ArrayList<KikRessort> ressorts) {
        return leagueRessort(context, leagueId, matchdayId, seasonId, teamId, ressorts, KikRessort.TYPE_STATISTICS_PLAYER);
    }

    @Override
    public Intent getStatisticsIntentScorer(Context context, String leagueId, String matchdayId, String seasonId, String teamId, ArrayList<KikRessort> ressorts) {
        return leagueRessort(context, leagueId, matchdayId, seasonId, teamId, ressorts, KikRessort.TYPE_STATISTICS_SCORER);
    }

    @Override
    public Intent getTeamHistorySeasonDetails(Context context, KikHistorySeason historySeason, String teamId) {
        // historySeason must not be null. Its league and season fill the extras, no list is
        // passed, and the history flag is set to true.
        return leagueRessort(context, historySeason.getLeagueId(), null, historySeason.getSeasonId(), teamId, null, KikRessort.TYPE_LEAGUE_HISTORY)
                .putExtra(LEAGUE_HISTORY, true);
    }

    @Override
    public Intent getTennisPlayerInfoIntent(Context context, String playerId) {
        return screen(context, PACKAGE + "tennis.player.details.KikTennisPlayerInfoActivity").putExtra("tennis_player_activity_player_id", playerId);
    }

    @Override
    public Intent getTennisTournamentDetailIntent(Context context, String tournamentId, String opt, KikTennisTournament tournament) {
        // The tournament's id is used when tournament is non-null: a tournament with id "7" and a
        // tournamentId of "9" give "7", and a null tournament gives "9".
        String id = tournament != null ? tournament.getId() : tournamentId;
        return screen(context, PACKAGE + "tennis.tournament.details.KikTennisTournamentDetailActivity").putExtra("tennis_tournament_activity_tournament_id", id);
    }

    @Override
    public Intent getTransferMarketIntent(Context context) {
        return screen(context, PACKAGE + "transfermarket.KikTransferMarketActivity");
    }

    @Override
    public Intent getVideoIntent(Context context, String videoId, String topic) {
        // The video id and topic go under the single-video screen's keys.
        return screen(context, PACKAGE + "videocenter.single.KikSingleVideoActivity").putExtra("singlevideo_activity_video_id", videoId)
                .putExtra("singlevideo_activity_video_topic", topic);
    }

    @Override
    public Intent getWebViewIntent(Context context, String url) {
        // Each shorter web view form fills null analytics values and false and calls the
        // five-argument form, so overriding that one changes all four.
        return getWebViewIntent(context, url, null, null, false);
    }

    @Override
    public Intent getWebViewIntent(Context context, String url, String analyticsModule) {
        return getWebViewIntent(context, url, analyticsModule, null, false);
    }

    @Override
    public Intent getWebViewIntent(Context context, String url, String analyticsModule, String analyticsModuleSubcategory) {
        return getWebViewIntent(context, url, analyticsModule, analyticsModuleSubcategory, false);
    }

    @Override
    public Intent getWebViewIntent(Context context, String url, String analyticsModule, String analyticsModuleSubcategory, boolean isGroupEmModeEnabled) {
        return screen(context, PACKAGE + "web.KikWebViewActivity").putExtra("webview_activity_url", url).putExtra(KEY_EXTRA_IVW_TAG, analyticsModule);
    }
}
