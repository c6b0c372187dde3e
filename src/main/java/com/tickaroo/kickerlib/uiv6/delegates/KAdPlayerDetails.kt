/*
 * Renders a player-details item in an ad-aware list row: shirt number in a hexagon, photo with
 * credit, birthday, height, weight, position, nationalities and extra info. isForViewType claims
 * the item, getViewBinding inflates the row, onCreateViewHolder adjusts the layout once per
 * holder, and the holder's bindView fills the row on every bind. Each optional field hides both
 * its header and its value when absent, so a recycled row never shows a label without a value.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowPlayerDetailsBinding
import com.tickaroo.kickerlib.uiv6.databinding.KViewPlayerDetailsCountryBinding
import com.tickaroo.kickerlib.uiv6.model.KUiPlayerDetails
import com.tickaroo.kickerlib.uiv6.model.icon
import com.tickaroo.kickerlib.uiv6.model.name
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * Works with KUiPlayerDetails items, PlayerDetailsViewHolder holders and KRowPlayerDetailsBinding
 * rows, and passes the ad configuration to the base delegate.
 */
class KAdPlayerDetails(adConfig: AdConfig) :
    KAbsAdViewBinding<KUiPlayerDetails, KAdPlayerDetails.PlayerDetailsViewHolder, KRowPlayerDetailsBinding>(adConfig) {
    override fun isForViewType(
        item: IUiScreenItem,
        items: List<IUiScreenItem>,
        position: Int
    ): Boolean {
        // Only the item's type is checked; the list and position are ignored.
        return item is KUiPlayerDetails
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowPlayerDetailsBinding {
        // attachToParent is false because the list attaches the row itself.
        return KRowPlayerDetailsBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowPlayerDetailsBinding
    ): PlayerDetailsViewHolder {
        // The constraint change happens once, when the holder is created, because bindView never
        // touches constraints; a holder keeps this layout for its whole life.
        if (isBigLayout) {
            ConstraintSet().apply {
                // clone copies the row's current constraints, so only the two hexagon biases below
                // change when applyTo writes them back.
                clone(binding.root)
                setHorizontalBias(R.id.k_row_player_details_hexagon, 0.85f)
                setVerticalBias(R.id.k_row_player_details_hexagon, 0.935f)
                applyTo(binding.root)
            }
        }
        return PlayerDetailsViewHolder(binding, imageLoader)
    }

    /**
     * Only the item is passed to the holder; the payloads are not forwarded, so every bind redraws
     * the whole row.
     */
    override fun onBindViewHolderForSmallLayout(
        item: KUiPlayerDetails,
        viewHolder: PlayerDetailsViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bindView(item)
    }

    class PlayerDetailsViewHolder(
        binding: KRowPlayerDetailsBinding,
        private val imageLoader: IImageLoader
    ) : KAbsViewBindingViewHolder<KUiPlayerDetails, KRowPlayerDetailsBinding>(binding),
        PluginClick {

        /**
         * Starts false for each new holder.
         */
        override var rippleApplied: Boolean = false

        /**
         * Created once per holder and reused for every nationality view inflated during binding.
         */
        private val layoutInflater = LayoutInflater.from(itemView.context)

        /**
         * The header labels never depend on the item, so they are set once here. bindView only
         * toggles their visibility.
         */
        init {
            with(itemView.context) {
                binding.kRowPlayerDetailsPositionHeader.text =
                    getStringFancy(R.string.k_player_details_position_title)
                binding.kRowPlayerDetailsBirthdayHeader.text =
                    getStringFancy(R.string.k_player_details_birthday_title)
                binding.kRowPlayerDetailsHeightHeader.text =
                    getStringFancy(R.string.k_player_details_height_title)
                binding.kRowPlayerDetailsWeightHeader.text =
                    getStringFancy(R.string.k_player_details_weight_title)
                binding.kRowPlayerDetailsNationalityHeader.text =
                    getStringFancy(R.string.k_player_details_nationality_title)
                binding.kRowPlayerDetailsPositionHeader.text =
                    getStringFancy(R.string.k_player_details_position_title)
            }
        }

        override fun KRowPlayerDetailsBinding.bindView(
            item: KUiPlayerDetails,
            payloads: List<Any>?
        ) {

            //number
            item.number.also { number ->
                kRowPlayerDetailsHexagon.visibility =
                    if (number != null) View.VISIBLE else View.GONE
                // The hexagon and number are shown or hidden together. The text is written only
                // when a number exists, so a hidden view may still hold an older value.
                kRowPlayerDetailsNumber.isVisible = number != null

                number?.also {
                    kRowPlayerDetailsNumber.text = it.toString()
                }
            }

            //image
            imageLoader.loadImage(
                kRowPlayerDetailsImage,
                item.image,
                R.drawable.k_player_default
            )
            // The border colour is set again on every bind, using the context's grey colour
            // resource.
            kRowPlayerDetailsImage.setBorderColor(ContextCompat.getColor(itemView.context, R.color.k_grey_2))

            //birthday
            item.birthday.also { birthday ->
                kRowPlayerDetailsBirthdayHeader.isVisible = birthday != null
                // Birthday is already a string, so it is shown as given, with no formatting.
                kRowPlayerDetailsBirthday.isVisible = birthday != null

                birthday?.also {
                    kRowPlayerDetailsBirthday.text = it
                }
            }

            //height
            item.height.also { height ->
                kRowPlayerDetailsHeightHeader.isVisible = height != null
                // A height of 185 is passed to the format resource as the string "185". The unit
                // comes from that resource.
                kRowPlayerDetailsHeight.isVisible = height != null

                height?.also {
                    kRowPlayerDetailsHeight.text = itemView.context.getStringFancy(
                        R.string.k_player_details_height,
                        it.toString()
                    )
                }
            }

            //weight
            item.weight.also { weight ->
                kRowPlayerDetailsWeightHeader.isVisible = weight != null
                // Weight follows the same pattern as height, using its own format resource.
                kRowPlayerDetailsWeight.isVisible = weight != null

                weight?.also {
                    kRowPlayerDetailsWeight.text = itemView.context.getStringFancy(
                        R.string.k_player_details_weight,
                        it.toString()
                    )
                }
            }

            //position
            item.position.also { position ->
                kRowPlayerDetailsPositionHeader.isVisible = position != null
                // Position text is shown as given, just like birthday.
                kRowPlayerDetailsPosition.isVisible = position != null

                position?.also {
                    kRowPlayerDetailsPosition.text = it
                }
            }

            //credit
            item.credit.also { credit ->
                kRowPlayerDetailsImageCredit.isVisible = credit != null

                // The credit has no header of its own. When present, its value is wrapped in the
                // credit format string.
                credit?.also {
                    kRowPlayerDetailsImageCredit.text = itemView.context.getStringFancy(
                        R.string.k_player_details_credit,
                        it
                    )
                }
            }

            //countries
            item.countries.also { countries ->
                kRowPlayerDetailsNationalityHeader.isVisible = countries.isNotEmpty()
                kRowPlayerDetailsNationalityContainer.isVisible = countries.isNotEmpty()
                // The holder is recycled, so old country views must be cleared first. Without
                // this, binding a two-country player and then a three-country player would show
                // five entries.
                kRowPlayerDetailsNationalityContainer.removeAllViews()

                if (countries.isNotEmpty()) {
                    // Each country gets its own inflated view, added directly to the container
                    // because attachToParent is true, in list order.
                    countries.forEach { country ->
                        with(
                            KViewPlayerDetailsCountryBinding.inflate(
                                layoutInflater,
                                kRowPlayerDetailsNationalityContainer,
                                true
                            )
                        ) {
                            // Unlike the player photo, no placeholder drawable is passed for the
                            // flag.
                            imageLoader.loadImage(kViewPlayerDetailsCountryLogo, country.icon())
                            kViewPlayerDetailsCountryName.text = country.name()
                        }
                    }
                }
            }

            //additionalInfo
            item.additionalInfo.also { additionalInfo ->
                kRowPlayerDetailsAdditionalInfo.isVisible = additionalInfo != null
                // The text is assigned even when it is null, so a reused row is cleared rather
                // than keeping the previous player's info.
                kRowPlayerDetailsAdditionalInfo.text = additionalInfo
            }
        }
    }
}
