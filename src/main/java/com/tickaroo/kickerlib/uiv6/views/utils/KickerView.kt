package com.tickaroo.kickerlib.uiv6.views.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper

/**
 * Custom View filled with the line color of the current view style
 *
 */
class KickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    init {
        setBackgroundColor(ViewStyleHelper.instance.lineColorResId)
    }
}
