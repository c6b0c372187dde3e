/*
 * Renders KUiDocumentHighlight items of the default highlight type as a row and takes part in ad
 * parallax scrolling. Binding is handed to bindDocumentHighlight from PluginDocumentHighlight,
 * along with the image loader, the ref handler and the delegate's scaleFactor. For scrolling,
 * doParallaxScrolling finds the matching holder and shifts its image and title by the scrolled-out
 * pixels times parallaxFactor. The holder receives both factors when it is created and keeps them
 * for its whole lifetime.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginAdParallax
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowDocumentHighlightBinding
import com.tickaroo.kickerlib.uiv6.model.KUiDocumentHighlight
import com.tickaroo.kickerlib.uiv6.plugins.PluginDocumentHighlight
import com.tickaroo.lib.ui.model.core.IUiScreenItem

open class KAdDocumentHighlight(
    adConfig: AdConfig
) : KAbsAdViewBinding<KUiDocumentHighlight, KAdDocumentHighlight.DocumentHighlightViewHolder, KRowDocumentHighlightBinding>(adConfig), PluginAdParallax {

    /**
     * Both checks must hold, so a KUiDocumentHighlight of any other type does not match here.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean =
        item is KUiDocumentHighlight && item.type is KUiDocumentHighlight.DocumentHighlightType.DocumentHighlightTypeDefault

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowDocumentHighlightBinding =
        KRowDocumentHighlightBinding.inflate(layoutInflater, root, false)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowDocumentHighlightBinding
    ): DocumentHighlightViewHolder =
      DocumentHighlightViewHolder(binding, imageLoader, refHandler, scaleFactor, parallaxFactor)

    override fun onBindViewHolderForSmallLayout(
        item: KUiDocumentHighlight,
        viewHolder: DocumentHighlightViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are not passed on, so each bind redoes the full highlight binding.
        viewHolder.bindView(item)
    }

    override fun isItemParallaxScrollable(
        position: Int,
        viewType: Int
    ): Boolean {
        return false
    }

    /**
     * The safe cast skips holders of any other type instead of throwing.
     */
    override fun doParallaxScrolling(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        viewType: Int,
        pixelAlreadyScrolledOut: Int
    ) {
        (viewHolder as? DocumentHighlightViewHolder)?.applyParallaxScrolling(pixelAlreadyScrolledOut)
    }

    class DocumentHighlightViewHolder(
        binding: KRowDocumentHighlightBinding,
        private val imageLoader: IImageLoader,
        private val refHandler: IRefHandler,
        private val scaleFactor: Float,
        private val parallaxFactor: Float
    ) : KAbsViewBindingViewHolder<KUiDocumentHighlight, KRowDocumentHighlightBinding>(binding), PluginDocumentHighlight {
        override var rippleApplied: Boolean = false

        override fun KRowDocumentHighlightBinding.bindView(item: KUiDocumentHighlight, payloads: List<Any>?) {
            // Only scaleFactor is passed on here, while parallaxFactor is used only by
            // applyParallaxScrolling.
            bindDocumentHighlight(item, itemView, imageLoader, refHandler, scaleFactor)
        }

        fun applyParallaxScrolling(pixelAlreadyScrolledOut: Int) {
            // For example, 40 pixels scrolled out with a parallaxFactor of 0.5 gives a translation
            // of 20f, and a factor of 0 keeps both views in place.
            val yTranslation = pixelAlreadyScrolledOut * parallaxFactor
            // The image and the title get the same offset so they shift together, and translationY
            // moves only where they are drawn, not their layout position.
            binding.kRowDocumentHighlightImage.translationY = yTranslation
            binding.kRowDocumentHighlightTitle.translationY = yTranslation
        }
    }
}
