package com.tickaroo.kickerlib.kotlin.v4

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Get bitmap from drawable vector resource
 * @param drawableId      drawable vector resource
 * @return Bitmap         return the generated bitmap, or null if the drawable is not found
 */
fun Context.getBitmapFromVectorDrawable(@DrawableRes drawableId: Int): Bitmap? {
    var drawable = ContextCompat.getDrawable(this, drawableId)

    drawable?.let {
        // mutate() gives the wrapped drawable its own state, so setting bounds here does not
        // change other users of the same resource.
        val resultDrawable: Drawable = DrawableCompat.wrap(it).mutate()

        // The bitmap takes the drawable's intrinsic size; ARGB_8888 keeps alpha so transparent
        // areas stay transparent.
        val bitmap = Bitmap.createBitmap(resultDrawable.intrinsicWidth, resultDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Bounds match the whole canvas so the drawable fills the bitmap.
        resultDrawable.setBounds(0, 0, canvas.width, canvas.height)
        resultDrawable.draw(canvas)
        return bitmap

    } ?: kotlin.run {

        return null
    }
}

/**
 * Get bitmap from drawable vector resource
 * @param drawableId      drawable vector resource
 * @return Bitmap         return the generated bitmap, or null if the drawable is not found
 */
fun <V : View> V.getBitmapFromVectorDrawable(@DrawableRes drawableId: Int): Bitmap? {
    // Same steps as the Context version, using the view's context.
    var drawable = ContextCompat.getDrawable(this.context, drawableId)

    drawable?.let {
        val resultDrawable: Drawable = DrawableCompat.wrap(it).mutate()

        val bitmap = Bitmap.createBitmap(resultDrawable.intrinsicWidth, resultDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        resultDrawable.setBounds(0, 0, canvas.width, canvas.height)
        resultDrawable.draw(canvas)
        return bitmap

    } ?: kotlin.run {

        return null
    }
}
