/*
 * Renders KUiButton items of the three external types as a full-width row with a tinted icon and
 * title, a drawable-backed container sized as a fraction of the row width, and an optional click
 * target. The adapter asks isForViewType to pick the row, getViewBinding inflates the layout,
 * onCreateViewHolder wraps it, and onBindViewHolderForSmallLayout hands each item to the holder's
 * bindView. All styling comes from the item's ButtonType resources, so rebinding a recycled holder
 * overwrites every visual property set here.
 */
package com.tickaroo.kickerlib.uiv6.delegates.common

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowButtonExternalBinding
import com.tickaroo.kickerlib.uiv6.model.common.KUiButton
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import org.jetbrains.anko.setBackgroundColorResource

class KAdButtonExternal(adConfig: AdConfig) : KAbsAdViewBinding<KUiButton, KAdButtonExternal.ButtonExternalViewHolder, KRowButtonExternalBinding>(adConfig) {
    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowButtonExternalBinding): ButtonExternalViewHolder {
        return ButtonExternalViewHolder(binding)
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowButtonExternalBinding {
        return KRowButtonExternalBinding.inflate(layoutInflater, root, false)
    }

    /**
     * Only KUiButton items whose type is EXTERNAL, EXTERNAL_RED or EXTERNAL_RED_DARK match; any
     * other item or button type falls to another delegate.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return if (item is KUiButton) {
            item.type == KUiButton.ButtonType.EXTERNAL ||
                    item.type == KUiButton.ButtonType.EXTERNAL_RED ||
                    item.type == KUiButton.ButtonType.EXTERNAL_RED_DARK
        } else false
    }

    override fun onBindViewHolderForSmallLayout(item: KUiButton, viewHolder: ButtonExternalViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item, payloads)
    }

    inner class ButtonExternalViewHolder(binding: KRowButtonExternalBinding) : KAbsViewBindingViewHolder<KUiButton, KRowButtonExternalBinding>(binding), PluginClick {

        override var rippleApplied: Boolean = false

        override fun KRowButtonExternalBinding.bindView(item: KUiButton, payloads: List<Any>?) {
            with(binding) {
                // Types without a background color clear the row background, so a recycled row
                // does not keep the previous item's color.
                item.type.backgroundColorRes?.let { root.setBackgroundColorResource(it) } ?: run { root.background = null }
                val color = ContextCompat.getColor(itemView.context, item.type.textColorRes)
                kRowButtonExternalIcon.setColorFilter(color)
                kRowButtonExternalText.text = item.title
                kRowButtonExternalText.setTextColor(color)
                val drawable = ContextCompat.getDrawable(itemView.context, item.type.backgroundDrawableRes)
                kRowButtonExternalContainer.background = drawable
                // Setting a background drawable can apply that drawable's padding, so the
                // container padding is reset to zero afterwards.
                kRowButtonExternalContainer.setPadding(0, 0, 0, 0)
                // The container width depends on the row width, so wait for the row to be measured
                var isKilled = false
                // A zero size on both axes means the row has not been laid out yet (typically a
                // freshly created holder), so the width cannot be computed now.
                if (itemView.width <= 0 && itemView.height <= 0) {
                    itemView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            // The isKilled flag makes the width assignment run once even if the
                            // listener fires again before its removal takes effect; returning true
                            // lets every frame draw.
                            if (!isKilled && (itemView.width > 0 || itemView.height > 0)) {
                                isKilled = true
                                itemView.viewTreeObserver.removeOnPreDrawListener(this)
                                kRowButtonExternalContainer.layoutParams = kRowButtonExternalContainer.layoutParams?.apply {
                                    // For example, a 1000 px row with a size factor of 0.5 gives a
                                    // 500 px container; the cast truncates any fraction.
                                    width = (itemView.width * item.type.size.factor).toInt()
                                }
                            } else {
                                // A listener that fires after it has already applied the width
                                // tries to remove itself again, but only while the row is attached
                                // to a window.
                                if (isKilled && itemView.isAttachedToWindow) {
                                    itemView.viewTreeObserver.removeOnPreDrawListener(this)
                                }
                            }
                            return true
                        }
                    })
                } else {
                    // A row that is already measured, such as a recycled one, gets its container
                    // width applied immediately.
                    kRowButtonExternalContainer.layoutParams = kRowButtonExternalContainer.layoutParams?.apply {
                        width = (itemView.width * item.type.size.factor).toInt()
                    }
                }

                // The container is clickable only when there is a ref or at least one action; a
                // null or empty action list with no ref leaves it inert.
                val shouldBeClickable = item.ref != null || !item.actions.isNullOrEmpty()
                setClickActionOnView(kRowButtonExternalContainer, isClickable = shouldBeClickable, backgroundDrawable = drawable) {
                    // A ref wins over actions; without a ref, each action goes to refHandler in
                    // list order.
                    if (item.ref != null) {
                        item.ref?.let { ref ->
                            refHandler.handleRef(ref)
                        }
                    } else {
                        item.actions?.takeIf { it.isNotEmpty() }?.let { actions ->
                            actions.forEach { action ->
                                refHandler.handleAction(action)
                            }
                        }
                    }
                }
            }
        }
    }
}
