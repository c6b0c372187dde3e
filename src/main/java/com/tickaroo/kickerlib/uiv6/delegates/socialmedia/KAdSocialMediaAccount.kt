/*
 * Adapter delegate that claims only `KUiSocialMediaAccount` items and binds the account icon text,
 * the account name and an optional click action. Each text view is hidden when its value is null
 * or blank. A row becomes clickable only when the item has an `accountRef`, and the click passes
 * that ref to `refHandler`.
 */
package com.tickaroo.kickerlib.uiv6.delegates.socialmedia

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowSocialMediaAccountBinding
import com.tickaroo.kickerlib.uiv6.model.socialmedia.KUiSocialMediaAccount
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdSocialMediaAccount(adConfig: AdConfig) : KAbsAdViewBinding<KUiSocialMediaAccount, KAdSocialMediaAccount.SocialMediaAccountViewHolder, KRowSocialMediaAccountBinding>(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem?>, position: Int): Boolean {
        return item is KUiSocialMediaAccount
    }

    override fun getViewBinding(layoutInflater: LayoutInflater,
                                root: ViewGroup,
                                viewWidth: Int): KRowSocialMediaAccountBinding {
        return KRowSocialMediaAccountBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowSocialMediaAccountBinding): SocialMediaAccountViewHolder {
        return SocialMediaAccountViewHolder(binding)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiSocialMediaAccount, viewHolder: SocialMediaAccountViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    inner class SocialMediaAccountViewHolder(binding: KRowSocialMediaAccountBinding) : KAbsViewBindingViewHolder<KUiSocialMediaAccount, KRowSocialMediaAccountBinding>(binding), PluginClick {

        /**
         * Part of `PluginClick`, starting as false for each new holder.
         */
        override var rippleApplied: Boolean = false

        override fun KRowSocialMediaAccountBinding.bindView(item: KUiSocialMediaAccount, payloads: List<Any>?) {
            kRowSocialMediaIcon.isVisible = !item.accountIcon.isNullOrBlank()
            // Text is assigned even when hidden, so a recycled row never keeps an older icon.
            kRowSocialMediaIcon.text = item.accountIcon

            kRowSocialMediaAccount.isVisible = !item.accountName.isNullOrBlank()
            kRowSocialMediaAccount.text = item.accountName

            item.accountRef?.let { ref ->
                setClickActionOnView(root, forceApplyRippleColor = true) {
                    refHandler.handleRef(ref)
                }
            }
            // Clears any listener left from an earlier binding, so a recycled row without a ref
            // stays unclickable.
            if (item.accountRef == null) {
                root.setOnClickListener(null)
                root.isClickable = false
            }
        }
    }
}
