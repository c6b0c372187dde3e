/*
 * Fills a tip-game match header: team names, logos, the user's tip and the actual score. It then
 * colours the tip box by comparing the tip with that score. bindView sets texts, logo visibility
 * and score visibility, then calls setTipResultColorTheme with the same match and tip to pick
 * backgrounds and text colours. Views are set in both branches of most checks, because
 * RecyclerView reuses holders for other matches.
 */
package com.tickaroo.kickerlib.core.viewholder.tippspiel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipMatchHeader;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.match.KikMatchState;
import com.tickaroo.kickerlib.model.tipp.KikTipResultTip;
import com.tickaroo.kickerlib.utils.KikStringUtils;

public class KikTipMatchHeaderViewHolder extends RecyclerView.ViewHolder {


    private TextView homeName;
    private TextView guestName;
    private ImageView homeIcon;
    private ImageView guestIcon;
    private TextView homeResult;
    private TextView guestResult;
    private TextView homeTipp;
    private TextView guestTipp;
    private TextView colonTippResult;
    private View resultContainer;
    private View tipContainer;

    /**
     * Used for every resource lookup here (the tipp flag, colours, drawables) instead of
     * itemView's context.
     */
    private Context context;
    private View tipResultBox;

    public KikTipMatchHeaderViewHolder(View itemView, Context context) {
        super(itemView);

        tipContainer = itemView.findViewById(R.id.matchTippResultBoxContainer);
        tipResultBox = itemView.findViewById(R.id.matchTippResultBox);
        colonTippResult = itemView.findViewById(R.id.colonTippResult);
        homeTipp = itemView.findViewById(R.id.homeTeamTippResult);
        guestTipp = itemView.findViewById(R.id.guestTeamTippResult);
        resultContainer = itemView.findViewById(R.id.matchResultBox);
        homeName = itemView.findViewById(R.id.list_tip_match_header_home);
        guestName = itemView.findViewById(R.id.list_tip_match_header_away);
        homeResult = itemView.findViewById(R.id.homeTeamResult);
        guestResult = itemView.findViewById(R.id.guestTeamResult);
        homeIcon = itemView.findViewById(R.id.list_livecenter_match_home_icon);
        guestIcon = itemView.findViewById(R.id.list_livecenter_match_away_icon);
        this.context = context;
    }

    public void bindView(KikTipMatchHeader header, IImageLoader imageLoader) {
        KikMatch match = header.getMatch();

        // A missing tip blanks both tip numbers, so a reused holder never keeps the previous
        // match's tip.
        KikTipResultTip tipResult = match.getTipResult();
        if (tipResult != null) {
            homeTipp.setText(tipResult.getHomeResult() + "");
            guestTipp.setText(tipResult.getAwayResult() + "");
        } else {
            homeTipp.setText("");
            guestTipp.setText("");
        }

        homeName.setText(match.getHomeTeam().getShortName());
        guestName.setText(match.getGuestTeam().getShortName());

        // In the tip app, logos are hidden for leagues "1" and "2" and for matches without logos
        boolean leagueOneOrTwo = match.getLeagueId().contentEquals("1") || match.getLeagueId().contentEquals("2");

        // Logos are hidden only when the boolean resource tipp is true. For example, league id "2"
        // in that build hides the icon even if showLogos() is true. INVISIBLE rather than GONE
        // keeps the icon's layout space.
        if (context.getResources().getBoolean(R.bool.tipp) && (leagueOneOrTwo || !match.showLogos())) {
            homeIcon.setVisibility(View.INVISIBLE);
        } else {
            homeIcon.setVisibility(View.VISIBLE);
            // An icon URL wins. Loading by season and team id is only a fallback for ids made of
            // digits. If neither applies, the view is cleared.
            if (KikStringUtils.isNotEmpty(match.getHomeTeam().getIcon())) {
                imageLoader.loadImage(homeIcon, match.getHomeTeam().getIcon());
            } else if (TextUtils.isDigitsOnly(match.getHomeTeam().getId())) {
                imageLoader.loadTeamLogo(homeIcon, match.getSeasonId(), match.getHomeTeam().getId());
            } else {
                // Clearing the drawable stops a recycled view from showing the previous team's
                // logo.
                homeIcon.setImageDrawable(null);
            }
        }

        // Same hiding rule and same icon-URL, then team-id fallback order as for the home icon.
        if (context.getResources().getBoolean(R.bool.tipp) && (leagueOneOrTwo || !match.showLogos())) {
            guestIcon.setVisibility(View.INVISIBLE);
        } else {
            guestIcon.setVisibility(View.VISIBLE);
            if (KikStringUtils.isNotEmpty(match.getGuestTeam().getIcon())) {
                imageLoader.loadImage(guestIcon, match.getGuestTeam().getIcon());
            } else if (TextUtils.isDigitsOnly(match.getGuestTeam().getId())) {
                imageLoader.loadTeamLogo(guestIcon, match.getSeasonId(), match.getGuestTeam().getId());
            } else {
                guestIcon.setImageDrawable(null);
            }
        }

        KikMatchState state = match.getMatchState();
        // Before kick-off, or in the UNEXPEXCTED_MESSAGE state, the score box is hidden. Any other
        // state shows it, with "-" for both sides while no results object exists.
        if (KikMatchState.PRE_GAME == state || KikMatchState.UNEXPEXCTED_MESSAGE == state) {
            resultContainer.setVisibility(View.GONE);
        } else {
            if (match.getResults() == null) {
                homeResult.setText("-");
                guestResult.setText("-");
            } else {
                homeResult.setText(String.valueOf(match.getResults().getTipHomeScore()));
                guestResult.setText(String.valueOf(match.getResults().getTipAwayScore()));
            }

            resultContainer.setVisibility(View.VISIBLE);
        }

        // The tip may be null here; the colouring method treats that case, and an unrated game,
        // with neutral styling.
        setTipResultColorTheme(match, tipResult, match.isTipSpielRated());
    }

