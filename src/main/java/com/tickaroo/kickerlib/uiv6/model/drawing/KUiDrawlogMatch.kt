package com.tickaroo.kickerlib.uiv6.model.drawing

import com.tickaroo.lib.ui.model.core.IUiScreenItem
import org.threeten.bp.LocalDateTime

/**
 * Model object for a match in the drawlog
 */
data class KUiDrawlogMatch(val title: String,
                           val text: String,
                           val timeStr: String,
                           val time: LocalDateTime,
                           val homeTeamName: String,
                           val guestTeamName: String,
                           val homeTeamId: String?,
                           val guestTeamId: String?,
                           val seasonId: String
) : IUiScreenItem
