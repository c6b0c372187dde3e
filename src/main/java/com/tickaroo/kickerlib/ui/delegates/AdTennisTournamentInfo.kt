/*
 * Shows a tennis tournament's key facts in one RecyclerView row. The delegate matches each
 * UiTennisTournamentInfo in the screen item list and inflates the info row layout. Its holder
 * copies the start date, covering, prize money and the single and double participant counts into
 * five text views. These rows have no click handling and no images, so binding is only text
 * assignment.
 */
package com.tickaroo.kickerlib.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.tennis.UiTennisTournamentInfo
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class AdTennisTournamentInfo : AbsListItemAdapterDelegate<UiTennisTournamentInfo, IUiScreenItem, AdTennisTournamentInfo.TennisTournamentInfoViewHolder>() {

    /**
     * The match uses the runtime type alone, and the list and position play no part.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is UiTennisTournamentInfo
    }

    override fun onCreateViewHolder(parent: ViewGroup): TennisTournamentInfoViewHolder {
        // With attachToRoot false, the parent supplies only layout params, and the RecyclerView
        // adds the row itself.
        val view = LayoutInflater.from(parent.context).inflate(
                R.layout.row_tennis_tournament_info, parent, false)

        return TennisTournamentInfoViewHolder(view)
    }

    /**
     * Payloads are ignored, so every bind rewrites all five fields.
     */
    override fun onBindViewHolder(item: UiTennisTournamentInfo,
                                  viewHolder: TennisTournamentInfoViewHolder,
                                  payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    class TennisTournamentInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Views are looked up by id on each bind rather than cached, and every field is assigned
         * each time, so a recycled row never keeps values from its previous item.
         */
        fun bindView(tennisTournamentInfo: UiTennisTournamentInfo) {
            itemView.findViewById<TextView>(R.id.tennis_tournament_info_startdate).text =
                    tennisTournamentInfo.startDate
            itemView.findViewById<TextView>(R.id.tennis_tournament_info_covering).text =
                    tennisTournamentInfo.covering
            itemView.findViewById<TextView>(R.id.tennis_tournament_info_prizemoney).text =
                    tennisTournamentInfo.prizeMoney
            itemView.findViewById<TextView>(R.id.tennis_tournament_info_participant_count_single).text =
                    tennisTournamentInfo.participantCountSingle
            itemView.findViewById<TextView>(R.id.tennis_tournament_info_participant_count_double).text =
                    tennisTournamentInfo.participantCountDouble
        }
    }
}
