/*
 * Tip game home screen: a RecyclerView of home modules and a start-side drawer holding a menu
 * list. Once the base class has made the presenter, onPresenterCreated wires the content adapter,
 * the menu adapter and the drawer toggle. loadData and the EventBus events ask HomePresenter to
 * load, and the results arrive through the HomeView methods setData, setMenuData and
 * setNavigationData. Clicks from the menu and from the module view holders come back through the
 * listener methods, and each becomes an Intent, mostly built by LinkService. The activity
 * registers on the EventBus in onCreate, then unregisters and ends the tip module presenter in
 * onDestroy.
 */
package com.tickaroo.kickertippspiel.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kicker.login.LoginActivity;
import com.tickaroo.kicker.login.event.LoginSuccessfulEvent;
import com.tickaroo.kicker.login.event.LogoutEvent;
import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbar;
import com.tickaroo.kickerlib.core.model.navigation.KikNavigationWrapper;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipButtonItem;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipTextWithIconItem;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipButtonViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipNewsCarouselViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipRankingViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipTextWithIconRippleViewHolder;
import com.tickaroo.kickerlib.model.KikHomeItem;
import com.tickaroo.kickerlib.model.document.KikDocument;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.tipp.KikTipGroup;
import com.tickaroo.kickerlib.model.tipp.KikTipParticipant;
import com.tickaroo.kickerlib.news.list.listener.KikNewsListItemClickListener;
import com.tickaroo.kickerlib.settings.KikReloadMainMenuEvent;
import com.tickaroo.kickerlib.tippspiel.mvp.KikTipModulePresenter;
import com.tickaroo.kickerlib.tippspiel.tipOverlay.TipOverlayActivity;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.consent.ITippConsentManager;
import com.tickaroo.kickertippspiel.home.interfaces.ScoreWithGroupsCallback;
import com.tickaroo.kickertippspiel.home.interfaces.TippOverlayStarter;
import com.tickaroo.kickertippspiel.home.model.MenuItem;
import com.tickaroo.kickertippspiel.home.view.LeagueCallback;
import com.tickaroo.kickertippspiel.league.ranking.TipLeagueRankingActivity;
import com.tickaroo.kickertippspiel.tipgroup.edit.event.TipGroupSavedEvent;
import com.tickaroo.kickertippspiel.tracking.TipTracking;
import com.tickaroo.kickertippspiel.utils.LinkService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import de.greenrobot.event.EventBus;

/**
 * The launcher: the tip game's home modules with the news carousel, and the drawer menu of tip
 * groups, leagues, ressorts and other apps that {@link HomePresenter} builds from the participant
 * navigation.
 */
