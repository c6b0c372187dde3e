/*
 * Immutable value for one match header entry: its minute, home or guest side, optional icon, scale
 * and action.
 */
package com.tickaroo.kickerlib.uiv6.model.match

import com.tickaroo.kickerlib.navigation.core.IAction

data class KUiMatchHeaderEvent(
    val id: String,
    val icon: Int?,
    val minute: Int,
    val isHomeEvent: Boolean,
    val type: Type,
    val scaleFactor: Float = 1.0f,
    val action: IAction? = null
) {
    enum class Type {
        BREAK, EVENT
    }
}
