/*
 * Holds one social media post mapped from a "socialmedia" XML element and derives display values
 * from it. The values are the platform flags, an Instagram media id taken from the link, and a
 * link/text pair split out of the post text. Derived values are recomputed on every access and
 * nothing is cached.
 */
package com.tickaroo.kickerlib.http.socialmedia

import com.tickaroo.kickerlib.http.KHttpObject
import com.tickaroo.kickerlib.http.Player
import com.tickaroo.kickerlib.http.Team
import com.tickaroo.kickerlib.http.typeadapter.IFeedItem
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml
import org.threeten.bp.LocalDateTime

@Xml(name = "socialmedia")
data class SocialMedia(@Attribute val id: String,
                       @Attribute val plattform: String, // facebook|twitter|instagram
                       @Attribute val objAccount: String,
                       @Attribute val objAccountId: Long,
                       @Attribute val text: String,
                       @Attribute val hashtags: String?,
                       @Attribute val createdAt: LocalDateTime,
                       @Attribute val tweetId: String,
                       @Attribute val link: String,
                       @Attribute val picture: String?,
                       @Attribute val pictureType: String?,
                       @Attribute val pictureHeight: Int?,
                       @Attribute val pictureWidth: Int?,
                       @Element val team: Team?,
                       @Element val player: Player?
) : KHttpObject, IFeedItem {

    companion object {
        const val INSTAGRAM_MEDIA_ID_INDICATOR = "/p/"
    }

    /**
     * Takes everything after the last "/p/" in link and trims one trailing slash, so a link ending
     * in "/p/ABC/" yields "ABC". Null when link contains no "/p/".
     */
    val instagramMediaId: String?
        get() = if (link.lastIndexOf(INSTAGRAM_MEDIA_ID_INDICATOR) >= 0) {
            var mediaId = link.substring(link.lastIndexOf(INSTAGRAM_MEDIA_ID_INDICATOR) + INSTAGRAM_MEDIA_ID_INDICATOR.length)
            if (mediaId.endsWith("/")) {
                mediaId = mediaId.substring(0, mediaId.length - 1)
            }
            mediaId
        } else null

    /**
     * The platform checks compare plattform case-sensitively against fixed lowercase strings, so
     * "Facebook" matches none of them.
     */
    fun isFacebook(): Boolean {
        return plattform == "facebook"
    }

    fun isTwitter(): Boolean {
        return plattform == "twitter"
    }

    fun isInstagram(): Boolean {
        return plattform == "instagram"
    }

    /**
     * Returns (link, text) for display. Only facebook and twitter posts are processed; for any
     * other platform the link is "" and the text is unchanged. Removed substrings leave their
     * surrounding spaces in the text.
     */
    val linkAndText: Pair<String, String>
        get() {
            var resultText = text
            var resultLink = ""

            if (isFacebook() || isTwitter()) {
                if (!link.isBlank()) {
                    resultLink = link
                    // remove the link from text
                    resultText = text.replace(link, "")
                    // remove t.co links if exists
                    resultText = "https://t\\.co/\\w+".toRegex().replace(resultText, "")
                } else {
                    // no link set -> take text components that are links with length < 40 and remove them from text
                    val components = text.split(" ".toRegex())
                    val lastNonEmptyIndex = components.indexOfLast { it.isNotEmpty() }
                    val textComponentsWithoutEmptyLast = if (lastNonEmptyIndex >= 0) components.take(lastNonEmptyIndex + 1) else listOf()
                    var linkDetected = false
                    var linkComponent = ""
                    // Every token starting with "http" and shorter than 40 characters is cut from
                    // the text. If several qualify, the last one becomes the link. The lambda
                    // parameter shadows the outer resultLink, so the outer value is set afterwards
                    // from linkComponent.
                    textComponentsWithoutEmptyLast.filter { it.startsWith("http") && it.length < 40 }
                            .forEach { resultLink ->
                                linkDetected = true
                                linkComponent = resultLink
                                resultText = resultText.replace(resultLink, "")
                            }
                    // Without a detected token, resultLink stays "".
                    if (linkDetected) {
                        resultLink = linkComponent
                    }
                }
            }

            return Pair(resultLink, resultText)
        }
}
