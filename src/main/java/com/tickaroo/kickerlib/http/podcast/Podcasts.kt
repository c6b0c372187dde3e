package com.tickaroo.kickerlib.http.podcast

import com.tickaroo.kickerlib.http.ImageDeviceType
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * Wrapper for a list of podcasts together with the module image and the platform links.
 */
@Xml
data class Podcasts @JvmOverloads constructor(
        @Attribute
        val title: String?,

        @Attribute
        val header: String?,

        @Attribute
        val teaser: String?,

        @Attribute
        val imageModul: String?,

        @Attribute
        val imageModulWidth: Int,

        @Attribute
        val imageModulHeight: Int,

        @Attribute
        val spotifyUrl: String?,

        @Attribute
        val deezerUrl: String?,

        @Attribute
        val audioNowUrl: String?,

        @Attribute
        val iTunesUrl: String?,

        @Attribute
        val googleUrl: String?,

        @Attribute
        val tuneInUrl: String?,

        @Element
        val podcasts: List<Podcast>?) {

    /**
     * At most one default variant for the module image; the aspect ratio
     * falls back to 1 when the image size is unknown.
     */
    val imageVariants: List<Triple<ImageDeviceType, String, Double>>
        get() = listOfNotNull(imageModul?.let {
            // Ratio is width over height, so 1600 x 900 gives about 1.78. A zero side would yield
            // 0, infinity or NaN, and a negative side a negative ratio; the check prevents all of
            // these.
            Triple(ImageDeviceType.DEFAULT,
                    it, if (imageModulWidth > 0 && imageModulHeight > 0) {
                imageModulWidth.toDouble() / imageModulHeight.toDouble()
            } else {
                // The square fallback also applies when the size attributes were absent, since
                // they are then read as 0.
                1.0
            })
        })
}
