/*
 * Renders a KUiMatchFooter as a horizontal row of up to three buttons, rebuilt from scratch on
 * every bind. bindView empties the container and then adds the buttons in slot order. In Tippspiel
 * mode, button1 and button2 are left out and buttonToTippApp takes the second slot. addButton
 * inflates one button row, gives it an equal share of the width and binds it through KAdButton's
 * ButtonContainerViewHolder with the delegate's refHandler.
 */
package com.tickaroo.kickerlib.uiv6.delegates.match

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowButtonBinding
import com.tickaroo.kickerlib.uiv6.databinding.KRowMatchFooterBinding
import com.tickaroo.kickerlib.uiv6.delegates.common.KAdButton
import com.tickaroo.kickerlib.uiv6.model.common.KUiButton
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatchFooter
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdMatchFooter(adConfig: AdConfig) : KAbsAdViewBinding<KUiMatchFooter, KAdMatchFooter.MatchFooterViewHolder, KRowMatchFooterBinding>(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean = item is KUiMatchFooter

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowMatchFooterBinding {
        return KRowMatchFooterBinding.inflate(layoutInflater, root, false)
    }

    /**
     * MatchFooterViewHolder is a nested, not inner, class, so it receives the delegate's
     * refHandler through its constructor.
     */
    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowMatchFooterBinding): MatchFooterViewHolder = MatchFooterViewHolder(binding, refHandler)

    override fun onBindViewHolderForSmallLayout(item: KUiMatchFooter, viewHolder: MatchFooterViewHolder, payloads: List<Any>) {
        viewHolder.bindView(item)
    }

    class MatchFooterViewHolder(binding: KRowMatchFooterBinding, private val refHandler: IRefHandler) : KAbsViewBindingViewHolder<KUiMatchFooter, KRowMatchFooterBinding>(binding), PluginClick {
        override var rippleApplied = true

        override fun KRowMatchFooterBinding.bindView(item: KUiMatchFooter, payloads: List<Any>?) {
            // The holder is recycled, so views from the previous bind are removed first; otherwise
            // buttons would pile up.
            kMatchFooterContainer.removeAllViews()
            // With both button2 and button3 present the labels get little room, so truncate in the middle
            val ellipsize = if (item.button2 != null && item.button3 != null) TextUtils.TruncateAt.MIDDLE else TextUtils.TruncateAt.END

            // Button1 is shown only outside Tippspiel mode.
            if (item.button1 != null && !item.isInTippSpielMode) {
                item.button1?.let {
                    addButton(it, ellipsize)
                }
            }

            // In Tippspiel mode, buttonToTippApp fills the second slot even when button2 is null.
            // Outside that mode, a null button2 adds nothing here.
            if (item.button2 != null && !item.isInTippSpielMode) {
                item.button2?.let {
                    addButton(it, ellipsize)
                }
            } else if (item.isInTippSpielMode) {
                item.buttonToTippApp?.let {
                    addButton(it, ellipsize)
                }
            }

            // Button3 is added regardless of Tippspiel mode.
            if (item.button3 != null) {
                item.button3?.let {
                    addButton(it, ellipsize)
                }
            }
        }

        private fun addButton(button: KUiButton, ellipsize: TextUtils.TruncateAt) {
            // The footer root is passed only so the inflated view gets layout params; with
            // attachToRoot false, the view is attached later via addView.
            val kRowButtonBinding = KRowButtonBinding.inflate(LayoutInflater.from(itemView.context), binding.root as ViewGroup, false)
            kRowButtonBinding.root.layoutParams = (kRowButtonBinding.root.layoutParams as LinearLayout.LayoutParams).apply {
                // Zero width with weight 1 splits the container evenly. For example, three buttons
                // each get one third.
                width = 0
                weight = 1f
                // A non-zero child count means this is not the first button, so the gap appears
                // only between buttons and never before the first.
                if (binding.kMatchFooterContainer.childCount > 0) {
                    marginStart = kRowButtonBinding.root.context.resources.getDimensionPixelSize(R.dimen.k_margin_button)
                }
            }

            binding.kMatchFooterContainer.addView(
                KAdButton.ButtonContainerViewHolder(kRowButtonBinding, refHandler).apply {
                    this.bind(button, ellipsize)
                }.itemView
            )
        }
    }
}
