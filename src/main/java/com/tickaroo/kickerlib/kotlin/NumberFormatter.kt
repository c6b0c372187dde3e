/*
 * Shared German-style formatters grouping with '.' and separating decimals with ',', so 1234567.25
 * formats as 1.234.567 or, with two digits, 1.234.567,25.
 */
package com.tickaroo.kickerlib.kotlin

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

object NumberFormatter {
    private val otherSymbols = DecimalFormatSymbols(Locale.GERMANY)
            .apply {
                decimalSeparator = ','
                groupingSeparator = '.'
            }

    val bwin = DecimalFormat("###,###,##0", otherSymbols)
    val bwinTwoDigits = DecimalFormat("###,###,##0.00", otherSymbols)

    val germanFormat: NumberFormat = NumberFormat.getNumberInstance(Locale.GERMANY)
}
