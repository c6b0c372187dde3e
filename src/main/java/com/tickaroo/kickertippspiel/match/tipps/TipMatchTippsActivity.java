/*
 * Hosts the match-tips fragment in a toolbar screen. getStartIntent packs the launch values into
 * extras, readExtras reads them back into fields, getFragmentToDisplay hands them to a new
 * TipMatchTippsFragment, and onPresenterCreated puts the title in the toolbar. When the
 * em_mode_enabled extra is true, readExtras switches the theme and onCreate recolours the status
 * bar and toolbar.
 */
package com.tickaroo.kickertippspiel.match.tipps;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbarWithFragment;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

public class TipMatchTippsActivity extends KikBaseActivityToolbarWithFragment<KikBaseHttpPresenter<TikMvpView<Object>, Object>, Object> {

    /**
     * Extra keys shared by getStartIntent and readExtras; if a key changes in one place but not
     * the other, that value reads back as null, or as false for the boolean.
     */
    public static final String KEY_MATCHID = "matchID";
    public static final String KEY_TIPGROUPID = "tipGroupID";
    public static final String KEY_TITLE = "title";
    public static final String KEY_TIPGROUPTITLE = "tipGroupTitle";

    public static final String KEY_EM_MODE_ENABLED = "em_mode_enabled";

    private String matchID;
    private String tipGroupID;
    /**
     * Used only for the toolbar title in onPresenterCreated; it is not passed on to the fragment.
     */
    private String title;

    private String tipGroupTitle;

    private boolean isEmModeEnabled = false;

    public static Intent getStartIntent(Context context, String matchID, String tipGroupId, String title, String groupTitle, boolean isEmModeEnabled) {
        Intent intent = new Intent(context, TipMatchTippsActivity.class);
        intent.putExtra(KEY_MATCHID, matchID);
        intent.putExtra(KEY_TIPGROUPID, tipGroupId);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_TIPGROUPTITLE, groupTitle);
        intent.putExtra(KEY_EM_MODE_ENABLED, isEmModeEnabled);

        return intent;
    }

    @Override
    protected Fragment getFragmentToDisplay() {
        // The fragment gets the group title and flag but not the screen title, which stays with
        // this activity's toolbar.
        return TipMatchTippsFragmentBuilder.newTipMatchTippsFragment(isEmModeEnabled, matchID, tipGroupID, tipGroupTitle);
    }

    @Override
    public KikBaseHttpPresenter<TikMvpView<Object>, Object> createPresenter() {
        return null;
    }

    @Override
    public void setData(Object o) {

    }

    @Override
    public void loadData(boolean forceUpdate) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The field stays false unless readExtras has already run, so the recolouring depends on
        // readExtras being called before this check.
        if (isEmModeEnabled) {
            setupViewsForLeague();
        }

    }

    private void setupViewsForLeague() {
        Window window = getWindow();
        // The status bar colour set below only takes effect while the window draws its own system
        // bar backgrounds, hence this flag first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(getResources().getColor(R.color.em_2016_blue_dark));

        int actionbarColor = getResources().getColor(R.color.em_2016_blue);
        toolbar.setBackgroundColor(actionbarColor);
    }

    @Override
    protected void readExtras(Bundle bundle) {
        super.readExtras(bundle);
        matchID = bundle.getString(KEY_MATCHID);
        tipGroupID = bundle.getString(KEY_TIPGROUPID);
        title = bundle.getString(KEY_TITLE);
        tipGroupTitle = bundle.getString(KEY_TIPGROUPTITLE);
        isEmModeEnabled = bundle.getBoolean(KEY_EM_MODE_ENABLED, false);

        if (isEmModeEnabled) {
            // setTheme only styles views inflated after the call, so it must happen before the
            // layout is built.
            setTheme(R.style.Theme_Kicker_EM2016_NoActionBar_Accent);
        }
    }

    @Override
    public void onPresenterCreated() {
        super.onPresenterCreated();
        setToolbarTitle(title);
    }

    @Override
    public boolean isTrackingViewAppearEnabled() {
        return false;
    }

}
