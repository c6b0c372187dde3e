package com.tickaroo.kickerlib.tracking;

import android.content.Context;

import com.hannesdorfmann.debugoverlay.DebugOverlay;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.model.KikBaseSharedPrefs;
import com.tickaroo.kickerlib.utils.KikStringUtils;

import de.infonline.lib.IOLEventType;
import de.infonline.lib.IOLSession;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Static wrapper around IOLSession. init must run first: every method reads the static state it
 * sets, and the debug overlay uses the stored context.
 */
public class KikTracking {

    /**
     * Formats only the time of day for overlay lines, e.g. 14:05:09.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss", Locale.GERMANY);
    private static boolean trackingEnabled;
    private static Context context;
    private static KikBaseSharedPrefs sharedPrefs;

    /**
     * Initializes the tracking
     *
     * @param context A context which exists longer than the complete app
     */
    public static void init(Context context) {
        // If the config flag is false, sharedPrefs stays null, so isTrackingEnabled returns false
        // until init runs again with the flag set.
        trackingEnabled = context.getResources().getBoolean(R.bool.tracking_enabled);
        // Keeps the application context so the static field does not hold the caller's activity.
        KikTracking.context = context.getApplicationContext();
        if (trackingEnabled) {
            // The session is only initialised here, and every IOLSession call below is gated by
            // isTrackingEnabled. That check needs sharedPrefs, which is set only after this line,
            // so no call reaches an uninitialised session.
            IOLSession.initIOLSession(context, context.getResources().getString(R.string.tracking_iol_identifier), context.getResources().getBoolean(R.bool.tracking_debug));
            sharedPrefs = KikBaseSharedPrefs.getInstance(context);
        }
    }

    /**
     * Returns true if tracking is enabled in the config value and the private sharedPreference of not setting contains tracking
     *
     * @return true tracking is enabled else false
     */
    public static boolean isTrackingEnabled() {
        // The null check covers init not called or tracking disabled by config. The privacy
        // preference is read on every call, so a change takes effect at once.
        return trackingEnabled && sharedPrefs != null && sharedPrefs.isPrivacyTracking();
    }

    /**
     * Tracks the fact of the final appearance of a page view
     *
     * @param ivwCode the code of the current page to log
     * @param source  source or null if no source
     */
    public static void viewAppeared(String ivwCode, Object source) {
        // Null or empty codes are never sent, but the overlay still logs them as "No Tag" so
        // screens without a tag can be spotted.
        if (isTrackingEnabled() && KikStringUtils.isNotEmpty(ivwCode)) {
            IOLSession.logEvent(IOLEventType.ViewAppeared, ivwCode, null);
        }
        logDebugOverlay("appeared - " + (KikStringUtils.isEmpty(ivwCode) ? "No Tag" : ivwCode), source);
    }


    /**
     * Updates the user's time spending in the app. This <strong>must</strong> be called at beginning of each <code>onStart</code> method of <strong>EVERY</strong> Activity that is part of the app.
     */
    public static void activityStart() {
        if (isTrackingEnabled()) {
            IOLSession.onActivityStart();
        }
    }

    /**
     * Updates the user's time spending in the app. This <strong>must</strong> be called at the end of each <code>onStop</code> method of <strong>EVERY</strong> Activity that is part of the app.
     */
    public static void activityStop() {
        if (isTrackingEnabled()) {
            IOLSession.onActivityStop();
        }
    }

    /**
     * Tracks the fact of the refresh of a page view
     *
     * @param ivwCode the code of the current page to log
     * @param source  source or null if no source
     */
    public static void viewRefreshed(String ivwCode, Object source) {
        if (isTrackingEnabled() && KikStringUtils.isNotEmpty(ivwCode)) {
            IOLSession.logEvent(IOLEventType.ViewRefreshed, ivwCode, null);
        }
        logDebugOverlay("refreshed - " + (KikStringUtils.isEmpty(ivwCode) ? "No Tag" : ivwCode), source);
    }

    //region Video

    /**
     * Starts the IVW of a video
     */
    public static void videoPlay() {
        if (isTrackingEnabled()) {
            IOLSession.logEvent(IOLEventType.VideoPlay, "40001,ki_tv_play", null);
        }
        logDebugOverlay("Video play - 40001,ki_tv_play", null);
    }

    /**
     * Stops the IVW of a video
     */
    public static void videoStop() {
        if (isTrackingEnabled()) {
            IOLSession.logEvent(IOLEventType.VideoStop, "40001,ki_tv_play", null);
        }
        logDebugOverlay("Video stop - 40001,ki_tv_play", null);
    }

    //endregion

    //region Podcast

    /**
     * Starts the IVW of a podcast
     */
    public static void podcastPlay() {
        if (isTrackingEnabled()) {
            // Podcasts reuse the video play and stop event types; only the code string differs
            // from videoPlay.
            IOLSession.logEvent(IOLEventType.VideoPlay, "77500,ki_podcast", null);
        }
        logDebugOverlay("Podcast " + IOLEventType.VideoPlay.getState() + " - 77500,ki_podcast", null);
    }

    /**
     * Stops the IVW of a podcast
     */
    public static void podcastStop() {
        if (isTrackingEnabled()) {
            IOLSession.logEvent(IOLEventType.VideoStop, "77500,ki_podcast", null);
        }
        logDebugOverlay("Podcast " + IOLEventType.VideoStop.getState() + " - 77500,ki_podcast", null);
    }

    //endregion

    /**
     * Log to a Debug Overlay
     *
     * @param ivwCode to IVW code which was triggered
     * @param source  source or null if no source
     */
    private static void logDebugOverlay(String ivwCode, Object source) {
        // Overlay logging depends only on the developer preference, not on config or privacy
        // consent, so it also shows events that were not sent.
        if (KikBaseSharedPrefs.getInstance(context).isDeveloperIVWTrackingDebug()) {
            // With a null source the line reads e.g. "14:05:09 IVW:  - Video play -
            // 40001,ki_tv_play", with an empty name between the dashes.
            String sourceName = source != null ? source.getClass().getSimpleName() : "";
            DebugOverlay.with(context).log(dateFormat.format(new Date()) + " IVW: " + sourceName + " - " + ivwCode);

        }
    }
}
