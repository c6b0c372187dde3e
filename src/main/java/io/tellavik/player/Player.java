package io.tellavik.player;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

/**
*  Playback control interface
 */
public interface Player {

  /**
   * A listener for changes to a {@link Player}.
   */
  interface EventListener {

    /**
     * Called when the player has fetched the audio content.
     */
    default void onPrepare() {
    }

    /**
     * Called when the playback rate is changed.
     *
     * @param playbackRate The updated playback rate.
     */
    default void onPlaybackRate(float playbackRate) {
    }

    /**
     * Called when playback starts.
     *
     * @param position The playback position in seconds.
     * @param duration The duration in seconds.
     */
    default void onPlay(float position, float duration) {
    }

    /**
     * Called when playback has ended.
     */
    default void onEnded() {
    }

    /**
     * Called when playback is paused.
     *
     * @param position The playback position in seconds.
     * @param duration The duration in seconds.
     */
    default void onPause(float position, float duration) {
    }

    /**
     * Called when the playback position is updated.
     *
     * @param position The playback position in seconds.
     * @param duration The duration in seconds.
     */
    default void onTimeUpdate(float position, float duration) {
    }
  }

  /**
   * Start of audio playback
   */
  void play();


  /**
   * Returns the current playback position on seconds.
   *
   * @return The playback position.
   */
  float getCurrentTime();

  /**
   * Returns the duration of the current content on seconds.
   *
   * @return The duration of the current content on seconds.
   */
  float getDuration();

  /**
   * Convenience method, returns the duration of the current content, minus the value of the `getCurrentTime` method.
   * @return The duration of the current content minus the value of the getCurrentTime method.
   */
  float getRemainingTime();

  /**
   * Returns an estimate of how far the content has been buffered on seconds.
   *
   * @return An estimate of how far the content has been buffered on seconds.
   */

  float getBufferedTime();


  /**
   * Pause audio playback
   */
  void pause();


  /**
   * PlaybackControlView's play/pause key resumes playback only when this returns true.
   */
  boolean isPaused();

  boolean isPlaying();

  boolean isPrepared();

  /**
   * Return true if playback has ended.
   */
  boolean isEnded();

  /**
   * PlaybackControlView enables its controls only while this returns true.
   */
  boolean isReady();

  /**
   * Changes the language dialect of the audio, eg. 'en-US'.
   *
   * @param dialect code
   * @return result dialect
   */
  String changeLang(@NonNull String dialect);

  /**
   * Playback rate de/acceleration.
   */
  void setPlaybackRate(float rate);

  /**
   * PlaybackControlView hides its speed label for a rate of zero or less and then falls back to
   * one-second progress updates.
   */
  float getPlaybackRate();

  /** Returns the player error. */
  PlayerException getPlayerError();

  /**
   * Moves forward in time.
   */
  void fastFworward();

  /**
   * Moves back in time.
   */
  void rewind();

  /**
   * Seeks to an absolute position in the current content.
   *
   * @param positionMs The position in milliseconds.
   * @return false if the seek will not take effect.
   */
  boolean seekTo(long positionMs);

  /**
   * This is a boxed Integer, so it can be null, like getPublisherBgColor.
   */
  @ColorInt
  Integer getPublisherColor();

  /**
   * May return null, in which case PlaybackControlView leaves its background unchanged.
   */
  @ColorInt
  Integer getPublisherBgColor();

  /**
   * Adds a listener to receive events from the player.
   *
   * @param listener The listener to register.
   */
  void addListener(@NonNull EventListener listener);

  /**
   * Removes a listener of player events.
   *
   * @param listener The listener to unregister.
   */
  void removeListener(@NonNull EventListener listener);

  void release();
}
