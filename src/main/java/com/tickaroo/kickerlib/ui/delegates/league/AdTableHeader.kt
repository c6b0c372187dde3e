/*
 * Shows the header row of a league table as a RecyclerView delegate built on KAbsAdViewBinding.
 * The delegate claims UiTableHeader items, wraps a view from AdTable.TableUi in a
 * TableHeaderViewHolder, and leaves binding to that holder. On each bind, the holder uses
 * ITableSpaceHelper to pick which column indices fit, and keeps that choice between binds. It then
 * works out widths and merged columns, rebuilds its child TextViews when needed, and fills in each
 * column's text, gravity and padding.
 */
package com.tickaroo.kickerlib.ui.delegates.league

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.league.standing.UiColumn
import com.tickaroo.kickerlib.ui.model.league.standing.UiTableHeader
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.dip
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.textView
import org.jetbrains.anko.view

class AdTableHeader(adConfig: AdConfig) : KAbsAdViewBinding<UiTableHeader, AdTableHeader.TableHeaderViewHolder, ViewBinding?>(adConfig){

    /**
     * Returns, if this Delegate is responsible for the given [item].
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is UiTableHeader
    }

    /**
     * This method should inflate the view for your ViewHolder and create the ViewHolder itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, binding: ViewBinding?): TableHeaderViewHolder {
        val tableUi = AdTable.TableUi()
        // bindView and createViews cast itemView to LinearLayout, so the view built here must be a
        // LinearLayout.
        val view = tableUi.createView(AnkoContext.create(parent.getContext(), parent))
        // viewWidth comes from the base delegate and is fixed for the holder's lifetime; all
        // column sizing in bindView is computed against it.
        return TableHeaderViewHolder(view, viewWidth)
    }

    /**
     * Gets called, when the view needs to be rebinded.
     */
    override fun onBindViewHolderForSmallLayout(item: UiTableHeader, viewHolder: TableHeaderViewHolder, payloads: List<Any>) {
        item.let {
            viewHolder.bindView(item)
        }
    }

