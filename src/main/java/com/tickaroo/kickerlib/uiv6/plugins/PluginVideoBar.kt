/*
 * Fills a video bar binding with a duration label and an optional replacement play icon, and
 * decides whether the bar is shown.
 */
package com.tickaroo.kickerlib.uiv6.plugins

import androidx.core.view.isVisible
import com.tickaroo.kickerlib.uiv6.databinding.KVideoBarBinding

interface PluginVideoBar {
    fun bindVideoBar(videoBarBinding: KVideoBarBinding, duration: String?, showVideoBar: Boolean = true, overrideIcon: CharSequence? = null) {
        videoBarBinding.kVideoBarDuration.text = duration
        videoBarBinding.kVideoBarDuration.isVisible = !duration.isNullOrBlank()
        if (!overrideIcon.isNullOrBlank()) {
            videoBarBinding.kVideoBarPlay.text = overrideIcon
        }
        // A non-blank overrideIcon shows the bar even when showVideoBar is false; with
        // showVideoBar false and no icon, the bar is hidden.
        if (showVideoBar || !overrideIcon.isNullOrBlank()) {
            videoBarBinding.root.isVisible = true
        } else {
            videoBarBinding.root.isVisible = false
        }
    }
}
