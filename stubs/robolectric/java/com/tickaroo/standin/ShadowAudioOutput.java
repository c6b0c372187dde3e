package com.tickaroo.standin;

import android.media.AudioTrack;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * Stand-in for the device's audio output: Robolectric's AudioTrack counts every frame written as
 * played at once; here a playing track plays what was written at its sample rate, by the clock.
 * Registered for every run in src/test/resources/robolectric.properties.
 */
@Implements(AudioTrack.class)
public class ShadowAudioOutput extends ShadowAudioTrack {

    @RealObject
    private AudioTrack track;
    private long played;
    private long since;

    @Override
    @Implementation
    protected void play() {
        super.play();
        since = SystemClock.uptimeMillis();
    }

    @Override
    @Implementation
    protected int getPlaybackHeadPosition() {
        long now = SystemClock.uptimeMillis();
        if (track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
            played += (now - since) * track.getSampleRate() / 1000;
        }
        since = now;
        played = Math.min(played, super.getPlaybackHeadPosition());
        return (int) played;
    }
}
