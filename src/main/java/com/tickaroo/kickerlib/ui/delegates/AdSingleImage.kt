/*
 * Shows UiSingleImage entries of a mixed IUiScreenItem list as rows built from row_image_single.
 * Each new row gets a SingleImageViewHolder, which receives the delegate's own loader and
 * listener. On every bind the holder fills the title and subtitle, stretches the image to the
 * display width at the item's aspect ratio, starts the image load and sends row taps to the
 * listener.
 */
package com.tickaroo.kickerlib.ui.delegates

import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.delegates.AdSingleImage.SingleImageViewHolder
import com.tickaroo.kickerlib.ui.model.UiSingleImage
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class AdSingleImage(val imageLoader: IImageLoader, val listener: IADSingleImageListener) : AbsListItemAdapterDelegate<UiSingleImage, IUiScreenItem, SingleImageViewHolder>() {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is UiSingleImage
    }

    override fun onCreateViewHolder(parent: ViewGroup): SingleImageViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.row_image_single, parent, false)
        return SingleImageViewHolder(itemView, imageLoader, listener)
    }

    override fun onBindViewHolder(item: UiSingleImage, viewHolder: SingleImageViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    class SingleImageViewHolder(itemView: View, val imageLoader: IImageLoader, val listener: IADSingleImageListener) : RecyclerView.ViewHolder(itemView) {

        val image: ImageView by lazy { itemView.findViewById<ImageView>(R.id.single_image_image) }
        private val imageTitle: TextView by lazy { itemView.findViewById<TextView>(R.id.single_image_title) }
        private val imageSubTitle: TextView by lazy { itemView.findViewById<TextView>(R.id.single_image_subtitle) }
        /**
         * Starts at 1.0, so an item whose ratio is exactly 1.0 bound first skips the resize and
         * keeps the sizes from the layout file.
         */
        var lastImageRatio: Double = 1.0

        fun bindView(singleImage: UiSingleImage) {
            imageTitle.text = singleImage.title
            imageSubTitle.text = singleImage.subtitle
            // Resize the image to screen width only when the aspect ratio changes
            if (lastImageRatio != singleImage.imageRatio) {
                lastImageRatio = singleImage.imageRatio
                val context = image.context
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = wm.defaultDisplay
                val size = Point()
                // The display size in pixels gives the width that the image is stretched to fill.
                display.getSize(size)
                val width = size.x

                image.layoutParams.width = width
                // The Int width is divided by a Double and then truncated; for example 1080 / 1.5
                // gives 720.0, which becomes 720.
                image.layoutParams.height = (width / lastImageRatio).toInt()
                image.requestLayout()
            }

            imageLoader.loadImage(image, singleImage.url)
            // A new listener replaces the old one on each bind, so a recycled row reports the item
            // it currently shows.
            itemView.setOnClickListener {
                listener.onSingleImageClicked(singleImage.matchId, singleImage.imagePosition)
            }

        }
    }

    interface IADSingleImageListener {
        fun onSingleImageClicked(matchId: Long, position: Int)
    }

}
