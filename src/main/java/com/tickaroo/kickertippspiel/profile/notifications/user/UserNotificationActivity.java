/*
 * Hosts the notification list fragment in a toolbar activity. getStartIntent packs a tip-group id
 * and title into the intent extras, and readExtras restores them with -1 and an empty string as
 * fallbacks. onCreate shows the title in the toolbar, and getFragmentToDisplay hands the id to the
 * fragment through its builder. The activity's own loadData, setData and createPresenter hooks do
 * nothing, so all loading happens in the fragment.
 */
package com.tickaroo.kickertippspiel.profile.notifications.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbarWithFragment;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;

public class UserNotificationActivity extends KikBaseActivityToolbarWithFragment<KikBaseHttpPresenter, Object> {

    private static final String KEY_EXTRA_TIPGROUP_ID = "tipGroupId";
    private static final String KEY_EXTRA_TIPGROUP_TITLE = "tipGroupTitle";

    /**
     * -1 means no tip group, and the fragment then loads the user's own notifications instead of a
     * group's.
     */
    private long tipGroupId = -1;
    private String tipGroupTitle = "";

    public static Intent getStartIntent(Context context, long tipGroupId, String tipGroupTitle) {
	Intent intent = new Intent(context, UserNotificationActivity.class);
	intent.putExtra(KEY_EXTRA_TIPGROUP_ID, tipGroupId);
	intent.putExtra(KEY_EXTRA_TIPGROUP_TITLE, tipGroupTitle);
	return intent;
    }

    @Override
    protected void readExtras(Bundle extras) {
	super.readExtras(extras);
	tipGroupId = extras.getLong(KEY_EXTRA_TIPGROUP_ID, -1);
	tipGroupTitle = extras.getString(KEY_EXTRA_TIPGROUP_TITLE, "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setToolbarTitle(tipGroupTitle);
    }

    @Override
    protected Fragment getFragmentToDisplay() {
	// The id is always written into the fragment arguments, even when it is -1. injectArguments
	// therefore finds the key, and with -1 the fragment takes the user path.
	return new UserNotificationFragmentBuilder().tipGroupId(tipGroupId).build();
    }

    @Override
    public void loadData(boolean fromPullToRefresh) {
	// Default nicht wichtig

    }

    @Override
    public void setData(Object data) {
	// Default nicht wichtig

    }

    @Override
    public KikBaseHttpPresenter createPresenter() {
	// Default nicht wichtig
	return null;
    }

    @Override
    public String getIvwTrackingTag() {
	return "69210,profil_tippnews";
    }
}
