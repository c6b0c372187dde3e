/*
 * Draws a small lineup field: each bind clears the player container and adds one image view per
 * valid entry of the grid string, placed by absolute margins. An entry pairs a team code with a
 * two-digit position. Team codes "0" and "-1" get fixed circle drawables, and any other code loads
 * that team's logo for the season through the image loader. bindFieldPosition maps positions to
 * margins from the field and logo sizes passed in.
 */
package com.tickaroo.kickerlib.uiv6.views.player

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.databinding.KRowElevenOfDaySmallBinding
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.imageView
import kotlin.math.max

class ElevenOfDayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding: KRowElevenOfDaySmallBinding = KRowElevenOfDaySmallBinding.inflate(LayoutInflater.from(context), this)

    fun bind(
        elevenOfDayTeamGrid: String?,
        seasonId: String?,
        fieldHeight: Int,
        fieldWidth: Int,
        logoSize: Int,
        imageLoader: IImageLoader,
    ) {
        // Removing the old views first keeps repeated binds from stacking logos on top of each
        // other.
        binding.kRowElevenOfDayFieldPlayers.removeAllViews()
        // Each entry becomes a team and a position. Entries lacking either, or whose position is
        // not an integer, are skipped.
        elevenOfDayTeamGrid?.split(*charArrayOf())
            ?.map { it.split(*charArrayOf()).let { sp -> sp.getOrNull(0) to sp.getOrNull(1)?.toIntOrNull() } }
            ?.forEach { (team, position) ->
                if (team == null || position == null) return@forEach
                bindFieldPosition(position, fieldHeight, fieldWidth, logoSize)?.let { params ->
                    binding.kRowElevenOfDayFieldPlayers.imageView {
                        layoutParams = params
                    }.also {
                        when (team) {
                            "0" -> {
                                it.backgroundDrawable = ContextCompat.getDrawable(
                                    it.context,
                                    R.drawable.red_circle
                                )
                            }
                            "-1" -> {
                                it.backgroundDrawable = ContextCompat.getDrawable(
                                    it.context,
                                    R.drawable.circle_draw
                                )
                            }
                            else -> {
                                imageLoader.loadTeamLogo(
                                    it,
                                    seasonId,
                                    team,
                                )
                            }
                        }
                    }
                }
            }
    }

    private fun bindFieldPosition(
        position: Int,
        fieldHeight: Int,
        fieldWidth: Int,
        logoSize: Int,
    ): FrameLayout.LayoutParams? {

        // The field height is split into nine equal bands, one per slot.
        val separatorHeight = fieldHeight / 9f

        // tens digit is the line, units digit the slot within it; the first line is centred
        val line = position / 10

        // A larger divider means a smaller leftward shift of the logo; the big layout shifts by
        // logoSize / 2.5.
        val logoOffsetDivider = if (ViewStyleHelper.getInstance().useBigLayout(fieldWidth)) 2.5 else 3.5

        val column = if (line == 1) 5 else position % 10

        val maxY = (fieldHeight - logoSize).toFloat()
        // With fieldHeight 900 and logoSize 60, the bands are 100 high, so slot 3 gives y = 2*100
        // + 20 = 220, centring the logo in its band. Clamping keeps y within 0..840.
        val y = (column - 1) * separatorHeight + (separatorHeight - logoSize) / 2
        val clampedY = when {
            y < 0f -> 0f
            y > maxY -> maxY
            else -> y
        }

        val x = fieldWidth / 11f * (line - 1)

        // The left margin is x minus the shift, floored at 0, so 100 - 24 = 76 on the big layout.
        // The top margin is maxY minus y, so 840 - 220 = 620 for slot 3, and lower slots land
        // nearer the bottom.
        return FrameLayout.LayoutParams(logoSize, logoSize).apply {
            // vertical margin is measured from the bottom of the field
            setMargins(max((x - logoSize / logoOffsetDivider).toInt(), 0), maxY.toInt() - clampedY.toInt(), 0, 0)
            gravity = Gravity.START or Gravity.TOP
        }
    }
}
