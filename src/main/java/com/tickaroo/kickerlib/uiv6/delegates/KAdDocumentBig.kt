/*
 * Renders each KUiDocumentBig item as a list row with header, title, teaser and an image, and
 * opens the item's ref when the row is tapped. The adapter picks this delegate through
 * isForViewType and inflates the row binding. It then builds a DocumentBigViewHolder with the
 * delegate's refHandler and imageLoader, and on each bind passes the item to that holder. The
 * holder fills in the texts, picks an image URL for the current device layout and sets the click
 * action.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.databinding.KRowDocumentBigBinding
import com.tickaroo.kickerlib.uiv6.model.KUiDocumentBig
import com.tickaroo.kickerlib.uiv6.model.findBestMatchingVariant
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdDocumentBig(
    config: AdConfig
) : KAbsAdViewBinding<KUiDocumentBig, KAdDocumentBig.DocumentBigViewHolder, KRowDocumentBigBinding>(config) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean =
        item is KUiDocumentBig

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowDocumentBigBinding =
        KRowDocumentBigBinding.inflate(layoutInflater, root, false)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowDocumentBigBinding
    ): DocumentBigViewHolder =
        DocumentBigViewHolder(binding, refHandler, imageLoader)

    override fun onBindViewHolderForSmallLayout(
        item: KUiDocumentBig,
        viewHolder: DocumentBigViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are not passed on, so every bind, partial updates included, redraws the whole
        // row.
        viewHolder.bindView(item)
    }

    class DocumentBigViewHolder(
        binding: KRowDocumentBigBinding,
        private val refHandler: IRefHandler,
        private val imageLoader: IImageLoader
    ) : KAbsViewBindingViewHolder<KUiDocumentBig, KRowDocumentBigBinding>(binding), PluginClick {
        override var rippleApplied: Boolean = false

        init {
            // This is set once per holder because it does not depend on the item, and it keeps the
            // image drawn only inside its outline.
            binding.kRowDocumentBigImage.clipToOutline = true
        }

        override fun KRowDocumentBigBinding.bindView(item: KUiDocumentBig, payloads: List<Any>?) {
            kRowDocumentBigHeadlineFirst.text = item.header
            kRowDocumentBigHeadlineSecond.text = item.title
            kRowDocumentBigTeaser.text = item.teaser

            // A matching variant gives a pair whose second value is the URL, and when no variant
            // matches the URL falls back to item.imageUrl.
            val imageUrl = item.imageVariants.findBestMatchingVariant(
                isFirstModule = false,
                isPhonePortrait = ViewStyleHelper.getInstance().isPhonePortrait,
                isTablet = ViewStyleHelper.getInstance().isTablet
            )?.second ?: item.imageUrl

            imageLoader.loadImage(
                kRowDocumentBigImage,
                imageUrl,
                placeholderRes = com.tickaroo.kickerlib.uiv6.R.color.k_placeholder_image
            )

            // The click action is set on each bind, so a recycled row opens the ref of the item it
            // shows now.
            setClickActionOnView(itemView, f = {
                refHandler.handleRef(item.ref)
            })
        }
    }
}
