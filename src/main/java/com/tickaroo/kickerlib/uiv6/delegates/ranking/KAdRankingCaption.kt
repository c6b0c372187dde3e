/*
 * Renders the ranking caption row in a list. The delegate claims every KUiRankingCaption item,
 * inflates the caption row binding and wraps it in a view holder. The up, neutral and down legend
 * texts are set once when a holder is created. Each bind then updates only the optional additional
 * detail text and whether it is shown.
 */
package com.tickaroo.kickerlib.uiv6.delegates.ranking

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowRankingCaptionBinding
import com.tickaroo.kickerlib.uiv6.model.ranking.KUiRankingCaption
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdRankingCaption(adConfig: AdConfig) : KAbsAdViewBinding<KUiRankingCaption, KAdRankingCaption.RankingCaptionViewHolder, KRowRankingCaptionBinding>(adConfig) {

    /**
     * Matches on the item type alone, so every KUiRankingCaption goes to this delegate whatever
     * its position or neighbouring items.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiRankingCaption
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowRankingCaptionBinding {
        // Inflated with the parent only for layout params and not attached, because RecyclerView
        // adds the row view itself.
        return KRowRankingCaptionBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowRankingCaptionBinding): RankingCaptionViewHolder {
        return RankingCaptionViewHolder(binding)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiRankingCaption, viewHolder: RankingCaptionViewHolder, payloads: List<Any>) {
        // Small-layout binding goes straight to the holder's bindView with the item, so payloads
        // are not used for partial updates here.
        viewHolder.bindView(item)
    }

    class RankingCaptionViewHolder(binding: KRowRankingCaptionBinding) : KAbsViewBindingViewHolder<KUiRankingCaption, KRowRankingCaptionBinding>(binding) {

        init {
            //Any data which does not change over time, does not need to be set on bindView()
            binding.kRowRankingCaptionUpText.text = itemView.context.getStringFancy(R.string.k_ranking_caption_up)
            binding.kRowRankingCaptionNeutralText.text = itemView.context.getStringFancy(R.string.k_ranking_caption_neutral)
            binding.kRowRankingCaptionDownText.text = itemView.context.getStringFancy(R.string.k_ranking_caption_down)
        }

        override fun KRowRankingCaptionBinding.bindView(item: KUiRankingCaption, payloads: List<Any>?) {

            kRowRankingCaptionAdditionalText.text = item.additionalDetailText
            // Hidden when the text is null, empty or only whitespace. Visibility is reset on every
            // bind, so a recycled holder that showed text for an earlier item does not keep it
            // visible.
            kRowRankingCaptionAdditionalText.isVisible = !item.additionalDetailText.isNullOrBlank()
        }
    }
}
