package com.tickaroo.kickerlib.uiv6.model.drawing

import com.tickaroo.lib.ui.model.core.IUiScreenItem
import org.threeten.bp.LocalDateTime

/**
 * No comparison override here, so the generated equals compares every field, including both
 * timeStr and time.
 */
data class KUiDrawingComment(val title: String?,
                             val text: String,
                             val timeStr: String, // We have the original string as well as a parsed LocalDateTime object
                             val time: LocalDateTime,
                             val teamId: String?,
                             val seasonId: String): IUiScreenItem
