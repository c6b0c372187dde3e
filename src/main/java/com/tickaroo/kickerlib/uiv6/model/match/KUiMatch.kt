package com.tickaroo.kickerlib.uiv6.model.match

import android.graphics.Typeface
import android.os.Bundle

import com.tickaroo.kickerlib.kotlin.StringObjects
import com.tickaroo.kickerlib.navigation.core.IActionPush
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiRessortItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import com.tickaroo.lib.ui.model.core.IUiScreenItem.ScreenItemDividerStyle
import com.tickaroo.lib.ui.model.core.IUiScreenItem.ScreenItemStyle

import org.threeten.bp.LocalDateTime

data class KUiMatch(
        val id: String,
        val homeTeam: KUiTeam?,
        val guestTeam: KUiTeam?,
        val results: KUiMatchResults?,
        val approvalId: Int,
        val completed: Boolean,
        val currentPeriod: Int,
        val state: String?,
        val date: LocalDateTime?,
        val timeConfirmed: Boolean,
        val currentMinute: Int?,
        val leagueId: String?,
        val sportId: Int?,
        val matchState: MatchState,
        val matchStateText: String?,
        val isLive: Boolean,
        val showAnalyse: Boolean,
        val showReport: Boolean,
        val isOrWasInShootout: Boolean,
        val isOrWasInOvertime: Boolean,
        val isSoccer: Boolean,
        val stats: KUiStats?,
        val alarmClockData: KUiAlarmClockData?,
        val backgroundColorRes: Int? = null,
        val matchRef: IRef? = null,
        val matchTipRef: IRef? = null,
        val pushAction: IActionPush?,
        val roundId: Int,
        val delayedRoundId: Int? = null,
        val seasonId: String,
        val tipResult: KUiMatchTippResult? = null,
        // Indicates if a tip can be placed. This does not indicate if the tip was saved.
        val tipAble: Boolean = false,
        // tips mode is enabled. user can edit the tip results
        val isInTipMode: Boolean = false,
        val pushEnabledForMatch: Boolean = false,
        val pushEnabledForLeagueOfMatch: Boolean = false,
        val pushEnabledForHomeTeam: Boolean = false,
        val pushEnabledForGuestTeam: Boolean = false,
        val pushEnabledForGameday: Boolean = false,
        val displayMode: DisplayMode = DisplayMode.NORMAL,
        override val moduleId: Int = 0,
        val showTable: Boolean = false,
        val markTeamAsKnockedOut: Pair<Boolean, Boolean> = Pair(false, false),
        // Tells us if tip results were requested.
        val includeTippResult: Boolean = true,
        override val dividerStyle: ScreenItemDividerStyle = ScreenItemDividerStyle.DividerNone,
        override val itemStyle: ScreenItemStyle = IUiScreenItem.STYLE_DEFAULT,
        override val spanSizeInBigLayout: Int = 1,
        override val spanSizeInSmallLayout: Int = -1
) : IUiScreenItem, IUiRessortItem, IUiScreenItemGrid {

    // True if any one of the five push flags is set.
    fun pushEnabled() = pushEnabledForMatch || pushEnabledForLeagueOfMatch || pushEnabledForHomeTeam || pushEnabledForGuestTeam || pushEnabledForGameday

    // Ids starting with "ama" have no details.
    fun hasDetails(): Boolean = !id.startsWith("ama")

    // The long name is used only when its bold width is strictly less than availableWidth.
    // Otherwise the short name is used.
    fun getHomeTeamNameForTextViewLength(textSizeSpRes: Float, availableWidth: Int): String? =
            if (availableWidth > (homeTeam?.longName?.let { measureTextWidth(it, Typeface.DEFAULT_BOLD, textSizeSpRes) } ?: Float.MAX_VALUE)) {
                homeTeam?.longName
            } else {
                homeTeam?.shortName
            }

    fun getGuestTeamNameForTextViewLength(textSizeSpRes: Float, availableWidth: Int): String? =
            if (availableWidth > (guestTeam?.longName?.let { measureTextWidth(it, Typeface.DEFAULT_BOLD, textSizeSpRes) } ?: Float.MAX_VALUE)) {
                guestTeam?.longName
            } else {
                guestTeam?.shortName
            }

    // Measures the rendered width of the text using the shared text paint
    private fun measureTextWidth(text: String, typeface: Typeface, textSize: Float): Float {
        StringObjects.textPaint.textSize = textSize
        StringObjects.textPaint.typeface = typeface
        StringObjects.textPaint.getTextBounds(text, 0, text.length, StringObjects.textRect)
        return StringObjects.textPaint.measureText(text)
    }

    // The short name is preferred here, the reverse of the width-based choice above.
    val homeTeamShortOrLongName: String? get() = homeTeam?.shortName ?: homeTeam?.longName
    val guestTeamShortOrLongName: String? get() = guestTeam?.shortName ?: guestTeam?.longName

    // The big icon is preferred, and the small icon is used only when the big one is null.
    val homeTeamIconBigOrSmall: String? get() = homeTeam?.iconBig ?: homeTeam?.iconSmall
    val guestTeamIconBigOrSmall: String? get() = guestTeam?.iconBig ?: guestTeam?.iconSmall

    // The checks run in priority order: a tip change, then finished over unfinished, then the
    // higher period, then the presence of results, then newer scores, then the minute. A tie on
    // every check returns false, so a match is never newer than an identical one.
    fun isNewerThan(otherMatch: KUiMatch?): Boolean {
        // If the tip mode or the tip result has changed, this is the newer match
        return if (otherMatch == null) {
            true
        } else if (isInTipMode != otherMatch.isInTipMode || tipResult != otherMatch.tipResult) {
            true
        } else {
            if (matchState == MatchState.FINISHED && otherMatch.matchState != MatchState.FINISHED) {
                // this is sure the newer match if old one is not finished
                return true
            } else if (matchState != MatchState.FINISHED && otherMatch.matchState == MatchState.FINISHED) {
                // this is sure not the newer match if other is finished
                return false
            } else {
                if (currentPeriod != otherMatch.currentPeriod) {
                    return currentPeriod > otherMatch.currentPeriod
                } else {
                    if (results != null && otherMatch.results == null) {
                        // if this has scores and otherMatch not, sure this is the new object
                        return true
                    } else if (results == null && otherMatch.results != null) {
                        // if this  has no scores and otherMatch has sure this is not the newer object
                        return false
                    } else {
                        // if there are scores in both matches and this has newer values, this is the newer object
                        if (results != null && otherMatch.results != null && results.isNewerThan(otherMatch.results) > 0) {
                            return true
                        }
                        // check if current minute is newer. this does only make sense if the match is not finished.
                        if (matchState != MatchState.FINISHED && otherMatch.matchState != MatchState.FINISHED) {
                            if (currentMinute == null && otherMatch.currentMinute != null) {
                                // if current has no current minute but otherMatch has sure, this is not the new object.
                                return false
                            } else if (currentMinute != null && otherMatch.currentMinute == null) {
                                // if current has a current minute but otherMatch has not, this is the new object.
                                return true
                            } else if (currentMinute != null && otherMatch.currentMinute != null) {
                                return currentMinute > otherMatch.currentMinute
                            }
                        }
                        return false
                    }
                }
            }
        }
    }

    /* Returns a copy of this match merged with the values of the newer match.
       Some values are only taken from the newer match if they are available there,
       the push settings can be kept from this match.
        */
    fun createMatchWithMergedInfo(newerMatch: KUiMatch, mergePushFromOldMatch: Boolean = false): KUiMatch {

        // When newerMatch has no team, this match's team is kept unchanged.
        val homeTeam = newerMatch.homeTeam?.let { homeTeam?.createTeamWithMergedInfo(it) } ?: homeTeam
        val guestTeam = newerMatch.guestTeam?.let { guestTeam?.createTeamWithMergedInfo(it) } ?: guestTeam
        // With mergePushFromOldMatch, all five push flags and alarmClockData come from this match.
        // Otherwise they come from newerMatch, even when those values are false or null.
        val pushEnabledForMatch = if (mergePushFromOldMatch) this.pushEnabledForMatch else newerMatch.pushEnabledForMatch
        val pushEnabledForLeagueOfMatch = if (mergePushFromOldMatch) this.pushEnabledForLeagueOfMatch else newerMatch.pushEnabledForLeagueOfMatch
        val pushEnabledForGameday = if (mergePushFromOldMatch) this.pushEnabledForGameday else newerMatch.pushEnabledForGameday
        val pushEnabledForHomeTeam = if (mergePushFromOldMatch) this.pushEnabledForHomeTeam else newerMatch.pushEnabledForHomeTeam
        val pushEnabledForGuestTeam = if (mergePushFromOldMatch) this.pushEnabledForGuestTeam else newerMatch.pushEnabledForGuestTeam
        // value results will also only be overridden if newer value is available.
        val results = newerMatch.results ?: results
        val alarmClockData = if (mergePushFromOldMatch) this.alarmClockData else newerMatch.alarmClockData
        // The period never moves backwards. A newer match that reports a lower period keeps this
        // match's period.
        val currentPeriod = if (newerMatch.currentPeriod >= currentPeriod) newerMatch.currentPeriod else currentPeriod
        // A missing minute counts as 0 and a tie goes to the newer match. For example, old 45 with
        // newer null keeps 45, and old null with newer 12 gives 12. If both are null, the result
        // is null, and the copy below turns that into 0.
        val currentMinute = if ((newerMatch.currentMinute ?: 0) >= (currentMinute ?: 0)) newerMatch.currentMinute else currentMinute
        // These values are always taken from newerMatch, even when that moves matchState back, for
        // example from FINISHED to RUNNING.
        val seasonId = newerMatch.seasonId
        // value state will also only be overridden if newer value is available.
        val state = newerMatch.state ?: state
        val timeConfirmed = newerMatch.timeConfirmed
        val matchState = newerMatch.matchState
        // value matchStateText will also only be overridden if newer value is available.
        val matchStateText = newerMatch.matchStateText ?: this.matchStateText
        val isLive = newerMatch.isLive
        val showAnalyse = newerMatch.showAnalyse
        val showReport = newerMatch.showReport
        val isOrWasInShootout = newerMatch.isOrWasInShootout
        val isOrWasInOvertime = newerMatch.isOrWasInOvertime
        val isInTipMode = newerMatch.isInTipMode
        val tipResult = newerMatch.tipResult ?: tipResult

        // Fields not listed here, such as id, teams' ids, date, stats, refs and roundId, always
        // stay as they are in this match.
        return this.copy(
                homeTeam = homeTeam,
                guestTeam = guestTeam,
                results = results,
                currentPeriod = currentPeriod,
                state = state,
                timeConfirmed = timeConfirmed,
                currentMinute = currentMinute ?: 0,
                matchState = matchState,
                matchStateText = matchStateText,
                isLive = isLive,
                showAnalyse = showAnalyse,
                showReport = showReport,
                isOrWasInShootout = isOrWasInShootout,
                isOrWasInOvertime = isOrWasInOvertime,
                alarmClockData = alarmClockData,
                tipResult = tipResult,
                isInTipMode = isInTipMode,
                pushEnabledForMatch = pushEnabledForMatch,
                pushEnabledForLeagueOfMatch = pushEnabledForLeagueOfMatch,
                pushEnabledForHomeTeam = pushEnabledForHomeTeam,
                pushEnabledForGuestTeam = pushEnabledForGuestTeam,
                pushEnabledForGameday = pushEnabledForGameday,
                seasonId = seasonId
        )
    }

    enum class MatchState {
        RUNNING,
        BREAK,
        UNEXPECTED_MESSAGE,
        PRE_GAME,
        FINISHED
    }

    // Identity depends on id alone, so a changed score or state counts as an update to the same
    // item.
    override fun areItemsTheSame(otherItem: IUiScreenItem?): Boolean {
        return if (otherItem !is KUiMatch) {
            false
        } else {
            otherItem.id == id
        }
    }

    override fun getChangePayload(otherItem: IUiScreenItem?): Any? {
        return if (otherItem is KUiMatch) {
            val otherMatch = otherItem
            // A payload is built only when both sides have results and at least one score differs.
            // Any other difference falls back to the default payload.
            if (otherMatch.id == id && results != null && otherMatch.results != null) {
                if (results.currentHomeScore != otherMatch.results!!.currentHomeScore || results.currentGuestScore != otherMatch.results!!.currentGuestScore) {
                    val bundle = Bundle()
                    // The flags mark which team's score changed, and the scores stored are
                    // otherMatch's, treated as the new values.
                    bundle.putBoolean(KEY_HOME_TEAM_SCORED, results.currentHomeScore != otherMatch.results!!.currentHomeScore)
                    bundle.putBoolean(KEY_GUEST_TEAM_SCORED, results.currentGuestScore != otherMatch.results!!.currentGuestScore)
                    bundle.putInt(KEY_HOME_TEAM_NEW_SCORE, otherMatch.results!!.currentHomeScore)
                    bundle.putInt(KEY_GUEST_TEAM_NEW_SCORE, otherMatch.results!!.currentGuestScore)
                    return bundle
                }
            }
            super.getChangePayload(otherItem)
        } else {
            super.getChangePayload(otherItem)
        }
    }

    enum class DisplayMode {
        NORMAL,
        MEIN_KICKER_LEAGUE,
        MEIN_KICKER_TEAM
    }

    companion object {
        const val KEY_HOME_TEAM_SCORED = "homeTeamScored"
        const val KEY_GUEST_TEAM_SCORED = "guestTeamScored"
        const val KEY_HOME_TEAM_NEW_SCORE = "homeTeamNewScore"
        const val KEY_GUEST_TEAM_NEW_SCORE = "guestTeamNewScore"
        const val KEY_TIPS_LOADED = "tipsLoaded"
        const val KEY_TIP_ROTATE_DELAY = "tipRotateDelay"
        const val KEY_TIP_MODE_ENABLED = "tipModeEnabled"
        const val ITEM_DELAY = 50
    }
}
