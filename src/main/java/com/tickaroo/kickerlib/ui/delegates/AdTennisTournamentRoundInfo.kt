/*
 * Renders one title and value pair per row for tennis tournament round info. The delegate selects
 * UiTennisTournamentRoundInfo items from the screen item list, inflates the round info row and
 * passes each item to its holder, which writes the two texts. There is no click handling.
 */
package com.tickaroo.kickerlib.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.tennis.UiTennisTournamentRoundInfo
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class AdTennisTournamentRoundInfo : AbsListItemAdapterDelegate<UiTennisTournamentRoundInfo, IUiScreenItem, AdTennisTournamentRoundInfo.TennisTournamentRoundInfoViewHolder>() {

    /**
     * The match uses the runtime type alone and ignores the list and position.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is UiTennisTournamentRoundInfo
    }

    override fun onCreateViewHolder(parent: ViewGroup): TennisTournamentRoundInfoViewHolder {
        // With attachToRoot false, adding the row is left to the RecyclerView.
        val view = LayoutInflater.from(parent.context).inflate(
                R.layout.row_tennis_tournament_round_info, parent, false)

        return TennisTournamentRoundInfoViewHolder(view)
    }

    /**
     * Payloads are ignored, so each bind sets both texts again.
     */
    override fun onBindViewHolder(item: UiTennisTournamentRoundInfo,
                                  viewHolder: TennisTournamentRoundInfoViewHolder,
                                  payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    class TennisTournamentRoundInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Both views are found by id and overwritten on each bind, so reused rows always show the
         * current item's title and value.
         */
        fun bindView(tennisTournamentRoundInfo: UiTennisTournamentRoundInfo) {
            itemView.findViewById<TextView>(R.id.tennis_tournament_round_info_title).text =
                    tennisTournamentRoundInfo.title
            itemView.findViewById<TextView>(R.id.tennis_tournament_round_info_value).text =
                    tennisTournamentRoundInfo.value
        }
    }
}
