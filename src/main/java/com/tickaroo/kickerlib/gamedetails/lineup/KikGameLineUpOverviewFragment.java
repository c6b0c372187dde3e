/*
 * Shows one team's lineup at a time in a child fragment, with two tappable team labels switching
 * between home and guest. init injects the builder's arguments and wires the labels, and loadData
 * asks the presenter for the match by matchId. setData then fills the short team names, decides
 * which side to show first and posts that first switch to the content view. showFragment records
 * the shown side in homeDisplayed and replaces the child fragment only when the side changes,
 * while viewAttached blocks switches once the view is destroyed. Tracking ids come from the loaded
 * match and fall back to the injected arguments.
 */
package com.tickaroo.kickerlib.gamedetails.lineup;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.fragment.KikBaseAdapterFragment;
import com.tickaroo.kickerlib.gamedetails.lineup.single.KikGameSingleLineupFragment;
import com.tickaroo.kickerlib.gamedetails.lineup.single.KikGameSingleLineupFragmentBuilder;
import com.tickaroo.kickerlib.model.KikBaseSharedPrefs;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.match.KikMatchTeam;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.kickerlib.tracking.KikTracking;
import com.tickaroo.tiklib.string.StringUtils;

import java.io.UnsupportedEncodingException;

public class KikGameLineUpOverviewFragment extends KikBaseAdapterFragment<View, KikMatchWrapper, KikGameLineUpOverviewView, KikGameLineUpOverviewPresenter<KikGameLineUpOverviewView>> implements KikGameLineUpOverviewView {

    /**
     * Read from a boolean resource in init; when true, the side whose short name matches the
     * stored team short name is shown first, otherwise home always comes first.
     */
    boolean meinVerein;
    /**
     * Side currently shown; showFragment compares against it to skip a transaction when the
     * requested side is already visible.
     */
    boolean homeDisplayed;
    boolean displayHomeFirst;

    public String sportId;
    public String ressortType;
    public String leagueId;
    public String matchId;

    protected KikMatch match;
    protected TextView awayTeamText;
    protected TextView homeTeamText;
    /**
     * True between init and onDestroyView; while false showFragment does nothing, so late clicks
     * or posted runnables leave the labels and child fragment manager alone.
     */
    protected boolean viewAttached = false;

    @Override
    protected Integer getLayoutRes() {
        return R.layout.fragment_gamedetails_lineup_overview;
    }

    @Override
    protected void init(View inflatedView, ViewGroup container, Bundle savedInstanceState) {
        // Must run before anything reads matchId; it throws IllegalStateException when the
        // arguments or matchId are missing.
        KikGameLineUpOverviewFragmentBuilder.injectArguments(this);
        meinVerein = getResources().getBoolean(R.bool.mein_verein);
        viewAttached = true;

        homeTeamText = (TextView) inflatedView.findViewById(R.id.gamedetails_lineup_overview_home);
        // Tracking runs on every tap, even when the tapped side is already shown and showFragment
        // skips the replacement.
        homeTeamText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFragment(true);
                trackFragment();
            }
        });

        awayTeamText = (TextView) inflatedView.findViewById(R.id.gamedetails_lineup_overview_guest);
        awayTeamText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFragment(false);
                trackFragment();
            }
        });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewAttached = false;
    }

    /**
     * Marks exactly one label as selected and cross-fades a new single-lineup fragment for that
     * side into the container. Example: homeDisplayed false, home true gives a selected home
     * label, a committed home lineup, and homeDisplayed true.
     */
    protected void showFragment(boolean home) {
        if (viewAttached) {
            if (homeDisplayed != home) {
                awayTeamText.setSelected(!home);
                homeTeamText.setSelected(home);
                FragmentTransaction ft;
                ft = getChildFragmentManager().beginTransaction();

                KikGameSingleLineupFragment f = new KikGameSingleLineupFragmentBuilder(home, matchId).build();

                ft.setCustomAnimations(R.anim.cross_fade_in, R.anim.cross_fade_out);
                ft.replace(R.id.gamedetails_lineup_overview_fragment_container, f);

                // Allowing state loss lets a switch posted after the state was saved still commit,
                // though such a transaction may not survive restoration.
                ft.commitAllowingStateLoss();
            }
            this.homeDisplayed = home;
        }
    }

    @Override
    protected KikGameLineUpOverviewPresenter<KikGameLineUpOverviewView> createPresenter(Bundle savedInstanceState) {
        return new KikGameLineUpOverviewPresenter<KikGameLineUpOverviewView>(this, this);
    }

    @Override
    protected void loadData(boolean forceRefresh) {
        try {
            // An UnsupportedEncodingException from the presenter is shown through showError with
            // the same forceRefresh flag instead of being thrown.
            presenter.loadLineUpData(getActivity(), matchId, forceRefresh);
        } catch (UnsupportedEncodingException e) {
            showError(e, forceRefresh);
        }
    }

    @Override
    public KikMatchWrapper getData() {
        return null;
    }

    @Override
    public void setData(KikMatchWrapper data) {
        // data must not be null; a wrapper without a match leaves the labels unchanged and shows
        // no lineup.
        if (data.getMatch() != null) {
            match = data.getMatch();
            KikMatchTeam guestTeam = match.getGuestTeam();

            if (guestTeam != null) {

                //GUEST
                String guestteamshort = guestTeam.getShortName();
                // An empty or missing short name keeps whatever text the label already has.
                if (StringUtils.isNotEmpty(guestteamshort)) {
                    awayTeamText.setText(guestteamshort);
                }
            }

            //HOME
            KikMatchTeam homeTeam = match.getHomeTeam();
            if (homeTeam != null) {
                String hometeamshort = homeTeam.getShortName();
                if (StringUtils.isNotEmpty(hometeamshort)) {
                    homeTeamText.setText(hometeamshort);
                }
            }

            if(meinVerein){
                String myTeamShort = KikBaseSharedPrefs.getInstance(getActivity()).getTeamShortname();
                // Guest comes first unless the home short name equals the stored one exactly.
                // Example: stored "ABC" and home "ABC" give displayHomeFirst true; home "XYZ", a
                // missing home team or a missing name give false.
                boolean isGuest = homeTeam == null || homeTeam.getShortName() == null || !homeTeam.getShortName().equals(myTeamShort);
                displayHomeFirst = !isGuest;
            }else{
                displayHomeFirst = true;
            }
            // Setting the opposite side forces the change check in showFragment to pass, so the
            // first fragment is added even on a refresh showing the same side.
            homeDisplayed = !displayHomeFirst;
            // Posting defers the switch to the view's message queue until setData has returned.
            contentView.post(new Runnable() {
                @Override
                public void run() {
                    showFragment(displayHomeFirst);
                }
            });

        }
    }

    @Override
    public String getRessortId() {
        return null;
    }

    @Override
    public String getLeagueId() {
        // A loaded match's ids take precedence over the arguments.
        return match != null ? match.getLeagueId() : leagueId;
    }

    @Override
    public String getSportId() {
        return match != null ? match.getSportId() : sportId;
    }

    @Override
    public String getGameId() {
        return match != null ? match.getId() : null;
    }

    /**
     * Needs ivwTagSearcher; the tag combines the hubs, the id getters above and the injected
     * ressortType before being reported to KikTracking.
     */
    private void trackFragment() {
        if (ivwTagSearcher != null) {
            String tag = ivwTagSearcher.getIvwTagOfFragment(getCatalogueHub(), getNavigationHub(), this, getRessortId(), getLeagueId(), getGameId(), getSportId(), ressortType);
            KikTracking.viewAppeared(tag, this);
        }
    }

}
