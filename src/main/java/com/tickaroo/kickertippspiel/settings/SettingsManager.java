/*
 * Builds the setting items the settings screen shows, and reads and writes their values through
 * the shared base preferences. One instance per process is created lazily from the application
 * context. Its user manager is injected from the application's object graph inside the
 * constructor. Login state then decides whether the push reminder section appears. Most getters
 * read through KikBaseSharedPrefs, while swipe-back and setBoolean use the SharedPreferences
 * fetched once at construction.
 */
package com.tickaroo.kickertippspiel.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.model.KikBaseSharedPrefs;
import com.tickaroo.kickerlib.settings.KikBooleanSettingsItem;
import com.tickaroo.kickerlib.settings.KikButtonSettingsItem;
import com.tickaroo.kickerlib.settings.KikCategorySettingsItem;
import com.tickaroo.kickerlib.settings.KikRadioButtonSettingsItem;
import com.tickaroo.kickerlib.settings.KikRadioGroupItem;
import com.tickaroo.kickerlib.settings.KikSettingsItem;
import com.tickaroo.kickerlib.settings.KikSettingsManager;
import com.tickaroo.kickerlib.settings.KikSettingsSnapshot;
import com.tickaroo.kickerlib.settings.KikTextSettingsItem;
import com.tickaroo.kickertippspiel.BuildConfig;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.TippApplication;
import com.tickaroo.kickertippspiel.utils.AppUtils;
import com.tickaroo.tiklib.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Manager to handle the settings of the app.
 */
public class SettingsManager implements KikSettingsManager {

	/**
	 * Held for the rest of the process once getInstance first creates it.
	 */
	private static SettingsManager INSTANCE;
	/**
	 * Fetched once in the constructor; all getBoolean overloads and setBoolean default to it.
	 */
	private final SharedPreferences baseSharedPrefs;
	private final Context context;
	/**
	 * Filled during the constructor, so it is already set when getInstance returns the object.
	 */
	@Inject KikIUserManager userManager;

	/**
	 * The application context must be a TippApplication, or the cast below throws and no instance
	 * is created.
	 */
	private SettingsManager(final Context context) {
		this.baseSharedPrefs = KikBaseSharedPrefs.getInstance(context).getSharedPreferences();
		this.context = context.getApplicationContext();
		((TippApplication) this.context).getObjectGraph().inject(this);
	}

	/**
	 * Method to provide a single instance
	 */
	public static SettingsManager getInstance(final Context context) {
		// Only the first caller's context is used; later calls return the same object whatever
		// context they pass.
		if (INSTANCE == null) {
			INSTANCE = new SettingsManager(context.getApplicationContext());
		}
		return INSTANCE;
	}

	@Override public KikSettingsSnapshot getCategorizedSnapshots() {
		KikSettingsSnapshot snapshot = new KikSettingsSnapshot(this, 12);

		// Signed-in users see a push header and its items before the developer section, while
		// signed-out users get only the developer section.
		if (userManager.isLoggedIn()) {
			snapshot.add(new KikCategorySettingsItem(R.string.settings_push_header_title));
			snapshot.addAll(getPushSettingItems());
		}

		snapshot.add(new KikCategorySettingsItem(R.string.settings_developer_header_title));
		snapshot.addAll(getDeveloperSettings());

		return snapshot;
	}

	/**
	 * Returns the list of the general and developer setting items.
	 */
	public List<KikSettingsItem> getDeveloperSettings() {
		// Always holds swipe-back and the cookie button. Internal builds add the server choice and
		// the tracking and banner toggles, with the ad toggle only when SHOW_AD_TOGGLE is also
		// set.
		List<KikSettingsItem> items = new ArrayList<>(2);

		items.add(new KikBooleanSettingsItem(R.string.settings_ui_swipeback, "kik_ui_swipeback", isUiSwipeBack()));
		items.add(new KikButtonSettingsItem(8, "Cookies und Tracking anpassen", true));

		if (BuildConfig.INTERNAL_DEVELOPMENT) {
			items.add(new KikRadioButtonSettingsItem(R.string.settings_developer_server, "kik_use_server_system", getServerSettings(),
					new KikRadioGroupItem("S", "Stage"),
					new KikRadioGroupItem("D", "Dev"),
					new KikRadioGroupItem("L", "Live")));

			items.add(new KikBooleanSettingsItem(R.string.settings_developer_tracking_ivw_debugging, "kik_tracking_debug",
					isDeveloperIVWTrackingDebug()));

			if (BuildConfig.SHOW_AD_TOGGLE) {
				items.add(new KikBooleanSettingsItem(R.string.settings_developer_banner_on_off, "kik_show_ad_banner", isDeveloperShowAdBanner()));
			}

			items.add(new KikBooleanSettingsItem(R.string.settings_developer_banner_info_text, "kik_show_banner_info_text", isDeveloperBannerInfoText()));
			items.add(new KikBooleanSettingsItem(R.string.settings_developer_banner_always_show, "kik_always_show_banner", isDeveloperBannerAlwaysShow()));
		}

		int appVersionCode = AppUtils.getApplicationVersionCode(context);
		String appVersionName = AppUtils.getApplicationVersionName(context);

		// A version row appears only when a version name exists, and the code is appended only
		// when it is positive. Name 3.1 with code 42 shows "3.1 (42)", and with code 0 shows just
		// "3.1".
		if (!StringUtils.isEmpty(appVersionName)) {
			StringBuilder sb = new StringBuilder();
			sb.append(appVersionName);
			if (appVersionCode > 0) {
				sb.append(" (").append(appVersionCode).append(")");
			}

			items.add(new KikTextSettingsItem(2, context.getString(R.string.settings_develorer_version), sb.toString(), false));
		}
		return items;
	}

