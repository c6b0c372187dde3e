/*
 * Renders a swipe list row: a ViewPager2 of cards laid over a stack of full-size background
 * images, with a row of page indicators. bindView rebuilds one background image and one indicator
 * per list item and gives the items to the pager adapter. A page change callback, registered from
 * attach to detach, cross-fades the image and indicator of the current page against those of the
 * next page as the pager scrolls. Images and indicators sit in two parallel lists indexed by page,
 * which binding fills and the callback reads. A click on the row or on a card passes the item's
 * ref to the ref handler.
 */
package com.tickaroo.kickerlib.uiv6.delegates.timeline

import android.content.Context
import android.graphics.Paint
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.databinding.KRowSwipelistBinding
import com.tickaroo.kickerlib.uiv6.databinding.KViewSwipelistItemBinding
import com.tickaroo.kickerlib.uiv6.model.findBestMatchingVariantForSwipeList
import com.tickaroo.kickerlib.uiv6.model.timeline.KUiSwipeList
import com.tickaroo.kickerlib.uiv6.model.timeline.KUiSwipeListItem
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import org.jetbrains.anko.imageView
import org.jetbrains.anko.verticalMargin
import kotlin.math.absoluteValue

/**
 * Adapter delegate for KUiSwipeList rows; it builds SwipeListViewHolder instances and ties
 * page-change tracking to the attach and detach events of each row.
 */
