/*
 * Holds one team in a KUiTransfer's teams list; name, id and teamRef may be null, but both flags
 * must be given.
 */
package com.tickaroo.kickerlib.uiv6.model.transfer

import com.tickaroo.kickerlib.navigation.core.IRef

data class KUiTransferTeam(
        val teamName: CharSequence?,
        val teamId: String?,
        val teamRef: IRef?,
        val isOld: Boolean,
        val showKlodeckel : Boolean
)
