/*
 * Pulses an indicator view endlessly by growing it and fading it out, and ties that pulse to the
 * lifecycle of the first visible fragment so it pauses and resumes with it. The animator is built
 * on first read of pulseAnim and stored in defaultAnim, so later reads reuse it. animEnabled gates
 * every start, pause and resume. initLifecycle must run for the pause and resume handlers to fire.
 */
package com.tickaroo.kickerlib.uiv6.plugins

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

interface PluginLiveIndicator : LifecycleObserver {
    val indicatorView: View
    var defaultAnim: ObjectAnimator?
    var animEnabled: Boolean

    fun initLifecycle(context: Context) {
        // A context that is not an AppCompatActivity, or one with no visible fragment, adds no
        // observer, so the pulse never pauses by itself.
        val fragment = (context as? AppCompatActivity)?.supportFragmentManager?.fragments?.firstOrNull { it.isVisible }
        if (fragment != null) {
            fragment.lifecycle?.addObserver(this)
        }
    }

    val pulseAnim: ObjectAnimator
        get() {
            return defaultAnim ?: buildPulseAnim()
        }

    fun startAnimation() {
        // The isRunning check keeps a repeated call from restarting the pulse at its first frame.
        if(animEnabled && !pulseAnim.isRunning) {
            pulseAnim.start()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onFragmentResume() {
        // isPaused is only true after pause(), so an animation that was never started is not
        // resumed here.
        if(animEnabled && pulseAnim.isPaused) {
            pulseAnim.resume()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onFragmentPause() {
        if(animEnabled && pulseAnim.isRunning) {
            pulseAnim.pause()
        }
    }

    private fun buildPulseAnim() : ObjectAnimator  {
        // Each 1500 ms cycle takes the view from 40% size and fully opaque to full size and
        // transparent, then repeats forever.
        val alpha1 = PropertyValuesHolder.ofFloat("alpha", 1f, 0f)
        val scaleX = PropertyValuesHolder.ofFloat("scaleX", 0.4f, 1f)
        val scaleY = PropertyValuesHolder.ofFloat("scaleY", 0.4f, 1f)
        val anim = ObjectAnimator.ofPropertyValuesHolder(indicatorView, scaleX, scaleY, alpha1)
        anim.duration = 1500
        anim.repeatCount = ValueAnimator.INFINITE
        anim.interpolator = PathInterpolatorCompat.create(0.66f, 0.0f, 0.0f, 1.0f)
        defaultAnim = anim
        return anim
    }
}
