/*
 * Turns a possibly null list of image variants into triples of device type, URL and
 * width-to-height ratio, as a single extension function. Only variants whose width and height
 * exactly match one of the known pairs are kept. If none match, the first variant is used under
 * the DEFAULT type. Failing that, the caller's fallback triple is used, and otherwise an empty
 * list.
 */
package com.tickaroo.kickerlib.http.common

import com.tickaroo.kickerlib.http.ImageDeviceType
import com.tickaroo.kickerlib.http.ImgVariant

/**
 * Converts a list of presentational [ImgVariant]s into a list tuples of [ImageDeviceType], URL and ratio.
 */
fun List<ImgVariant>?.toImageVariants(defaultIfNull: Triple<ImageDeviceType, String, Double>?): List<Triple<ImageDeviceType, String, Double>> {
    // The fallback chain runs in order. A null or empty receiver, or one with no matching size,
    // falls through to the next step. For example, 800x600 plus 640x480 keeps only the 800x600
    // triple, while a lone 640x480 gives [(DEFAULT, url, 1.333…)]. A zero height there yields
    // Infinity or NaN, not an exception.
    return (this?.mapNotNull {
        // Each branch needs both dimensions equal. The ratio converts the height to Double before
        // dividing, so 1000 / 562.0 gives about 1.779 instead of the integer 1.
        return@mapNotNull when {
            (it.width == 1000 && it.height == 562) -> Triple(ImageDeviceType.TYPE_1000_562, it.url, 1000 / 562.toDouble())
            (it.width == 1012 && it.height == 570) -> Triple(ImageDeviceType.TYPE_1012_570, it.url, 1012 / 570.toDouble())
            (it.width == 942 && it.height == 530) -> Triple(ImageDeviceType.TYPE_942_530, it.url, 942 / 530.toDouble())
            (it.width == 800 && it.height == 600) -> Triple(ImageDeviceType.TYPE_800_600, it.url, 800 / 600.toDouble())
            (it.width == 800 && it.height == 450) -> Triple(ImageDeviceType.TYPE_800_450, it.url, 800 / 450.toDouble())
            (it.width == 560 && it.height == 280) -> Triple(ImageDeviceType.TYPE_560_280, it.url, 560 / 280.toDouble())
            (it.width == 560 && it.height == 420) -> Triple(ImageDeviceType.TYPE_560_420, it.url, 560 / 420.toDouble())
            (it.width == 560 && it.height == 1120) -> Triple(ImageDeviceType.TYPE_560_1120, it.url, 560 / 1120.toDouble())
            (it.width == 300 && it.height == 169) -> Triple(ImageDeviceType.TYPE_300_169, it.url, 300 / 169.toDouble())
            (it.width == 280 && it.height == 210) -> Triple(ImageDeviceType.TYPE_280_210, it.url, 280 / 210.toDouble())
            (it.width == 260 && it.height == 320) -> Triple(ImageDeviceType.TYPE_260_320, it.url, 260 / 320.toDouble())
            (it.width == 260 && it.height == 195) -> Triple(ImageDeviceType.TYPE_260_195, it.url, 260 / 195.toDouble())
            (it.width == 240 && it.height == 135) -> Triple(ImageDeviceType.TYPE_240_135, it.url, 240 / 135.toDouble())
            (it.width == 240 && it.height == 130) -> Triple(ImageDeviceType.TYPE_240_130, it.url, 240 / 130.toDouble())
            (it.width == 110 && it.height == 83) -> Triple(ImageDeviceType.TYPE_110_83, it.url, 110 / 83.toDouble())
            else -> null
        }
    }?.takeIf { it.isNotEmpty() }
            ?: this?.firstOrNull()?.let { listOf(Triple(ImageDeviceType.DEFAULT, it.url, it.width.toDouble() / it.height)) })
            ?: defaultIfNull?.let { listOf(defaultIfNull) }
            ?: emptyList()
}
