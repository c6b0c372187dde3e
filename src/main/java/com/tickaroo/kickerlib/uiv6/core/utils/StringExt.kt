package com.tickaroo.kickerlib.uiv6.core.utils

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import com.tickaroo.kickerlib.uiv6.common.R
import com.tickaroo.kickerlib.uiv6.core.spans.CustomTypefaceSpan
import com.tickaroo.kickerlib.uiv6.core.spans.IconPaddinSpan
import com.tickaroo.kickerlib.uiv6.resources.IconFontIcon
import com.tickaroo.kickerlib.uiv6.resources.toString
import java.net.MalformedURLException
import java.net.URL
import timber.log.Timber

val countryRegexReplacePattern = "[()]".toRegex()

/**
 * For live css we use hashtags to differentiate the clients
 * android, android+dark, etc.
 * For matching hosts the stored consent string is attached to the url.
 */
fun String.addWebViewHashTag(context: Context, showAds: Boolean): String {
    // Drops any platform hashtags already present so that only the one built below is appended.
    val removedHashes = replace("#androidadfree", "")
        .replace("#android", "")
        .replace("#iphoneadfree", "")
        .replace("#iphone", "")
    val darkMode = context.isDarkModeEnabled()
    val darkStr = if (darkMode) "dark" else ""
    // Examples: ads, tablet, dark mode gives "#androiddarkuniversal"; ad-free, phone, light mode
    // gives "#androidadfree".
    val hashTag = if (showAds) {
        if (ViewStyleHelper.getInstance().isTablet) "#android${darkStr}universal" else "#android$darkStr"
    } else {
        if (ViewStyleHelper.getInstance().isTablet) "#android${darkStr}universaladfree" else "#android${darkStr}adfree"
    }

    // An unparseable URL is logged and still gets the hashtag, just without a consent string.
    return try {
        val url = URL(this)
        // This is a substring match on the host, so any host containing this text also gets the
        // consent string.
        if (url.host.contains("matchday.example")) {
            val key = "CMConsent_ConsentString"
            val preferencesValue = PreferenceManager.getDefaultSharedPreferences(context).getString(key, null)
            // With no stored consent string, only the hashtag is appended.
            if (preferencesValue != null) {
                "$removedHashes$hashTag/cmpimport=$preferencesValue"
            } else {
                "$removedHashes$hashTag"
            }
        } else {
            "$removedHashes$hashTag"
        }
    } catch (e: MalformedURLException) {
        Timber.e("cannot attach consent string, malformed url: $this")
        "$removedHashes$hashTag"
    }
}

fun buildTitleWithSmallerSubtitle(context: Context, title: String?, subTitle: String?, split: String = ", "): CharSequence? {
    return if (title != null && title.isNotBlank() && subTitle != null && subTitle.isNotBlank()) {
        // The styled range starts one character after the title. Example: title "Bayern", subtitle
        // "Munich" gives "Bayern, Munich", and the span covers index 7 (the space) to 14.
        val builder = SpannableStringBuilder("$title$split$subTitle")
        // change color and size of subtitle
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.k_text_subheadline)), title.length + 1, builder.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        builder.setSpan(RelativeSizeSpan(0.9f), title.length + 1, builder.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        builder
    } else if (title != null && title.isNotBlank()) {
        title
    } else if (subTitle != null && subTitle.isNotBlank()) {
        subTitle
    } else {
        // Both parts null or blank.
        null
    }
}

/**
 * check if the content is a mailadress and add mailto if needed
 * otherwise return the original string
 */
fun String.addMailtoIfNeeded(): String {
    // Needs exactly one '@': "a@b@c" and "" stay unchanged. Strings already starting with
    // "mailto:" are never prefixed twice.
    val prefix = if (!startsWith("mailto:") && split('@').size == 2) "mailto:" else ""
    return prefix + this
}

/**
 * Adds a dropdown arrow icon to a character sequence that can be used to indicate
 * the visibility of a CollapsibleContentView's content.
 *
 * @param visible If the returned [CharSequence] should contain the dropdown icon.
 * @param iconColor The color to use for the icon.
 */
fun CharSequence.addDropDown(context: Context, visible: Boolean, iconColor: Int? = ViewStyleHelper.getInstance().iconFontColor): CharSequence {
    return if (visible) {
        // Without an icon typeface the receiver is returned unchanged through the trailing elvis.
        ViewStyleHelper.getInstance().typefaceIcon?.let {
            val spannable = SpannableString("$this${IconFontIcon.THIRDQUADSKIP.toString(context)}${IconFontIcon.DropDown.toString(context)}")
            // These spans cover only the last character of the string. The skip character before
            // it keeps the text's own typeface.
            spannable.setSpan(CustomTypefaceSpan("", it), spannable.length - 1, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(IconPaddinSpan(), spannable.length - 1, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // A null color leaves the icon in the surrounding text color.
            iconColor?.let { colorId ->
                spannable.setSpan(ForegroundColorSpan(colorId), spannable.length - 1, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            spannable
        }
    } else {
        this
    } ?: this
}
