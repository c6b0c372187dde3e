/*
 * Adapter delegate that renders a UiGamedayDay item as a row with a title on the left and a date
 * on the right, built in code with Anko rather than from an XML layout. GamedaySwitchUi creates
 * the view, and GamedaySwitchUiViewBinding wraps it lazily so that it fits the ViewBinding
 * contract. GamedaySwitchViewHolder then fills the two text views by id when an item is bound.
 * Binding copies the text, color and bold setting from the item and makes the row clickable only
 * if the item carries an action.
 */
package com.tickaroo.kickerlib.ui.delegates.league.gameday

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.tickaroo.kickerlib.kotlin.lazyAndroid
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.league.gameday.UiGamedayDay
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.lib.ui.model.core.IUiScreenItem

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.dip
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.textColor
import org.jetbrains.anko.verticalGravity

/**
 * This changes the gameday
 */
class AdGamedaySwitch(adConfig: AdConfig) :
    KAbsAdViewBinding<UiGamedayDay, AdGamedaySwitch.GamedaySwitchViewHolder, AdGamedaySwitch.GamedaySwitchUiViewBinding>(
        adConfig
    ) {

    override fun isForViewType(
        item: IUiScreenItem,
        items: MutableList<IUiScreenItem>,
        position: Int
    ): Boolean {
        return item is UiGamedayDay
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: GamedaySwitchUiViewBinding
    ): GamedaySwitchViewHolder {
        return GamedaySwitchViewHolder(binding)
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): GamedaySwitchUiViewBinding {
        return GamedaySwitchUiViewBinding(root)
    }

    override fun onBindViewHolderForSmallLayout(
        item: UiGamedayDay,
        viewHolder: GamedaySwitchViewHolder,
        payloads: List<Any>
    ) {
        viewHolder.bindView(item)
    }

    inner class GamedaySwitchUiViewBinding(parent: ViewGroup) : ViewBinding {

        /**
         * The view is built on the first access to root, not when the binding is constructed.
         */
        private val view by lazyAndroid { GamedaySwitchUi().createView(AnkoContext.Companion.create(parent.context, parent)) }

        override fun getRoot(): View = view

    }

    inner class GamedaySwitchViewHolder(binding: GamedaySwitchUiViewBinding) :
        KAbsViewBindingViewHolder<UiGamedayDay, GamedaySwitchUiViewBinding>(binding), PluginClick {

        override var rippleApplied: Boolean = false

        override fun GamedaySwitchUiViewBinding.bindView(item: UiGamedayDay, payloads: List<Any>?) {
            // Views are looked up by id on every bind because this binding exposes only its root.
            root.findViewById<TextView>(R.id.gameday_switch_title).apply {
                text = item.title
                textColor = ContextCompat.getColor(context, item.titleColorResId)
                typeface = if (item.isBold) ViewStyleHelper.getInstance().typefaceNormalBold else ViewStyleHelper.getInstance().typefaceNormal
            }
            root.findViewById<TextView>(R.id.gameday_switch_date).apply {
                text = item.date
                // The date also uses the title color resource, which replaces the k_text_headline
                // default set in GamedaySwitchUi.
                textColor = ContextCompat.getColor(context, item.titleColorResId)
                typeface = if (item.isBold) ViewStyleHelper.getInstance().typefaceNormalBold else ViewStyleHelper.getInstance().typefaceNormal
            }
            // With no action the row is made non-clickable, and otherwise a click forwards the
            // item's action to refHandler.
            setClickActionOnView(root, isClickable = item.action != null) { refHandler.handleAction(item.action!!) }
        }
    }

    class GamedaySwitchUi : AnkoComponent<ViewGroup> {
        override fun createView(ui: AnkoContext<ViewGroup>): View = with(ui) {
            linearLayout {
                // Full width and content height are set explicitly because the row is created in
                // code rather than inflated.
                val lParams = ViewGroup.LayoutParams(matchParent, wrapContent)
                layoutParams = lParams
                textView {
                    id = R.id.gameday_switch_title
                    // This is only a default, and bindView replaces it with the item's color.
                    textColor = ContextCompat.getColor(context, R.color.k_text)
                    textSizeDimen = R.dimen.text_size_headline_big
                    verticalPadding = dip(8)
                    typeface = ViewStyleHelper.getInstance().typefaceNormal
                }.lparams(width = 0, height = wrapContent, weight = 1f)
                textView {
                    id = R.id.gameday_switch_date
                    textSizeDimen = R.dimen.text_size_12sp
                    typeface = ViewStyleHelper.getInstance().typefaceNormal
                    // applies to the enclosing LinearLayout, not to the TextView
                    verticalGravity = Gravity.CENTER
                    // Aligns the date text to the end of its fixed 87 dp column.
                    gravity = Gravity.END
                    textColor = ContextCompat.getColor(context, R.color.k_text_headline)
                }.lparams(width = dip(87), height = wrapContent)
            }
        }
    }
}
