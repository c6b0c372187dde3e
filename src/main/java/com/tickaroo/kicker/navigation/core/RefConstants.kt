/*
 * Holds string constants for navigation refs and two title parameters, grouped by area. Most refs
 * are "@@" tokens ending in a colon; REF_TV_SCHEDULE, REF_LIBERO and REF_MANAGERGAME have no
 * trailing colon. Being const vals, they are compile-time constants inlined where they are used,
 * so a changed value reaches callers only once those callers are recompiled.
 */
package com.tickaroo.kicker.navigation.core

/**
 * Ref Constants
 */
object RefConstants {
    /**
     * Unlike the refs, these two begin with "=" instead of "@@" and have no trailing colon.
     */
    const val PARAM_TITLE_TEAM = "=vrnID"
    const val PARAM_TITLE_LEAGUE = "=ligID"

    /**
     * TV schedule
     */
    const val REF_TV_SCHEDULE = "@@tvprogramm"

    /**
     * Tennis
     */
    const val REF_TENNIS_RANKING = "@@tennisweltrangliste:"
    const val REF_TENNIS_TOURNAMENT = "@@tennisturnierdiagramm:"
    const val REF_TENNIS_PLAYER = "@@tennisspieler:"

    /**
     * Tickaroo
     */
    const val REF_TICKAROO = "@@tickaroo:"
    const val REF_PLAYED = "@@playerperformance:"

    /**
     * Statistics
     */
    const val REF_CARDS = "@@karten:"
    const val REF_GOALGETTER = "@@torjaeger:"
    const val REF_RANKING = "@@rangliste:"
    const val REF_RANKINGINFO = "@@rankinginfos:"
    const val REF_TOPSCORERS = "@@scorer:"
    const val REF_PLAYEROFDAY = "@@playerofday:"
    const val REF_ELEVENOFDAY = "@@elevenofday:"
    const val REF_TOPRUNNERS = "@@toprunners:"
    const val REF_TOPRUNNERS_SEASON = "@@toprunnerssaison:"
    const val REF_TOPPLAYERS = "@@topplayer:"
    const val REF_GOALKEEPER = "@@goalkeeper:"
    const val REF_PENALTIESPLAYER = "@@penaltiesplayer:"
    const val REF_SPECTATORS = "@@spectators:"
    const val REF_DRAWING = "@@drawing:"

    /**
     * entity refs
     */
    const val REF_DOCUMENT = "@@news:"
    const val REF_GAMEDAY = "@@spieltag:"
    const val REF_GAMEDAYPICS = "@@gamedaypics:"

    const val REF_MATCH = "@@sppa:"
    const val REF_MATCH_ANALYSIS = "@@spielbericht:"
    const val REF_MATCH_DATA = "@@matchdata:"
    const val REF_MATCH_INFO = "@@matchinfo:"
    const val REF_MATCH_LINEUP = "@@matchlineup:"
    const val REF_MATCH_PICS = "@@matchpics:"
    const val REF_MATCH_PREVIEW = "@@vorschau:"
    const val REF_MATCH_TICKAROO = "@@matchtickaroo:"
    const val REF_MATCH_TICKER = "@@matchticker:"

    const val REF_WEBVIEW_TITLE = "@@webtitleview:"
    /**
     * REF_WEBVIEW_TITLE is a different token, not an extension of this one, so neither matches the
     * other by prefix.
     */
    const val REF_WEBVIEW = "@@webview:"
    const val REF_PLAYER = "@@spieler:"
    const val REF_MAGAZINE = "@@issue:"
    const val REF_SLIDESHOW = "@@slideshownext:"
    const val REF_SLIDESHOW_2 = "@@slideshow:"

    const val REF_VIDEO = "@@video:"

    const val REF_LIVESCORES = "@@livescores:"
    const val REF_STATISTICS= "@@statistiken:"

    const val REF_SOCIAL_MEDIA_TEAM = "@@socialTeam:"



    /**
     * single refs
     */
    const val REF_RESSORT = "@@ressort:"
    const val REF_TIMELINE = "@@timeline:"
    const val REF_TOPIC = "@@topic:"
    const val REF_STANDING = "@@table:"
    const val REF_TABLE_CALC = "@@tblcalc:"
    const val REF_TRANSFERMARKET = "@@transfermarkt:"

    /**
     * Without a colon, this is a prefix of REF_LIBERO_DEEP_LINK, so a startsWith check against it
     * also matches the deep-link form; testing the longer constant first keeps the two apart.
     */
    const val REF_LIBERO = "@@managerspiel_interactive"

    const val REF_LIBERO_DEEP_LINK = "@@managerspiel_interactive:"

    /**
     * This ref ends in "@@" rather than a colon, unlike the others.
     */
    const val REF_MANAGERGAME = "@@managergame@@"
    const val REF_TEAM = "@@verein:"
    const val REF_TEAM_LIST = "@@vereinsliste:"
    const val REF_TEAMROSTER = "@@teamroster:"
    const val REF_TEAMSCHEDULE = "@@teamschedule:"
    const val REF_LIVECONFERENCE = "@@livekonferenz:"

    const val REF_LINEUP_VOTING = "@@splineupvoting:"

    /**
     * formula 1 refs
     */
    const val REF_F1_RACE = "@@f1rennen:"
    const val REF_F1_SCHEDULE = "@@f1termine:"
    const val REF_F1_RACE_INFO = "@@f1renneninfo:"
    const val REF_F1_RACE_REPORT = "@@racereport:"
    const val REF_F1_TICKER = "@@f1ticker:"
    const val REF_F1_DRIVER_RANKING = "@@f1fahrerwertung:"
    const val REF_F1_TEAM_RANKING = "@@f1teamwertung:"
    const val REF_F1_TEAM_INFO = "@@f1teaminfo:"
    const val REF_F1_DRIVER_INFO = "@@f1fahrerinfo:"
}
