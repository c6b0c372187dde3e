/*
 * Builds image request URLs and declares the loading contract for image views, notification
 * RemoteViews, callback targets and blocking bitmap fetches. Implementers supply the base URLs,
 * log tag, resolution identifier and the abstract load methods, and the default methods here turn
 * those into URLs. getRequestUrl rewrites a raw or relative URL into a proxy or derivates-host
 * URL. requestUrlForBandwidth can then swap the quality token of a derivates URL to match a
 * bandwidth class. The many loadImage, loadTeamLogo and loadImageSynchron overloads fill in
 * defaults and forward to one abstract variant per target kind.
 */
package com.tickaroo.kickerlib.imageloader.core

import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.RemoteViews

import androidx.core.content.ContextCompat

import java.io.IOException
import java.net.URI

import timber.log.Timber

interface IImageLoader {
    /**
     * Each constant's value is placed verbatim as a path segment of the proxy URL built in
     * getRequestUrl; NONE contributes the literal text "null".
     */
    enum class Filter(val value: String) {
        NONE("null"),
        THUMBNAILATORCROPRESIZECENTERFILLFILTER("ThumbnailatorCropResizeCenterFillFilter"),
        THUMBNAILATORASPECTRESIZEFILTER("ThumbnailatorAspectResizeFilter"),
        THUMBNAILATORASPECTFITFILTER("ThumbnailatorAspectFitFilter"),
        SVGTOBUFFEREDIMAGEGENERATOR("SvgToBufferedImageGenerator"),
        HQXFILTER("HqxFilter"),
        THUMBNAILATORCROPRESIZEFACEDETECTFILTER("ThumbnailatorCropResizeFaceDetectFilter"),
        IDENTITYFILTER("IdentityFilter")
    }

    companion object {
        const val KEY_SHOW_IMAGE_QUALITY_OVERLAY = "showImageQualityOverlay"
    }

    fun baseTeamLogoUrl(context: Context): String

    fun baseLeagueLogoUrl(context: Context): String

    val baseImageProxyUrl: String

    val baseUserIconPrefix: String

    val baseUserIconSuffix: String

    val forceDarkModeTeamLogoUrl: String

    val forceDarkModeLeagueLogoUrl: String

    /**
     * Prefixed to every verbose log line written by the default methods here.
     */
    val LOG_TAG: String

    /**
     * Forms the last part of the size segment in proxy URLs, after "normal-".
     */
    val resolutionIdentifier: String

    fun getTeamLogoRequestUrl(
        context: Context,
        displayType: String = "xl_",
        seasonId: String?,
        teamId: String,
        forceDarkMode: Boolean = false
    ): String {
        // A null season id becomes "0", and slashes become underscores so the season stays one
        // path segment; e.g. seasonId "12/3" and teamId "7" with the default display type give
        // base + "xl_/12_3/7". forceDarkMode swaps only the base URL.
        return (if (forceDarkMode) forceDarkModeTeamLogoUrl else baseTeamLogoUrl(context)) + displayType + "/" + (seasonId
                ?: "0").replace("/", "_") + "/" + teamId
    }

    fun getLeagueLogoRequestUrl(
        context: Context,
        displayType: String = "xl_",
        seasonId: String?,
        leagueId: String,
        forceDarkMode: Boolean = false
    ): String {
        // Same layout as the team logo URL, using the league base URLs and the league id.
        return (if (forceDarkMode) forceDarkModeLeagueLogoUrl else baseLeagueLogoUrl(context)) + displayType + "/" + (seasonId
                ?: "0").replace("/", "_") + "/" + leagueId
    }

