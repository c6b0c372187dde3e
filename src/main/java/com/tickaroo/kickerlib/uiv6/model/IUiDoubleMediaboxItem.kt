/*
 * Interface for a double mediabox list item: a title, an optional header, optional image variants
 * and a navigation ref, plus a default content check.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.navigation.core.IRef

interface IUiDoubleMediaboxItem {
    val title: CharSequence
    val header: CharSequence?
    val imageVariants: List<Triple<KUiImageDeviceType, String, Double>>?
    val ref: IRef

    /**
     * Compares title and header by plain text. Image variants are matched by index over
     * otherItem's list. A null list on otherItem passes this check. Refs match when they are of
     * the same class.
     */
    fun areContentsTheSame(otherItem: IUiDoubleMediaboxItem): Boolean {
        return otherItem.title.toString() == title.toString()
                && otherItem.header?.toString() == header?.toString()
                && otherItem.imageVariants?.mapIndexed { index, triple ->
                    imageVariants?.getOrNull(index) != triple
                }?.none { it } != false
                && otherItem.ref.javaClass == ref.javaClass
    }
}
