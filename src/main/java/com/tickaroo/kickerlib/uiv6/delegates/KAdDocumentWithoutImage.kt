/*
 * Renders KUiDocumentWithoutImage items as rows in an ad-aware list adapter built on
 * KAbsAdViewBinding. The adapter picks this delegate when isForViewType matches, inflates the row
 * binding, and wraps it in a DocumentWithoutImageViewHolder along with the refHandler the delegate
 * holds. Each bind fills in header and title, hides the teaser, and sends row clicks to that
 * handler.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowDocumentWithoutImageBinding
import com.tickaroo.kickerlib.uiv6.model.KUiDocumentWithoutImage
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * AdViewBinding for [KUiDocumentWithoutImage]
 *
 * @constructor create AdDocumentWithoutImage [KAbsAdViewBinding]
 */
class KAdDocumentWithoutImage(
    config: AdConfig
) : KAbsAdViewBinding<KUiDocumentWithoutImage, KAdDocumentWithoutImage.DocumentWithoutImageViewHolder, KRowDocumentWithoutImageBinding>(
    config
) {

    /**
     * Matches on the item's type alone and ignores items and position, so this delegate claims
     * every KUiDocumentWithoutImage in the list.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int) =
        item is KUiDocumentWithoutImage

    /**
     * Inflates with attachToRoot false because the list attaches the row itself. viewWidth is
     * unused, so the row looks the same at any width.
     */
    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ) = KRowDocumentWithoutImageBinding.inflate(layoutInflater, root, false)

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowDocumentWithoutImageBinding) =
        DocumentWithoutImageViewHolder(binding, refHandler)

    override fun onBindViewHolderForSmallLayout(
        item: KUiDocumentWithoutImage,
        viewHolder: DocumentWithoutImageViewHolder,
        payloads: List<Any>
    ) {
        // Payloads are not passed on, so a partial update still rebinds header, title and click in
        // full.
        viewHolder.bindView(item)
    }

    class DocumentWithoutImageViewHolder(
        binding: KRowDocumentWithoutImageBinding,
        private val refHandler: IRefHandler
    ) :
        KAbsViewBindingViewHolder<KUiDocumentWithoutImage, KRowDocumentWithoutImageBinding>(binding),
        PluginClick {

        override var rippleApplied: Boolean = false

        override fun KRowDocumentWithoutImageBinding.bindView(
            item: KUiDocumentWithoutImage,
            payloads: List<Any>?
        ) {
            kRowDocumentWithoutImageHeadlineFirst.text = item.header
            kRowDocumentWithoutImageHeadlineSecond.text = item.title

            // Hidden on every bind, so the teaser view in the shared layout never shows or takes
            // space for this item.
            kRowDocumentWithoutImageTeaser.visibility = View.GONE

            // The lambda captures this bind's item, so a click hands the ref of the currently
            // bound item to refHandler.
            setClickActionOnView(root) {
                refHandler.handleRef(item.ref)
            }
        }
    }
}
