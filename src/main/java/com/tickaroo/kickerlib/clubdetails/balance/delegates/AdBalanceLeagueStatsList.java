/*
 * Binds a two-column league statistics comparison into one balance list row. The delegate claims
 * `UiBalanceLeagueStatsList` items and inflates the row layout. The holder then fills column A
 * from the first `UiBalanceLeagueStats` entry and column B from the second. Each column gets
 * counters for games, wins, draws, losses and goals, plus horizontal bars sized relative to the
 * column's largest count. Animation depends on a flag shared through `KikBalanceAdapter`, which
 * every bind reads and then switches off. Counters count up with a `ValueAnimator`, while bars
 * grow with a `ScaleAnimation` whose end listener passes the final scale to
 * `ScaleAnimatingView.setDrawScale`.
 */
package com.tickaroo.kickerlib.clubdetails.balance.delegates;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import com.tickaroo.kickerlib.clubdetails.balance.KikBalanceAdapter;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.model.balance.KikBalanceItem;
import com.tickaroo.kickerlib.utils.animation.KikMaterialInterpolator;
import com.tickaroo.kickerlib.views.ScaleAnimatingView;
import com.tickaroo.kickerlib.views.match.listener.KikEndAnimationListener;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

/**
 * Adapter delegate for {@link UiBalanceLeagueStatsList}
 */

public class AdBalanceLeagueStatsList extends AbsListItemAdapterDelegate<UiBalanceLeagueStatsList, KikBalanceItem, AdBalanceLeagueStatsList.BalanceLeagueStatsListViewHolder> {

    /**
     * Only `UiBalanceLeagueStatsList` items are handled here; any other balance item makes this
     * return false.
     */
    @Override protected boolean isForViewType(@NonNull KikBalanceItem item, @NonNull List<KikBalanceItem> items, int position) {
        return item instanceof UiBalanceLeagueStatsList;
    }

