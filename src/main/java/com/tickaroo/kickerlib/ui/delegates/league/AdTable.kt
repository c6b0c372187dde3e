/*
 * Renders one row of a league standings table as a horizontal strip of views built in code, one
 * view per visible column after a narrow highlight bar. The adapter delegate creates a holder
 * around an empty LinearLayout from TableUi, and each bind goes to TableViewHolder.bindView. That
 * method works out which columns fit the view width and rebuilds the child views only when the
 * column set, widths, big mode, pulsing state or table creation id change. It then writes text,
 * images, colours, margins, click handling and match results into the views on every bind. The
 * holder keeps cached layout decisions, running pulse animators and inflated match bindings
 * between binds.
 */
package com.tickaroo.kickerlib.ui.delegates.league

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.tickaroo.drawable.ripple.getSelectableDrawable
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.league.standing.UiColumn
import com.tickaroo.kickerlib.ui.model.league.standing.UiTable
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.databinding.KViewMatchBinding
import com.tickaroo.kickerlib.uiv6.plugins.PluginMatch
import com.tickaroo.kickerlib.uiv6.views.plugins.PluginMatchResults
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dimen
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageView
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.lines
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.view

/**
 * Adapter delegate for UiTable items; views are built with Anko rather than inflated, so no view
 * binding is supplied to the holder.
 */
class AdTable(adConfig: AdConfig) : KAbsAdViewBinding<UiTable, AdTable.TableViewHolder, ViewBinding?>(adConfig) {

    /**
     * Builds the empty row container and passes the delegate's image loader, ref handler and view
     * width to the holder, plus the parent's current height, which the holder uses as the screen
     * height when a team count is given.
     */
    override fun onCreateViewHolder(parent: ViewGroup, binding: ViewBinding?): AdTable.TableViewHolder {
        val ui = TableUi().createView(AnkoContext.create(parent.context, parent))
        return TableViewHolder(ui, imageLoader, refHandler, viewWidth, parent.height)
    }

    /**
     * All binding work, including deciding whether child views must be rebuilt, happens in the
     * holder.
     */
    override fun onBindViewHolderForSmallLayout(item: UiTable, viewHolder: TableViewHolder, payloads: List<Any>) {
        viewHolder.bindView(item)
    }

