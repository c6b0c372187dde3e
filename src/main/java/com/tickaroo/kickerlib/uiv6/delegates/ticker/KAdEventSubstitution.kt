/*
 * Renders a ticker substitution event as a list row. isForViewType claims KUiEventSubstitution
 * items, getViewBinding inflates the row, onCreateViewHolder hands the delegate's imageLoader and
 * refHandler to the holder, and the small-layout bind passes the item on. The holder sets its
 * label once when it is built. On every bind it loads the player images, paints both side lines in
 * the team colour and shows or hides the second player and the Opta block. It also makes each
 * player image open that player's ref when clicked.
 */
package com.tickaroo.kickerlib.uiv6.delegates.ticker

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowEventSubstitutionBinding
import com.tickaroo.kickerlib.uiv6.model.ticker.KUiEventSubstitution
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdEventSubstitution(config: AdConfig) : KAbsAdViewBinding<KUiEventSubstitution,
        KAdEventSubstitution.EventSubstitutionViewHolder, KRowEventSubstitutionBinding>(config) {

    /**
     * The choice rests only on the item's type; the list and position are not used.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiEventSubstitution
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowEventSubstitutionBinding {
        // With attachToParent false, the parent only supplies layout params, and attaching the row
        // is left to the caller; viewWidth is unused.
        return KRowEventSubstitutionBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowEventSubstitutionBinding): EventSubstitutionViewHolder {
        // The holder keeps its own imageLoader and refHandler because loading images and handling
        // clicks both happen inside bindView.
        return EventSubstitutionViewHolder(binding, imageLoader, refHandler)
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiEventSubstitution,
        viewHolder: EventSubstitutionViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are not forwarded, so every bind redraws the whole row.
        viewHolder.bindView(item)
    }

    class EventSubstitutionViewHolder(
        binding: KRowEventSubstitutionBinding,
        val imageLoader: IImageLoader,
        val refHandler: IRefHandler
    ) : KAbsViewBindingViewHolder<KUiEventSubstitution, KRowEventSubstitutionBinding>(binding), PluginClick{
        /**
         * The getter always returns false and the setter drops any value, so a read through
         * PluginClick never sees a ripple applied.
         */
        override var rippleApplied: Boolean
            get() = false
            set(value) {}

        init {
            with(binding) {
                // The label does not depend on the item, so it is set once per holder and not on
                // every bind.
                kRowEventSubstitutionNameText.text = itemView.context.getStringFancy(R.string.k_formulaone_for)
            }
        }

        override fun KRowEventSubstitutionBinding.bindView(item: KUiEventSubstitution, payloads: List<Any>?) {
            // A second player counts as present only when the name is non-null; the second image
            // URL is not checked. This flag controls both the second image load and the second
            // name and image visibility.
            val hasSecond = item.secondPlayerName != null

            imageLoader.loadImage(kRowEventSubstitutionFirstImage, item.firstPlayerImageUrl, R.drawable.k_player_default)
            if (hasSecond) imageLoader.loadImage(kRowEventSubstitutionSecondImage, item.secondPlayerImageUrl, R.drawable.k_player_default)

            // Both side lines get the same colour: the item's teamColor, or grey from resources
            // when it is null. clipToOutline trims the drawable to the view's outline.
            kRowEventSubstitutionFirstLine.clipToOutline = true
            kRowEventSubstitutionFirstLine.setImageDrawable(
                ColorDrawable(
                    item.teamColor ?: ContextCompat.getColor(itemView.context, R.color.k_grey_4)
                )
            )
            kRowEventSubstitutionSecondLine.clipToOutline = true
            kRowEventSubstitutionSecondLine.setImageDrawable(
                ColorDrawable(
                    item.teamColor ?: ContextCompat.getColor(itemView.context, R.color.k_grey_4)
                )
            )

            kRowEventSubstitutionFirstName.text = item.firstPlayerName
            kRowEventSubstitutionSecondName.visibility = if (hasSecond) View.VISIBLE else View.GONE
            kRowEventSubstitutionSecondImage.visibility = if (hasSecond) View.VISIBLE else View.GONE
            // The text is assigned even when the name is null and the view is GONE.
            kRowEventSubstitutionSecondName.text = item.secondPlayerName
            // With null stats the Opta view is hidden but still gets the null through bindView.
            kRowEventSubstitutionOpta.visibility = if (item.optaStats != null) View.VISIBLE else View.GONE
            kRowEventSubstitutionOpta.bindView(item.optaStats)

            // Each image is clickable only when its ref is non-null; the lambda's !! reads the
            // same property checked here.
            setClickActionOnView(
                kRowEventSubstitutionFirstImage,
                isClickable = item.firstPlayerRef != null
            ) {
                refHandler.handleRef(item.firstPlayerRef!!)
            }
            setClickActionOnView(
                kRowEventSubstitutionSecondImage,
                isClickable = item.secondPlayerRef != null
            ) {
                refHandler.handleRef(item.secondPlayerRef!!)
            }
        }
    }
}
