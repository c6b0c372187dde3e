/*
 * Anko DSL builders that create a text view, image view or custom view, add it to the receiving
 * ViewManager and return it. Each text builder asks ankoView for a plain TextView, sets one
 * typeface from the shared ViewStyleHelper instance, and then runs the caller's init block. Most
 * builders have an overload without init that passes an empty block, so both forms yield the same
 * styled view. The two styled builders set no typeface and hand init straight to ankoView.
 */
package com.tickaroo.kickerlib.kotlin.anko

import android.view.ViewManager
import android.widget.TextView

import com.tickaroo.kickerlib.ui.common.views.imageview.KickerImageView
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.views.utils.KickerView

import org.jetbrains.anko.custom.ankoView

/**
 * The typeface is set before init() runs, so an init block that assigns its own typeface wins;
 * swapping these two steps would make the preset typeface overwrite the caller's choice.
 */
inline fun ViewManager.textViewNormal(theme: Int = 0, init: TextView.() -> Unit) = ankoView({ TextView(it) }, theme) {
    typeface = ViewStyleHelper.instance.typefaceNormal
    init()
}

/**
 * Passing an empty block gives the same view as the init version, and the declared return type
 * pins the result to TextView.
 */
inline fun ViewManager.textViewNormal(theme: Int = 0): TextView = textViewNormal(theme) {}


inline fun ViewManager.textViewNormalCond(theme: Int = 0, init: TextView.() -> Unit) = ankoView({ TextView(it) }, theme) {
    typeface = ViewStyleHelper.instance.typefaceNormalCond
    init()
}

inline fun ViewManager.textViewNormalCond(theme: Int = 0): TextView = textViewNormalCond(theme) {}

inline fun ViewManager.textViewBold(theme: Int = 0, init: TextView.() -> Unit) = ankoView({ TextView(it) }, theme) {
    typeface = ViewStyleHelper.instance.typefaceNormalBold
    init()
}

inline fun ViewManager.textViewBold(theme: Int = 0): TextView = textViewBold(theme) {}

inline fun ViewManager.textViewBoldCond(theme: Int = 0, init: TextView.() -> Unit) = ankoView({ TextView(it) }, theme) {
    typeface = ViewStyleHelper.instance.typefaceNormalBoldCond
    init()
}

inline fun ViewManager.textViewBoldCond(theme: Int = 0): TextView = textViewBoldCond(theme) {}


inline fun ViewManager.textViewExtraBold(theme: Int = 0, init: TextView.() -> Unit) = ankoView({ TextView(it) }, theme) {
    typeface = ViewStyleHelper.instance.typefaceNormalExtraBold
    init()
}

inline fun ViewManager.textViewExtraBold(theme: Int = 0): TextView = textViewExtraBold(theme) {}

inline fun ViewManager.textViewExtraBoldCond(theme: Int = 0, init: TextView.() -> Unit) = ankoView(
        { TextView(it) }, theme) {
    typeface = ViewStyleHelper.instance.typefaceNormalExtraBoldCond
    init()
}

inline fun ViewManager.textViewExtraBoldCond(theme: Int = 0): TextView = textViewExtraBoldCond(theme) {}

inline fun ViewManager.textViewNormalItalic(theme: Int = 0, init: TextView.() -> Unit) = ankoView({ TextView(it) }, theme) {
    typeface = ViewStyleHelper.instance.typefaceNormalItalic
    init()
}

inline fun ViewManager.textViewNormalItalic(theme: Int = 0): TextView = textViewNormalItalic(theme) {}

// Result text views use the bold condensed typeface
inline fun ViewManager.textViewResult(theme: Int = 0): TextView = ankoView({ TextView(it) }, theme) {
    // With no init parameter, callers must set text, size or colour on the returned view after it
    // has been added.
    typeface = ViewStyleHelper.instance.typefaceNormalBoldCond
}

inline fun ViewManager.textViewTipp(theme: Int = 0, init: TextView.() -> Unit) = ankoView({ TextView(it) }, theme) {
    typeface = ViewStyleHelper.instance.typefaceTipp
    init()
}

inline fun ViewManager.textViewTipp(theme: Int = 0): TextView = textViewTipp(theme) {}


/**
 * The init block goes to ankoView unchanged, so KickerView gets no typeface or other preset here.
 */
inline fun ViewManager.styledView(theme: Int = 0, init: KickerView.() -> Unit) = ankoView({ KickerView(it) }, theme, init)

inline fun ViewManager.styledView(theme: Int = 0): KickerView = styledView(theme) {}

inline fun ViewManager.styledImageView(theme: Int = 0, init: KickerImageView.() -> Unit) = ankoView({ KickerImageView(it) }, theme, init)

inline fun ViewManager.styledImageView(theme: Int = 0): KickerImageView = styledImageView(theme) {}
