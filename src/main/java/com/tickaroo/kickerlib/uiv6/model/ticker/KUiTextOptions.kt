/*
 * Groups text color, size and alignment; only the color may be null.
 */
package com.tickaroo.kickerlib.uiv6.model.ticker

data class KUiTextOptions(
    val textColor: String?,
    val textSize: Float,
    val textAlignment: Int)
