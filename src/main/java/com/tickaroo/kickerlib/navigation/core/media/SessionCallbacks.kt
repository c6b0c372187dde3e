/*
 * Playback callbacks with a check that stores state changes in lastState and reports whether a
 * state is new.
 */
package com.tickaroo.kickerlib.navigation.core.media

interface SessionCallbacks {
    enum class SessionState {
        PLAYING, PAUSED, STOPPED
    }

    fun onPlay()

    fun onPause()

    fun onStop()

    fun onCursorMove()

    var lastState: SessionState

    fun isSessionUpdate(state: SessionState): Boolean {
        if (state != lastState) {
            if (lastState == SessionState.STOPPED && state == SessionState.PAUSED) {
                // covers the case that 'STOP' is followed by 'PAUSE'
                return false
            }
            // Storing the state here makes a repeat of the same state return false; after STOPPED,
            // PAUSED is never stored.
            lastState = state
            return true
        }
        return false
    }
}
