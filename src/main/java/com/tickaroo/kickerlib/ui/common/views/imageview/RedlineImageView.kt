/*
 * Wraps an inflated image in a vertical LinearLayout that is measured exactly to the parent's size
 * plus one divider height, moves its own android:src to that inner image, and loads URLs into it
 * through an IImageLoader.
 */
package com.tickaroo.kickerlib.ui.common.views.imageview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.ui.common.R

class RedlineImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    // Declared before init so the delegate exists when init sets the drawable
    private val redlineImageView: ImageView by lazy { findViewById<ImageView>(R.id.redlineimageview_image) }

    init {
        inflate(context, R.layout.redline_image_view, this)

        orientation = LinearLayout.VERTICAL

        if (attrs != null && !isInEditMode) {
            // Only android:src is read, so index 0 of the typed array is that attribute, and a
            // missing src leaves the inner image untouched.
            val systemAttrs = intArrayOf(android.R.attr.src)
            val a = context.obtainStyledAttributes(attrs, systemAttrs)
            val drawable = a.getDrawable(0)
            a.recycle()

            drawable?.apply { redlineImageView.setImageDrawable(this) }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = MeasureSpec.getSize(widthMeasureSpec)
        // Sizes are read whatever the spec mode is and then forced to EXACTLY: a 360x200 spec with
        // a 2px divider gives 360x202.
        val height = MeasureSpec.getSize(heightMeasureSpec) + resources.getDimensionPixelSize(R.dimen.common_divider_line_height)
        super.onMeasure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }

    fun loadImage(imageLoader: IImageLoader, imageUrl: String?, placeholder: Int = R.color.transparent) {
        // A null URL skips the loader, so any drawable already shown, such as the XML src, stays.
        if (imageUrl != null) {
            imageLoader.loadImage(redlineImageView, imageUrl, placeholder)
        }
    }

    fun loadImage(imageLoader: IImageLoader, imageUrl: String?, height: Int, width: Int) {
        if (imageUrl != null) {
            imageLoader.loadImage(redlineImageView, imageUrl, height, width)
        }
    }
}
