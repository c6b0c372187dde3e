package com.tickaroo.kickerlib.uiv6.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.databinding.KItemRankingOverviewBinding
import com.tickaroo.kickerlib.uiv6.model.ranking.KUiRankingOverviewItem
import org.jetbrains.anko.lines

/**
 * JvmOverloads generates Java constructors for each trailing-default prefix, so Android's
 * two-argument inflation constructor exists. The extra margins and size caps default to null,
 * which leaves those layout values untouched.
 */
class RankingOverviewItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    extraMarginTop: Int? = null,
    extraMarginBottom: Int? = null,
    maxWidth: Int? = null,
    maxHeight: Int? = null
) : ConstraintLayout(context, attrs), PluginClick {

    /**
     * Calling the two-argument inflate adds the layout's views directly under this
     * ConstraintLayout, so this view is their parent.
     */
    private val binding =
        KItemRankingOverviewBinding.inflate(LayoutInflater.from(context), this)

    override var rippleApplied: Boolean = false

    /**
     * A freshly constructed view has not been laid out yet, so its width and height are normally
     * zero. In that case sizing waits for the first pre-draw pass that reports a real size;
     * otherwise it is applied at once.
     */
    init {
        // get width and height to have real dimens
        if (width <= 0 && height <= 0) {
            viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {

                // Define a variable to store the current state
                private var alreadyDone = false

                override fun onPreDraw(): Boolean {
                    // Inside the listener, width and height are the view's own measured size.
                    // Inside layoutParams.apply below, they are the layout-param fields.
                    return if (!alreadyDone && (width > 0 || height > 0)) {
                        alreadyDone =
                            true // Set it to true to not run into this block of code another time

                        viewTreeObserver.removeOnPreDrawListener(this)

                        // same size for width and height
                        layoutParams.apply {
                            // Both sides take the dimension's pixel size, and each cap then trims
                            // one side. For example, with a 96px dimension and maxWidth 80, the
                            // result is width 80 and height 96.
                            height = context.resources.getDimension(R.dimen.k_size_ranking_overview_item).toInt()
                            width = height
                            // The field caps single tiles (KAdRankingOverviewField); null leaves the side as it is.
                            maxWidth?.let { width = minOf(width, it) }
                            maxHeight?.let { height = minOf(height, it) }
                            if (this is MarginLayoutParams) {
                                extraMarginTop?.let { topMargin = it }
                                extraMarginBottom?.let { bottomMargin = it }
                                marginStart = context.resources.getDimension(R.dimen.tik_margin_screen_item_horizontal).toInt()
                                marginEnd = marginStart
                            }
                        }

                        setBackgroundResource(R.drawable.k_background_ranking_overview_item)

                        // Returning true lets the current frame draw. Returning false would cancel
                        // it.
                        true
                    } else if (alreadyDone && isAttachedToWindow) {
                        viewTreeObserver.removeOnPreDrawListener(this)
                        true
                    } else {
                        true
                    }
                }
            })
        } else {
            // same size for width and height
            layoutParams.apply {
                height = context.resources.getDimension(R.dimen.k_size_ranking_overview_item).toInt()
                width = height
                if (this is MarginLayoutParams) {
                    extraMarginTop?.let { topMargin = it }
                    extraMarginBottom?.let { bottomMargin = it }
                    marginStart = context.resources.getDimension(R.dimen.tik_margin_screen_item_horizontal).toInt()
                    marginEnd = marginStart
                }
            }

            setBackgroundResource(R.drawable.k_background_ranking_overview_item)
        }
    }

    /**
     * Fills the tile from the item and wires its click. It can be called again on the same view,
     * because every property is set on each call.
     */
    fun bind(item: KUiRankingOverviewItem, refHandler: IRefHandler, imageLoader: IImageLoader) {
        // set full text
        binding.kItemRankingOverviewIcon.text = item.icon
        binding.kItemRankingOverviewIcon.isVisible = !item.icon.isNullOrEmpty()

        // set full text
        binding.kItemRankingOverviewTitle.text = item.title

        // set number of lines to display
        binding.kItemRankingOverviewTitle.lines = if (item.title.contains(' ')) 2 else 1

        // active
        binding.kItemRankingOverviewActive.isVisible = item.enabled

        // active text
        binding.kItemRankingOverviewTitle.setTextColor(
            ContextCompat.getColor(
                context,
                if (item.enabled) R.color.k_text
                else R.color.k_text_subheadline
            )
        )

        // load image
        binding.kItemRankingOverviewPlayerIcon.apply {
            // apply on the Boolean returns that same Boolean. The icon is therefore visible
            // exactly when playerIcon is non-empty, and the image is loaded only in that case.
            isVisible = !item.playerIcon.isNullOrEmpty().apply {
                if (!this) {
                    imageLoader.loadImage(
                        binding.kItemRankingOverviewPlayerIcon,
                        item.playerIcon
                    )
                }
            }
        }

        // click listener
        setClickActionOnView(
            binding.root,
            isClickable = item.enabled && (item.ref != null || item.action != null),
        ) {
            // When both are present, both run, with the ref handled before the action.
            item.ref?.let { refHandler.handleRef(it) }
            item.action?.let { refHandler.handleAction(it) }
        }
    }

    /**
     * Presents a new RankingOverviewItemView as a ViewBinding. It is built with the default
     * arguments, so it has no extra margins and no size caps.
     */
    class RankingOverviewItemViewBinding(context: Context) : ViewBinding {

        val view = RankingOverviewItemView(context)

        override fun getRoot(): RankingOverviewItemView = view
    }
}
