/*
 * Holds one match as parsed by TikXml from XML attributes and child elements, with many optional
 * parts that a given response may leave null. UI flags are derived from the numeric fields.
 * displayKey is read as a bitmask against the SHOW_* constants. approvalId and currentPeriod
 * decide the live, pre-live and report states, and the PERIOD_* constants are compared by their
 * numeric order. mergeWith combines an existing match with a newer one into a new instance: the
 * newer value is used where present, and the cache flag decides which side supplies the events and
 * push settings.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.kickerlib.http.match.TipTrend
import com.tickaroo.kickerlib.http.player.PlayerOfTheMatch
import com.tickaroo.kickerlib.http.typeadapter.IFeedItem
import com.tickaroo.kickerlib.http.typeadapter.IMatchGetter
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml
import org.threeten.bp.LocalDateTime

/**
 * Model class for XML nodes of the match object.
 */
@Xml
data class Match(
    @Attribute val id: String,
    @Attribute val state: String,
    @Attribute val leagueId: String?,
    @Attribute val leagueLongName: String?,
    @Attribute val seasonId: String = "0",
    @Attribute val roundId: Int = 0,
    @Attribute val roundName: String?,
    @Attribute val delayedRoundId: Int?,
    @Attribute val delayedRoundName: String?,
    @Attribute val date: LocalDateTime?,
    @Attribute(name = "completed") val isCompleted: Boolean = false,
    @Attribute val currentPeriod: Int,
    @Attribute val currentMinute: Int?,
    @Attribute val currentMinuteExtratime: Int?,
    @Attribute val countryId: String?,
    @Attribute val approvalId: Int,
    @Attribute val approvalName: String?,
    @Attribute val sportId: Int,
    @Attribute val displayKey: Long,
    @Attribute(name = "timeConfirmed") val _timeConfirmed: Boolean? = null,
    @Attribute var httpDate: LocalDateTime? = null,
    @Attribute val pushEnabledForMatch: Boolean = false,
    @Attribute val pushEnabledForLeagueOfMatch: Boolean = false,
    @Attribute val pushEnabledForHomeTeam: Boolean = false,
    @Attribute val pushEnabledForGuestTeam: Boolean = false,
    @Attribute val pushEnabledForGameday: Boolean = false,
    @Attribute(name = "id") @Path("document") val documentId: Int? = null,
    @Element(name = "homeTeam") val homeTeam: Team? = null,
    @Element(name = "guestTeam") val guestTeam: Team? = null,
    @Element val preview: Preview? = null,
    @Element val stadium: Stadium? = null,
    @Element val results: Results? = null,
    @Element val referee: Referee? = null,
    @Element val odds: Odds? = null,
    @Element val stats: Stats? = null,
    @Element val league: League? = null,
    @Element val gamesHistory: GamesHistory? = null,
    @Element val playerOfTheMatch: PlayerOfTheMatch? = null,
    @Element(name = "associatedMatch") val associatedMatch: AssociatedMatch? = null,
    @Attribute val corners: String? = null,
    @Attribute val chances: String? = null,
    @Attribute val grade: String? = null,
    @Attribute val gradeText: String? = null,
    @Attribute val konferenz: Boolean? = null,
    @Attribute(name = "lineupVoting") val hasLineupVoting: Boolean? = null,
    @Attribute val optaLiveWidget: String? = null,
    @Element val gameStats: GameStats? = null,
    @Element(name = "tip") val tip: TipTrend? = null,
    @Element(name = "tip") @Path("tipTrend/topResults") val tipTrends: List<TipTrend>? = null,
    @Element @Path("bettingOdds") val bettingOdds: List<Odds>? = null,
    @Element @Path("images") val images: List<Image>? = null,
    @Element @Path("extraHubs") val extraHubs: List<ExtraHub>? = null,
    @Element @Path("events") val events: List<KHttpObject>? = null,
    @Element @Path("leagues") val leagues: List<League>? = null,
    @Element @Path("optas") val optas: List<KHttpObject>? = null,
    @Element @Path("sumOptas") val sumOptas: List<Opta>? = null,
    @Element val averageOptas: AverageOptas? = null,
    @Element val banner: Banner? = null,
    @Element(name = "previewBanner") val previewBanner: Banner? = null,
    @Element(name = "video") val video: Video? = null,
    @Element(name = "tvsender") @Path("tv") val tvChannels: List<TVChannel>? = null,
    @Attribute val history: Boolean? = null,
    @Attribute val hasTextEvents: Boolean? = null,
    @Attribute val matchMode: Int? = null,
    @Attribute val leagueTitle: String? = null,
    @Attribute val leagueUrlName: String? = null,
    @Attribute val leagueTrackRessortId: Int? = null,
    @Attribute val leagueTrackRessortName: String? = null,
    @Attribute(name = "comment") val specialEvents: String? = null,
    @Attribute val taboola: Taboola? = null,
    @Attribute val contentUrl: String?
) : KHttpObject, IFeedItem, IMatchGetter {

    // Pre-live means an approval id of 12 or 15, a match that is not completed, and a period still
    // at PERIOD_BEFORE; isLive uses the same ids but needs a later period. As an initialized
    // property it is computed once at construction, so a copy made by mergeWith recomputes it from
    // the merged values.
    val isPreLive: Boolean = (approvalId == 12 || approvalId == 15) && !isCompleted && currentPeriod == PERIOD_BEFORE

    // True if any one of the five push flags is set; it is fixed at construction, so after
    // mergeWith it reflects whichever side supplied the flags.
    val pushEnabled: Boolean = pushEnabledForMatch || pushEnabledForGameday ||
            pushEnabledForGuestTeam || pushEnabledForHomeTeam || pushEnabledForLeagueOfMatch

    // Only checks that a video element was parsed; the separate video icon flag comes from
    // displayKey instead.
    val showVideo: Boolean = video != null

    // The infix and binds tighter than !=, so this tests (displayKey and 512) != 0. For displayKey
    // 545 (512 + 32 + 1), the video icon, Opta and table flags are all true, while the ticker flag
    // (8) is false.
    val showVideoIcon: Boolean = displayKey and SHOW_VIDEO.toLong() != 0L

    // Unlike the stored flags above, this and the following getters are evaluated on every access.
    // An analysis is shown for approval ids 3 and 5 only.
    val showAnalyse: Boolean
        get() = approvalId == 3 || approvalId == 5

    // A report is shown in every case that shows an analysis, plus approval ids 13 and 14.
    val showReport: Boolean
        get() = showAnalyse || approvalId == 13 || approvalId == 14

    // Tests bit 1 of displayKey, in the same way as showVideoIcon; the getters below test the
    // other SHOW_* bits.
    val showTable: Boolean
        get() = displayKey and SHOW_TABLE.toLong() != 0L

    val showOpta: Boolean
        get() = displayKey and SHOW_OPTA.toLong() != 0L

    val showTicker: Boolean
        get() = displayKey and SHOW_TICKER.toLong() != 0L

    val showLineup: Boolean
        get() = displayKey and SHOW_TACTICAL_LINEUP.toLong() != 0L

    val showMedia: Boolean
        get() = displayKey and SHOW_MEDIA.toLong() != 0L

    val showTopRunners: Boolean
        get() = displayKey and SHOW_TOP_RUNNERS.toLong() != 0L

    // Only sportId 1 counts as soccer, which also gates isTipAble.
    fun isSoccer(): Boolean = sportId == 1

    // Any period after PERIOD_BEFORE counts as live, including halftime and a shootout, as long as
    // the match is not completed and the approval id is 12 or 15.
    fun isLive(): Boolean = (approvalId == 12 || approvalId == 15) && !isCompleted && currentPeriod > PERIOD_BEFORE

    // Parsed as (_timeConfirmed ?: true) && date != null. A missing flag counts as confirmed, but
    // a match without a date is never time-confirmed.
    fun isTimeConfirmed(): Boolean = _timeConfirmed ?: true && date != null

    // Relies on the numeric order of the PERIOD_* constants: only periods 9 and 10 lie above
    // PERIOD_OVERTIME_FINISHED.
    fun isOrWasInShootout(): Boolean = currentPeriod > PERIOD_OVERTIME_FINISHED

    // Periods 5 to 10 all count, so a match in or after a shootout also reports overtime.
    fun isOrWasInOvertime(): Boolean = currentPeriod > PERIOD_FINISHED

    // The state must equal "Regulär" exactly, so a match with any other state never counts as not
    // started, even in PERIOD_BEFORE.
    val hasNotStarted: Boolean
        get() = !isCompleted && state == "Regulär" && currentPeriod == PERIOD_BEFORE

    // A match can be tipped only while it has not started and is a soccer match.
    fun isTipAble(): Boolean = hasNotStarted && isSoccer()

    // Depends only on approval id 1, not on displayKey.
    val showPreview: Boolean
        get() = approvalId == 1

    // Lets a single match be used wherever an IMatchGetter is expected, by returning it as a
    // one-element list.
    override fun getAllMatches(): List<Match> = listOf(this)

    /**
     * Merges the data of the current match with the given new match.
     *
     * @param newerMatch
     * match which will be merged into the current Match object
     * @param newerMatchIsFromCache
     * true if newerMatch comes from the cache; decides whose events and push settings are used
     */
    fun mergeWith(newerMatch: Match, newerMatchIsFromCache: Boolean): Match {

        // When newerMatch comes from the cache, this.events is passed, so mergeEvents returns
        // this.events either way. Otherwise the newer events win, unless they are null or empty,
        // in which case the existing events are kept.
        val events = mergeEvents(
            if (newerMatchIsFromCache)
                this.events
            else
                newerMatch.events
        )

        // The chosen team is always copied with the merged name, icon and coach data
        val newHomeTeam = (if (homeTeam?.id ?: 0 != "0" && newerMatch.homeTeam == null) homeTeam else newerMatch.homeTeam)?.copy(
            shortName = if (newerMatch.homeTeam?.shortName != null) newerMatch.homeTeam?.shortName else homeTeam?.shortName,
            longName = if (newerMatch.homeTeam?.longName != null) newerMatch.homeTeam?.longName else homeTeam?.longName,
            token = if (newerMatch.homeTeam?.token != null) newerMatch.homeTeam?.token else homeTeam?.token,
            iconBig = if (newerMatch.homeTeam?.iconBig != null) newerMatch.homeTeam?.iconBig else homeTeam?.iconBig,
            origin = if (newerMatch.homeTeam?.origin != null) newerMatch.homeTeam?.origin else homeTeam?.origin,
            urlName = if (newerMatch.homeTeam?.urlName != null) newerMatch.homeTeam?.urlName else homeTeam?.urlName,
            coach = if (newerMatch.homeTeam?.coach != null) newerMatch.homeTeam?.coach else homeTeam?.coach
        )

        // The existing guest team is chosen as the base only when the newer match has no guest
        // team and the existing team's id is not "0"; otherwise the newer team, possibly null, is
        // the base. A null base skips copy and yields null. Each listed field takes the newer
        // value when it is non-null, else the existing one, and fields not listed come from the
        // base.
        val newGuestTeam = (if (guestTeam?.id ?: 0 != "0" && newerMatch.guestTeam == null) guestTeam else newerMatch.guestTeam)?.copy(
            shortName = if (newerMatch.guestTeam?.shortName != null) newerMatch.guestTeam?.shortName else guestTeam?.shortName,
            longName = if (newerMatch.guestTeam?.longName != null) newerMatch.guestTeam?.longName else guestTeam?.longName,
            token = if (newerMatch.guestTeam?.token != null) newerMatch.guestTeam?.token else guestTeam?.token,
            iconBig = if (newerMatch.guestTeam?.iconBig != null) newerMatch.guestTeam?.iconBig else guestTeam?.iconBig,
            origin = if (newerMatch.guestTeam?.origin != null) newerMatch.guestTeam?.origin else guestTeam?.origin,
            urlName = if (newerMatch.guestTeam?.urlName != null) newerMatch.guestTeam?.urlName else guestTeam?.urlName,
            coach = if (newerMatch.guestTeam?.coach != null) newerMatch.guestTeam?.coach else guestTeam?.coach
        )

        // Prefers the newer associated match only when it carries both a state and a league id.
        // Otherwise it keeps the existing one, and falls back to the incomplete newer one only
        // when there is no existing one.
        val associatedMatch = newerMatch.associatedMatch?.takeIf { it.state != null && it.leagueId != null }
            ?: this.associatedMatch ?: newerMatch.associatedMatch
        // The result is built from this, so fields not named here (countryId, history,
        // leagueTitle, leagueUrlName, the league tracking fields, specialEvents, taboola,
        // contentUrl) keep their existing values. The id, state, seasonId, completion, period,
        // approval, sport and displayKey are taken from newerMatch unconditionally. roundId is
        // taken only if it is positive, so an existing 12 survives a newer 0. Nullable fields use
        // the newer value, falling back to the existing one. The push flags come from newerMatch
        // only when it is from the cache.
        return copy(
            id = newerMatch.id,
            state = newerMatch.state,
            leagueId = newerMatch.leagueId ?: this.leagueId,
            leagueLongName = newerMatch.leagueLongName ?: this.leagueLongName,
            seasonId = newerMatch.seasonId,
            roundId = if (newerMatch.roundId > 0) newerMatch.roundId else this.roundId,
            roundName = newerMatch.roundName ?: this.roundName,
            delayedRoundId = newerMatch.delayedRoundId ?: this.delayedRoundId,
            delayedRoundName = newerMatch.delayedRoundName ?: this.delayedRoundName,
            date = newerMatch.date ?: this.date,
            isCompleted = newerMatch.isCompleted,
            currentPeriod = newerMatch.currentPeriod,
            currentMinute = newerMatch.currentMinute ?: currentMinute,
            currentMinuteExtratime = newerMatch.currentMinuteExtratime ?: currentMinuteExtratime,
            approvalId = newerMatch.approvalId,
            approvalName = newerMatch.approvalName ?: this.approvalName,
            sportId = newerMatch.sportId,
            displayKey = newerMatch.displayKey,
            _timeConfirmed = newerMatch._timeConfirmed ?: this._timeConfirmed,
            httpDate = newerMatch.httpDate ?: httpDate,
            pushEnabledForMatch = if (newerMatchIsFromCache) newerMatch.pushEnabledForMatch else this.pushEnabledForMatch,
            pushEnabledForLeagueOfMatch = if (newerMatchIsFromCache) newerMatch.pushEnabledForLeagueOfMatch else pushEnabledForLeagueOfMatch,
            pushEnabledForHomeTeam = if (newerMatchIsFromCache) newerMatch.pushEnabledForHomeTeam else pushEnabledForHomeTeam,
            pushEnabledForGuestTeam = if (newerMatchIsFromCache) newerMatch.pushEnabledForGuestTeam else pushEnabledForGuestTeam,
            pushEnabledForGameday = if (newerMatchIsFromCache) newerMatch.pushEnabledForGameday else pushEnabledForGameday,
            documentId = newerMatch.documentId ?: this.documentId,
            homeTeam = newHomeTeam,
            guestTeam = newGuestTeam,
            preview = newerMatch.preview ?: this.preview,
            stadium = newerMatch.stadium ?: this.stadium,
            results = newerMatch.results ?: this.results,
            referee = newerMatch.referee ?: this.referee,
            odds = newerMatch.odds ?: this.odds,
            stats = newerMatch.stats ?: this.stats,
            league = newerMatch.league ?: this.league,
            gamesHistory = newerMatch.gamesHistory ?: this.gamesHistory,
            playerOfTheMatch = newerMatch.playerOfTheMatch ?: this.playerOfTheMatch,
            associatedMatch = associatedMatch,
            corners = newerMatch.corners ?: this.corners,
            chances = newerMatch.chances ?: this.chances,
            grade = newerMatch.grade ?: this.grade,
            gradeText = newerMatch.gradeText ?: this.gradeText,
            konferenz = newerMatch.konferenz ?: this.konferenz,
            hasLineupVoting = newerMatch.hasLineupVoting ?: this.hasLineupVoting,
            optaLiveWidget = newerMatch.optaLiveWidget ?: this.optaLiveWidget,
            gameStats = newerMatch.gameStats ?: this.gameStats,
            tip = newerMatch.tip ?: this.tip,
            tipTrends = newerMatch.tipTrends ?: this.tipTrends,
            bettingOdds = newerMatch.bettingOdds ?: this.bettingOdds,
            images = newerMatch.images ?: this.images,
            extraHubs = newerMatch.extraHubs ?: this.extraHubs,
            events = events,
            leagues = newerMatch.leagues ?: this.leagues,
            optas = newerMatch.optas ?: this.optas,
            sumOptas = newerMatch.sumOptas ?: this.sumOptas,
            averageOptas = newerMatch.averageOptas ?: this.averageOptas,
            banner = newerMatch.banner ?: this.banner,
            previewBanner = newerMatch.previewBanner ?: this.previewBanner,
            video = newerMatch.video ?: this.video,
            tvChannels = newerMatch.tvChannels ?: this.tvChannels,
            hasTextEvents = newerMatch.hasTextEvents ?: this.hasTextEvents,
            matchMode = newerMatch.matchMode ?: this.matchMode
        )

    }

    // The fallback reads events from this match, so an empty list is treated the same as null and
    // never replaces existing events.
    private fun mergeEvents(newerEvents: List<KHttpObject>?): List<KHttpObject>? {
        return if(newerEvents.isNullOrEmpty()) events else newerEvents
    }

    // The arguments are positional, so their order must match the LineupMatch constructor; only
    // this subset of fields is carried over.
    fun toLineupMatch(): LineupMatch = LineupMatch(
            id, seasonId, roundId, date,
            homeTeam, guestTeam,
            preview, stadium, results, referee, odds, stats, playerOfTheMatch,
            corners, chances, grade, gradeText,
            events, banner, previewBanner,
    )

    companion object {

        // Single-bit masks tested against displayKey by the show* properties; each must stay a
        // distinct power of two so that the tests do not overlap. No flag here uses 2, 64 or 128.
        const val SHOW_TABLE = 1
        const val SHOW_TACTICAL_LINEUP = 4
        const val SHOW_MEDIA = 16
        const val SHOW_OPTA = 32
        const val SHOW_TICKER = 8
        const val SHOW_TOP_RUNNERS = 256
        const val SHOW_VIDEO = 512

        // Period codes in match order. isLive, isOrWasInOvertime and isOrWasInShootout compare
        // them with >, so renumbering them would change those results.
        val PERIOD_BEFORE = 0
        val PERIOD_FIRST_HALF_RUNNING = 1
        val PERIOD_HALFTIME = 2
        val PERIOD_SECOND_HALF_RUNNING = 3
        // Regular time ends here; any higher value means overtime or a shootout was reached.
        val PERIOD_FINISHED = 4
        val PERIOD_OVERTIME_FIRST_HALF_RUNNING = 5
        val PERIOD_OVERTIME_HALFTIME = 6
        val PERIOD_OVERTIME_SECOND_HALF_RUNNING = 7
        val PERIOD_OVERTIME_FINISHED = 8
        val PERIOD_PENALTY_SHOOT_OUT_RUNNING = 9
        val PERIOD_PENALTY_SHOOT_OUT_FINISHED = 10
    }
}
