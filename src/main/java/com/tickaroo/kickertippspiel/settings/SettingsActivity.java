/*
 * Settings screen for the tipping app. It shows SettingsFragment and restarts the app by
 * scheduling HomeActivity and then ending the process. It also keeps the push reminder
 * subscription in step with its boolean setting. The injected user manager decides whether any
 * subscription work happens at all.
 */
package com.tickaroo.kickertippspiel.settings;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.settings.KikBooleanSettingsItem;
import com.tickaroo.kickerlib.settings.KikSettingsActivity;
import com.tickaroo.kickerlib.settings.KikSettingsItem;
import com.tickaroo.kickertippspiel.home.HomeActivity;
import com.tickaroo.pusharoo3.Pusharoo;
import com.tickaroo.pusharoo3.data.Subscription;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SettingsActivity extends KikSettingsActivity {

	@Inject KikIUserManager userManager;
	@Inject Pusharoo pusharoo;

	@Override protected Fragment getFragmentToDisplay() {
		return new SettingsFragment();
	}

	@Override public String getIvwTrackingTag() {
		return "69610,sonstiges_einstellungen";
	}

	/**
	 * Schedules HomeActivity 50 ms ahead through AlarmManager and then ends the process with exit
	 * code 2, so the activity opens in a fresh process. The alarm must be set before the exit, or
	 * nothing reopens the app.
	 */
	@Override protected void restart() {
		Intent intent = new Intent(this, HomeActivity.class);
		PendingIntent mPendingIntent = PendingIntent.getActivity(getBaseContext(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 50, mPendingIntent);
		System.exit(2);
	}

	@Override protected void updatePushSubscriptions(ArrayList<KikSettingsItem> pushSettingItems) {
		// Does nothing for signed-out users or when the participant id reads "0", since the
		// channel name is built from that id.
		if (!userManager.isLoggedIn() || userManager.getParticipantIdOrZero().equals("0")) {
			return;
		}
		for (KikSettingsItem pushSettingItem : pushSettingItems) {
			if (pushSettingItem instanceof KikBooleanSettingsItem) {
				if (pushSettingItem.getSharedPrefKey().equals("kik_push_tipp_reminder")) {
					try {
						// Clears all subscriptions first, so a disabled reminder ends with none.
						// When it is enabled, one channel made of "t.p." plus the participant id
						// is added; id 42 gives "t.p.42".
						pusharoo.resetSubscriptions().subscribe();
						if (((KikBooleanSettingsItem) pushSettingItem).isEnabled()) {
							List<Subscription> availableChannelsList = new ArrayList<>(1);
							availableChannelsList.add(Subscription.subscribe("t.p." + userManager.getParticipantIdOrZero()));
							pusharoo.updateSubscriptions(availableChannelsList).subscribe();
						}
					} catch (Exception e) {
						// An exception thrown while starting these calls is logged, and the loop
						// goes on with the next item.
						Log.e(this.getClass().getSimpleName(), e.getLocalizedMessage(), e);
					}
				}
			}
		}
	}

}
