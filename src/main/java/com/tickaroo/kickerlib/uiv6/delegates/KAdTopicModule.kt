/*
 * Renders a topic module row in a list adapter. The delegate claims items that are KUiTopicModule,
 * inflates the row binding and passes each bind to TopicModuleViewHolder. The holder fills the
 * texts and shows up to three documents from the item's topic items through bindDocument. It shows
 * the button row only when a KUiButton is present, and loads the best matching image variant. The
 * image height is derived from the row width and the variant ratio, either at once if the image
 * view already has a size, or otherwise in a one-time pre-draw listener. Clicks on the documents,
 * the button and the whole row all go to the shared ref handler.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.content.Context
import android.graphics.Point
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.databinding.KRowTopicModuleBinding
import com.tickaroo.kickerlib.uiv6.model.KUiDocument
import com.tickaroo.kickerlib.uiv6.model.findBestMatchingVariant
import com.tickaroo.kickerlib.uiv6.model.KUiTopicModule
import com.tickaroo.kickerlib.uiv6.model.common.KUiButton
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * AdDelegate Class that will take the [KUiTopicModule] item and render it into the TopicMouduleViewHolder
 */
class KAdTopicModule (adConfig: AdConfig) : KAbsAdViewBinding<KUiTopicModule, KAdTopicModule.TopicModuleViewHolder, KRowTopicModuleBinding>(adConfig) {

    /**
     * Only the item's type is checked; the list and position are not consulted.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiTopicModule
    }

    /**
     * viewWidth is ignored, and the row is inflated without being attached to root so the adapter
     * can attach it itself.
     */
    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowTopicModuleBinding {
        return KRowTopicModuleBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowTopicModuleBinding): TopicModuleViewHolder {
        // imageLoader and refHandler come from the base delegate and are kept by the holder for
        // every later bind.
        return TopicModuleViewHolder(binding, imageLoader, refHandler)
    }