    fun getRequestUrl(
        context: Context,
        url: String?,
        filter: Filter,
        widthInPx: Int?,
        heightInPx: Int?
    ): String? {
        // Null, empty or whitespace-only input yields null, so callers can treat it as no image.
        if (url == null || url.isBlank()) {
            Timber.v("$LOG_TAG -> no url specified!")
            return null
        }

        // Absolute URLs starting with "http" are kept unchanged, and a LEAGUEICONREQUEST prefix is
        // swapped for the league logo base. Any other input leaves this null and is routed through
        // the image proxy below.
        var modifiedUrl: String? = null
        if (url.startsWith("http")) {
            modifiedUrl = url
        } else if (url.startsWith("LEAGUEICONREQUEST")) {
            modifiedUrl = url.replace("LEAGUEICONREQUEST", baseLeagueLogoUrl(context))
        }

        var uri: URI?
        try {
            // Spaces are escaped first because URI rejects them; if parsing still fails, uri is
            // null and the proxy branch falls back to the default host and uses the raw input as
            // the path.
            uri = URI(url.replace(" ", "%20"))
        } catch (e: Exception) {
            uri = null
            Timber.v("$LOG_TAG -> url encoding failed for url = $url!")
        }

        // Google Maps urls are used as they are
        if (uri?.host == "maps.googleapis.com") {
            // This overrides whatever the earlier branches set, so such URLs come back as the
            // parsed form of the input.
            modifiedUrl = uri.toString()
        }

        if (modifiedUrl == null) {
            val domain = uri?.host?.replace(
                "www.",
                ""
            ) ?: "mediadb.newsportal.example"        // default host
            val rawPath = uri?.rawPath ?: url
            // the proxy url is built without the leading slash
            val imagePath = if (rawPath.startsWith("/")) rawPath.substring(1) else rawPath


            //ONLY FOR NATION IMAGES FROM MEDIADB
            //check if in path contains '/nationen/'/'%2fnationen%2f' ignore case
            if (domain == "mediadb.newsportal.example" && (rawPath.contains(
                    "/nationen/",
                    ignoreCase = true
                ) || rawPath.contains("%2fnationen%2f", ignoreCase = true))
            ) {
                // Nation images on the default host bypass the proxy and use the derivates fetch
                // endpoint with the original path appended; its q_auto token is what
                // requestUrlForBandwidth later replaces.
                modifiedUrl = "https://derivates.newsportal.example/image/fetch/q_auto,e_outline:1:50,co_00000033/http://$domain$rawPath"
            } else {
                // The size part joins the positive dimensions with "-" and always ends with
                // "normal-" plus the resolution identifier; e.g. width 100 and a null height give
                // "w100dp-normal-<id>", while null or non-positive sizes give just "normal-<id>".
                val paramString = StringBuilder("")
                if ((widthInPx ?: 0) > 0) {
                    paramString.append("w" + widthInPx + "dp")
                }
                if ((heightInPx ?: 0) > 0) {
                    if (paramString.isNotEmpty()) {
                        paramString.append("-")
                    }
                    paramString.append("h" + heightInPx + "dp")
                }
                if (paramString.isNotEmpty())
                    paramString.append("-")
                paramString.append("normal-$resolutionIdentifier")

                // E.g. "/img/a.jpg?v=2" with no host becomes baseImageProxyUrl + "/<default
                // host>/IdentityFilter/normal-<id>/img/a.jpg?v=2", with the raw query reattached
                // after the path.
                modifiedUrl =
                    "$baseImageProxyUrl/${domain}/${filter.value}/${paramString}/$imagePath"
                uri?.rawQuery?.run {
                    modifiedUrl = "$modifiedUrl?$this"
                }
            }
        }

        Timber.v("$LOG_TAG -> url = $modifiedUrl")

        return modifiedUrl
    }

    /**
     * Only URLs that start with the derivates host's upload or fetch endpoint, over http or https,
     * are rewritten; any other URL, or null, is returned as given.
     */
    fun requestUrlForBandwidth(
        requestUrl: String?,
        bandwidthClassOrder: Int,
        context: Context?
    ): String? {
        var adaptiveUrl = requestUrl
        val imageQualityOverlay = imageQualityOverlayText(context, bandwidthClassOrder)
        val isCloudinaryUrl = requestUrl
            ?.takeIf {
                it.startsWith("https://derivates.newsportal.example/image/upload") ||
                        it.startsWith("http://derivates.newsportal.example/image/upload") ||
                        it.startsWith("https://derivates.newsportal.example/image/fetch") ||
                        it.startsWith("http://derivates.newsportal.example/image/fetch")
            }

        isCloudinaryUrl?.let {
            // The last "q_auto" is replaced: GOOD and unmatched orders keep "q_auto", ECO and
            // ECO_TIMEOUT give "q_auto:eco", and LOW gives "q_auto:low". If the URL has no
            // "q_auto", replaceLast leaves it unchanged. The appended overlay text is whatever
            // imageQualityOverlayText returns.
            adaptiveUrl = it.replaceLast(
                oldValue = "q_auto",
                newValue = when {
                    bandwidthClassOrder == BandwidthIndicator.BandwidthClass.GOOD.order -> {
                        "q_auto" + imageQualityOverlay
                    }
                    bandwidthClassOrder == BandwidthIndicator.BandwidthClass.ECO
                        .order || bandwidthClassOrder == BandwidthIndicator.BandwidthClass.ECO_TIMEOUT.order -> {
                        "q_auto:eco" + imageQualityOverlay
                    }
                    bandwidthClassOrder == BandwidthIndicator.BandwidthClass.LOW
                        .order -> {
                        "q_auto:low" + imageQualityOverlay
                    }
                    else -> {
                        "q_auto" + imageQualityOverlay
                    }
                }
            )
        }
        adaptiveUrl?.let { Timber.v("$LOG_TAG -> adaptive url = $it") }
        return adaptiveUrl
    }

