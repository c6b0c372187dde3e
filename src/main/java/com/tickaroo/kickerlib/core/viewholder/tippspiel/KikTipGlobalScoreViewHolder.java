/*
 * Renders a tip game score summary for one league round: season points and rank with a trend
 * arrow, plus round points and game-day rank. Only the compact path fills the views; bindView
 * without a flag calls bind, whose body is empty. bindCompact walks the score entries and fills
 * the season and round fields by entry type. It then sets container visibility, using a live
 * layout that shows only the current round's points when the item is live. Last, it attaches
 * ranking click handlers to the containers that stay visible, forwarding league, round and season
 * data to the listener.
 */
package com.tickaroo.kickerlib.core.viewholder.tippspiel;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.model.tipp.KikTipGlobalScore;
import com.tickaroo.kickerlib.model.tipp.KikTipGlobalScoreEntry;

import java.text.NumberFormat;
import java.util.Locale;

public class KikTipGlobalScoreViewHolder extends RecyclerView.ViewHolder {

    private KikTipGlobalScoreViewHolderListener listener;

    private View ripple;
    private View scoreRankContainer;
    private View scorePointsContainer;
    private View roundPointsContainer;
    private View gameDayContainer;
    private View titleSubtitleContainer;

    private TextView title;
    private TextView subtitle;

    private TextView scoreRank;
    private TextView scorePoints;
    private TextView gameDayScore;
    private TextView roundPoints;
    private TextView scoreRoundPointsLiveLbl;

    /**
     * German number format, so grouping uses a dot: 12345 is shown as "12.345".
     */
    private NumberFormat nf;


    public KikTipGlobalScoreViewHolder(View itemView, KikTipGlobalScoreViewHolderListener listener) {
        super(itemView);

        this.listener = listener;

        ripple = itemView.findViewById(R.id.ripple);

        title = itemView.findViewById(R.id.title);
        subtitle = itemView.findViewById(R.id.subtitle);
        titleSubtitleContainer = itemView.findViewById(R.id.title_subtitle_container);

        roundPoints = itemView.findViewById(R.id.score_round_points);
        gameDayScore = itemView.findViewById(R.id.score_gameday_rank);
        scorePoints = itemView.findViewById(R.id.score_points_points);
        scoreRank = itemView.findViewById(R.id.score_rank_rank);
        scoreRoundPointsLiveLbl = itemView.findViewById(R.id.score_round_points_live_lbl);

        roundPointsContainer = itemView.findViewById(R.id.score_round_points_container);
        gameDayContainer = itemView.findViewById(R.id.score_gameday_container);
        scorePointsContainer = itemView.findViewById(R.id.score_points_container);
        scoreRankContainer = itemView.findViewById(R.id.score_rank_container);

        nf = NumberFormat.getNumberInstance(Locale.GERMANY);
    }

    public void bindView(KikTipGlobalScore tipGlobalScore) {
        bindView(tipGlobalScore, false);
    }

    public void bindView(KikTipGlobalScore tipGlobalScore, boolean useCompactMode) {
        if (useCompactMode) bindCompact(tipGlobalScore);
        else bind(tipGlobalScore);
    }

    /**
     * The body is empty, so the default non-compact bind leaves the views as they are.
     */
    public void bind(KikTipGlobalScore tipGlobalScore) {
    }

