/*
 * Parcelable settings shared by ad configurations, including keyword pairs.
 */
package com.tickaroo.kickerlib.core.advertisement.config

import android.os.Parcelable

interface AdConfig : Parcelable {

    var alias: String?
    var groupId: Int
    val keywords: Map<String, String>

    /**
     * Joins entries with '|' via each entry's toString.
     */
    fun keywordsAsString(): String {
        return keywords.entries.joinToString("|")
    }
}
