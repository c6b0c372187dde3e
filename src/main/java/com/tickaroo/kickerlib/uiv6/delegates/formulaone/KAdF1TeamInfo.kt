/*
 * Builds the team detail row for a KUiF1TeamInfo item: team logo, car image and car model under a
 * headline. The holder's constructor sets the fixed headline text once. Each bind loads the images
 * through imageLoader and shows or hides every part according to which fields are present, so a
 * recycled row keeps nothing from an earlier team.
 */
package com.tickaroo.kickerlib.uiv6.delegates.formulaone

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowFormulaoneTeamInfoBinding
import com.tickaroo.kickerlib.uiv6.model.formulaone.KUiF1TeamInfo
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdF1TeamInfo(adConfig: AdConfig) : KAbsAdViewBinding<KUiF1TeamInfo, KAdF1TeamInfo.TeamInfoViewHolder, KRowFormulaoneTeamInfoBinding>(adConfig) {
  override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean =
    item is KUiF1TeamInfo

  override fun getViewBinding(
    layoutInflater: LayoutInflater,
    root: ViewGroup,
    viewWidth: Int
  ): KRowFormulaoneTeamInfoBinding =
    KRowFormulaoneTeamInfoBinding.inflate(layoutInflater, root, false)

  override fun onCreateViewHolder(parent: ViewGroup, binding: KRowFormulaoneTeamInfoBinding): TeamInfoViewHolder =
    TeamInfoViewHolder(binding)

  override fun onBindViewHolderForSmallLayout(item: KUiF1TeamInfo, viewHolder: TeamInfoViewHolder, payloads: MutableList<Any>) {
    viewHolder.bindView(item)
  }

  inner class TeamInfoViewHolder(binding: KRowFormulaoneTeamInfoBinding) :
    KAbsViewBindingViewHolder<KUiF1TeamInfo, KRowFormulaoneTeamInfoBinding>(binding) {

    /**
     * The headline text does not depend on the item, so it is set once per holder here instead of
     * on every bind.
     */
    init {
      val context = itemView.context
      binding.formulaoneTeamInfoCarHeadline.text = context.getStringFancy(R.string.k_formualone_model)
    }

    override fun KRowFormulaoneTeamInfoBinding.bindView(item: KUiF1TeamInfo, payloads: List<Any>?) {

      val teamIcon = item.teamIcon
      // The logo and line1 share one condition: with no icon both are hidden, and no image load is
      // started.
      formulaoneTeamInfoLogo.isVisible = teamIcon != null
      line1.isVisible = teamIcon != null
      teamIcon?.let {
        imageLoader.loadImage(formulaoneTeamInfoLogo, it, resizeImage = true)
      }

      val carImage = item.carImage
      formulaoneTeamInfoCarImage.isVisible = carImage != null
      carImage?.let {
        imageLoader.loadImage(formulaoneTeamInfoCarImage, it, resizeImage = true)
      }

      val carModel = item.carModel
      // A null or empty model hides the model text. The text is still assigned on the next line,
      // which also clears the previous team's model.
      formulaoneTeamInfoCarModell.isVisible = carModel != null && carModel.isNotEmpty()
      formulaoneTeamInfoCarModell.text = item.carModel
      // The headline shows if either car part shows. Image null and model "X1" makes it visible;
      // image null and model "" hides it.
      formulaoneTeamInfoCarHeadline.isVisible = (carImage != null || (carModel != null && carModel.isNotEmpty()))
    }
  }
}
