/*
 * Shows a player's current team as a row in a list screen, as an adapter delegate that accepts
 * only KUiPlayerCurrentTeam items. It inflates a row binding without attaching it to the parent
 * and builds a view holder that carries the image loader and ref handler. Binding goes only
 * through the small-layout path, which hands the item to the holder. The holder makes the whole
 * row clickable when the item has a ref, chooses where the logo comes from, and fills the name,
 * since and extra text views.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowPlayerCurrentTeamBinding
import com.tickaroo.kickerlib.uiv6.model.KUiPlayerCurrentTeam
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdPlayerCurrentTeam(adConfig: AdConfig) : KAbsAdViewBinding<KUiPlayerCurrentTeam, KAdPlayerCurrentTeam.PlayerCurrentTeamViewHolder, KRowPlayerCurrentTeamBinding>(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int) = item is KUiPlayerCurrentTeam

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int,
    ): KRowPlayerCurrentTeamBinding = KRowPlayerCurrentTeamBinding.inflate(layoutInflater, root, false)

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowPlayerCurrentTeamBinding): PlayerCurrentTeamViewHolder = PlayerCurrentTeamViewHolder(binding, imageLoader, refHandler)

    /**
     * Payloads are not passed on, so every bind redraws the whole row.
     */
    override fun onBindViewHolderForSmallLayout(item: KUiPlayerCurrentTeam, viewHolder: PlayerCurrentTeamViewHolder, payloads: List<Any>) = viewHolder.bindView(item)

    class PlayerCurrentTeamViewHolder(
        binding: KRowPlayerCurrentTeamBinding,
        private val imageLoader: IImageLoader,
        private val refHandler: IRefHandler,
    ) : KAbsViewBindingViewHolder<KUiPlayerCurrentTeam, KRowPlayerCurrentTeamBinding>(binding), PluginClick {

        override var rippleApplied: Boolean = false

        override fun KRowPlayerCurrentTeamBinding.bindView(item: KUiPlayerCurrentTeam, payloads: List<Any>?) {
            /**
             * Click Action if link not null
             */
            setClickActionOnView(root, isClickable = (item.ref != null)) {
                // The non-null assertion relies on the row being marked clickable only when ref is
                // non-null.
                refHandler.handleRef(item.ref!!)
            }
            val currentTeamId = item.currentTeamId
            /**
             * Apply Image load
             */
            if (!currentTeamId.isNullOrBlank()) {
                // A non-blank id wins over a logo URL: the id loads a team or league logo
                // depending on isLeague, and the URL is used only when the id is null or blank.
                if (!item.isLeague) {
                    imageLoader.loadTeamLogo(kRowPlayerCurrentTeamLogo, "0", item.currentTeamId)
                } else {
                    imageLoader.loadLeagueLogo(kRowPlayerCurrentTeamLogo, "0", item.currentTeamId)
                }
            } else if (!item.currentTeamLogo.isNullOrBlank()) {
                imageLoader.loadImage(kRowPlayerCurrentTeamLogo, item.currentTeamLogo)
            }

            /**
             * Show Image if either Id exists or url exists
             */
            val currentTeamLogoExists = (!currentTeamId.isNullOrBlank()) || (!item.currentTeamLogo.isNullOrBlank())
            // For example, a null id with a URL of "x" gives a visible logo loaded from the URL.
            // When both are blank, nothing is loaded and the view is hidden.
            kRowPlayerCurrentTeamLogo.isVisible = currentTeamLogoExists

            /**
             * Show Texts
             */

            kRowPlayerCurrentTeamName.text = item.currentTeam ?: ""
            // Null texts become empty, so a recycled row does not keep the previous item's text.
            kRowPlayerCurrentTeamSince.text = item.currentTeamExtraText ?: ""

            /**
             * Extra Text
             */

            kRowPlayerCurrentTeamExtra.isVisible = !item.secondText.isNullOrBlank()
            // A null secondText leaves the old text in place, but the view was hidden just above.
            item.secondText?.let {
                kRowPlayerCurrentTeamExtra.text = it
            }
        }
    }
}
