/*
 * Shows a lineup row for the team of the day. isForViewType records the type of each matching
 * item. onCreateViewHolder reads that type together with isBigLayout to pick pixel heights for the
 * row and its player field, so it depends on isForViewType having run for the item being created.
 * On each bind, the view holder toggles the edit and share buttons and stretches the row when the
 * top edit button shows. It rebuilds the player views only when the player list differs from the
 * last one drawn, and it sends row and share taps to the ref handler.
 */
package com.tickaroo.kickerlib.uiv6.delegates.team

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.utils.setTextSizeOfAllTextViews
import com.tickaroo.kickerlib.uiv6.databinding.KRowElevenOfDayBinding
import com.tickaroo.kickerlib.uiv6.model.KUiElevenOfDay
import com.tickaroo.kickerlib.uiv6.model.match.KUiLineupPlayer
import com.tickaroo.kickerlib.uiv6.views.player.LineupPlayerView
import com.tickaroo.kickerlib.uiv6.views.utils.LineupPositionCalculator
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import kotlin.math.roundToInt

class KAdElevenOfDay(
    config: AdConfig,
) : KAbsAdViewBinding<KUiElevenOfDay, KAdElevenOfDay.ElevenOfDayViewHolder, KRowElevenOfDayBinding>(config) {

    /**
     * Shared between isForViewType and onCreateViewHolder, this holds the type of the most
     * recently matched item rather than that of any one holder, and it starts as NORMAL.
     */
    private var elevenOfDayType: KUiElevenOfDay.UiElevenOfDayType = KUiElevenOfDay.UiElevenOfDayType.NORMAL

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int,
    ): KRowElevenOfDayBinding = KRowElevenOfDayBinding.inflate(layoutInflater, root, false)

    /**
     * Besides answering the type check, the side effect stores the item's type for the next holder
     * creation.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return (item is KUiElevenOfDay).also {
            if (it) {
                elevenOfDayType = (item as KUiElevenOfDay).type
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowElevenOfDayBinding): ElevenOfDayViewHolder {
        // Big dimensions are used only when the layout is big and the type is not SMALL, so a
        // SMALL item gets the regular dimensions even on a big layout.
        val (parentHeight, fieldHeight) = if (elevenOfDayType != KUiElevenOfDay.UiElevenOfDayType.SMALL && isBigLayout) {
            Pair(
                binding.root.context.resources.getDimensionPixelSize(R.dimen.k_height_lineup_field_big),
                binding.root.context.resources.getDimensionPixelSize(R.dimen.k_height_lineup_field_viewholder_big)
            )
        } else {
            Pair(
                binding.root.context.resources.getDimensionPixelSize(R.dimen.k_height_lineup_field),
                binding.root.context.resources.getDimensionPixelSize(R.dimen.k_height_lineup_field_viewholder)
            )
        }
        // These heights are fixed at creation, and the holder keeps them as viewHeight and
        // playerViewHeight for every later bind.
        binding.root.layoutParams.height = parentHeight
        binding.kRowElevenOfDayFieldPlayers.layoutParams.height = fieldHeight

        return ElevenOfDayViewHolder(binding, scaleFactor, imageLoader, refHandler, parentHeight, fieldHeight)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiElevenOfDay, viewHolder: ElevenOfDayViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    inner class ElevenOfDayViewHolder(binding: KRowElevenOfDayBinding,
                                      private val scaleFactor: Float,
                                      private val imageLoader: IImageLoader,
                                      val refHandler: IRefHandler,
                                      private val viewHeight: Int,
                                      private val playerViewHeight: Int) : KAbsViewBindingViewHolder<KUiElevenOfDay, KRowElevenOfDayBinding>(binding), PluginClick {
        /**
         * The last player list drawn is compared by equality on bind. Because it starts as null, a
         * first item without players draws nothing.
         */
        private var currentPlayers: List<KUiLineupPlayer>? = null
        override var rippleApplied = false
        private val additionalMarginTop: Int

        init {
            binding.kRowElevenOfDayEditLineup.text = itemView.context.getStringFancy(R.string.k_eleven_of_day_edit_lineup)
            binding.kRowElevenOfDayEditLineupTop.text = itemView.context.getStringFancy(R.string.k_eleven_of_day_edit_lineup_top)
            binding.kRowElevenOfDayShareLineupTop.text = itemView.context.getStringFancy(R.string.k_eleven_of_day_share_lineup_top)
            // 30dp is converted to pixels and rounded, for example 60 at a density of 2, or 0
            // without a context. It pushes the players down when the top edit button takes space.
            additionalMarginTop = (binding.root.context?.let {
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, it.resources.displayMetrics)
            } ?: 0f).roundToInt()

        }

        override fun KRowElevenOfDayBinding.bindView(item: KUiElevenOfDay, payloads: List<Any>?) {
            // The field container is looked up by id, and player views are cleared from and added
            // to it below.
            val frameLayout: FrameLayout = root.findViewById(R.id.k_row_eleven_of_day_field_players)

            // Unused elements do not have to be visible
            kRowElevenOfDayEditLineup.visibility = if (item.players == null && item.type == KUiElevenOfDay.UiElevenOfDayType.SMALL && item.ref != null) {
                VISIBLE
            } else {
                GONE
            }

            // Unused elements do not have to be visible
            kRowElevenOfDayEditLineupTop.apply {
                visibility = if (item.players != null && item.type == KUiElevenOfDay.UiElevenOfDayType.SMALL && item.ref != null) {
                    VISIBLE
                } else {
                    GONE
                }
            }

            // Unused elements do not have to be visible
            kRowElevenOfDayShareLineupTop.apply {
                visibility = if (item.players != null && item.type == KUiElevenOfDay.UiElevenOfDayType.SMALL && item.action != null) {
                    VISIBLE
                } else {
                    GONE
                }
            }

            // Growing the row by 20% makes room for the top buttons, so 300px becomes 360px.
            // Otherwise the creation-time height is set back, which matters when a holder is
            // recycled.
            root.layoutParams = root.layoutParams.apply {
                height = when (kRowElevenOfDayEditLineupTop.visibility) {
                    VISIBLE -> (viewHeight * 1.2f).toInt()
                    else -> viewHeight
                }
            }
            root.invalidate()

            // Only the player views sit behind this check, so button visibility and row height are
            // refreshed on every bind.
            if (currentPlayers != item.players) {

                // The field height grows by the same 1.2 as the row, so 250 becomes 300.
                val marginTop = when (kRowElevenOfDayEditLineupTop.visibility) {
                    VISIBLE -> additionalMarginTop
                    else -> 0
                }
                val fieldHeight = when (kRowElevenOfDayEditLineupTop.visibility) {
                    VISIBLE -> (playerViewHeight * 1.2f).toInt()
                    else -> playerViewHeight
                }
                // Old player views are cleared before adding new ones. If players is now null, the
                // field stays empty.
                frameLayout.removeAllViews()

                // The field width is viewWidth minus both horizontal margins, which are scaled by
                // a float resource on big layouts. With viewWidth 1000 and a margin of 16, the
                // small layout gives 968, and the big layout with a factor of 1.5 gives 1000 - 48
                // = 952.
                val width = if (isBigLayout) {
                    (viewWidth - (2 * root.context.resources.getDimensionPixelSize(R.dimen.tik_margin_screen_item_horizontal)) * TypedValue().run {
                        root.context.resources.getValue(R.dimen.tik_scaleFactor_decoration_marginal, this, true)
                        float
                    }).toInt()
                } else {
                    viewWidth - 2 * root.context.resources.getDimensionPixelSize(R.dimen.tik_margin_screen_item_horizontal)
                }

                // Each player view is created before its position is computed, because its
                // playerWidth and playerHeight feed the calculator.
                item.players?.forEach { player ->
                    val lineupPlayerView = LineupPlayerView(root.context, scale = scaleFactor)
                    lineupPlayerView.setTextSizeOfAllTextViews(viewWidth)

                    val fieldPosition = LineupPositionCalculator.getFieldPosition(
                        position = player.position,
                        fieldWidth = width,
                        fieldHeight = fieldHeight,
                        playerWidth = lineupPlayerView.playerWidth,
                        playerHeight = lineupPlayerView.playerHeight,
                        isInverted = false,
                        additionalMarginTop = marginTop,
                    )
                    // A player the calculator returns no position for is skipped and never added
                    // to the field.
                    fieldPosition?.let {
                        lineupPlayerView.layoutParams = it
                        lineupPlayerView.bind(player, imageLoader, refHandler)
                        frameLayout.addView(lineupPlayerView)
                    }
                }
                // The list is recorded only after a rebuild, so the next bind with an equal list
                // skips this work.
                currentPlayers = item.players
            }

            // The row is clickable only when a ref exists, and the handler reads ref with !! under
            // that same condition.
            setClickActionOnView(root, isClickable = item.ref != null, backgroundColor = ContextCompat.getColor(root.context, R.color.green_grass)) {
                refHandler.handleRef(item.ref!!)
            }

            // The share button follows the same pattern with action, which also decides its
            // visibility above.
            setClickActionOnView(kRowElevenOfDayShareLineupTop, isClickable = item.action != null) {
                refHandler.handleAction(item.action!!)
            }
        }
    }
}
