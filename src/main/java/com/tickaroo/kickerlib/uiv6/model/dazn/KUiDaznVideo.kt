/*
 * Holds one video teaser as a screen item and derives a fixed-size cropped thumbnail URL from its
 * image.
 */
package com.tickaroo.kickerlib.uiv6.model.dazn

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiDaznVideo(
        val id: String,
        val title: String,
        val time: String,
        val sport: String?,
        val image: String?,
        val ref: IRef?,
        val clickAction: List<IAction>? = null
) : IUiScreenItem {

    // Rewrites the image URL into a cropped thumbnail URL served by the media proxy
    fun getCroppedImage(): String? = image
            ?.substringAfter("http://")?.split('/', limit = 2)
            ?.takeIf { it.size == 2 }
            ?.let {
                "http://mediaproxy.example/v3/image/${it[0]}/ThumbnailatorCropResizeCenterFillFilter/w175dp-h99dp-normal-xhdpi/${it[1]}"
            }

}
