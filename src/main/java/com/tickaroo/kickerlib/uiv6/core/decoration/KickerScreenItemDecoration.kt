/*
 * Reserves space around each screen item in a RecyclerView and paints what sits behind it.
 * getItemOffsets sets the decoration offsets and the child's own padding, and onDraw paints a
 * divider strip above the child and a plain or rounded card background behind it. Both entry
 * points hand the per-layout-manager decisions to one AbsScreenItemDecoration: which item styles a
 * position, whether a divider is wanted, and the drawing itself. All sizes come from dimension
 * resources named in each item's style and divider style. Banner items whose state is not SUCCESS
 * get no divider space, no padding and no background, but they still get their style margins.
 */
package com.tickaroo.kickerlib.uiv6.core.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.SparseIntArray
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.kotlin.lazyAndroid
import com.tickaroo.kickerlib.uiv6.common.R
import com.tickaroo.kickerlib.uiv6.core.adapter.KickerDelegationAdapter
import com.tickaroo.kickerlib.uiv6.core.utils.isDarkModeEnabled
import com.tickaroo.lib.ui.model.core.IUiBannerItem
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import com.tickaroo.lib.ui.model.core.IUiScreenItem.ScreenItemStyle.ScreenItemBackgroundType

/**
 * The three Boolean flags are passed unchanged to every variant in decorations. Only
 * useMarginScaleFactor is also read here, for the outer scale factor.
 */
