package com.tickaroo.kickerlib.http

// mode2 is not required inside a slideshow.
fun Taboola.isValid(isInSlideshow: Boolean = false): Boolean =
    !pageUrl.isNullOrBlank()
            && !actualPlacement.isNullOrBlank()
            && !mode1.isNullOrBlank()
            && !pageType.isNullOrBlank()
            && (isInSlideshow || !mode2.isNullOrBlank())
