/*
 * Binds a tip-game participant row for one match: the name, optional score text, profile image,
 * and either the participant's tip or only an indicator of whether they tipped. Once the match is
 * live or completed, the tip numbers are shown, and setTipResultColorTheme colors them and their
 * container from the match's tip scores. Before that, only the tipped or not-tipped icon appears.
 * The current user's row (isMe) gets a visible background with white text, and the five-argument
 * bindView can recolor that background further.
 */
package com.tickaroo.kickerlib.core.viewholder.tippspiel;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.viewholder.KikRippleRecyclerViewHolder;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.tipp.KikTipParticipant;
import com.tickaroo.kickerlib.model.tipp.KikTipResultTip;
import com.tickaroo.kickerlib.tippspiel.api.KikTipImageApi;
import com.tickaroo.kickerlib.utils.KikStringUtils;

/**
 * Viewholder for KikTipParticipant with Tip. Shows the participant and their tip. In addition it is possible to define a callback that is triggered
 * when a participant is clicked.
 */
public class KikTipParticipantWithTipViewHolder extends KikRippleRecyclerViewHolder {

    private TextView userName;
    private TextView userPoints;
    private ImageView userImage;
    private View tipContainer;

    private ImageView tippStatusIcon;

    private TextView homeTip;
    private TextView guestTip;
    private TextView colonTippResult;

    private View background;
    private View resultBox;
    /**
     * Used for all color and drawable lookups in this holder; the image load uses itemView's
     * context instead.
     */
    private Context context;

    public KikTipParticipantWithTipViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        tipContainer = itemView.findViewById(R.id.matchTippResultContainer);
        colonTippResult = (TextView) itemView.findViewById(R.id.colonTippResult);
        resultBox = itemView.findViewById(R.id.matchTippResultBox);
        userImage = (ImageView) itemView.findViewById(R.id.list_item_tipp_profile_image);
        tippStatusIcon = (ImageView) itemView.findViewById(R.id.tippStatusIcon);
        userName = (TextView) itemView.findViewById(R.id.list_item_tipp_profile_name);
        userPoints = (TextView) itemView.findViewById(R.id.list_item_tipp_profile_points);
        homeTip = (TextView) itemView.findViewById(R.id.homeTeamTippResult);
        guestTip = (TextView) itemView.findViewById(R.id.guestTeamTippResult);
        background = itemView.findViewById(R.id.list_item_tipp_profile_background);

    }

    /**
     * The four-argument bind runs first because it sets the background's visibility and the text
     * colors. The highlight color is applied afterwards, and only for the user's own row, where
     * that background has just been made visible.
     */
    public void bindView(final KikTipParticipant item, final KikTipImageApi kikTippImageApi, final KikMatch match, final KikTipParticipantWithTipViewHolderListener listener, boolean highlightMe) {
        bindView(item, kikTippImageApi, match, listener);
        if (highlightMe && item.isMe()) {
            background.setBackgroundColor(ContextCompat.getColor(context, R.color.em_2016_blue));
        }
    }

    public void bindView(final KikTipParticipant item, final KikTipImageApi kikTippImageApi, final KikMatch match, final KikTipParticipantWithTipViewHolderListener listener) {
        // Tip numbers appear only for live or completed matches; otherwise the else branch below
        // shows the status icon instead.
        boolean showTippResult = match.isCompleted() || match.isLive();

        if (listener != null) {
            ripple.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onParticipantClicked(item);
                }
            });
        }

        // set text-color and background
        if (item.isMe()) {
            background.setVisibility(View.VISIBLE);
            userName.setTextColor(ContextCompat.getColor(context, R.color.text_white));
            userPoints.setTextColor(ContextCompat.getColor(context, R.color.text_white));
        } else {
            background.setVisibility(View.GONE);
            userName.setTextColor(ContextCompat.getColor(context, R.color.text_black));
            userPoints.setTextColor(ContextCompat.getColor(context, R.color.text_black));
        }

        // set name and score
        userName.setText(item.getName());
        // When KikStringUtils.isNotEmpty rejects the score, the points view is hidden rather than
        // left showing an earlier row's text.
        String scoreForType = item.getScoreForType();
        if (KikStringUtils.isNotEmpty(scoreForType)) {
            userPoints.setVisibility(View.VISIBLE);
            userPoints.setText(scoreForType);
        } else {
            userPoints.setVisibility(View.GONE);
        }

        kikTippImageApi.loadImage(itemView.getContext(),
                0,
                userImage,
                item.getMediaId(),
                200,
                0,
                R.drawable.default_player);

        //set tip
        KikTipResultTip tip = item.getTip();
        if (showTippResult) {
            resultBox.setVisibility(View.VISIBLE);
            tippStatusIcon.setVisibility(View.GONE);

            // Numbers need both sides of the tip. A missing tip, or either side missing, shows an
            // em dash in both boxes; for example, home 2 with away null shows two dashes.
            if (tip != null && tip.getHomeResult() != null && tip.getAwayResult() != null) {
                homeTip.setText(String.valueOf(tip.getHomeResult()));
                guestTip.setText(String.valueOf(tip.getAwayResult()));
            } else {
                homeTip.setText(Html.fromHtml("&mdash;"));
                guestTip.setText(Html.fromHtml("&mdash;"));
            }

           // Coloring runs even when the tip is null; the rated flag is taken from the match.
           setTipResultColorTheme(tip, match, match.isTipSpielRated());
        } else {
            resultBox.setVisibility(View.GONE);

            if (tip != null && tip.isStatusTipped()) {
                tippStatusIcon.setImageResource(R.drawable.tip_indicator_foreign_yes);
            } else {
                tippStatusIcon.setImageResource(R.drawable.tip_indicator_foreign_no);
            }
            tippStatusIcon.setVisibility(View.VISIBLE);

            // Before the match, the container and box backgrounds are reset, since a recycled
            // holder may still carry the colors of a rated result.
            setBackgroundDrawable(tipContainer, R.drawable.tipp_result_white_background, context);
            resultBox.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        }
    }

    /**
     * Picks one text color for the home, colon and guest views, plus matching container and box
     * backgrounds. When results exist, both tip scores are above -1, the match is rated and a tip
     * is present, the first check that holds among isWrong, isTendency, isGoalDifference and
     * isCorrect decides, so their order matters. Otherwise a rated match that is not yet completed
     * gets white with black text, and anything else gets gray with white text. Without results,
     * white with black text is used.
     */
    private void setTipResultColorTheme(KikTipResultTip tip, KikMatch currentMatch, boolean isTippspielRated) {
        int textColor = 0;
        if (currentMatch.getResults() != null) {
            int homeScore = currentMatch.getResults().getTipHomeScore();
            int awayScore = currentMatch.getResults().getTipAwayScore();
            // Example: tip scores 1 and -1 fail this test; if the match is rated and still live,
            // the next branch gives black text on white.
            if (homeScore > -1 && awayScore > -1 && isTippspielRated && tip != null) {
                if (tip.isWrong(homeScore, awayScore)) {
                    //red text
                    textColor = ContextCompat.getColor(context, R.color.kicker_red);
                    setBackgroundDrawable(tipContainer, R.drawable.tipp_result_white_background, context);
                    resultBox.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));

                } else if (tip.isTendency(homeScore, awayScore)) {
                    //green text
                    textColor = ContextCompat.getColor(context, R.color.green_grass);
                    setBackgroundDrawable(tipContainer, R.drawable.tipp_result_white_background, context);
                    resultBox.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));

                } else if (tip.isGoalDifference(homeScore, awayScore)) {
                    //inside green, outside white
                    textColor = ContextCompat.getColor(context, R.color.green_grass);
                    setBackgroundDrawable(tipContainer, R.drawable.tipp_result_background_green, context);
                    resultBox.setBackgroundColor(ContextCompat.getColor(context, R.color.white));

                } else if (tip.isCorrect(homeScore, awayScore)) {
                    //green background
                    textColor = ContextCompat.getColor(context, R.color.text_white);
                    setBackgroundDrawable(tipContainer, R.drawable.tipp_result_background_green, context);
                    resultBox.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));

                }
            } else if (isTippspielRated && !currentMatch.isCompleted()) {
                setBackgroundDrawable(tipContainer, R.drawable.tipp_result_white_background, context);
                resultBox.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                textColor = ContextCompat.getColor(context, R.color.text_black);
            } else {
                //gray background
                setBackgroundDrawable(tipContainer, R.drawable.tipp_result_gray_background, context);
                resultBox.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                textColor = ContextCompat.getColor(context, R.color.text_white);
            }
        } else {
            setBackgroundDrawable(tipContainer, R.drawable.tipp_result_white_background, context);
            colonTippResult.setTextColor(ContextCompat.getColor(context, R.color.text_black));
            resultBox.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
            textColor = ContextCompat.getColor(context, R.color.text_black);
        }

        // All three views share one color, so the tip reads as one unit.
        homeTip.setTextColor(textColor);
        colonTippResult.setTextColor(textColor);
        guestTip.setTextColor(textColor);

    }

    public interface KikTipParticipantWithTipViewHolderListener {
        void onParticipantClicked(KikTipParticipant participant);
    }

    private void setBackgroundDrawable(View v, int drawable, Context context) {
        v.setBackground(ContextCompat.getDrawable(context, drawable));
    }

}