    // The header view is built in code, so there is no binding
    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): ViewBinding? {
        return null
    }

    class TableHeaderViewHolder(itemView: View, val viewWidth: Int) : RecyclerView.ViewHolder(itemView), ITableSpaceHelper {
        /**
         * These dp values become pixels for the holder's context; hMargin is subtracted twice from
         * viewWidth in every width calculation and is also used as text padding.
         */
        private val vPadding = itemView.context.dip(4)
        private val hMargin = itemView.context.dip(6)
        private val highlightWidth = itemView.context.dip(5)

        private var type: Int = 0

        /**
         * These hold the inputs of the last index calculation, so later binds can skip recomputing
         * visibleColumnsIndizes when nothing relevant changed.
         */
        private var oldHash : Int = 0
        private var oldColumnCount: Int? = null
        private var oldWidth: Int? = null

        /**
         * This stays null until the first bind and is never reset to null, which the non-null
         * assertion below relies on.
         */
        private var visibleColumnsIndizes: List<Int>? = null

        fun bindView(tableHeader: UiTableHeader){
            //Calculate Visible Columns
            if(visibleColumnsIndizes != null){
                // Recomputes when the column count or hash differs from the last bind; otherwise
                // it recomputes only if widthOfAllRequiredColumns changed, which is what oldWidth
                // records.
                if(oldColumnCount == null || oldColumnCount != tableHeader.columns.size || oldHash != tableHeader.hash){
                    //One of the informations wich decides which columns should be visible has changed
                    visibleColumnsIndizes =  calculateVisibleColumnIndizes(tableHeader.columns, viewWidth, hMargin, tableHeader.widthOfAllRequiredColumns, tableHeader.widthOfAllRequiredTruncatableColumns)
                }else if(oldWidth == null || oldWidth != tableHeader.widthOfAllRequiredColumns){
                    //The Width changed
                    visibleColumnsIndizes =  calculateVisibleColumnIndizes(tableHeader.columns, viewWidth, hMargin, tableHeader.widthOfAllRequiredColumns, tableHeader.widthOfAllRequiredTruncatableColumns)
                }
            }else{
                //We need to calculate the data for the first time
                visibleColumnsIndizes =  calculateVisibleColumnIndizes(tableHeader.columns, viewWidth, hMargin, tableHeader.widthOfAllRequiredColumns, tableHeader.widthOfAllRequiredTruncatableColumns)
            }

            //The expandable width, the width of the non expandable columns and the columns to be included

            val (completeExpandableWidth, notExpandableWidth, visibleColumns) = calculateVisibleColumnData(tableHeader.columns, visibleColumnsIndizes!!, viewWidth, hMargin, tableHeader.widthOfAllRequiredColumns, tableHeader.widthOfAllRequiredTruncatableColumns)

            // The table type is checked too, so a recycled holder rebinding a header of another
            // type gets fresh views; type is recorded only after createViews has run.
            if (visibleColumns.size != (itemView as LinearLayout).childCount || this.type != tableHeader.tableType) {
                createViews(visibleColumns, completeExpandableWidth, notExpandableWidth)
                this.type = tableHeader.tableType
            }

            oldHash = tableHeader.hash
            oldColumnCount = tableHeader.columns.size
            oldWidth = tableHeader.widthOfAllRequiredColumns

            // This is given every column, not just the visible ones; columns without a matching
            // child view are skipped in setValues.
            setValues(tableHeader.columns)
        }

        private fun createViews(columns: List<UiColumn>, completeExpandableWidth: Int, notExpandableWidth: Int) {
            with(itemView as LinearLayout) {
                removeAllViews()

                // add selection highlighting
                view {
                    // A highlight strip highlightWidth pixels wide is added as the first child,
                    // ahead of the column views.
                    layoutParams = ViewGroup.LayoutParams(highlightWidth, matchParent)
                }

                columns.forEach { column ->
                    textView {
                        // Destructuring is by position, using UiColumn components 2, 3, 9, 11 and
                        // 20, so reordering UiColumn's properties silently changes these values.
                        val (_, textWidth, viewId, _, _, _, _, _, hasFixedWidth, _, headerTextColorRes, _, _, _, _, _, _, _, _, fillsAvailableWidth) = column
                        typeface = ViewStyleHelper.getInstance().typefaceNormalBoldCond
                        id = viewId
                        textSizeDimen = R.dimen.k_textSize_16sp
                        // When headerTextColorRes is null, the color falls back to R.color.k_text.
                        textColor = ContextCompat.getColor(context, headerTextColorRes ?: R.color.k_text)

                        if (hasFixedWidth) {
                            //Fixed width, use the specified width
                            width = textWidth
                            height = matchParent
                        } else {
                            // Expanding columns take their share of the free space; e.g. textWidth
                            // 40, completeExpandableWidth 100, viewWidth 400, notExpandableWidth
                            // 200, hMargin 6 gives 40/100 × 188 = 75.
                            val expandedWidth = if (fillsAvailableWidth) calculateColumnWidth(textWidth, viewWidth, completeExpandableWidth, notExpandableWidth, hMargin) else textWidth
                            width = expandedWidth
                            height = matchParent
                        }
                        maxLines = 1
                        ellipsize = TextUtils.TruncateAt.END
                    }
                }
            }
        }

        private fun setValues(columns: List<UiColumn>) {
            columns.forEach { column ->
                //find View based on column id
                val view = itemView.findViewById<View>(column.viewId)
                if(view is TextView){
                    // The TextView width setter pins both minimum and maximum width, so maxWidth
                    // here is the pixel width set in createViews, which lets the column choose a
                    // label that fits.
                    view.text = column.valueForWidth(view.maxWidth)
                    view.gravity = column.gravity

                    // Padding goes only on the side the text is aligned to; columns with any other
                    // gravity get no extra padding.
                    if(column.gravity == Gravity.START){
                        view.leftPadding = hMargin
                    }else if(column.gravity == Gravity.END) {
                        view.rightPadding = hMargin
                    }
                }
            }

        }



    }
}
