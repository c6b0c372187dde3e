/*
 * Shows a document media row with a title, a play label, an image loaded from a URL and an
 * optional click-through. The delegate claims KUiDocumentInfoMedia items and builds one
 * DocumentInfoMediaViewHolder per row. Each bind sets both texts and resizes the row so that its
 * height follows the item's image ratio at full display width. It then starts the image load and
 * ties the click to the item's ref.
 */
package com.tickaroo.kickerlib.uiv6.delegates.document

import android.content.Context
import android.graphics.Point
import android.view.Display
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import com.tickaroo.kickerlib.android.core.ContextExt
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowDocumentinfoMediaBinding
import com.tickaroo.kickerlib.uiv6.model.document.KUiDocumentInfoMedia
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdDocumentInfoMedia(config: AdConfig) :
    KAbsAdViewBinding<KUiDocumentInfoMedia, KAdDocumentInfoMedia.DocumentInfoMediaViewHolder, KRowDocumentinfoMediaBinding>(
        config
    ) {
    override fun isForViewType(
        item: IUiScreenItem,
        items: List<IUiScreenItem>,
        position: Int
    ): Boolean {
        return item is KUiDocumentInfoMedia
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater, root: ViewGroup,
        viewWidth: Int
    ): KRowDocumentinfoMediaBinding {
        return KRowDocumentinfoMediaBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowDocumentinfoMediaBinding
    ): DocumentInfoMediaViewHolder {
        return DocumentInfoMediaViewHolder(binding)
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiDocumentInfoMedia,
        viewHolder: DocumentInfoMediaViewHolder,
        payloads: List<Any>
    ) {
        viewHolder.bindView(item)
    }


    /**
     * Unlike the other holders here, this one is declared inner, so its code can reach members of
     * the enclosing delegate instance.
     */
    inner class DocumentInfoMediaViewHolder(binding: KRowDocumentinfoMediaBinding) :
        KAbsViewBindingViewHolder<KUiDocumentInfoMedia, KRowDocumentinfoMediaBinding>(binding),
        PluginClick {

        override var rippleApplied: Boolean = false

        init {
            // This is set once per holder because it does not depend on the item; the image is
            // then clipped to the shape of its outline.
            binding.kRowDocumentinfoMediaImage.clipToOutline = true
        }

        override fun KRowDocumentinfoMediaBinding.bindView(
            item: KUiDocumentInfoMedia,
            payloads: List<Any>?
        ) {
            kRowDocumentinfoMediaTitle.text = item.title
            // The play label is text, resolved from the item's icon against the row's context.
            kRowDocumentinfoMediaPlay.text =
                ContextExt.getStringFancy(
                    itemView.context,
                    item.icon.icon
                )

            // Size the row to the screen width, keeping the image ratio
            with(root) {
                val ratio = item.imageRatio
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

                val display: Display = wm.defaultDisplay

                val point = Point()
                display.getSize(point)
                // The width comes from the whole display, not from the viewWidth given to
                // getViewBinding. Height is the width divided by the ratio: a 1080-pixel display
                // with a ratio of 1.5 gives a height of 720.
                val width = point.x
                layoutParams.width = width
                layoutParams.height = (width / ratio).toInt()
                // Changing layoutParams in place does not re-measure the view by itself, so a
                // layout pass is requested.
                requestLayout()
            }
            imageLoader.loadImage(kRowDocumentinfoMediaImage, item.url)

            // Clickability follows whether ref is set, and the handler's non-null assertion on ref
            // matches that flag.
            setClickActionOnView(itemView, isClickable = item.ref != null) {
                refHandler.handleRef(
                    item.ref!!
                )
            }
        }
    }
}