    public void bindCompact(final KikTipGlobalScore tipGlobalScore) {
        title.setText(tipGlobalScore.getLeagueName());
        subtitle.setText(tipGlobalScore.getRoundName());

        // With a null listener no row click handler is set, and any earlier one stays in place.
        if (listener != null) {
            ripple.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClicked(tipGlobalScore);
                }
            });

        }

        // These flags record which entry types were seen. currentGamedayPoints stays -1 unless a
        // round entry is found, and the live check relies on that.
        boolean showGamedayScore = false;
        boolean showRoundPoints = false;

        int currentGamedayPoints = -1;

        if (tipGlobalScore.getGlobalScores() != null) {
            for (KikTipGlobalScoreEntry globalScore : tipGlobalScore.getGlobalScores().getGlobalScoreEntries()) {
                // Entries of other types are ignored. If several entries share a type, the last
                // one wins, because each writes to the same views.
                if (globalScore.getType().equals("season")) {
                    scorePoints.setText(nf.format(globalScore.getScore()));

                    scoreRank.setText(nf.format(globalScore.getRank()) + ".");

                    // A larger rank number means a worse place. Rank 5 after a previous rank of 3
                    // shows the down arrow, 3 after 5 shows the up arrow, and an equal rank shows
                    // the stable arrow.
                    if (globalScore.getRank() > globalScore.getPreviousRank()) {
                        scoreRank.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.drawable.trend_down), null, null, null);
                    } else if (globalScore.getRank() == globalScore.getPreviousRank()) {
                        scoreRank.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.drawable.trend_stable), null, null, null);
                    } else {
                        scoreRank.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.drawable.trend_up), null, null, null);
                    }
                    // showRoundPoints is the flag that later controls the season points and rank
                    // containers.
                    showRoundPoints = true;
                } else if (globalScore.getType().equals("round")) {

                    // A positive round score gets a plus sign and a green background, so 7 shows
                    // "+7". A score of zero or below shows "0" on grey.
                    if (globalScore.getScore() > 0) {
                        roundPoints.setText("+" + nf.format(globalScore.getScore()));
                        roundPoints.setBackgroundResource(R.drawable.compactscore_background_green_round);
                    } else {

                        roundPoints.setText("0");
                        roundPoints.setBackgroundResource(R.drawable.compactscore_background_grey_round);
                    }

                    gameDayScore.setText(nf.format(globalScore.getRank()) + ".");
                    // showGamedayScore later controls the game-day rank container and, outside
                    // live mode, the round points container as well.
                    showGamedayScore = true;
                    currentGamedayPoints = globalScore.getScore();
                }
            }
        } else {
            // With no scores at all, placeholders are shown and both flags are set, so every
            // container becomes visible.
            scorePoints.setText("0");
            roundPoints.setText("0");
            roundPoints.setBackgroundResource(R.drawable.compactscore_background_grey_round);
            scoreRank.setText("-");
            gameDayScore.setText("-");

            showRoundPoints = true;
            showGamedayScore = true;
        }

        gameDayContainer.setVisibility(showGamedayScore ? View.VISIBLE : View.GONE);
        roundPointsContainer.setVisibility(showRoundPoints ? View.VISIBLE : View.GONE);

        // Live mode also needs a round entry whose score is at least 0.
        if (tipGlobalScore.isLive() && currentGamedayPoints > -1) {
            gameDayContainer.setVisibility(View.GONE);
            scoreRankContainer.setVisibility(View.GONE);
            scorePointsContainer.setVisibility(View.GONE);

            roundPointsContainer.setVisibility(View.VISIBLE);
            scoreRoundPointsLiveLbl.setVisibility(View.VISIBLE);

            // In live mode the round score is written into scorePoints: 3 shows "+3" and 0 shows
            // "-".
            if (currentGamedayPoints > 0) {
                scorePoints.setText("+" + nf.format(currentGamedayPoints));
            } else {
                scorePoints.setText("-");
            }
        } else {
            // Outside live mode the live label is hidden and visibility is reset from the flags,
            // which undoes a live layout left by an earlier bind of a recycled row.
            scoreRoundPointsLiveLbl.setVisibility(View.GONE);
            if (showRoundPoints) {
                scorePointsContainer.setVisibility(View.VISIBLE);
                scoreRankContainer.setVisibility(View.VISIBLE);
            } else {
                scorePointsContainer.setVisibility(View.GONE);
                scoreRankContainer.setVisibility(View.GONE);
            }

            if (showGamedayScore) {
                roundPointsContainer.setVisibility(View.VISIBLE);
            } else {
                roundPointsContainer.setVisibility(View.GONE);
            }
        }

        if (listener != null) {
            // Ranking handlers follow visibility. A hidden container loses its handler, so a
            // recycled row cannot open a stale ranking.
            if (gameDayContainer.getVisibility() == View.VISIBLE) {
                gameDayContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // League and round ids are turned into strings with String.valueOf; the
                        // season id is passed on as returned.
                        listener.onGameDayRankingClicked(String.valueOf(tipGlobalScore.getLeagueId()),
                                String.valueOf(tipGlobalScore.getRoundId()),
                                tipGlobalScore.getSeasonId(),
                                tipGlobalScore.getLeagueName(),
                                tipGlobalScore.getRoundName());
                    }
                });
            } else {
                gameDayContainer.setOnClickListener(null);
            }

            if (scoreRankContainer.getVisibility() == View.VISIBLE) {
                scoreRankContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onSeasonRankingClicked(String.valueOf(tipGlobalScore.getLeagueId()),
                                String.valueOf(tipGlobalScore.getRoundId()),
                                tipGlobalScore.getSeasonId(),
                                tipGlobalScore.getLeagueName(),
                                tipGlobalScore.getRoundName());
                    }
                });

            } else {
                scoreRankContainer.setOnClickListener(null);
            }


        }

    }

    /**
     * Resolves a drawable resource through the row's context using ContextCompat.
     */
    private Drawable getDrawable(int drawable) {
        return ContextCompat.getDrawable(itemView.getContext(), drawable);
    }

    public interface KikTipGlobalScoreViewHolderListener {
        void onItemClicked(KikTipGlobalScore globalScore);

        void onSeasonRankingClicked(String leagueId, String roundId, String seasonId, String leagueName, String roundName);

        void onGameDayRankingClicked(String leagueId, String roundId, String seasonId, String leagueName, String roundName);
    }
}