class KAdSwipeList(
        config: AdConfig
) : KAbsAdViewBinding<KUiSwipeList, KAdSwipeList.SwipeListViewHolder, KRowSwipelistBinding>(config) {

    /**
     * Claims an item only when it is a KUiSwipeList, whatever its position or neighbours.
     */
    override fun isForViewType(
            item: IUiScreenItem,
            items: MutableList<IUiScreenItem>,
            position: Int
    ): Boolean = item is KUiSwipeList

    override fun getViewBinding(
            layoutInflater: LayoutInflater,
            root: ViewGroup,
            viewWidth: Int
    ): KRowSwipelistBinding =
            KRowSwipelistBinding.inflate(layoutInflater, root, false)

    override fun onCreateViewHolder(
            parent: ViewGroup,
            binding: KRowSwipelistBinding
    ): SwipeListViewHolder {
        // set full span for staggered list layout
        (binding.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
        // The holder gets the delegate's image loader and ref handler, which it uses for the title
        // icon, the background images and click handling.
        return SwipeListViewHolder(binding, imageLoader, refHandler)
    }

    override fun onBindViewHolderForSmallLayout(
            item: KUiSwipeList,
            viewHolder: SwipeListViewHolder,
            payloads: MutableList<Any>
    ) = viewHolder.bindView(item)

    /**
     * Registering here and unregistering on detach keeps one callback registration per attached
     * row; the pager would otherwise collect a duplicate callback each time the row is attached
     * again.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as? SwipeListViewHolder)?.onAttach()
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? SwipeListViewHolder)?.onDetach()
        super.onViewDetachedFromWindow(holder)
    }

    class SwipeListViewHolder(
            binding: KRowSwipelistBinding,
            val imageLoader: IImageLoader,
            val refHandler: IRefHandler
    ) : KAbsViewBindingViewHolder<KUiSwipeList, KRowSwipelistBinding>(binding), PluginClick {
        override var rippleApplied: Boolean = false
        /**
         * The adapter receives itemView so that each card can forward its touch events to the
         * whole row.
         */
        private val adapter: PagerListAdapter = PagerListAdapter(refHandler, itemView)
        /**
         * Holds one image per page, in page order, so that the page index from the callback can
         * address it directly.
         */
        private var imageViews = mutableListOf<ImageView>()
        /**
         * Holds the inner indicator ImageView of each page, not the inflated wrapper, because its
         * alpha is what the callback changes.
         */
        private var indicators = mutableListOf<View>()
        /**
         * Public so that the delegate's attach and detach hooks and bindView can all reach the
         * same instance.
         */
        val callback = PagerListPageChangeCallback()

        private val interpolator = AccelerateDecelerateInterpolator()

        init {
            binding.kRowSwipelistViewpager.adapter = adapter
            // Keeps two pages on each side of the current one laid out, so nearby cards are
            // already built when the user swipes.
            binding.kRowSwipelistViewpager.offscreenPageLimit = 2
        }

        override fun KRowSwipelistBinding.bindView(
                item: KUiSwipeList,
                payloads: List<Any>?
        ) {
            // reset indicator and image lists
            indicators.clear()
            imageViews.clear()


            // Starts at the first page unless the check below finds a rebind of the same list.
            var viewPagerPosition = 0
            // fall back to the anniversary icon when no icon url is set
            if (item.iconUrl.isNullOrEmpty()) {
                kRowSwipelistTitleIcon.layoutParams = (kRowSwipelistTitleIcon.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    width = itemView.context.resources.getDimensionPixelSize(R.dimen.k_width_anniversary_icon)
                    height = itemView.context.resources.getDimensionPixelSize(R.dimen.k_height_anniversary_icon)
                    this.verticalMargin = 0
                }
                kRowSwipelistTitleIcon.setImageResource(R.drawable.k_kicker_anniversary)
            } else {
                kRowSwipelistTitleIcon.layoutParams = (kRowSwipelistTitleIcon.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    // With the icon URL set, the icon is the swipelist image dimension minus 20dp
                    // on each axis, with 10dp above and below; at density 2 that subtracts 40px
                    // and sets 20px margins.
                    width = itemView.context.resources.getDimensionPixelSize(R.dimen.k_margin_top_swipelist_images) - (20 * itemView.context.resources.displayMetrics.density).toInt()
                    height = itemView.context.resources.getDimensionPixelSize(R.dimen.k_margin_top_swipelist_images) - (20 * itemView.context.resources.displayMetrics.density).toInt()
                    this.verticalMargin = (10 * itemView.context.resources.displayMetrics.density).toInt()
                }
                imageLoader.loadImage(kRowSwipelistTitleIcon, item.iconUrl)
            }
            // keep the current page when the same list is bound again
            if (kRowSwipelistTitle.text == item.title && adapter.items.size == item.items.size) {
                viewPagerPosition = kRowSwipelistViewpager.currentItem
            }

            // Resets the pager to page 0 before the adapter data is replaced; the saved position
            // is restored afterwards.
            kRowSwipelistViewpager.setCurrentItem(0)


            // remove indicators & images
            kRowSwipelistIndicators.removeAllViews()
            kRowSwipelistBackgroundImages.removeAllViews()

            // A null or empty list hides the whole row, and the block below is then skipped.
            root.visibility = if (item.items.isNullOrEmpty()) View.GONE else View.VISIBLE

            if (!item.items.isNullOrEmpty()) {
                kRowSwipelistTitle.text = item.title

                // update data
                adapter.items = item.items
                adapter.notifyDataSetChanged()
                // Posted so that it runs after the pager has handled the data change. The explicit
                // onPageScrolled call with offset 0 makes the restored page's image and indicator
                // fully visible and all others hidden, because the views are created with only
                // page 0 visible.
                kRowSwipelistViewpager.post {
                    kRowSwipelistViewpager.setCurrentItem(viewPagerPosition, false)
                    callback.onPageScrolled(viewPagerPosition, 0f, 0)
                }

                // set aspect ratio
                val set = ConstraintSet()
                set.clone(root)
                // The background container uses 2:1 in phone or tablet landscape and 16:9
                // otherwise.
                set.setDimensionRatio(R.id.k_row_swipelist_background_images,
                        if (ViewStyleHelper.getInstance().isPhoneLandscape || ViewStyleHelper.getInstance().isTabletLandscape)
                            "2:1"
                        else
                            "16:9"
                )
                set.applyTo(root)

                // Creates one image and one indicator per item, in item order, so list index
                // matches page index; only index 0 starts visible.
                item.items.forEachIndexed { index, swipeListItem ->
                    val imageView = kRowSwipelistBackgroundImages.imageView {
                        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        scaleType = ImageView.ScaleType.CENTER_CROP
                        alpha = if (index == 0) 1f else 0f
                    }
                    imageViews.add(imageView)
                    loadBackgroundImage(swipeListItem, imageView)


                    val indicatorView = LayoutInflater.from(kRowSwipelistIndicators.context)
                            .inflate(R.layout.k_view_swipelist_indicator, kRowSwipelistIndicators, false)
                    val indicator = indicatorView.findViewById<ImageView>(R.id.k_view_swipelist_indicator).apply {
                        alpha = if (index == 0) 1f else 0f
                    }
                    kRowSwipelistIndicators.addView(indicatorView)
                    indicators.add(indicator)
                }
            }

            // Opens the ref of the page currently shown; getOrNull yields null for an index
            // outside the list, and then nothing happens.
            setClickActionOnView(root) {
                val currentItem = item.items.getOrNull(kRowSwipelistViewpager.currentItem)
                currentItem?.ref?.let { refHandler.handleRef(it) }
            }
        }

        /**
         * Loads the best-matching image variant and sizes the view to the container width, with
         * height equal to width divided by the variant's ratio. For example, a width of 1080 and a
         * ratio of 1.5 give a height of 720. If the variant lookup returns null, nothing is loaded
         * and the view keeps its layout params.
         */
        private fun loadBackgroundImage(item: KUiSwipeListItem, imageView: ImageView) {
            // get best matching image variant of item
            val triple = item.imageVariants.findBestMatchingVariantForSwipeList(false, ViewStyleHelper.getInstance().isPhoneLandscape || ViewStyleHelper.getInstance().isTabletLandscape)
            triple?.let {
                val url = it.second
                val ratio = it.third.toDouble()

                imageLoader.loadImage(imageView, url)

                // already have size
                if (imageView.width > 0 || imageView.height > 0) {
                    // fall back to the screen width while the container has no usable width
                    val containerWidth = binding.root.width.let {
                        // ViewGroup.LayoutParams.MATCH_PARENT is -1, so a width of 0 or -1 is
                        // treated as unknown and replaced by the display width in pixels.
                        if (it == 0 || it == ViewGroup.LayoutParams.MATCH_PARENT) {
                            val windowManager = imageView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                            val size = Point()
                            windowManager.defaultDisplay.getSize(size)
                            size.x
                        } else it
                    }
                    val imageHeight = containerWidth / ratio

                    imageView.layoutParams.width = containerWidth
                    imageView.layoutParams.height = imageHeight.toInt()
                    imageView.requestLayout()
                } else {
                    // Before the view is measured, sizing waits for the first pre-draw pass that
                    // reports a size. The flag makes that resize happen once; later passes that
                    // still reach this listener only try to remove it again while the view is
                    // attached.
                    var isKilled = false
                    imageView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            if (!isKilled && (imageView.width > 0 || imageView.height > 0)) {
                                isKilled = true

                                imageView.viewTreeObserver.removeOnPreDrawListener(this)
                                // fall back to the screen width while the container has no usable width
                                val containerWidth = binding.root.width.let {
                                    if (it == 0 || it == ViewGroup.LayoutParams.MATCH_PARENT) {
                                        val windowManager = imageView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                                        val size = Point()
                                        windowManager.defaultDisplay.getSize(size)
                                        size.x
                                    } else it
                                }
                                val imageHeight = containerWidth / ratio

                                imageView.layoutParams.width = containerWidth
                                imageView.layoutParams.height = imageHeight.toInt()
                                imageView.requestLayout()
                            } else if (isKilled && imageView.isAttachedToWindow) {
                                imageView.viewTreeObserver.removeOnPreDrawListener(this)
                            }
                            // Returning true lets every draw pass go ahead whether or not the
                            // resize happened.
                            return true
                        }
                    })
                }

            }
        }

        /**
         * Called from the delegate's onViewAttachedToWindow; pairs with onDetach.
         */
        fun onAttach() {
            binding.kRowSwipelistViewpager.registerOnPageChangeCallback(callback)
        }

        fun onDetach() {
            binding.kRowSwipelistViewpager.unregisterOnPageChangeCallback(callback)
        }

        /**
         * Pager adapter whose item list is replaced wholesale by bindView, which also calls
         * notifyDataSetChanged.
         */
        class PagerListAdapter(
                private val refHandler: IRefHandler,
                private val rootView: View
        ) : RecyclerView.Adapter<PagerListItemViewHolder>() {

            var items: List<KUiSwipeListItem> = emptyList()

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerListItemViewHolder {
                return PagerListItemViewHolder(KViewSwipelistItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), rootView, refHandler)
            }

            override fun onBindViewHolder(holder: PagerListItemViewHolder, position: Int) {
                // Tells each card whether it is the first or last page, so the connecting lines
                // can be hidden at both ends.
                holder.bind(getItem(position), position == 0, position == itemCount - 1)
            }

            private fun getItem(position: Int) = items[position]

            override fun getItemCount(): Int = items.size

        }

        class PagerListItemViewHolder(
                binding: KViewSwipelistItemBinding,
                private val rootView: View,
                val refHandler: IRefHandler
        ) : KAbsViewBindingViewHolder<KUiSwipeListItem, KViewSwipelistItemBinding>(binding), PluginClick {

            override var rippleApplied: Boolean = false

            /**
             * Left empty; cards are filled through bind, which also needs the first and last
             * flags.
             */
            override fun KViewSwipelistItemBinding.bindView(
                    item: KUiSwipeListItem,
                    payloads: List<Any>?
            ) {
            }

            fun bind(item: KUiSwipeListItem, isFirst: Boolean, isLast: Boolean) {
                binding.apply {
                    kViewSwipelistItemYear.text = item.year
                    // ORing in the underline flag is idempotent, so rebinding a recycled card does
                    // not change the result.
                    kViewSwipelistItemYear.paintFlags = kViewSwipelistItemYear.paintFlags or Paint.UNDERLINE_TEXT_FLAG

                    kViewSwipelistItemHeader.text = item.header

                    kViewSwipelistItemTitle.text = item.title

                    // With a single item, a card is both first and last, so both connecting lines
                    // are hidden.
                    kViewSwipelistItemHexagonLineLeft.visibility = if (isFirst) View.GONE else View.VISIBLE
                    kViewSwipelistItemHexagonLineRight.visibility = if (isLast) View.GONE else View.VISIBLE

                    // forward touches to the list row
                    root.setOnTouchListener { _, event ->
                        rootView.onTouchEvent(event)
                    }

                    // The card is clickable only when the item has a ref; the ripple color is
                    // forced and no background drawable is set.
                    setClickActionOnView(kViewSwipelistItemCard,
                            isClickable = item.ref != null,
                            forceApplyRippleColor = true,
                            backgroundDrawable = null) {
                        item.ref?.let { refHandler.handleRef(it) }
                    }
                }
            }
        }

        /**
         * Cross-fades two neighbours: with interpolated progress p, the page at position gets
         * alpha 1 - p, the next page gets p and every other page gets 0. The accelerate-decelerate
         * curve slows the fade near both ends; an offset of 0.25 maps to about 0.146, giving
         * alphas of about 0.854 and 0.146, while 0.5 maps to 0.5 for both.
         */
        inner class PagerListPageChangeCallback : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                val interpolatedProgress = interpolator.getInterpolation(positionOffset)

                indicators.forEachIndexed { index, view ->
                    view.alpha = when (index) {
                        position -> when {
                            // The branches for 0 and 1 pin the exact end values; between them the
                            // alpha is linear in the interpolated progress.
                            interpolatedProgress.absoluteValue <= 0f -> 1f
                            interpolatedProgress.absoluteValue >= 1f -> 0f
                            else -> 1 - 1 * (interpolatedProgress - 0f) / (1f)
                        }
                        position + 1 -> when {
                            interpolatedProgress.absoluteValue <= 0f -> 0f
                            interpolatedProgress.absoluteValue >= 1f -> 1f
                            else -> 0f + 1 * (interpolatedProgress - 0f) / (1f)
                        }
                        else -> 0f
                    }
                }

                // Uses the same alpha rule as the indicators, so each background image fades in
                // step with its own indicator.
                imageViews.forEachIndexed { index, view ->
                    view.alpha = when (index) {
                        position -> when {
                            interpolatedProgress.absoluteValue <= 0f -> 1f
                            interpolatedProgress.absoluteValue >= 1f -> 0f
                            else -> 1 - 1 * (interpolatedProgress - 0f) / (1f)
                        }
                        position + 1 -> when {
                            interpolatedProgress.absoluteValue <= 0f -> 0f
                            interpolatedProgress.absoluteValue >= 1f -> 1f
                            else -> 0f + 1 * (interpolatedProgress - 0f) / (1f)
                        }
                        else -> 0f
                    }
                }
            }
        }
    }


}
