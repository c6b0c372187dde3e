/*
 * Renders a row of up to three radio buttons bound to a KUiRadioButtonPrefs item inside an
 * ad-aware delegate adapter. The delegate claims items of that type, inflates the row binding and
 * hands each item to the view holder. The view holder sets the labels, hides the third button when
 * its title is null or empty, and checks the button that matches the item's getter. It then
 * installs a listener that writes the chosen index back through the item's setter and forwards the
 * item's optional action to the ref handler. Order matters: the listener is cleared before the
 * checked state is restored, so rebinding a recycled row does not report a user choice.
 */
package com.tickaroo.kickerlib.uiv6.delegates.common

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowRadioButtonBinding
import com.tickaroo.kickerlib.uiv6.model.common.KUiRadioButtonPrefs
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * This shows a radio button preference element.
 *
 * @see KUiRadioButtonPrefs
 */
open class KAdRadioButtonPrefs(adConfig: AdConfig) :
    KAbsAdViewBinding<KUiRadioButtonPrefs, KAdRadioButtonPrefs.RadioButtonPrefsViewHolder, KRowRadioButtonBinding>(
        adConfig
    ) {

    override fun isForViewType(
        item: IUiScreenItem,
        items: MutableList<IUiScreenItem>,
        position: Int,
    ): Boolean {
        return item is KUiRadioButtonPrefs
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowRadioButtonBinding,
    ): RadioButtonPrefsViewHolder {
        return RadioButtonPrefsViewHolder(binding, refHandler)
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int,
    ): KRowRadioButtonBinding {
        return KRowRadioButtonBinding.inflate(layoutInflater, root, false)
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiRadioButtonPrefs,
        viewHolder: RadioButtonPrefsViewHolder,
        payloads: MutableList<out Any>,
    ) {
        viewHolder.bindView(item)
    }

    class RadioButtonPrefsViewHolder(
        binding: KRowRadioButtonBinding,
        private val refHandler: IRefHandler,
    ) :
        KAbsViewBindingViewHolder<KUiRadioButtonPrefs, KRowRadioButtonBinding>(binding) {
        override fun KRowRadioButtonBinding.bindView(
            item: KUiRadioButtonPrefs,
            payloads: List<Any>?,
        ) {
            // Clearing the old listener first stops setCheckedButton below from firing the
            // previous item's setter and action when a row is recycled.
            kRowRadioButtonGroup.setOnCheckedChangeListener(null)
            kRowRadioButton1.text = item.titles.first
            kRowRadioButton2.text = item.titles.second
            kRowRadioButton3.text = item.titles.third
            val altThirdStringInvisible =
                item.titles.third.isNullOrEmpty()
            // A null or empty third title hides the third button, which leaves a two-option
            // choice.
            kRowRadioButton3.isVisible = !altThirdStringInvisible
            // The getter's value picks which button is checked. Values outside 0..2 leave every
            // button's checked state as it was.
            setCheckedButton(this, item.getter.invoke())
            kRowRadioButtonGroup.setOnCheckedChangeListener { _, checkedId ->
                val checkIndex = getCheckedIndex(checkedId).takeIf { it != -1 }
                checkIndex?.let {
                    item.setter.invoke(checkIndex)
                    val action = item.action
                    if (action != null) refHandler.handleAction(action)
                }
            }
        }

        /**
         * Maps button view ids to zero-based indices in the same order as titles first, second and
         * third, for example button 2 gives 1. Any other id gives -1.
         */
        private fun getCheckedIndex(checkedId: Int): Int {
            return when {
                checkedId == R.id.k_row_radio_button_1 -> 0
                checkedId == R.id.k_row_radio_button_2 -> 1
                checkedId == R.id.k_row_radio_button_3 -> 2
                else -> -1
            }
        }

        /**
         * Sets all three buttons explicitly so exactly one ends up checked. For example, index 1
         * checks button 2 and unchecks buttons 1 and 3.
         */
        private fun setCheckedButton(binding: KRowRadioButtonBinding, checkIndex: Int) {
            when (checkIndex) {
                0 -> {
                    binding.kRowRadioButton1.isChecked = true
                    binding.kRowRadioButton2.isChecked = false
                    binding.kRowRadioButton3.isChecked = false
                }
                1 -> {
                    binding.kRowRadioButton1.isChecked = false
                    binding.kRowRadioButton2.isChecked = true
                    binding.kRowRadioButton3.isChecked = false
                }
                2 -> {
                    binding.kRowRadioButton1.isChecked = false
                    binding.kRowRadioButton2.isChecked = false
                    binding.kRowRadioButton3.isChecked = true
                }
            }
        }
    }
}
