/*
 * Shows five tiles at low opacity and runs a loop that keeps posting itself and flashes one tile
 * at a time from full to low opacity. The attach callbacks flip isAttached, and the loop checks it
 * on every tick. While detached, the loop parks itself in pausedLoop, and onAttachedToWindow posts
 * it again so it resumes where activeTile left off. tint only recolours the same five tiles.
 */
package com.tickaroo.kickerlib.ui.views.loading

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.tickaroo.kickerlib.ui.databinding.LoadingSpinnerBinding

class LoadingSpinner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: LoadingSpinnerBinding
    /**
     * Read by the loop on every tick; false before the first attach and after each detach.
     */
    private var isAttached = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isAttached = true
        pausedLoop?.let {
            pausedLoop = null
            postDelayed(it, 150)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isAttached = false
    }

    /**
     * Gives all five tiles the same colour filter; the alpha animation keeps running on top of it.
     */
    fun tint(@ColorRes colorResId: Int) {
        if (context != null) {
            binding.image1.setColorFilter(ContextCompat.getColor(context, colorResId))
            binding.image2.setColorFilter(ContextCompat.getColor(context, colorResId))
            binding.image3.setColorFilter(ContextCompat.getColor(context, colorResId))
            binding.image4.setColorFilter(ContextCompat.getColor(context, colorResId))
            binding.image5.setColorFilter(ContextCompat.getColor(context, colorResId))
        }
    }

    private var tiles: MutableList<View> = ArrayList()
    /**
     * Index of the next tile to fade. Starting at 1 makes the first tick fade the second tile,
     * then 2, 3, 4, 0 and round again.
     */
    private var activeTile: Int = 1
    /**
     * Holds the loop's runnable only while it is parked. onAttachedToWindow clears it before
     * posting it again, so it is posted only once from there.
     */
    private var pausedLoop: Runnable? = null

    init {
        binding = LoadingSpinnerBinding.inflate(LayoutInflater.from(context), this)
        binding.image1.alpha = .2f
        binding.image2.alpha = .2f
        binding.image3.alpha = .2f
        binding.image4.alpha = .2f
        binding.image5.alpha = .2f

        tiles.add(binding.image1)
        tiles.add(binding.image2)
        tiles.add(binding.image3)
        tiles.add(binding.image4)
        tiles.add(binding.image5)

        // Fades the tiles one after another while the view is attached
        postDelayed(object : Runnable {
            override fun run() {
                // Returning here without posting again pauses the loop until the view is attached again.
                if (!isAttached) {
                    pausedLoop = this
                    return
                }
                val current = activeTile;
                if (activeTile < tiles.size - 1) {
                    activeTile++
                } else {
                    activeTile = 0
                }
                val alphaAnimator = ObjectAnimator.ofFloat(tiles[current], "alpha", 1f, .2f)
                // A fade lasts 800 ms and a new tile starts every 150 ms, so each tile is
                // restarted after 5 × 150 = 750 ms, just before its own fade ends, and about five
                // fades overlap.
                alphaAnimator.duration = 800
                alphaAnimator.start()
                postDelayed(this, 150)
            }
        }, 250)
    }
}
