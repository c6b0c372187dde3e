package com.tickaroo.kickerlib.uiv6.model.drawing

import com.tickaroo.lib.ui.model.core.IUiScreenItem
import org.threeten.bp.LocalDateTime

/**
 * Model object for a drawn team.
 */
data class KUiDrawlogGroup(val potName: String,
                           val groupName: String,
                           val timeStr: String,
                           val time: LocalDateTime,
                           val drawnTeamName: String,
                           val drawnTeamId: String?,
                           val otherTeamNames: List<String>,
                           val otherTeamIds: List<String>,
                           val seasonId: String
) : IUiScreenItem
