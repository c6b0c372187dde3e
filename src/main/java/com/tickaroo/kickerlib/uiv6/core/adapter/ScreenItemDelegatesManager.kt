package com.tickaroo.kickerlib.uiv6.core.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.tickaroo.lib.ui.model.core.IUiScreenItem

open class ScreenItemDelegatesManager : AdapterDelegatesManager<List<IUiScreenItem>>() {
    /**
     * Adds the delegates in list order. An empty list adds nothing.
     */
    fun addDelegates(delegates: List<AdapterDelegate<List<IUiScreenItem>>>) {
        delegates.forEach { addDelegate(it) }
    }

    /**
     * If shouldAnimate returns true, the UI must call setResultsVisible later to show the new
     * score.
     */
    interface IMatchVisibilityCallback {
        /** checks, if the given match should be shown immediately or if [setResultsVisible] will be called by the UI */
        fun shouldAnimate(id: String, homeScore: Int?, guestScore: Int?): Boolean
        /** [setResultsVisible] must be called to make the new result for the match visible */
        fun setResultsVisible(id: String, homeScore: Int?, guestScore: Int?)
    }
}
