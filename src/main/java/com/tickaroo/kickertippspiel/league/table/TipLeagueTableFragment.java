/*
 * Shows the tip game league table for one league, season and matchday, with the ids held in
 * package-private fields that TipLeagueTableFragmentBuilder.injectArguments fills from the
 * fragment arguments. loadData asks TipLeagueTablePresenter for the table and, until league info
 * has arrived, for the league's season info; the presenter answers through setTableData and
 * setLeagueData. The matchday chooser needs that league info, and a chosen matchday comes back as
 * a KikMatchdayChosenEvent on the EventBus, which sets matchDayId and reloads the table.
 */
package com.tickaroo.kickertippspiel.league.table;

import android.os.Bundle;

import com.afollestad.materialdialogs.MaterialDialog;
import com.tickaroo.kickerlib.core.advertisement.KikAdBannerInjector;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewFragment;
import com.tickaroo.kickerlib.core.model.league.KikLeagueWrapper;
import com.tickaroo.kickerlib.core.model.league.KikTableWrapper;
import com.tickaroo.kickerlib.league.gamedaychooser.KikGameDayChooserHelper;
import com.tickaroo.kickerlib.league.gamedaychooser.events.KikMatchdayChosenEvent;
import com.tickaroo.kickerlib.league.table.KikLeagueTableAdapter;
import com.tickaroo.kickerlib.league.table.KikLeagueTablePresenter;
import com.tickaroo.kickerlib.league.table.KikLeagueTableView;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.table.KikTableItem;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.math.KikMathUtils;

import de.greenrobot.event.EventBus;

import java.util.List;

public class TipLeagueTableFragment extends KikBaseRecyclerViewFragment<KikTableWrapper, KikTableItem, KikLeagueTableView, TipLeagueTablePresenter, TipLeagueTableAdapter> implements KikLeagueTableView, KikLeagueTableAdapter.KikLeagueTableAdapterListener, KikGameDayChooserHelper.GamedayClickedListener {

    /**
     * A matchday id of "0" counts as unset: setLeagueData replaces it, like an empty id, with the
     * league's current round id.
     */
    protected static final String MATCHDAY_ID_DEFAULT_VALUE = "0";

    /**
     * createAdapter uses the constructor that takes team ids only when both of them are non-empty.
     */
    String homeTeamId;

    String guestTeamId;

    String seasonId;

    String leagueId;

    /**
     * Kept as a string but parsed as an int when the chooser dialog opens, so it must hold a
     * number by then.
     */
    String matchDayId;

    boolean isEmModeEnabled;

    //Random id under which the ad banners of this table are grouped
    private int bannerGroupId = KikMathUtils.randomInt();
    private EventBus eventBus;
    private MaterialDialog gamedayDialog;
    /**
     * Stays null until the league info arrives; while it is null, loadData requests it again and
     * the chooser does not open.
     */
    private KikLeagueWrapper leaguesWrapper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Get the instance of the eventbus
        eventBus = EventBus.getDefault();

        //Register at the eventbus if not alread registered
        if (!eventBus.isRegistered(this)) {
            // Registering lets onEventMainThread receive matchday choices; the check avoids
            // registering twice.
            eventBus.register(this);
        }
    }

    @Override
    protected TipLeagueTablePresenter createPresenter(Bundle savedInstanceState) {
        return new TipLeagueTablePresenter(this, this);
    }

    @Override
    protected void loadData(boolean pullToRefresh) {
        presenter.loadTableData(matchDayId, leagueId, seasonId, pullToRefresh);

        // League info is fetched only until it has arrived once, so later refreshes reload just
        // the table.
        if (leaguesWrapper == null) {
            presenter.loadGamedayData(leagueId);
        }
    }

    @Override
    protected TipLeagueTableAdapter createAdapter() {
        TipLeagueTableAdapter adapter;

        if(KikStringUtils.isNotEmpty(homeTeamId) && KikStringUtils.isNotEmpty(guestTeamId)) {
            adapter = new TipLeagueTableAdapter(this, homeTeamId, guestTeamId, contentView, this, "1");
        } else {
            adapter = new TipLeagueTableAdapter(this, contentView, this, "1");
        }

        return adapter;
    }

    @Override
    public String getGameId() {
        return null;
    }

    @Override
    public String getSportId() {
        return "1";
    }

    @Override
    public String getRessortId() {
        return null;
    }

    @Override
    public String getLeagueId() {
        return leagueId;
    }

    @Override
    public void setTableData(List<KikTableItem> dataList, String hintText, boolean hasGroups) {
        // The presenter sends a null list for an empty table; then no banners are injected, but
        // the adapter still receives the null table.
        if (dataList != null) {
            //Hand the table rows to the ad banner injector
            KikAdBannerInjector.getInstance(getObjectGraph()).injectTippPresenter(bannerGroupId, dataList, getActivity(), leagueId);
        }

        adapter.setTable(dataList, KikLeagueTablePresenter.KikTableDisplayMode.DISPLAY_NORMAL);
        adapter.setHasGroups(hasGroups);
        // The EM flag is set before notifyDataSetChanged so rebound rows already see it.
        adapter.enableEmMode(isEmModeEnabled);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setLeagueData(KikLeagueWrapper leaguesWrapper) {
        this.leaguesWrapper = leaguesWrapper;
        //1. aktualisiert die matchDayId wenn der parameter vorher nicht gefüllt war
        //2. aktualisiert die datenquelle an sich
        if (KikStringUtils.isEmpty(matchDayId) || matchDayId.equals(MATCHDAY_ID_DEFAULT_VALUE)) {
            // For example, with matchDayId "0" from the arguments, the id becomes the league's
            // current round id, which the next load and the chooser then use; the table is not
            // reloaded here.
            matchDayId = this.leaguesWrapper.getLeague().getCurrentRoundId();
        }
    }

    @Override
    public void setData(KikTableWrapper data) {
        super.setData(data);
    }

    @Override
    public void onTeamClicked(String teamId) {
        //leeres Implementation
    }

    @Override
    public boolean onTeamClickedEnabled() {
        return false;
    }

    @Override
    public void onGamedayChooserClicked() {
        // Taps made before the league info has arrived do nothing.
        if (leaguesWrapper != null && leaguesWrapper.getLeague() != null) {
            KikLeague league = leaguesWrapper.getLeague();
            gamedayDialog = KikGameDayChooserHelper.showGamedayChooser(this, getActivity(), league, Integer.parseInt(matchDayId), this);
            gamedayDialog.show();
        }
    }

    public void onEventMainThread(KikMatchdayChosenEvent event) {
        // Choices made for another league are ignored.
        if (leagueId.contentEquals(event.getLeagueId())) {
            matchDayId = event.getGameDay().getId();
            // Reloads without pull-to-refresh; leaguesWrapper is already set, so only the table is
            // requested.
            loadData(false);
        }
    }

    @Override
    public void onDestroy() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }

        super.onDestroy();
    }

    @Override
    public void onGameDayClicked() {
        if(gamedayDialog != null) {
            gamedayDialog.dismiss();
        }
    }
}
