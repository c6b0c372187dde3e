/*
 * Shows an article image row with a caption that can be opened and closed, inside a RecyclerView,
 * and moves the row vertically for a parallax effect as it scrolls out. The delegate claims
 * matching items, inflates the row binding and builds a holder. The holder's bindView sets the
 * image size from the row width and an aspect ratio, then hands an image path to imageLoader. If
 * the image view has not been measured yet, that sizing waits for a pre-draw listener that runs
 * its work once. The parallax plugin calls doParallaxScrolling, which passes the count of pixels
 * scrolled out to the holder's applyParallaxScrolling.
 */
package com.tickaroo.kickerlib.uiv6.delegates.document

import android.content.Context
import android.graphics.Point
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnPreDrawListener
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginAdParallax
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowDocumentinfoArtikelbildBinding
import com.tickaroo.kickerlib.uiv6.model.KUiImageDeviceType
import com.tickaroo.kickerlib.uiv6.model.document.KUiDocumentInfoArtikelbild
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * AdDelegate for KUiDocumentInfoArtikelbild
 */
class KAdDocumentInfoArtikelbild(config: AdConfig) :
    KAbsAdViewBinding<KUiDocumentInfoArtikelbild, KAdDocumentInfoArtikelbild.DocumentInfoArtikelbildViewHolder, KRowDocumentinfoArtikelbildBinding>(
        config
    ),
    PluginAdParallax {

    private var mParent: RecyclerView? = null

    /**
     * Claims an item only when it is a KUiDocumentInfoArtikelbild with parallaxScrollingEnabled
     * set. Items of that type with the flag off are not claimed by this delegate.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiDocumentInfoArtikelbild && item.parallaxScrollingEnabled
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowDocumentinfoArtikelbildBinding {
        // Passing root with attachToRoot false lets the inflater build layout params that fit the
        // parent without adding the view, because the RecyclerView adds item views itself.
        val binding = KRowDocumentinfoArtikelbildBinding.inflate(layoutInflater, root, false)
        return binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowDocumentinfoArtikelbildBinding): DocumentInfoArtikelbildViewHolder {
        mParent = parent as RecyclerView?
        return DocumentInfoArtikelbildViewHolder(binding)
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiDocumentInfoArtikelbild,
        viewHolder: DocumentInfoArtikelbildViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are not passed on, so every bind runs the image sizing, the caption reset and
        // the click listener setup again.
        viewHolder.bindView(item)
    }

    /**
     * Gives the same answer for every position and view type, because it depends only on
     * useParallaxScrolling.
     */
    override fun isItemParallaxScrollable(position: Int, viewType: Int): Boolean {
        return useParallaxScrolling
    }

    override fun doParallaxScrolling(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        viewType: Int,
        pixelAlreadyScrolledOut: Int
    ) {
        // The cast expects the plugin to pass only holders made by this delegate. Any other holder
        // type throws ClassCastException here.
        val holder = viewHolder as DocumentInfoArtikelbildViewHolder
        holder.applyParallaxScrolling(pixelAlreadyScrolledOut)
    }

    /**
     * Declared inner so it can read the delegate's members, such as viewWidth in
     * getImageVariantForScreenType.
     */
    inner class DocumentInfoArtikelbildViewHolder(binding: KRowDocumentinfoArtikelbildBinding) : KAbsViewBindingViewHolder<KUiDocumentInfoArtikelbild, KRowDocumentinfoArtikelbildBinding>(binding), PluginClick {

        /**
         * State that PluginClick needs. It starts false for each new holder.
         */
        override var rippleApplied = false

        override fun KRowDocumentinfoArtikelbildBinding.bindView(item: KUiDocumentInfoArtikelbild, payloads: List<Any>?) {
            // Keeps the binding receiver under a name, because inside the anonymous listener
            // objects below `this` means the listener.
            val binding = this
            when {
                // The variant path is taken only when imageUrl is null or blank and imageVariants
                // has at least one entry. Every other case, including a set imageUrl, uses the
                // plain-url branch. The triple gives the variant's path and its width-to-height
                // aspect ratio.
                item.imageUrl.isNullOrBlank() && !item.imageVariants.isNullOrEmpty() -> getImageVariantForScreenType(item.imageVariants!!)?.let { (_, path, aspectRatio) ->
                    (binding.kRowDocumentinfoArtikelbildImage as ImageView).let {
                        // A mutable flag captured by the listener. It records that sizing and
                        // loading have already run, so they run only once.
                        val taskIsKilled = Ref.BooleanRef()
                        // Both dimensions at zero or less means the view has not been laid out.
                        // Reading itemView.width at that point would give 0.
                        if (it.width <= 0 && it.height <= 0) { // defer sizing until the view has been measured
                            it.viewTreeObserver.addOnPreDrawListener(object : OnPreDrawListener {
                                // Wait until the it is drawn and then start your job
                                override fun onPreDraw(): Boolean {
                                    return when {
                                        // The flag check stops a second sizing pass if onPreDraw
                                        // fires again before the listener removal takes effect.
                                        !taskIsKilled.element && (it.width > 0 || it.height > 0) -> {// Wait until width OR height have a valid value
                                            taskIsKilled.element = true
                                            // The listener is removed before any work so that the
                                            // layout requested below does not call it again.
                                            it.viewTreeObserver.removeOnPreDrawListener(this)
                                            (it.layoutParams).width = if (item.halfWidth) itemView.width / 2 else itemView.width
                                            if (it.layoutParams.width == 0 || it.layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT) { // still wrong size set up manually
                                                // This fallback uses the full display width and does
                                                // not apply halfWidth.
                                                val display = (it.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                                                val size = Point()
                                                display.getSize(size)
                                                it.layoutParams.width = size.x
                                            }

                                            // The height follows from the width and the aspect
                                            // ratio. For example, a width of 1080 and an
                                            // aspectRatio of 1.5 give a height of 720. A null
                                            // layoutParams width counts as 0.0.
                                            it.layoutParams.height = ((it.layoutParams?.width?.toDouble() ?: 0.0) / aspectRatio).toInt()
                                            // The layout params were changed in place, so
                                            // requestLayout is needed for the new size to take
                                            // effect.
                                            it.requestLayout()
                                            imageLoader.loadImage(
                                                binding.kRowDocumentinfoArtikelbildImage,
                                                path
                                            )
                                            // Returning true lets the current draw pass go ahead,
                                            // and the requested layout then applies the new size.
                                            true
                                        }
                                        // Runs when the listener is still called after the work is
                                        // done. It removes the listener again while the view is
                                        // attached.
                                        taskIsKilled.element && it.isAttachedToWindow -> {// important to unregister this listener once done
                                            it.viewTreeObserver.removeOnPreDrawListener(this)
                                            true
                                        }
                                        else -> true
                                    }
                                }
                            })
                        } else {
                            (it.layoutParams).width = if (item.halfWidth) itemView.width / 2 else itemView.width
                            if (it.layoutParams.width == 0 || it.layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT) { // still wrong size -> set up manually
                                val display = (it.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                                val size = Point()
                                display.getSize(size)
                                it.layoutParams.width = size.x
                            }

                            it.layoutParams.height = ((it.layoutParams?.width?.toDouble() ?: 0.0) / aspectRatio).toInt()
                            it.requestLayout()
                            imageLoader.loadImage(
                                binding.kRowDocumentinfoArtikelbildImage,
                                path
                            )
                        }
                    }
                }
                else -> // Fall back to the plain image url
                    (binding.kRowDocumentinfoArtikelbildImage as ImageView).let {
                        // Same run-once flag as in the variant branch, used here for the plain
                        // imageUrl.
                        val taskIsKilled = Ref.BooleanRef()
                        if (it.width <= 0 && it.height <= 0) { // defer sizing until the view has been measured
                            it.viewTreeObserver.addOnPreDrawListener(object : OnPreDrawListener {
                                // Wait until the it is drawn and then start your job
                                override fun onPreDraw(): Boolean {
                                    return when {
                                        !taskIsKilled.element && (it.width > 0 || it.height > 0) -> {// Wait until width OR height have a valid value
                                            taskIsKilled.element = true
                                            it.viewTreeObserver.removeOnPreDrawListener(this)
                                            // When set, the height is a share of the display
                                            // height rather than a share of the image's own width.
                                            if (item.ratioIsRelativeToDisplayHeight) {
                                                val displayHeight =
                                                    (it.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.let {
                                                        // In this block `it` is the Display, which hides the
                                                        // ImageView `it`, and y is the display height in
                                                        // pixels.
                                                        Point().also { point -> it.getSize(point) }.y
                                                    }
                                                // ratio is the row's viewWidth divided by the target
                                                // height. With viewWidth 1080, a display height of
                                                // 2000 and an imageRatio of 0.5, ratio is 1.08, so a
                                                // width of 1080 gives a height of 1000, half the
                                                // display. A null imageRatio counts as 1.0, which
                                                // gives a full display height.
                                                val ratio = viewWidth / (displayHeight * (item.imageRatio ?: 1.0))
                                                (it.layoutParams).width = if (item.halfWidth) itemView.width / 2 else itemView.width
                                                if (it.layoutParams.width == 0 || it.layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT) { // still wrong size set up manually
                                                    val display = (it.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                                                    val size = Point()
                                                    display.getSize(size)
                                                    it.layoutParams.width = size.x
                                                }

                                                // Dividing the width by ratio gives width ×
                                                // displayHeight × imageRatio ÷ viewWidth. This
                                                // equals displayHeight × imageRatio when the width
                                                // equals viewWidth.
                                                it.layoutParams.height = ((it.layoutParams?.width?.toDouble() ?: 0.0) / ratio).toInt()
                                                it.requestLayout()

                                                // In the deferred path the image is loaded inside
                                                // each ratio branch, after that branch has set the
                                                // final size.
                                                imageLoader.loadImage(
                                                    binding.kRowDocumentinfoArtikelbildImage,
                                                    item.imageUrl
                                                )

                                            } else {
                                                (it.layoutParams).width = if (item.halfWidth) itemView.width / 2 else itemView.width
                                                if (it.layoutParams.width == 0 || it.layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT) { // still wrong size set up manually
                                                    val display = (it.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                                                    val size = Point()
                                                    display.getSize(size)
                                                    it.layoutParams.width = size.x
                                                }

                                                // Here imageRatio is width over height, and a null
                                                // value counts as 1.0, which gives a square. For
                                                // example, a width of 1080 with a ratio of 1.6 gives
                                                // 675.
                                                it.layoutParams.height =
                                                    ((it.layoutParams?.width?.toDouble() ?: 0.0) / (item.imageRatio
                                                        ?: 1.0)).toInt()
                                                it.requestLayout()

                                                imageLoader.loadImage(
                                                    binding.kRowDocumentinfoArtikelbildImage,
                                                    item.imageUrl
                                                )
                                            }
                                            // Same run-once result as in the variant branch, so
                                            // the draw pass goes ahead with the new size
                                            // requested.
                                            true
                                        }
                                        taskIsKilled.element && it.isAttachedToWindow -> {// important to unregister this listener once done
                                            it.viewTreeObserver.removeOnPreDrawListener(this)
                                            true
                                        }
                                        else -> true
                                    }
                                }
                            })
                        } else {
                            // The view is already measured, so the same height rules are applied
                            // right away without a listener.
                            if (item.ratioIsRelativeToDisplayHeight) {
                                val displayHeight =
                                    (it.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.let {
                                        Point().also { point -> it.getSize(point) }.y
                                    }
                                // Same derivation as in the deferred branch, for example viewWidth
                                // 1080, a display height of 2000 and imageRatio 0.5 give a ratio
                                // of 1.08.
                                val ratio = viewWidth / (displayHeight * (item.imageRatio ?: 1.0))
                                (it.layoutParams).width = if (item.halfWidth) itemView.width / 2 else itemView.width
                                if (it.layoutParams.width == 0 || it.layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT) { // still wrong size
                                    val display = (it.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                                    val size = Point()
                                    display.getSize(size)
                                    it.layoutParams.width = size.x
                                }

                                it.layoutParams.height = ((it.layoutParams?.width?.toDouble() ?: 0.0) / ratio).toInt()
                                it.requestLayout()
                            } else {
                                (it.layoutParams).width = if (item.halfWidth) itemView.width / 2 else itemView.width
                                if (it.layoutParams.width == 0 || it.layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT) { // still wrong size set up manually
                                    val display = (it.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                                    val size = Point()
                                    display.getSize(size)
                                    it.layoutParams.width = size.x
                                }

                                it.layoutParams.height = ((it.layoutParams?.width?.toDouble() ?: 0.0) / (item.imageRatio
                                    ?: 1.0)).toInt()
                                it.requestLayout()
                            }
                            // In this path a single load call after both ratio branches covers
                            // both.
                            imageLoader.loadImage(
                                binding.kRowDocumentinfoArtikelbildImage,
                                item.imageUrl
                            )
                        }
                    }
            }

            // A null or empty caption hides the whole text container, so the tap toggle below then
            // has nothing visible to show.
            binding.kRowDocumentinfoArtikelbildText.text = item.caption
            binding.kRowDocumentinfoArtikelbildTextContainer.visibility =
                if (item.caption.isNullOrEmpty()) View.GONE else View.VISIBLE

            // Padding is applied to the image view only when the item has padding.
            item.padding?.apply(binding.kRowDocumentinfoArtikelbildImage)

            // Caption starts collapsed; tapping the image toggles it
            binding.kRowDocumentinfoArtikelbildText.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                0
            )

            // Each bind sets a new listener, which replaces the one from the item this holder
            // showed before.
            binding.kRowDocumentinfoArtikelbildImage.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Starting the transition before the changes lets the container animate the
                    // caption opening or closing.
                    TransitionManager.beginDelayedTransition(binding.kRowDocumentinfoArtikelbildTextContainer)
                    // This line and the next both read the height of the old layout params before
                    // they are replaced, so a height of 0 gives VISIBLE plus WRAP_CONTENT, and any
                    // other height gives GONE plus 0.
                    binding.kRowDocumentinfoArtikelbildText.visibility =
                        if (binding.kRowDocumentinfoArtikelbildText.layoutParams.height == 0) View.VISIBLE else View.GONE
                    binding.kRowDocumentinfoArtikelbildText.layoutParams =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            if (binding.kRowDocumentinfoArtikelbildText.layoutParams.height == 0) ViewGroup.LayoutParams.WRAP_CONTENT else 0
                        )
                }
            })
        }

        /**
         * Moves the image and the caption container down by the same amount, a multiple of the
         * pixels already scrolled out, so that both shift together against the scrolling list.
         */
        fun applyParallaxScrolling(pixelAlreadyScrolledOut: Int) {
            val binding = binding

            // The offset is the scrolled-out pixels multiplied by parallaxFactor. For example, 200
            // pixels with a factor of 0.5 gives a translationY of 100.
            val scrollSpeed = pixelAlreadyScrolledOut * parallaxFactor
            binding.kRowDocumentinfoArtikelbildImage.translationY = scrollSpeed
            binding.kRowDocumentinfoArtikelbildTextContainer.translationY = scrollSpeed
        }

        /**
         * Attempts to find a value for the current screensize
         */
        private fun getImageVariantForScreenType(imageVariants: List<Triple<KUiImageDeviceType, String, Double>>): Triple<KUiImageDeviceType, String, Double>? {
            // Holds the smallest gap found so far between the row's viewWidth and a variant's
            // device-type width. Starting at Int.MAX_VALUE lets the first variant always take
            // over.
            var bestVariantAbsDistance: Int = Int.MAX_VALUE
            // An empty list gives null, so the caller's let block does not run. The variant branch
            // is only taken when the list has at least one entry.
            return imageVariants.firstOrNull().let { bestValue ->
                var bestValue = bestValue
                imageVariants.forEach {
                    // Only a strictly smaller gap replaces the current best, so on a tie the
                    // earlier variant is kept. For example, viewWidth 1080 with widths 720, 1200
                    // and 1440 gives gaps of 360, 120 and 360, and the 1200 variant is picked.
                    when (val diff = abs(this@KAdDocumentInfoArtikelbild.viewWidth - it.first.width)) {
                        in Int.MIN_VALUE until bestVariantAbsDistance -> {
                            bestValue = it
                            bestVariantAbsDistance = diff
                        }
                    }
                }
                // The result is the variant whose width is closest to viewWidth.
                bestValue
            }
        }
    }
}
