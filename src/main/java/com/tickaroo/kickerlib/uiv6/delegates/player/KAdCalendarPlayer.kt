/*
 * Adapter delegate that claims KUiCalendarPlayer entries, inflates the calendar player row and
 * binds it through an inner view holder. The holder sets the fixed years label once at
 * construction, then each bind shows or hides the image, its arcs, the death background, the first
 * name and the age from the item's nullable fields. Clicks go through PluginClick and pass the
 * item's ref to refHandler.
 */
package com.tickaroo.kickerlib.uiv6.delegates.player

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowCalendarPlayerBinding
import com.tickaroo.kickerlib.uiv6.model.KUiCalendarPlayer
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdCalendarPlayer(
    adConfig: AdConfig
) : KAbsAdViewBinding<KUiCalendarPlayer, KAdCalendarPlayer.CalendarPlayerViewHolder, KRowCalendarPlayerBinding>(
    adConfig
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowCalendarPlayerBinding
    ): CalendarPlayerViewHolder {
        return CalendarPlayerViewHolder(binding)
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowCalendarPlayerBinding {
        return KRowCalendarPlayerBinding.inflate(layoutInflater, root, false)
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiCalendarPlayer,
        viewHolder: CalendarPlayerViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bindView(item)
    }

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiCalendarPlayer
    }

    inner class CalendarPlayerViewHolder(
        binding: KRowCalendarPlayerBinding
    ) : KAbsViewBindingViewHolder<KUiCalendarPlayer, KRowCalendarPlayerBinding>(binding), PluginClick {

        override var rippleApplied: Boolean = false

        init {
            // The label does not depend on the item, so it is set once here and bindView only
            // toggles its visibility.
            binding.kRowCalendarPlayerYears.text = itemView.context.getStringFancy(R.string.k_row_calendar_player_years_label)
        }

        override fun KRowCalendarPlayerBinding.bindView(
            item: KUiCalendarPlayer,
            payloads: List<Any>?
        ) {
            // Null, empty or blank URLs all count as no image: for " " the image and both arcs are
            // hidden and no load starts.
            val isImageAvailable = !item.imageUrl.isNullOrBlank()

            kRowCalendarPlayerImage.isVisible = isImageAvailable
            kRowCalendarPlayerUpperLeftArc.isVisible = isImageAvailable
            kRowCalendarPlayerUpperRightArc.isVisible = isImageAvailable

            if (isImageAvailable) {
                // k_player_default is handed to the loader together with the URL.
                imageLoader.loadImage(kRowCalendarPlayerImage, item.imageUrl, R.drawable.k_player_default)
            }

            // The death background needs an image too: a dead player without an image shows
            // neither.
            kRowCalendarPlayerDeathBackground.isVisible = isImageAvailable && item.isDead

            kRowCalendarPlayerFirstname.text = item.firstName
            // The surname is always set, while a null or blank first name hides its view.
            kRowCalendarPlayerFirstname.isVisible = !item.firstName.isNullOrBlank()
            kRowCalendarPlayerName.text = item.surName

            kRowCalendarPlayerSubline.text = item.subline

            // A null age leaves the text null and hides both the age and the years label; age 34
            // shows "34" next to the label.
            kRowCalendarPlayerAge.text = item.age?.toString()
            kRowCalendarPlayerAge.isVisible = item.age != null
            kRowCalendarPlayerYears.isVisible = item.age != null

            // The row is clickable only when item.ref is non-null, and the lambda passes that ref
            // to refHandler.
            setClickActionOnView(
                itemView,
                isClickable = item.ref != null
            ) {
                refHandler.handleRef(item.ref!!)
            }
        }
    }
}
