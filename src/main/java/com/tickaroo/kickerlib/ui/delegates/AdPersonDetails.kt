/*
 * Binds a person-details row (shirt number, photo, first and last name, age, height, weight,
 * position and up to two nationality flags) inside an ad-aware list adapter. AdPersonDetails
 * claims every UiPersonDetails item, inflates the row binding and creates PersonDetailsViewHolder
 * with the delegate's imageLoader. The holder then fills each view from the item. Every optional
 * field switches its views between VISIBLE and GONE on each bind, while text is written only when
 * a value exists.
 */
package com.tickaroo.kickerlib.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tickaroo.kickerlib.android.core.ContextExt
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.databinding.RowPersonDetailsBinding
import com.tickaroo.kickerlib.ui.model.UiPersonDetails
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class AdPersonDetails(adConfig: AdConfig) :
  KAbsAdViewBinding<UiPersonDetails, AdPersonDetails.PersonDetailsViewHolder, RowPersonDetailsBinding>(adConfig) {
  override fun isForViewType(
    item: IUiScreenItem,
    items: List<IUiScreenItem>,
    position: Int
  ): Boolean {
    // Only the item's type decides the match; the list and position are not consulted.
    return item is UiPersonDetails
  }

  override fun getViewBinding(
    layoutInflater: LayoutInflater,
    root: ViewGroup,
    viewWidth: Int
  ): RowPersonDetailsBinding {
    // Passing false leaves attaching the row to the RecyclerView, which adds item views itself.
    return RowPersonDetailsBinding.inflate(layoutInflater, root, false)
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    binding: RowPersonDetailsBinding
  ): PersonDetailsViewHolder {
    // The holder keeps this loader for the photo and for both flag images.
    return PersonDetailsViewHolder(binding, imageLoader)
  }

  override fun onBindViewHolderForSmallLayout(
    item: UiPersonDetails,
    viewHolder: PersonDetailsViewHolder,
    payloads: MutableList<Any>
  ) {
    // Filling is left entirely to the holder.
    viewHolder.bindView(item)
  }

  class PersonDetailsViewHolder(
    binding: RowPersonDetailsBinding,
    private val imageLoader: IImageLoader
  ) : KAbsViewBindingViewHolder<UiPersonDetails, RowPersonDetailsBinding>(binding), PluginClick {
    override var rippleApplied: Boolean = false

    override fun RowPersonDetailsBinding.bindView(
        item: UiPersonDetails,
        payloads: List<Any>?
      ) {
        // Visibility is set on every bind, so when the number is null, text left by a previously
        // bound item stays in the view but is hidden.
        val hasNumber = item.number != null
        item.number?.let { number ->
          personDetailsNumber.text = number.toInt().toString()
        }

        personDetailsNumber.visibility = if (hasNumber) View.VISIBLE else View.GONE

        // The default player drawable is handed to the loader along with the image.
        imageLoader.loadImage(
          personDetailsImage,
          item.image,
          R.drawable.k_player_default
        )

        // The title label and its value are hidden together, so a label never shows without a
        // value.
        val hasAge = item.birthday != null
        personDetailsAgeTitle.visibility = if (hasAge) View.VISIBLE else View.GONE
        personDetailsAge.visibility = if (hasAge) View.VISIBLE else View.GONE

        item.birthday?.let { birthday ->
          personDetailsAge.text = birthday
        }

        val hasHeight = item.height != null
        personDetailsHeightTitle.visibility = if (hasHeight) View.VISIBLE else View.GONE
        personDetailsHeight.visibility = if (hasHeight) View.VISIBLE else View.GONE

        item.height?.let { height ->
          val heightInt = height.toInt().toString()
          // The integer value goes in as the format argument of a string resource. For example, a
          // height of 185 is passed as "185" and the resource supplies the surrounding text.
          personDetailsHeight.text = ContextExt.getStringFancy(
            itemView.context,
            R.string.k_player_details_height,
            heightInt
          )
        }

        val hasWeight = item.weight != null
        personDetailsWeightTitle.visibility = if (hasWeight) View.VISIBLE else View.GONE
        personDetailsWeight.visibility = if (hasWeight) View.VISIBLE else View.GONE

        // Weight follows the same pattern as height, using its own string resource.
        item.weight?.let { weight ->
          val weightInt = weight.toInt().toString()
          personDetailsWeight.text = ContextExt.getStringFancy(
            itemView.context,
            R.string.k_player_details_weight,
            weightInt
          )
        }

        val hasPositionString = item.position != null
        personDetailsPositionTitle.visibility = if (hasPositionString) View.VISIBLE else View.GONE
        personDetailsPosition.visibility = if (hasPositionString) View.VISIBLE else View.GONE
        item.position?.let { position ->
          personDetailsPosition.text = position
        }

        // First and last name are hidden independently, so a person with only a surname shows just
        // that line.
        personDetailsFirstname.visibility =
          if (item.firstName != null)
            View.VISIBLE
          else
            View.GONE
        personDetailsLastname.visibility =
          if (item.surName != null)
            View.VISIBLE
          else
            View.GONE
        item.firstName?.let { firstName ->
          personDetailsFirstname.text = firstName
        }

        item.surName?.let { surname ->
          personDetailsLastname.text = surname
        }

        // The flag row is only shown when at least one nationality is known
        val hasCountry = item.country1Url != null || item.country2Url != null

        // The container collapses only when both URLs are null. Otherwise each flag below is shown
        // or hidden on its own.
        countryContainer.visibility = if (hasCountry) View.VISIBLE else View.GONE

        if (item.country1Url == null) {
          country1.visibility = View.GONE
        } else {
          country1.visibility = View.VISIBLE
          imageLoader.loadImage(country1, item.country1Url)
        }

        if (item.country2Url == null) {
          country2.visibility = View.GONE
        } else {
          country2.visibility = View.VISIBLE
          imageLoader.loadImage(country2, item.country2Url)
        }
    }
  }
}
