package com.tickaroo.kickerlib.ui.delegates.league

import com.tickaroo.kickerlib.ui.model.league.standing.UiColumn

interface ITableSpaceHelper{


    /**
     * Calculates the size of a comlumn in width in a table depending on all the other visible columns
     *
     * @param textWidth the width, needed to display the text
     * @param viewWidth the whole width of the view we have to displays this content on
     * @param completeExpandableWidth the whole width of all expandable columns
     * @param notExpandableWidth the width, we need for all static columns
     */
    fun calculateColumnWidth(textWidth: Int, viewWidth: Int, completeExpandableWidth: Int, notExpandableWidth: Int , hMargin: Int): Int{
        // Divides as Float first so a share below one is not truncated to 0. Example: 50 / 200 of
        // (400 - 100 - 12) = 72. With completeExpandableWidth 0 the Float result is infinite or
        // NaN, which toInt turns into Int.MAX_VALUE or 0.
        return ((textWidth.toFloat() / completeExpandableWidth) * (viewWidth - notExpandableWidth - hMargin * 2)).toInt()
    }

    /**
     * @param columns the list of all columns to display (Can be different from the list of all available columns)
     * @param columnIndizesToDisplay the list of columns we want to display
     * @param viewWidth the available viewWidth to display the content on
     * @param hMargin the set margin of the view, included in the viewWidth
     * @param widthOfAllRequiredColumns the width to display all required columns
     * @param widthOfAllRequiredTruncatableColumns the width to display all required truncatableColumns
     *
     * @return the complete with the table would need to display all expandable columns, the width all nonexpandable columns would need and a list, that sorts all UiColumns with their expanded or truncated with and merges all tablecolumns where needed
     */
    fun calculateVisibleColumnData(columns : List<UiColumn>, columnIndizesToDisplay: List<Int>, viewWidth: Int, hMargin: Int, widthOfAllRequiredColumns: Int, widthOfAllRequiredTruncatableColumns: Int): Triple<Int, Int, List<UiColumn>>{
        // hMargin is taken off both sides.
        var width = viewWidth - hMargin * 2
        var notExpandableWidth = 0
        var completeExpandableWidth = 0
        var visibleColumns = mutableListOf<UiColumn>()

        // When the required columns fit, only the given indices are used, unknown indices are
        // skipped, and the first result becomes the summed expandable width.
        if(widthOfAllRequiredColumns < width){
            columnIndizesToDisplay.forEach {
                columns.getOrNull(it)?.let { column ->
                    //Sum up the widths of the visible columns
                    if(!column.isExpandable){
                        notExpandableWidth += column.width
                    }else{
                        completeExpandableWidth += column.width
                    }
                    visibleColumns.add(column)
                }
            }
            width = completeExpandableWidth
        }else{
            //we can't fit all required columns, so the truncatable columns get shrunk
            val widthMinusAllRequiredColumns = widthOfAllRequiredColumns - width

            //shrink columns
            val requiredColumns = columns.filter{ it.isRequired }
            // Otherwise the given indices are ignored: every required column is kept in order, the
            // first result stays the available width and notExpandableWidth stays 0.
            requiredColumns.forEach { tableTruncatableColumn ->
                if(tableTruncatableColumn.isTruncatable){
                    //Shrink Column
                    var widthForThisColumn = tableTruncatableColumn.width
                    // Integer arithmetic; throws ArithmeticException if
                    // widthOfAllRequiredTruncatableColumns is 0.
                    widthForThisColumn -= (widthForThisColumn * widthMinusAllRequiredColumns) / widthOfAllRequiredTruncatableColumns

                    // copy leaves the source column unchanged; only the list entry carries the
                    // reduced width.
                    visibleColumns.add(tableTruncatableColumn.copy(width = widthForThisColumn))
                }else{
                    visibleColumns.add(tableTruncatableColumn)
                }
            }
        }

        //merge columns, that should be merged
        visibleColumns.filter { it.mergeWithViewId != null }.map { columnToGetLarger ->
            val columnToGetMerged = visibleColumns.firstOrNull { columnTo ->
                columnTo.viewId == columnToGetLarger.mergeWithViewId && columnTo.canBeMerged
            }
            // filter works on a snapshot, so replacing entries of visibleColumns inside this loop
            // is allowed; the map result is discarded. A merge happens only when the target viewId
            // is visible and canBeMerged.
            columnToGetMerged?.let { mergingColumn ->
                //Merge
                val (newColumnFirst, newColumnSecond) = mergeColumns(columnToGetLarger, mergingColumn)

                // Both ids come from entries of visibleColumns, so neither index is -1; replacing
                // in place keeps order and size.
                val indexFirst = visibleColumns.indexOfFirst { it.viewId == newColumnFirst.viewId }
                val indexSecond = visibleColumns.indexOfFirst { it.viewId == newColumnSecond.viewId }


                visibleColumns.removeAt(indexFirst)
                visibleColumns.add(indexFirst, newColumnFirst)
                visibleColumns.removeAt(indexSecond)
                visibleColumns.add(indexSecond, newColumnSecond)

                newColumnFirst to newColumnSecond
            }
        }

        return Triple(width, notExpandableWidth, visibleColumns)
    }