    /**
     * Returning null tells the base class there is no inflated layout; the row is created by
     * TableUi in onCreateViewHolder instead.
     */
    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): ViewBinding? {
        return null
    }

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean = item is UiTable

    /**
     * Holder that owns the row's child views and caches the last layout decisions so repeated
     * binds of a similar table only update values. itemView must be the LinearLayout from TableUi,
     * because bindView and createViewsAndSetValues cast it.
     */
    class TableViewHolder(
            itemView: View,
            override val imageLoader: IImageLoader,
            val refHandler: IRefHandler,
            var viewWidth: Int,
            private val viewHeight: Int) : RecyclerView.ViewHolder(itemView), PluginClick, ITableSpaceHelper, PluginMatch, PluginMatchResults {

        override var rippleApplied = false

        /**
         * Vertical padding applied to every text column.
         */
        private val vPadding = itemView.context.dimen(R.dimen.k_screen_item_margin_vertical_table)
        /**
         * Horizontal spacing in pixels: used as side padding for start- or end-aligned text and
         * passed into the width calculations.
         */
        private val hMargin = itemView.context.dip(6)
        /**
         * Column count from the previous bind; together with lastTableCreationId it decides
         * whether the cached visible indices can be reused.
         */
        private var oldColumnCount: Int? = null
        /**
         * Indices of the columns that fit the width, cached between binds; null until the first
         * bind.
         */
        private var visibleColumnsIndizes: List<Int>? = null
        /**
         * Square size for icons; replaced by 80 % of the row height when the table gives a team
         * count.
         */
        private var iconSize: Int = itemView.context.dimen(R.dimen.common_icon_size)
        /**
         * View ids of all columns of the table whose views were last built; used to detect a
         * changed column set.
         */
        private var columnViewIds: List<Int>? = null
        private var oldColumns: List<UiColumn>? =  null
        /**
         * Big mode and pulsing state from the last bind; a change in either forces the views to be
         * rebuilt because both pick different view structures.
         */
        private var wasBig: Boolean = false
        private var wasPulsating: Boolean = false
        /**
         * True when the table sets teamsCount, meaning every row gets an equal share of the screen
         * height.
         */
        private var useOnlyScreenHeight = false
        /**
         * Sizes of the big-mode icon frame and of the small primary icon drawn in its bottom-end
         * corner.
         */
        private val bigIconWidth = itemView.context.dimen(R.dimen.table_player_statistic_big_icon_width)
        private val bigIconHeight = itemView.context.dimen(R.dimen.table_player_statistic_big_icon_height)
        private val smallIconSize = itemView.context.dimen(R.dimen.table_player_statistic_small_icon_size)
        /**
         * Width of the highlight bar that is always the first child of the row.
         */
        private val highlightWidth = itemView.context.dip(5)
        /**
         * Creation id of the last bound table; a different id invalidates both the cached indices
         * and the built views.
         */
        private var lastTableCreationId : Long = 0
        /**
         * Match view bindings keyed by the view id of the FrameLayout they were inflated into;
         * cleared whenever the views are rebuilt.
         */
        private val matchBindings = mutableMapOf<Int, KViewMatchBinding>();
        /**
         * Infinite pulse animators started for pulsing columns; kept so they can be cancelled
         * before their views are removed.
         */
        private val pulseAnimators = mutableListOf<ObjectAnimator>()

        /**
         * Binds one table row: sets the row height, resolves visible columns, rebuilds child views
         * only when needed, then always writes the current values through setValues.
         */
        fun bindView(table: UiTable) {
            // A teamsCount of -1 means no fixed share of the screen; the row then wraps its
            // content.
            useOnlyScreenHeight = table.teamsCount != -1

            if (useOnlyScreenHeight) {
                // Integer division first: with a view height of 1000 and 20 teams the row is 50 px
                // high and iconSize becomes (50 * 0.8).toInt() = 40.
                itemView.layoutParams.height = viewHeight / table.teamsCount
                iconSize = (viewHeight / table.teamsCount * 0.8).toInt();
            } else {
                itemView.layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
            }


            // diese Berechnung nur durchführen, wenn sich die Anzahl der columns oder die tableCreationId geändert hat,
            // sonst ist ja auch die Berechnung die exakt dieselbe wie zuvor für die Tabelle
            visibleColumnsIndizes = when (visibleColumnsIndizes != null && oldColumnCount != null && oldColumnCount == table.columns.size && lastTableCreationId == table.tableCreationId) {
                true -> visibleColumnsIndizes!!
                // Otherwise the indices are recomputed from the view width, the margin and the
                // table's precomputed sums of required and required-truncatable column widths.
                false -> calculateVisibleColumnIndizes(table.columns, viewWidth, hMargin, table.widthOfAllRequiredColumns, table.widthOfAllRequiredTruncatableColumns)
            }

            // The result is a Triple: third is the list of columns to show, first and second are
            // the expandable and non-expandable width sums that createViewsAndSetValues uses to
            // size expandable text columns.
            val result = calculateVisibleColumnData(
                    table.columns,
                    visibleColumnsIndizes!!,
                    viewWidth,
                    hMargin,
                    table.widthOfAllRequiredColumns,
                    table.widthOfAllRequiredTruncatableColumns)

            // Child count minus one because the highlight bar is child zero. Rebuild when the
            // visible column count differs, the ids are new or cached ids are missing (null on
            // first bind), big or pulsing mode flips, any column width changed, or the table
            // creation id changed.
            val needsNewViews = result.third.size != (itemView as LinearLayout).childCount - 1 ||
                    columnViewIds?.containsAll(table.columns.map { it.viewId }) != true ||
                    wasBig != table.isBig ||
                    wasPulsating != table.columns.any { it.isPulsating } ||
                    table.columns.any { column ->
                        val oldWidth = oldColumns?.firstOrNull { it.viewId == column.viewId }?.width
                        // A column with no old counterpart gives null here, which never equals its
                        // width, so any new column id also triggers a rebuild.
                        oldWidth != column.width
                    } ||
                    lastTableCreationId != table.tableCreationId

            // Only the visible columns get views, while the cached ids and old columns record the
            // whole table's columns for the next comparison.
            if (needsNewViews) {
                createViewsAndSetValues(result.third, result.first, result.second, table.isBig)
                columnViewIds = table.columns.map { it.viewId }
                wasBig = table.isBig
                oldColumns = table.columns
            }

            // These caches are updated on every bind, not only after a rebuild, so the next bind
            // compares against this table.
            oldColumnCount = table.columns.size

            lastTableCreationId = table.tableCreationId;

            // Updated after the comparison above so the next bind sees whether pulsing was
            // switched on or off.
            wasPulsating = table.columns.any { it.isPulsating }

            // Runs even when no views were rebuilt, because reused views may belong to a different
            // row item.
            setValues(table, table.backgroundRes, table.background)
        }

        /**
         * Enlarges the first icon column's view by multiplying its current scale, so repeated
         * calls compound: two calls give 1.5 × 1.5 = 2.25.
         */
        fun scaleIcon(item: UiTable) {
            item.columns.firstOrNull { it.isIcon }?.apply {
                itemView.findViewById<View>(viewId).apply {
                    scaleX *= 1.5f
                }
                itemView.findViewById<View>(viewId).apply {
                    scaleY *= 1.5f
                }
            }
        }

        /**
         * Removes all child views and rebuilds the row: the highlight bar first, then one view or
         * frame per visible column in list order, choosing the view type from the column's flags.
         * Values are filled in later by setValues.
         */
        private fun createViewsAndSetValues(
                columns: List<UiColumn>,
                completeExpandableWidth: Int,
                notExpandableWidth: Int,
                isBig: Boolean) {

            // Pulse animators repeat forever and hold their target view, so they are cancelled
            // before the views go away.
            pulseAnimators.forEach { it.cancel() }
            pulseAnimators.clear()
            (itemView as LinearLayout).removeAllViews()
            // The frames these bindings were inflated into are removed below, so stale bindings
            // must not survive the rebuild.
            matchBindings.clear()

            with(itemView as ViewManager) {
                // The highlight bar is added as child zero; bindView relies on this when it
                // subtracts one from the child count.
                view {
                    id = R.id.table_highlight
                    layoutParams = ViewGroup.LayoutParams(highlightWidth, ViewGroup.LayoutParams.MATCH_PARENT)
                    backgroundColor = ViewStyleHelper.instance.backgroundColorResId
                }

                // Icon columns are checked in order: direction text, icon name on a logo
                // background, big secondary icon frame, pulsing image, then a plain image; the
                // first matching case wins.
                columns.forEach { column ->
                    when (column.isIcon) {
                        true -> {
                            // Direction icon is shown as small centred text in a view of the
                            // column's width.
                            if (column.directionIcon != null) {
                                textView {
                                    id = column.viewId
                                    text = column.directionIcon
                                    layoutParams = LinearLayout.LayoutParams(column.width, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                                        gravity = Gravity.CENTER
                                    }
                                    textSize = 10f
                                }
                            }
                            else if (column.iconName != null) {
                                // Icon name is drawn as small text on the k_logo_klodeckel
                                // background in an iconSize square.
                                textView {
                                    id = column.viewId
                                    text = column.iconName
                                    textColorResource = R.color.k_text
                                    textSizeDimen = R.dimen.text_size_8sp
                                    // The gray filter value is used directly as the view's alpha
                                    // for this text variant.
                                    column.grayFilterSaturation?.let { alpha = it }
                                    layoutParams = LinearLayout.LayoutParams(iconSize, iconSize).apply {
                                        gravity = Gravity.CENTER
                                    }
                                    backgroundResource = R.drawable.k_logo_klodeckel
                                    typeface = ViewStyleHelper.instance.typefaceNormal
                                }
                            } else if (isBig && column.secondaryIconId != null && column.secondaryViewId != null) {
                                // Big mode with a secondary icon: the secondary image fills the
                                // frame and the primary image sits in the bottom-end corner at
                                // smallIconSize.
                                frameLayout {
                                    id = R.id.table_icon_parent
                                    layoutParams = LinearLayout.LayoutParams(bigIconWidth, bigIconHeight).apply {
                                        gravity = Gravity.CENTER
                                    }

                                    imageView {
                                        id = column.secondaryViewId!!
                                        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                                            gravity = Gravity.CENTER
                                        }
                                    }

                                    imageView {
                                        id = column.viewId
                                        layoutParams = FrameLayout.LayoutParams(smallIconSize, smallIconSize).apply {
                                            gravity = Gravity.BOTTOM or Gravity.END
                                        }
                                    }
                                }
                            } else if (column.isPulsating) {
                                // Pulsing column: a frame holding the column image with an extra
                                // image on top that grows from 40 % to full size while fading out,
                                // repeating every 1500 ms.
                                frameLayout {
                                    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                                        gravity = Gravity.CENTER
                                    }
                                    imageView {
                                        id = column.viewId
                                        column.grayFilterSaturation?.let {
                                            // A saturation colour matrix turns the image toward
                                            // gray; 0 gives full grayscale, 1 leaves colours
                                            // unchanged.
                                            colorFilter = ColorMatrix().also { cm -> cm.setSaturation(it) }.run { ColorMatrixColorFilter(this) }
                                        }
                                        layoutParams = FrameLayout.LayoutParams(column.width, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                                            gravity = Gravity.CENTER
                                        }
                                    }

                                    // The overlay has a fixed id, so setValues finds it by that id
                                    // to give it the same drawable as the column image.
                                    imageView {
                                        id = R.id.table_pulse_anim
                                        layoutParams = FrameLayout.LayoutParams(column.width, iconSize).apply {
                                            gravity = Gravity.CENTER
                                        }
                                        scaleX = 0.4f
                                        scaleY = 0.4f

                                        val pvhScaleX = PropertyValuesHolder.ofFloat("scaleX", 0.4f, 1f);
                                        val pvhScaleY = PropertyValuesHolder.ofFloat("scaleY", 0.4f, 1f);
                                        val pvhAlpha = PropertyValuesHolder.ofFloat("alpha", 1f, 0f);

                                        // start delay keeps all pulse animations in sync with the wall clock
                                        ObjectAnimator.ofPropertyValuesHolder(
                                                this, pvhScaleX, pvhScaleY, pvhAlpha).apply {
                                                    duration = 1500
                                                    repeatCount = Animation.INFINITE
                                                    interpolator = PathInterpolatorCompat.create(0.66f, 0f, 0f, 1f)
                                                    // Delay until the next multiple of 1500 ms on the
                                                    // clock, e.g. at a remainder of 400 ms the delay is
                                                    // 1100 ms, so pulses created at different times
                                                    // start their cycles together.
                                                    startDelay = 1500 - System.currentTimeMillis() % 1500
                                                }.also { pulseAnimators.add(it) }.start()
                                    }
                                }
                            } else {
                                // Plain image column, optionally gray-filtered.
                                imageView {
                                    id = column.viewId
                                    column.grayFilterSaturation?.let {
                                        colorFilter = ColorMatrix().also { cm -> cm.setSaturation(it) }.run { ColorMatrixColorFilter(this) }
                                    }
                                    // Images loaded at runtime (no drawable resource) get the
                                    // column's icon width and height or the square iconSize;
                                    // resource images take the column width and wrap their height.
                                    layoutParams = when(column.drawableRes) {
                                        null -> LinearLayout.LayoutParams(column.iconWidth ?: iconSize, column.iconHeight ?: iconSize).apply {
                                            gravity = Gravity.CENTER
                                        }
                                        else -> LinearLayout.LayoutParams(column.width, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                                            gravity = Gravity.CENTER
                                        }
                                    }
                                }
                            }
                        }
                        false -> {
                            if(column.isMatch) {
                                // Match column: a frame with the column's view id holding an
                                // inflated match view. Because the frame is neither a TextView nor
                                // an ImageView, setValues handles it in its fallback branch.
                                frameLayout {
                                    id = column.viewId
                                    layoutParams = LinearLayout.LayoutParams(column.width , ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                                        gravity = Gravity.START or Gravity.CENTER_VERTICAL
                                    }
                                    // The binding is attached to the frame and stored under the
                                    // frame's id so setValues can fill it later.
                                    val binding = KViewMatchBinding.inflate(LayoutInflater.from(context), this, true);
                                    matchBindings[id] = binding;
                                }
                            }
                            else if (isBig && column.multiLineEnabled) {
                                // Big mode with multi-line enabled: up to two ellipsized lines at
                                // the big icon height.
                                textView {
                                    val calculatedWidth = when (column.isExpandable) {
                                        false -> column.width // num len
                                        // Expandable columns get a width computed from the view
                                        // width and the two width sums, so they take part of the
                                        // space left over.
                                        true -> calculateColumnWidth(column.width, viewWidth, completeExpandableWidth, notExpandableWidth, hMargin)
                                    }

                                    id = column.viewId
                                    textSizeDimen = R.dimen.k_textSize_18sp
                                    width = calculatedWidth
                                    height = bigIconHeight
                                    ellipsize = TextUtils.TruncateAt.END
                                    gravity = Gravity.CENTER_VERTICAL
                                    verticalPadding = vPadding
                                    lines = 2
                                    maxLines = 2
                                    typeface = ViewStyleHelper.instance.typefaceNormalCond
                                }
                            } else if (column.isBold) {
                                // Bold single-line text; its height matches the big icon height in
                                // big mode and wraps otherwise.
                                textView {
                                    val calculatedWidth = when (column.isExpandable) {
                                        false -> column.width // num len
                                        true -> calculateColumnWidth(column.width, viewWidth, completeExpandableWidth, notExpandableWidth, hMargin)
                                    }

                                    id = column.viewId
                                    textSizeDimen = R.dimen.k_textSize_18sp
                                    width = calculatedWidth
                                    height = if(isBig) {
                                        bigIconHeight
                                    } else {
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    }
                                    gravity = Gravity.CENTER_VERTICAL
                                    maxLines = 1
                                    ellipsize = TextUtils.TruncateAt.END
                                    verticalPadding = vPadding
                                    typeface = ViewStyleHelper.instance.typefaceNormalBoldCond
                                }
                            } else {
                                // Default single-line text column with the same sizing rules as
                                // the bold variant but the normal typeface.
                                textView {
                                    val calculatedWidth = when (column.isExpandable) {
                                        false -> column.width // num len
                                        true -> calculateColumnWidth(column.width, viewWidth, completeExpandableWidth, notExpandableWidth, hMargin)
                                    }

                                    id = column.viewId
                                    textSizeDimen = R.dimen.k_textSize_18sp
                                    width = calculatedWidth
                                    height = if(isBig) {
                                        bigIconHeight
                                    } else {
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    }
                                    gravity = Gravity.CENTER_VERTICAL
                                    maxLines = 1
                                    ellipsize = TextUtils.TruncateAt.END
                                    verticalPadding = vPadding
                                    typeface = ViewStyleHelper.instance.typefaceNormalCond
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Writes the table's current values into the views built earlier, looking each one up by
         * the column's view id, and sets highlight, background and click handling for the row.
         */
        private fun setValues(
                table: UiTable,
                backgroundRes: Int,
                background: Int?) {

            // The bar is coloured for highlighted rows and made transparent otherwise, so a reused
            // row never keeps an old highlight.
            if (table.isHighlight) {
                itemView.findViewById<View>(R.id.table_highlight).backgroundColor = ViewStyleHelper.instance.backgroundColorResId
            } else {
                itemView.findViewById<View>(R.id.table_highlight).backgroundColor = ContextCompat.getColor(itemView.context, R.color.transparent)
            }

            // An explicit background colour takes precedence over the background resource; both
            // are wrapped in a ripple drawable.
            itemView.background = getSelectableDrawable(ViewStyleHelper.instance.rippleColorResId, background ?: ContextCompat.getColor(itemView.context, backgroundRes))
            // The row is clickable only when the table has a ref, which the click handler then
            // passes to the ref handler.
            setClickActionOnView(itemView, isClickable = table.ref != null) {
                refHandler.handleRef(table.ref!!)
            }

            // Loops over all columns, not only the visible ones; columns without a view get null
            // from findViewById and fall to the fallback branch, where they do nothing unless a
            // match binding exists for them.
            table.columns.forEachIndexed { index, column ->
                when (val view = itemView.findViewById<View>(column.viewId)) {
                    is TextView -> {
                        when (column.isIcon) {
                            true -> {
                                // Direction icons are centred text.
                                if (column.directionIcon != null) {
                                    view
                                            .text = column.directionIcon
                                    view.gravity = Gravity.CENTER
                                } else {
                                    // Icon names are drawn at the top of their view, centred
                                    // horizontally.
                                    view
                                            .text = column.iconName
                                    view.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                                    // Side margins are the column width divided by 4.5, e.g. a
                                    // width of 45 gives 10 px on each side.
                                    column.width.also { width ->
                                        view.layoutParams?.run {
                                            (this as? LinearLayout.LayoutParams)?.run { setMargins(index, this, (width / 4.5).toInt(), 0) }
                                        }
                                    }
                                }
                            }
                            false -> {
                                // Either branch resolves to the view's maxWidth, the first column
                                // through the elvis fallback; the column picks a value that fits
                                // this width.
                                var maxWidth = when (index) {
                                    0 -> null
                                    else -> view.maxWidth
                                } ?: view.maxWidth

                                var value: CharSequence? = column.valueForWidth(maxWidth)
                                val intValue = value.toString().toIntOrNull()
                                // Numeric values have the numeric values of related columns
                                // subtracted, counting only related columns whose views exist in
                                // this row. Example: a value of 10 with visible related columns of
                                // 3 and 4 shows 3. Non-numeric related values are skipped.
                                if (intValue != null) {
                                    var remaining: Int = intValue
                                    column.relatedIds?.let { relatedIds ->
                                        relatedIds
                                            .filter { itemView.findViewById<View?>(it) != null }
                                                .let { existingIds -> table.columns.filter { it.viewId in existingIds } }
                                                .map { it.value }
                                                .forEach {
                                                    it.toString().toIntOrNull()?.run {
                                                        remaining -= this
                                                    }
                                                }
                                    }
                                    // The value is rewritten as the number's string form even when
                                    // nothing was subtracted.
                                    value = remaining.toString()
                                }

                                view
                                        .text = value

                                // The column's horizontal gravity is combined with vertical
                                // centring.
                                view.gravity = column.gravity or Gravity.CENTER_VERTICAL

                                // Padding is added only when the gravity is exactly START or END,
                                // moving the text off the row edge by hMargin.
                                if (column.gravity == Gravity.START) {
                                    view.leftPadding = hMargin
                                } else if (column.gravity == Gravity.END) {
                                    view.rightPadding = hMargin
                                }

                                // An explicit colour int wins over a colour resource, which falls
                                // back to the default k_text colour.
                                view.textColor = column.textColor ?: ContextCompat.getColor(itemView.context, column.textColorRes ?: R.color.k_text)

                                (view.layoutParams as? LinearLayout.LayoutParams)?.apply { gravity = Gravity.CENTER_VERTICAL }

                                // Margins are reset to zero because views are reused between binds
                                // and may carry margins from another column type.
                                column.width.also { width -> view.layoutParams?.run { (this as? LinearLayout.LayoutParams)?.run { setMargins(index, this, 0, 0) } } }
                            }
                        }
                    }
                    is ImageView -> when (column.drawableRes) {
                        null -> {
                            // Team logo columns pass the column value as the team identifier and
                            // the season id, or "0" when the season id is empty, with the
                            // k_logo_klodeckel placeholder.
                            when (column.useTeamLogoId) {
                                true -> {
                                    // Horizontal margins of (width - iconSize) / 2 centre the icon
                                    // within the column, e.g. width 60 and icon 40 give 10 px per
                                    // side.
                                    column.width.also { width ->
                                        imageLoader.loadTeamLogo(view, table.seasonId.ifEmpty { null } ?: "0", column.value.toString(), R.drawable.k_logo_klodeckel)
                                        view.layoutParams?.run { (this as? LinearLayout.LayoutParams)?.run { setMargins(index, this, (width - iconSize) / 2, 0) } }
                                    }
                                }
                                false -> {
                                    // Other runtime images are loaded from the column value, with
                                    // the column's placeholder or a transparent one.
                                    column.width.also { width ->
                                        imageLoader.loadImage(view, column.value.toString(), column.primayIconPlaceholderRes ?: R.color.transparent)
                                        view.layoutParams?.run { (this as? LinearLayout.LayoutParams)?.run { setMargins(index, this, (width - iconSize) / 2, 0) } }
                                    }
                                }
                            }
                        }
                        else -> {
                            // Resource images reset margins on both layout param types, because
                            // the pulsing image sits in a FrameLayout while plain images sit
                            // directly in the row.
                            column.width.also { width ->
                                view.setImageResource(column.drawableRes!!)
                                view.layoutParams?.run { (this as? LinearLayout.LayoutParams)?.run { setMargins(index, this, 0, 0) } }
                                view.layoutParams?.run { (this as? FrameLayout.LayoutParams)?.run { setMargins(index, this, 0, 0) } }

                                // The pulse overlay gets the same drawable so it pulses the
                                // column's own image.
                                if (column.isPulsating) {
                                    itemView.findViewById<ImageView>(R.id.table_pulse_anim)?.run {
                                        setImageResource(column.drawableRes!!)
                                        layoutParams?.run { (this as? FrameLayout.LayoutParams)?.run { setMargins(index, this, 0, 0) } }
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        // Match columns reach this branch because their view is a FrameLayout; the
                        // binding stored in createViewsAndSetValues is filled with the match in
                        // the small conference style.
                        if(!column.isIcon && column.isMatch && column.match != null) {
                            matchBindings[column.viewId]?.also { matchView ->
                                bindMatchView(
                                    matchView,
                                    column.match!!,
                                    refHandler,
                                    false,
                                    false,
                                    PluginMatch.KMatchViewStyle.KMatchViewStyleConferenceSmall
                                )

                                // Results are bound against the match frame found by the column's
                                // view id.
                                bindResultsView(
                                    view,
                                    column.match!!.results,
                                    false
                                )
                            }
                        }
                    }
                }

                // In big mode the secondary image is loaded, with the column's placeholder when it
                // has one.
                if (table.isBig) {
                    column.secondaryViewId?.also {
                        itemView.findViewById<ImageView?>(it)?.run {
                            if(column.secondaryIconPlaceholderRes != null) {
                                imageLoader.loadImage(this, column.secondaryIconId, column.secondaryIconPlaceholderRes!!)
                            }
                            else {
                                imageLoader.loadImage(this, column.secondaryIconId)
                            }
                        }
                        // The big icon frame is centred in the column using margins of (column
                        // width - bigIconWidth) / 2 on each side.
                        itemView.findViewById<FrameLayout?>(R.id.table_icon_parent)
                                ?.layoutParams
                                ?.run { (this as? LinearLayout.LayoutParams)?.run { setMargins(index, this, (column.width - bigIconWidth) / 2, 0) } }
                    }
                }
            }

        }

        /**
         * Both branches set the same values, so the index does not change the result: hMargin on
         * left and right, vMargin on top and bottom.
         */
        private fun setMargins(itemIndez: Int, layoutParams: LinearLayout.LayoutParams, hMargin: Int, vMargin: Int) {
            when (itemIndez) {
                0 -> layoutParams.setMargins(hMargin, vMargin, hMargin, vMargin)
                else -> layoutParams.setMargins(hMargin, vMargin, hMargin, vMargin)
            }
        }

        /**
         * Same as the LinearLayout overload, for views placed inside a FrameLayout.
         */
        private fun setMargins(itemIndez: Int, layoutParams: FrameLayout.LayoutParams, hMargin: Int, vMargin: Int) {
            when (itemIndez) {
                0 -> layoutParams.setMargins(hMargin, vMargin, hMargin, vMargin)
                else -> layoutParams.setMargins(hMargin, vMargin, hMargin, vMargin)
            }
        }

    }

    /**
     * Builds the row container; setValues and createViewsAndSetValues cast itemView to this
     * LinearLayout.
     */
    class TableUi : AnkoComponent<ViewGroup> {

        override fun createView(ui: AnkoContext<ViewGroup>): View = with(ui) {
            linearLayout {
                // Full width with wrapped height; bindView replaces the height with a fixed share
                // of the screen when a team count is set.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

}
