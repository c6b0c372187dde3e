/*
 * Holds one video entry read from XML and derives the image candidates to show for it. Every
 * scalar is an XML attribute, match is a child element, and imgVariants are collected from
 * imgVariant children under an imgVariants wrapper. getImageVariants picks one fallback image from
 * the preview or modul attributes, computes its width-to-height ratio, and hands that together
 * with imgVariants to toImageVariants.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.kickerlib.http.common.toImageVariants
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml
import org.threeten.bp.LocalDateTime

/**
 * date and title are non-null, so a Video can only be built once both are known. advertorial
 * defaults to false and supplies the IAdvertorial property.
 */
@Xml
data class Video(@param:Attribute val id: Long,
                 @param:Attribute val date: LocalDateTime,
                 @param:Attribute val title: String,
                 @param:Attribute val teaser: String?,
                 @param:Attribute val imageModul: String?,
                 @param:Attribute val imagePreview: String?,
                 @param:Attribute val imageModulWidth: Int,
                 @param:Attribute val imageModulHeight: Int,
                 @param:Attribute val imageWidth: Int,
                 @param:Attribute val imageHeight: Int,
                 @param:Attribute val imageTeamNews: String?,
                 @param:Attribute val width: Int,
                 @param:Attribute val height: Int,
                 @param:Attribute val typId: Int,
                 @param:Attribute val typName: String?,
                 @param:Attribute val ressortId: Int,
                 @param:Attribute val ressortTitle: String?,
                 @param:Attribute val hlsUrl: String?,
                 @param:Attribute val url: String?,
                 @param:Attribute val categoryName: String?,
                 @param:Attribute val leagueId: Int,
                 @param:Attribute val topic: String?,
                 @param:Attribute val adsAllowed: Boolean,
                 @param:Attribute val addPar: String?,
                 @param:Attribute("prerollAlias") val prerollAlias: String?,
                 @param:Attribute val webPlayer: String?,
                 @param:Attribute val liveblog: String?,
                 @param:Attribute val duration: Int?,
                 @param:Element val match: Match?,
                 @param:Element
                 @param:Path("imgVariants")
                 val imgVariants: List<ImgVariant>?,
                 @param:Attribute("livestream")
                 val livestream: Boolean?,
                 @param:Attribute("adKeywords")
                 val adKeywords: String?,
                 @param:Attribute("advertorial")
                 override val advertorial: Boolean = false) : KHttpObject, IAdvertorial {

    // The preview image wins whenever imagePreview is set, even if its size is unknown and the
    // modul image has a valid size. For example, imageWidth 1280 and imageHeight 720 give 1280.0 /
    // 720.0 ≈ 1.778. If either value is 0 or negative, the ratio falls back to 1.0, which also
    // keeps it finite.
    fun getImageVariants(): List<Triple<ImageDeviceType, String, Double>> {

        val urlAndRatio = when {
            imagePreview != null -> {
                val ratio = if (imageWidth > 0 && imageHeight > 0) {
                    imageWidth.toDouble() / imageHeight.toDouble()
                } else {
                    1.0
                }
                Triple(ImageDeviceType.DEFAULT, imagePreview, ratio)
            }
            // Consulted only when imagePreview is null, and it uses the modul dimensions, not
            // imageWidth and imageHeight.
            imageModul != null -> {
                val ratio = if (imageModulWidth > 0 && imageModulHeight > 0) {
                    imageModulWidth.toDouble() / imageModulHeight.toDouble()
                } else {
                    1.0
                }
                Triple(ImageDeviceType.DEFAULT, imageModul, ratio)
            }
            else -> null
        }

        // urlAndRatio is null when neither image attribute is set. It is passed to toImageVariants
        // unchanged, as is a null imgVariants.
        return imgVariants.toImageVariants(urlAndRatio)
    }
}
