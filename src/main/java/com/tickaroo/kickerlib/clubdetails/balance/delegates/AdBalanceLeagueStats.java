/*
 * Binds the league stats row of the balance list: games, wins, draws, losses and goals for and
 * against, shown as counters and horizontal bars. Whether to animate comes from a static flag on
 * KikBalanceAdapter, and each bind clears it. Only the first row bound after the flag is enabled
 * animates; later binds show final values at once. An animated counter counts up to its value over
 * two seconds. Each bar scales from zero to its share of the largest value in its group, and the
 * length of the animation grows with that share.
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
 * Adapter delegate to display current league balance information related to the team.
 */
public class AdBalanceLeagueStats extends
    AbsListItemAdapterDelegate<UiBalanceLeagueStats, KikBalanceItem, AdBalanceLeagueStats.BalanceLeagueStatsViewHolder> {


    private boolean animate;

    @Override
    protected boolean isForViewType(@NonNull KikBalanceItem item, @NonNull List<KikBalanceItem> items, int position) {
        // Items are matched by class alone, whatever their position in the list.
        return item instanceof UiBalanceLeagueStats;
    }

    @NonNull
    @Override
    public BalanceLeagueStatsViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new BalanceLeagueStatsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_balance_current_league, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull UiBalanceLeagueStats item, @NonNull BalanceLeagueStatsViewHolder holder, @NonNull List<Object> payloads) {
        // The flag is read and then cleared, so scroll rebinds and resume notifies show the final
        // numbers and widths without running the counters again.
        holder.bindView(item, KikBalanceAdapter.isAnimate());
        KikBalanceAdapter.enableAnimate(false);
    }

    static class BalanceLeagueStatsViewHolder extends RecyclerView.ViewHolder {

        TextView balance_games;
        TextView games;
        TextView won;
        TextView draw;
        TextView lost;
        TextView leagueGoals;
        ScaleAnimatingView barWon;
        ScaleAnimatingView barDraw;
        ScaleAnimatingView barLost;
        TextView goalsFor;
        TextView goalsAgainst;
        ScaleAnimatingView barGoalsFor;
        ScaleAnimatingView barGoalsAgainst;
        DecimalFormat numberFormatter;

        public BalanceLeagueStatsViewHolder(View itemView) {
            super(itemView);

            balance_games = (TextView) itemView.findViewById(R.id.balance_games);
            games = (TextView) itemView.findViewById(R.id.games);
            won = (TextView) itemView.findViewById(R.id.games_won_txt);
            draw = (TextView) itemView.findViewById(R.id.games_draw_txt);
            lost = (TextView) itemView.findViewById(R.id.games_lost_txt);
            leagueGoals = (TextView) itemView.findViewById(R.id.league_goals);
            barWon = (ScaleAnimatingView) itemView.findViewById(R.id.games_won_bar);
            barDraw = (ScaleAnimatingView) itemView.findViewById(R.id.games_draw_bar);
            barLost = (ScaleAnimatingView) itemView.findViewById(R.id.games_lost_bar);
            goalsFor = (TextView) itemView.findViewById(R.id.goals_for);
            goalsAgainst = (TextView) itemView.findViewById(R.id.goals_against);
            barGoalsFor = (ScaleAnimatingView) itemView.findViewById(R.id.goals_for_bar);
            barGoalsAgainst = (ScaleAnimatingView) itemView.findViewById(R.id.goals_against_bar);

            // German grouping with this pattern formats whole numbers with a dot between
            // thousands, e.g. 12345 becomes "12.345".
            numberFormatter = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
            numberFormatter.applyPattern("#,###");
        }

        public void bindView(UiBalanceLeagueStats model, boolean animate) {

            animateCounterTextViews(games, model.getGames(), animate);
            animateCounterTextViews(won, model.getWins(), animate);
            animateCounterTextViews(draw, model.getDraws(), animate);
            animateCounterTextViews(lost, model.getLost(), animate);
            animateCounterTextViews(goalsFor, model.getGoalsFor(), animate);
            animateCounterTextViews(goalsAgainst, model.getGoalsAgainst(), animate);

            // Only league ids "1" and "2" set these two titles; any other id leaves the text the
            // recycled holder showed before.
            if (model.getLeagueId().contentEquals("1")) {
                balance_games.setText(itemView.getContext().getString(R.string.clubdetails_balance_games_total_title_one));
                leagueGoals.setText(itemView.getContext().getString(R.string.balance_details_league_one));
            } else if (model.getLeagueId().contentEquals("2")) {
                balance_games.setText(itemView.getContext().getString(R.string.clubdetails_balance_games_total_title_two));
                leagueGoals.setText(itemView.getContext().getString(R.string.balance_details_league_two));
            }


            // Both bar groups are recalculated on every bind, animated or not.
            generateBarWidth(this, model.getWins(), model.getDraws(), model.getLost(), animate);
            generateGoalsBarWidth(this, model.getGoalsFor(), model.getGoalsAgainst(), animate);
        }


        /**
         * Strings of three characters or fewer come back unchanged; longer ones are parsed as
         * numbers and grouped, e.g. "1500" gives "1.500" while "999" stays "999".
         */
        public String doubleToStringNoDecimal(String value) {
            if (value.length() > 3) {
                return numberFormatter.format(Double.parseDouble(value));
            } else return value;
        }

        private void animateCounterTextViews(final TextView textView, int targetValue, boolean animate) {

            if (animate) {
                final ValueAnimator animator = new ValueAnimator();
                // The count starts at two thirds of the target, truncated, e.g. a target of 30
                // counts from 20 up to 30.
                animator.setObjectValues((int)(targetValue / 1.5), targetValue);

                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        textView.setText(doubleToStringNoDecimal(String.valueOf(animation.getAnimatedValue())));
                    }
                });
                // Object values need an evaluator, so this one interpolates linearly and rounds,
                // e.g. fraction 0.5 between 20 and 30 gives 25.
                animator.setEvaluator(new TypeEvaluator<Integer>() {
                    public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
                        return Math.round(startValue + (endValue - startValue) * fraction);
                    }
                });
                animator.setInterpolator(new DecelerateInterpolator());
                // Two seconds with deceleration, so the numbers change fastest at the start.
                animator.setDuration(2000);
                animator.start();
            } else {
                // Without animation the value is set at once, with the same thousands grouping.
                textView.setText(doubleToStringNoDecimal(String.valueOf(targetValue)));
            }

        }

        private void generateBarWidth(final BalanceLeagueStatsViewHolder holder, int won, int draw, int lost, boolean animate) {
            // The largest value is clamped to at least 1, so an all-zero row gives widths of 0
            // instead of dividing by zero. Example: 10 wins, 5 draws and 3 losses give max 10,
            // widths 1.0, 0.5 and 0.3, and durations of 2000, 1000 and 600 ms.
            float max = Math.max(1, Math.max(lost, Math.max(won, draw)));
            final float wonWidth = ((float) won / max);
            final float drawWidth = ((float) draw / max);
            final float lostWidth = ((float) lost / max);

            KikMaterialInterpolator interpolator = new KikMaterialInterpolator();

            // Pivot x is 1 relative to the view, so these bars grow leftwards from their right
            // edge; height stays at scale 1.
            ScaleAnimation scaleAnimationWon = new ScaleAnimation(0f, wonWidth, 1f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimationWon.setDuration((int) (wonWidth * 2000));
            // Fill-after keeps each bar at its final width once the animation stops.
            scaleAnimationWon.setFillAfter(true);
            scaleAnimationWon.setInterpolator(interpolator);

            ScaleAnimation scaleAnimationDraw = new ScaleAnimation(0f, drawWidth, 1f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimationDraw.setDuration((int) (drawWidth * 2000));
            scaleAnimationDraw.setFillAfter(true);
            scaleAnimationDraw.setInterpolator(interpolator);

            ScaleAnimation scaleAnimationLost = new ScaleAnimation(0f, lostWidth, 1f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimationLost.setDuration((int) (lostWidth * 2000));
            scaleAnimationLost.setFillAfter(true);
            scaleAnimationLost.setInterpolator(interpolator);

            // Without animation the same animations still run, but they take 1 ms, so the bars
            // jump to their widths and the end listeners still fire.
            if (!animate) {
                scaleAnimationWon.setDuration(1);
                scaleAnimationDraw.setDuration(1);
                scaleAnimationLost.setDuration(1);
            }

            //reset scaling
            holder.barWon.clearAnimation();
            // Any earlier animation is cleared and the scale reset before starting, so a recycled
            // holder does not start from its previous width.
            holder.barWon.setScaleX(1f);
            scaleAnimationWon.setAnimationListener(new KikEndAnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    // Runs on each animation end, including the 1 ms unanimated case, and passes
                    // the final fraction to the view; the won bar passes true and the draw and
                    // lost bars pass false.
                    holder.barWon.setDrawScale(wonWidth, true);
                }
            });
            holder.barWon.startAnimation(scaleAnimationWon);

            holder.barDraw.clearAnimation();
            holder.barDraw.setScaleX(1f);
            scaleAnimationDraw.setAnimationListener(new KikEndAnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    holder.barDraw.setDrawScale(drawWidth, false);
                }
            });
            holder.barDraw.startAnimation(scaleAnimationDraw);

            holder.barLost.clearAnimation();
            holder.barLost.setScaleX(1f);
            scaleAnimationLost.setAnimationListener(new KikEndAnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    holder.barLost.setDrawScale(lostWidth, false);
                }
            });
            holder.barLost.startAnimation(scaleAnimationLost);

        }

        private void generateGoalsBarWidth(final BalanceLeagueStatsViewHolder holder, int goalsFor, int goalsAgainst, boolean animate) {
            // The same clamping applies to goals, e.g. 40 for and 50 against give widths 0.8 and
            // 1.0 and durations of 1600 and 2000 ms.
            float max = Math.max(1, Math.max(goalsFor, goalsAgainst));
            final float goalsForWidth = ((float) goalsFor / max);
            final float goalsAgainstWidth = ((float) goalsAgainst / max);

            KikMaterialInterpolator interpolator = new KikMaterialInterpolator();

            ScaleAnimation scaleAnimationGoalsFor = new ScaleAnimation(0f, goalsForWidth, 1f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimationGoalsFor.setDuration((int) (goalsForWidth * 2000));
            scaleAnimationGoalsFor.setFillAfter(true);
            scaleAnimationGoalsFor.setInterpolator(interpolator);

            // Pivot x is 0, so the goals-against bar grows rightwards from its left edge, the
            // opposite way to the goals-for bar.
            ScaleAnimation scaleAnimationGoalsAgainst = new ScaleAnimation(0f, goalsAgainstWidth, 1f, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimationGoalsAgainst.setDuration((int) (goalsAgainstWidth * 2000));
            scaleAnimationGoalsAgainst.setFillAfter(true);
            scaleAnimationGoalsAgainst.setInterpolator(interpolator);

            if (!animate) {
                scaleAnimationGoalsFor.setDuration(1);
                scaleAnimationGoalsAgainst.setDuration(1);
            }
            //reset scaling
            barGoalsFor.setScaleX(1f);
            // Here both scales are reset before the animations are cleared; the listeners use the
            // holder's fields directly, which are the same views, since bindView passes this as
            // the holder.
            barGoalsAgainst.setScaleX(1f);
            holder.barGoalsFor.clearAnimation();
            scaleAnimationGoalsFor.setAnimationListener(new KikEndAnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    barGoalsFor.setDrawScale(goalsForWidth, true);
                }
            });
            holder.barGoalsFor.startAnimation(scaleAnimationGoalsFor);

            scaleAnimationGoalsAgainst.setAnimationListener(new KikEndAnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    barGoalsAgainst.setDrawScale(goalsAgainstWidth, false);
                }
            });
            holder.barGoalsAgainst.clearAnimation();
            // The goals-against bar's old animation is cleared only now, just before its new one
            // starts.
            holder.barGoalsAgainst.startAnimation(scaleAnimationGoalsAgainst);

        }


    }
}
