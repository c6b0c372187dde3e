/*
 * Renders one home-screen card with a user's global tip score for a league, plus one row per tip
 * group, then fetches group rankings to complete those rows. bind first rebuilds the group rows
 * through bindGroups, which also returns a comma-joined id string. It then fills the league header
 * with bindGlobalScore, or clears the header when there is not exactly one score. Finally it
 * starts a TippApi request whose response updates matching rows through bindSecondTime. The
 * innerHolders list is the shared state: bindGroups replaces it and the subscriber reads it later,
 * while any pending request is cancelled at the start of each bind.
 */
package com.tickaroo.kickertippspiel.home.view;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.model.modul.KikModuleWrapper;
import com.tickaroo.kickerlib.http.presenter.AndroidSchedulerTransformer;
import com.tickaroo.kickerlib.model.tipp.KikTipGlobalScore;
import com.tickaroo.kickerlib.model.tipp.KikTipGlobalScoreEntry;
import com.tickaroo.kickerlib.model.tipp.KikTipGlobalScoreWithGroups;
import com.tickaroo.kickerlib.model.tipp.KikTipGroup;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.home.interfaces.ScoreWithGroupsCallback;
import com.tickaroo.kickertippspiel.http.TippApi;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public class KikTipGlobalScoreWithGroupsViewHolder extends RecyclerView.ViewHolder {

    private TextView title;
    private TextView subtitle;

    private ScoreWithGroupsCallback callback;

    private TextView roundPoints;
    private TextView gameDayScore;
    private TextView scorePoints;
    private TextView scoreRank;

    /**
     * Row holders for the groups of the current bind; bindGroups recreates this list and the
     * request's onNext searches it by group id.
     */
    private List<KikTipGlobalScoreWithGroupsGroupViewHolder> innerHolders;

    /** Layoutinflater für grupen itemview */
    private LayoutInflater inflater;

    private LinearLayout groupsContainer;

    /**
     * German number format, so the grouping separator is a period, e.g. 1234 is shown as "1.234".
     */
    private NumberFormat nf;
    private View ripple;

    private View roundPointsContainer;
    private View gameDayContainer;
    private View scorePointsContainer;
    private View scoreRankContainer;

    private TextView scoreRoundPointsLiveLbl;

    private View headerContainer;
    private View headerContainerRipple;

    private View scoreSeasonContainer;

    /**
     * Subscription of the ranking request started by the latest bind, kept so the next bind can
     * cancel it.
     */
    private Subscription subscription;

    public KikTipGlobalScoreWithGroupsViewHolder(final View itemView, ScoreWithGroupsCallback callback) {
        super(itemView);
        this.callback = callback;
        inflater = LayoutInflater.from(itemView.getContext());
        nf = NumberFormat.getNumberInstance(Locale.GERMANY);

        ripple = itemView.findViewById(R.id.ripple);
        title = (TextView) itemView.findViewById(R.id.title);
        subtitle = (TextView) itemView.findViewById(R.id.subtitle);

        roundPoints = (TextView) itemView.findViewById(R.id.score_round_points);
        gameDayScore = (TextView) itemView.findViewById(R.id.score_gameday_rank);
        scorePoints = (TextView) itemView.findViewById(R.id.score_points_points);
        scoreRank = (TextView) itemView.findViewById(R.id.score_rank_rank);

        scoreRoundPointsLiveLbl = (TextView) itemView.findViewById(R.id.score_round_points_live_lbl);

        roundPointsContainer = itemView.findViewById(R.id.score_round_points_container);
        gameDayContainer = itemView.findViewById(R.id.score_gameday_container);
        scorePointsContainer = itemView.findViewById(R.id.score_points_container);
        scoreRankContainer = itemView.findViewById(R.id.score_rank_container);

        groupsContainer = (LinearLayout) itemView.findViewById(R.id.groupsContainer);
        headerContainer = itemView.findViewById(R.id.header_container);
        headerContainerRipple = itemView.findViewById(R.id.header_container_ripple);
        scoreSeasonContainer = itemView.findViewById(R.id.score_season_not_live_container);

    }

    /**
     * isListModus controls whether the header is tappable. leagueId, seasonId and roundId are
     * filled only when exactly one score exists; otherwise they are passed to the request as null.
     */
    public void bind(KikTipGlobalScoreWithGroups withGroups, final TippApi api, final String moduleId, boolean isListModus) {

        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }

        final List<KikTipGlobalScore> scores = withGroups.getTipGlobalScoreList();
        // bindGroups must run before the subscriber is created, because it builds the innerHolders
        // list that onNext reads.
        String groupIdentifiers = bindGroups(withGroups.getTipGroupList(), callback);

        final String leagueId;
        final String roundId;
        final String seasonId;

        // With zero scores, or two or more, there is no single league to show, so the header is
        // hidden and its tap targets are cleared.
        if (scores.size() == 1) {
            // bind only the first one
            final KikTipGlobalScore first = scores.get(0);
            bindGlobalScore(first);
            leagueId = String.valueOf(first.getLeagueId());
            // Slashes in the season id become dashes before it is sent, e.g. "x/y" becomes "x-y".
            seasonId = first.getSeasonId().replace("/","-");
            roundId = String.valueOf(first.getRoundId());
        } else {
            roundId = null;
            leagueId = null;
            seasonId = null;
            title.setText(null);
            subtitle.setText(null);
            headerContainer.setVisibility(View.GONE);
            scoreSeasonContainer.setVisibility(View.GONE);
            // Views are recycled, so without removing these listeners, taps would still report the
            // league bound earlier.
            gameDayContainer.setOnClickListener(null);
            scoreRankContainer.setOnClickListener(null);
        }

        // if the list of group ids is too long, send "0" instead
        if (groupIdentifiers != null && groupIdentifiers.length() > 250) {
            // Beyond 250 characters the whole id list is replaced by the single value "0", so no
            // partial list is sent.
            groupIdentifiers = "0";
        }

        // A request is issued on every bind; the previous one is unsubscribed on rebind. onNext reads the
        // innerHolders field when the response arrives. A response from an earlier bind is
        // therefore matched by group id against whatever rows exist at that moment.
        Observable<Object> observable = (Observable) api.getHomeRankingByModule(
                moduleId, leagueId, seasonId, roundId, groupIdentifiers, withGroups.getCorrectModuleId());

        Subscriber<Object> subscriber = new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Object o) {
                // The response is cast to KikModuleWrapper, so any other type throws
                // ClassCastException here.
                final KikModuleWrapper wrapper = (KikModuleWrapper) o;

                // For each returned group, only the first row with the same id is updated before
                // the search stops. Returned groups without a row are ignored, and rows without a
                // returned group keep their first-bind values.
                for (KikTipGroup tipGroup : wrapper.getModule().getObjects().getTipGroups()) {

                    Iterator<KikTipGlobalScoreWithGroupsGroupViewHolder> iterator = innerHolders.iterator();

                    while(iterator.hasNext()) {
                        KikTipGlobalScoreWithGroupsGroupViewHolder viewHolder = iterator.next();
                        if (viewHolder.isCorrect(tipGroup)) {
                            viewHolder.bindSecondTime(tipGroup);
                            break;
                        }
                    }
                }
            }
        };

        subscription = applyScheduler(observable).subscribe(subscriber);

        final String finalLeagueId = leagueId;
        // Both click targets report this league id, which is null when the card does not show a
        // single score.
        ripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KikTipGlobalScoreWithGroupsViewHolder.this.callback.onLeagueItemClicked(finalLeagueId);
            }
        });

        // Outside list mode the header ripple is disabled and has no listener, so it neither
        // reacts to nor reports taps.
        headerContainerRipple.setEnabled(isListModus);
        if (isListModus) {
            headerContainerRipple.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KikTipGlobalScoreWithGroupsViewHolder.this.callback.onLeagueItemClicked(finalLeagueId);
                }
            });
        } else {
            headerContainerRipple.setOnClickListener(null);
        }
    }

    /**
     * Applies AndroidSchedulerTransformer to the request; because the method is protected, a
     * subclass can override it.
     */
    protected Observable<Object> applyScheduler(Observable<Object> observable) {
        return observable.compose(new AndroidSchedulerTransformer<>());
    }

    /**
     * Fills the header from one score and shows sections depending on which "season" and "round"
     * entries exist. When getGlobalScores is null, the header and season containers are hidden
     * instead.
     */
    private void bindGlobalScore(final KikTipGlobalScore tipGlobalScore) {
        title.setText(tipGlobalScore.getLeagueName());
        subtitle.setText(tipGlobalScore.getRoundName());

        if (tipGlobalScore.getGlobalScores() != null) {
            headerContainer.setVisibility(View.VISIBLE);
            scoreSeasonContainer.setVisibility(View.VISIBLE);
            // -1 means no round entry was seen. A round entry with score 0 sets it to 0, which
            // still passes the later > -1 live check.
            int currentScore = -1;

            boolean existsRound = false;
            boolean existsSeason = false;
            for (KikTipGlobalScoreEntry entry : tipGlobalScore.getGlobalScores().getGlobalScoreEntries()) {
                // Entry types are matched by exact string and other types are ignored. If several
                // entries share a type, the last one wins.
                if (entry.getType().equals("season")) {
                    scorePoints.setText(nf.format(entry.getScore()));

                    scoreRank.setText(nf.format(entry.getRank()) + ".");
                    // A higher rank number is a worse place, so rank 5 after previous rank 3 shows
                    // trend_down; an equal rank shows trend_stable and a lower one shows trend_up.
                    if (entry.getRank() > entry.getPreviousRank()) {
                        scoreRank.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.drawable.trend_down), null, null, null);
                    } else if (entry.getRank() == entry.getPreviousRank()) {
                        scoreRank.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.drawable.trend_stable), null, null, null);
                    } else {
                        scoreRank.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.drawable.trend_up), null, null, null);
                    }
                    existsSeason = true;
                } else if (entry.getType().equals("round")) {
                    // A positive score such as 7 shows "+7" on green; zero or a negative score
                    // shows "0" on grey.
                    if (entry.getScore() > 0) {
                        roundPoints.setText("+" + nf.format(entry.getScore()));
                        roundPoints.setBackgroundResource(R.drawable.compactscore_background_green_round);
                    } else {
                        roundPoints.setText("0");
                        roundPoints.setBackgroundResource(R.drawable.compactscore_background_grey_round);
                    }

                    gameDayScore.setText(nf.format(entry.getRank()) + ".");

                    currentScore = entry.getScore();
                    existsRound = true;
                }
            }

            // The game day container is shown only when a round entry exists; the live branch
            // below may hide it again.
            gameDayContainer.setVisibility(existsRound ? View.VISIBLE : View.GONE);
            roundPointsContainer.setVisibility(existsSeason ? View.VISIBLE : View.GONE);

            // In live mode with a round entry, only the round points container and the live label
            // remain visible. scorePoints is rewritten with the round score, e.g. currentScore 3
            // gives "+3" and 0 gives "0".
            if (tipGlobalScore.isLive() && currentScore > -1) {
                gameDayContainer.setVisibility(View.GONE);
                scoreRankContainer.setVisibility(View.GONE);
                scorePointsContainer.setVisibility(View.GONE);
                roundPointsContainer.setVisibility(View.VISIBLE);
                scoreRoundPointsLiveLbl.setVisibility(View.VISIBLE);
                if (currentScore > 0) {
                    scorePoints.setText("+" + nf.format(currentScore));
                } else {
                    scorePoints.setText("0");
                }
            } else {
                // When not live, season points and rank show only with a season entry, and round
                // points show only with a round entry.
                scoreRoundPointsLiveLbl.setVisibility(View.GONE);
                if (existsSeason) {
                    scorePointsContainer.setVisibility(View.VISIBLE);
                    scoreRankContainer.setVisibility(View.VISIBLE);
                } else {
                    scorePointsContainer.setVisibility(View.GONE);
                    scoreRankContainer.setVisibility(View.GONE);
                }
                if (existsRound) {
                    roundPointsContainer.setVisibility(View.VISIBLE);
                } else {
                    roundPointsContainer.setVisibility(View.GONE);
                }
            }

            // Listeners are attached only to visible containers and cleared on hidden ones, so a
            // recycled hidden container cannot report an old league. These callbacks receive the
            // season id unchanged, slashes included.
            if (callback != null) {
                if (gameDayContainer.getVisibility() == View.VISIBLE) {
                    gameDayContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            callback.onGameDayRankingClicked(String.valueOf(tipGlobalScore.getLeagueId()),
                                    String.valueOf(tipGlobalScore.getRoundId()), tipGlobalScore.getSeasonId(),
                                    tipGlobalScore.getLeagueName(), tipGlobalScore.getRoundName());
                        }
                    });
                } else {
                    gameDayContainer.setOnClickListener(null);
                }

                if (scoreRankContainer.getVisibility() == View.VISIBLE) {
                    scoreRankContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            callback.onSeasonRankingClicked(String.valueOf(tipGlobalScore.getLeagueId()),
                                    String.valueOf(tipGlobalScore.getRoundId()), tipGlobalScore.getSeasonId(),
                                    tipGlobalScore.getLeagueName(), tipGlobalScore.getRoundName());
                        }
                    });
                } else {
                    scoreRankContainer.setOnClickListener(null);
                }
            }
        } else {
            headerContainer.setVisibility(View.GONE);
            scoreSeasonContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Resolves a drawable resource via ContextCompat, using the item view's context.
     */
    private Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(itemView.getContext(), id);
    }

    /**
     * Replaces every group row and returns the group ids joined by commas in list order, e.g. ids
     * 4 and 9 give "4,9". An empty group list returns null.
     */
    private String bindGroups(List<KikTipGroup> groups, ScoreWithGroupsCallback callback) {

        String groupIdentifiers = null;

        groupsContainer.removeAllViews();

        // A fresh list drops the previous bind's rows from response matching.
        innerHolders = new ArrayList<>();

        for (int i = 0; i < groups.size(); i++) {
            final KikTipGroup group = groups.get(i);
            // The row is inflated with groupsContainer as parent for layout params but not
            // attached; addView below attaches it.
            final KikTipGlobalScoreWithGroupsGroupViewHolder inner = new KikTipGlobalScoreWithGroupsGroupViewHolder(inflater.inflate(R.layout.list_tip_globalscore_with_groups_group, groupsContainer, false));

            inner.bind(group, callback);
            innerHolders.add(inner);
            groupsContainer.addView(inner.getItemView());

            if (groupIdentifiers == null) {
                groupIdentifiers = group.getId()+"";
            } else {
                groupIdentifiers += "," + group.getId();
            }
        }

        return groupIdentifiers;
    }

    /**
     * Holds the views of one group row plus the group id that response groups are matched against.
     */
    class KikTipGlobalScoreWithGroupsGroupViewHolder {

        private TextView groupName;
        private TextView groupRank;
        private TextView gamedayRank;
        private ImageView tendenzIcon;
        private View itemView;
        /**
         * String form of the group id, set in bind; while it is null, isCorrect returns false.
         */
        private String groupId;

        public KikTipGlobalScoreWithGroupsGroupViewHolder(View itemView) {
            groupName = (TextView) itemView.findViewById(R.id.list_tip_globalscore_with_groups_group_groupName);
            groupRank = (TextView) itemView.findViewById(R.id.list_tip_globalscore_with_groups_group_rank);
            gamedayRank = (TextView) itemView.findViewById(R.id.list_tip_globalscore_with_groups_group_gameday_rank);
            tendenzIcon = (ImageView) itemView.findViewById(R.id.list_tip_globalscore_with_groups_group_tendenz);
            this.itemView = itemView;
        }

        public View getItemView() {
            return itemView;
        }

        public void bind(final KikTipGroup tipGroup, final ScoreWithGroupsCallback callback) {
            groupName.setText(tipGroup.getTitle());
            groupId = String.valueOf(tipGroup.getId());

            // The round rank from the first bind is written into the gameday rank field.
            // bindSecondTime later overwrites it.
            if (tipGroup.getRoundRank() != null) {
                String roundRank = String.valueOf(tipGroup.getRoundRank());
                if (KikStringUtils.isNotEmpty(roundRank)) {
                    gamedayRank.setText(roundRank + ".");
                }
            }

            // With a null callback the row gets no click listener.
            if (callback != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.onTipGroupClicked(tipGroup);
                    }
                });
            }
        }

        /**
         * Ids are compared in their String.valueOf form, so a response group matches when its id
         * has the same text as the bound one.
         */
        public boolean isCorrect(KikTipGroup secondTipGroup) {
            String groupId = String.valueOf(secondTipGroup.getId());

            return this.groupId != null && groupId.equals(this.groupId);
        }

        /**
         * Second pass from the ranking response. A null round rank shows "-" and hides the
         * tendency icon.
         */
        public void bindSecondTime(KikTipGroup secondTipGroup) {
            if (secondTipGroup.getRoundRank() == null) {
                gamedayRank.setText("-");
                tendenzIcon.setVisibility(View.INVISIBLE);
            } else {
                gamedayRank.setText(secondTipGroup.getRoundRank() + ".");

                // The trend compares season ranks, e.g. 5 before and 3 now gives trend_up. If
                // either rank is null, the icon keeps its previous image and visibility.
                if (secondTipGroup.getSeasonRankBefore() != null && secondTipGroup.getSeasonRank() != null) {
                    int rankBefore = secondTipGroup.getSeasonRankBefore();
                    int risenRank = secondTipGroup.getSeasonRank();
                    if (rankBefore > risenRank) {
                        tendenzIcon.setImageResource(R.drawable.trend_up);
                    } else if (rankBefore == risenRank) {
                        tendenzIcon.setImageResource(R.drawable.trend_stable);
                    } else {
                        tendenzIcon.setImageResource(R.drawable.trend_down);
                    }
                    tendenzIcon.setVisibility(View.VISIBLE);
                }
            }

            // The season rank is set whether or not a round rank exists; null shows "-".
            if (secondTipGroup.getSeasonRank() == null) {
                groupRank.setText("-");
            } else {
                groupRank.setText(secondTipGroup.getSeasonRank() + ".");
            }
        }
    }

}