    /**
     * Splits the string around the last occurrence; e.g. "a/q_auto/b/q_auto" with "x" gives
     * "a/q_auto/b/x". If oldValue is absent, the receiver is returned unchanged.
     */
    private fun String.replaceLast(oldValue: String, newValue: String): String {
        val lastIndex = this.lastIndexOf(oldValue)
        if (lastIndex < 0) return this
        val prefix = this.substring(0, lastIndex)
        val suffix = this.substring(lastIndex + oldValue.length)
        return prefix + newValue + suffix
    }

    /**
     * Returns an empty string for every input, so the bandwidth rewrite appends nothing after the
     * quality token.
     */
    private fun imageQualityOverlayText(
        context: Context?,
        bandwidthClassOrder: Int
    ): String {
        return ""
    }

    /**
     * Resolves the resource with reference resolution on and chooses how to show it from the
     * resolved type: color values become a ColorDrawable, references go through
     * ContextCompat.getDrawable, and anything else goes to setImageResource. Any exception during
     * the lookup or while setting the image is printed, and the view is cleared to no drawable.
     */
    fun showErrorPlaceholder(view: ImageView, resId: Int) {
        try {
            val value = TypedValue()
            val context = view.context
            context.resources.getValue(resId, value, true)

            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                // In the case that the placeholder refers to an actual color.
                view.setImageDrawable(ColorDrawable(value.data))
            } else if (value.type == TypedValue.TYPE_REFERENCE) {
                // In the case that the placeholder is a reference to another resource
                view.setImageDrawable(ContextCompat.getDrawable(context, resId))
            } else {
                // Any other case, just use the resource ID
                view.setImageResource(resId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            view.setImageDrawable(null)
        }
    }

    /**
     * These overloads only fill in defaults and forward. Every ImageView path ends in the
     * seven-argument loadImage, with IDENTITYFILTER and R.color.transparent as the defaults.
     */
    fun loadImage(imageView: ImageView, url: String?) {
        loadImage(imageView, url, Filter.IDENTITYFILTER)
    }

    fun loadImage(imageView: ImageView, url: String?, placeholderRes: Int) {
        loadImage(imageView, url, Filter.IDENTITYFILTER, placeholderRes)
    }

    fun loadImage(
        imageView: ImageView,
        url: String?,
        placeholderRes: Int,
        resizeImage: Boolean
    ) {
        loadImage(imageView, url, Filter.IDENTITYFILTER, placeholderRes, null, null, resizeImage)
    }

    fun loadImage(imageView: ImageView, url: String?, filter: Filter) {
        loadImage(imageView, url, filter, R.color.transparent)
    }

    fun loadImage(
        imageView: ImageView,
        url: String?,
        filter: Filter,
        placeholderRes: Int
    ) {
        loadImage(imageView, url, filter, placeholderRes, null, null)
    }

    fun loadImage(
        imageView: ImageView,
        url: String?,
        filter: Filter,
        placeholderRes: Int,
        widthInPx: Int?,
        heightInPx: Int?
    ) {
        loadImage(imageView, url, filter, placeholderRes, widthInPx, heightInPx, false)
    }

    fun loadImage(imageView: ImageView, url: String?, widthInPx: Int?, heightInPx: Int?) {
        loadImage(imageView, url, Filter.IDENTITYFILTER, R.color.transparent, widthInPx, heightInPx)
    }

    /**
     * Abstract entry point that each implementer must provide; all of the ImageView convenience
     * overloads reach it.
     */
    fun loadImage(
        imageView: ImageView,
        url: String?,
        filter: Filter = Filter.IDENTITYFILTER,
        placeholderRes: Int = R.color.transparent,
        widthInPx: Int? = null,
        heightInPx: Int? = null,
        resizeImage: Boolean = false
    )

    /**
     * Forwards with a transparent placeholder and the default visible state on error.
     */
    fun loadLeagueLogo(imageView: ImageView, seasonId: String?, leagueId: String?) {
        loadLeagueLogo(imageView, seasonId, leagueId, R.color.transparent)
    }

    fun loadLeagueLogo(
        imageView: ImageView,
        seasonId: String?,
        leagueId: String?,
        placeholder: Int = R.color.transparent,
        onErrorVisibility: Int = View.VISIBLE
    )

    fun loadUserIcon(imageView: ImageView, userId: Long, defaultRes: Int) {
        // The URL is prefix, decimal user id and suffix joined together; e.g. userId 42 gives
        // prefix + "42" + suffix. defaultRes becomes the placeholder, with the identity filter.
        loadImage(imageView, "$baseUserIconPrefix$userId$baseUserIconSuffix", defaultRes)
    }

    fun loadTeamLogo(
        imageView: ImageView,
        seasonId: String?,
        teamId: String?,
        placeholder: Int = R.color.transparent,
        onErrorVisibility: Int = View.VISIBLE,
        forceDarkMode: Boolean = false
    )

    fun loadTeamLogo(
        imageView: ImageView,
        seasonId: String?,
        teamId: String?
    ) {
        loadTeamLogo(imageView, seasonId, teamId, R.color.transparent)
    }

    fun loadTeamLogo(
        context: Context,
        remoteViews: RemoteViews,
        viewId: Int,
        notificationId: Int,
        notification: Notification,
        seasonId: String?,
        teamId: String?
    )

    /**
     * The RemoteViews overloads forward to the nine-argument variant with IDENTITYFILTER. The
     * notification id and notification are passed along for the implementer to use.
     */
    fun loadImage(
        context: Context,
        remoteViews: RemoteViews,
        viewId: Int,
        notificationId: Int,
        notification: Notification,
        url: String?
    ) {
        loadImage(
            context,
            remoteViews,
            viewId,
            notificationId,
            notification,
            url,
            IImageLoader.Filter.IDENTITYFILTER
        )
    }

    fun loadImage(
        context: Context,
        remoteViews: RemoteViews,
        viewId: Int,
        notificationId: Int,
        notification: Notification,
        url: String? = null,
        filter: IImageLoader.Filter = IImageLoader.Filter.IDENTITYFILTER,
        widthInPx: Int? = null,
        heightInPx: Int? = null
    )

    fun loadImage(
        context: Context,
        remoteViews: RemoteViews,
        viewId: Int,
        notificationId: Int,
        notification: Notification,
        url: String?,
        widthInPx: Int?,
        heightInPx: Int?
    ) {
        loadImage(
            context,
            remoteViews,
            viewId,
            notificationId,
            notification,
            url,
            IImageLoader.Filter.IDENTITYFILTER,
            widthInPx,
            heightInPx
        )
    }

    fun loadImage(
        context: Context,
        target: ITarget,
        url: String? = null,
        imageView: ImageView? = null,
        placeholderRes: Int? = null
    )

    /**
     * Blocking variant that returns a Bitmap directly. It is declared to throw IOException, so
     * callers must handle that, and it may return null.
     */
    @Throws(IOException::class)
    fun loadImageSynchron(
        context: Context,
        url: String?,
        filter: Filter = Filter.IDENTITYFILTER,
        widthInPx: Int? = null,
        heightInPx: Int? = null
    ): Bitmap?

    @Throws(IOException::class)
    fun loadImageSynchron(context: Context, url: String?, filter: Filter): Bitmap? {
        return loadImageSynchron(context, url, filter, null, null)
    }

    @Throws(IOException::class)
    fun loadImageSynchron(context: Context, url: String?): Bitmap? {
        return loadImageSynchron(context, url, Filter.IDENTITYFILTER)
    }

    @Throws(IOException::class)
    fun loadTeamLogoSynchron(
        context: Context,
        seasonId: String? = "0",
        teamId: String?,
        forceDarkMode: Boolean = false
    ): Bitmap?

    interface ITarget {
        // Callback target for loads without an ImageView: it receives the placeholder before
        // loading, the error drawable on failure, or the bitmap on success.
        fun onBitmapFailed(errorDrawable: Drawable?)
        fun onPrepareLoad(placeHolderDrawable: Drawable?)
        fun onBitmapLoaded(bitmap: Bitmap?)
    }

    /**
     * A null bitmap, or one exactly 1x1 pixel, counts as invalid; any other size, even 1x2,
     * passes.
     */
    fun isInvalidBitmap(bitmap: Bitmap?): Boolean {
        return bitmap == null || (bitmap.width == 1 && bitmap.height == 1)
    }

}
