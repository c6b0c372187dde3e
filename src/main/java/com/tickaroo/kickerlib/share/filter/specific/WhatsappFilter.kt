/*
 * Fills a share intent for WhatsApp with the subject and URL as one space-separated text extra;
 * any image URI passed in is not attached.
 */
package com.tickaroo.kickerlib.share.filter.specific

import android.content.Intent
import android.net.Uri

class WhatsappFilter : AppSpecificFilter {

    override fun getPackageName(): String {
        return "com.whatsapp"
    }

    override fun fillIntent(intent: Intent, subject: String, webUrl: String, imageUri : Uri?) {
            intent.putExtra(Intent.EXTRA_TEXT, "$subject $webUrl")
    }
}
