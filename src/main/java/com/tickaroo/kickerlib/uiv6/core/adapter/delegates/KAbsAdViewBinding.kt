/*
 * Serves as the base adapter delegate for ad items built with view bindings. It takes the ref
 * handler, image loader and parallax flag from AdConfig and supplies default sizing values for
 * IKListItemAd. When a holder is created, it first computes the sizing values if they are still
 * unset. It then inflates the binding for the computed width and, unless a subclass turns scaling
 * off, scales the text of the holder's text views to that width.
 */
package com.tickaroo.kickerlib.uiv6.core.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.utils.scaleTextSizeForAllTextViews
import com.tickaroo.lib.ui.model.core.IUiScreenItem

abstract class KAbsAdViewBinding<I : IUiScreenItem, VH : RecyclerView.ViewHolder, VB : ViewBinding?>(val config: AdConfig) :
    AbsListItemAdapterDelegate<I, IUiScreenItem, VH>(), IKListItemAd<I, VH> {

    val refHandler: IRefHandler = config.refHandler

    val imageLoader: IImageLoader = config.imageLoader

    protected open val scaleTextSize : Boolean = true
    protected val useParallaxScrolling : Boolean = config.useParallaxScrolling
    override val isMainView = config.mainView

    override var scaleFactor: Float = 1f
    /**
     * Defaults that stay in effect until calculateValues runs on the first holder creation.
     */
    override var parallaxFactor: Float = 0.5f
    override var viewWidth: Int = 0
    override var isBigLayout: Boolean = false

    abstract fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int) : VB
    abstract fun onCreateViewHolder(parent: ViewGroup, binding: VB): VH

    override fun onCreateViewHolder(parent: ViewGroup): VH {
        // A viewWidth of 0 means not yet computed, so the values are computed once per delegate
        // and reused for later holders; if the computed width is 0 again, the next creation
        // repeats it.
        if (viewWidth == 0)
            calculateValues(parent)
        val layoutInflater = LayoutInflater.from(parent.context)

        return onCreateViewHolder(
            parent,
            getViewBinding(layoutInflater, parent, viewWidth)
        ).apply {
            if (scaleTextSize)
                scaleTextSizeForAllTextViews(viewWidth)
        }
    }

}
