/*
 * Renders a KUiMeinKickerNews item as one recycler row and picks its layout at bind time from the
 * tablet orientation flags in ViewStyleHelper. The delegate inflates the row binding and builds a
 * MeinKickerNewsViewHolder, which rebuilds its child views on every bind. In landscape it adds one
 * nested holder per document, side by side with equal widths. In portrait it shows the first
 * document as the main article above a list of short documents. The nested holders are inner
 * classes, so they share the outer holder's layoutInflater and refHandler, and every click goes
 * through refHandler.handleRef.
 */
package com.tickaroo.kickerlib.uiv6.delegates.meinkicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.databinding.KRowDocumentBinding
import com.tickaroo.kickerlib.uiv6.databinding.KRowDocumentShortBoldBinding
import com.tickaroo.kickerlib.uiv6.databinding.KRowDocumentWithoutImageBinding
import com.tickaroo.kickerlib.uiv6.databinding.KRowMeinKickerNewsBinding
import com.tickaroo.kickerlib.uiv6.model.KUiDocument
import com.tickaroo.kickerlib.uiv6.model.KUiDocumentShort
import com.tickaroo.kickerlib.uiv6.model.meinkicker.KUiMeinKickerNews
import com.tickaroo.kickerlib.uiv6.plugins.KAdDocumentAddon
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import org.jetbrains.anko.wrapContent

class KAdMeinKickerNews(config: AdConfig) : KAbsAdViewBinding<KUiMeinKickerNews, KAdMeinKickerNews.MeinKickerNewsViewHolder, KRowMeinKickerNewsBinding>(config) {

