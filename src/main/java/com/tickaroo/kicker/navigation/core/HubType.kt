/*
 * Lists the hub kinds, each holding a fixed type string. The companion indexes every constant by
 * that string once, when the enum class is initialized, so fromType is a single map lookup.
 * Lookups are exact and case-sensitive. Two constants share "socialmedia", so that string resolves
 * to only one of them.
 */
package com.tickaroo.kicker.navigation.core

/**
 * Hub types, each identified by its type string.
 */
enum class HubType(val type: String) {



    /**
     * Constant names and type strings do not always match, so search by the string:
     * HUBTYPE_TENNISRANKING carries "ranking", HUBTYPE_SPECTATORS carries "visitor" and
     * HUBTYPE_EINSAETZE carries "played".
     */
    HUBTYPE_HOME("home"),
    HUBTYPE_SHOP("shop"),
    HUBTYPE_NEWSMAGAZINE("newsmagazine"),
    /**
     * Type strings here mix upper and lower case ("podCast", "daznPodCast"), and fromType compares
     * them exactly, so "podcast" yields null rather than this constant.
     */
    HUBTYPE_PODCAST("podCast"),
    HUBTYPE_DAZN_PODCAST("daznPodCast"),
    HUBTYPE_REGIOCAST("regioCast"),
    HUBTYPE_WEEKEND_REGIOCAST("weekendRegioCast"),
    HUBTYPE_MANAGERGAME("managerGame"),
    HUBTYPE_KICKERTV("kickerTV"),
    HUBTYPE_MYKICKER("myKicker"),
    HUBTYPE_SETTINGS("settings"),
    HUBTYPE_RESSORT("ressort"),
    HUBTYPE_MATCHDAY("matchday"),
    HUBTYPE_STANDING("standing"),
    /**
     * HUBTYPE_PLAYER_SOCIAL_MEDIA below also uses "socialmedia" and is declared later, so
     * fromType("socialmedia") returns that constant and never this one; this entry is reachable
     * only as a constant, not through fromType.
     */
    HUBTYPE_SOCIALMEDIA("socialmedia"),
    HUBTYPE_SOCIALMEDIA_TEAM("socialmediateam"),
    HUBTYPE_STATISTICS("statistics"),
    HUBTYPE_TEAMS("teams"),
    HUBTYPE_TRANSFERS("transfers"),
    HUBTYPE_HISTORY("history"),
    HUBTYPE_DOCUMENT("document"),
    HUBTYPE_LEAGUELIST("leaguelist"),
    HUBTYPE_LEAGUETEASER("leagueteaser"),
    HUBTYPE_WEBVIEW("webview"),
    HUBTYPE_RACELIST("racelist"),
    HUBTYPE_DRIVERRANKING("driverranking"),
    HUBTYPE_TEAMRANKING("teamranking"),
    HUBTYPE_TOURNAMENTLIST("tournamentlist"),
    /**
     * The bare string "ranking" belongs to the tennis ranking, while the other ranking types use
     * longer strings such as "driverranking" or "rankingown"; all of these are separate map keys.
     */
    HUBTYPE_TENNISRANKING("ranking"),
    HUBTYPE_TICKAROOTICKER("tickarooticker"),
    HUBTYPE_TABLECALC("tblcalc"),
    HUBTYPE_TABLECALC_STANDING("tblcalcstanding"),
    HUBTYPE_TOPIC("topic"),
    HUBTYPE_RELATED_TOPICS("relatedtopics"),
    HUBTYPE_AMATEURE_ASSOCIATIONS("amaassociation"),
    HUBTYPE_AMATEURE_STATES("amastate"),
    HUBTYPE_AMATEURE_MAP("amamap"),
    HUBTYPE_TIMELINE("timeline"),
    HUBTYPE_LIVECENTER("livecenter"),
    HUBTYPE_LIVEBLOG("liveblog"),
    HUBTYPE_LIVEBLOG_HIGHTLIGHTS("liveblogHighlights"),
    HUBTYPE_LIVECENTER_TOP_MATCHES("topmatches"),
    HUBTYPE_VIDEOCENTER("videocenter"),
    HUBTYPE_TENNISPLAYERINFO("tennisplayerinfo"),
    HUBTYPE_TRANSFERSTEAMS("transfersteams"),
    HUBTYPE_RACEREPORT("racereport"),
    HUBTYPE_RACERESULT("raceresult"),
    HUBTYPE_RACETICKER("raceticker"),
    HUBTYPE_RACEINFO("raceinfo"),
    HUBTYPE_RACESTARTPOSITION("racestartposition"),
    HUBTYPE_RACEDRIVERINFO("driverinfo"),
    HUBTYPE_RACEDRIVERTEAMINFO("driverteaminfo"),
    HUBTYPE_RACEDRIVERSTATISTICS("driverinfostats"),
    HUBTYPE_RACEDRIVERTEAMSTATISTICS("driverteaminfostats"),
    HUBTYPE_ISSUE("issue"),
    HUBTYPE_ROSTER("roster"),
    HUBTYPE_SCHEDULE("schedule"),
    HUBTYPE_TEAMINFO("teaminfo"),
    HUBTYPE_MEDIA("media"),
    HUBTYPE_TEAM_TEAMS("teamteams"),
    HUBTYPE_BILANZ("teambilance"),
    HUBTYPE_ENDLESSTABLE("historytable"),
    HUBTYPE_BILANZGOALS("topscorerhistory"),
    HUBTYPE_BILANZCARDS("cardshistory"),
    HUBTYPE_BILANZGAMESPLAYED("historygames"),
    HUBTYPE_BILANZMATCHES("teamtopgames"),
    HUBTYPE_HOMETABLE("hometable"),
    HUBTYPE_AWAYTABLE("awaytable"),
    HUBTYPE_FIRSTROUND_TABLE("firstroundtable"),
    HUBTYPE_SECONDROUND_TABLE("secondroundtable"),
    HUBTYPE_GOALGETTER("goalgetter"),
    HUBTYPE_SCORER("scorer"),
    HUBTYPE_TOPPLAYER("topplayer"),
    HUBTYPE_CARDS("cards"),
    HUBTYPE_TOPRUNNERS("toprunners"),
    HUBTYPE_PLAYEROFDAY("playerofday"),
    HUBTYPE_ELEVENOFDAY("elevenofday"),
    HUBTYPE_EINSAETZE("played"),
    HUBTYPE_KEEPER("goalkeeper"),
    HUBTYPE_PENALTY("penalty"),
    HUBTYPE_SPECTATORS("visitor"),
    HUBTYPE_ANALYSE("analyse"),
    HUBTYPE_REPORT("report"),
    HUBTYPE_TICKER("ticker"),
    HUBTYPE_PREVIEW("matchpreview"),
    HUBTYPE_LINEUP_VOTING("lineupvoting"),
    HUBTYPE_MATCHINFO("matchinfo"),
    HUBTYPE_LINEUP("matchlineup"),
    HUBTYPE_MATCHMEDIA("matchmedia"),
    HUBTYPE_OPTA("opta"),
    HUBTYPE_COMPARISONMATCHES("comparisonMatches"),
    HUBTYPE_COMPARISONDATA("comparisonData"),
    HUBTYPE_CONFERENCE("conference"),
    HUBTYPE_MATCH_TOP_RUNNERS("matchtoprunners"),
    HUBTYPE_MATCH_VIDEO("matchvideo"),
    HUBTYPE_AMATEURE("amateure"),
    HUBTYPE_TIPPSPIEL("tippGame"),
    HUBTYPE_TENNISTOURNAMENTINFO("tennistournamentinfo"),
    HUBTYPE_TENNISTOURNAMENTLIVE("tennistournamentlive"),
    HUBTYPE_TENNISTOURNAMENTSINGLE("tennistournamentsingle"),
    HUBTYPE_TENNISTOURNAMENTDOUBLE("tennistournamentdouble"),
    HUBTYPE_DRAWINGTICKER("drawingticker"),
    HUBTYPE_DRAWINGOVERVIEW("drawingoverview"),
    HUBTYPE_PLAYER_INFO("playerinfo"),
    HUBTYPE_PLAYER_NEWS("playernews"),
    HUBTYPE_PLAYER_RANKING("playerranking"),
    HUBTYPE_PLAYER_STATS("seasonstats"),
    HUBTYPE_PLAYER_HISTORY("teamhistory"),
    /**
     * This entry shares "socialmedia" with HUBTYPE_SOCIALMEDIA and comes later in declaration
     * order, so it wins the fromType lookup; reordering or retyping either entry changes what that
     * string resolves to.
     */
    HUBTYPE_PLAYER_SOCIAL_MEDIA("socialmedia"),
    HUBTYPE_LEAGUE_MEDIA("leaguemedia"),
    HUBTYPE_LIVE_STATISTICS("livestatistics"),
    HUBTYPE_TITLE_HISTORY("titlehistory"),
    HUBTYPE_SEASON_HISTORY("seasonhistory"),
    HUBTYPE_SEASON_HISTORY_DETAIL("seasonhistorydetail"),
    HUBTYPE_TEAM_SCHEDULE_LEAGUE("teamscheduleleague"),
    HUBTYPE_TEAM_HISTORY_ROSTER("teamhistoryroster"),
    HUBTYPE_TEAM_SCHEDULE_HISTORY("teamschedulehistory"),
    /**
     * "topplayers" differs from HUBTYPE_TOPPLAYER's "topplayer" by one letter; because lookup is
     * exact, the two never collide.
     */
    HUBTYPE_TEAM_TOPPLAYERS("topplayers"),
    HUBTYPE_TEAM_DETAILS_GOALGETTERS("teamgoalgetters"),
    HUBTYPE_TEAM_DETAILS_SCORERS("teamscorers"),
    HUBTYPE_TEAM_DETAILS_TOPSPIELER("teamtopplayers"),
    HUBTYPE_TEAM_DETAILS_CARDS("teamcards"),
    HUBTYPE_TEAM_DETAILS_MATCHES("teammatches"),
    HUBTYPE_TEAM_DETAILS_ELFMETER("teamelfmeter"),
    HUBTYPE_TEAM_DETAILS_ELFDESTAGES("teamelfdestages"),
    HUBTYPE_TEAM_DETAILS_SPIELERDESTAGES("teamspielerdestages"),
    HUBTYPE_TEAM_DETAILS_GOALKEEPER("teamgoalkeeper"),
    HUBTYPE_TEAM_DETAILS_SPECTATORS("teamspectators"),
    HUBTYPE_TEAM_DETAILS_PLAYED_GAMES("teamplayedgames"),

    // my kicker
    HUBTYPE_RANKING_OVERVIEW("rankingoverview"),
    /**
     * "rankingown" and "rankingownadd" are separate keys, and whole-string matching keeps the
     * shorter one from catching the longer.
     */
    HUBTYPE_RANKING_OWN("rankingown"),
    HUBTYPE_RANKING_OWN_ADD("rankingownadd"),

    //tv program
    HUBTYPE_TV_SCHEDULE("tvprogramm");


    /**
     * The map is built from values(), which follows declaration order, so a new constant is
     * indexed automatically with no change here.
     */
    companion object {
        // Later entries with the same type string replace earlier ones
        private val map = values().associateBy(HubType::type)
        /**
         * For example, fromType("matchday") gives HUBTYPE_MATCHDAY, while "Matchday", "" or any
         * unlisted string gives null, so callers must handle the null case.
         */
        fun fromType(type: String): HubType? = map[type]
    }
}
