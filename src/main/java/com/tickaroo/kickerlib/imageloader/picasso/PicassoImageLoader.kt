package com.tickaroo.kickerlib.imageloader.picasso

import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.RemoteViews
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.squareup.picasso.Target
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.imageloader.core.IImageLoader.Filter
import com.tickaroo.kickerlib.imageloader.core.IImageLoader.ITarget
import java.io.IOException
import timber.log.Timber

/**
 * The context is a plain constructor parameter, not a property, so it is used only to read
 * resource strings while the instance is built and is not kept afterwards.
 */
class PicassoImageLoader(
    context: Context,
    override val resolutionIdentifier: String = "xxxhdpi",
    private val picasso: Picasso
) : IImageLoader {

    override val LOG_TAG: String = "ImageLoading (Picasso)"

    /**
     * This URL and the user-icon prefix and suffix below are read once, so they stay fixed for the
     * lifetime of the instance.
     */
    override val baseImageProxyUrl: String = context.resources.getString(R.string.base_feed_images_proxy)

    override val baseUserIconPrefix: String = context.resources.getString(R.string.base_feed_userIcon_prefix)

    override val baseUserIconSuffix: String = context.resources.getString(R.string.base_feed_userIcon_suffix)

    /**
     * Unlike the properties above, this reads the resource on every call, from the context passed
     * in.
     */
    override fun baseTeamLogoUrl(context: Context): String {
        return context.resources.getString(R.string.base_feed_teamlogo)
    }

    override fun baseLeagueLogoUrl(context: Context): String {
        return context.resources.getString(R.string.base_feed_leagueLogo)
    }

    /**
     * The force-dark-mode URLs are also read once at construction.
     */
    override val forceDarkModeTeamLogoUrl = context.resources.getString(R.string.force_darkmode_feed_teamlogo)

    override val forceDarkModeLeagueLogoUrl = context.resources.getString(R.string.force_darkmode_feed_leagueLogo)

    override fun loadImage(
        imageView: ImageView,
        url: String?,
        filter: Filter,
        placeholderRes: Int,
        widthInPx: Int?,
        heightInPx: Int?,
        resizeImage: Boolean
    ) {
        // A null result means the URL was missing or blank; getRequestCreator has then already
        // shown the placeholder, so no request is started.
        val requestCreator: RequestCreator? =
            getRequestCreator(imageView, url, filter, placeholderRes, widthInPx, heightInPx, resizeImage)

        requestCreator?.into(imageView)
    }

    override fun loadImage(
        context: Context,
        remoteViews: RemoteViews,
        viewId: Int,
        notificationId: Int,
        notification: Notification,
        url: String?,
        filter: Filter,
        widthInPx: Int?,
        heightInPx: Int?
    ) {
        // For notifications no placeholder, error image or tag is set. A null URL skips the load,
        // so the RemoteViews keep whatever they showed before.
        getRequestUrl(
            context,
            url,
            filter,
            widthInPx,
            heightInPx
        )?.let {
            picasso.load(it)
                .into(remoteViews, viewId, notificationId, notification)
        }
    }

    /**
     * Picasso's get() blocks until the bitmap arrives and refuses to run on the main thread. A
     * network or decode failure surfaces as the IOException declared here.
     */
    @Throws(IOException::class)
    override fun loadImageSynchron(
        context: Context,
        url: String?,
        filter: Filter,
        widthInPx: Int?,
        heightInPx: Int?
    ): Bitmap? {
        val requestUrl = getRequestUrl(context, url, filter, widthInPx, heightInPx)

        if (requestUrl != null) {
            return picasso.load(requestUrl)
                .tag(REQUEST_TAG)
                .get()
        }
        // Reached only when no request URL could be built, so no request is made.
        return null
    }

    /**
     * Always requests with IDENTITYFILTER and no size, whatever the caller needs. Results reach
     * the ITarget only through the adapter built below.
     */
    override fun loadImage(context: Context, target: ITarget, url: String?, imageView: ImageView?, placeholderRes: Int?) {
        if (url.isNullOrBlank()) {
            Timber.v("$LOG_TAG -> no url specified!")
            return
        }

        // we can use another context ( e.g. activityContext) in comp. to applicationContext
        val tmpContext: Context = imageView?.context ?: context

        val requestUrl = getRequestUrl(
            tmpContext,
            url,
            Filter.IDENTITYFILTER,
            null,
            null
        )

        requestUrl?.let {
            Timber.v("$LOG_TAG -> load into target with url = $requestUrl started")

            // Picasso keeps its Target only weakly, so this anonymous adapter has to be strongly
            // referenced elsewhere or it may be collected before any callback fires.
            val picassoTarget = object : Target {
                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                    Timber.v("$LOG_TAG -> onPrepareLoad: url = $requestUrl")
                    target.onPrepareLoad(placeHolderDrawable)
                }

                override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom?) {
                    Timber.v("$LOG_TAG -> onBitmapLoaded: url = $requestUrl")
                    target.onBitmapLoaded(bitmap)
                    // Removing the adapter after delivery keeps the static list from growing.
                    // onPrepareLoad does not remove it, because a result is still to come.
                    targets.remove(this)
                }

                override fun onBitmapFailed(errorDrawable: Drawable?) {
                    Timber.v("$LOG_TAG -> onBitmapFailed: url = $requestUrl")
                    target.onBitmapFailed(errorDrawable)
                    targets.remove(this)
                }
            }
            // The adapter is added before into() is called because a memory-cache hit can call
            // onBitmapLoaded during into() itself. Adding it first ensures remove runs after add.
            targets.add(picassoTarget)
            picasso.load(requestUrl)
                .tag(REQUEST_TAG)
                .into(picassoTarget)
        }
    }

    /**
     * Loads the league logo into the given imageview. Shows the placeholder if leagueId or seasonId is missing.
     *
     * @param imageView          ImageView to use
     * @param seasonId           seasonId
     * @param leagueId           id of the league
     * @param placeholder        placeholder res id
     */
    override fun loadLeagueLogo(
        imageView: ImageView,
        seasonId: String?,
        leagueId: String?,
        placeholder: Int,
        onErrorVisibility: Int
    ) {

        // Only null is rejected for leagueId, so an empty leagueId still goes on to URL building.
        // For seasonId, null, empty and whitespace-only values all show the placeholder.
        if (leagueId == null || seasonId.isNullOrBlank()) {
            showErrorPlaceholder(imageView, placeholder)
            return
        }

        val context = imageView.context
        // The "xl_" prefix is passed on for the league logo URL.
        val requestUrl = getLeagueLogoRequestUrl(context, "xl_", seasonId, leagueId)
        loadLogo(requestUrl, imageView, placeholder, onErrorVisibility)
    }

    /**
     * Loads the team logo into the given imageview. Shows the placeholder if teamId or seasonId is missing.
     */
    override fun loadTeamLogo(
        imageView: ImageView,
        seasonId: String?,
        teamId: String?,
        placeholder: Int,
        onErrorVisibility: Int,
        forceDarkMode: Boolean
    ) {
        // Same guard as the league logo: a null teamId or a blank seasonId shows the placeholder
        // without loading anything.
        if (teamId == null || seasonId.isNullOrBlank()) {
            showErrorPlaceholder(imageView, placeholder)
            return
        }

        val context = imageView.context
        val requestUrl = getTeamLogoRequestUrl(context, "xl_", seasonId, teamId, forceDarkMode)
        loadLogo(requestUrl, imageView, placeholder, onErrorVisibility)
    }

    /**
     * The notification variant returns without touching the RemoteViews when ids are missing. It
     * does not pass forceDarkMode, so it gets the builder's default.
     */
    override fun loadTeamLogo(
        context: Context,
        remoteViews: RemoteViews,
        viewId: Int,
        notificationId: Int,
        notification: Notification,
        seasonId: String?,
        teamId: String?
    ) {
        if (teamId == null || seasonId.isNullOrBlank()) {
            return
        }

        val requestUrl = getTeamLogoRequestUrl(context, "xl_", seasonId, teamId)
        picasso.load(requestUrl)
            .tag(REQUEST_TAG)
            .into(remoteViews, viewId, notificationId, notification)

        Timber.v("$LOG_TAG -> url=$requestUrl")
    }

    @Throws(IOException::class)
    override fun loadTeamLogoSynchron(
        context: Context,
        seasonId: String?,
        teamId: String?,
        forceDarkMode : Boolean
    ): Bitmap? {
        // Only teamId is checked here, so a null or blank seasonId still reaches the URL builder
        // and then a blocking get().
        if (teamId == null) {
            return null
        }

        val requestUrl = getTeamLogoRequestUrl(context, "xl_", seasonId, teamId, forceDarkMode)
        return picasso.load(requestUrl)
            .tag(REQUEST_TAG)
            .get()
    }

    /**
     * Shared by both logo loaders. On success the view is made VISIBLE again, which undoes an
     * earlier onErrorVisibility. On failure the error image is set and the caller's visibility is
     * applied.
     */
    private fun loadLogo(requestUrl: String, imageView: ImageView, placeholder: Int, onErrorVisibility: Int) {
        if (!requestUrl.isBlank()) {
            picasso.load(requestUrl)
                .placeholder(placeholder)
                .error(placeholder)
                .tag(REQUEST_TAG)
                .into(imageView, object : Callback.EmptyCallback() {
                    override fun onSuccess() {
                        imageView.visibility = View.VISIBLE
                    }

                    override fun onError() {
                        imageView.visibility = onErrorVisibility
                    }
                })

            Timber.v("$LOG_TAG -> url = $requestUrl")
        } else {
            // A blank URL never reaches Picasso, so the placeholder and the error visibility are
            // applied right away.
            showErrorPlaceholder(imageView, placeholder)
            imageView.visibility = onErrorVisibility
        }
    }

    /**
     * Builds the request with placeholder and error image. If resize is set and the view already
     * has a size, the image is resized to the view's size.
     */
    private fun getRequestCreator(
        imageView: ImageView,
        url: String?,
        filter: Filter,
        placeholderRes: Int,
        widthInPx: Int?,
        heightInPx: Int?,
        resize: Boolean
    ): RequestCreator? {
        // The view's own context is used here, rather than one passed in by the caller.
        val context = imageView.context

        val requestUrl = getRequestUrl(
            context,
            url,
            filter,
            widthInPx,
            heightInPx
        )

        if (requestUrl.isNullOrBlank()) {
            showErrorPlaceholder(imageView, placeholderRes)

            return null
        } else {
            val requestCreator: RequestCreator = picasso.load(requestUrl)
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .tag(REQUEST_TAG)

            // Before layout the view reports a width and height of 0, so no resize is applied and
            // the image loads at full size. After layout, for example a 200×100 view, the request
            // is resized to 200×100.
            if (resize && imageView.width > 0 && imageView.height > 0) {
                requestCreator.resize(imageView.width, imageView.height)
            }

            return requestCreator
        }
    }

    companion object {
        /**
         * Held in the companion, so every loader instance shares it. An entry leaves the list only
         * through onBitmapLoaded or onBitmapFailed.
         */
        private val targets = ArrayList<Target>()
        /**
         * Groups requests under one tag, which Picasso's tag-based pause, resume and cancel calls
         * act on.
         */
        const val REQUEST_TAG = "PicassoImageLoaderTag"
    }
}
