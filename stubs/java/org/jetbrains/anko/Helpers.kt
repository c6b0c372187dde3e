// A small stand-in for the Anko library (org.jetbrains.anko): the setter functions that the tree
// calls by name (resource colours, dimension text sizes, paddings, margins).
package org.jetbrains.anko

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat

fun TextView.setTextColorResource(colorRes: Int) = setTextColor(ContextCompat.getColor(context, colorRes))

fun View.setBackgroundColorResource(colorRes: Int) = setBackgroundColor(ContextCompat.getColor(context, colorRes))

fun TextView.setTextSizeDimen(dimenRes: Int) =
    setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(dimenRes))

fun View.setVerticalPadding(value: Int) = setPadding(paddingLeft, value, paddingRight, value)

fun View.setLeftPadding(value: Int) = setPadding(value, paddingTop, paddingRight, paddingBottom)

fun View.setRightPadding(value: Int) = setPadding(paddingLeft, paddingTop, value, paddingBottom)

fun ViewGroup.MarginLayoutParams.setMargin(value: Int) = setMargins(value, value, value, value)
