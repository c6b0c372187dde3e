/*
 * Builds a tab screen only from the hubs passed in the start intent. getStartIntent packs them,
 * readExtras reads them back or finishes the activity, and createPagerAdapter turns each hub with
 * a web view link into a web view tab tagged with the bare address. There is no presenter and
 * nothing is loaded, so the tabs never change after they are created.
 */
package com.tickaroo.kickerlib.tennis.extrahubs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbarWithTabs;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.model.match.KikExtraHub;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Shows the extra hubs of a tennis match, one tab each: every hub whose link is wrapped as
 * "@@webview:http...@@" opens its page in a web view tab.
 */
public class KikExtraHubsActivity extends KikBaseActivityToolbarWithTabs<KikExtraHubsTabAdapter, KikBaseHttpPresenter, Object> {

    public static final String KEY_EXTRA_HUBS = "extra_hubs_activity_hubs";

    private static final Pattern WEBVIEW_LINK = Pattern.compile("@@webview:http.*@@");

    private ArrayList<KikExtraHub> hubs;

    public static Intent getStartIntent(Context context, List<KikExtraHub> hubs) {
        Intent intent = new Intent(context, KikExtraHubsActivity.class);
        // The extra needs an ArrayList, so the hubs are copied into one. A null list becomes an
        // empty one, which gives a screen with no tabs instead of a missing extra.
        intent.putParcelableArrayListExtra(KEY_EXTRA_HUBS, hubs == null ? new ArrayList<KikExtraHub>() : new ArrayList<>(hubs));
        return intent;
    }

    @Override
    public Integer getContentViewLayoutRes() {
        return R.layout.activity_toolbar_tabs_small;
    }

    @Override
    protected void readExtras(Bundle extras) {
        super.readExtras(extras);
        hubs = extras.getParcelableArrayList(KEY_EXTRA_HUBS);
        if (hubs == null) {
            finishBecauseMissingIntentExtras();
        }
    }

    @Override
    protected KikExtraHubsTabAdapter createPagerAdapter() {
        List<KikRessort> ressorts = new ArrayList<>();
        if (hubs != null) {
            for (KikExtraHub hub : hubs) {
                String link = hub.getLinkUrl();
                // matches() needs the whole link to fit the pattern, so the link starts with the
                // 10 characters "@@webview:", ends with "@@" and is at least 16 characters long;
                // the substring below therefore stays in range. Hubs with any other link get no
                // tab.
                if (link != null && WEBVIEW_LINK.matcher(link).matches()) {
                    KikRessort ressort = new KikRessort(KikRessort.TYPE_WEBVIEW, hub.getTitle());
                    // strip the "@@webview:" prefix and the "@@" suffix
                    ressort.setTag(link.substring(10, link.length() - 2));
                    ressorts.add(ressort);
                }
            }
        }
        // One or two tabs are stretched across the strip's width; from three tabs on, each keeps
        // its own width.
        tabs.setShouldExpand(ressorts.size() <= 2);
        KikExtraHubsTabAdapter adapter = new KikExtraHubsTabAdapter(getSupportFragmentManager(), this);
        adapter.setRessorts(ressorts);
        return adapter;
    }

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
    }

    @Override
    public void loadData(boolean forceLoad) {
    }
}
