/*
 * Renders a gameday header row in a list and lets the user step between gamedays in place.
 * KAdGameday claims every KUiGameday item, inflates the row binding and binds each item through
 * GamedayViewHolder. The holder shows the title in a view switcher, with previous and next arrows
 * on either side. Each arrow step changes the title with a slide animation and sends the new
 * offset to refHandler. Side buttons jump back to the current gameday. The step offset is kept in
 * the holder and reset on every bind.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.utils.addDropDown
import com.tickaroo.kickerlib.uiv6.databinding.KRowGamedayBinding
import com.tickaroo.kickerlib.uiv6.model.league.KUiGameday
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import kotlin.math.roundToInt
import org.jetbrains.anko.textSizeDimen

class KAdGameday(config: AdConfig) : KAbsAdViewBinding<KUiGameday, KAdGameday.GamedayViewHolder, KRowGamedayBinding>(config) {

  override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
    return item is KUiGameday
  }

  override fun onCreateViewHolder (
    parent: ViewGroup,
    binding: KRowGamedayBinding
  ): GamedayViewHolder = GamedayViewHolder(binding, refHandler, isMainView)

  override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowGamedayBinding = KRowGamedayBinding.inflate(layoutInflater, root, false)

  override fun onBindViewHolderForSmallLayout(item: KUiGameday, viewHolder: GamedayViewHolder, payloads: List<Any>) {
    viewHolder.bindView(item)
  }

  /**
   * Wraps the item's change action with the net step offset from the bound round; for example, two
   * next clicks and one previous click give clickCount 1.
   */
  data class GamedayChangeActionWrapper(val action: IAction?, val clickCount: Int) : IAction

  class GamedayViewHolder(
    binding: KRowGamedayBinding,
    val refHandler: IRefHandler,
    private val isMainView: Boolean
  ) : KAbsViewBindingViewHolder<KUiGameday, KRowGamedayBinding>(binding), PluginClick {

    /**
     * Previous clicks pair in-left with out-right, and next clicks pair in-right with out-left, so
     * the title slides in the direction of travel.
     */
    private val animInLeft: Animation = AnimationUtils.loadAnimation(itemView.context, R.anim.k_item_in_left)
    private val animOutLeft: Animation = AnimationUtils.loadAnimation(itemView.context, R.anim.k_item_out_left)

    private val animInRight: Animation = AnimationUtils.loadAnimation(itemView.context, R.anim.k_item_in_right)
    private val animOutRight: Animation = AnimationUtils.loadAnimation(itemView.context, R.anim.k_item_out_right)

    /**
     * Net number of steps from item.selectedRoundId since the last bind: positive means forward,
     * negative means backward.
     */
    private var clickCount = 0

    override var rippleApplied: Boolean = false

    init {
      with(binding.kRowGamedayTitle) {
        // The factory creates each child of the switcher, so the current view and the next view
        // get the same style.
        setFactory {
          AppCompatTextView(ContextThemeWrapper(context, R.style.k_font_normal_bold)).apply {
            // The row height is 24sp plus twice the vertical screen margin, and the start and end
            // margins are each one margin.
            val verticalMargin = this@with.resources.getDimensionPixelOffset(R.dimen.tik_margin_screen_item_vertical) * 2
            val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24f, this@with.context.resources.displayMetrics).toInt() + verticalMargin
            val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height)
            layoutParams.marginStart = verticalMargin / 2
            layoutParams.marginEnd = verticalMargin / 2
            this.layoutParams = layoutParams

            textSizeDimen = R.dimen.k_textSize_18sp
            maxLines = 1
            // Auto-sizing shrinks the text from the 18sp dimension down to 8dp, rounded to pixels,
            // in 1px steps; if there is no context, the minimum is 0.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, (this@with.context?.let { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, it.resources.displayMetrics) } ?: 0f).roundToInt(), this@with.context.resources.getDimensionPixelSize(R.dimen.k_textSize_18sp), 1, TypedValue.COMPLEX_UNIT_PX)
            gravity = Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL
          }
        }
      }
    }

    /**
     * Binds the given gameday
     */
    override fun KRowGamedayBinding.bindView(item: KUiGameday, payloads: List<Any>?)  {
      // Held views are reused for other items, so an offset left from an earlier item would point
      // at the wrong title.
      clickCount = 0
      kRowGamedayTitle.setCurrentText(item.title.addDropDown(itemView.context, isMainView))
      (kRowGamedayTitle.currentView as? TextView)?.setTextColor(ContextCompat.getColor(itemView.context, if (item.isAfterCurrentGameday || item.isBeforeCurrentGameday) R.color.k_text else R.color.kicker_red))
      setClickActionOnView(kRowGamedayTitleClickArea, isClickable = isMainView && item.action != null, forceApplyRippleColor = true) {
          // The non-null assertion relies on the area being clickable only when item.action is
          // non-null.
          refHandler.handleAction(item.action!!)
      }

      // Round ids start at 1, so there is no previous arrow on round 1. INVISIBLE keeps the
      // arrow's space so the title stays centred, and each divider follows its arrow.
      kRowGamedayIconPrevious.visibility = if (item.gamedayChangeAction != null && item.selectedRoundId > 1) View.VISIBLE else View.INVISIBLE
      kRowGamedayDividerLeft.visibility = if (kRowGamedayIconPrevious.visibility == View.INVISIBLE) View.INVISIBLE else View.VISIBLE
      // The next arrow is hidden once selectedRoundId reaches maxRoundId.
      kRowGamedayIconNext.visibility = if (item.gamedayChangeAction != null && item.selectedRoundId < item.maxRoundId) View.VISIBLE else View.INVISIBLE
      kRowGamedayDividerRight.visibility = if (kRowGamedayIconNext.visibility == View.INVISIBLE) View.INVISIBLE else View.VISIBLE

      setClickActionOnView(kRowGamedayIconPrevious, isClickable = isMainView && item.gamedayChangeAction != null, forceApplyRippleColor = true) {
        // The animations must be set before handleClick, because its setText call plays them.
        kRowGamedayTitle.inAnimation = animInLeft
        kRowGamedayTitle.outAnimation = animOutRight
        handleClick(item, item.gamedayChangeAction, false)
      }

      setClickActionOnView(kRowGamedayIconNext, isClickable = isMainView && item.gamedayChangeAction != null, forceApplyRippleColor = true) {
        kRowGamedayTitle.inAnimation = animInRight
        kRowGamedayTitle.outAnimation = animOutLeft
        handleClick(item, item.gamedayChangeAction, true)
      }

      // The left jump button shows when the item is after the current gameday, and the right one
      // when it is before. Both are GONE on the current gameday.
      if (!item.isAfterCurrentGameday && !item.isBeforeCurrentGameday) {
        kRowGamedayCurrentButtonLeft.visibility = View.GONE
        kRowGamedayCurrentButtonRight.visibility = View.GONE
      } else {
        if (item.isAfterCurrentGameday) {
          kRowGamedayCurrentButtonLeft.visibility = View.VISIBLE
          kRowGamedayCurrentButtonRight.visibility = View.INVISIBLE
        } else if (item.isBeforeCurrentGameday) {
          kRowGamedayCurrentButtonLeft.visibility = View.INVISIBLE
          kRowGamedayCurrentButtonRight.visibility = View.VISIBLE
        }
      }

      // The click guards match the visibility above; if jumpToCurrentGamedayChangeAction is null,
      // a click does nothing.
      setClickActionOnView(kRowGamedayCurrentButtonLeft, isClickable = isMainView && item.isAfterCurrentGameday, forceApplyRippleColor = true) {
        item.jumpToCurrentGamedayChangeAction?.let {
          refHandler.handleAction(it)
        }
      }

      setClickActionOnView(kRowGamedayCurrentButtonRight, isClickable = isMainView && item.isBeforeCurrentGameday, forceApplyRippleColor = true) {
        item.jumpToCurrentGamedayChangeAction?.let {
          refHandler.handleAction(it)
        }
      }
    }

    /**
     * Handles the selection of a new gameday
     *
     * @param item the gameday item
     * @param action the gameday change action to forward together with the click count
     * @param increment if the next (true) or the previous (false) gameday should be selected
     */
    private fun handleClick(item: KUiGameday, action: IAction?, increment: Boolean) {
      // This shadows the Boolean parameter with a step of +1 or -1.
      val increment = if (increment) 1 else -1
      // titles is zero-based while round ids start at 1, so one is subtracted. For example,
      // selectedRoundId 5 with clickCount 1 and a next click gives index 6, which is round 7. An
      // index out of range gives null and the click is ignored.
      val round = item.titles.getOrNull(item.selectedRoundId - 1 + clickCount + increment)
      if(round != null) {
        clickCount = clickCount + increment
        (binding.kRowGamedayTitle.nextView as? TextView)?.setTextColor(ContextCompat.getColor(itemView.context, if (!item.isAfterCurrentGameday && !item.isBeforeCurrentGameday && clickCount == 0) R.color.kicker_red else R.color.k_text))
        binding.kRowGamedayTitle.setText(round.addDropDown(itemView.context, isMainView))
        // The wrapper is sent even when action is null, with the updated offset.
        refHandler.handleAction(GamedayChangeActionWrapper(action, clickCount))
      }
    }
  }
}
