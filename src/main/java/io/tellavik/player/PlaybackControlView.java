/*
 * A FrameLayout that inflates a playback control layout and keeps its play/pause button, time bar,
 * progress label, title, speed label and background colour in step with a Player. setPlayer
 * registers one shared ComponentListener on the player. Player events, time bar scrubs and button
 * clicks all route through that listener into the update methods, chiefly updateAll and
 * updateProgress. While the player plays, updateProgress reschedules itself through a posted
 * runnable, and it polls once a second while playback has not ended. show and hide drive
 * visibility, with an auto-hide deadline kept as an absolute uptime so it survives detach and
 * reattach. setPlayer must be called on the main looper.
 */
package io.tellavik.player;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import io.tellavik.core.ui.TimelineView;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PlaybackControlView extends FrameLayout{

  /**
   * Called by show and hide only when the visibility actually changes, with the new value from
   * getVisibility.
   */
  public interface VisibilityListener {
    void onVisibilityChange(int visibility);
  }

  /**
   * Receives position and buffered position in milliseconds on every updateProgress pass,
   * including while scrubbing and with zeros when no player is set.
   */
  public interface ProgressUpdateListener {
    void onProgressUpdate(long position, long bufferedPosition);
  }

  /**
   * Non-positive, so by default hideAfterTimeout schedules nothing and the controls stay visible
   * until hide is called.
   */
  private static final int DEFAULT_SHOW_TIMEOUT_MS = -1;
  private static final int DEFAULT_TIME_BAR_MIN_UPDATE_INTERVAL_MS = 200;
  /**
   * Upper bound for the progress refresh delay, the fixed poll interval when not playing, and the
   * upper clamp in setTimeBarMinUpdateInterval.
   */
  private static final int MAX_UPDATE_INTERVAL_MS = 1000;

  /**
   * Posted to this view's handler; updateProgress removes any pending copy before rescheduling, so
   * at most one is queued.
   */
  private final Runnable updateProgressAction = () -> updateProgress();
  private final Runnable hideAction = this::hide;
  private final ComponentListener componentListener;
  private final CopyOnWriteArrayList<VisibilityListener> visibilityListeners;
  private final Formatter formatter;
  private final TextView progressView;
  private final TextView titleView;
  private final ImageButton playPauseButton;
  private final TimelineView timeBar;
  private final StringBuilder formatBuilder;
  private final TextView copyrightView;
  private final View logoView;
  private final TextView speedView;
  /**
   * Parallel lists in which each index pairs a label with its rate; switchSpeed relies on the
   * values being in ascending order.
   */
  private final List<String> speedStrings = new ArrayList<>();
  private final List<Float> speedValues = new ArrayList<>();


  private Player player;
  private int showTimeoutMs;
  private int timeBarMinUpdateIntervalMs;
  private ProgressUpdateListener progressUpdateListener;
  private boolean isAttachedToWindow;
  /**
   * Absolute SystemClock.uptimeMillis deadline for auto-hide, or C.TIME_UNSET when no hide is
   * pending.
   */
  private long hideAtMs;
  /**
   * True while the button shows the play icon; onClick picks play or pause from this flag rather
   * than asking the player.
   */
  private boolean isPlayVisible;
  /**
   * True between scrub start and scrub stop, so updateProgress does not overwrite the label the
   * user is dragging.
   */
  private boolean scrubbing;

  public PlaybackControlView(Context context) {
    this(context, null);
  }

  public PlaybackControlView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PlaybackControlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, attrs);
  }

  public PlaybackControlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, @Nullable AttributeSet playbackAttrs) {
    super(context, attrs, defStyleAttr);
    int playbackControllViewLayoutId = R.layout.spkt_playback_control_view;
    showTimeoutMs = DEFAULT_SHOW_TIMEOUT_MS;
    timeBarMinUpdateIntervalMs = DEFAULT_TIME_BAR_MIN_UPDATE_INTERVAL_MS;
    hideAtMs = C.TIME_UNSET;
    visibilityListeners = new CopyOnWriteArrayList<>();
    formatBuilder = new StringBuilder();
    formatter = new Formatter(formatBuilder, Locale.getDefault());
    componentListener = new ComponentListener();

    LayoutInflater.from(context).inflate(playbackControllViewLayoutId, this);
    // Lets children take focus before this container, so requestPlayPauseFocus can land on the
    // button.
    setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);

    timeBar = findViewById(R.id.spkt_timeline_view);
    progressView = findViewById(R.id.spkt_progress_view);
    titleView = findViewById(R.id.spkt_title_view);
    timeBar.addListener(componentListener);

    playPauseButton = findViewById(R.id.spkt_play_pause_btn);
    playPauseButton.setOnClickListener(componentListener);
    // No player is set yet, so shouldShowPause is false, the play icon is shown and isPlayVisible
    // becomes true.
    updatePlayPauseButton();

    copyrightView = findViewById(R.id.spkt_copyright_view);
    copyrightView.setMovementMethod(LinkMovementMethod.getInstance());

    logoView = findViewById(R.id.spkt_logo_view);
    logoView.setOnClickListener(v -> {
      String url = context.getString(R.string.spkt_url);
      goTo(Uri.parse(url));
    });

    speedView = findViewById(R.id.spkt_speed_view);
    // Each string and value are added in pairs and in rising order; breaking either invariant
    // makes switchSpeed show one rate while applying another.
    speedStrings.add(context.getString(R.string.spkt_speed_0_5));
    speedValues.add(0.5f);
    speedStrings.add(context.getString(R.string.spkt_speed_1));
    speedValues.add(1f);
    speedStrings.add(context.getString(R.string.spkt_speed_1_25));
    speedValues.add(1.25f);
    speedStrings.add(context.getString(R.string.spkt_speed_1_5));
    speedValues.add(1.5f);
    speedStrings.add(context.getString(R.string.spkt_speed_2));
    speedValues.add(2.0f);
    speedView.setText(context.getString(R.string.spkt_speed_1));
    speedView.setOnClickListener(v -> switchSpeed());
  }

  private void goTo(Uri link) {
    Intent i = new Intent();
    i.setAction(Intent.ACTION_VIEW);
    i.addCategory(Intent.CATEGORY_BROWSABLE);
    i.setData(link);
    getContext().startActivity(i);
  }

  /**
   * Called to process key events. Returning true from this method prevents the view hierachy from
   * handling the event itself.
   *
   * @param event The key event to be processed.
   * @return True if the key event was processed, false otherwise.
   */
  public boolean dispatchMediaKeyEvent(KeyEvent event) {
    int keyCode = event.getKeyCode();
    // Unhandled keys, or any key with no player, return false so dispatchKeyEvent falls through to
    // the normal view handling.
    if (player == null || !isHandledMediaKey(keyCode)) {
      return false;
    }
    // Fast forward, rewind, next and previous are consumed without any action.
    if (event.getAction() == KeyEvent.ACTION_DOWN
            && keyCode != KeyEvent.KEYCODE_MEDIA_FAST_FORWARD
            && keyCode != KeyEvent.KEYCODE_MEDIA_REWIND
            && event.getRepeatCount() == 0) {
      // Only the first ACTION_DOWN acts; key-up events and auto-repeats of handled keys still
      // return true and are swallowed.
      switch (keyCode) {
        case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
          // If the player reports neither playing nor paused, the key changes nothing but is still
          // consumed.
          if (player.isPlaying()) {
            player.pause();
            // The icon is updated directly instead of waiting for the player's pause event.
            showPlayPause(true);
          } else if (player.isPaused()) {
            player.play();
            showPlayPause(false);
          }
          break;
        case KeyEvent.KEYCODE_MEDIA_PLAY:
          player.play();
          showPlayPause(false);
          break;
        case KeyEvent.KEYCODE_MEDIA_PAUSE:
          player.pause();
          showPlayPause(true);
          break;
        default:
      }
    }
    return true;
  }

  private static boolean isHandledMediaKey(int keyCode) {
    return keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD
            || keyCode == KeyEvent.KEYCODE_MEDIA_REWIND
            || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
            || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY
            || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE
            || keyCode == KeyEvent.KEYCODE_MEDIA_NEXT
            || keyCode == KeyEvent.KEYCODE_MEDIA_PREVIOUS;
  }

  /**
   * Returns the playback controls player, which will update this view.
   *
   * @return The player.
   */
  public Player getPlayer() {
    return player;
  }

  /**
   * Returns the duration shown before hiding.
   *
   * @return The duration in milliseconds. A non-positive value indicates the controller will remain
   * visible indefinitely.
   */
  public int getShowTimeoutMs() {
    return showTimeoutMs;
  }

  /**
   * Adds a {@link VisibilityListener}.
   *
   * @param listener The listener to be notified about visibility changes.
   */
  public void addVisibilityListener(VisibilityListener listener) {
    visibilityListeners.add(listener);
  }

  /**
   * Removes a {@link VisibilityListener}.
   *
   * @param listener The listener to be removed.
   */
  public void removeVisibilityListener(VisibilityListener listener) {
    visibilityListeners.remove(listener);
  }

  /**
   * Does nothing when already hidden, so listeners are not notified twice; it also stops the
   * progress loop and clears the deadline so reattaching will not schedule another hide.
   */
  public void hide() {
    if (isVisible()) {
      setVisibility(GONE);
      for (VisibilityListener visibilityListener : visibilityListeners) {
        visibilityListener.onVisibilityChange(getVisibility());
      }
      removeCallbacks(updateProgressAction);
      removeCallbacks(hideAction);
      hideAtMs = C.TIME_UNSET;
    }
  }

  public boolean isVisible() {
    return getVisibility() == VISIBLE;
  }

  /**
   * Returns early for the same player; otherwise moves the listener from the old player to the new
   * one. Passing null detaches, and updateAll then disables and dims the controls.
   */
  public void setPlayer(Player player) {
    Assertions.checkState(Looper.myLooper() == Looper.getMainLooper());
    if (this.player == player) {
      return;
    }
    if (this.player != null) {
      this.player.removeListener(componentListener);
    }
    this.player = player;
    if (player != null) {
      player.addListener(componentListener);
    }
    updateAll();
  }

  /**
   * Sets the playback controls timeout. The playback controls are automatically hidden after
   * this duration of time has elapsed without user input.
   *
   * @param showTimeoutMs The duration in milliseconds. A non-positive value will cause the controller
   *                      to remain visible indefinitely.
   */
  public void setShowTimeoutMs(int showTimeoutMs) {
    this.showTimeoutMs = showTimeoutMs;
    // A hidden view just stores the value; the next show starts the timer with it.
    if (isVisible()) {
      // Reset the timeout.
      hideAfterTimeout();
    }
  }

  /**
   * Sets a listener to be notified when progress is updated.
   */
  public void setProgressUpdateListener(ProgressUpdateListener listener) {
    this.progressUpdateListener = listener;
  }

  /**
   * Sets the minimum interval between TimeBar position updates.
   * <p>Note that smaller intervals, e.g. 33ms, will result in a smooth movement but will use more
   * CPU resources to update the position.
   *
   * <p>By default, this is set to {@value DEFAULT_TIME_BAR_MIN_UPDATE_INTERVAL_MS} ms.
   *
   * @param minUpdateIntervalMs The minimum interval between position updates in milliseconds.
   */
  public void setTimeBarMinUpdateInterval(int minUpdateIntervalMs) {
    // Do not accept values below 16ms (60fps) or above the maximum update interval.
    timeBarMinUpdateIntervalMs =
            Util.constrainValue(minUpdateIntervalMs, /* min= */ 16, /* max= */ MAX_UPDATE_INTERVAL_MS);
  }

  /**
   * Becoming visible refreshes every control and focuses the button; when already visible, only
   * the auto-hide timer restarts. With the default timeout, hideAfterTimeout only clears hideAtMs.
   */
  public void show() {
    if (!isVisible()) {
      setVisibility(VISIBLE);
      for (VisibilityListener visibilityListener : visibilityListeners) {
        visibilityListener.onVisibilityChange(getVisibility());
      }
      updateAll();
      requestPlayPauseFocus();
    }
    // Call hideAfterTimeout even if already visible to reset the timeout.
    hideAfterTimeout();
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    isAttachedToWindow = true;
    if (hideAtMs != C.TIME_UNSET) {
      // Recomputes the remaining time from the stored deadline, e.g. hideAtMs 10000 at uptime 7500
      // posts the hide after 2500 ms, while a passed deadline hides at once.
      long delayMs = hideAtMs - SystemClock.uptimeMillis();
      if (delayMs <= 0) {
        hide();
      } else {
        postDelayed(hideAction, delayMs);
      }
    } else if (isVisible()) {
      hideAfterTimeout();
    }
    // Restarts the progress loop that onDetachedFromWindow cancelled.
    updateAll();
  }

  @Override
  public void onDetachedFromWindow() {
    // Cancels the posted runnables but keeps hideAtMs, so onAttachedToWindow can resume the same
    // deadline.
    super.onDetachedFromWindow();
    isAttachedToWindow = false;
    removeCallbacks(updateProgressAction);
    removeCallbacks(hideAction);
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    // Media keys are offered to dispatchMediaKeyEvent first; handled ones never reach child views.
    return dispatchMediaKeyEvent(event) || super.dispatchKeyEvent(event);
  }

  @Override
  public final boolean dispatchTouchEvent(MotionEvent ev) {
    int action = ev.getAction();
    // A finger down cancels any pending hide, and lifting it or a cancelled gesture restarts the
    // full timeout.
    if (action == MotionEvent.ACTION_DOWN) {
      removeCallbacks(hideAction);
    } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
      hideAfterTimeout();
    }
    return super.dispatchTouchEvent(ev);
  }


  /**
   * Removes any posted hide first, so repeated calls restart the timer instead of stacking. With
   * timeout 3000 at uptime 5000 the deadline becomes 8000; it is posted only when attached, and
   * onAttachedToWindow otherwise posts the remainder.
   */
  private void hideAfterTimeout() {
    removeCallbacks(hideAction);
    if (showTimeoutMs > 0) {
      hideAtMs = SystemClock.uptimeMillis() + showTimeoutMs;
      if (isAttachedToWindow) {
        postDelayed(hideAction, showTimeoutMs);
      }
    } else {
      hideAtMs = C.TIME_UNSET;
    }
  }

  /**
   * Controls are enabled only when a player exists and isReady; otherwise they are disabled and
   * the view is drawn at one third opacity. updateNavigation runs later and resets the time bar
   * from the duration alone, replacing the readiness value set here.
   */
  private void updateAll() {
    boolean enableControls = player != null && player.isReady();
    playPauseButton.setEnabled(enableControls);
    playPauseButton.setEnabled(enableControls);
    speedView.setEnabled(enableControls);
    timeBar.setEnabled(enableControls);
    copyrightView.setEnabled(enableControls);
    logoView.setEnabled(enableControls);
    setAlpha(enableControls ? 1.0f : 0.33f);
    updatePublisherColors();
    updatePlayPauseButton();
    updateNavigation();
    updateTimeline();
    updateTitle();
    updateSpeedView(getPlaybackSpeed());
  }

  /**
   * Paints the first child, the root of the inflated layout, with the publisher background colour;
   * a null colour leaves the background unchanged.
   */
  private void updatePublisherColors() {
    if (player != null
            && player.getPublisherBgColor() != null
            && getChildCount() > 0) {
      getChildAt(0).setBackgroundColor(player.getPublisherBgColor());
    }
  }

  /**
   * A non-positive rate, including the 0 returned with no player, hides the label. Whole rates
   * drop the decimals: 2.0 gives "2" and 1.25 gives "1.25" before insertion into the format
   * string. switchSpeed later parses this number back out of the label.
   */
  private void updateSpeedView(float newSpeed) {
    if (newSpeed <= 0) {
      speedView.setText("");
      speedView.setVisibility(View.GONE);
      return;
    }
    // The cast truncates, so a zero fractional difference means the rate is whole.
    long integerSpeed = (long) newSpeed;
    String speed = (newSpeed - integerSpeed) == 0 ?
            String.valueOf(integerSpeed) : String.valueOf(newSpeed);
    String text = String.format(getContext().getString(R.string.spkt_speed_fmt), speed);
    speedView.setText(text);
    speedView.setVisibility(View.VISIBLE);
  }


  /**
   * Enables the time bar only when the player reports a positive duration, regardless of
   * readiness.
   */
  private void updateNavigation() {
    timeBar.setEnabled(player != null && player.getDuration() > 0);
  }

  private void updateTimeline() {
    updateProgress();
  }

  /**
   * Shows the play icon unless the player is playing, which also keeps isPlayVisible in step.
   */
  private void updatePlayPauseButton() {
    showPlayPause(!shouldShowPause());
  }

  /**
   * Ends with the now-playing string while the player is playing and the listen-article string
   * otherwise; the first setText is always replaced.
   */
  private void updateTitle() {
    if (titleView != null) {
      titleView.setText(getContext().getString(R.string.spkt_listen_article));
      if (player != null && player.isPlaying()) {
        titleView.setText(getContext().getString(R.string.spkt_now_playing));
      } else {
        titleView.setText(getContext().getString(R.string.spkt_listen_article));
      }
    }
  }

  private void requestPlayPauseFocus() {
    playPauseButton.requestFocus();
  }

  /**
   * The central refresh loop: it reads the position, updates the label unless scrubbing, updates
   * the time bar, cancels any pending run and decides when to run again.
   */
  private void updateProgress() {
    long position = getPlaybackPosition();

    // Update progress label
    if (!scrubbing) {
      updateProgressView(position);
    }

    // Update timelineview
    long bufferedPosition = updateTimeBar(position);

    // Remove scheduled updates.
    removeCallbacks(updateProgressAction);

    // Schedule an update if necessary.
    if (player != null && player.isPlaying()) {
      // Falls back to the maximum interval when there is no time bar.
      long mediaTimeDelayMs = timeBar != null ? timeBar.getPreferredUpdateDelay() : MAX_UPDATE_INTERVAL_MS;

      // Limit delay to the start of the next full second to ensure position display is smooth.
      long mediaTimeUntilNextFullSecondMs = 1000 - (position % 1000);
      // At position 12300 there are 700 ms until the next second; with a preferred delay of 500,
      // 500 is used. At 12900 only 100 ms remain.
      mediaTimeDelayMs = Math.min(mediaTimeDelayMs, mediaTimeUntilNextFullSecondMs);

      // Calculate the delay until the next update in real time, taking playbackSpeed into account.
      float playbackSpeed = player.getPlaybackRate();
      // Converts media time to wall time: 700 media ms at rate 2 is 350 ms, and at 0.5 it is 1400,
      // which the clamp below cuts to 1000. A non-positive rate falls back to the maximum.
      long delayMs = (playbackSpeed > 0) ? (long) (mediaTimeDelayMs / playbackSpeed) : MAX_UPDATE_INTERVAL_MS;

      // Constrain the delay to avoid too frequent / infrequent updates.
      delayMs =
              Util.constrainValue(delayMs, timeBarMinUpdateIntervalMs, MAX_UPDATE_INTERVAL_MS);
      // Uses the clamped delay, which is at least 200 ms by default.
      postDelayed(updateProgressAction, delayMs);
    } else if (player != null && !player.isEnded()) {
      // Paused or loading playback is polled once a second so position and buffer keep updating;
      // once playback has ended the loop stops until a player event calls updateProgress again.
      postDelayed(updateProgressAction, MAX_UPDATE_INTERVAL_MS);
    }

    if (progressUpdateListener != null) {
      progressUpdateListener.onProgressUpdate(position, bufferedPosition);
    }
  }

  /**
   * Clamps the position to the duration, so the label never runs past the end; 65400 of 3725000
   * shows "1:05 / 1:02:05". It is fed scrub positions as well as playback positions.
   */
  private void updateProgressView(long position) {
    long duration = getPlaybackDuration();
    position = Math.min(position, duration);
    // Both calls share formatBuilder; getStringForTime clears it first and returns a copied
    // String, so the two results do not mix.
    String durationString = getStringForTime(formatBuilder, formatter, duration);
    String positionString = getStringForTime(formatBuilder, formatter, position);
    progressView.setText(positionString + " / " + durationString);
  }

  /**
   * Only the position is clamped to the duration; the buffered value is passed through unchanged
   * and returned for the progress listener.
   */
  private long updateTimeBar(long playbackPosition) {
    long bufferedPosition = getPlaybackBufferedPosition();
    long duration = getPlaybackDuration();
    timeBar.setDuration(duration);
    timeBar.setPosition(Math.min(playbackPosition, duration));
    timeBar.setBufferedPosition(bufferedPosition);
    return bufferedPosition;
  }

  /**
   * A rejected seek triggers a refresh that moves the time bar back to the real position; an
   * accepted one shows up on the next scheduled or event-driven update.
   */
  private void seekToTimeBarPosition(long positionMs) {
    if (player != null && !player.seekTo(positionMs)) {
      // The seek will not take effect, so refresh the progress display.
      updateProgress();
    }
  }

  private float getPlaybackSpeed() {
    return player != null ? player.getPlaybackRate() : 0;
  }

  private long getPlaybackPosition() {
    // Seconds become whole milliseconds by flooring, e.g. 12.3456 s gives 12345 ms; no player
    // gives 0.
    return player != null ? (long) Math.floor(player.getCurrentTime() * 1000) : 0;
  }

  private long getPlaybackDuration() {
    return player != null ? (long) Math.floor(player.getDuration() * 1000) : 0;
  }

  private long getPlaybackBufferedPosition() {
    return player != null ? (long) Math.floor(player.getBufferedTime() * 1000) : 0;
  }

  private boolean shouldShowPause() {
    return player != null && player.isPlaying();
  }

  /**
   * Keeps isPlayVisible and the icon changing together, since onClick reads the flag to decide
   * what a tap does.
   */
  private void showPlayPause(boolean isPlay) {
    isPlayVisible = isPlay;
    playPauseButton.setImageResource(isPlay
            ? R.drawable.ic_spkt_play : R.drawable.ic_spkt_pause);
  }

  /**
   * Cycles the rate by parsing the current label rather than asking the player. It picks the first
   * value strictly greater than the parsed one: 1.25 moves to 1.5, 1.1 moves to 1.25, and 2 finds
   * nothing and wraps to 0.5.
   */
  private void switchSpeed() {
    if (player == null) {
      speedView.setText("");
      speedView.setVisibility(View.GONE);
      return;
    }
    CharSequence playrateText = speedView.getText();
    // An empty label, left by updateSpeedView for a non-positive rate, makes a tap do nothing.
    if (playrateText == null || TextUtils.isEmpty(playrateText)) {
      return;
    }
    // find takes the first run of digits and dots in the label, so any digits that come before the
    // rate in the format string would be read as the rate.
    final String pattern = "([0-9]*[.]*[0-9]+)";
    final Pattern floatPattern = Pattern.compile(pattern);
    final Matcher matcher = floatPattern.matcher(playrateText);
    if (matcher.find()) {
      try {
        float currentValue = Float.parseFloat(matcher.group());
        Integer newValuesIndex = null;
        for (int i = 0; i < speedValues.size(); i++) {
          if (speedValues.get(i) > currentValue) {
            newValuesIndex = i;
            break;
          }
        }
        // Wrap around to the slowest speed after the fastest one.
        if (newValuesIndex == null) {
          newValuesIndex = 0;
        }
        speedView.setText(speedStrings.get(newValuesIndex));
        speedView.setVisibility(View.VISIBLE);
        // The label is set here directly; an onPlaybackRate callback from the player rewrites it
        // through updateSpeedView.
        player.setPlaybackRate(speedValues.get(newValuesIndex));
      } catch (Exception ex) {
      }
    }
  }

  /**
   * Truncates to whole seconds and shows hours only from one hour up: 3725000 gives "1:02:05" and
   * 59999 gives "0:59".
   */
  private static String getStringForTime(StringBuilder builder, Formatter formatter, long timeMs) {
    long totalSeconds = timeMs / 1000;
    long seconds = totalSeconds % 60;
    long minutes = (totalSeconds / 60) % 60;
    long hours = totalSeconds / 3600;
    // Formatter appends to the builder, so it must be cleared before each format.
    builder.setLength(0);
    return hours > 0
            ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
            : formatter.format("%d:%02d", minutes, seconds).toString();
  }

  /**
   * One object serves as player event listener, time bar scrub listener and button click listener.
   * It does not override onTimeUpdate, so position updates come from the polling loop.
   */
  private final class ComponentListener implements Player.EventListener,
          TimelineView.OnScrubListener, View.OnClickListener {

    @Override
    public void onPlay(float position, float duration) {
      // updateTimeline runs updateProgress, which restarts or stops the refresh loop to match the
      // new player state.
      updatePlayPauseButton();
      updateNavigation();
      updateTimeline();
      updateTitle();
    }

    @Override
    public void onPause(float position, float duration) {
      updatePlayPauseButton();
      updateNavigation();
      updateTimeline();
      updateTitle();
    }

    @Override
    public void onEnded() {
      updatePlayPauseButton();
      updateNavigation();
      updateTimeline();
      updateTitle();
    }

    @Override
    public void onPrepare() {
      // Unlike the other events, also applies the publisher background colour.
      updatePublisherColors();
      updatePlayPauseButton();
      updateNavigation();
      updateTimeline();
      updateTitle();
    }

    @Override
    public void onPlaybackRate(float playbackRate) {
      // Keeps the label in step with rate changes, whether they come from switchSpeed or from
      // elsewhere.
      updateSpeedView(playbackRate);
    }

    @Override
    public void onScrubStart(TimelineView view, long position) {
      // Setting the flag first stops the refresh loop from overwriting the scrub position shown in
      // the label.
      scrubbing = true;
      updateProgressView(position);
    }

    @Override
    public void onScrubMove(TimelineView view, long position) {
      updateProgressView(position);
    }

    @Override
    public void onScrubStop(TimelineView view, long position, boolean canceled) {
      // A cancelled scrub does not seek; the next progress pass restores the real position in the
      // label.
      scrubbing = false;
      if (!canceled) {
        seekToTimeBarPosition(position);
      }
    }

    @Override
    public void onClick(View view) {
      // Only the play/pause button is registered for clicks, and a tap with no player does
      // nothing.
      if (player != null) {
        if (playPauseButton == view) {
          if (isPlayVisible) {
            player.play();
            showPlayPause(false);
          } else {
            player.pause();
            showPlayPause(true);
          }
        }
      }
    }
  }
}
