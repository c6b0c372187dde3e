/*
 * Builds share intents for email apps: one labeled ACTION_SEND intent per activity that answers a
 * mailto: SENDTO query, with the title as subject, the html rendered as styled body text and the
 * icon URI attached when given. Each call records those packages, so containsPackageName can tell
 * a caller which apps this filter already covers.
 */
package com.tickaroo.kickerlib.share.filter

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.Html

/**
 * Email apps: they get the title as subject and the html text as body.
 */
class EmailFilter : ShareFilter {

    private val packageNames = mutableSetOf<String>()

    override fun createIntentList(packageManager: PackageManager, title: String, htmlText: String, iconUri: Uri?, context: Context): List<Intent> {
        packageNames.clear()
        // SENDTO with a bare mailto: URI matches only mail handlers; each of them then gets a SEND
        // intent pinned to its own activity.
        val emailApps = packageManager.queryIntentActivities(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), 0)
        return emailApps.map { resInfo ->
            val packageName = resInfo.activityInfo.packageName
            packageNames.add(packageName)
            val intent = Intent(Intent.ACTION_SEND)
            intent.component = ComponentName(packageName, resInfo.activityInfo.name)
            intent.setPackage(packageName)
            intent.type = "text/html"
            intent.putExtra(Intent.EXTRA_SUBJECT, title)
            intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY))
            iconUri?.let { intent.putExtra(Intent.EXTRA_STREAM, it) }
            LabeledIntent(intent, packageName, resInfo.loadLabel(packageManager), resInfo.icon)
        }
    }

    override fun containsPackageName(packageName: String): Boolean = packageNames.contains(packageName)
}
