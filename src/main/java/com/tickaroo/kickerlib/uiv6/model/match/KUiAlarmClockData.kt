/*
 * Immutable value holder for a match's sport type, optional date-time, current minute and period,
 * and status flags.
 */
package com.tickaroo.kickerlib.uiv6.model.match

import org.threeten.bp.LocalDateTime

/**
 * The date and minute fields may be null, and the last four flags default to false when a caller
 * leaves them out.
 */
data class KUiAlarmClockData constructor(
    val sportstype: Int,
    val date: LocalDateTime?,
    val currentMinute: Int?,
    val currentMinuteExtraTime: Int?,
    val currentPeriod: Int,
    val isCompleted: Boolean,
    val hasAnalysis: Boolean,
    val isCanceled: Boolean,
    val pushEnabled: Boolean = false,
    val showKickerK: Boolean = false,
    val showVideo: Boolean = false,
    val hideIcon: Boolean = false
)
