/*
 * Hosts a single-video fragment for the video id passed in the intent extras and does no loading
 * itself: its presenter is null and its data hooks are empty. On each resume it clears saved
 * notifications tied to that video and cancels one shown notification.
 */
package com.tickaroo.kickerlib.videocenter.single;

import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import com.tickaroo.kickerlib.core.activity.KikBaseActivityFragment;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.tiklib.notifications.NotificationSaver;
import com.tickaroo.tiklib.string.StringUtils;

/**
 * KikBaseActivity that loads and displays a single video
 * 
 * 
 */
public class KikSingleVideoActivity extends KikBaseActivityFragment<KikBaseHttpPresenter, Object> {

	private String videoId;

	public final static String KEY_EXTRA_VIDEO_ID = "singlevideo_activity_video_id";
	public final static String KEY_EXTRA_VIDEO_TOPIC = "singlevideo_activity_video_topic";

	@Override
	public KikBaseHttpPresenter createPresenter() {
		return null;
	}

	@Override
	public void loadData(boolean pullToRefresh) {
	}

	@Override
	public void setData(Object data) {
	}

	@Override
	protected Fragment getFragmentToDisplay() {
		// Uses the videoId captured by readExtras; if the extra was absent the builder stores a
		// null id, which still passes the fragment's argument check.
		return new KikSingleVideoFragmentBuilder(videoId).build();
	}

	@Override
	public void readExtras(Bundle extras) {
		super.readExtras(extras);
		videoId  = extras.getString(KEY_EXTRA_VIDEO_ID);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Skipped when no id was passed, so no notification is touched.
		if (StringUtils.isNotEmpty(videoId)) {
			// Clear the saved notifications for this video and cancel the shown one
			int count = NotificationSaver.instance(this).clearNotifications(videoId, 40);

			NotificationManagerCompat nManager = NotificationManagerCompat.from(this);
			// The value returned by clearNotifications is used as the notification id to cancel.
			nManager.cancel(count);
		}
	}
}
