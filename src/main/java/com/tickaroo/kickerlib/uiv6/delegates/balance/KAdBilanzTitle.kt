/*
 * Shows a title row with a count and a name for each KUiBilanzTitle in the list, and makes the
 * whole row clickable only when the item carries a ref. The delegate claims items by type alone,
 * inflates the row binding and creates a holder that is given its refHandler. It then passes
 * small-layout binds to the holder without payloads, so both texts and the click state are written
 * again on every bind.
 */
package com.tickaroo.kickerlib.uiv6.delegates.balance

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowBilanzTitleBinding
import com.tickaroo.kickerlib.uiv6.model.balance.KUiBilanzTitle
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdBilanzTitle(adConfig: AdConfig) : KAbsAdViewBinding<KUiBilanzTitle, KAdBilanzTitle.BilanzTitleViewHolder, KRowBilanzTitleBinding>(adConfig) {


    /**
     * Only the item's type decides the match; the list and position are not consulted.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean = item is KUiBilanzTitle

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int) =
        KRowBilanzTitleBinding.inflate(layoutInflater, root, false)


    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowBilanzTitleBinding) =
        BilanzTitleViewHolder(binding, refHandler)

    override fun onBindViewHolderForSmallLayout(
        item: KUiBilanzTitle,
        viewHolder: BilanzTitleViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bindView(item)
    }

    class BilanzTitleViewHolder(binding: KRowBilanzTitleBinding, val refHandler: IRefHandler) :
        KAbsViewBindingViewHolder<KUiBilanzTitle, KRowBilanzTitleBinding>(binding), PluginClick {

        /**
         * Required by PluginClick and starts false for each new holder.
         */
        override var rippleApplied: Boolean = false

        override fun KRowBilanzTitleBinding.bindView(item: KUiBilanzTitle, payloads: List<Any>?) {
            kRowBilanzTitleCount.text = item.count
            kRowBilanzTitleName.text = item.name

            // Clickability follows the ref, so a row whose item has a null ref does not respond as
            // clickable.
            setClickActionOnView(
                root,
                isClickable = item.ref != null
            ) {
                // The ref is checked again when the click happens, so handleRef is skipped if it
                // is null at that moment.
                item.ref?.let { refHandler.handleRef(it) }
            }
        }
    }
}
