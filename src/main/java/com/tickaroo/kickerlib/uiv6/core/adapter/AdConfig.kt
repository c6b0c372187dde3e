/*
 * Bundles the image loader, ref handler and two display flags used for ads, and provides a
 * Java-callable factory that fills each null argument from a shared no-op instance. The companion
 * holds emptyAdConfigV4Compat. Its image loader returns empty strings and null bitmaps and does
 * nothing on load calls. Its handler ignores every call and returns false from both boolean
 * methods. As a result, a config built from partial Java input never holds a null collaborator.
 */
package com.tickaroo.kickerlib.uiv6.core.adapter

import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.RemoteViews

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.navigation.core.IRefHandler

import kotlin.jvm.JvmStatic

/**
 * Diese Datenklasse fasst Implementierungen zusammen, welche für Werbung benötigt werden.
 */
data class AdConfig(
    val imageLoader: IImageLoader,
    val refHandler: IRefHandler,
    val mainView: Boolean = true,
    val useParallaxScrolling: Boolean = false
) {
    companion object {
        @JvmStatic
        fun getLegacyAdConfig(
            imageLoader: IImageLoader?,
            refHandler: IRefHandler?,
            mainView: Boolean?,
            useParallaxScrolling: Boolean?
        ): AdConfig {
            // Each argument falls back on its own. For example, getLegacyAdConfig(loader, null,
            // null, true) yields the given loader, the no-op handler, mainView true and
            // useParallaxScrolling true.
            return AdConfig(
                imageLoader ?: emptyAdConfigV4Compat.imageLoader,
                refHandler ?: emptyAdConfigV4Compat.refHandler,
                mainView ?: emptyAdConfigV4Compat.mainView,
                useParallaxScrolling ?: emptyAdConfigV4Compat.useParallaxScrolling
            )
        }

        /**
         * Shared fallback instance whose last two arguments, true and false, match the constructor
         * defaults for mainView and useParallaxScrolling.
         */
        @JvmStatic
        val emptyAdConfigV4Compat = AdConfig(
            object: IImageLoader {
                // Every string property of this loader returns an empty string, so any URL a
                // caller builds from these parts lacks its base values.
                override val LOG_TAG: String
                    get() = ""
                override val resolutionIdentifier: String
                    get() = ""
                override val baseImageProxyUrl: String
                    get() = ""
                override val baseUserIconPrefix: String
                    get() = ""
                override val baseUserIconSuffix: String
                    get() = ""
                override val forceDarkModeTeamLogoUrl: String
                    get() = ""
                override val forceDarkModeLeagueLogoUrl: String
                    get() = ""

                // Both logo base URL methods ignore the context and return an empty string.
                override fun baseLeagueLogoUrl(context: Context): String {
                    return ""
                }

                override fun baseTeamLogoUrl(context: Context): String {
                    return ""
                }

                // All three loadImage overloads do nothing, so the target view or notification
                // keeps what it already shows and no placeholder is applied.
                override fun loadImage(
                    imageView: ImageView,
                    url: String?,
                    filter: IImageLoader.Filter,
                    placeholderRes: Int,
                    widthInPx: Int?,
                    heightInPx: Int?,
                    resizeImage: Boolean
                ) {
                }

                override fun loadImage(
                    context: Context,
                    remoteViews: RemoteViews,
                    viewId: Int,
                    notificationId: Int,
                    notification: Notification,
                    url: String?,
                    filter: IImageLoader.Filter,
                    widthInPx: Int?,
                    heightInPx: Int?
                ) {
                }

                override fun loadImage(
                    context: Context,
                    target: IImageLoader.ITarget,
                    url: String?,
                    imageView: ImageView?,
                    placeholderRes: Int?
                ) {
                }

                // Synchronous variant that never loads anything.
                override fun loadImageSynchron(
                    context: Context,
                    url: String?,
                    filter: IImageLoader.Filter,
                    widthInPx: Int?,
                    heightInPx: Int?
                ): Bitmap? {
                    // Callers must cope with a null bitmap because this loader never produces an
                    // image.
                    return null
                }

                // Logo loads are no-ops as well, so neither the placeholder nor onErrorVisibility
                // is ever applied to the view.
                override fun loadLeagueLogo(
                    imageView: ImageView,
                    seasonId: String?,
                    leagueId: String?,
                    placeholder: Int,
                    onErrorVisibility: Int
                ) {
                }

                override fun loadTeamLogo(
                    imageView: ImageView,
                    seasonId: String?,
                    teamId: String?,
                    placeholder: Int,
                    onErrorVisibility: Int,
                    forceDarkMode: Boolean
                ) {
                }

                override fun loadTeamLogo(
                    context: Context,
                    remoteViews: RemoteViews,
                    viewId: Int,
                    notificationId: Int,
                    notification: Notification,
                    seasonId: String?,
                    teamId: String?
                ) {
                }

                // Returns no bitmap, whatever seasonId, teamId or forceDarkMode are passed.
                override fun loadTeamLogoSynchron(
                    context: Context,
                    seasonId: String?,
                    teamId: String?,
                    forceDarkMode: Boolean
                ): Bitmap? {
                    return null
                }
            },
            object: IRefHandler {
                // Returns false for every URL without opening anything.
                override fun openUrlExternally(url: String): Boolean {
                    return false
                }

                // Actions, refs and plain URLs passed to this handler are silently dropped.
                override fun handleAction(action: IAction) {
                }

                override fun handleRef(ref: IRef) {
                }

                // Returns false for every text-link URL.
                override fun handleTextLinksUrl(url: String): Boolean {
                    return false
                }

                override fun handleUrl(url: String) {
                }
            },
            true,
            false
        )
    }
}