 private fun mergeColumns(columnToGetLarger: UiColumn, columnToGetMerged: UiColumn): Pair<UiColumn, UiColumn> {

        // The absorbed column keeps its slot with width 0, e.g. 60 and 40 become 100 and 0.
        val newFirst =  columnToGetLarger.copy(width = columnToGetLarger.width + columnToGetMerged.width)

     val newSecond = columnToGetMerged.copy(width = 0)

     return newFirst to newSecond
    }

    /**
     * @param columns the list of all columns to display (Can be different from the list of all available columns)
     * @param viewWidth the available viewWidth to display the content on
     * @param hMargin the set margin of the view, included in the viewWidth
     * @param widthOfAllRequiredColumns the width to display all required columns
     * @param widthOfAllRequiredTruncatableColumns the width to display all required truncatableColumns
     *
     * @return the list of indizes of columns we want to display
     */
    fun calculateVisibleColumnIndizes(columns : List<UiColumn>, viewWidth: Int, hMargin: Int, widthOfAllRequiredColumns: Int, widthOfAllRequiredTruncatableColumns: Int): List<Int>{

        // Greedy left-to-right pass: a column is accepted if space is left after reserving width
        // for the rest of its group.
        var viewWidth = viewWidth - hMargin * 2
        //Get Indizes of Visible Columns
        val indizesToDisplay = mutableListOf<Int>()
        // Holds group companions reserved by an accepted column; they are matched by equality, not
        // by index.
        val mergedIndizes = mutableListOf<UiColumn>()
        val foundGroupIndizes = mutableListOf<Int>()
        var width = 0
        var occupiedSpaceForMergedColumns = 0

        columns.forEachIndexed { index, column ->

            if(mergedIndizes.contains(column)) {
                // A reserved companion is always shown, and its reserved width moves from occupied
                // to used.
                width += columns[index].width
                occupiedSpaceForMergedColumns -= columns[index].width

                //insert if neccessary
                column.insertAtPosition?.let { insertAtPosition ->

                    if(insertAtPosition != -1){

                        // insertAtPosition must not exceed the current list size here; -1 inserts
                        // before the last entry and needs a non-empty list.
                        indizesToDisplay.add(insertAtPosition, index)


                    }else{
                        indizesToDisplay.add(indizesToDisplay.size - 1, index)

                    }
                } ?: kotlin.run {
                    indizesToDisplay.add(index)
                }

            }else{
                val groupId = column.groupId
                // A column without groupId has no requirement; groupId 1 needs no predecessor;
                // group n is allowed only once group n - 1 has been accepted.
                val foundCompanionRequirement = groupId == null || (groupId == 1 || foundGroupIndizes.contains(groupId - 1))

                val mergedIndizesForMerged = if (groupId != null && foundCompanionRequirement) {
                    columns.filterIndexed { oIndex, oColumn ->
                        oColumn.groupId != null && oColumn.groupId == groupId && oColumn != column && !indizesToDisplay.contains(oIndex)
                    }
                } else {
                    null
                }

                // Example: viewWidth 388 after margins, 200 used, column 80 and 50 reserved leave
                // 58; companions of 40 leave 18, so it is accepted.
                var spaceForOtherColumns = viewWidth - width - column.width - occupiedSpaceForMergedColumns
                val requiredSpaceForOtherGroupIndizes = mergedIndizesForMerged?.sumBy { it.width } ?: 0
                // Strictly positive: a column that fills the width exactly is rejected. A rejected
                // column does not stop the loop, so a later narrower one may still fit.
                val isAccepted = spaceForOtherColumns - requiredSpaceForOtherGroupIndizes > 0

                if (isAccepted && foundCompanionRequirement) {
                    width += column.width

                    //insert if neccessary
                    column.insertAtPosition?.let { insertAtPosition ->

                        if(indizesToDisplay.isNotEmpty() && insertAtPosition < indizesToDisplay.size){
                            column.insertAtPosition?.let { insertAtPosition ->
                                if(insertAtPosition != -1){

                                    indizesToDisplay.add(insertAtPosition, index)

                                }else{

                                    indizesToDisplay.add(indizesToDisplay.size - 1, index)

                                }
                            } ?: kotlin.run {
                                indizesToDisplay.add(index)
                            }
                        }else{
                            indizesToDisplay.add(index)
                        }
                    } ?: kotlin.run {
                        indizesToDisplay.add(index)
                    }

                    mergedIndizesForMerged?.let {
                        mergedIndizes.addAll(it)
                        //Necessary Space for Grouping
                        occupiedSpaceForMergedColumns += mergedIndizesForMerged.sumBy { it.width }
                    }
                    // Records the group id, not an index, for the predecessor check above.
                    column.groupId?.let { groupId ->
                        foundGroupIndizes.add(groupId)
                    }
                }
            }
        }

        // Indices into columns; insertAtPosition can put them out of ascending order.
        return indizesToDisplay
    }
}
