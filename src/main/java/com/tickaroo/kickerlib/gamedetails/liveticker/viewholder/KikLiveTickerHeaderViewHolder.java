/*
 * Fills a live-ticker header row with the two teams, their logos, the score or kickoff date, a
 * period label and one row per goal, and sends team and goal taps to a listener. A caller binds
 * through bindView, which clears and rebuilds the goal rows, sets names and logos, wires the team
 * taps, picks between date and score, and sets the period label and aggregate line. Goal rows are
 * made by the inner LiveTickerHeaderScore, which inflates one layout per goal and needs the goal
 * shown before it to decide on a break divider. Each method only writes into views found once in
 * the constructor, so state from an earlier bind stays unless a later call overwrites it.
 */
package com.tickaroo.kickerlib.gamedetails.liveticker.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.viewholder.KikRippleRecyclerViewHolder;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.livecenter.KikGoalShot;
import com.tickaroo.kickerlib.model.livecenter.KikLiveTickerHeader;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.match.KikMatchResults;
import com.tickaroo.kickerlib.model.match.KikMatchState;
import com.tickaroo.kickerlib.model.match.KikPenaltyShot;
import com.tickaroo.kickerlib.utils.date.KikDateUtils;
import com.tickaroo.kickerlib.views.match.KikPenaltyScoresView;
import com.tickaroo.kickerlib.views.textview.KikMatchScheduleResultTextView;
import com.tickaroo.kickerlib.views.textview.KikNormalTextView;
import com.tickaroo.tiklib.string.StringUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class KikLiveTickerHeaderViewHolder extends KikRippleRecyclerViewHolder {

    /**
     * Used to inflate goal rows, resolve colors and dimensions, and format weekday names.
     */
    protected Context      context;
    protected ImageView    homeTeamLogo;
    protected ImageView    awayTeamLogo;
    protected TextView     homeTeam;
    protected TextView     guestTeam;
    protected TextView     currentScoreHome;
    protected TextView     currentScoreAway;
    protected TextView     currentScoreDivider;
    protected TextView     halftimeScore;
    protected View         headerDivider;
    protected View         eventsDivider;
    protected LinearLayout scoresContainer;
    protected KikPenaltyScoresView penaltyScoresView;
    protected View penaltyDivider;
    protected View aggSumHeaderDivider;
    protected View aggSumBottomDivider;
    protected TextView aggSum;
    /**
     * Header of the last match passed to setLiveTickerHeader; its home and away goal lists feed
     * addViews.
     */
    protected KikLiveTickerHeader header;
    /**
     * Can be null; team taps are then disabled and goal rows get no click listener.
     */
    protected KikLiveTickerHeaderViewListener listener;
    protected View originContainer;
    protected TextView homeTeamOrigin;
    protected TextView awayTeamOrigin;
    protected TextView dateView;

    /**
     * Looks up every child view once here so later binds reuse the same references instead of
     * searching the tree again.
     */
    public KikLiveTickerHeaderViewHolder(View view, Context context, KikLiveTickerHeaderViewListener listener) {
        super(view);

        this.context = context;
        this.listener = listener;

        homeTeamLogo = (ImageView) view.findViewById(R.id.list_ticker_header_hometeam_logo);
        awayTeamLogo = (ImageView) view.findViewById(R.id.list_ticker_header_awayteam_logo);
        homeTeam = (TextView) view.findViewById(R.id.live_ticker_header_hometeam);
        guestTeam = (TextView) view.findViewById(R.id.live_ticker_header_awayteam);
        currentScoreHome = (TextView) view.findViewById(R.id.live_ticker_header_current_score_home);
        currentScoreAway = (TextView) view.findViewById(R.id.live_ticker_header_current_score_away);
        currentScoreDivider = (TextView) view.findViewById(R.id.live_ticker_header_current_score_divider);
        halftimeScore = (TextView) view.findViewById(R.id.live_ticker_header_halftime_score);
        headerDivider = view.findViewById(R.id.header_divider);
        eventsDivider = view.findViewById(R.id.events_divider);
        scoresContainer = (LinearLayout) view.findViewById(R.id.list_ticker_header_scores);
        penaltyScoresView = (KikPenaltyScoresView) view.findViewById(R.id.list_ticker_penalty_scores);
        penaltyDivider = view.findViewById(R.id.penalty_divider);
        aggSumHeaderDivider = view.findViewById(R.id.agg_sum_header_divider);
        aggSumBottomDivider =  view.findViewById(R.id.agg_sum_bottom_divider);
        aggSum = (TextView) view.findViewById(R.id.list_ticker_agg_sum);
        originContainer = view.findViewById(R.id.live_ticker_header_origin_container);
        homeTeamOrigin = (TextView) view.findViewById(R.id.live_ticker_header_hometeam_origin);
        awayTeamOrigin = (TextView) view.findViewById(R.id.live_ticker_header_awayteam_origin);
        dateView = (TextView) view.findViewById(R.id.live_ticker_header_date);
    }

    /**
     * Empties the goal container before adding rows, so binding the same holder again does not
     * stack the old goals under the new ones.
     */
    public void setLiveTickerHeader(final KikMatch match) {
        header = match.getHeader();
        scoresContainer.removeAllViews();
        addViews(header.getHomeShots(), header.getAwayShots(), match.getPenaltyHomeScores(), match.getPenaltyGuestScores(), match.getResults(),match.getSportId());
    }

    /**
     * An empty or null text leaves the view's current visibility and text as they are, so this can
     * only show or replace the label, never hide it.
     */
    public void setHalfTimeText(String text) {
        if (StringUtils.isNotEmpty(text)) {
            halftimeScore.setVisibility(View.VISIBLE);
            halftimeScore.setText(text);
        }
    }

    /**
     * Chooses between three modes: a date or time before kickoff, a state message for an
     * unexpected state, or the live or final score otherwise.
     */
    public void setCurrentScoreText(KikMatch match) {
        if(KikMatchState.PRE_GAME == match.getMatchState()) {

            // If parsing the date fails the exception is only printed and matchDate stays null, so
            // the date text is left as it was from any earlier bind.
            Date matchDate = null;
            try {
                matchDate = match.getDate();
            }
            catch (ParseException e) {
                e.printStackTrace();
            }

            if(matchDate != null) {
                if(android.text.format.DateUtils.isToday(matchDate.getTime())) {
                    dateView.setText(KikDateUtils.dateToHhMm(matchDate));
                }
                else if(match.getTimeConfirmed() == null || match.getTimeConfirmed().equalsIgnoreCase("1")) {
                    // Dates more than a week away show day and month; nearer ones show the time if
                    // today by this utility, otherwise a short weekday name.
                    if(KikDateUtils.isMoreThenAWeekInFuture(matchDate)) {
                        dateView.setText(KikDateUtils.dateToDdMm(matchDate));
                    }
                    else {
                        if(KikDateUtils.isToday(matchDate)) {
                            dateView.setText(KikDateUtils.dateToHhMm(matchDate));
                        }
                        else {
                            dateView.setText(KikDateUtils.getDayInWeekShortName(context.getApplicationContext(), matchDate));
                        }
                    }
                }
                else {
                    dateView.setText("-");
                }
            }

            // Pre-live matches get the live color on the date; every other pre-game match is reset
            // to white, so a recycled view does not keep the live color.
            if (match.isPreLive()) {
                dateView.setTextColor(ContextCompat.getColor(context, R.color.kicker_live));
            }
            else {
                dateView.setTextColor(ContextCompat.getColor(context, R.color.white));
            }
            dateView.setVisibility(View.VISIBLE);
            // The score views are hidden in this mode so only the date or message sits between the
            // team names.
            currentScoreDivider.setVisibility(View.GONE);
            currentScoreHome.setVisibility(View.GONE);
            currentScoreAway.setVisibility(View.GONE);
        }
        else if(KikMatchState.UNEXPEXCTED_MESSAGE == match.getMatchState()) {
            dateView.setText(match.getMatchViewState(context));
            dateView.setVisibility(View.VISIBLE);
            currentScoreDivider.setVisibility(View.GONE);
            currentScoreHome.setVisibility(View.GONE);
            currentScoreAway.setVisibility(View.GONE);
        }
        else {
            dateView.setVisibility(View.GONE);
            currentScoreDivider.setVisibility(View.VISIBLE);
            currentScoreHome.setVisibility(View.VISIBLE);
            currentScoreAway.setVisibility(View.VISIBLE);
            // Without results both scores read "-", and the text colors are not touched, so they
            // keep whatever color the last bind set.
            if (match.getResults() == null) {
                currentScoreHome.setText("-");
                currentScoreAway.setText("-");
            }
            else {
                currentScoreHome.setText(String.valueOf(match.getResults().getCurrentHomeScore()));
                currentScoreAway.setText(String.valueOf(match.getResults().getCurrentGuestScore()));
                // Score and divider share one color: live color while the match is live, white
                // otherwise.
                if (match.isLive()) {
                    currentScoreHome.setTextColor(ContextCompat.getColor(context, R.color.kicker_live));
                    currentScoreAway.setTextColor(ContextCompat.getColor(context, R.color.kicker_live));
                    currentScoreDivider.setTextColor(ContextCompat.getColor(context, R.color.kicker_live));
                } else {
                    currentScoreHome.setTextColor(ContextCompat.getColor(context, R.color.white));
                    currentScoreAway.setTextColor(ContextCompat.getColor(context, R.color.white));
                    currentScoreDivider.setTextColor(ContextCompat.getColor(context, R.color.white));
                }
            }
        }
    }

    /**
     * Empty names leave the previous text in place. The origin line is shown only when both
     * origins are non-null and differ; equal origins, for example two teams with the same origin,
     * hide it.
     */
    public void setTeamNames(String homeTeamName, String guestTeamName, String homeTeamOrigin, String guestTeamOrigin) {
        if (StringUtils.isNotEmpty(homeTeamName)) {
            homeTeam.setText(homeTeamName);
        }

        if (StringUtils.isNotEmpty(guestTeamName)) {
            guestTeam.setText(guestTeamName);
        }

        if(homeTeamOrigin != null && guestTeamOrigin != null && !homeTeamOrigin.equals(guestTeamOrigin)) {
            originContainer.setVisibility(View.VISIBLE);
            this.homeTeamOrigin.setText(homeTeamOrigin);
            this.awayTeamOrigin.setText(guestTeamOrigin);
        }
        else {
            originContainer.setVisibility(View.GONE);
        }
    }

    public ImageView getHomeTeamLogo() {
        return homeTeamLogo;
    }

    public ImageView getAwayTeamLogo() {
        return awayTeamLogo;
    }

    /**
     * Order matters: the goal rows and penalties come first, then names, logos and taps, then
     * setCurrentScoreText, and only after that the period label and aggregate line, which read the
     * same match results.
     */
    public void bindView(final KikMatch match, IImageLoader iImageLoader) {

        // With no live-ticker header there are no goal rows, so the container is emptied and the
        // penalty views hidden here instead of in addViews.
        if (match.getLiveTickerHeader() != null) {
            setLiveTickerHeader(match);
        }
        else {
            scoresContainer.removeAllViews();
            penaltyDivider.setVisibility(View.INVISIBLE);
            penaltyScoresView.setVisibility(View.GONE);
        }
        setTeamNames(match.getHomeTeam().getShortName(),
                     match.getGuestTeam().getShortName(),
                     match.getHomeTeam().getOrigin(),
                     match.getGuestTeam().getOrigin());

        // A logo is requested only for ids made of digits; other ids leave the logo view
        // untouched.
        if (TextUtils.isDigitsOnly(match.getHomeTeam().getId())) {
            iImageLoader.loadTeamLogo(getHomeTeamLogo(), match.getSeasonId(), match.getHomeTeam().getId());
        }
        if (TextUtils.isDigitsOnly(match.getGuestTeam().getId())) {
            iImageLoader.loadTeamLogo(getAwayTeamLogo(), match.getSeasonId(), match.getGuestTeam().getId());
        }

        // The two ripple views from the base class act as the home and away tap areas; each
        // listener passes the matching team id.
        if (listener != null && listener.onTeamClickEnabled()) {
            ripple.setEnabled(true);
            ripple2.setEnabled(true);
            ripple.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onTeamClicked(match.getHomeTeam().getId());
                }
            });
            ripple2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onTeamClicked(match.getGuestTeam().getId());
                }
            });
        }
        else {
            // Disabling the ripples stops taps even if listeners from an earlier bind are still
            // attached.
            ripple.setEnabled(false);
            ripple2.setEnabled(false);
        }

        setCurrentScoreText(match);

        // The label below the score depends on the sport id and the current period number; sports
        // other than "1" and "3" get no label from this block.
        int currentPeriod = match.getCurrentPeriod();
        KikMatchResults res = match.getResults();
        if (match.getSportId().equals("1")) {
            if (res != null) {
                // Later calls overwrite earlier ones on the same view: for sport "1" with period 9
                // and valid half-time scores, the half-time score is set, then "n.V.", then
                // "i.E.", which is what stays.
                if(currentPeriod >= 2) {
                    int halfTimeHomeScore = res.getHalfTimeHomeScore();
                    int halfTimeGuestScore = res.getHalfTimeGuestScore();
                    // -1 marks a missing half-time score, and both sides must be present before
                    // the half-time text is shown.
                    if (halfTimeHomeScore != -1 && halfTimeGuestScore != -1) {
                        setHalfTimeText(match.getHalfTimeScore());
                    }
                }
                if(currentPeriod > 4) {
                    setHalfTimeText("n.V.");
                }
                if(currentPeriod > 8) {
                    setHalfTimeText("i.E.");
                }
            }
        }
        else if (match.getSportId().equals("3")) {
            // The higher threshold is checked first so period 29 or above shows "n.P." and periods
            // 27 and 28 show "OT".
            if(currentPeriod >= 29) {
                setHalfTimeText("n.P.");
            }
            else if(currentPeriod >= 27) {
                setHalfTimeText("OT");
            }
        }

        // Both complete scores must be above -1, the marker for no value, before the aggregate
        // line and its two dividers appear; otherwise all three are removed from the layout.
        if (match.getResults() != null
                && match.getResults().getCompleteHomeScore() > -1
                && match.getResults().getCompleteAwayScore() > -1) {
            aggSumHeaderDivider.setVisibility(View.VISIBLE);
            aggSumBottomDivider.setVisibility(View.VISIBLE);
            aggSum.setVisibility(View.VISIBLE);
            aggSum.setText(match.getHeaderHeadline(context));
        } else {
            aggSumHeaderDivider.setVisibility(View.GONE);
            aggSumBottomDivider.setVisibility(View.GONE);
            aggSum.setVisibility(View.GONE);
        }
    }

    /**
     * Merges home and away goals into one list sorted by KikGoalShot's own ordering, then adds one
     * row per goal, handing each row the goal placed before it.
     */
    private void addViews(List<KikGoalShot> homeShot, List<KikGoalShot> guestShot, List<KikPenaltyShot> homePenalty, List<KikPenaltyShot> guestPenalty,KikMatchResults results, String sportId) {
        List<KikGoalShot> shotList = new ArrayList<KikGoalShot>();

        shotList.addAll(homeShot);
        shotList.addAll(guestShot);
        Collections.sort(shotList);
        // With no goals the divider and container visibility are not changed here, so they keep
        // their state from an earlier bind.
        if(shotList.size() > 0) {
            headerDivider.setVisibility(View.VISIBLE);
            scoresContainer.setVisibility(View.VISIBLE);
        }
        KikGoalShot lastGoalShot = null;
        for (KikGoalShot goalShot : shotList) {
            LiveTickerHeaderScore score = new LiveTickerHeaderScore(goalShot,lastGoalShot,sportId);
            scoresContainer.addView(score.getView());
            lastGoalShot = goalShot;
        }

        // Penalties are shown only when both lists are non-null; the divider then goes INVISIBLE
        // rather than GONE, so it keeps its space in the layout.
        if (homePenalty != null && guestPenalty != null) {
            penaltyScoresView.setVisibility(View.VISIBLE);
            penaltyDivider.setVisibility(View.VISIBLE);
            penaltyScoresView.bindView(homePenalty, guestPenalty);
        }
        else {
            penaltyDivider.setVisibility(View.INVISIBLE);
            penaltyScoresView.setVisibility(View.GONE);
        }
    }

    /**
     * One goal row: the minute and player sit on the scoring side, the score in the middle, and an
     * optional divider marks a period break before this goal.
     */
    class LiveTickerHeaderScore {
        View view;
        LinearLayout goalShotContainer;
        KikNormalTextView minuteHome;
        KikNormalTextView playerHome;
        KikMatchScheduleResultTextView scoreDivider;
        KikMatchScheduleResultTextView scoreHome;
        KikMatchScheduleResultTextView scoreAway;
        KikNormalTextView minuteAway;
        KikNormalTextView playerAway;
        View breakDivider;

        public LiveTickerHeaderScore(KikGoalShot goal, KikGoalShot lastGoalShot,String sportId) {
            // A new view is inflated for every goal, so size or visibility changes made here never
            // carry over to another goal.
            view = LayoutInflater.from(context).inflate(R.layout.list_ticker_header_goalshot, null);

            goalShotContainer = (LinearLayout) view.findViewById(R.id.list_ticker_header_goalshot_container);
            minuteHome = (KikNormalTextView) view.findViewById(R.id.list_ticker_item_header_goalshot_minute_home);
            playerHome = (KikNormalTextView) view.findViewById(R.id.list_ticker_item_header_goalshot_player_home);
            scoreDivider = (KikMatchScheduleResultTextView) view.findViewById(R.id.list_ticker_item_header_goalshot_score_divider);
            scoreHome = (KikMatchScheduleResultTextView) view.findViewById(R.id.list_ticker_item_header_goalshot_score_home);
            scoreAway = (KikMatchScheduleResultTextView) view.findViewById(R.id.list_ticker_item_header_goalshot_score_away);
            minuteAway = (KikNormalTextView) view.findViewById(R.id.list_ticker_item_header_goalshot_minute_away);
            playerAway = (KikNormalTextView) view.findViewById(R.id.list_ticker_item_header_goalshot_player_away);
            breakDivider = view.findViewById(R.id.list_ticker_item_header_break_divider);

            setGoalShot(goal,lastGoalShot,sportId);
        }

        /**
         * Each side's minute and player views are made INVISIBLE rather than GONE for the
         * non-scoring team, which keeps both columns at their width and the score centered.
         */
        public void setGoalShot(final KikGoalShot goal, KikGoalShot lastGoalShot, String sportId) {

            if (goal.isHomeGoal()) {
                minuteHome.setVisibility(View.VISIBLE);
                playerHome.setVisibility(View.VISIBLE);
                minuteAway.setVisibility(View.INVISIBLE);
                playerAway.setVisibility(View.INVISIBLE);
                minuteHome.setText(goal.getMinute());
                if (StringUtils.isNotEmpty(goal.getExtraMinute())) {
                    minuteHome.append(goal.getExtraMinute());
                    // The minute string is the minute plus any extra minute; once it is longer
                    // than five characters its text size drops to 12 so it fits the column.
                    if (minuteHome.length() > 5) {
                        minuteHome.setTextSize(12);
                    }
                }
                playerHome.setText(goal.getPlayer());
            }
            else {
                minuteHome.setVisibility(View.INVISIBLE);
                playerHome.setVisibility(View.INVISIBLE);
                minuteAway.setVisibility(View.VISIBLE);
                playerAway.setVisibility(View.VISIBLE);
                minuteAway.setText(goal.getMinute());
                if (StringUtils.isNotEmpty(goal.getExtraMinute())) {
                    minuteAway.append(goal.getExtraMinute());
                    if (minuteAway.length() > 5) {
                        minuteAway.setTextSize(12);
                    }
                }
                playerAway.setText(goal.getPlayer());
            }
            String score = goal.getScore();
            // A score like "2:1" splits into two parts and fills home, divider and away; any other
            // shape, such as a string with no colon, goes whole into the home field and the other
            // two are removed.
            String[] _score = score.split(":");
            if (2 == _score.length) {
                scoreHome.setText(_score[0]);
                scoreHome.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.list_ticker_item_header_score_font_size));
                scoreAway.setText(_score[1]);
                scoreAway.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.list_ticker_item_header_score_font_size));
                scoreDivider.setVisibility(View.VISIBLE);
                scoreDivider.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.list_ticker_item_header_score_font_size));
                scoreAway.setVisibility(View.VISIBLE);
                scoreDivider.setVisibility(View.VISIBLE);
            }
            else {
                scoreHome.setText(score);
                scoreHome.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.list_ticker_item_header_score_font_size));
                scoreAway.setVisibility(View.GONE);
                scoreDivider.setVisibility(View.GONE);
            }

            // Football only: show a break divider when a period boundary lies between the previous goal and this one
            if(lastGoalShot != null && StringUtils.isNotEmpty(sportId) && sportId.equals("1")
                    && StringUtils.isNotEmpty(goal.getMinute()) && StringUtils.isNotEmpty(lastGoalShot.getMinute())) {

                // Both minutes default to 0 so an unparseable minute never counts as past a period
                // boundary.
                int thisMinute = 0;
                int lastMinute = 0;
                try {
                    // Dots are stripped before parsing, so "45." becomes 45; a value that still
                    // fails to parse keeps the default 0.
                    thisMinute = Integer.valueOf(goal.getMinute().replace(".", ""));
                }
                catch (Exception e) { /* nothing to do */ }

                try {
                    lastMinute = Integer.valueOf(lastGoalShot.getMinute().replace(".", ""));
                }
                catch (Exception e) { /* nothing to do */ }

                // The divider shows when the previous row's minute is above a boundary of 45, 90
                // or 105 and this row's is at or below it: previous 60 and this 30 crosses 45 and
                // shows it, previous 30 and this 40 crosses none and hides it.
                if((lastMinute > 45 && thisMinute <= 45)
                        || (lastMinute > 90 && thisMinute <= 90)
                        || (lastMinute > 105 && thisMinute <= 105)) {
                    breakDivider.setVisibility(View.VISIBLE);
                }
                else {
                    breakDivider.setVisibility(View.GONE);
                }
            }
            else {
                breakDivider.setVisibility(View.GONE);
            }

            // The whole row is the tap target and reports the goal that was bound to it.
            if (listener != null) {
                goalShotContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onGoalShotClicked(goal);
                    }
                });
            }
        }

        public View getView() {
            return view;
        }
    }

    /**
     * Implemented by the screen that hosts the header; onTeamClickEnabled is asked on every
     * bindView and decides whether team taps are wired at all.
     */
    public interface KikLiveTickerHeaderViewListener {
        void onGoalShotClicked(KikGoalShot goalShot);
        void onTeamClicked(String teamId);
        boolean onTeamClickEnabled();
    }
}
