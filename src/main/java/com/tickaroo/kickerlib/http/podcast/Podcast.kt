/*
 * Holds one podcast entry read from XML attributes, plus an optional list of image variants, and
 * turns its two image slots into lists of (device type, URL, aspect ratio) triples. Both getters
 * build the same kind of default triple from a URL and its width and height. Only the first also
 * merges in the parsed variants.
 */
package com.tickaroo.kickerlib.http.podcast

import com.tickaroo.kickerlib.http.ImageDeviceType
import com.tickaroo.kickerlib.http.ImgVariant
import com.tickaroo.kickerlib.http.KHttpObject
import com.tickaroo.kickerlib.http.common.toImageVariants
import com.tickaroo.kickerlib.http.typeadapter.IFeedItem
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml
import org.threeten.bp.LocalDateTime

@Xml
data class Podcast(

        @Attribute val date : LocalDateTime?,

        @Attribute val duration : Int,

        @Attribute val teaser : String?,

        @Attribute val title: String?,


        @Attribute val imageModul : String?,

        @Attribute val imageModulWidth : Int,

        @Attribute val imageModulHeight : Int,


        @Attribute val imageModulTop : String?,

        @Attribute val imageModulTopWidth : Int,

        @Attribute val imageModulTopHeight : Int,


        @Attribute val type : Int,

        @Attribute val id : Long,

        @Attribute val url: String,

        @Element
        @Path(value = "imgVariants")
        val imgVariants : List<ImgVariant>?,

        @Attribute val dokId : Int?

) : KHttpObject, IFeedItem {

    /**
     * Builds a DEFAULT triple from imageModul when it is set. It then hands that triple, or null,
     * to toImageVariants together with imgVariants, which may itself be null.
     */
    fun getImageVariants(): List<Triple<ImageDeviceType, String, Double>> {

        // Falls Breite oder Höhe fehlen, wird mit ratio 1 gearbeitet
        val origin: Triple<ImageDeviceType, String, Double>? = imageModul?.let {
            // Example: width 1600 and height 900 give a ratio of 1.777.... A width or height of 0
            // or below, which is also the result when the attribute was missing, gives 1.0.
            var imageRatio = if (imageModulWidth > 0 && imageModulHeight > 0) {
                imageModulWidth.toDouble() / imageModulHeight.toDouble()
            } else {
                1.0
            }
            Triple(ImageDeviceType.DEFAULT, it, imageRatio)
        }

        return imgVariants.toImageVariants(origin)

    }

    fun getImageVariantsTop(): List<Triple<ImageDeviceType, String, Double>> {

        // Falls Breite oder Höhe fehlen, wird mit ratio 1 gearbeitet
        val origin: Triple<ImageDeviceType, String, Double>? = imageModulTop?.let {
            var imageRatio = if (imageModulTopWidth > 0 && imageModulTopHeight > 0) {
                imageModulTopWidth.toDouble() / imageModulTopHeight.toDouble()
            } else {
                1.0
            }
            Triple(ImageDeviceType.DEFAULT, it, imageRatio)
        }

        // Unlike getImageVariants, this ignores imgVariants. The list holds at most the single
        // top-image triple and is empty when imageModulTop is null.
        return listOfNotNull(origin)

    }

}