    /**
     * Claims every KUiMeinKickerNews item, whatever its position or neighbours.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean = item is KUiMeinKickerNews

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowMeinKickerNewsBinding {
        return KRowMeinKickerNewsBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowMeinKickerNewsBinding): MeinKickerNewsViewHolder {
        return MeinKickerNewsViewHolder(binding, imageLoader, refHandler)
    }

    /**
     * Only the small-layout bind hook is overridden, and it hands the whole item to the holder's
     * bindView.
     */
    override fun onBindViewHolderForSmallLayout(item: KUiMeinKickerNews, viewHolder: MeinKickerNewsViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    class MeinKickerNewsViewHolder(
        binding: KRowMeinKickerNewsBinding,
        override val imageLoader: IImageLoader,
        override val refHandler: IRefHandler) : KAbsViewBindingViewHolder<KUiMeinKickerNews, KRowMeinKickerNewsBinding>(binding), KAdDocumentAddon {

        override var rippleApplied: Boolean = false

        /**
         * Created once per holder from its own context and reused for every child inflated on
         * later binds.
         */
        private val layoutInflater = LayoutInflater.from(itemView.context)

        override fun KRowMeinKickerNewsBinding.bindView(item: KUiMeinKickerNews, payloads: List<Any>?) {

            // The landscape and portrait checks are separate ifs, so when neither flag is set
            // nothing changes: no child is rebuilt and visibilities keep their previous state.
            if (ViewStyleHelper.getInstance().isTabletLandscape) {

                kRowMeinKickerNewsPortraitContainer.visibility = View.GONE
                kRowMeinKickerNewsLandscapeContainer.visibility = View.VISIBLE
                // The holder is recycled, so without this clear the document views from earlier
                // binds would pile up next to the new ones.
                kRowMeinKickerNewsLandscapeContainer.removeAllViews()

                item.documents?.forEachIndexed { index, kuiDocument ->
                    val viewHolder: KAbsViewBindingViewHolder<KUiDocument, *>

                    // A document counts as having an image if imageUrl is set or imageVariants has
                    // at least one entry; otherwise the text-only layout is used.
                    if ((kuiDocument.imageUrl != null || !kuiDocument.imageVariants.isNullOrEmpty())) {
                        val documentBinding = KRowDocumentBinding.inflate(layoutInflater, kRowMeinKickerNewsLandscapeContainer, false)
                        // The index and list size let the child's init drop the outer margin on
                        // the first and last cell.
                        viewHolder = MeinKickerNewsItemViewHolder(documentBinding, index, item.documents?.size)
                    } else {
                        val withoutImageBinding = KRowDocumentWithoutImageBinding.inflate(layoutInflater, kRowMeinKickerNewsLandscapeContainer, false)
                        viewHolder = MeinKickerNewsItemWithoutImageViewHolder(withoutImageBinding, index, item.documents?.size)
                    }
                    viewHolder.bindView(kuiDocument)
                    kRowMeinKickerNewsLandscapeContainer.addView(viewHolder.itemView)
                }

            }

            if (ViewStyleHelper.getInstance().isTabletPortrait) {
                kRowMeinKickerNewsPortraitContainer.visibility = View.VISIBLE
                kRowMeinKickerNewsLandscapeContainer.visibility = View.GONE
                // Only the short-news list is cleared; the main article views are part of the row
                // binding and are rebound in place rather than re-inflated.
                kRowMeinKickerNewsShortNewsContainer.removeAllViews()
                // The short list is shown only when there are two or more documents, for example 1
                // document gives GONE. It depends on documents even though its rows come from
                // shortDocuments, and null documents leave the visibility unchanged.
                item.documents?.let { itDocuments ->
                    kRowMeinKickerNewsShortNewsContainer.visibility = if (itDocuments.size >= 2) View.VISIBLE else View.GONE

                }

                // Only the first document becomes the main article; if documents is null or empty,
                // the main article views keep whatever the last bind put there.
                itemView.context?.let { itContext ->
                    item.documents?.firstOrNull()?.let { itDocument ->
                        if (itDocument.imageUrl != null || !itDocument.imageVariants.isNullOrEmpty()) {
                            kRowMeinKickerNewsDocument.root.visibility = View.VISIBLE
                            kRowMeinKickerNewsDocumentWithoutImage.root.visibility = View.GONE

                            bindDocument(
                                itemView = kRowMeinKickerNewsDocument.root,
                                item = itDocument,
                                context = itContext,
                                style = KAdDocumentAddon.DocumentStyle.DocumentStyleMeinKicker,
                                forceRipple = true,
                            )
                        } else {
                            kRowMeinKickerNewsDocument.root.visibility = View.GONE
                            kRowMeinKickerNewsDocumentWithoutImage.root.visibility = View.VISIBLE
                            // The text-only variant is filled directly here instead of through
                            // MeinKickerNewsItemWithoutImageViewHolder.
                            kRowMeinKickerNewsDocumentWithoutImage.kRowDocumentWithoutImageHeadlineFirst.text = itDocument.header
                            kRowMeinKickerNewsDocumentWithoutImage.kRowDocumentWithoutImageHeadlineSecond.text = itDocument.title
                            kRowMeinKickerNewsDocumentWithoutImage.kRowDocumentWithoutImageTeaser.text = itDocument.teaser

                        }

                        // The listener goes on the whole main-article container, so the image and
                        // text-only variants share one tap target.
                        rowMeinKickerNewsMainArticle.setOnClickListener { refHandler.handleRef(itDocument.ref) }
                    }
                }

                // Each short document gets a freshly inflated bold row that is appended in list
                // order.
                item.shortDocuments?.forEach { shortDocument ->
                    val shortItemBinding = KRowDocumentShortBoldBinding.inflate(layoutInflater, kRowMeinKickerNewsShortNewsContainer, false)
                    MeinKickerNewsShortItemViewHolder(shortItemBinding).apply {
                        bindView(shortDocument)
                        kRowMeinKickerNewsShortNewsContainer.addView(itemView)
                    }
                }
            }

        }


        /**
         * Lays out one document with an image as an equal-width cell in the landscape row and
         * binds it through the addon's bindDocument.
         */
        inner class MeinKickerNewsItemViewHolder(
            binding: KRowDocumentBinding,
            position: Int,
            documentsSize: Int?) :
            KAbsViewBindingViewHolder<KUiDocument, KRowDocumentBinding>(binding) {

            init {
                (binding.root.layoutParams as? LinearLayout.LayoutParams)?.apply {
                    // Zero width plus weight 1 splits the row evenly, so 3 documents each get a
                    // third of the width that is left after margins.
                    width = 0
                    height = wrapContent
                    weight = 1f
                    // With margin m and 3 documents, index 0 gets (0, m), index 1 gets (m, m) and
                    // index 2 gets (m, 0), leaving a gap of 2m between neighbours. If
                    // documentsSize is null, the end test never matches and every cell keeps its
                    // end margin.
                    marginStart = if (position == 0) {
                        0
                    } else {
                        itemView.context.resources.getDimensionPixelSize(R.dimen.tik_margin_screen_item_horizontal)
                    }
                    marginEnd = if (position == documentsSize?.minus(1)) {
                        0
                    } else {
                        itemView.context.resources.getDimensionPixelSize(R.dimen.tik_margin_screen_item_horizontal)
                    }
                }
            }

            /**
             * Uses the same MeinKicker style and forced ripple as the portrait main article, so
             * both orientations look alike.
             */
            override fun KRowDocumentBinding.bindView(item: KUiDocument, payloads: List<Any>?) {
                bindDocument(
                    itemView = root,
                    item = item,
                    context = itemView.context,
                    style = KAdDocumentAddon.DocumentStyle.DocumentStyleMeinKicker,
                    forceRipple = true,
                )
            }
        }

        /**
         * Binds one short document as a bold text line with an optional icon.
         */
        inner class MeinKickerNewsShortItemViewHolder(binding: KRowDocumentShortBoldBinding) : KAbsViewBindingViewHolder<KUiDocumentShort, KRowDocumentShortBoldBinding>(binding) {

            override fun KRowDocumentShortBoldBinding.bindView(item: KUiDocumentShort, payloads: List<Any>?) {
                kRowDocumentShortText.text = item.text
                kRowDocumentShortIcon.text = item.icon
                // A null or blank icon hides the icon view instead of leaving an empty gap.
                kRowDocumentShortIcon.visibility = if (item.icon.isNullOrBlank()) View.GONE else View.VISIBLE
                // The row is clickable only when ref is non-null, and the lambda's non-null
                // assertion on ref depends on that.
                setClickActionOnView(root, isClickable = (item.ref != null), forceApplyRippleColor = true) {
                    refHandler.handleRef(item.ref!!)
                }
            }
        }

        /**
         * The text-only counterpart of MeinKickerNewsItemViewHolder, with the same weight and
         * margin rules so image and text cells line up in one row.
         */
        inner class MeinKickerNewsItemWithoutImageViewHolder(
            binding: KRowDocumentWithoutImageBinding,
            position: Int,
            documentsSize: Int?) :
            KAbsViewBindingViewHolder<KUiDocument, KRowDocumentWithoutImageBinding>(binding) {

            init {
                (binding.root.layoutParams as? LinearLayout.LayoutParams)?.apply {
                    width = 0
                    height = wrapContent
                    weight = 1f
                    marginStart = if (position == 0) {
                        0
                    } else {
                        itemView.context.resources.getDimensionPixelSize(R.dimen.tik_margin_screen_item_horizontal)
                    }
                    marginEnd = if (position == documentsSize?.minus(1)) {
                        0
                    } else {
                        itemView.context.resources.getDimensionPixelSize(R.dimen.tik_margin_screen_item_horizontal)
                    }
                }
            }

            override fun KRowDocumentWithoutImageBinding.bindView(item: KUiDocument, payloads: List<Any>?) {
                kRowDocumentWithoutImageHeadlineFirst.text = item.header
                kRowDocumentWithoutImageHeadlineSecond.text = item.title
                kRowDocumentWithoutImageTeaser.text = item.teaser

                // Unlike the short item, this row is always clickable and passes ref on unchanged.
                setClickActionOnView(root, forceApplyRippleColor = true) {
                    refHandler.handleRef(item.ref)
                }
            }
        }
    }
}
