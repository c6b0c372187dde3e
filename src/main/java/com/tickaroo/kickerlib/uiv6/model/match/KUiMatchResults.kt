/*
 * Holds a match's score state for display: the live scores, optional half-time, final, penalty and
 * per-period scores, and result text, colour and display flags. isNewerThan checks an earlier
 * instance only on the live scores and result text, and hasLongResult checks for two-digit live
 * scores.
 */
package com.tickaroo.kickerlib.uiv6.model.match

/**
 * resultTextColor and resultTextDimen are the only parameters without defaults, so every
 * construction must pass them.
 */
data class KUiMatchResults(
    val currentHomeScore: Int = -1,
    val currentGuestScore: Int = -1,
    val halfTimeHomeScore: Int? = null,
    val halfTimeGuestScore: Int? = null,
    val endHomeScore: Int? = null,
    val endGuestScore: Int? = null,
    val endPenaltyHomeScore: Int? = null,
    val endPenaltyGuestScore: Int? = null,
    val firstPeriodHomeScore: Int? = null,
    val firstPeriodGuestScore: Int? = null,
    val secondPeriodHomeScore: Int? = null,
    val secondPeriodGuestScore: Int? = null,
    val thirdPeriodHomeScore: Int? = null,
    val thirdPeriodGuestScore: Int? = null,
    val fourthPeriodHomeScore: Int? = null,
    val fourthPeriodGuestScore: Int? = null,
    val resultTextColor: Int,
    val resultText: String? = null,
    val halftimeResultText: String? = null,
    val resultTextDimen: Int,
    val timeConfirmed: Boolean = true,
    val displayResult: Boolean = true,
    val displayResultAsHalftime: Boolean = false,
    val displayStateAsHalftime: Boolean = false,
    val forceGreyResultContainer: Boolean = false,
    val forceBlackResultContainer: Boolean = false,
    val forceHalftimeText: Boolean = false,
    val textTextColor: Int? = null,
    val textTextSizeDimen: Int? = null,
) {
    /**
     * Is called to check if last scores are diffrent from current scores
     */
    fun isNewerThan(otherResults: KUiMatchResults): Int {
        // Any change in other fields, such as half-time scores or colours, still yields 0; 2:1
        // against 2:1 with equal text gives 0.
        return if (currentHomeScore != otherResults.currentHomeScore ||
            currentGuestScore != otherResults.currentGuestScore ||
            resultText != otherResults.resultText
        ) {
            1
        } else {
            0
        }
    }

    /**
     * [currentHomeScore] or [currentGuestScore] can be -1
     * return true if any team has a score of 10 or more
     */
    fun hasLongResult(): Boolean {
        // A -1 score never reaches 10, so 9:10 gives true, 9:9 false.
        return currentHomeScore >= 10 || currentGuestScore >= 10
    }
}
