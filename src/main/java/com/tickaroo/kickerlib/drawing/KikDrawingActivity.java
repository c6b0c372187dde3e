package com.tickaroo.kickerlib.drawing;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbarWithTabs;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.tiklib.notifications.NotificationSaver;
import com.tickaroo.tiklib.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains the tabs for Drawings: Ticker and Overview view
 *
 */
public class KikDrawingActivity extends KikBaseActivityToolbarWithTabs<KikDrawingTabAdapter, KikBaseHttpPresenter, Object> {

    /**
     * Intent extra holding auaId when the activity is not started from a URI.
     */
    public static final String KEY_EXTRA_AUAID = "drawing_activity_aua_id";
    private String auaId;

    @Override
    public Integer getContentViewLayoutRes() {
        return R.layout.activity_toolbar_tabs_small;
    }

    /**
     * Clears the notifications for this drawing, if any exist
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (StringUtils.isNotEmpty(auaId)) {
            // Cancels the system notification whose id clearNotifications returns for this auaId.
            int notificationId = NotificationSaver.instance(this).clearNotifications(auaId, 30);
            NotificationManagerCompat.from(this).cancel(notificationId);
        }
    }

    @Override
    protected void readExtras(Bundle extras) {
        super.readExtras(extras);

        // Depending if data was passed by intent, or intent was coming from an external URI
        // (like a notification clicked), read AuaId from other data
        Intent intent = getIntent();
        if (intent.getScheme() != null) {
            auaId = intent.getData().toString().replace("drawing://", "");
        } else {
            auaId = extras.getString(KEY_EXTRA_AUAID);
        }

        // A missing or empty auaId ends the activity here, since both tabs are built from it.
        if (KikStringUtils.isEmpty(auaId)) {
            finishBecauseMissingIntentExtras();
        }
    }

    @Override
    protected KikDrawingTabAdapter createPagerAdapter() {

        // The order sets the tab positions used by setCurrentPage: ticker is 0 and overview is 1.
        List<KikRessort> drawingRessorts = new ArrayList<KikRessort>(2);

        KikRessort drawingTicker = new KikRessort(KikRessort.TYPE_DRAWING_TICKER, getString(R.string.drawing_tab_ticker));
        drawingTicker.setAuaId(auaId);
        drawingRessorts.add(drawingTicker);

        KikRessort drawingOverview = new KikRessort(KikRessort.TYPE_DRAWING_OVERVIEW, getString(R.string.drawing_tab_overview));
        drawingOverview.setAuaId(auaId);
        drawingRessorts.add(drawingOverview);

        // As there are only two ressorts, make the tab strip "full - width"
        tabs.setShouldExpand(drawingRessorts.size() <= 2);

        return new KikDrawingTabAdapter(getSupportFragmentManager(), this, drawingRessorts);
    }

    public void setCurrentPage(int position) {
        viewPager.setCurrentItem(position, true);
    }

    /**
     * This screen has no presenter of its own, and setData and loadData below do nothing.
     */
    @Override
    public KikBaseHttpPresenter createPresenter() {
        return null;
    }

    @Override
    public boolean isTrackingViewAppearEnabled() {
        return false;
    }

    @Override
    public void setData(Object data) {
        // Nothing to be done here
    }

    @Override
    public void loadData(boolean forceLoad) {
        // Nothing to be done here
    }


}
