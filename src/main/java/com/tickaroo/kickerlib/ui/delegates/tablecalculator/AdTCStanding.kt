/*
 * Renders one standing row of the table calculator, for a UiTCStanding item, and only when the
 * screen is not in phone portrait. getViewBinding inflates the row and onCreateViewHolder gives
 * the holder this delegate's image loader and ref handler. onBindViewHolderForSmallLayout passes
 * each item to the holder's bindView. bindView sets the row height, the text colours, the icon
 * dimming, either the team logo or a logo-name label, the separator constraints and the click
 * action from the item's fields. Holders are reused, so each bind sets every one of these again
 * and never relies on what was shown before.
 */
package com.tickaroo.kickerlib.ui.delegates.tablecalculator

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.databinding.RowTcStandingBinding
import com.tickaroo.kickerlib.ui.model.tablecalculator.UiTCStanding
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.lib.ui.model.core.IUiScreenItem

import org.jetbrains.anko.setTextColorResource
import org.jetbrains.anko.setVerticalPadding

class AdTCStanding(
  config: AdConfig
) : KAbsAdViewBinding<UiTCStanding, AdTCStanding.TCStandingViewHolder, RowTcStandingBinding>(config) {

  /**
   * Claims only UiTCStanding items, and only when ViewStyleHelper does not report phone portrait;
   * in phone portrait this delegate declines them.
   */
  override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int) =
    item is UiTCStanding && !ViewStyleHelper.instance.isPhonePortrait

  override fun getViewBinding(
    layoutInflater: LayoutInflater,
    root: ViewGroup,
    viewWidth: Int
  ): RowTcStandingBinding {
    // attachToRoot is false because the RecyclerView attaches the row itself.
    return RowTcStandingBinding.inflate(
      layoutInflater,
      root,
      false
    )
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    binding: RowTcStandingBinding
  ): TCStandingViewHolder {

    return TCStandingViewHolder(binding, imageLoader, refHandler)
  }

  override fun onBindViewHolderForSmallLayout(
    item: UiTCStanding,
    viewHolder: TCStandingViewHolder,
    payloads: MutableList<Any>
  ) {

    viewHolder.bindView(item)
  }

  class TCStandingViewHolder(
    binding: RowTcStandingBinding,
    private val imageLoader: IImageLoader,
    private val refHandler: IRefHandler
  ) : KAbsViewBindingViewHolder<UiTCStanding, RowTcStandingBinding>(binding), PluginClick {

    override var rippleApplied: Boolean = false

    /**
     * Read once, when the holder is built from the inflated layout and before any bind changes it,
     * so it stays the layout's default height.
     */
    private val layoutRowHeight = binding.root.layoutParams.height

    /**
     * Saturation 0 makes the icon grayscale; one filter object serves every bind of this holder.
     */
    private val grayColorFilter = ColorMatrixColorFilter(ColorMatrix().apply {
      setSaturation(0f)
    })

    override fun RowTcStandingBinding.bindView(item: UiTCStanding, payloads: List<Any>?) {
      // A rowHeight of -1 restores the layout default; any other value, such as 120, is used
      // directly as the pixel height.
      root.layoutParams.height = if (item.rowHeight != -1) item.rowHeight else layoutRowHeight
      var textColorRes = R.color.k_text
      // Unqualified rows get the subheadline text colour and a gray, half-transparent icon;
      // qualified rows get k_text and a full-colour icon. Both branches set the icon state, which
      // clears whatever a previous item left on the reused holder.
      if (!item.isQualified) {
        grayOutIcon(tcStandingIcon)
        textColorRes = R.color.k_text_subheadline
      } else {
        normalIcon(tcStandingIcon)
      }
      tcStandingIcon.setVerticalPadding(0)
      loadIcon(item, tcStandingIcon, tcStandingIconName, item.teamLogoName)
      setText(tcStandingRank, item.rank, textColorRes)
      setText(tcStandingName, item.name, textColorRes)
      setText(tcStandingGames, item.games, textColorRes)
      setText(tcStandingDiff, item.diff, textColorRes)
      setText(tcStandingPoints, item.points, textColorRes)
      setupSeparator(item.showLine, item.showSeparator)
      // Highlight rows hide the rank and keep the icon unpadded; other rows get 4 dp of vertical
      // icon padding, e.g. 8 px at density 2.0.
      tcStandingRank.visibility = if (item.isHighlight) View.GONE else View.VISIBLE
      if (item.isHighlight) {
        tcStandingIcon.setVerticalPadding(0)
      } else {
        tcStandingIcon.setVerticalPadding(
          (4 * root.context.resources.displayMetrics.density).toInt()
        )
      }
      // The row is clickable only when item.ref is non-null; the action reads ref again and passes
      // it to refHandler.
      setClickActionOnView(
        root,
        isClickable = item.ref != null
      ) {
        val ref = item.ref
        if (ref != null) {
          refHandler.handleRef(ref)
        }
      }
    }

    private fun setText(textView: TextView, message: String?, textColorRes: Int) {
      textView.text = message
      textView.setTextColorResource(textColorRes)
    }

    private fun grayOutIcon(it: ImageView) {
      it.colorFilter = grayColorFilter
      // 128 out of 255 is about half opacity.
      it.imageAlpha = 128
    }

    private fun normalIcon(it: ImageView) {
      // Undoes grayOutIcon for a holder that is being reused.
      it.colorFilter = null
      it.imageAlpha = 255
    }

    private fun loadIcon(
      item: UiTCStanding,
      imageView: ImageView,
      teamIconName: TextView,
      teamLogoName: String?,
    ) {
      // A non-empty teamLogoName shows a fixed drawable with the name label over it; a null or
      // empty name hides the label and loads the team logo by seasonId and teamId.
      if (teamLogoName?.isNotEmpty() == true) {
        imageView.setImageResource(
          R.drawable.k_logo_klodeckel
        )
        teamIconName.visibility = View.VISIBLE
        teamIconName.text = teamLogoName
      } else {
        teamIconName.visibility = View.GONE
        var isKilled = false
        // The view counts as unmeasured only when both width and height are 0 or less; the load
        // then waits for a pre-draw pass in which either one is positive.
        if (imageView.width <= 0 && imageView.height <= 0) {
          // Defer loading the logo until the view has been measured
          imageView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
              // isKilled makes the load run only once, even if the listener fires again before its
              // removal takes effect; returning true lets drawing go on.
              if (!isKilled && (imageView.width > 0 || imageView.height > 0)) {
                isKilled = true
                imageView.viewTreeObserver.removeOnPreDrawListener(this)
                imageLoader.loadTeamLogo(
                  imageView,
                  seasonId = item.seasonId,
                  teamId = item.teamId
                )
              } else if (isKilled && imageView.isAttachedToWindow) {
                // Any later pass after the load only removes the listener again, while the view is
                // attached.
                imageView.viewTreeObserver.removeOnPreDrawListener(this)
              }
              return true
            }
          })
        } else {
          imageLoader.loadTeamLogo(
            imageView,
            seasonId = item.seasonId,
            teamId = item.teamId
          )
        }
      }
    }

    /**
     * With showLine, the separator's start is anchored to the parent's start when showSeparator is
     * true and to the name's start otherwise; clone and applyTo rewrite the root's constraints, so
     * itemView must be a ConstraintLayout. Without showLine the separator is hidden.
     */
    private fun RowTcStandingBinding.setupSeparator(
      showLine: Boolean,
      showSeparator: Boolean
    ) {

      if (showLine) {
        tcStandingSeparator.visibility = View.VISIBLE
        val set = ConstraintSet()
        set.clone(itemView as ConstraintLayout)
        if (showSeparator) {
          set.connect(R.id.tcStandingSeparator, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        } else {
          set.connect(
            R.id.tcStandingSeparator,
            ConstraintSet.START,
            R.id.tcStandingName,
            ConstraintSet.START
          )
        }
        set.applyTo(itemView as ConstraintLayout)
      } else {
        tcStandingSeparator.visibility = View.GONE
      }
    }
  }
}
