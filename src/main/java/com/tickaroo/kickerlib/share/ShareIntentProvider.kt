package com.tickaroo.kickerlib.share

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.content.pm.PackageManager
import android.net.Uri
import com.tickaroo.kickerlib.share.filter.EmailFilter
import com.tickaroo.kickerlib.share.filter.ShareFilter
import com.tickaroo.kickerlib.share.filter.specific.AppSpecificFilter
import com.tickaroo.kickerlib.share.filter.specific.TwitterFilter
import com.tickaroo.kickerlib.share.filter.specific.WhatsappFilter

class ShareIntentProvider(val context: Context) {

  private val filters: MutableList<ShareFilter> = mutableListOf(EmailFilter())

  /**
   * Filters for apps that fill the share intent themselves with the shared data.
   */
  private val specificFilters: MutableList<AppSpecificFilter> =
      mutableListOf(TwitterFilter(), WhatsappFilter())

  companion object {

    /**
     * Creates a default android share chooser intent
     */
    fun createPlainShareIntent(
        title: String = "Teilen",
        subject: String?,
        text: String,
        imageUri: Uri? = null
    ): Intent {
      val share = Intent()
      share.action = Intent.ACTION_SEND
      share.putExtra(Intent.EXTRA_TEXT, text)
      // EXTRA_TITLE defaults to the text and is overwritten by the subject when one is given.
      share.putExtra(Intent.EXTRA_TITLE, text)
      if (subject != null) {
        share.putExtra(Intent.EXTRA_SUBJECT, subject)
        share.putExtra(Intent.EXTRA_TITLE, subject)
      }
      share.type = "text/plain"
      return Intent.createChooser(share, title)
    }
  }


  /**
   * Generates the share chooser intent based on the given text.
   * @param htmlText The html text used by the filtered share options
   * @param useTitleOnlyForEmail If the title should only be passed to the filtered share options and not to the other apps
   */
  fun generateShareChooserIntent(
      webUrl: String,
      title: String,
      htmlText: String,
      iconUri: Uri? = null,
      useTitleOnlyForEmail: Boolean = false
  ): Intent {
    val packageManager = context.packageManager

    val intents: ArrayList<Intent> = ArrayList()
    // Filtered intents are added first, so the first one becomes the chooser's target below.
    intents.addAll(getFilteredIntents(title, htmlText, iconUri, packageManager))
    // With useTitleOnlyForEmail set, an empty string goes in place of the title for the unfiltered
    // apps.
    intents.addAll(getSendIntentsWithoutFilters(if (useTitleOnlyForEmail) "" else title, webUrl, iconUri, packageManager))

    // create chooser
    val chooserIntent: Intent = Intent.createChooser(intents.removeAt(0), "Teilen")
    val listWithExtras = intents.map { LabeledIntent(it, null, 0, 0) }
    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, listWithExtras.toTypedArray())

    return chooserIntent
  }

  private fun getFilteredIntents(title: String,
                                 htmlText: String,
                                 iconUri: Uri?,
                                 packageManager: PackageManager): MutableList<Intent> {
    val filteredIntentList = mutableListOf<Intent>()
    // Filters run in list order and their intents are concatenated.
    filters.forEach { filter -> filteredIntentList.addAll(filter.createIntentList(packageManager, title, htmlText, iconUri, context)) }
    return filteredIntentList
  }

  private fun getSendIntentsWithoutFilters(title: String,
                                           webUrl: String,
                                           iconUri: Uri?,
                                           packageManager: PackageManager): MutableList<Intent> {
    val intentList = mutableListOf<Intent>()

    val sendIntent = Intent(Intent.ACTION_SEND)
    sendIntent.type = "text/plain"

    // get available share packages
    val resInfos = packageManager.queryIntentActivities(sendIntent, 0)

    // add remaining share packages
    if (resInfos.isNotEmpty()) {
      for (resInfo in resInfos) {
        val packageName: String = resInfo.activityInfo.packageName

        // don't duplicate already added package names
        if (!filters.any { filter -> filter.containsPackageName(packageName) }) {

          val intent = Intent(Intent.ACTION_SEND)
          intent.component = ComponentName(packageName, resInfo.activityInfo.name)
          intent.type = "text/plain"
          intent.setPackage(packageName)

          addTextBasedOnPackage(webUrl, title, packageName, intent, iconUri)

          // Label and icon come from the resolved activity, so the chooser shows each app as it
          // names itself.
          intentList.add(LabeledIntent(intent, packageName, resInfo.loadLabel(packageManager), resInfo.icon))
        }
      }
    }
    return intentList
  }

  private fun addTextBasedOnPackage(webUrl: String, title: String, packageName: String, share: Intent, iconUri: Uri?) {
    // The first specific filter whose package matches fills the intent alone, and the generic text
    // below is skipped.
    for (specificFilter in specificFilters) {
      if (specificFilter.getPackageName() == packageName) {
        specificFilter.fillIntent(share, title, webUrl, iconUri)
        return
      }
    }

    // A blank URL adds no suffix: title "Tor" with URL "abc" gives "Tor - abc", with a blank URL
    // just "Tor", with a blank title just "abc".
    val normalizedWebUrl = if (webUrl.isBlank()) null else if (title.isBlank()) webUrl else " - $webUrl"

    share.putExtra(Intent.EXTRA_TEXT, "$title${normalizedWebUrl ?: ""}")
  }

}
