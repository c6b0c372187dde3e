/*
 * Renders tennis tournament rows in a RecyclerView built from adapter delegates. The delegate
 * claims every UiTennisTournament in the shared IUiScreenItem list, inflates one row layout per
 * holder and hands binding to that holder. The holder writes the name and date text, asks the
 * injected image loader to load the icon, and sets up a click that forwards the item's ref to the
 * ref handler. Both collaborators go from the delegate's constructor into each holder it creates.
 */
package com.tickaroo.kickerlib.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.tickaroo.drawable.ripple.getSelectableDrawable
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.tennis.UiTennisTournament
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class AdTennisTournament(val imageLoader: IImageLoader, val refHandler: IRefHandler) : AbsListItemAdapterDelegate<UiTennisTournament, IUiScreenItem, AdTennisTournament.TennisTournamentViewHolder>() {

    /**
     * Only the item's runtime type decides, and the list and position are unused, so a
     * UiTennisTournament at any position is handled by this delegate.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is UiTennisTournament
    }

    override fun onCreateViewHolder(parent: ViewGroup): TennisTournamentViewHolder {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving the attaching to the RecyclerView.
        val view = LayoutInflater.from(parent.context).inflate(
                R.layout.row_tennis_tournament, parent, false)

        return TennisTournamentViewHolder(view, imageLoader, refHandler)
    }

    /**
     * Payloads are ignored, so a partial update still causes a full rebind of text, image,
     * background and click.
     */
    override fun onBindViewHolder(item: UiTennisTournament, viewHolder: TennisTournamentViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    class TennisTournamentViewHolder(itemView: View, val imageLoader: IImageLoader, val refHandler: IRefHandler) : RecyclerView.ViewHolder(itemView), PluginClick {

        override var rippleApplied: Boolean = false

        fun bindView(tennisTournament: UiTennisTournament) {
            // The background is set again on every bind, so a recycled holder gets a fresh
            // selectable background in the ripple colour from the shared style helper.
            itemView.background = getSelectableDrawable(ViewStyleHelper.getInstance().rippleColorResId)

            itemView.findViewById<TextView>(R.id.tennis_tournament_name).text = tennisTournament.name
            itemView.findViewById<TextView>(R.id.tennis_tournament_date).text = tennisTournament.date

            imageLoader.loadImage(itemView.findViewById<View>(R.id.tennis_tournament_image) as ImageView, tennisTournament.icon)

            // The row is clickable only when the item carries a ref, and the click hands that ref
            // to the ref handler.
            setClickActionOnView(itemView, isClickable = tennisTournament.ref != null) {
                refHandler.handleRef(tennisTournament.ref!!)
            }
        }
    }
}
