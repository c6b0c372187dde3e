/*
 * Shows a club's detail screen: a toolbar with the team's name and logo, tabs whose set depends on
 * the team's data, a button that adds the team to or removes it from the user's saved teams, and a
 * push alarm button. readExtras takes the team id and the transfer flag from the intent, and
 * loadData asks the presenter for the club info. setData receives the team wrapper, stores the
 * team and builds the tabs, title, logo and buttons from it. The presenter reports push results
 * through setPushEnabled and the toast callbacks, and the pushEnabled flag decides what the next
 * click on the alarm button does.
 */
package com.tickaroo.kickerlib.clubdetails;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbarWithTabs;
import com.tickaroo.kickerlib.core.hubs.KikCatalogueHub;
import com.tickaroo.kickerlib.core.model.meinkicker.dao.KikMeinKickerDao;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.core.model.team.KikTeamWrapper;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.catalogue.KikTeamExtraHub;
import com.tickaroo.kickerlib.model.displaykey.KikDisplayKey;
import com.tickaroo.kickerlib.model.team.KikTeam;
import com.tickaroo.kickerlib.uiv6.views.alarmclock.AlarmClockView;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.push.KikPush;
import com.tickaroo.kickerlib.utils.theme.KikThemeHelper;
import com.tickaroo.tiklib.string.StringUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class KikClubDetailsActivity extends KikBaseActivityToolbarWithTabs<KikClubDetailsTabAdapter, KikClubDetailsPresenter, KikTeamWrapper>
        implements KikClubDetailsView {

    /**
     * Read from the intent in readExtras. An empty value closes the activity in onCreate.
     */
    private String teamId;

    /**
     * When true, the transfers tab is shown for any league, not only for league ids "1" to "3".
     */
    private boolean showTransfermarket;

    public static final String KEY_EXTRA_SHOW_TRANSFERMARKET = "club_details_activity_show_transfermarket";
    public static final String KEY_EXTRA_TEAM_ID = "club_details_activity_team_id";
    protected AlarmClockView alarmClock;
    /**
     * The last push state confirmed through setPushEnabled. The push button's click uses it to
     * choose between activating and deactivating.
     */
    protected boolean pushEnabled = false;

    @Inject
    protected KikMeinKickerDao meinKickerDao;
    protected View meinKicker;

    @Inject
    protected KikCatalogueHub catalogueHub;

    protected View pushActivationOverlay;
    private View pushFab;
    /**
     * Stays null until setData runs; the saved-team click handler and setupMeinKickerView both
     * read it.
     */
    private KikTeam team;
    private TextView toolbarTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The toolbar is made white with black text, and onResume styles the tabs and the back
        // icon to match.
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.text_black));

        toolbarTitle = findViewById(R.id.toolbar_title);

        alarmClock = (AlarmClockView) findViewById(R.id.alarmClockView);
        alarmClock.setDrawMode(AlarmClockView.DrawMode.FAB_CLOCK);
        meinKicker = findViewById(R.id.activity_clubdetails_meinkicker);
        pushFab = findViewById(R.id.matchday_push_fab);
        pushActivationOverlay = findViewById(R.id.list_livecenter_match_alarm_text);

        meinKicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Toggles the team in the saved-team store and shows a toast for the change.
                    // Any exception is only printed, and because setupMeinKickerView sits inside
                    // the try, a failed toggle leaves the button's look unchanged.
                    if (!meinKickerDao.isAlreadyMeinKickerTeam(team)) {
                        meinKickerDao.addTeam(team);
                        Toast.makeText(KikClubDetailsActivity.this, R.string.meinkicker_added_team, Toast.LENGTH_LONG).show();
                    } else {
                        meinKickerDao.removeTeam(team);
                        Toast.makeText(KikClubDetailsActivity.this, R.string.meinkicker_removed_team, Toast.LENGTH_LONG).show();
                    }
                    setupMeinKickerView();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Without a team id nothing can be loaded, so the screen is closed.
        if (StringUtils.isEmpty(teamId)) {
            finishBecauseMissingIntentExtras();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The tab strip gets the same white background as the toolbar, and its underline and
        // indicator take the theme's color.
        tabs.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        tabs.setTextColor(ContextCompat.getColor(this, R.color.black));
        tabs.setUnderlineColor(KikThemeHelper.getBackgroundColorResId(this));
        tabs.setIndicatorColor(KikThemeHelper.getBackgroundColorResId(this));

        // The back arrow is tinted black so it stays visible on the white toolbar.
        backIcon.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(backIcon);
    }

    @Override
    public KikClubDetailsPresenter createPresenter() {
        return new KikClubDetailsPresenter(this, this);
    }

    @Override
    public Integer getContentViewLayoutRes() {
        return R.layout.activity_clubdetails_pager_toolbar;
    }

    @Override
    protected void readExtras(Bundle bundle) {
        super.readExtras(bundle);
        teamId = bundle.getString(KEY_EXTRA_TEAM_ID);
        showTransfermarket = bundle.getBoolean(KEY_EXTRA_SHOW_TRANSFERMARKET);
    }

    @Override
    protected KikClubDetailsTabAdapter createPagerAdapter() {
        return new KikClubDetailsTabAdapter(getSupportFragmentManager(), this);
    }

    /**
     * These three state callbacks are empty, so loading, content and errors, including the
     * encoding error caught in loadData, cause no visible change on this screen.
     */
    @Override
    public void showLoading(boolean pullToRefresh) {
    }

    @Override
    public void showContent() {
    }

    @Override
    public void showError(Exception e, boolean pullToRefresh) {
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        try {
            // Uses the application context and the team id taken from the intent.
            presenter.loadClubInfo(getApplicationContext(), teamId, pullToRefresh);
        } catch (UnsupportedEncodingException e) {
            showError(e, pullToRefresh);
        }
    }

    /**
     * Builds the ordered tab list: news, optional social media, info, optional transfers, optional
     * squad roster and schedule, and an optional web tab from the catalogue. Every tab except the
     * web tab carries the team's default league id, team id and sport id; the web tab carries only
     * the team id.
     */
    private void initViewPager(KikTeam team) {
        List<KikRessort> ressorts = new ArrayList<>(5);
        // displayKey is used as a bit mask. The squad and schedule tabs are added only when their
        // bits are set.
        final long displayKey = team.getDefaultDisplayKey();
        final String leagueId = team.getDefaultLeagueId();

        // NEWS
        KikRessort newsRessort = new KikRessort(KikRessort.TYPE_CLUB_NEWS, getString(R.string.clubdetails_tab_news));
        newsRessort.setLeagueId(leagueId);
        newsRessort.setTeamId(team.getId());
        newsRessort.setSportId(team.getSportId());
        ressorts.add(newsRessort);

        // SOCIAL MEDIA
        KikRessort topLevelRessort = navigationHub.getTopLevelRessort(team.getDefaultLeagueId(), team.getSportId(), null);
        // The social media tab is added only when the top-level ressort belongs to the team's
        // default league and lists a TYPE_LEAGUE_SOCIALMEDIA sub-ressort. For example, a team with
        // default league "1" gets the tab when the top-level ressort for league "1" has such a
        // child.
        if (topLevelRessort != null && topLevelRessort.getLeagueId() != null && topLevelRessort.getLeagueId().equals(team.getDefaultLeagueId())) {
            boolean leagueHasSocialMediaRessort = false;
            for (KikRessort subRessort : topLevelRessort.getSubRessorts()) {
                if (subRessort.getType().equals(KikRessort.TYPE_LEAGUE_SOCIALMEDIA)) {
                    leagueHasSocialMediaRessort = true;
                    break;
                }
            }
            if (leagueHasSocialMediaRessort) {
                KikRessort socialMediaRessort = new KikRessort(KikRessort.TYPE_CLUB_DETAILS_SOCIALMEDIA, getString(R.string.tab_socialmedia));
                socialMediaRessort.setLeagueId(leagueId);
                socialMediaRessort.setTeamId(team.getId());
                socialMediaRessort.setSportId(team.getSportId());
                ressorts.add(socialMediaRessort);
            }
        }

        // INFO
        KikRessort infoRessort = new KikRessort(KikRessort.TYPE_CLUB_DETAILS_INFO, getString(R.string.clubdetails_tab_infos));
        infoRessort.setLeagueId(leagueId);
        infoRessort.setTeamId(team.getId());
        infoRessort.setSportId(team.getSportId());
        ressorts.add(infoRessort);

        // The transfers tab appears when the intent asked for it or when the default league id is
        // "1", "2" or "3". Any other league needs the extra.
        if (showTransfermarket || leagueId.equals("1") || leagueId.equals("2") || leagueId.equals("3")) {
            KikRessort transfersRessort = new KikRessort(KikRessort.TYPE_TRANSFERS, getString(R.string.clubdetails_tab_transfermarket));
            transfersRessort.setLeagueId(leagueId);
            transfersRessort.setTeamId(team.getId());
            transfersRessort.setSportId(team.getSportId());
            ressorts.add(transfersRessort);
        }

        // SQUAD ROSTER
        if (KikDisplayKey.isSet(displayKey, 131072L)) {
            KikRessort squadRessort = new KikRessort(KikRessort.TYPE_CLUB_DETAILS_SQUAD_ROSTER, getString(R.string.clubdetails_tab_squad));
            squadRessort.setLeagueId(leagueId);
            squadRessort.setTeamId(team.getId());
            squadRessort.setSportId(team.getSportId());
            ressorts.add(squadRessort);
        }

        // SCHEDULE
        if (KikDisplayKey.isSet(displayKey, 65536L)) {
            KikRessort scheduleRessort = new KikRessort(KikRessort.TYPE_CLUB_DETAILS_SCHEDULE, getString(R.string.clubdetails_tab_schedules));
            scheduleRessort.setLeagueId(leagueId);
            scheduleRessort.setTeamId(team.getId());
            scheduleRessort.setSportId(team.getSportId());
            ressorts.add(scheduleRessort);
        }

        //TEAM EXTRAS
        //Add team extras tabs
        KikTeamExtraHub teamExtraHub = catalogueHub.getTeamExtraHub(team.getId());
        // If the catalogue has no hub for this team id, no web tab is added.
        if (teamExtraHub != null) {

            KikRessort teamExtraRessort = new KikRessort(KikRessort.TYPE_WEBVIEW, teamExtraHub.getTitle());
            teamExtraRessort.setTeamId(team.getId());
            // The force-internal flag is passed as the string "1" or "0".
            teamExtraRessort.setForceInternal(teamExtraHub.isForceInternal() ? "1" : "0");

            //Remove the webview indicator.
            String url = teamExtraHub.getLinkUrl();

            // substring(10, length - 2) removes the 10-character "@@webview:" prefix and the last
            // two characters, whatever they are. For example, "@@webview:abcxy" becomes "abc".
            // URLs without the prefix are kept unchanged.
            if (url.startsWith("@@webview:")) {
                url = url.substring(10, url.length() - 2);
            }
            teamExtraRessort.setTag(url);

            ressorts.add(teamExtraRessort);
        }

        // The adapter's list is replaced before either view is notified.
        adapter.setRessorts(ressorts);
        // The tab strip first: the pager's change scrolls it to the current tab, which must exist.
        tabs.notifyDataSetChanged();
        adapter.notifyDataSetChanged();

        // openingRessortType comes from the base activity. When it is set, the pager jumps to the
        // matching tab after the rebuild.
        if (KikStringUtils.isNotEmpty(openingRessortType)) {
            viewPager.setCurrentItem(adapter.getRessortPosition(openingRessortType));
        }

    }

    @Override
    public void setData(KikTeamWrapper teamWrapper) {
        // The team is stored first, because the click handlers and setupMeinKickerView read it.
        team = teamWrapper.getTeam();
        // The push button is made visible here with its handler. The check at the end of this
        // method then hides it again if there is no sport id or push is off.
        pushFab.setVisibility(View.VISIBLE);
        pushFab.setOnClickListener(view -> {
            if (!pushEnabled) {
                // The alarm icon changes at once, before the presenter answers. pushEnabled itself
                // changes only when setPushEnabled reports the result.
                presenter.activatePush(KikClubDetailsActivity.this, teamId, team.getSportId());
                alarmClock.setPushEnabled();
            } else {
                presenter.deactivatePush(KikClubDetailsActivity.this, teamId);
                alarmClock.setPushDisabled();
            }
        });
        initViewPager(team);
        setupMeinKickerView();

        // The title falls back from the long name to the short name and then to a default string.
        if (StringUtils.isNotEmpty(team.getLongName())) {
            setToolbarTitle(team.getLongName());
        } else if (StringUtils.isNotEmpty(team.getShortName())) {
            setToolbarTitle(team.getShortName());
        } else {
            setToolbarTitle(getResources().getString(R.string.clubdetails_actionbar_default_title));
        }

        // The extra-big icon is preferred, with the extra-small one as fallback. If neither
        // exists, no logo load starts.
        final String logoUrl = team.getIconXBig() != null ? team.getIconXBig() : team.getIconXSmall();
        if (logoUrl != null) {
            // When the load succeeds, target below sets the bitmap as the toolbar logo.
            imageLoader.loadImage(this, target, logoUrl, null, null);
        }

        // Settles the push button's final visibility: it is shown only when there is a sport id
        // and push is enabled for the app, and is gone otherwise.
        if (team != null && KikStringUtils.isNotEmpty(team.getSportId()) && KikPush.isPushEnabled(this)) {
            pushFab.setVisibility(View.VISIBLE);
        } else {
            pushFab.setVisibility(View.GONE);
        }
    }

    /**
     * The button is shown only when the DAO was injected. For a saved team it gets the "off"
     * drawable tinted red; for any other team it gets the "on" drawable tinted black.
     */
    private void setupMeinKickerView() {
        if (meinKickerDao != null) {
            meinKicker.setVisibility(View.VISIBLE);
            if (meinKickerDao.isAlreadyMeinKickerTeam(team)) {
                meinKicker.setBackground(getResources().getDrawable(R.drawable.meinkicker_add_white_off, null));
                meinKicker.getBackground().setColorFilter(ContextCompat.getColor(this, R.color.kicker_red), PorterDuff.Mode.SRC_ATOP);
            } else {
                meinKicker.setBackground(getResources().getDrawable(R.drawable.meinkicker_add_white_on, null));
                meinKicker.getBackground().setColorFilter(ContextCompat.getColor(this, R.color.black), PorterDuff.Mode.SRC_ATOP);
            }
            meinKicker.invalidate();
        } else {
            meinKicker.setVisibility(View.GONE);
        }
    }

    @Override
    public void setToolbarTitle(CharSequence title) {
        // Sets the activity title and also the custom toolbar title view, which is skipped if the
        // layout lacks it.
        super.setTitle(title);
        if (toolbarTitle != null) {
            toolbarTitle.setText(title);
            toolbarTitle.invalidate();
        }
    }

    /**
     * Only a successful load has an effect: the bitmap becomes the toolbar logo. The prepare and
     * failure callbacks are ignored.
     */
    private IImageLoader.ITarget target = new IImageLoader.ITarget() {
        @Override
        public void onPrepareLoad(Drawable drawable) {

        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap) {

            toolbar.setLogo(new BitmapDrawable(getResources(), bitmap));
            toolbar.invalidate();
        }

        @Override
        public void onBitmapFailed(Drawable drawable) {

        }
    };

    @Override
    public void setPushEnabled(String sentTeamId, boolean enabled) {
        // Only reports for this screen's team are applied, and only after alarmClock has been
        // found in onCreate.
        if (teamId.equals(sentTeamId) && alarmClock != null) {
            this.pushEnabled = enabled;
            if (enabled) {
                alarmClock.setPushEnabled();
            } else {
                alarmClock.setPushDisabled();
            }
        }
    }

    @Override
    public boolean isTrackingViewAppearEnabled() {
        // Automatic view-appear tracking is turned off for this screen.
        return false;
    }

    @Override
    public void showPushFailed(boolean activated) {
        // activated tells which operation failed: true means activation failed, false means
        // deactivation failed.
        if (activated) {
            Toast.makeText(this, R.string.push_team_activation_failed, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, R.string.push_team_deactivation_failed, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showPushActivated(boolean activated) {
        if (activated) {
            Toast.makeText(this, R.string.push_club_activated, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, R.string.push_club_deactivated, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected boolean isDetailsActivity() {
        // Tells the base activity that this is a details screen.
        return true;
    }
}
