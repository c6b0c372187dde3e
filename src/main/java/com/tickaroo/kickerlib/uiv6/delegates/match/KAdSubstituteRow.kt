/*
 * Shows a row with one substitution per side: a minute plus an incoming and an outgoing player for
 * home and for guest. The adapter picks this delegate for any KUiSubstituteRow. When the holder is
 * created, the row's width decides whether the four player views are resized and how all text
 * sizes are scaled. Binding then writes the minutes and passes each player, with the shared
 * imageLoader and refHandler, to its player view.
 */
package com.tickaroo.kickerlib.uiv6.delegates.match

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.utils.scaleTextSizeForAllTextViews
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.databinding.KRowSubstituteRowBinding
import com.tickaroo.kickerlib.uiv6.model.match.KUiSubstituteRow
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdSubstituteRow(config: AdConfig) :
    KAbsAdViewBinding<KUiSubstituteRow, KAdSubstituteRow.LineupSubstituteViewHolder, KRowSubstituteRowBinding>(
        config
    ) {

    /**
     * Returns false; this row instead scales its text sizes in onCreateViewHolder through
     * scaleTextSizeForAllTextViews(width).
     */
    override val scaleTextSize: Boolean
        get() = false

    override fun isForViewType(
        item: IUiScreenItem,
        items: List<IUiScreenItem>,
        position: Int
    ): Boolean {
        return item is KUiSubstituteRow
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowSubstituteRowBinding {
        return KRowSubstituteRowBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowSubstituteRowBinding
    ): LineupSubstituteViewHolder {
        // Prefers the configured viewWidth. When that is 0 or less, it falls back to the width of
        // a RecyclerView grandparent, for example 1080, and uses 0 if there is none.
        val width: Int = if (viewWidth > 0) {
            viewWidth
        } else {
            (parent.parent as? RecyclerView)?.width ?: 0
        }

        // The same width chooses the big layout, so resizing and text scaling agree.
        if (ViewStyleHelper.getInstance().useBigLayout(width)) {
            binding.substituteHomeIn.resize(scaleFactor)
            binding.substituteHomeOut.resize(scaleFactor)
            binding.substituteGuestOut.resize(scaleFactor)
            binding.substituteGuestIn.resize(scaleFactor)
        }

        // Text sizes are scaled once here, per created holder, from the same width.
        return LineupSubstituteViewHolder(binding).scaleTextSizeForAllTextViews(width)
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiSubstituteRow,
        viewHolder: LineupSubstituteViewHolder,
        payloads: List<Any>
    ) {
        viewHolder.bindView(item)
    }

    inner class LineupSubstituteViewHolder(binding: KRowSubstituteRowBinding) :
        KAbsViewBindingViewHolder<KUiSubstituteRow, KRowSubstituteRowBinding>(binding), PluginClick {

        override var rippleApplied: Boolean = false

        override fun KRowSubstituteRowBinding.bindView(item: KUiSubstituteRow, payloads: List<Any>?) {

            // A missing side sets its minute to null and hands null players to its views.
            substituteHomeMinute.text = item.home?.minute

            substituteGuestMinute.text = item.guest?.minute

            // player1 is bound to the "in" view and player2 to the "out" view, on both sides.
            substituteHomeIn.bind(
                item.home?.player1,
                imageLoader,
                refHandler
            )

            substituteHomeOut.bind(
                item.home?.player2,
                imageLoader,
                refHandler
            )

            substituteGuestIn.bind(
                item.guest?.player1,
                imageLoader,
                refHandler
            )

            substituteGuestOut.bind(
                item.guest?.player2,
                imageLoader,
                refHandler
            )

        }
    }
}
