package com.tickaroo.kickertippspiel.settings;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.google.firebase.messaging.RemoteMessage;
import com.tickaroo.kickerlib.utils.theme.KikThemeHelper;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.home.HomeActivity;
import com.tickaroo.pusharoo3.fcm.PusharooFirebaseMessagingService;

import java.util.HashMap;
import java.util.Map;

/**
 * Processes and creates the push messages for the App.
 */
public class PushMessageProcessor extends PusharooFirebaseMessagingService {

	/**
	 * Every notification is built on this channel id, and the channel itself is created only on
	 * API 26 and up.
	 */
	private final static String CHANNEL_ID = "default_channel_tipp";
	/**
	 * Minimum gap in milliseconds since the previous push before sound and vibration are
	 * requested.
	 */
	private final static int SOUND_VIBRATE_PAUSE = 1000;
	/**
	 * LED on and off durations in milliseconds.
	 */
	private final static int LIGHT_ON = 1800;
	private final static int LIGHT_OFF = 3500;
	/**
	 * Static, so the previous push time is kept across messages for the life of the process.
	 */
	private static final Map<String, Long> lastSoundMap = new HashMap();

	/**
	 * The parent handles the message first. A notification is then always built from the
	 * "headline" and "message" entries, which are null when absent.
	 */
	@Override public void onMessageReceived(final RemoteMessage message) {
		super.onMessageReceived(message);

		Map<String, String> pusharooData = message.getData();
		String backendParams = pusharooData.get("message");
		String title = pusharooData.get("headline");

		buildNotification(getApplicationContext(), title, backendParams);
	}

	/**
	 * Method to build the notification.
	 */
	private void buildNotification(Context context, String title, String backendParams) {

		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// SINGLE_TOP reuses HomeActivity when it is already on top instead of starting a second
		// instance.
		Intent resultIntent = new Intent(context, HomeActivity.class);
		resultIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

		// The stack builder object will contain an artificial back stack for the
		// started Activity.
		// This ensures that navigating backward from the Activity leads out of
		// your application to the Home screen.
		TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

		stackBuilder.addNextIntent(resultIntent);
		// CANCEL_CURRENT discards any earlier pending intent with request code 0 before this one
		// is created.
		PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_CANCEL_CURRENT);

		Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);

		// The ticker joins title and text with a space, e.g. "Title Body". A missing part shows as
		// "null".
		NotificationCompat.Builder nb = getNotificationBuilder(context).setAutoCancel(true)
				// remove Notification after click it
				.setTicker(title + " " + backendParams)
				// text that appears briefly in the status
				// bar amongst your notification
				// set the small icon in notification bar
				.setSmallIcon(R.drawable.ic_stat_notify_logo)
				// set color that blink lights
				.setLights(KikThemeHelper.getBackgroundColorResId(context), LIGHT_ON, // on
						LIGHT_OFF) // off
				.setLargeIcon(icon).setVisibility(Notification.VISIBILITY_PUBLIC);

		// The big text style shows the full message when the notification is expanded.
		nb.setContentText(backendParams).setContentTitle(title);
		// setup big text style to allow more text than default
		NotificationCompat.BigTextStyle bts = new NotificationCompat.BigTextStyle();
		bts.bigText(backendParams);
		nb.setStyle(bts);

		// The time is stored under a fixed key whether or not sound was requested.
		long now = System.currentTimeMillis();
		Long last = lastSoundMap.get("1");
		if (last == null || now - last > SOUND_VIBRATE_PAUSE) {
			nb.setDefaults(Notification.DEFAULT_VIBRATE + Notification.DEFAULT_SOUND);
		}
		lastSoundMap.put("1", now);

		nb.setContentIntent(resultPendingIntent);
		// The fixed id 1 makes each push replace the previous notification instead of adding
		// another.
		nm.notify(1, nb.build());
	}

	/**
	 * Creates a notification builder and if necessary a notification channel.
	 */
	private NotificationCompat.Builder getNotificationBuilder(final Context context) {
		// Channels exist only from API 26. Creating one again with the same id on every push is
		// allowed and keeps the user's channel settings.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			CharSequence name = "Allgemein";
			NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
			notificationChannel.setDescription("Allgemeiner Push-Notification Channel");
			notificationChannel.enableLights(true);
			notificationChannel.setLightColor(Color.RED);
			notificationChannel.enableVibration(true);
			NotificationManager notificationManager = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);
			notificationManager.createNotificationChannel(notificationChannel);
		}
		return new NotificationCompat.Builder(context, CHANNEL_ID);
	}
}