	@Override public void setBoolean(String key, boolean value) {
		setBoolean(key, value, null);
	}

	/**
	 * With no editor given, a new one is created and applied at once. A caller's own editor is
	 * only filled, so that caller must commit or apply it to save the value.
	 */
	@Override public void setBoolean(String key, boolean value, SharedPreferences.Editor editor) {
		boolean directCommit = editor == null;
		if (editor == null) {
			editor = baseSharedPrefs.edit();
		}
		editor.putBoolean(key, value);
		if (directCommit) {
			editor.apply();
		}
	}

	/**
	 * The key is ignored, because every setting lives in the same preferences.
	 */
	@Override public SharedPreferences.Editor getEditorForPrefKey(String key) {
		return baseSharedPrefs.edit();
	}

	/**
	 * Returns null rather than an empty list, so callers must check for null.
	 */
	@Override
	public List<KikSettingsItem> getPushAktuellesSettingItems() {
		return null;
	}

	@Override
	public List<KikSettingsItem> getPushSettingItems() {
		// Signed-out users get null, not an empty list; getCategorizedSnapshots makes its own
		// login check before calling this.
		if (!userManager.isLoggedIn()) {
			return null;
		}
		List<KikSettingsItem> items = new ArrayList<>(1);
		items.add(new KikBooleanSettingsItem(R.string.push_tipp_reminder, "kik_push_tipp_reminder", isPushTippReminder()));
		return items;
	}

	public boolean isPushTippReminder() {
		return KikBaseSharedPrefs.getInstance(context).getPushTippReminder();
	}

	public boolean isDeveloperStaging() {
		return KikBaseSharedPrefs.getInstance(context).isDeveloperStaging();
	}

	public String getServerSettings() {
		return KikBaseSharedPrefs.getInstance(context).getServerSettings();
	}

	public boolean isDeveloperIVWTrackingDebug() {
		return KikBaseSharedPrefs.getInstance(context).isDeveloperIVWTrackingDebug();
	}

	public boolean isUiSwipeBack() {
		// Defaults to true when the key has never been written.
		return getBoolean("kik_ui_swipeback", true);
	}

	public boolean isTrackingEnabled() {
		return KikBaseSharedPrefs.getInstance(context).isPrivacyTracking();
	}

	public boolean isDeveloperShowAdBanner() {
		return KikBaseSharedPrefs.getInstance(context).isDeveloperShowAdBanner();
	}

	public boolean isDeveloperBannerInfoText() {
		return KikBaseSharedPrefs.getInstance(context).isDeveloperShowBannerInfoText();
	}

	public boolean isDeveloperBannerAlwaysShow() {
		return KikBaseSharedPrefs.getInstance(context).isDeveloperAlwaysShowBanner();
	}

	public boolean showBanner() {
		// True only when the developer ad toggle and the advertisement_enabled resource are both
		// on.
		return isDeveloperShowAdBanner() && context.getResources().getBoolean(R.bool.advertisement_enabled);
	}

	/**
	 * These overloads all reach the three-argument form, and a missing key reads as false unless a
	 * default is given.
	 */
	boolean getBoolean(String key) {
		return getBoolean(key, baseSharedPrefs);
	}

	boolean getBoolean(String key, final boolean defValue) {
		return getBoolean(key, baseSharedPrefs, defValue);
	}

	boolean getBoolean(String key, SharedPreferences sharedPrefsInstance, final boolean defValue) {
		return sharedPrefsInstance.getBoolean(key, defValue);
	}

	boolean getBoolean(String key, SharedPreferences sharedPrefsInstance) {
		return getBoolean(key, sharedPrefsInstance, false);
	}

	@Override
	public void enableGoalPushes(final Context context, final int matchday) {
		// nothing to do in this app
	}

	@Override
	public boolean isAnyMatchPushChannelEnabled(final int kmk_null) {
		return false;
	}
}