public class HomeActivity extends KikBaseActivityToolbar<HomePresenter, RecyclerView, KikHomeItem>
        implements HomeView, MenuAdapter.MenuAdapterListener, TippOverlayStarter, ScoreWithGroupsCallback, LeagueCallback,
        KikTipTextWithIconRippleViewHolder.KikTipTextWithIconRippleViewHolderListener,
        KikTipRankingViewHolder.KikTipRankingViewHolderListener, KikTipButtonViewHolder.KikTipButtonViewHolderListener,
        KikTipNewsCarouselViewHolder.KikTipNewsCarouselClickListener {

    /**
     * Title of the tip group section that HomePresenter puts first in the menu.
     */
    private static final String MENU_SECTION_TIPGROUPS = "Tippgruppen";

    /**
     * Filled by HomeActivity$$InjectAdapter, which assigns the field directly. onDetailClicked
     * uses it to choose between joining a group and logging in.
     */
    @Inject KikIUserManager userManager;
    /**
     * Also injected. onCreate sets it up with this activity, and the menu's consent entry opens
     * its window.
     */
    @Inject ITippConsentManager consentManager;

    private DrawerLayout drawerLayout;
    private RecyclerView menuView;
    private ActionBarDrawerToggle drawerToggle;
    private HomeAdapter adapter;
    private MenuAdapter menuAdapter;
    /**
     * Created in onPresenterCreated and shared with HomeAdapter. onDestroy ends it only if it was
     * created.
     */
    private KikTipModulePresenter tipPresenter;
    /**
     * Last navigation handed over through setNavigationData; this class only stores it and returns
     * it.
     */
    private KikNavigationWrapper navigationData;
    /**
     * Stays false until the first setData. loadData passes it to the presenter, while the event
     * handlers always pass false.
     */
    private boolean hasData = false;

    @Override protected void injectViews() {
        super.injectViews();
        // The drawer toggle, back handling and menu clicks use drawerLayout and menuView without
        // null checks, so both must be found here.
        drawerLayout = (DrawerLayout) findViewById(R.id.activity_home_drawer);
        menuView = (RecyclerView) findViewById(R.id.activity_home_menu);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // The consent window that the menu opens later goes through this manager, so it is set up
        // here with the activity.
        consentManager.createInstance(this);
    }

    @Override public void onPresenterCreated() {
        super.onPresenterCreated();
        setToolbarTitle(getString(R.string.app_name));

        // The module presenter takes this activity. The same instance goes to HomeAdapter and is
        // ended in onDestroy.
        tipPresenter = new KikTipModulePresenter(this);
        // HomeAdapter gets this activity in many listener roles, plus a news click listener built
        // with an empty string and two nulls.
        adapter = new HomeAdapter(this, this, contentView, tipPresenter,
                new KikNewsListItemClickListener(this, this, "", null, null),
                this, this, this, this, this, this, this);
        contentView.setLayoutManager(new LinearLayoutManager(this));
        contentView.setAdapter(adapter);

        menuAdapter = new MenuAdapter(this, this);
        menuView.setLayoutManager(new LinearLayoutManager(this));
        menuView.setAdapter(menuAdapter);

        // The toggle ties the toolbar's navigation button to the drawer. As a drawer listener it
        // follows drawer slides, and syncState draws the starting icon.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.home_menu_open, R.string.home_menu_close);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
    }

    /**
     * The home screen has no parent: the toolbar's button opens the menu instead of going up.
     */
    @Override protected void onResume() {
        super.onResume();
        // Synced again on resume so the toggle icon matches whether the drawer is open.
        drawerToggle.syncState();
    }

    @Override public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // android.R.id.home is the toolbar's navigation button. It toggles the drawer and consumes
        // the event.
        if (item.getItemId() == android.R.id.home) {
            toggleMenu();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void toggleMenu() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    @Override public void onBackPressed() {
        // Back first closes an open drawer, and only leaves the screen when the drawer is already
        // closed.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override protected void onDestroy() {
        // Undoes the registration made in onCreate.
        EventBus.getDefault().unregister(this);
        // Null if onPresenterCreated never ran.
        if (tipPresenter != null) {
            tipPresenter.onDestroy(false);
        }
        super.onDestroy();
    }

    @Override public Integer getContentViewLayoutRes() {
        return R.layout.activity_home;
    }

    @Override public HomePresenter createPresenter() {
        return new HomePresenter(this, this);
    }

    @Override public void loadData(boolean pullToRefresh) {
        // pullToRefresh is ignored. The presenter gets hasData instead, which is false until the
        // first setData.
        presenter.loadHomeData(hasData, this);
    }

    @Override public String getIvwTrackingTag() {
        return TipTracking.HOME;
    }

    @Override protected boolean styleBackButtonForTeamTemplate() {
        return false;
    }

    // --- HomeView ---

    @Override public void setData(KikHomeItem data) {
        // Passes no document list, so the news carousel is given null.
        setData(data, null);
    }

    @Override public void setData(KikHomeItem homeItem, List<KikDocument> docList) {
        // Once set, hasData is never reset to false in this class.
        hasData = true;
        // The carousel is added after the home item is set, and a single notifyDataSetChanged
        // covers both changes.
        adapter.setData(homeItem);
        adapter.addNewsCarousel(docList);
        adapter.notifyDataSetChanged();
    }

    @Override public void setMenuData(List<MenuItem> menu) {
        // The whole menu is replaced and redrawn.
        menuAdapter.setData(menu);
        menuAdapter.notifyDataSetChanged();
    }

    @Override public void setNavigationData(KikNavigationWrapper navigationData) {
        this.navigationData = navigationData;
    }

    public KikNavigationWrapper getNavigationData() {
        return navigationData;
    }

    /**
     * Posted by the settings screen when the menu has to be built again.
     */
    public void onEventMainThread(KikReloadMainMenuEvent event) {
        // Reloads with false as the has-data flag, the same value used before any data arrived.
        presenter.loadHomeData(false, this);
    }

    /**
     * A login, a logout or a saved tip group changes the participant's home and groups: built again as above.
     */
    public void onEventMainThread(LoginSuccessfulEvent event) {
        presenter.loadHomeData(false, this);
    }

    public void onEventMainThread(LogoutEvent event) {
        presenter.loadHomeData(false, this);
    }

    public void onEventMainThread(TipGroupSavedEvent event) {
        presenter.loadHomeData(false, this);
    }

    // --- Menu ---

    @Override public void onItemClicked(MenuItem item) {
        // The drawer closes first for every item, even one that opens nothing.
        drawerLayout.closeDrawer(GravityCompat.START);
        // linkService comes from the base class. It is cast to this app's LinkService, which
        // builds the intents.
        LinkService links = (LinkService) linkService;
        Intent intent = null;
        // The item kinds are checked in this order and the first matching flag decides. An item
        // that matches none opens nothing.
        if (item.isGroup()) {
            // The leagues are copied into an ArrayList for the intent; a missing list stays null.
            ArrayList<KikLeague> leagues = item.getLeagues() != null ? new ArrayList<>(item.getLeagues()) : null;
            intent = links.getTipGroupMemberIntent(this, item.getGroupId(), item.getTitle(), leagues);
        } else if (item.isLeague()) {
            intent = links.getTipLeagueIntent(this, item.getLeagueId(), item.getTitle());
        } else if (item.isDocument()) {
            intent = links.getNewsDetailsIntent(this, item.getDocId(), TipTracking.MENU);
        } else if (item.isRessort()) {
            // The consent entry opens a window rather than an activity, so intent stays null.
            // Ressort ids other than consent and settings open nothing.
            if (MenuItem.RessortId.CONSENT.equals(item.getRessortId())) {
                consentManager.showConsentWindow(this);
            } else if (MenuItem.RessortId.SETTINGS.equals(item.getRessortId())) {
                intent = links.getSettingsIntent(this, TipTracking.SETTINGS);
            }
        } else if (item.isAddItem()) {
            // An add item titled with the tip group section opens the join screen with no league.
            // Any other add item opens the competition list.
            if (MENU_SECTION_TIPGROUPS.equals(item.getTitle())) {
                intent = links.getTipGroupJoinIntent(this, null);
            } else {
                intent = links.getCompetitionListIntent(this, false, false);
            }
        } else if (item.isLink()) {
            // The other apps are looked up in the store by the entry's title.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + Uri.encode(item.getTitle())));
        }
        // Null means the item opened nothing, or only opened the consent window.
        if (intent != null) {
            startActivity(intent);
        }
    }

    // --- Home modules ---

    @Override public void startTippOverlay(String[] matchIds) {
        // The match id array is wrapped as a list for the overlay intent.
        startActivity(TipOverlayActivity.createIntent(this, Arrays.asList(matchIds)));
    }

    @Override public void onLeagueClicked(String leagueId, String extraId) {
        LinkService links = (LinkService) linkService;
        // With an extra id the four-argument league intent is used, otherwise the three-argument
        // one. The title is null in both cases.
        startActivity(extraId != null ? links.getTipLeagueIntent(this, leagueId, null, extraId)
                : links.getTipLeagueIntent(this, leagueId, null));
    }

    @Override public void onLeagueItemClicked(String leagueId) {
        startActivity(((LinkService) linkService).getTipLeagueIntent(this, leagueId, null));
    }

    /**
     * The score row hands over league id, round id, season id, league name and round name, in
     * this order.
     */
    @Override public void onGameDayRankingClicked(String leagueId, String roundId, String seasonId, String leagueName, String roundName) {
        // The season id goes before the round id here, although the callback receives the round id
        // first. The trailing 1 is the round ranking, as in onButtonClicked.
        startActivity(TipLeagueRankingActivity.getStartIntent(this, leagueId, seasonId, roundId, leagueName, roundName, 1));
    }

    @Override public void onSeasonRankingClicked(String leagueId, String roundId, String seasonId, String leagueName, String roundName) {
        // Same intent with 0, which is the season ranking, as onButtonClicked maps it.
        startActivity(TipLeagueRankingActivity.getStartIntent(this, leagueId, seasonId, roundId, leagueName, roundName, 0));
    }

    @Override public void onTipGroupClicked(KikTipGroup tipGroup) {
        // Either the wrapper or its list may be null, and both cases give a null league list.
        ArrayList<KikLeague> leagues = tipGroup.getLeagues() != null && tipGroup.getLeagues().getLeagues() != null
                ? new ArrayList<>(tipGroup.getLeagues().getLeagues()) : null;
        // The numeric group id is turned into a string with String.valueOf.
        startActivity(((LinkService) linkService).getTipGroupMemberIntent(this, String.valueOf(tipGroup.getId()), tipGroup.getTitle(), leagues));
    }

    @Override public void onRankingClicked(KikTipParticipant participant) {
        // Opens the participant's profile, with null as the third argument.
        startActivity(((LinkService) linkService).getProfileIntent(this, participant.getId(), null));
    }

    @Override public void onDetailClicked(KikTipTextWithIconItem item) {
        // Only a logged-in user reaches the join screen. A logged-out user goes to the login
        // screen with the argument "tippspiel" instead.
        if (userManager.isLoggedIn()) {
            startActivity(((LinkService) linkService).getTipGroupJoinIntent(this, null));
        } else {
            startActivity(LoginActivity.startLoginActivity(this, "tippspiel"));
        }
    }

    /**
     * The "season" button opens the season ranking, any other the ranking of the current round.
     */
    @Override public void onButtonClicked(KikTipButtonItem item) {
        // Data "season" gives mode 0 and drops the round name. Any other data, for example
        // "round", keeps the current round name and gives 1. The league id is always null here.
        boolean season = "season".equals(item.getData());
        startActivity(TipLeagueRankingActivity.getStartIntent(this, null, item.getSeasonId(), item.getCurrentRoundId(),
                item.getLeagueName(), season ? null : item.getCurrentRoundName(), season ? 0 : 1));
    }

    @Override public void onNewsDocumentClicked(String documentId) {
        // Tracked under the home tag, whereas documents opened from the menu use the menu tag.
        startActivity(((LinkService) linkService).getNewsDetailsIntent(this, documentId, TipTracking.HOME));
    }
}
