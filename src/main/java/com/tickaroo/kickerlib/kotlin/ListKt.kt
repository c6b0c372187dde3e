/*
 * Regroups a list by index modulo rows: with rows 2, [a, b, c, d, e] becomes [a, c, e, b, d].
 */
package com.tickaroo.kickerlib.kotlin

fun <E> List<E>.switchGridOrientation(rows: Int): List<E> {
    val transposedList = arrayListOf<E>()
    for (i in 0..rows-1) {
        transposedList.addAll(filterIndexed { index, _ -> index % rows == i })
    }
    return transposedList.toList()
}
