/*
 * Holds one slideshow entry read from XML attributes and the nested imgVariants and images
 * elements, and derives non-null display strings and a combined image variant list from those raw
 * fields.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.kickerlib.http.common.toImageVariants
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml
import org.threeten.bp.LocalDateTime

@Xml
data class Slideshow(
    @Attribute var id: Long,
    @Attribute var date: LocalDateTime?,
    @Attribute var title: String?,
    @Attribute var header: String?,
    @Attribute var teaser: String?,
    @Attribute var imageModul: String?,
    @Attribute var imageModulWidth: Int?,
    @Attribute var imageModulHeight: Int?,
    @Attribute var imageText: String?,
    @Attribute var ressortTitle: String?,
    @Attribute var ressortId: Int?,
    @Attribute val liveblog: String?,
    @Element @Path("imgVariants") val imgVariants: List<ImgVariant>?,
    @Element(name = "image") @Path("images") var images: Image?,
    @Attribute override val advertorial: Boolean = false
) : KHttpObject, IAdvertorial {

    /**
     * This is computed once at construction, so later assignments to the title or header vars do
     * not change it.
     */
    val titleNotNull: String = title ?: header ?: ""

    // When the title is missing the header is shown as title, so it is not repeated here
    val headerNotNull: String = header?.takeIf { title != null } ?: ""
    val imageVariants: List<Triple<ImageDeviceType, String, Double>>
        get() {
            // This stays unassigned and imageModulVariant stays null when imageModul is null, so
            // only imgVariants feed the result.
            var moduleVariantScale: Double?
            val imageModulVariant = if (imageModul != null) {
                // The scale is width divided by height when both are positive, otherwise 1.0; e.g.
                // 800 by 450 gives about 1.78, while a missing or zero height gives 1.0 and never
                // divides by zero.
                moduleVariantScale = if ((imageModulWidth ?: 0) > 0 && (imageModulHeight ?: 0) > 0) {
                    imageModulWidth!!.toDouble().div(imageModulHeight!!)
                } else {
                    1.0
                }
                Triple(ImageDeviceType.DEFAULT, imageModul!!, moduleVariantScale)
            } else if (imageModul != null) {
                moduleVariantScale = if ((imageModulWidth ?: 0) > 0 && (imageModulHeight ?: 0) > 0) {
                    imageModulWidth!!.toDouble().div(imageModulHeight!!)
                } else {
                    1.0
                }
                Triple(ImageDeviceType.DEFAULT, imageModul!!, moduleVariantScale)
            } else {
                null
            }
            // The module image, when present, is handed to toImageVariants as a DEFAULT triple
            // alongside imgVariants.
            return imgVariants.toImageVariants(imageModulVariant)
        }
}
