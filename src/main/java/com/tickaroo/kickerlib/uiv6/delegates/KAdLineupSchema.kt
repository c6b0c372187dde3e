/*
 * Binds one team's lineup row in a recycler list. The delegate claims KUiLineupSchema items,
 * inflates KRowLineupSchemaBinding, wraps it in LineupSchemaViewHolder and, for the small layout,
 * hands the item to the holder. The holder sets its fixed headline texts once when it is built. On
 * each bind it loads the team logo, fills the name and lineup, and shows or hides the bench,
 * misses and trainer sections depending on whether their text is present. The whole row is made
 * clickable only when the item has a team reference.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowLineupSchemaBinding
import com.tickaroo.kickerlib.uiv6.model.KUiLineupSchema
import com.tickaroo.lib.ui.model.core.IUiScreenItem

import org.jetbrains.anko.setTextColorResource

class KAdLineupSchema(adConfig: AdConfig) : KAbsAdViewBinding<KUiLineupSchema,
        KAdLineupSchema.LineupSchemaViewHolder,
        KRowLineupSchemaBinding>(adConfig) {

    /**
     * Matching depends only on the item's type; the list and position are not consulted.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean = item is KUiLineupSchema

    override fun onBindViewHolderForSmallLayout(
            item: KUiLineupSchema,
            viewHolder: LineupSchemaViewHolder,
            payloads: MutableList<Any>
    ) {
        viewHolder.bindView(item)
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            binding: KRowLineupSchemaBinding
    ): LineupSchemaViewHolder = LineupSchemaViewHolder(binding)

    /**
     * Passing false leaves attaching the row to the recycler, so root only supplies layout params
     * here.
     */
    override fun getViewBinding(
            layoutInflater: LayoutInflater,
            root: ViewGroup,
            viewWidth: Int
    ): KRowLineupSchemaBinding = KRowLineupSchemaBinding.inflate(layoutInflater, root, false)

    inner class LineupSchemaViewHolder(binding: KRowLineupSchemaBinding) :
            KAbsViewBindingViewHolder<KUiLineupSchema, KRowLineupSchemaBinding>(binding), PluginClick {

        // These two headlines never change per item, so they are filled once per holder; bindView
        // then only toggles their visibility.
        init {
            binding.kRowLineupSchemaTrainerHeadline.text = itemView.context.getStringFancy(R.string.k_headline_lineup_schema_trainer)
            binding.kRowLineupSchemaBenchHeadline.text = itemView.context.getStringFancy(R.string.k_headline_lineup_schema_bench)
        }

        // Always reads false and discards writes.
        override var rippleApplied: Boolean
            get() = false
            set(value) {}

        override fun KRowLineupSchemaBinding.bindView(
                item: KUiLineupSchema,
                payloads: List<Any>?
        ) {
            imageLoader.loadTeamLogo(
                    kRowLineupSchemaIcon,
                    item.seasonId,
                    item.teamId
            )
            kRowLineupSchemaName.text = item.teamName
            // A null or empty lineup gets the subheadline colour, yet its text is still assigned,
            // so a stale lineup from a recycled row is cleared.
            kRowLineupSchemaLineup.setTextColorResource(
                    if (item.teamPlayers.isNullOrEmpty()) R.color.k_text_subheadline else R.color.k_text
            )
            kRowLineupSchemaLineup.text = item.teamPlayers
            // Each optional section is hidden with its headline when empty; otherwise it is set
            // back to VISIBLE, because a recycled holder may have hidden it for an earlier item.
            if (item.teamBench.isNullOrEmpty()) {
                kRowLineupSchemaBench.visibility = View.GONE
                kRowLineupSchemaBenchHeadline.visibility = View.GONE
            } else {
                kRowLineupSchemaBench.text = item.teamBench
                kRowLineupSchemaBench.visibility = View.VISIBLE
                kRowLineupSchemaBenchHeadline.visibility = View.VISIBLE
            }
            if (item.teamMisses.isNullOrEmpty()) {
                kRowLineupSchemaMisses.visibility = View.GONE
                kRowLineupSchemaMissesHeadline.visibility = View.GONE
            } else {
                kRowLineupSchemaMisses.text = item.teamMisses
                // Unlike bench and trainer, whose headlines come from resources in init, the
                // misses headline is taken from the item.
                kRowLineupSchemaMissesHeadline.text = item.teamMissesHeadline
                kRowLineupSchemaMisses.visibility = View.VISIBLE
                kRowLineupSchemaMissesHeadline.visibility = View.VISIBLE
            }
            if (item.trainer.isNullOrEmpty()) {
                kRowLineupSchemaTrainer.visibility = View.GONE
                kRowLineupSchemaTrainerHeadline.visibility = View.GONE
            } else {
                kRowLineupSchemaTrainer.text = item.trainer
                kRowLineupSchemaTrainer.visibility = View.VISIBLE
                kRowLineupSchemaTrainerHeadline.visibility = View.VISIBLE
            }

            // Clickability follows whether teamRef is non-null; the handler passes that ref to
            // refHandler.
            setClickActionOnView(*arrayOf(root), isClickable = (item.teamRef != null)) {
                refHandler.handleRef(item.teamRef!!)
            }
        }
    }
}
