/*
 * Renders video documents as list rows with a video bar showing the duration. The open delegate
 * accepts KUiDocument items of the video type, inflates the row binding and creates an inner view
 * holder. Because the holder is inner, it can read the delegate's isBigLayout flag and scale
 * factor while it is being built. It enlarges the image and the video-bar parts once for the big
 * layout. On every bind it fills the shared document fields through KAdDocumentAddon and then sets
 * the duration label.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowDocumentVideoBinding
import com.tickaroo.kickerlib.uiv6.model.KUiDocument
import com.tickaroo.kickerlib.uiv6.plugins.KAdDocumentAddon
import com.tickaroo.lib.ui.model.core.IUiScreenItem

open class KAdDocumentVideo(
    config: AdConfig,
) : KAbsAdViewBinding<KUiDocument, KAdDocumentVideo.DocumentVideoViewHolder, KRowDocumentVideoBinding>(config) {
    /**
     * Matches only documents whose type is the video variant; the list and position arguments are
     * ignored.
     */
    override fun isForViewType(
        item: IUiScreenItem,
        items: List<IUiScreenItem>,
        position: Int,
    ) = item is KUiDocument && item.type is KUiDocument.DocumentType.DocumentTypeVideo

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int,
    ): KRowDocumentVideoBinding = KRowDocumentVideoBinding.inflate(layoutInflater, root, false)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowDocumentVideoBinding,
    ): DocumentVideoViewHolder = DocumentVideoViewHolder(binding, imageLoader, refHandler)

    /**
     * Declared inner so the init block can use isBigLayout and scaleFactor from the enclosing
     * delegate; imageLoader and refHandler override members required by KAdDocumentAddon.
     */
    inner class DocumentVideoViewHolder(
        binding: KRowDocumentVideoBinding,
        override val imageLoader: IImageLoader,
        override val refHandler: IRefHandler,
    ) : KAbsViewBindingViewHolder<KUiDocument, KRowDocumentVideoBinding>(binding),
        KAdDocumentAddon {
        override var rippleApplied = false

        init {
            // Scaling happens in init, once per created view, so rebinding a recycled holder does
            // not multiply the sizes again. Each value is multiplied and then truncated by toInt:
            // a 120 px width with scaleFactor 1.5 becomes 180, and 45 px with 1.5 becomes 67.
            if (isBigLayout) {
                // Scale the image and the video bar for the big layout
                (binding.kRowDocumentImage.layoutParams as ConstraintLayout.LayoutParams).run {
                    width = (width * scaleFactor).toInt()
                    height = (height * scaleFactor).toInt()
                }

                (binding.kRowDocumentVideoVideobar.kVideoBarAlphaBackground.layoutParams as ConstraintLayout.LayoutParams).run {
                    height = (height * scaleFactor).toInt()
                }

                (binding.kRowDocumentVideoVideobar.kVideoBarAlphaBackgroundTriangle.layoutParams as ConstraintLayout.LayoutParams).run {
                    width = (width * scaleFactor).toInt()
                }

                (binding.kRowDocumentVideoVideobar.kVideoBarHexagon.layoutParams as ConstraintLayout.LayoutParams).run {
                    // The hexagon is the only part whose margins are scaled as well as its size,
                    // which keeps its offset from the bar in proportion.
                    marginStart = (marginStart * scaleFactor).toInt()
                    bottomMargin = (bottomMargin * scaleFactor).toInt()
                    width = (width * scaleFactor).toInt()
                    height = (height * scaleFactor).toInt()
                }
            }
        }

        override fun KRowDocumentVideoBinding.bindView(
            item: KUiDocument,
            payloads: List<Any>?,
        ) {
            // Shared document fields are bound through KAdDocumentAddon with the default style
            // before the video bar is filled in.
            bindDocument(
                itemView = itemView,
                item = item,
                context = itemView.context,
                style = KAdDocumentAddon.DocumentStyle.DocumentStyleDefault,
            )

            kRowDocumentVideoVideobar.kVideoBarDuration.text = item.videoDuration
            // The label is hidden rather than left empty when videoDuration is null, empty or
            // blank. Both text and visibility are set on every bind, which resets a recycled
            // holder either way.
            kRowDocumentVideoVideobar.kVideoBarDuration.visibility =
                if (item.videoDuration.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Only the item is forwarded, so payloads are dropped and every small-layout bind redraws the
     * whole row.
     */
    override fun onBindViewHolderForSmallLayout(
        item: KUiDocument,
        viewHolder: DocumentVideoViewHolder,
        payloads: MutableList<Any>,
    ) {
        viewHolder.bindView(item)
    }
}
