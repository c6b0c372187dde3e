/*
 * Renders a single switch row for a KUiSwitchAction item. The delegate claims items of that type,
 * inflates the switch binding and passes each item to the view holder. The view holder shows the
 * item's text and enabled state, then routes toggles to the ref handler. Turning the switch on
 * sends the positive action; turning it off sends the negative action only when one is set.
 */
package com.tickaroo.kickerlib.uiv6.delegates.common

import android.view.LayoutInflater
import android.view.ViewGroup

import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowSwitchBinding
import com.tickaroo.kickerlib.uiv6.model.common.KUiSwitchAction
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * This shows a switch preference element.
 *
 * @see KUiSwitchAction
 */
class KAdSwitchAction(adConfig: AdConfig) :
    KAbsAdViewBinding<KUiSwitchAction, KAdSwitchAction.SwitchActionViewHolder, KRowSwitchBinding>(
        adConfig
    ){

    override fun isForViewType(
        item: IUiScreenItem,
        items: MutableList<IUiScreenItem>,
        position: Int,
    ): Boolean {
        return item is KUiSwitchAction
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int,
    ): KRowSwitchBinding {
        return KRowSwitchBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowSwitchBinding,
    ): SwitchActionViewHolder {
        return SwitchActionViewHolder(binding, refHandler)
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiSwitchAction,
        viewHolder: SwitchActionViewHolder,
        payloads: MutableList<out Any>,
    ) {
        viewHolder.bindView(item)
    }

    class SwitchActionViewHolder(binding: KRowSwitchBinding, private val refHandler: IRefHandler) :
        KAbsViewBindingViewHolder<KUiSwitchAction, KRowSwitchBinding>(binding) {
        override fun KRowSwitchBinding.bindView(
            item: KUiSwitchAction,
            payloads: List<Any>?,
        ) {
            // Removing the listener before setting isChecked keeps a rebind of a recycled row from
            // dispatching an action as if the user had toggled it.
            kSwitch.setOnCheckedChangeListener(null)
            kSwitch.isChecked = item.enabled
            kSwitch.text = item.text
            kSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    refHandler.handleAction(item.positiveAction)
                } else {
                    // The negative action is optional. Switching off with none set only changes
                    // the switch's visual state and calls nothing.
                    item.negativeAction?.let { refHandler.handleAction(it) }
                }
            }
        }
    }
}
