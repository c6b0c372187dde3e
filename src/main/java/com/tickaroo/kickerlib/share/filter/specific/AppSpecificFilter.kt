package com.tickaroo.kickerlib.share.filter.specific

import android.content.Intent
import android.net.Uri

/**
 * Implementations fill a share intent for one target app, identified by the package name they
 * return.
 */
interface AppSpecificFilter {

    /**
     * @return packageName of the app the Filter applies to
     */
    fun getPackageName(): String

    /**
     * Fills the intent
     *
     * @param intent  the intent to fill
     * @param subject the text to share
     * @param webUrl  the url appended to the subject
     * @param imageUri optional image to attach
     */
    fun fillIntent(intent: Intent, subject: String, webUrl: String, imageUri: Uri? = null)
}