    /**
     * Chooses one text colour for both tip numbers and the colon, plus backgrounds for the tip
     * container and the inner box. Evaluation colours apply only when results exist, both scores
     * are non-negative, the game is rated and a tip exists. For example, scores 2 and 1 with a
     * wrong tip give red text on the white background.
     */
    private void setTipResultColorTheme(KikMatch match, KikTipResultTip result, boolean isTippSpielRated) {
        int tipColor = 0;
        if (match.getResults() != null) {
            int res1 = match.getResults().getTipHomeScore();
            int res2 = match.getResults().getTipAwayScore();
            // A negative score on either side skips evaluation and drops into the neutral branch
            // below, just like a missing tip or an unrated game.
            if (res1 > -1 && res2 > -1 && isTippSpielRated && result != null) {
                // The checks run in the order wrong, tendency, goal difference, correct, and only
                // the first one that holds is applied.
                if (result.isWrong(res1, res2)) {
                    tipColor = ContextCompat.getColor(context, R.color.kicker_red);
                    setBackgroundDrawable(tipContainer, R.drawable.tipp_result_white_background, context);
                    tipResultBox.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                } else if (result.isTendency(res1, res2)) {
                    tipColor = ContextCompat.getColor(context, R.color.green_grass);
                    setBackgroundDrawable(tipContainer, R.drawable.tipp_result_white_background, context);
                    tipResultBox.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                } else if (result.isGoalDifference(res1, res2)) {
                    tipColor = ContextCompat.getColor(context, R.color.green_grass);
                    setBackgroundDrawable(tipContainer, R.drawable.tipp_result_background_green, context);
                    tipResultBox.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                } else if (result.isCorrect(res1, res2)) {
                    tipColor = ContextCompat.getColor(context, R.color.text_white);
                    setBackgroundDrawable(tipContainer, R.drawable.tipp_result_background_green, context);
                    tipResultBox.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                }
            } else {
                // Unrated game: gray container with white text. Rated but lacking a tip or usable
                // scores: white container with black text.
                if (!isTippSpielRated) {
                    setBackgroundDrawable(tipContainer, R.drawable.tipp_result_gray_background, context);
                    tipResultBox.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                    tipColor = ContextCompat.getColor(context, R.color.text_white);
                } else {
                    setBackgroundDrawable(tipContainer, R.drawable.tipp_result_white_background, context);
                    tipResultBox.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                    tipColor = ContextCompat.getColor(context, R.color.text_black);
                }
            }
        } else {
            setBackgroundDrawable(tipContainer, R.drawable.tipp_result_white_background, context);
            homeResult.setTextColor(ContextCompat.getColor(context, R.color.text_black));
            guestResult.setTextColor(ContextCompat.getColor(context, R.color.text_black));
            colonTippResult.setTextColor(ContextCompat.getColor(context, R.color.text_black));
            tipResultBox.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
            tipColor = ContextCompat.getColor(context, R.color.text_black);
        }
        // Applied after every branch, so the two tip numbers and the colon always share one
        // colour.
        homeTipp.setTextColor(tipColor);
        colonTippResult.setTextColor(tipColor);
        guestTipp.setTextColor(tipColor);
    }

    private void setBackgroundDrawable(View view, int drawable, Context context) {
        view.setBackground(ContextCompat.getDrawable(context, drawable));
    }
}
