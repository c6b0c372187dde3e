/*
 * Shows one preview row with a team's name, a text about the team and its logo. The delegate
 * claims KUiPreviewTextualTeamInfos items, inflates the row binding and passes each item to
 * PreviewTextualTeamInfosViewHolder. That holder sets both texts and asks imageLoader for the logo
 * by season and team id.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowPreviewTextualTeamInfosBinding
import com.tickaroo.kickerlib.uiv6.model.match.KUiPreviewTextualTeamInfos
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * Adapterdelegate for [KUiPreviewTextualTeamInfos]
 */
class KAdPreviewTextualTeamInfos(adConfig: AdConfig) : KAbsAdViewBinding<KUiPreviewTextualTeamInfos, KAdPreviewTextualTeamInfos.PreviewTextualTeamInfosViewHolder, KRowPreviewTextualTeamInfosBinding>(adConfig) {

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowPreviewTextualTeamInfosBinding {
        // Inflated without attaching, so the recycler can add the row itself.
        return KRowPreviewTextualTeamInfosBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowPreviewTextualTeamInfosBinding): PreviewTextualTeamInfosViewHolder {
        return PreviewTextualTeamInfosViewHolder(binding)
    }

    /**
     * Selection is by type alone; the list and position play no part.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiPreviewTextualTeamInfos
    }

    override fun onBindViewHolderForSmallLayout(item: KUiPreviewTextualTeamInfos, viewHolder: PreviewTextualTeamInfosViewHolder, payloads: MutableList<Any>) {
        // Payloads are dropped, so every bind sets all three views again.
        viewHolder.bindView(item)
    }


    /**
     * Declared inner, so each holder keeps a reference to the delegate that created it and can use
     * that delegate's members.
     */
    inner class PreviewTextualTeamInfosViewHolder(binding: KRowPreviewTextualTeamInfosBinding) : KAbsViewBindingViewHolder<KUiPreviewTextualTeamInfos, KRowPreviewTextualTeamInfosBinding>(binding) {

        override fun KRowPreviewTextualTeamInfosBinding.bindView(item: KUiPreviewTextualTeamInfos, payloads: List<Any>?) {
            val viewBinding = this
            viewBinding.kRowPreviewTextualTeamInfosTeamName.text = item.teamName
            viewBinding.kRowPreviewTextualTeamInfosTeamInfos.text = item.teamInfo

            // The logo is looked up by the pair seasonId and teamId rather than teamId alone;
            // k_logo_klodeckel is the drawable resource passed to the call along with them.
            imageLoader.loadTeamLogo(viewBinding.kRowPreviewTextualTeamInfosTeamIcon, item.seasonId, item.teamId, R.drawable.k_logo_klodeckel)
        }
    }
}
