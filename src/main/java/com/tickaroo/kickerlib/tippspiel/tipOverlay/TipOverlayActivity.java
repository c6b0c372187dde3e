/*
 * Shows a swipeable overlay of tip pages, one fragment per match, built either from match id
 * strings or from parcelable match objects passed in the intent. The static factory methods fill
 * the intent extras, readExtras copies them into fields, and onCreate uses those fields to fill
 * the inner pager adapter, jump to the start position and hook page-view tracking. Callbacks from
 * the pages move to the next page, open game details or close the overlay. In the mode set by
 * createEMIntent, closing hands back as the activity result only the matches that have both
 * results entered.
 */
package com.tickaroo.kickerlib.tippspiel.tipOverlay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tickaroo.kicker.login.LoginActivity;
import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.activity.v2.KikActivity;
import com.tickaroo.kickerlib.tablecalculator.model.ParcelableMatch;
import com.tickaroo.kickerlib.tippspiel.tipOverlay.event.KikTipOverlayShownEvent;
import com.tickaroo.kickerlib.tracking.KikTracking;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TipOverlayActivity extends KikActivity implements TipOverlayClickCallbacks {

    public static final String INTENT_EXTRA_MATCHES = "tipoverlay_match_objects";
    public static final String INTENT_EXTRA_MATCHIDS = "tipoverlay_matches";
    public static final String INTENT_EXTRA_MODE = "tipoverlay_mode";
    public static final String INTENT_EXTRA_POSITION = "tipoverlay_position";
    public static final String OVERLAY_MODE_EM = "overlay_em";
    public static final String OVERLAY_MODE_EM_WITH_TIPS = "overlay_em_with_tips";
    public static final String OVERLAY_MODE_NORMAL = "overlay_normal";
    private ViewPager pager;
    private View backgroundContainer;
    /**
     * Start page index from the intent; -1 means no position was given, so the pager stays on its
     * first page.
     */
    private int currPosition = -1;
    private TipOverlayPagerAdapter adapter;
    private String[] matchIds;
    private String overlayMode;
    private ArrayList<ParcelableMatch> parcelableMatchList;
    @Inject
    protected KikIUserManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().post(new KikTipOverlayShownEvent(true));

        // The OVERLAY_MODE_EM mode is the only one shown without a logged-in user; in every other
        // mode the login screen is opened and this activity finishes.
        if (!overlayMode.equals(OVERLAY_MODE_EM) && !manager.isLoggedIn()) {
            startActivity(LoginActivity.startLoginActivity(this, "tippspiel"));
            this.finish();
        }

        pager = (ViewPager) findViewById(R.id.activity_overlay_pager);
        backgroundContainer = findViewById(R.id.activity_overlay_backgroundContainer);

        adapter = new TipOverlayPagerAdapter(getSupportFragmentManager());

        // Keeps two pages on each side alive, so pages already reached by swiping are not rebuilt
        // by the state adapter right away.
        pager.setOffscreenPageLimit(2);
        pager.setAdapter(adapter);

        // Only one of the two sources is handed to the adapter, with match ids taking precedence,
        // because getItem and getCount each read just one source.
        if (matchIds != null) {
            adapter.setMatches(matchIds);
        } else {
            adapter.setMatchList(parcelableMatchList);
        }
        // Both EM variants switch the fragments into EM mode, while the overlay mode string itself
        // is passed to every fragment as well.
        if (overlayMode.equals(OVERLAY_MODE_EM) || overlayMode.equals(OVERLAY_MODE_EM_WITH_TIPS)) {
            adapter.setEmModeEnabled(true);
        }
        adapter.notifyDataSetChanged();

        // Set after notifyDataSetChanged, so the pager already knows the page count when it jumps.
        if (currPosition != -1) {
            pager.setCurrentItem(currPosition);
        }

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
            }

            @Override
            public void onPageSelected(int i) {
                // Uses the same tag choice as getIvwTrackingTag and adds the fragment class name
                // and page index, e.g. page 3 is reported as "TipOverlayFragment 3".
                if (overlayMode.equalsIgnoreCase(OVERLAY_MODE_EM)) {
                    KikTracking.viewAppeared("28199,fu_em_tabellenrechner", TipOverlayFragment.class.getSimpleName() + " " + i);
                } else {
                    if (getResources().getBoolean(R.bool.tipp)) {
                        KikTracking.viewAppeared("69415,wettbewerbe_overlay", TipOverlayFragment.class.getSimpleName() + " " + i);
                    } else {
                        KikTracking.viewAppeared("69000,ga_tippspiel", TipOverlayFragment.class.getSimpleName() + " " + i);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void readExtras(Bundle extras) {
        super.readExtras(extras);
        matchIds = extras.getStringArray(INTENT_EXTRA_MATCHIDS);
        currPosition = extras.getInt(INTENT_EXTRA_POSITION, -1);
        overlayMode = extras.getString(INTENT_EXTRA_MODE, OVERLAY_MODE_NORMAL);
        parcelableMatchList = extras.getParcelableArrayList(INTENT_EXTRA_MATCHES);
        // With neither a non-empty match list nor an id array there are no pages to build, so the
        // activity is closed.
        if ((parcelableMatchList == null || parcelableMatchList.isEmpty()) && matchIds == null) {
            finishBecauseMissingIntentExtras();
        }
    }

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.acitvity_overlay;
    }

    @Override
    public void onContinueClicked() {
        // With three pages, Continue on page index 2 closes the overlay with its result; on
        // indices 0 or 1 it scrolls to the next page.
        if (pager.getCurrentItem() == adapter.getCount() - 1) {
            checkOverlayAndSetResult();
            finish();
            overridePendingTransition(0, 0);
        } else {
            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
        }
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        checkOverlayAndSetResult();
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }

    private void checkOverlayAndSetResult() {
        // Only the OVERLAY_MODE_EM mode with match objects produces a result; other modes leave
        // the result unset.
        if (overlayMode.equalsIgnoreCase(OVERLAY_MODE_EM) && parcelableMatchList != null) {
            Intent intent = new Intent();
            ArrayList<ParcelableMatch> matchList = new ArrayList<>();
            for (ParcelableMatch match : parcelableMatchList) {
                // A result of -1 marks a side without an entered score, so a match with 2 and -1
                // is left out while 2 and 1 is returned.
                if (match.getHomeResult() != -1 && match.getAwayResult() != -1) {
                    matchList.add(match);
                }
            }
            intent.putParcelableArrayListExtra(INTENT_EXTRA_MATCHES, matchList);
            setResult(RESULT_OK, intent);
        }
    }

    @Override
    public void onMoreInfosClicked(String gameId) {
        // The last flag is true for both EM modes, matching the check used in onCreate.
        startActivity(linkService.getGameDetailsIntent(this, gameId, true, overlayMode.equalsIgnoreCase(OVERLAY_MODE_EM) || overlayMode.equalsIgnoreCase(OVERLAY_MODE_EM_WITH_TIPS)));
    }

    @Override
    public void onFinishDialog() {
        checkOverlayAndSetResult();
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public String getIvwTrackingTag() {
        if(overlayMode.equalsIgnoreCase(OVERLAY_MODE_EM)) {
            return "28199,fu_em_tabellenrechner";
        } else {
            if (getResources().getBoolean(R.bool.tipp)) {
                return "69415,wettbewerbe_overlay";
            } else {
                return "69000,ga_tippspiel";
            }
        }
    }


    /*
    *
    * STATIC METHODS
    *
    * */

    /**
     * Creates an intent to start the {@link TipOverlayActivity}
     */
    public static Intent createIntent(Context context, List<String> matchList) {
        Intent intent = new Intent(context, TipOverlayActivity.class);
        intent.putExtra(INTENT_EXTRA_MATCHIDS, matchList.toArray(new String[matchList.size()]));
        return intent;
    }

    /**
     * Creates an intent to start the {@link TipOverlayActivity}
     * positioned at the given match
     */
    public static Intent createIntent(Context context, List<String> matchList, String match_id) {
        // The position is the index of the first id matching match_id, ignoring case; with ids [a,
        // b, c] and match_id "B" it is 1, and with no match it equals the list size.
        Intent intent = createIntent(context, matchList);
        int i = 0;
        for (String id : matchList) {
            if (id.equalsIgnoreCase(match_id)) {
                break;
            }
            i++;
        }
        intent.putExtra(INTENT_EXTRA_POSITION, i);
        return intent;
    }

    /**
     * Creates an intent to start the {@link TipOverlayActivity}
     * in EM mode, positioned at the given match
     */
    public static Intent createEMIntent(Context context, ArrayList<ParcelableMatch> matchList, String match_id) {
        Intent intent = new Intent(context, TipOverlayActivity.class);
        intent.putParcelableArrayListExtra(INTENT_EXTRA_MATCHES, matchList);
        int i = 0;
        for (ParcelableMatch match : matchList) {
            // Same index search as above, comparing each match object's id; this intent also sets
            // the OVERLAY_MODE_EM mode.
            if (match.getMatchId().equalsIgnoreCase(match_id)) {
                break;
            }
            i++;
        }
        intent.putExtra(INTENT_EXTRA_POSITION, i);
        intent.putExtra(INTENT_EXTRA_MODE, OVERLAY_MODE_EM);
        return intent;
    }


    /**
     * Feeds the pager one fresh TipOverlayFragment per match, reading the outer activity's
     * overlayMode for each page.
     */
    class TipOverlayPagerAdapter extends FragmentStatePagerAdapter {
        private String[] matchIds;
        private List<ParcelableMatch> matchList;
        private boolean isEmModeEnabled;

        public void setMatches(String[] matchIds) {
            this.matchIds = matchIds;
        }

        @Override
        public Fragment getItem(int position) {
            TipOverlayFragment fragment = new TipOverlayFragment();
            if (matchList != null) {
                fragment.setMatch(matchList.get(position));
                // Only the final page is flagged as last, e.g. index 4 of five matches.
                if (position == matchList.size() - 1) {
                    fragment.setIsLast(true);
                }
            } else {
                // In id mode the fragment receives only the id string, not a match object.
                fragment.setMatchId(matchIds[position]);
                if (position == matchIds.length - 1) {
                    fragment.setIsLast(true);
                }
            }
            // The EM flag is passed on only when enabled, so fragments otherwise keep their own
            // default.
            if (isEmModeEnabled) {
                fragment.setEmModeEnabled(isEmModeEnabled);
            }
            fragment.setOverlayMode(overlayMode);
            return fragment;
        }

        @Override
        public int getCount() {
            // The id array wins over the match list here, so the count follows whichever source
            // onCreate set; with neither set it is 0.
            if (matchIds != null) {
                return matchIds != null ? matchIds.length : 0;
            } else {
                return matchList != null ? matchList.size() : 0;
            }
        }

        @Override
        public float getPageWidth(int position) {
            // a single page fills the whole width, otherwise the next page peeks in
            if ((matchIds != null && matchIds.length == 1)|| (matchList != null && matchList.size() == 1)) {
                return 1f;
            } else {
                // Each page takes 95 percent of the pager width.
                return 0.95f;
            }
        }

        public TipOverlayPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Stores the list as given, without copying it, so the same objects are filtered later by
         * checkOverlayAndSetResult.
         */
        public void setMatchList(List<ParcelableMatch> matchList) {
            this.matchList = matchList;
        }

        public void setEmModeEnabled(boolean isEmModeEnabled) {
            this.isEmModeEnabled = isEmModeEnabled;
        }
    }

}
