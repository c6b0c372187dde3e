/*
 * Shows a list row with an icon, a title and an optional subtitle for KUiTextWithIcon items. The
 * delegate claims those items, inflates the row binding without attaching it, and wraps it in an
 * inner view holder. On every bind it hands the item to that holder. The holder picks the icon's
 * visibility and source, sizes the title lines by whether a subtitle exists, sets vertical margins
 * from dimension resources, and makes the row clickable when the item has a ref or an action.
 */
package com.tickaroo.kickerlib.uiv6.delegates.common

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowTextWithIconBinding
import com.tickaroo.kickerlib.uiv6.model.common.KUiTextWithIcon
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.verticalMargin

class KAdTextWithIcon(config: AdConfig) :
    KAbsAdViewBinding<KUiTextWithIcon, KAdTextWithIcon.TextWithIconViewHolder, KRowTextWithIconBinding>(
        config
    ) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiTextWithIcon
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowTextWithIconBinding {
        return KRowTextWithIconBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowTextWithIconBinding): TextWithIconViewHolder {
        return TextWithIconViewHolder(binding)
    }

    /**
     * Payloads are ignored, so every update rebinds the whole row.
     */
    override fun onBindViewHolderForSmallLayout(
        item: KUiTextWithIcon,
        viewHolder: TextWithIconViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bindView(item)
    }

    inner class TextWithIconViewHolder(binding: KRowTextWithIconBinding) :
        KAbsViewBindingViewHolder<KUiTextWithIcon, KRowTextWithIconBinding>(binding), PluginClick {

        override var rippleApplied: Boolean = false

        override fun KRowTextWithIconBinding.bindView(item: KUiTextWithIcon, payloads: List<Any>?) {
            // Branch order matters: forceHideIconGone wins even when an icon source exists. GONE
            // frees the icon's space, while INVISIBLE keeps it so text lines up with rows that do
            // show icons.
            when {
                // hide icon completely
                item.forceHideIconGone -> kRowTextWithIconIcon.visibility = View.GONE
                // if we have no icon, leave space anyway
                item.icon.isNullOrBlank() && item.drawableRes == null && item.teamId == null && item.leagueId == null -> kRowTextWithIconIcon.visibility = View.INVISIBLE
                else -> {
                    kRowTextWithIconIcon.visibility = View.VISIBLE
                    // Source precedence is teamId, then leagueId, then icon URL, then drawableRes;
                    // an item with both teamId and icon shows the team logo.
                    when {
                        item.teamId != null -> imageLoader.loadTeamLogo(kRowTextWithIconIcon, "0", item.teamId)
                        item.leagueId != null -> imageLoader.loadLeagueLogo(kRowTextWithIconIcon, "0", item.leagueId)
                        !item.icon.isNullOrBlank() -> imageLoader.loadImage(kRowTextWithIconIcon, item.icon)
                        item.drawableRes != null -> kRowTextWithIconIcon.setImageResource(item.drawableRes!!)
                    }
                }
            }

            kRowTextWithIconTitle.text = item.title
            kRowTextWithIconTitle.textColorResource = item.textColorRes
            // Without a subtitle the title may wrap to two lines with no ellipsis; with one, it
            // gets a single line cut with an ellipsis at the end.
            kRowTextWithIconTitle.maxLines = if (item.subTitle.isNullOrEmpty()) 2 else 1
            kRowTextWithIconTitle.ellipsize = if (item.subTitle.isNullOrEmpty()) null else TextUtils.TruncateAt.END

            kRowTextWithIconSubtitle.text = item.subTitle
            when {
                // isNullOrEmpty is used, so a subtitle of only spaces stays visible.
                item.subTitle.isNullOrEmpty() -> kRowTextWithIconSubtitle.visibility = View.GONE
                else -> kRowTextWithIconSubtitle.visibility = View.VISIBLE
            }
            // Assumes the row's layout params support margins; any other type throws a
            // ClassCastException here.
            val params = (itemView.layoutParams as ViewGroup.MarginLayoutParams)
            params.verticalMargin = itemView.context.resources.getDimensionPixelSize(item.marginVertical)
            // Runs after verticalMargin, so marginTop replaces only the top margin and the bottom
            // keeps marginVertical; swapping the order would lose the override.
            item.marginTop?.let {
                params.topMargin = itemView.context.resources.getDimensionPixelSize(it)
            }

            // When both ref and action are set, a click handles both, ref first.
            setClickActionOnView(
                itemView,
                isClickable = item.ref != null || item.action != null
            ) {
                item.ref?.let { refHandler.handleRef(it) }
                item.action?.let { refHandler.handleAction(it) }
            }
        }
    }
}
