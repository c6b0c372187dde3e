/*
 * Fills a share intent for the Twitter app: the subject and URL become one space-separated text
 * extra, and an image is attached as a stream only if one is given.
 */
package com.tickaroo.kickerlib.share.filter.specific

import android.content.Intent
import android.net.Uri

class TwitterFilter : AppSpecificFilter {

    override fun getPackageName(): String {
        return "com.twitter.android"
    }

    override fun fillIntent(intent: Intent, subject: String, webUrl: String, imageUri : Uri?) {
        intent.putExtra(Intent.EXTRA_TEXT, "$subject $webUrl")
        imageUri?.let {
            intent.putExtra(Intent.EXTRA_STREAM, it)
        }
    }
}
