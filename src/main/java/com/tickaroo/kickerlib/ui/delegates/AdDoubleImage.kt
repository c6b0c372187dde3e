/*
 * Shows a list row of two titled images side by side inside a RecyclerView built from adapter
 * delegates. The delegate takes every UiDoubleImage item and inflates the row layout. It gives
 * each view holder the shared image loader and click listener. Binding fills both halves and sends
 * a tap on either half to the listener, with the match id and that image's position.
 */
package com.tickaroo.kickerlib.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.UiDoubleImage
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class AdDoubleImage(val imageLoader: IImageLoader, val listener: IADDoubleImageListener) : AbsListItemAdapterDelegate<UiDoubleImage, IUiScreenItem, AdDoubleImage.DoubleImageViewHolder>() {

    /**
     * The base class casts matching items to UiDoubleImage before binding, so this check must
     * agree with the first type parameter.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is UiDoubleImage
    }

    override fun onCreateViewHolder(parent: ViewGroup): DoubleImageViewHolder {
        // Passing parent with attachToRoot false applies its layout params but leaves attaching to
        // RecyclerView.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_image_double, parent, false)
        return DoubleImageViewHolder(view, imageLoader, listener)
    }

    /**
     * Payloads are ignored, so every bind redraws the whole row.
     */
    override fun onBindViewHolder(item: UiDoubleImage, viewHolder: DoubleImageViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    class DoubleImageViewHolder(itemView: View, val imageLoader: IImageLoader, val listener: IADDoubleImageListener) : RecyclerView.ViewHolder(itemView) {

        /**
         * Views are looked up on first use and cached for the holder's lifetime, so recycled rows
         * skip findViewById.
         */
        val imageOne by lazy { itemView.findViewById(R.id.double_image_image_one) as ImageView }
        val imageTwo by lazy { itemView.findViewById(R.id.double_image_image_two) as ImageView }
        private val titleOne by lazy { itemView.findViewById(R.id.double_image_image_one_title) as TextView }
        private val titleTwo by lazy { itemView.findViewById(R.id.double_image_image_two_title) as TextView }
        private val clickContainerOne by lazy { itemView.findViewById(R.id.double_image_one_click_container) as View }
        private val clickContainerTwo by lazy { itemView.findViewById(R.id.double_image_two_click_container) as View }

        fun bindView(doubleImage: UiDoubleImage) {
            titleOne.text = doubleImage.imageOneTitle
            imageLoader.loadImage(imageOne, doubleImage.imageOneUrl)
            // Each bind replaces the listener, and the lambda captures the current item. If
            // imageOnePosition is 0, a tap reports (matchId, 0) for the newest item bound.
            clickContainerOne.setOnClickListener { listener.onDoubleImageClicked(doubleImage.matchId, doubleImage.imageOnePosition) }

            titleTwo.text = doubleImage.imageTwoTitle
            imageLoader.loadImage(imageTwo, doubleImage.imageTwoUrl)
            clickContainerTwo.setOnClickListener { listener.onDoubleImageClicked(doubleImage.matchId, doubleImage.imageTwoPosition) }
        }
    }

    interface IADDoubleImageListener {

        /**
         * position is the value carried by the tapped half's UiDoubleImage field, not the adapter
         * position.
         */
        fun onDoubleImageClicked(matchId: Int, position: Int)
    }
}
