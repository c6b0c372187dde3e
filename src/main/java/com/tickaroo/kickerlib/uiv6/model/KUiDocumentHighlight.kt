package com.tickaroo.kickerlib.uiv6.model

/**
 * A branch that finds nothing falls through to the shared fallback chain below, which ends with
 * the last entry.
 */
fun List<Triple<KUiImageDeviceType, String, Double>>?.findBestMatchingVariant(
    isFirstModule: Boolean,
    isPhonePortrait: Boolean,
    isTablet: Boolean,
): Triple<KUiImageDeviceType, String, Double>? = when {
    this == null -> null
    // A single variant is returned whatever its type.
    size == 1 -> first()
    isFirstModule && isPhonePortrait -> find { it.first == KUiImageDeviceType.TYPE_800_600 }
    // Non-tablet landscape prefers TYPE_800_450, then TYPE_560_280.
    isTablet.not() && isPhonePortrait.not() -> {
        find { it.first == KUiImageDeviceType.TYPE_800_450 }
            ?: find { it.first == KUiImageDeviceType.TYPE_560_280 }
    }
    else -> {
        //For tablets and for portrait phones outside the first module
        find { it.first == KUiImageDeviceType.TYPE_1012_570 }
            ?: find { it.first == KUiImageDeviceType.TYPE_942_530 }
            ?: find { it.first == KUiImageDeviceType.TYPE_800_450 }
    }
} ?: find { it.first == KUiImageDeviceType.TYPE_1012_570 }
?: find { it.first == KUiImageDeviceType.TYPE_1000_562 }
?: find { it.first == KUiImageDeviceType.TYPE_942_530 }
?: find { it.first == KUiImageDeviceType.TYPE_800_450 }
?: find { it.first == KUiImageDeviceType.TYPE_800_600 }
?: lastOrNull()

/**
 * Misses fall back to a chain that tries TYPE_800_600 first, then the larger types, then the last
 * entry.
 */
fun List<Triple<KUiImageDeviceType, String, Double>>?.findBestMatchingVariantForSwipeList(
    useSmallImage: Boolean,
    useWideImage: Boolean
): Triple<KUiImageDeviceType, String, Double>? = when {
    this == null -> null
    size == 1 -> first()
    // Checked before useSmallImage, so this branch wins when both flags are true.
    useWideImage -> {
        find { it.first == KUiImageDeviceType.TYPE_560_280 }
    }
    useSmallImage -> {
        find { it.first == KUiImageDeviceType.TYPE_800_600 }
            ?: find { it.first == KUiImageDeviceType.TYPE_560_420 }
    }
    else -> {
        // With neither flag set, the fallback chain alone picks the variant.
        null
    }
} ?: find { it.first == KUiImageDeviceType.TYPE_800_600 }
?: find { it.first == KUiImageDeviceType.TYPE_1012_570 }
?: find { it.first == KUiImageDeviceType.TYPE_1000_562 }
?: find { it.first == KUiImageDeviceType.TYPE_942_530 }
?: find { it.first == KUiImageDeviceType.TYPE_800_450 }
?: lastOrNull()
