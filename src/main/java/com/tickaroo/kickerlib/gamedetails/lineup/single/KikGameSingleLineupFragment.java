/*
 * Shows one team's lineup, meaning field positions, substitutions, bench and coach, for the side
 * chosen by the home argument. onCreate injects the arguments, onViewInflated finds the sub-views
 * and init hands them the image loader. loadData requests the match through the presenter, and
 * setData stores it and posts layoutField, which feeds players, events, team, link service and
 * season id to each sub-view. Base tracking is turned off and the id getters return null.
 */
package com.tickaroo.kickerlib.gamedetails.lineup.single;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.fragment.KikBaseAdapterFragment;
import com.tickaroo.kickerlib.gamedetails.lineup.views.KikPlayingFieldBenchView;
import com.tickaroo.kickerlib.gamedetails.lineup.views.KikPlayingFieldCoachView;
import com.tickaroo.kickerlib.gamedetails.lineup.views.KikPlayingFieldInOutView;
import com.tickaroo.kickerlib.gamedetails.lineup.views.KikPlayingFieldView;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.event.KikEvent;
import com.tickaroo.kickerlib.model.event.KikEventListWrapper;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.match.KikMatchTeam;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.kickerlib.model.person.KikCoach;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.model.person.KikPlayerListWrapper;

import java.io.UnsupportedEncodingException;
import java.util.List;

import javax.inject.Inject;

public class KikGameSingleLineupFragment extends KikBaseAdapterFragment<View, KikMatchWrapper, KikGameSingleLineupView, KikGameSingleLineupPresenter>
        implements KikGameSingleLineupView {

    /**
     * These four views are looked up in onViewInflated; layoutField checks each for null before
     * using it.
     */
    private KikPlayingFieldView field;
    private KikPlayingFieldInOutView inout;
    private KikPlayingFieldBenchView bench;
    public KikPlayingFieldCoachView coach;

    String matchId;

    boolean home;

    /**
     * Passed to inout and bench in init and to the field and coach views in layoutField.
     */
    @Inject
    protected IImageLoader imageLoader;

    private KikMatch match;
    protected KikMatchWrapper matchWrapper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed after super.onCreate so matchId and home are set before loadData runs; throws
        // when either is missing.
        KikGameSingleLineupFragmentBuilder.injectArguments(this);
    }

    @Override
    protected Integer getLayoutRes() {
        return R.layout.fragment_gamedetails_lineup;
    }

    @Override
    protected void init(View inflatedView, ViewGroup container, Bundle savedInstanceState) {
        // Assumes onViewInflated ran first and the layout contains both views, since these calls
        // aren't null-checked.
        inout.setImageLoader(imageLoader);
        bench.setImageLoader(imageLoader);
    }

    @Override
    protected void onViewInflated(View inflatedView) {
        super.onViewInflated(inflatedView);
        field = (KikPlayingFieldView) inflatedView.findViewById(R.id.playerfield);
        inout = (KikPlayingFieldInOutView) inflatedView.findViewById(R.id.inout);
        bench = (KikPlayingFieldBenchView) inflatedView.findViewById(R.id.bench);
        coach = (KikPlayingFieldCoachView) inflatedView.findViewById(R.id.coach);
    }

    @Override
    protected KikGameSingleLineupPresenter createPresenter(Bundle savedInstanceState) {
        return new KikGameSingleLineupPresenter(this, this);
    }

    @Override
    protected void loadData(boolean forceRefresh) {
        try {
            presenter.loadSingleLineupData(getActivity(), matchId, forceRefresh);
        } catch (UnsupportedEncodingException e) {
            showError(e, forceRefresh);
        }
    }

    @Override
    public KikMatchWrapper getData() {
        return matchWrapper;
    }

    /**
     * Does nothing unless the match, the chosen team and its player wrapper all exist. Without an
     * event wrapper events stays null: the field is still filled but inout is skipped. Slashes in
     * the season id become underscores before it is passed on, so "a/b" is sent as "a_b".
     */
    private void layoutField() {
        KikMatchTeam t = null;
        if (match != null) {
            if (home) {
                t = match.getHomeTeam();
            } else {
                t = match.getGuestTeam();
            }

            if (t != null) {
                final KikPlayerListWrapper players = t.getPlayers();
                if (players != null) {
                    final KikCoach coach = t.getCoach();

                    List<KikEvent> events = null;
                    KikEventListWrapper eventListWrapper = match.getEvents();
                    if (eventListWrapper != null) {
                        events = eventListWrapper.getEvents();
                    }

                    List<KikPlayer> playerList = players.getPlayers();
                    if (field != null && playerList != null) {
                        // Needs a non-null season id, as replace is called on it directly.
                        field.setPlayers(playerList, imageLoader, events, t,
                                linkService, match.getSeasonId().replace("/", "_"));
                    }
                    // Substitutions need events, whereas the bench gets playerList even when it is
                    // null.
                    if (inout != null && events != null) {
                        inout.setData(playerList, events, t, linkService, match.getSeasonId().replace("/", "_"));
                    }

                    if (bench != null) {
                        bench.setData(playerList, t, linkService, match.getSeasonId().replace("/", "_"));
                    }

                    // This tests the team's KikCoach, since the local coach shadows the field; the
                    // view is reached through this.coach.
                    if (coach != null) {
                        this.coach.setVisibility(View.VISIBLE);
                        this.coach.setCoach(coach, imageLoader);
                        this.coach.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Tapping opens the coach details intent from linkService for this
                                // coach's id.
                                Intent i = linkService.getCoachDetailsIntent(getActivity(), coach.getId());
                                getActivity().startActivity(i);
                            }
                        });
                    }
                }
            }
        }
    }

    @Override
    public void setData(final KikMatchWrapper data) {
        // Kept so getData can return it; the layout is posted so it runs on the view's queue after
        // setData returns.
        this.matchWrapper = data;
        match = data.getMatch();
        contentView.post(new Runnable() {
            @Override
            public void run() {
                layoutField();
            }
        });

    }

    /**
     * Left out of base tracking; the overview's trackFragment reports the taps that switch
     * lineups.
     */
    @Override
    public boolean shouldBeTracked() {
        return false;
    }

    @Override
    public String getRessortId() {
        return null;
    }

    @Override
    public String getLeagueId() {
        return null;
    }

    @Override
    public String getGameId() {
        return null;
    }

    @Override
    public String getSportId() {
        return null;
    }

}
