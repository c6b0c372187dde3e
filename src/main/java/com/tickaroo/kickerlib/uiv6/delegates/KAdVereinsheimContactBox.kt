/*
 * Shows a clickable contact box row in a list adapter for KUiVereinsheimContactBox items. The
 * holder sets the body text and button label once when it is created. Each bind picks the headline
 * from whether a roster is present and attaches a click that hands the item's ref to refHandler.
 * The holder also implements PluginClick, which supplies setClickActionOnView and the
 * rippleApplied flag.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowVereinsheimContactBoxBinding
import com.tickaroo.kickerlib.uiv6.model.KUiVereinsheimContactBox
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdVereinsheimContactBox(adConfig: AdConfig) : KAbsAdViewBinding<KUiVereinsheimContactBox, KAdVereinsheimContactBox.VereinsheimContaxtBoxViewHolder,KRowVereinsheimContactBoxBinding>(adConfig) {

    /**
     * Claims an item by its type only.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int) = item is KUiVereinsheimContactBox

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowVereinsheimContactBoxBinding): VereinsheimContaxtBoxViewHolder {
        return VereinsheimContaxtBoxViewHolder(binding)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiVereinsheimContactBox, viewHolder: VereinsheimContaxtBoxViewHolder, payloads: MutableList<Any>) {
        // Payloads are forwarded, but bindView does not read them, so each bind redraws the
        // headline and click in full.
        viewHolder.bindView(item, payloads)
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int,
    ): KRowVereinsheimContactBoxBinding = KRowVereinsheimContactBoxBinding.inflate(layoutInflater, root, false)

    inner class VereinsheimContaxtBoxViewHolder(binding: KRowVereinsheimContactBoxBinding) :
            KAbsViewBindingViewHolder<KUiVereinsheimContactBox, KRowVereinsheimContactBoxBinding>(binding), PluginClick {

        // Holds the flag PluginClick requires. It starts false for each new holder.
        override var rippleApplied: Boolean = false

        // Body text and button label are the same for every item, so rebinding leaves them
        // untouched.
        init {
            binding.kRowVereinsheimContaxtBoxText.setText(itemView.context.getStringFancy(R.string.k_subline_amateure_no_roster))
            binding.kRowVereinsheimContactBoxButtonText.setText(itemView.context.getStringFancy(R.string.k_button_contact))
        }

        override fun KRowVereinsheimContactBoxBinding.bindView(item: KUiVereinsheimContactBox, payloads: List<Any>?) {

            // rosterPresent selects between the with-roster and no-roster headlines. The body text
            // stays the same in both cases.
            kRowVereinsheimContaxtBoxHeadline.setText(
                itemView.context.getStringFancy(
                    if (item.rosterPresent) R.string.k_headline_amateure_with_roster
                    else R.string.k_headline_amateure_no_roster
                )
            )

            // The click is set on every bind so the lambda captures the item just bound. A
            // recycled holder then opens the current item's ref rather than the previous item's.
            setClickActionOnView(
                kRowVereinsheimContaxtBoxBackground
            ) { refHandler.handleRef(item.ref) }

        }

    }

}
