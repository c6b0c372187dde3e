/*
 * Shows a preference toggle row. Subclasses supply the layout and the item filter, while this base
 * creates a holder that carries refHandler and binds each KUiSwitchPrefs to the row's switch.
 * State is read through the item's getter and written through its setter, then any attached action
 * is forwarded to refHandler.
 */
package com.tickaroo.kickerlib.uiv6.delegates.common.switchprefs

import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.viewbinding.ViewBinding
import com.google.android.material.switchmaterial.SwitchMaterial
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.model.common.KUiSwitchPrefs

abstract class KAbsAdSwitchPrefs<B : ViewBinding>(adConfig: AdConfig) :
        KAbsAdViewBinding<KUiSwitchPrefs, KAbsAdSwitchPrefs.SwitchPrefsViewHolder<B>, B>(adConfig) {

    override fun onCreateViewHolder(parent: ViewGroup, binding: B): SwitchPrefsViewHolder<B> {
        return SwitchPrefsViewHolder(binding, refHandler)
    }

    override fun onBindViewHolderForSmallLayout(
            item: KUiSwitchPrefs,
            viewHolder: SwitchPrefsViewHolder<B>,
            payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so every bind redoes the text, the checked state and the listener.
        viewHolder.bindView(item)
    }

    class SwitchPrefsViewHolder<B : ViewBinding>(binding: B, val refHandler: IRefHandler) :
            KAbsViewBindingViewHolder<KUiSwitchPrefs, B>(binding) {

        override fun B.bindView(item: KUiSwitchPrefs, payloads: List<Any>?) {
            // The layout's root view must be a SwitchMaterial, since any other root makes this
            // cast throw.
            val rootView = root as SwitchMaterial
            // Detach the listener so restoring the checked state does not trigger the setter
            rootView.setOnCheckedChangeListener(null)
            rootView.text = item.text
            // getter() must return a Boolean, because a null or other value makes this cast throw.
            rootView.isChecked = (item.getter() as Boolean)
            // Each bind builds a fresh listener that captures the current item. A recycled holder
            // therefore writes to the item it now shows.
            rootView.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    // The setter runs before the action is handled, so the new value is stored
                    // first.
                    item.setter(isChecked)
                    item.action?.let {
                        refHandler.handleAction(it)
                    }
                }

            })
        }
    }


}
