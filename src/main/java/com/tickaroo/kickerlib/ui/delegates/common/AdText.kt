/*
 * Renders UiText items as one styled text row, with tap handling when the item carries a ref or an
 * action. The delegate accepts any UiText and inflates RowTextOnlyBinding. Its holder gets the
 * refHandler so a tap can hand the item's ref and action over. The small and big binds share
 * bindView, which sets text, size, colour, padding, weight, background and click. They differ only
 * in the top margin set afterwards.
 */
package com.tickaroo.kickerlib.ui.delegates.common

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.ui.databinding.RowTextOnlyBinding
import com.tickaroo.kickerlib.ui.model.common.UiText
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.lib.ui.model.core.IUiScreenItem

import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.textSizeDimen

class AdText(
    config: AdConfig,
) : KAbsAdViewBinding<UiText, AdText.TextViewHolder, RowTextOnlyBinding>(config) {

    /**
     * Only the item's type decides; the surrounding list and the position are ignored.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is UiText
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): RowTextOnlyBinding {
        // The row is inflated without attaching to root, so the caller can attach it later.
        return RowTextOnlyBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: RowTextOnlyBinding) = TextViewHolder(binding, refHandler)

    override fun onBindViewHolderForSmallLayout(item: UiText, viewHolder: TextViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindViewSmall(item)
    }

    override fun onBindViewHolderForBigLayout(item: UiText, viewHolder: TextViewHolder, payloads: MutableList<Any>): Boolean {
        viewHolder.bindViewBig(item)
        return true
    }

    class TextViewHolder(
        binding: RowTextOnlyBinding,
        private val refHandler: IRefHandler,
    ) : KAbsViewBindingViewHolder<UiText, RowTextOnlyBinding>(binding), PluginClick {

        /**
         * Starts false for each new holder; it is the PluginClick state this holder exposes.
         */
        override var rippleApplied: Boolean = false

        override fun RowTextOnlyBinding.bindView(item: UiText, payloads: List<Any>?) {

            root.apply {
                gravity = item.gravity
                text = item.text
                textSizeDimen = item.textSizeRes
                setTextColor(ContextCompat.getColor(context, item.textColorRes))
                // The horizontal value pads left and right and the vertical value pads top and
                // bottom, each resolved from its dimension resource to pixels.
                val horizontalPadding = itemView.resources.getDimensionPixelSize(item.paddingHorizontalRes)
                val verticalPadding = resources.getDimensionPixelSize(item.paddingVerticalRes)
                setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)

                // Both branches run on every bind, so a recycled row that was bold before is reset
                // to a normal-weight variant of its current typeface.
                if (item.isBold) {
                    setTypeface(typeface, Typeface.BOLD)
                } else {
                    setTypeface(Typeface.create(typeface, Typeface.NORMAL), Typeface.NORMAL)
                }

                backgroundColor = ContextCompat.getColor(itemView.context, item.backgroundColorRes)
                // The row is clickable if either a ref or an action is set. When both are present,
                // the ref is handled first and then the action.
                setClickActionOnView(
                    this,
                    isClickable = item.ref != null || item.action != null,
                ) {
                    item.ref?.let {
                        refHandler.handleRef(it)
                    }
                    item.action?.let {
                        // The action is passed on as an IAction.
                        refHandler.handleAction(it as IAction)
                    }
                }
            }
        }

        /**
         * Runs bindView first, then sets the top margin straight from marginTopRes. This needs the
         * root's layoutParams to be MarginLayoutParams.
         */
        fun bindViewSmall(item: UiText) {
            bindView(item)
            (binding.root.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                binding.root.resources.getDimensionPixelSize(item.marginTopRes)
        }

        fun bindViewBig(item: UiText) {
            bindView(item)
            // The big layout uses a larger top margin
            val marginTop = binding.root.resources.getDimensionPixelSize(item.marginTopRes) * 1.4
            (binding.root.layoutParams as ViewGroup.MarginLayoutParams).topMargin = marginTop.toInt()
        }
    }
}
