package com.tickaroo.kickerlib.share.filter

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

/**
 * A group of share targets (e.g. the email apps) that get an intent of their own, filled with the
 * html text, instead of the plain text share.
 */
interface ShareFilter {

    /**
     * @return one share intent for each installed app of this filter
     */
    fun createIntentList(packageManager: PackageManager, title: String, htmlText: String, iconUri: Uri?, context: Context): List<Intent>

    /**
     * @return true if the app is served by this filter (so it is not offered a second time)
     */
    fun containsPackageName(packageName: String): Boolean
}
