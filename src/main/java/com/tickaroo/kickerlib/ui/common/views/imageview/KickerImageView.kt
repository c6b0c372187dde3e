/*
 * Styles an ImageView once at construction from XML: two boolean attributes decide whether the
 * icon tint and the icon background colour held by the ViewStyleHelper singleton are applied.
 */
package com.tickaroo.kickerlib.ui.common.views.imageview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.tickaroo.kickerlib.ui.common.R
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper

class KickerImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs) {

    private var useColorFilter = false
    private var useBackgroundColor = false

    init {
        // Views created in code without attributes, and layout previews, get neither style.
        if (attrs != null && !isInEditMode) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.KickerImageView)
            useColorFilter = array.getBoolean(R.styleable.KickerImageView_kikThemeUseColorFilter, false)
            // Unlike the filter, the background defaults to on, so it is applied unless the XML
            // turns it off.
            useBackgroundColor = array.getBoolean(R.styleable.KickerImageView_kikThemeUseBackgroundColor, true)
            array.recycle()

            applyAttributes()
        }
    }

    private fun applyAttributes() {
        if (useColorFilter) {
            setColorFilter(ViewStyleHelper.getInstance().iconFilterColorResId)
        }

        if (useBackgroundColor) {
            setBackgroundColor(ViewStyleHelper.getInstance().iconBackgroundColorResId)
        }
    }

}
