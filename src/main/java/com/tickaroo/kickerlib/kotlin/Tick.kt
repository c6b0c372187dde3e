package com.tickaroo.kickerlib.kotlin

import kotlin.math.ceil
import timber.log.Timber

/**
 * Debug tool for measuring and logging the elapsed time of different part of the program.
 * Use Tick.log("tag") in your code to register a time measurement; the elapsed time is printed with
 * the Timber logger.
 */
object Tick {

    /**
     * log10(Long.MAX_VALUE) is about 18.96, so numbers are padded to 19 characters.
     */
    private val longLength = ceil(Math.log10(Long.MAX_VALUE.toDouble())).toInt()
    private val stringFormat = "%${longLength}.1f"

    /**
     * 30 blanks, the width of the " …ms elapsed" column.
     */
    private val gap = " ".repeat(longLength + 11)

    private val tickMap = LinkedHashMap<String, Long>()
    private val firstTickMap = LinkedHashMap<String, Long>()

    @JvmStatic
    @JvmOverloads
    fun log(tag: String = "default", message: String? = null, reset: Boolean = false) {
        val paddedTag = "%-20s".format(tag.take(20))
        // A difference of 25 units divided by 10.0 prints as 2.5ms.
        val currentTick: Long = System.nanoTime() / 100_000 // in units of 0.1 ms
        if (reset) {
            tickMap.remove(tag)
            firstTickMap.remove(tag)
        }
        // put returns the previous tick, so the first call for a tag prints blanks instead of an
        // elapsed time.
        val timeElapsed: String? = tickMap.put(tag, currentTick)?.let {
            " ${stringFormat.format((currentTick - it) / 10.0)}ms elapsed"
        }
        val timeTotal: String? = firstTickMap[tag]?.let {
            " ${stringFormat.format((currentTick - it) / 10.0)}ms total"
        }

        Timber.d("$paddedTag${timeElapsed ?: gap}${timeTotal ?: gap}${message?.let { ", $it" } ?: ""}")

        // The first tick is stored after logging, so totals appear from the second call on. reset
        // clears both maps.
        if (firstTickMap[tag] == null) {
            firstTickMap[tag] = currentTick
        }
    }
}
