/*
 * Adapter delegate for UiElevenPlayerOfDay rows that inherits ad handling from KAbsAdViewBinding.
 * When a view holder is created, it works out pixel sizes for the player image, team logo and
 * formation field from isBigLayout and the view width, and passes them to the holder. The holder
 * writes the image and logo sizes into the layout params once, at construction. On each bind it
 * fills in the names, loads the player image and team logo, links the two backgrounds to the ref
 * handler, and draws the team grid using the stored field sizes.
 */
package com.tickaroo.kickerlib.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.databinding.RowElevenPlayerOfDayBinding
import com.tickaroo.kickerlib.ui.model.match.UiElevenPlayerOfDay
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import org.jetbrains.anko.dip
import kotlin.math.roundToInt

class AdElevenPlayerOfDay(
    adConfig : AdConfig
) : KAbsAdViewBinding<UiElevenPlayerOfDay, AdElevenPlayerOfDay.ElevenPlayerOfDayViewHolder, RowElevenPlayerOfDayBinding>(
    config = adConfig
) {

    /**
     * Chooses items by type alone; the surrounding list and the position play no part.
     */
    override fun isForViewType(
        item: IUiScreenItem,
        items: List<IUiScreenItem>,
        position: Int
    ): Boolean = item is UiElevenPlayerOfDay

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): RowElevenPlayerOfDayBinding {
        return RowElevenPlayerOfDayBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: RowElevenPlayerOfDayBinding
    ): ElevenPlayerOfDayViewHolder {
        // Each size is given in dp and converted to pixels. The big layout uses 1.5 times the
        // small image (84×99 against 56×66) and field height, while padding (15 against 5) and
        // logo size (26 against 14) follow their own values.
        val imageWidth = parent.context.dip(if (isBigLayout) 84 else 56)
        val imageHeight = parent.context.dip(if (isBigLayout) 99 else 66)
        val horizontalPadding = parent.context.dip(if (isBigLayout) 15 else 5)
        val logoSize = parent.context.dip(if (isBigLayout) 26 else 14)
        // The field gets half the view width, minus padding on both sides and 4 more raw pixels.
        // For example, with viewWidth 1080 and horizontalPadding at 15 px, that is 540 - 30 - 4 =
        // 506.
        val fieldWidth = ((viewWidth) / 2f - horizontalPadding * 2 - 4).roundToInt()
        val fieldHeight = parent.context.dip(if (isBigLayout) 111 else 74)

        return ElevenPlayerOfDayViewHolder(
            binding,
            imageLoader,
            refHandler,
            fieldWidth,
            fieldHeight,
            logoSize,
            imageWidth,
            imageHeight
        )
    }

    /**
     * Only hands the item to the holder; the layout-dependent sizes were already fixed when the
     * holder was created.
     */
    override fun onBindViewHolderForSmallLayout(
        item: UiElevenPlayerOfDay,
        viewHolder: ElevenPlayerOfDayViewHolder,
        payloads: List<Any?>
    ) {
        viewHolder.bindView(item)
    }

    class ElevenPlayerOfDayViewHolder
    constructor(
        binding: RowElevenPlayerOfDayBinding,
        val imageLoader: IImageLoader,
        val refHandler: IRefHandler,
        private val fieldWidth: Int,
        private val fieldHeight: Int,
        private val logoSize: Int,
        imageWidth: Int,
        imageHeight: Int
    ) : KAbsViewBindingViewHolder<UiElevenPlayerOfDay, RowElevenPlayerOfDayBinding>(binding),
        PluginClick {

        // These sizes are applied once per holder, not on every bind, because they depend only on
        // values known at creation.
        init {
            with(binding){
                elevenPlayerOfDayImage.layoutParams.width = imageWidth
                elevenPlayerOfDayImage.layoutParams.height = imageHeight
                elevenPlayerOfDayTeamImage.layoutParams.width = logoSize
                elevenPlayerOfDayTeamImage.layoutParams.height = logoSize
                elevenPlayerOfDayTeamBackground.layoutParams.height = fieldHeight
            }
        }

        // Always reads false and ignores writes, so the PluginClick ripple flag stays off for this
        // holder.
        override var rippleApplied: Boolean
            get() = false
            set(value) {}

        override fun RowElevenPlayerOfDayBinding.bindView(item: UiElevenPlayerOfDay, payloads: List<Any>?) {
            // A null or blank first name hides the view; the text is still assigned in either
            // case.
            elevenPlayerOfDayFirstname.isVisible = item.firstName?.isNotBlank() ?: false
            elevenPlayerOfDayFirstname.text = item.firstName
            elevenPlayerOfDaySurname.text = item.lastName

            imageLoader.loadImage(elevenPlayerOfDayImage, url = item.playerImageUrl, placeholderRes = R.drawable.k_player_default)
            imageLoader.loadTeamLogo(elevenPlayerOfDayTeamImage, seasonId = item.seasonId, teamId = item.teamId)

            // A null team name hides the view and leaves its old text in place, because the text
            // is set only when a name exists.
            elevenPlayerOfDayTeamName.isVisible = item.teamName != null
            item.teamName?.let {
                elevenPlayerOfDayTeamName.text = item.teamName
            }

            // Each background accepts clicks only when its ref is present, and the handler then
            // passes that ref to refHandler.
            setClickActionOnView(elevenPlayerOfDayPlayerBackground, isClickable = item.playerOfDayRef != null) { refHandler.handleRef(item.playerOfDayRef!!) }
            setClickActionOnView(elevenPlayerOfDayTeamBackground, isClickable = item.elevenOfDayRef != null) { refHandler.handleRef(item.elevenOfDayRef!!) }

            // The grid is drawn with the same fieldHeight that init gave the background, plus the
            // width and logo size worked out when the holder was created.
            elevenPlayerOfDayTeamBackground.bind(item.elevenOfDayTeamGrid, seasonId = item.seasonId, fieldHeight = fieldHeight, fieldWidth = fieldWidth, logoSize = logoSize, imageLoader = imageLoader)
        }
    }

}