    /**
     * The `false` argument inflates without attaching, because RecyclerView adds the holder's view
     * to the parent itself.
     */
    @NonNull @Override public BalanceLeagueStatsListViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new BalanceLeagueStatsListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_balance_multiple_leagues_stats, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull UiBalanceLeagueStatsList item, @NonNull BalanceLeagueStatsListViewHolder viewHolder, @NonNull List<Object> payloads) {
        // The flag is read first and cleared afterwards, so a bind animates only if the flag was
        // enabled before it. Every later bind, such as rebinding a recycled row, sets values at
        // once until something enables the flag again. Swapping these two lines would mean no bind
        // ever animates.
        viewHolder.bindView(item.getLeagueStatsList(), KikBalanceAdapter.isAnimate());
        KikBalanceAdapter.enableAnimate(false);
    }

    static class BalanceLeagueStatsListViewHolder extends RecyclerView.ViewHolder {


        /**
         * Fields ending in A show the first stats entry and fields ending in B show the second.
         */
        TextView balance_games, gamesA, wonA, drawA, lostA, goalsForA, goalsAgainstA;
        TextView gamesB, wonB, drawB, lostB, goalsForB, goalsAgainstB;
        TextView leagueA, leagueB, leagueGoalsA, leagueGoalsB;
        /**
         * Win, draw and loss bars per column; `generateBarWidth` scales them against each other.
         */
        ScaleAnimatingView barWonA, barDrawA, barLostA;
        ScaleAnimatingView barWonB, barDrawB, barLostB;
        /**
         * Goals-for and goals-against bars per column; `generateGoalsBarWidth` scales them against
         * each other.
         */
        ScaleAnimatingView barGoalsForA, barGoalsAgainstA;
        ScaleAnimatingView barGoalsForB, barGoalsAgainstB;
        /**
         * A German-locale formatter with pattern "#,###" groups thousands with a dot and drops
         * decimals, so 12345 prints as "12.345".
         */
        DecimalFormat numberFormatter;

        public BalanceLeagueStatsListViewHolder(View itemView) {
            super(itemView);


            balance_games = itemView.findViewById(R.id.balance_games);

            gamesA = itemView.findViewById(R.id.gamesA);
            wonA = itemView.findViewById(R.id.games_wonA);
            drawA = itemView.findViewById(R.id.games_drawA);
            lostA = itemView.findViewById(R.id.games_lostA);
            goalsForA = itemView.findViewById(R.id.goals_forA);
            goalsAgainstA = itemView.findViewById(R.id.goals_againstA);

            gamesB = itemView.findViewById(R.id.gamesB);
            wonB = itemView.findViewById(R.id.games_wonB);
            drawB = itemView.findViewById(R.id.games_drawB);
            lostB = itemView.findViewById(R.id.games_lostB);
            goalsForB = itemView.findViewById(R.id.goals_forB);
            goalsAgainstB = itemView.findViewById(R.id.goals_againstB);

            leagueA = itemView.findViewById(R.id.leagueA);
            leagueB = itemView.findViewById(R.id.leagueB);

            leagueGoalsA = itemView.findViewById(R.id.league_goalsA);
            leagueGoalsB = itemView.findViewById(R.id.league_goalsB);

            barWonA = itemView.findViewById(R.id.games_won_barA);
            barDrawA = itemView.findViewById(R.id.games_draw_barA);
            barLostA = itemView.findViewById(R.id.games_lost_barA);

            barWonB = itemView.findViewById(R.id.games_won_barB);
            barDrawB = itemView.findViewById(R.id.games_draw_barB);
            barLostB = itemView.findViewById(R.id.games_lost_barB);

            barGoalsForA = itemView.findViewById(R.id.goals_for_barA);
            barGoalsAgainstA = itemView.findViewById(R.id.goals_against_barA);
            barGoalsForB = itemView.findViewById(R.id.goals_for_barB);
            barGoalsAgainstB = itemView.findViewById(R.id.goals_against_barB);
            // `applyPattern` exists only on `DecimalFormat`, so the result of
            // `NumberFormat.getInstance` is cast before the pattern is set.
            numberFormatter = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
            numberFormatter.applyPattern("#,###");

        }

        /**
         * The parallel arrays map index 0 to the A views and index 1 to the B views, so the loop
         * index picks both the stats entry and its views. A null list or one with fewer than two
         * entries updates nothing, and the views keep what they showed before. Entries after the
         * second are ignored.
         */
        public void bindView(List<UiBalanceLeagueStats> leagueStats, boolean animate) {
            TextView[] vValueGames = {gamesA, gamesB};
            TextView[] vValueWon = {wonA, wonB};
            TextView[] vValueDraw = {drawA, drawB};
            TextView[] vValueLost = {lostA, lostB};
            TextView[] vValueFor = {goalsForA, goalsForB};
            TextView[] vValueAgainst = {goalsAgainstA, goalsAgainstB};
            TextView[] vValueLeague = {leagueA, leagueB};
            TextView[] vValueLeagueGoals = {leagueGoalsA, leagueGoalsB};
            if (leagueStats != null && leagueStats.size() >= 2) {
                for (int i = 0; i < 2; i++) {
                    UiBalanceLeagueStats uiBalanceLeagueStats = leagueStats.get(i);
                    animateCounterTextViews(vValueGames[i], uiBalanceLeagueStats.getGames(), animate);
                    animateCounterTextViews(vValueWon[i], uiBalanceLeagueStats.getWins(), animate);
                    animateCounterTextViews(vValueDraw[i], uiBalanceLeagueStats.getDraws(), animate);
                    animateCounterTextViews(vValueLost[i], uiBalanceLeagueStats.getLost(), animate);
                    animateCounterTextViews(vValueFor[i], uiBalanceLeagueStats.getGoalsFor(), animate);
                    animateCounterTextViews(vValueAgainst[i], uiBalanceLeagueStats.getGoalsAgainst(), animate);
                    // Both bar methods take the loop index as `countTeam`, and index 0 selects the
                    // A bars.
                    generateBarWidth(uiBalanceLeagueStats.getWins(), uiBalanceLeagueStats.getDraws(), uiBalanceLeagueStats.getLost(), animate, i);
                    generateGoalsBarWidth(uiBalanceLeagueStats.getGoalsFor(), uiBalanceLeagueStats.getGoalsAgainst(), animate, i);
                    // The short name goes to the league label and the long name goes to the
                    // league-goals label.
                    vValueLeague[i].setText(uiBalanceLeagueStats.getShortName());
                    vValueLeagueGoals[i].setText(uiBalanceLeagueStats.getLongName());
                }

            }
        }

        /**
         * Only strings longer than three characters go through the formatter, because shorter ones
         * never need a grouping separator. For example, "1234" becomes "1.234" and "999" is
         * returned as it is. The input must parse as a number, otherwise `parseDouble` throws
         * `NumberFormatException`.
         */
        public String doubleToStringNoDecimal(String realAmount) {
            if (realAmount.length() > 3) {
                return numberFormatter.format(Double.parseDouble(realAmount));
            } else {
                return realAmount;
            }
        }

        /**
         * When animating, the counter runs from the value divided by 1.5, truncated, up to the
         * value over 2000 ms with deceleration. For example, a value of 30 starts at 20. Every
         * frame is formatted the same way as the static path, so the separators stay consistent
         * while counting.
         */
        private void animateCounterTextViews(final TextView textView, int value, boolean animate) {
            if (animate) {
                ValueAnimator valueAnimator = new ValueAnimator();
                // These are boxed Integer object values, so the custom evaluator set below does
                // the interpolation between them.
                valueAnimator.setObjectValues((int) (value / 1.5), value);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    public void onAnimationUpdate(ValueAnimator animation) {
                        textView.setText(doubleToStringNoDecimal(String.valueOf(animation.getAnimatedValue())));
                    }
                });
                valueAnimator.setEvaluator(new TypeEvaluator<Integer>() {
                    public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
                        // Interpolates linearly and rounds to an int. For example, start 20, end
                        // 30 and fraction 0.55 give 25.5, which rounds to 26.
                        return Math.round(startValue + (endValue - startValue) * fraction);
                    }
                });
                valueAnimator.setInterpolator(new DecelerateInterpolator());
                valueAnimator.setDuration(2000);
                valueAnimator.start();
            } else {
                textView.setText(doubleToStringNoDecimal(String.valueOf(value)));
            }
        }

        private void generateBarWidth(int wins, int draws, int lost, boolean animate, int countTeam) {
            // Despite the name, this is the largest of the three counts, so the largest bar gets
            // scale 1 and the others a share of it. For example, wins 10, draws 5 and lost 2 give
            // 1.0, 0.5 and 0.2. If all three are 0, the divisor is 1, so each scale is 0.
            float screenWidth = Math.max(1, Math.max(lost, Math.max(wins, draws)));
            final float barWidthWin = wins / screenWidth;
            final float barWidthDraw = draws / screenWidth;
            final float barWidthLost = lost / screenWidth;
            // Column B bars use pivot 0, so they grow rightwards from their left edge. Column A
            // bars use a pivot at 1.05 of their own width, so they grow leftwards and mirror
            // column B. This one pivot is applied to all three bars of the column.
            float winPivot = 0;
            if (countTeam == 0) {
                winPivot = 1.05f;
            }

            KikMaterialInterpolator animInterpolator = new KikMaterialInterpolator();
            ScaleAnimation won = new ScaleAnimation(
                    0f, barWidthWin,
                    1f, 1f,
                    Animation.RELATIVE_TO_SELF, winPivot,
                    Animation.RELATIVE_TO_SELF, 0.5f
            );

            // The duration is proportional to the final scale, so a full bar takes 2000 ms and a
            // bar at 0.5 takes 1000 ms. Every bar therefore grows at the same speed, and a zero
            // bar gets duration 0.
            won.setDuration((int) (barWidthWin * 2000));
            won.setFillAfter(true);
            won.setInterpolator(animInterpolator);
            ScaleAnimation draw = new ScaleAnimation(
                    0f, barWidthDraw,
                    1f, 1f,
                    Animation.RELATIVE_TO_SELF, winPivot,
                    Animation.RELATIVE_TO_SELF, 0.5f
            );
            draw.setDuration((int) (barWidthDraw * 2000));
            draw.setFillAfter(true);
            draw.setInterpolator(animInterpolator);
            ScaleAnimation lose = new ScaleAnimation(
                    0f, barWidthLost,
                    1f, 1f,
                    Animation.RELATIVE_TO_SELF, winPivot,
                    Animation.RELATIVE_TO_SELF, 0.5f
            );
            lose.setDuration((int) (barWidthLost * 2000));
            lose.setFillAfter(true);
            lose.setInterpolator(animInterpolator);

            // When not animating, a 1 ms animation still runs instead of none. That way the end
            // listeners still fire and apply the final scale through the same path.
            if (!animate) {
                won.setDuration(1);
                draw.setDuration(1);
                lose.setDuration(1);
            }

            ScaleAnimatingView wonBar;
            ScaleAnimatingView drawBar;
            ScaleAnimatingView loseBar;

            if (countTeam == 0) {
                wonBar = barWonA;
                drawBar = barDrawA;
                loseBar = barLostA;
            } else {
                wonBar = barWonB;
                drawBar = barDrawB;
                loseBar = barLostB;
            }

            // The three chained finals all hold the same view, and only the last one is captured
            // by the listener.
            final ScaleAnimatingView finalWonBar2 = wonBar;
            final ScaleAnimatingView finalWonBar1 = finalWonBar2;
            final ScaleAnimatingView finalWonBar = finalWonBar1;
            // Cancels any animation left from an earlier bind of this recycled holder and resets
            // `scaleX` to 1. Without this, the new scale animation would combine with a leftover
            // view scale.
            wonBar.clearAnimation();
            wonBar.setScaleX(1f);
            // Once the animation ends, the final scale is handed to the view's own drawing through
            // `setDrawScale`. The won bar passes true, and the draw and lost bars pass false.
            won.setAnimationListener(new KikEndAnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    finalWonBar.setDrawScale(barWidthWin, true);
                }
            });
            wonBar.startAnimation(won);

            final ScaleAnimatingView finalDrawBar2 = drawBar;
            final ScaleAnimatingView finalDrawBar1 = finalDrawBar2;
            final ScaleAnimatingView finalDrawBar = finalDrawBar1;
            drawBar.clearAnimation();
            drawBar.setScaleX(1f);
            // Same end handling as the won bar, applying the draw share.
            draw.setAnimationListener(new KikEndAnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    finalDrawBar.setDrawScale(barWidthDraw, false);
                }
            });
            drawBar.startAnimation(draw);

            final ScaleAnimatingView finalLoseBar2 = loseBar;
            final ScaleAnimatingView finalLoseBar1 = finalLoseBar2;
            final ScaleAnimatingView finalLoseBar = finalLoseBar1;
            loseBar.clearAnimation();
            loseBar.setScaleX(1f);
            // Same end handling, applying the loss share to the chosen loss bar.
            lose.setAnimationListener(new KikEndAnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    finalLoseBar.setDrawScale(barWidthLost, false);
                }
            });
            loseBar.startAnimation(lose);
        }

        /**
         * Mirrors `generateBarWidth` for the two goal bars, using the same proportional durations,
         * the same 1 ms path when not animating and the same end handling through `setDrawScale`.
         */
        private void generateGoalsBarWidth(final int goalsFor, int goalAgainst, boolean animate, int countTeam) {
            // Casting to float before dividing matters here. With integer division, every share
            // below the maximum would become 0.
            final int parameter = Math.max(1, Math.max(goalsFor, goalAgainst));
            // Same normalisation as the result bars: the larger goal count becomes 1. For example,
            // 40 for and 30 against give 1.0 and 0.75. If both are 0 both scales are 0.
            final float goalsForWidth = goalsFor / (float) parameter;
            final float goalsAgainstWidth = goalAgainst / (float) parameter;

            KikMaterialInterpolator animInterpolator = new KikMaterialInterpolator();
            // Pivot 1 keeps the right edge fixed, so the goals-for bar grows leftwards in both
            // columns.
            ScaleAnimation for_anim = new ScaleAnimation(
                    0f, goalsForWidth,
                    1f, 1f,
                    Animation.RELATIVE_TO_SELF, 1f,
                    Animation.RELATIVE_TO_SELF, 0.5f
            );
            // For example, 40 for and 30 against give durations of 2000 ms and 1500 ms.
            for_anim.setDuration((int) (goalsForWidth * 2000));
            for_anim.setFillAfter(true);
            for_anim.setInterpolator(animInterpolator);
            // Pivot 0 keeps the left edge fixed, so the goals-against bar grows rightwards,
            // opposite to the goals-for bar.
            ScaleAnimation against_anim = new ScaleAnimation(
                    0f, goalsAgainstWidth,
                    1f, 1f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0.5f
            );
            against_anim.setDuration((int) (goalsAgainstWidth * 2000));
            against_anim.setFillAfter(true);
            against_anim.setInterpolator(animInterpolator);

            // The 1 ms duration still lets the end listeners set the final draw scale.
            if (!animate) {
                for_anim.setDuration(1);
                against_anim.setDuration(1);
            }

            ScaleAnimatingView goalsForBar;
            ScaleAnimatingView goalsAgainstBar;

            // Index 0 selects the A bars; any other index selects the B bars.
            if (countTeam == 0) {
                goalsForBar = barGoalsForA;
                goalsAgainstBar = barGoalsAgainstA;
            } else {
                goalsForBar = barGoalsForB;
                goalsAgainstBar = barGoalsAgainstB;
            }

            // Both bars are reset to a view scale of 1 before animating, so a scale left from a
            // previous bind does not multiply the new one.
            goalsForBar.setScaleX(1f);
            goalsAgainstBar.setScaleX(1f);

            final ScaleAnimatingView finalGoalsForBar2 = goalsForBar;
            final ScaleAnimatingView finalGoalsForBar1 = finalGoalsForBar2;
            final ScaleAnimatingView finalGoalsForBar = finalGoalsForBar1;
            goalsForBar.clearAnimation();
            for_anim.setAnimationListener(new KikEndAnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    // The goals-for bar passes true to `setDrawScale`, as the won bar does.
                    finalGoalsForBar.setDrawScale(goalsForWidth, true);
                }
            });
            goalsForBar.startAnimation(for_anim);

            final ScaleAnimatingView finalGoalsAgainstBar2 = goalsAgainstBar;
            final ScaleAnimatingView finalGoalsAgainstBar1 = finalGoalsAgainstBar2;
            final ScaleAnimatingView finalGoalsAgainstBar = finalGoalsAgainstBar1;
            against_anim.setAnimationListener(new KikEndAnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    // The goals-against bar passes false, as the draw and loss bars do.
                    finalGoalsAgainstBar.setDrawScale(goalsAgainstWidth, false);
                }
            });
            // Clearing here removes the animation still attached from an earlier bind. It happens
            // after the listener is set on the new animation, which is not yet attached to the
            // view.
            goalsAgainstBar.clearAnimation();
            goalsAgainstBar.startAnimation(against_anim);
        }
    }
}
