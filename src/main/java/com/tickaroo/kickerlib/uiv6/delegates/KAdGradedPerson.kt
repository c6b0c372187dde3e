/*
 * Adapter delegate that shows a KUiGradedPerson screen item as a tappable person row with a
 * picture, names, origin text and an origin logo. The base delegate inflates the layout, creates
 * GradedPersonViewHolder and passes each item to it. The holder fills the views, hides fields that
 * are missing and routes taps to refHandler when the item carries a ref.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowGradedPersonBinding
import com.tickaroo.kickerlib.uiv6.model.KUiGradedPerson
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdGradedPerson(adConfig: AdConfig) : KAbsAdViewBinding<KUiGradedPerson, KAdGradedPerson.GradedPersonViewHolder, KRowGradedPersonBinding>(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiGradedPerson
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowGradedPersonBinding): GradedPersonViewHolder {
        return GradedPersonViewHolder(binding)
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowGradedPersonBinding {
        return KRowGradedPersonBinding.inflate(layoutInflater, root, false)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiGradedPerson, viewHolder: GradedPersonViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    /**
     * Declared inner, so each holder is tied to the delegate instance that created it and can
     * reach its members.
     */
    inner class GradedPersonViewHolder(binding: KRowGradedPersonBinding) : KAbsViewBindingViewHolder<KUiGradedPerson, KRowGradedPersonBinding>(binding),
            PluginClick {
        override var rippleApplied = false

        override fun KRowGradedPersonBinding.bindView(item: KUiGradedPerson, payloads: List<Any>?) {

            imageLoader.loadImage(kRowGradedPersonImage, item.iconSmall, R.drawable.k_player_default)

            kRowGradedPersonFirstName.text = item.firstName
            // First name and origin hide when null or blank, while the last name is always shown,
            // even if empty.
            kRowGradedPersonFirstName.visibility = if (item.firstName.isNullOrBlank()) View.GONE else View.VISIBLE
            kRowGradedPersonLastName.text = item.lastName
            kRowGradedPersonOrigin.text = item.origin
            kRowGradedPersonOrigin.visibility = if (item.origin.isNullOrBlank()) View.GONE else View.VISIBLE

            // Configure player picture
            if (item.iconSmall == null) {

                // A null icon sets the default drawable directly instead of going through
                // imageLoader.
                kRowGradedPersonImage.setImageResource(R.drawable.k_player_default)
            } else {
                imageLoader.loadImage(kRowGradedPersonImage, item.iconSmall, R.drawable.k_player_default)
            }
            // Clips the picture to the view's outline, so it takes the shape of the view's
            // background.
            kRowGradedPersonImage.clipToOutline = true

            // Configure origin logo
            kRowGradedPersonOriginIcon.visibility = View.VISIBLE
            // originId takes precedence over originIcon. The icon is reset to visible above
            // because a recycled holder may have hidden it. Example: originId and originIcon both
            // null hide the logo, while a non-blank originId loads a team logo regardless of
            // originIcon.
            if (!item.originId.isNullOrBlank()) {

                imageLoader.loadTeamLogo(kRowGradedPersonOriginIcon, "0", item.originId, R.drawable.k_logo_klodeckel)
            } else {
                if (item.originIcon == null) {
                    kRowGradedPersonOriginIcon.visibility = View.GONE
                } else {
                    imageLoader.loadImage(kRowGradedPersonOriginIcon, item.originIcon, R.drawable.k_logo_klodeckel)
                }
            }
            // The row is clickable only when item.ref is non-null, and the lambda checks ref again
            // before passing it to refHandler.
            setClickActionOnView(root, isClickable = item.ref != null) {
                item.ref?.let {
                    refHandler.handleRef(it)
                }
            }
        }
    }
}