class KickerScreenItemDecoration(
    context: Context,
    ignoreFirstItemPaddingTop: Boolean = false,
    inverseAllDividerDrawing: Boolean = false,
    inverseOnlyThinDividerDrawing: Boolean = false,
    useMarginScaleFactor: Boolean = false
) : RecyclerView.ItemDecoration() {

    /**
     * The outer scale factor is read as a float from a dimension resource, not fixed. It scales
     * offsets, padding and the divider's vertical extent. The variants use their own fixed 1.5 for
     * the divider's horizontal margins.
     */
    private val marginScaleFactor: Float = if (useMarginScaleFactor) TypedValue()
        .apply { context.resources.getValue(R.dimen.tik_scaleFactor_decoration_marginal, this, true) }
        .float else 1f
    /**
     * Caches the chosen variant. It stays null until some variant accepts a layout manager, and
     * after that it is never re-evaluated, even if the RecyclerView later gets a different layout
     * manager.
     */
    private var decoration: AbsScreenItemDecoration? = null

    /**
     * Order matters because the first variant whose isForLayoutManager returns true wins. The base
     * check accepts any LinearLayoutManager, and that includes GridLayoutManager.
     */
    private val decorations: List<AbsScreenItemDecoration> = listOf(
        KickerScreenItemGridDecoration(
            context,
            ignoreFirstItemPaddingTop,
            inverseAllDividerDrawing,
            inverseOnlyThinDividerDrawing,
            useMarginScaleFactor
        ),
        KickerScreenItemLinearDecoration(
            context,
            ignoreFirstItemPaddingTop,
            inverseAllDividerDrawing,
            inverseOnlyThinDividerDrawing,
            useMarginScaleFactor
        ),
        KickerScreenItemStaggeredGridDecoration(
            context,
            ignoreFirstItemPaddingTop,
            inverseAllDividerDrawing,
            inverseOnlyThinDividerDrawing,
            useMarginScaleFactor
        )
    )

    private fun getDecorationForLayoutManager(layoutManager: RecyclerView.LayoutManager?): AbsScreenItemDecoration? {
        if (decoration == null) {
            // The search runs again on every call while no variant has matched, so a RecyclerView
            // whose layout manager is not yet set will pick one later.
            decoration = decorations.firstOrNull { it.isForLayoutManager(layoutManager) }
        }

        return decoration
    }

    /**
     * For each attached child this paints the divider first and the background second, both at the
     * child's bounds extended by its layout-param margins.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // A hard cast, so onDraw requires a KickerDelegationAdapter and throws for any other
        // adapter, while getItemOffsets tolerates one.
        val adapter = parent.adapter as KickerDelegationAdapter
        val itemsCount = adapter.itemCount
        val childCount = parent.childCount

        // The inclusive range reaches childCount, where getChildAt finds no child, and the null
        // check skips it.
        for (index in 0..childCount) {
            val child = parent.getChildAt(index) ?: continue
            val adapterPosition = parent.getChildAdapterPosition(child)

            // Children that are being removed or not yet bound report -1 and are not decorated.
            if (adapterPosition > -1) {
                val decorationForLayoutManager = getDecorationForLayoutManager(parent.layoutManager)

                if (decorationForLayoutManager != null) {
                    // The variant may pick an item other than the one at this position to style
                    // the child. A null result, such as a position outside the list, skips the
                    // child entirely.
                    val screenItem = decorationForLayoutManager.getScreenItemWhichShouldBeUsedForStyling(
                        position = adapterPosition,
                        layoutManager = parent.layoutManager,
                        items = adapter.items,
                        view = child
                    )

                    if (screenItem != null) {
                        // Non-banner items count as SUCCESS. A loading or failed banner therefore
                        // suppresses both the divider and the background below.
                        val bannerState = (screenItem as? IUiBannerItem)?.state ?: IUiBannerItem.BannerState.SUCCESS
                        val shouldDrawDivider = bannerState == IUiBannerItem.BannerState.SUCCESS
                        val layoutParams = child.layoutParams as RecyclerView.LayoutParams
                        val itemStyle = decorationForLayoutManager.getScreenItemStyle(screenItem)

                        val screenItemDividerStyle = screenItem.dividerStyle

                        val deviderHeight = child.context.resources.getDimensionPixelSize(
                            screenItemDividerStyle.height
                        )
                        // Layout-param margins lie outside child.top, so subtracting topMargin
                        // gives the top edge of the item's full box.
                        val childTopWithTopMargin = child.top - layoutParams.topMargin.toFloat()

                        if (shouldDrawDivider) {
                            if (decorationForLayoutManager.screenItemShouldDrawDivider(
                                    layoutManager = parent.layoutManager,
                                    view = child,
                                    position = adapterPosition,
                                    items = adapter.items
                                )
                            ) {
                                // A divider style whose height dimension resolves to 0 draws
                                // nothing, even when the variant asks for a divider.
                                if (deviderHeight > 0) {
                                    val paddingStart = child.context.resources.getDimensionPixelSize(
                                        screenItemDividerStyle.marginStart
                                    )
                                    val paddingEnd = child.context.resources.getDimensionPixelSize(
                                        screenItemDividerStyle.marginEnd
                                    )
                                    // The divider ends at the box top and extends upward by the
                                    // scaled height. For example, a child top of 100, a topMargin
                                    // of 10, a height of 2 and a scale of 1.5 give a strip from 87
                                    // to 90. This lands inside the top offset that getItemOffsets
                                    // enlarged by the same scaled height.
                                    val topWithDeviderHeight = childTopWithTopMargin - (deviderHeight * marginScaleFactor)

                                    // draw divider
                                    decorationForLayoutManager.drawItemDivider(
                                        screenItemDividerStyle,
                                        c,
                                        child.left.toFloat(),
                                        paddingStart.toFloat(),
                                        child.right.toFloat(),
                                        paddingEnd.toFloat(),
                                        topWithDeviderHeight,
                                        childTopWithTopMargin
                                    )
                                }
                            }

                            val childBottomWithBottomMargin = child.bottom + layoutParams.bottomMargin.toFloat()

                            if (decorationForLayoutManager.screenItemShouldDrawBackground(screenItem)) {
                                // Draws only when the position is still inside the adapter's item
                                // count, for example while a removed child is still attached.
                                if (itemsCount >= adapterPosition + 1) {
                                    // draw background
                                    decorationForLayoutManager.drawItemBackground(
                                        itemStyle.backgroundType,
                                        itemStyle.backgroundColorRes,
                                        itemStyle.backgroundColorInt,
                                        c,
                                        (child.left + child.context.resources.getDimensionPixelSize(itemStyle.backgroundInsetStart)).toFloat(),
                                        (childTopWithTopMargin + child.context.resources.getDimensionPixelSize(itemStyle.backgroundInsetTop)).toFloat(),
                                        (child.right - child.context.resources.getDimensionPixelSize(itemStyle.backgroundInsetEnd)).toFloat(),
                                        (childBottomWithBottomMargin - child.context.resources.getDimensionPixelSize(itemStyle.backgroundInsetBottom)).toFloat()
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Computes the decoration offsets from the style margins plus the divider height, and the
     * child's padding from the style paddings. All values are scaled by the outer factor and
     * truncated to whole pixels.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapterPosition = parent.getChildAdapterPosition(view)

        if (adapterPosition > -1) {
            val decorationForLayoutManager = getDecorationForLayoutManager(parent.layoutManager)
            var paddingLeft = 0
            var paddingTop = 0
            var paddingRight = 0
            var paddingBottom = 0

            if (decorationForLayoutManager != null) {
                val screenItem = decorationForLayoutManager.getScreenItemWhichShouldBeUsedForStyling(
                    position = adapterPosition,
                    layoutManager = parent.layoutManager,
                    items = (parent.adapter as? KickerDelegationAdapter)?.items,
                    view = view
                )

                if (screenItem != null) {
                    val itemStyle = decorationForLayoutManager.getScreenItemStyle(screenItem)

                    val screenItemDividerStyle = screenItem.dividerStyle
                    var deviderHeight = parent.context.resources.getDimensionPixelSize(
                        screenItemDividerStyle.height
                    )

                    val bannerState = (screenItem as? IUiBannerItem)?.state ?: IUiBannerItem.BannerState.SUCCESS
                    // A non-SUCCESS banner gets no padding and no divider space, but its style
                    // margins still apply below.
                    val shouldPaddingAsDivider = bannerState == IUiBannerItem.BannerState.SUCCESS

                    if (!decorationForLayoutManager.screenItemShouldDrawDivider(
                            layoutManager = parent.layoutManager,
                            view = view,
                            position = adapterPosition,
                            items = (parent.adapter as? KickerDelegationAdapter)?.items
                        )
                    ) {
                        deviderHeight = 0
                    }

                    if (!shouldPaddingAsDivider) {
                        deviderHeight = 0
                    }

                    // The item at position 0 never reserves divider space, so no divider gap
                    // appears above the first item.
                    if (deviderHeight <= 0 || adapterPosition <= 0) {
                        // do not set padding and margin for divider here
                        deviderHeight = 0
                    }

                    if (shouldPaddingAsDivider) {
                        paddingLeft = (parent.context.resources.getDimensionPixelSize(
                            itemStyle.paddingStart
                        ) * marginScaleFactor).toInt()
                        // With ignoreFirstItemPaddingTop set, only the first adapter position
                        // loses its top padding. The other three paddings still apply.
                        paddingTop = if (adapterPosition == 0 && decorationForLayoutManager.ignoreFirstItemPaddingTop) {
                            0
                        } else {
                            parent.context.resources.getDimensionPixelSize(
                                itemStyle.paddingTop
                            )
                        }
                        // For example, a paddingTop of 11 px at scale 1.5 gives 16.5, which
                        // truncates to 16.
                        paddingTop = (paddingTop * marginScaleFactor).toInt()
                        paddingRight = (parent.context.resources.getDimensionPixelSize(
                            itemStyle.paddingEnd
                        ) * marginScaleFactor).toInt()
                        paddingBottom = (parent.context.resources.getDimensionPixelSize(
                            itemStyle.paddingBottom
                        ) * marginScaleFactor).toInt()
                    }

                    val marginLeft = (parent.context.resources.getDimensionPixelSize(
                            itemStyle.marginStart
                        ) * marginScaleFactor).toInt()
                    // The divider height is added before scaling, so a marginTop of 8 and a
                    // divider of 2 at scale 1.5 reserve 15 px. This matches the strip onDraw
                    // paints from the child's top edge upward.
                    val marginTop =
                        ((parent.context.resources.getDimensionPixelSize(
                            itemStyle.marginTop
                        ) + deviderHeight) * marginScaleFactor).toInt()
                    val marginRight = (parent.context.resources.getDimensionPixelSize(
                            itemStyle.marginEnd
                        ) * marginScaleFactor).toInt()
                    val marginBottom = (parent.context.resources.getDimensionPixelSize(
                            itemStyle.marginBottom
                        ) * marginScaleFactor).toInt()
                    outRect.set(
                        marginLeft,
                        marginTop,
                        marginRight,
                        marginBottom
                    )
                }
            }

            // Runs for every valid position, even when no variant or item was found. Such views
            // end with zero padding, which replaces any padding set by their layout.
            view.setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                paddingBottom
            )
        }
    }

    /**
     * Base for the per-layout-manager variants. It holds the paints, path and card shapes used for
     * drawing, and subclasses decide through screenItemShouldDrawDivider when a divider appears.
     */
    abstract class AbsScreenItemDecoration(
        private val context: Context,
        val ignoreFirstItemPaddingTop: Boolean,
        private val inverseAllDividerDrawing: Boolean,
        private val inverseOnlyThinDividerDrawing: Boolean,
        useMarginScaleFactor: Boolean
    ) {
        /**
         * Fixed at 1.5 when enabled, independent of the outer resource-based factor. It is applied
         * only to the divider's start and end margins.
         */
        private val marginScaleFactor: Float = if (useMarginScaleFactor) 1.5f else 1f
        /**
         * Records each position for which a styling item was found, stored under that same
         * position as key and value.
         */
        protected var screenItemForStyleData = SparseIntArray()

        /**
         * Shared by every background draw. Each draw sets the color on it again, and the Default
         * branch resets it first.
         */
        open val backgroundPaint by lazy { createBackgroundPaint() }
        /**
         * Paints the divider's start and end margin strips in the screen item background color.
         */
        open val dividerPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.tik_background_screen_item)
            style = Paint.Style.FILL
        }
        }

        /**
         * Fills the span between the margin strips in the window background color when divider
         * drawing is inverted.
         */
        open val inverseDividerPaint by lazy {
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = ContextCompat.getColor(context, R.color.k_window_background)
                style = Paint.Style.FILL
            }
        }

        /**
         * A single path is reused for every card draw and rewound before each use, so shapes from
         * earlier children do not add up.
         */
        private val path = Path()

        /**
         * Each card shape is a pair. The first value is passed to addRoundRect as per-corner
         * radii, and the second is the shadow's vertical offset.
         */
        private val cardTopData by lazyAndroid { createCardTopData() }
        private val cardCenterData by lazyAndroid { createCardCenterData() }
        private val cardBottomData by lazyAndroid { createCardBottomData() }

        /**
         * Default acceptance test. Subclasses may override it, and the outer list order decides
         * between variants that both accept.
         */
        open fun isForLayoutManager(layoutManager: RecyclerView.LayoutManager?): Boolean {
            return layoutManager is LinearLayoutManager
        }

        /**
         * By default each position styles itself. getOrNull returns null for a null list or an
         * out-of-range position instead of throwing.
         */
        open fun getScreenItemWhichShouldBeUsedForStyling(
            position: Int,
            layoutManager: RecyclerView.LayoutManager?,
            items: List<IUiScreenItem>?,
            view: View
        ): IUiScreenItem? {
            val screenItemForStyle = items?.getOrNull(position)
            if (screenItemForStyle != null) {
                screenItemForStyleData.put(position, position)
            }
            return screenItemForStyle
        }

        /**
         * The background is drawn only when the item's style reports that it has one.
         */
        open fun screenItemShouldDrawBackground(item: IUiScreenItem): Boolean {
            return getScreenItemStyle(item).hasBackground()
        }

        abstract fun screenItemShouldDrawDivider(
            layoutManager: RecyclerView.LayoutManager?,
            view: View,
            position: Int,
            items: List<IUiScreenItem>?

        ): Boolean

        open fun getScreenItemStyle(item: IUiScreenItem): IUiScreenItem.ScreenItemStyle {
            return item.itemStyle
        }

        /**
         * Draws the parts of the divider strip between top and bottom. The start and end margin
         * strips are always painted with dividerPaint, while the span between them is painted only
         * in inverse mode. For example, a start of 0 and a startMargin of 16 at scale 1.5 give a
         * margin strip from 0 to 24.
         */
        open fun drawItemDivider(
            screenItemDividerStyle: IUiScreenItem.ScreenItemDividerStyle,
            canvas: Canvas, start: Float,
            startMargin: Float,
            end: Float,
            endMargin: Float,
            top: Float,
            bottom: Float
        ) {
            // Inverse mode applies to every divider, or only to the DividerThin style when that
            // narrower flag is set.
            if (inverseAllDividerDrawing || (inverseOnlyThinDividerDrawing && screenItemDividerStyle == IUiScreenItem.ScreenItemDividerStyle.DividerThin)) {
                canvas.drawRect(
                    start + startMargin * marginScaleFactor,
                    top,
                    end - endMargin * marginScaleFactor,
                    bottom,
                    inverseDividerPaint
                )
                canvas.drawRect(
                    start,
                    top,
                    start + startMargin * marginScaleFactor,
                    bottom,
                    dividerPaint
                )
                canvas.drawRect(
                    end - endMargin * marginScaleFactor,
                    top,
                    end,
                    bottom,
                    dividerPaint
                )
            } else {
                // In normal mode the middle span is left unpainted, so whatever lies behind it
                // shows through as the divider.
                canvas.drawRect(
                    start,
                    top,
                    start + startMargin * marginScaleFactor,
                    bottom,
                    dividerPaint
                )

                canvas.drawRect(
                    end - endMargin * marginScaleFactor,
                    top,
                    end,
                    bottom,
                    dividerPaint
                )
            }
        }

        /**
         * Card types draw a rounded path with a shadow, Default draws a plain rectangle, and any
         * other type draws nothing. The color comes from backgroundColorInt when it is non-null,
         * and otherwise from the color resource.
         */
        open fun drawItemBackground(
            backgroundType: ScreenItemBackgroundType,
            @ColorRes backgroundColorRes: Int,
            @ColorInt backgroundColorInt: Int?,
            canvas: Canvas,
            start: Float,
            top: Float,
            end: Float,
            bottom: Float
        ) {
            when (backgroundType) {
                ScreenItemBackgroundType.CardTop, ScreenItemBackgroundType.CardMiddle, ScreenItemBackgroundType.CardBottom -> {
                    path.rewind()

                    // Both CardMiddle and CardTop get their own shape, and every remaining card
                    // type in this branch uses the bottom shape.
                    val cardData = when (backgroundType) {
                        ScreenItemBackgroundType.CardTop -> cardTopData
                        ScreenItemBackgroundType.CardMiddle -> cardCenterData
                        else -> cardBottomData
                    }

                    path.addRoundRect(
                        RectF(start, top, end, bottom),
                        cardData.first,
                        Path.Direction.CW
                    )
                    canvas.drawPath(path, backgroundPaint.apply {
                        color = backgroundColorInt ?: ContextCompat.getColor(context, backgroundColorRes)

                        // The shadow is added only in light mode. It has a blur radius of 5, no
                        // horizontal offset, and the card's own vertical offset.
                        if (!context.isDarkModeEnabled()) {
                            setShadowLayer(
                                5.0f,
                                0.0f,
                                cardData.second,
                                ContextCompat.getColor(context, R.color.tik_divider_color)
                            )
                        }
                    })
                }

                ScreenItemBackgroundType.Default -> {
                    canvas.drawRect(start, top, end, bottom,
                        backgroundPaint.apply {
                            // The reset clears any shadow layer left on the shared paint by an
                            // earlier card draw, so plain backgrounds stay flat.
                            reset()
                            color = backgroundColorInt ?: ContextCompat.getColor(context, backgroundColorRes)
                        }
                    )
                }
                else -> Unit
            }
        }

        /**
         * Walks backward past banners that are not in SUCCESS state and returns the nearest other
         * item. For example, at position 3 with a loading banner at 2 and a normal item at 1, it
         * returns the item at 1.
         */
        protected open fun getPreviousItemWithoutNotVisibleOnes(position: Int, items: List<IUiScreenItem>?): IUiScreenItem? {
            if (position == 0) {
                // At position 0 the item itself is returned, even if it is a hidden banner. This
                // is also where the backward walk stops.
                return items?.get(position)
            }

            // Uses get, not getOrNull, so a position beyond the list throws rather than returning
            // null.
            val previousItem = items?.get(Math.max(0, position - 1))

            if (previousItem is IUiBannerItem && previousItem.state != IUiBannerItem.BannerState.SUCCESS) {
                return getPreviousItemWithoutNotVisibleOnes(position - 1, items)
            }

            return previousItem
        }
    }
}