    /**
     * Only the item is passed on; the payloads are not used here.
     */
    override fun onBindViewHolderForSmallLayout(item: KUiTopicModule, viewHolder: TopicModuleViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    /**
     * Simple ViewHolder that will render the Topic Module inside the Binding
     */
    class TopicModuleViewHolder(binding: KRowTopicModuleBinding,
                                private val imageLoader: IImageLoader,
                                private val refHandler: IRefHandler) : KAbsViewBindingViewHolder<KUiTopicModule, KRowTopicModuleBinding>(binding), PluginClick {

        /**
         * Required by PluginClick and starts as false for each new holder.
         */
        override var rippleApplied: Boolean = false

        override fun KRowTopicModuleBinding.bindView(item: KUiTopicModule, payloads: List<Any>?) {

            // Simple TextBindings
            kRowTopicModuleBox.kViewKickerLogoTextBoxLogoText.text = itemView.context.getStringFancy(R.string.k_topic_title)
            kRowTopicModuleHeader.text = item.subtitle
            kRowTopicModuleTitle.text = item.title

            // Up to three [KUiDocument] items of 'topicItems' are shown, missing ones are hidden
            val items = item.topicItems.filterIsInstance<KUiDocument>()
            // Documents are taken in list order after filtering, so other items between them leave
            // no gap. For example, [doc, button, doc] fills the first and second slots.
            val firstItem = items.firstOrNull()
            bindDocument(firstItem,
                    kRowTopicModuleItemsFirstHeader,
                    kRowTopicModuleItemsFirstTitle,
                    kRowTopicModuleItemsFirstClickListener,
                    kRowTopicModuleItemsFirstGroup)

            // getOrNull yields null when there are fewer than two documents, which hides the
            // second slot instead of throwing.
            val secondItem = items.getOrNull(1)
            bindDocument(secondItem,
                    kRowTopicModuleItemsSecondHeader,
                    kRowTopicModuleItemsSecondTitle,
                    kRowTopicModuleItemsSecondClickListener,
                    kRowTopicModuleItemsSecondGroup)

            // A fourth or later document is never shown.
            val thirdItem = items.getOrNull(2)
            bindDocument(thirdItem,
                    kRowTopicModuleItemsThirdHeader,
                    kRowTopicModuleItemsThirdTitle,
                    kRowTopicModuleItemsThirdClickListener,
                    kRowTopicModuleItemsThirdGroup)

            // We assume there's only ONE [KUiButton] inside the 'topicItems'
            // We should make sure that we won't render this view if there is no button at all
            val button = item.topicItems.filterIsInstance<KUiButton>().firstOrNull()

            // Hide that View if no [button] was found in the item list and bind it correctly if it was found!
            kRowTopicModuleButtonAndLines.isVisible = button != null
            // With no button, the container is hidden, and the button's text and click action from
            // an earlier bind stay untouched on the recycled view.
            if (button != null) {
                kRowTopicModuleButton.text = button.title
                // Clickability follows whether the button carries a ref.
                setClickActionOnView(
                        *arrayOf(kRowTopicModuleButton),
                        isClickable = button.ref != null,
                        backgroundDrawable = ContextCompat.getDrawable(itemView.context, R.drawable.k_button_round_corners_white_stroke),
                        forceApplyRippleColor = true
                ) { refHandler.handleRef(button.ref!!) }
            }

            // Pick the best matching image variant and its ratio
            val topicImage = kRowTopicModuleImage
            // isFirstModule is fixed to false, and the phone-portrait and tablet flags come from
            // the shared ViewStyleHelper. Of the result, the second element is handed to the image
            // loader and the third is the ratio.
            val matchedVariant = item.imageVariants.findBestMatchingVariant(
                    isFirstModule = false,
                    isPhonePortrait = ViewStyleHelper.getInstance().isPhonePortrait,
                    isTablet = ViewStyleHelper.getInstance().isTablet)
            // With no matched variant or no ratio in it, the default ratio is used, so
            // finalImageRatio is non-null from here on.
            var finalImageRatio = matchedVariant?.third
            if (finalImageRatio == null) {
                finalImageRatio = getImageRatioForScreenType() // fixed 16:9
            }

            // Loading starts before the view is resized; the size is adjusted afterwards.
            imageLoader.loadImage(topicImage, matchedVariant?.second)

            // Calculate image cuz we don't know the size of ImageViews
            //region image calculating
            val view = topicImage
            // Both dimensions zero or less means the view has not been laid out yet, for example
            // on a fresh holder, so sizing waits for a pre-draw pass.
            if (view.width <= 0 && view.height <= 0) {
                view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    // Keeps the sizing from running twice if onPreDraw fires again before the
                    // removal takes effect.
                    var isKilled: Boolean = false
                    override fun onPreDraw(): Boolean {
                        // Waits until the view has any positive size; until then each pass does
                        // nothing and lets drawing go on.
                        if (!isKilled && (view.width > 0 || view.height > 0)) {
                            isKilled = true
                            // Removed after the first successful pass so that later passes don't
                            // resize the view again.
                            view.viewTreeObserver.removeOnPreDrawListener(this)

                            // Fall back to the display width if the item view has no width yet
                            var itemViewWidth = itemView.width
                            // A width of 0 or -1 falls back to the full display width.
                            if (itemViewWidth == 0 || itemViewWidth == -1) {
                                val display: Display = (view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                                val point = Point()
                                display.getSize(point)
                                itemViewWidth = point.x
                            }
                            view.layoutParams.width = itemViewWidth
                            // Height is the width divided by the ratio, truncated. A width of 1080
                            // px at 16:9 gives 1080 / 1.777… = 607.5, so 607 px.
                            view.layoutParams.height = (itemViewWidth / finalImageRatio).toInt()
                            // Needed so the changed layout params are applied.
                            view.requestLayout()

                        } else if (isKilled && view.isAttachedToWindow) {
                            // If the listener is still called after it has finished, it removes
                            // itself again while the view is attached.
                            view.viewTreeObserver.removeOnPreDrawListener(this)
                        }
                        // Returning true never cancels the current draw.
                        return true
                    }
                })
            } else {
                // Fall back to the display width if the item view has no width yet
                var imageWidth = itemView.width
                // Same display-width fallback as in the listener above.
                if (imageWidth == 0 || imageWidth == -1) {
                    val display: Display = (view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                    val point = Point()
                    display.getSize(point)
                    imageWidth = point.x
                }
                view.layoutParams.width = imageWidth
                // Same formula; for example, 720 px at a ratio of 1.5 gives 480 px.
                view.layoutParams.height = (imageWidth / finalImageRatio).toInt()
                view.requestLayout()
            }
            //endregion

            // Bind Container ref click
            setClickActionOnView(
                    *arrayOf(root),
                    isClickable = item.topicRef != null,
                    forceApplyRippleColor = true
            ) { refHandler.handleRef(item.topicRef!!) }
        }

        /**
         * Shows or hides one document slot. The Group toggles all of the slot's views together,
         * and a null item hides it.
         */
        private fun bindDocument(item: KUiDocument?,
                                 headerView: TextView,
                                 titleView: TextView,
                                 clickView: View,
                                 viewGroup: Group) {
            viewGroup.isVisible = item != null
            if (item != null) {
                headerView.text = item.header
                titleView.text = item.title
                // The lambda captures the document bound now, so a click opens that document's
                // ref.
                setClickActionOnView(
                        views = *arrayOf(clickView),
                        forceApplyRippleColor = true
                ) {
                    refHandler.handleRef(item.ref)
                }
            }
        }

        /**
         * Ratio used when no variant supplies one: 16 / 9 ≈ 1.778.
         */
        private fun getImageRatioForScreenType(): Double {
            return 16.0 / 9.0
        }
    }
}
