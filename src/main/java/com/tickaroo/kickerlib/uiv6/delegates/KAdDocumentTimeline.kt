/*
 * Shows a document as a timeline row, with top and bottom connector lines around a bullet point
 * and an optional image. The delegate claims only `KUiDocument` items whose type is the timeline
 * type. It creates an inner holder that reaches the delegate's `isBigLayout` and `scaleFactor`. On
 * bind, the holder runs the shared `bindDocument` from `KAdDocumentAddon` first and then applies
 * the timeline-specific visibility and line limit.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowDocumentTimelineBinding
import com.tickaroo.kickerlib.uiv6.model.KUiDocument
import com.tickaroo.kickerlib.uiv6.plugins.KAdDocumentAddon
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdDocumentTimeline(config: AdConfig) :
    KAbsAdViewBinding<KUiDocument, KAdDocumentTimeline.DocumentTimelineViewHolder, KRowDocumentTimelineBinding>(
        config
    ) {

    /**
     * Both checks are needed, because other document types fall through to other delegates.
     */
    override fun isForViewType(
        item: IUiScreenItem,
        items: MutableList<IUiScreenItem>,
        position: Int
    ) =
        item is KUiDocument && item.type is KUiDocument.DocumentType.DocumentTypeTimeline

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowDocumentTimelineBinding = KRowDocumentTimelineBinding.inflate(layoutInflater, root, false)

    /**
     * The holder gets the delegate's image loader and ref handler because the `KAdDocumentAddon`
     * interface requires both.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowDocumentTimelineBinding
    ) = DocumentTimelineViewHolder(
        binding,
        imageLoader,
        refHandler
    )

    override fun onBindViewHolderForSmallLayout(
        item: KUiDocument,
        viewHolder: DocumentTimelineViewHolder,
        payloads: MutableList<Any>
    ) =
        viewHolder.bindView(item)

    /**
     * The class is `inner` so that its `init` can read the outer delegate's `isBigLayout` and
     * `scaleFactor`.
     */
    inner class DocumentTimelineViewHolder(
        itemView: KRowDocumentTimelineBinding,
        override val imageLoader: IImageLoader,
        override val refHandler: IRefHandler
    ) :
        KAbsViewBindingViewHolder<KUiDocument, KRowDocumentTimelineBinding>(itemView),
        KAdDocumentAddon {

        // This flag is required by the implemented interface and starts false for each new holder.
        override var rippleApplied: Boolean = false

        init {
            // Scaling runs once when the holder is created, not on each bind, so recycled holders
            // keep their size without being scaled again.
            if (isBigLayout) {
                val layoutParams = itemView.kRowDocumentImage.layoutParams as ConstraintLayout.LayoutParams
                // The result is truncated by `toInt`; for example, a width of 101 with a factor of
                // 1.5 gives 151.5, stored as 151.
                layoutParams.width = (layoutParams.width * scaleFactor).toInt()
                layoutParams.height = (layoutParams.height * scaleFactor).toInt()
            }
        }

        override fun KRowDocumentTimelineBinding.bindView(
            item: KUiDocument,
            @Suppress(
                "UNUSED_PARAMETER"
            ) payloads: List<Any>?
        ) {

            // The shared document binding runs first, so the timeline-specific settings below
            // override whatever it sets on the same views.
            bindDocument(
                itemView,
                item,
                itemView.context,
                KAdDocumentAddon.DocumentStyle.DocumentStyleDefault
            )
            // `INVISIBLE` rather than `GONE` keeps each line's space, so the bullet point stays
            // aligned whether or not a line is drawn.
            kRowDocumentBulletPointTopLine.visibility =
                if (!item.type.noTimelineTop) View.VISIBLE else View.INVISIBLE
            kRowDocumentBulletPointBottomLine.visibility =
                if (!item.type.noTimelineBottom) View.VISIBLE else View.INVISIBLE
            // The image is shown only for topic-detail types.
            kRowDocumentImage.isVisible = item.type.isTopicDetail
            // Set after `bindDocument` so that three lines is the limit in force for timeline
            // titles.
            kRowDocumentTitle.maxLines = 3
        }

    }

}
