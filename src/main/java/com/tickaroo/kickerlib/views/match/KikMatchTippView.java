/*
 * Renders one match row for a prediction game: team names and icons, kickoff info or the real
 * score, an optional extra-time line, and the user's tip box, whose colours grade the tip against
 * the result. Callers set the calculator flags and setTipOfAuthenticatedUser, then call setMatch.
 * setMatch fills both team sides, sets the match's tippable flag, chooses date or score display by
 * match state, then calls setTipp, which hands grading to setTipResultColorTheme. XML styling is
 * applied once in init. While attached, the row listens on the default EventBus, so tip updates
 * for the same match id redraw the tip box; the swipe helpers shift the row sideways and build
 * animators that bring it back.
 */
package com.tickaroo.kickerlib.views.match;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.view.ViewPropertyAnimatorCompatSet;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.match.KikMatchState;
import com.tickaroo.kickerlib.model.match.KikMatchTeam;
import com.tickaroo.kickerlib.model.tipp.KikTipResultTip;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.kickerlib.tippspiel.event.KikTipUpdatedEvent;
import com.tickaroo.kickerlib.tippspiel.tipOverlay.KikTipEMTipUpdated;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.date.KikDateUtils;
import com.tickaroo.kickerlib.utils.dimension.KikDimensionConverter;

import de.greenrobot.event.EventBus;

import java.text.ParseException;
import java.util.Date;

/**
 * View matches with result or kickoff time
 */

public class KikMatchTippView extends RelativeLayout {

    /**
     * Milliseconds for the return animation after a successful increase; an aborted swipe uses
     * half of it, 125 ms.
     */
    private static final int BACK_DURATION = 250;

    /**
     * Static, so every row shares these instances; overshoot lets the row spring slightly past
     * zero when the increase succeeded.
     */
    private static final Interpolator successfulBackInterpolator = new OvershootInterpolator();
    /**
     * Used when the swipe is aborted, so the row glides back without overshoot.
     */
    private static final Interpolator abortBackInterpolator = new DecelerateInterpolator();

    private TextView awayTextView;
    private TextView homeTextView;
    private ImageView homeIcon;
    private ImageView awayIcon;
    private TextView matchResultOvertimeInfo;
    private View resultBox;
    private View resultBoxOvertime;
    private View matchResultBox;
    private View tippResultBox;
    private View tippResultBoxContainer;
    private TextView awayTeamTippResult;
    private TextView homeTeamTippResult;
    private TextView awayTeamMatchResult;
    private TextView homeTeamMatchResult;
    private TextView awayTeamMatchResultOvertime;
    private TextView homeTeamMatchResultOvertime;
    private TextView matchInfoText;
    private TextView colonResult;
    private TextView colonResultOvertime;
    /**
     * Decides whether a future kickoff on another day may show a time, a date or '-', or only the
     * weekday; the resultBoxShowTime attribute can override it.
     */
    private boolean showDate = true;
    /**
     * Reset and then set by setMatch when a team is missing or no image loader was given; it greys
     * the tip box and makes the match non-tippable, and setTipp and setTipResultColorTheme read it
     * later, so setMatch must run first.
     */
    private boolean isOneTeamNotAvaible = false;
    private TextView addOneAwayView;
    private TextView addOneHomeView;
    /**
     * The bound match, null until setMatch; setTipp and configureResultBoxOvertime dereference it,
     * while the event handlers check it for null first.
     */
    private KikMatch match;
    private View increaseTippContainer;
    private View bottomContainer;
    /**
     * Points at this view itself, so the style's match spacing becomes this layout's own padding.
     */
    private View resultTeamContainer;
    private ObjectAnimator editInfoAnimator;
    /**
     * True by default, which always keeps the tip box; when false, showTipStatus may replace the
     * box with a tipped or not-tipped icon.
     */
    private boolean tipOfAuthenticatedUser = true;
    private ImageView tippStatusIcon;
    private TextView colonTippResult;

    /**
     * Table calculator mode changes tip-box backgrounds, layout heights and tippability; set it
     * through setFromCalculator before setMatch.
     */
    private boolean fromTableCalculator =false;
    /**
     * Only read in calculator mode: when true, setTipp dims the team the tip predicts to lose.
     */
    private boolean greyTeams =false;

    private boolean tableCalcSetup = false;

    /**
     * Every constructor funnels into init; here the AttributeSet is null, so only theme values or
     * the defaults given in init apply.
     */
    public KikMatchTippView(Context context) {
        super(context);
        init(null);
    }

    public KikMatchTippView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public KikMatchTippView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }


    public KikMatchTippView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    /**
     * Must run before any setter, because every other method uses the child references cached
     * here. The inflated layout is attached to this view, the children are looked up once, and
     * then the MatchItem attributes are read and applied as spacing, result-box styling and team
     * styling.
     */
    protected void init(AttributeSet attrs) {

        Context context = getContext();

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // With attachToRoot true, the children are added to this RelativeLayout and the returned
        // rootView is this view itself.
        View rootView = layoutInflater.inflate(R.layout.match_tipp_item, this, true);

        homeTextView = (TextView) rootView.findViewById(R.id.list_livecenter_match_home);
        awayTextView = (TextView) rootView.findViewById(R.id.list_livecenter_match_away);
        homeIcon = (ImageView) rootView.findViewById(R.id.list_livecenter_match_home_icon);
        awayIcon = (ImageView) rootView.findViewById(R.id.list_livecenter_match_away_icon);
        resultBox = rootView.findViewById(R.id.resultBox);
        bottomContainer = rootView.findViewById(R.id.bottomContainer);
        resultBoxOvertime = rootView.findViewById(R.id.matchOvertimeResultBox);
        tippResultBox = rootView.findViewById(R.id.matchTippResultBox);
        tippResultBoxContainer = rootView.findViewById(R.id.tipp_result_background_container);
        matchResultBox = rootView.findViewById(R.id.matchResultBox);
        awayTeamTippResult = (TextView) tippResultBox.findViewById(R.id.guestTeamTippResult);
        homeTeamTippResult = (TextView) tippResultBox.findViewById(R.id.homeTeamTippResult);
        awayTeamMatchResult = (TextView) matchResultBox.findViewById(R.id.guestTeamResult);
        homeTeamMatchResult = (TextView) matchResultBox.findViewById(R.id.homeTeamResult);
        awayTeamMatchResultOvertime = (TextView) resultBoxOvertime.findViewById(R.id.guestTeamResultOvertime);
        homeTeamMatchResultOvertime = (TextView) resultBoxOvertime.findViewById(R.id.homeTeamResultOvertime);
        matchInfoText = (TextView) rootView.findViewById(R.id.matchInfoText);
        colonResult = (TextView) rootView.findViewById(R.id.colonResult);
        colonResultOvertime = (TextView) rootView.findViewById(R.id.colonResultOvertime);
        colonTippResult = (TextView) rootView.findViewById(R.id.colonTippResult);
        matchResultOvertimeInfo = (TextView) rootView.findViewById(R.id.matchOvertimeResultBoxInfo);
        addOneAwayView = (TextView) rootView.findViewById(R.id.addOneAway);
        addOneHomeView = (TextView) rootView.findViewById(R.id.addOneHome);
        increaseTippContainer = rootView.findViewById(R.id.increaseTippContainer);
        tippStatusIcon = (ImageView) rootView.findViewById(R.id.tippStatusIcon);
        resultTeamContainer = this;


        // Sizes not set in XML fall back to -1, which the apply methods treat as "leave as is".
        // The two margins default to 0 instead, so applyTeamStyle always applies them, as 0 when
        // absent.
        TypedArray matchItemStyle = context.obtainStyledAttributes(attrs, R.styleable.MatchItem);

        int matchSpaceTop = matchItemStyle.getDimensionPixelSize(R.styleable.MatchItem_matchSpaceTop, 0);
        int matchSpaceBottom = matchItemStyle.getDimensionPixelSize(R.styleable.MatchItem_matchSpaceBottom, 0);
        int matchSpaceLeft = matchItemStyle.getDimensionPixelSize(R.styleable.MatchItem_matchSpaceLeft, 0);
        int matchSpaceRight = matchItemStyle.getDimensionPixelSize(R.styleable.MatchItem_matchSpaceRight, 0);
        int teamTextMargin = matchItemStyle.getDimensionPixelSize(R.styleable.MatchItem_teamTextMargin, 0);
        int teamIconMargin = matchItemStyle.getDimensionPixelSize(R.styleable.MatchItem_teamIconMargin, 0);
        // When unset, this is WRAP_CONTENT (-2), which applyBlackBoxStyle writes straight into the
        // layout height.
        int resultBoxHeight = matchItemStyle.getDimensionPixelSize(R.styleable.MatchItem_resultBoxHeight, LayoutParams.WRAP_CONTENT);
        int resultBoxMinWidth = matchItemStyle.getDimensionPixelSize(R.styleable.MatchItem_resultBoxMinWidth, -1);
        // getDimensionPixelSize returns whole pixels that are widened to float, so the -1
        // comparisons later compare exactly.
        float resultBoxFontSizeResult = matchItemStyle.getDimensionPixelSize(R.styleable.MatchItem_resultBoxFontSizeResult, -1);
        float resultBoxFontSizeDate = matchItemStyle.getDimensionPixelSize(R.styleable.MatchItem_resultBoxFontSizeDate, -1);

        int teamIconWidth = matchItemStyle.getDimensionPixelSize(R.styleable.MatchItem_teamIconWidth, -1);
        int teamIconHeight = matchItemStyle.getDimensionPixelSize(R.styleable.MatchItem_teamIconHeight, -1);
        float teamFontSize = matchItemStyle.getDimensionPixelSize(R.styleable.MatchItem_teamFontSize, -1);

        boolean teamIconFading = matchItemStyle.getBoolean(R.styleable.MatchItem_teamIconFading, true);
        boolean resultBoxShowOnly = matchItemStyle.getBoolean(R.styleable.MatchItem_resultBoxShowOnly, false);
        // The field's current value, true, is the default, so the attribute can only override it.
        showDate = matchItemStyle.getBoolean(R.styleable.MatchItem_resultBoxShowTime, showDate);

        applyMatchSpace(matchSpaceTop, matchSpaceRight, matchSpaceBottom, matchSpaceLeft);
        applyBlackBoxStyle(resultBoxMinWidth, resultBoxHeight, resultBoxFontSizeResult, resultBoxFontSizeDate);

        // In result-box-only mode the names and icons are hidden and team styling is skipped
        // entirely.
        if (resultBoxShowOnly) {
            homeTextView.setVisibility(GONE);
            awayTextView.setVisibility(GONE);
            homeIcon.setVisibility(GONE);
            awayIcon.setVisibility(GONE);
        } else {
            applyTeamStyle(teamFontSize, teamIconWidth, teamIconHeight, teamIconFading, teamTextMargin, teamIconMargin);
        }

        // Recycling returns the TypedArray to the system; every value needed has already been
        // copied into locals above.
        matchItemStyle.recycle();
    }

    /**
     * Arguments arrive as top, right, bottom, left, but setPadding expects left, top, right,
     * bottom, hence the reordering.
     */
    private void applyMatchSpace(int top, int right, int bottom, int left) {
        resultTeamContainer.setPadding(left, top, right, bottom);
    }

    /**
     * Gives the result box and the increase-tip container the same height. Each width is raised to
     * minWidth only when its current width is smaller.
     */
    private void applyBlackBoxStyle(int minWidth, int height, float fontSizeResult, float fontSizeDate) {
        ViewGroup.LayoutParams params = resultBox.getLayoutParams();
        ViewGroup.LayoutParams addOneLayoutParam = increaseTippContainer.getLayoutParams();
        params.height = height;
        addOneLayoutParam.height = height;

        // MATCH_PARENT (-1) and WRAP_CONTENT (-2) widths are negative, so any positive minWidth
        // replaces them; for example, a width of -2 with minWidth 48 becomes 48.
        if (minWidth != -1 && params.width < minWidth) {
            params.width = minWidth;
        }

        if (minWidth != -1 && addOneLayoutParam.width < minWidth){
            addOneLayoutParam.width = minWidth;
        }

        resultBox.setLayoutParams(params);
        increaseTippContainer.setLayoutParams(addOneLayoutParam);
        // Only the tip digits take this size, in pixel units to match getDimensionPixelSize.
        if (fontSizeResult != -1) {
            homeTeamTippResult.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSizeResult);
            awayTeamTippResult.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSizeResult);
        }
    }

    /**
     * Each adjustment runs only when its value isn't -1. Margins are mirrored: the home side gets
     * a right margin and the away side a left margin, via setMargins(left, top, right, bottom).
     */
    private void applyTeamStyle(float teamFontSize, int teamIconWidth, int teamIconHeight, boolean teamIconFading, int teamTextMargin, int teamIconMargin) {
        if (teamFontSize != -1) {
            homeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, teamFontSize);
            awayTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, teamFontSize);
        }

        if (teamIconMargin != -1) {
            // The cast requires the icons' parent to be a RelativeLayout; another layout parent
            // would throw a ClassCastException here.
            RelativeLayout.LayoutParams homeIconLayoutParams = (RelativeLayout.LayoutParams) homeIcon.getLayoutParams();
            homeIconLayoutParams.setMargins(0, 0, teamIconMargin, 0);
            homeIcon.setLayoutParams(homeIconLayoutParams);

            RelativeLayout.LayoutParams awayIconLayoutParams = (RelativeLayout.LayoutParams) awayIcon.getLayoutParams();
            awayIconLayoutParams.setMargins(teamIconMargin, 0, 0, 0);
            awayIcon.setLayoutParams(awayIconLayoutParams);
        }

        if (teamIconWidth != -1) {
            ViewGroup.LayoutParams homeIconLayoutParams = homeIcon.getLayoutParams();
            homeIconLayoutParams.width = teamIconWidth;
            homeIcon.setLayoutParams(homeIconLayoutParams);

            ViewGroup.LayoutParams awayIconLayoutParams = awayIcon.getLayoutParams();
            awayIconLayoutParams.width = teamIconWidth;
            awayIcon.setLayoutParams(awayIconLayoutParams);
        }

        if (teamIconHeight != -1) {
            ViewGroup.LayoutParams homeIconLayoutParams = homeIcon.getLayoutParams();
            homeIconLayoutParams.height = teamIconHeight;
            homeIcon.setLayoutParams(homeIconLayoutParams);

            ViewGroup.LayoutParams awayIconLayoutParams = awayIcon.getLayoutParams();
            awayIconLayoutParams.height = teamIconHeight;
            awayIcon.setLayoutParams(awayIconLayoutParams);
        }

        if (teamTextMargin != -1) {
            RelativeLayout.LayoutParams homeTextViewLayoutParams = (RelativeLayout.LayoutParams) homeTextView.getLayoutParams();
            homeTextViewLayoutParams.setMargins(0, 0, teamTextMargin, 0);
            homeTextView.setLayoutParams(homeTextViewLayoutParams);

            RelativeLayout.LayoutParams awayTextViewLayoutParams = (RelativeLayout.LayoutParams) awayTextView.getLayoutParams();
            awayTextViewLayoutParams.setMargins(teamTextMargin, 0, 0, 0);
            awayTextView.setLayoutParams(awayTextViewLayoutParams);
        }
    }

    /**
     * Fills and styles the tip box, trying three cases in order. An unexpected-message match shows
     * an empty grey box with X. A tip with a result that counts as tipped shows its digits and is
     * graded. Anything else shows dashes: on grey if the match has started, otherwise on white,
     * gray-bordered if a team is missing. Example: a tipped 2:1 on a match without results shows 2
     * : 1 in black on white. Reads match, so setMatch must have run first.
     */
    public void setTipp(KikTipTip tip) {

        // Calculator mode reads tip.getResult() before any null check, so the tip must be non-null
        // here. With greyTeams set, the side the tip predicts to lose gets gray text and a
        // 0.4-alpha icon; for example, 1:3 dims the home team. A draw restores both sides. Without
        // a result, both sides are reset whatever greyTeams says.
        if(fromTableCalculator){
            KikTipResultTip kikTipResultTip = tip.getResult();
            if(kikTipResultTip!=null){
                int awayResult = kikTipResultTip.getAwayResult();
                int homeResult = kikTipResultTip.getHomeResult();
                if(awayResult>homeResult){
                    if(greyTeams){
                        awayTextView.setTextColor(getResources().getColor(R.color.text_black));
                        homeTextView.setTextColor(getResources().getColor(R.color.gray_dark));
                        homeIcon.setAlpha(0.4f);
                        awayIcon.setAlpha(1.0f);
                    }

                }else if(homeResult>awayResult){
                    if(greyTeams){
                        homeTextView.setTextColor(getResources().getColor(R.color.text_black));
                        awayTextView.setTextColor(getResources().getColor(R.color.gray_dark));
                        awayIcon.setAlpha(0.4f);
                        homeIcon.setAlpha(1.0f);
                    }

                }else{
                    if(greyTeams){
                        homeTextView.setTextColor(getResources().getColor(R.color.text_black));
                        awayTextView.setTextColor(getResources().getColor(R.color.text_black));
                        homeIcon.setAlpha(1.0f);
                        awayIcon.setAlpha(1.0f);
                    }

                }
            }else {
                homeTextView.setTextColor(getResources().getColor(R.color.text_black));
                awayTextView.setTextColor(getResources().getColor(R.color.text_black));
                homeIcon.setAlpha(1.0f);
                awayIcon.setAlpha(1.0f);
            }

        }

        // This state wins over any tip: the digits are cleared and only a white X remains on the
        // grey box.
        if (match.getMatchState() == KikMatchState.UNEXPEXCTED_MESSAGE) {
            homeTeamTippResult.setText("");
            awayTeamTippResult.setText("");
            colonTippResult.setText("X");
            colonTippResult.setTextColor(getContext().getResources().getColor(R.color.text_white));
            setBackgroundDrawable(tippResultBoxContainer, R.drawable.tipp_result_gray_background, getContext());
            tippResultBox.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
        }else if (tip != null && tip.getResult() != null && !tip.getResult().isNotTippedYet()) {
            // Tipped rows label the increment controls +1; untipped rows set them to 0 in the last
            // branch.
            addOneAwayView.setText("+1");
            addOneHomeView.setText("+1");
            if(!fromTableCalculator) {
                setBackground(tippResultBox, R.drawable.tipp_result_white_background);
            }
            colonTippResult.setTextColor(getContext().getResources().getColor(R.color.text_black));
            colonTippResult.setText(":");
            KikTipResultTip result = tip.getResult();
            if (result != null) {
                homeTeamTippResult.setText(Integer.toString(result.getHomeResult()));
                awayTeamTippResult.setText(Integer.toString(result.getAwayResult()));
            } else {
                homeTeamTippResult.setText("-");
                awayTeamTippResult.setText("-");
            }

            // In calculator mode, when the tipp resource flag is false, grading is skipped and the
            // box is always white; otherwise the tip is graded against the real score.
            if(fromTableCalculator && !getContext().getResources().getBoolean(R.bool.tipp)){
                setBackgroundDrawable(tippResultBoxContainer, R.drawable.tipp_result_white_background, getContext());
                tippResultBox.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            }else{
                setTipResultColorTheme(result, match.isTipSpielRated());
            }


        } else {
            // Ends up white on the grey started-match box, gray_dark when a team is missing, and
            // black otherwise; the same colour is used for both dashes and the colon.
            int dashColor;

            if (match.hasMatchStarted()) {
                setBackgroundDrawable(tippResultBoxContainer, R.drawable.tipp_result_gray_background, getContext());
                tippResultBox.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
                dashColor = getContext().getResources().getColor(R.color.text_white);
            } else {

                if (isOneTeamNotAvaible) {
                    dashColor = getContext().getResources().getColor(R.color.gray_dark);
                    setBackgroundDrawable(tippResultBoxContainer, R.drawable.tipp_result_white_background_gray_border, getContext());

                } else {
                    setBackgroundDrawable(tippResultBoxContainer, R.drawable.tipp_result_white_background, getContext());
                    dashColor = getContext().getResources().getColor(R.color.text_black);
                }

                tippResultBox.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));

            }

            colonTippResult.setText(":");
            // Html.fromHtml turns the entity into a single em dash character.
            homeTeamTippResult.setText(Html.fromHtml("&mdash;"));
            awayTeamTippResult.setText(Html.fromHtml("&mdash;"));
            homeTeamTippResult.setTextColor(dashColor);
            colonTippResult.setTextColor(dashColor);
            awayTeamTippResult.setTextColor(dashColor);
            addOneAwayView.setText("0");
            addOneHomeView.setText("0");
        }

        // Stores the tip on the match, so a later setMatch reuses it instead of rebuilding it from
        // getTipResult.
        match.setTip(tip);
    }


    /**
     * Picks the container background, the inner box colour and the digit colour for a tipped
     * result. With no real results, the box is white. With both real scores present on a rated
     * game, the tip is graded. An unrated game gets the grey box, and a rated game with a missing
     * score gets a plain white box. The last three lines apply matchTippColor to all digits and
     * the colon, replacing any colour set earlier in this method.
     */
    private void setTipResultColorTheme(KikTipResultTip result, boolean isTipSpielRated) {

        int matchTippColor;
        Context context = getContext();
        if (match.getResults() == null) {

            if (!fromTableCalculator) {
                setBackgroundDrawable(tippResultBoxContainer, R.drawable.tipp_result_white_background, context);
            }else{
                if(isOneTeamNotAvaible) {
                    setBackgroundDrawable(tippResultBoxContainer, R.drawable.tipp_result_white_background_gray_border, context);
                    homeTeamTippResult.setTextColor(getResources().getColor(R.color.gray_dark));
                    awayTeamTippResult.setTextColor(getResources().getColor(R.color.gray_dark));
                    colonTippResult.setTextColor(getResources().getColor(R.color.gray_dark));
                }else{
                    setBackgroundDrawable(tippResultBoxContainer, R.drawable.tipp_result_white_background, context);
                    homeTeamTippResult.setTextColor(getResources().getColor(R.color.text_black));
                    awayTeamTippResult.setTextColor(getResources().getColor(R.color.text_black));
                    colonTippResult.setTextColor(getResources().getColor(R.color.text_black));
                }
            }
            tippResultBox.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            matchTippColor = context.getResources().getColor(R.color.text_black);

        } else {

            // These tip scores are the same ones setMatch shows in the result box, so the grading
            // matches what the user sees.
            int realHomeScore = match.getResults().getTipHomeScore();
            int realGuestScore = match.getResults().getTipAwayScore();

            // Grading needs both scores above -1 and a rated game. The predicates are tried as
            // wrong, tendency, goal difference, then correct, and the first true one decides the
            // look.
            if (realHomeScore > -1 && realGuestScore > -1 && isTipSpielRated) {

                // Wrong: red digits on white.
                if (result.isWrong(realHomeScore, realGuestScore)) {
                    matchTippColor = context.getResources().getColor(R.color.kicker_red);
                    setBackgroundDrawable(tippResultBoxContainer, R.drawable.tipp_result_white_background, context);
                    tippResultBox.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                } else if (result.isTendency(realHomeScore, realGuestScore)) {
                    matchTippColor = context.getResources().getColor(R.color.green_grass);
                    setBackgroundDrawable(tippResultBoxContainer, R.drawable.tipp_result_white_background, context);
                    tippResultBox.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                } else if (result.isGoalDifference(realHomeScore, realGuestScore)) {
                    matchTippColor = context.getResources().getColor(R.color.green_grass);
                    setBackgroundDrawable(tippResultBoxContainer, R.drawable.tipp_result_background_green, context);
                    tippResultBox.setBackgroundColor(context.getResources().getColor(R.color.white));
                } else if (result.isCorrect(realHomeScore, realGuestScore)) {
                    matchTippColor = context.getResources().getColor(R.color.text_white);
                    setBackgroundDrawable(tippResultBoxContainer, R.drawable.tipp_result_background_green, context);
                    tippResultBox.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                } else {
                    // Colour 0 is applied when none of the predicates held, and no background is
                    // changed in that case.
                    matchTippColor = 0;
                }
            } else if (!isTipSpielRated) {
                setBackgroundDrawable(tippResultBoxContainer, R.drawable.tipp_result_gray_background, getContext());
                tippResultBox.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
                matchTippColor = context.getResources().getColor(R.color.text_white);
            } else {
                setBackgroundDrawable(tippResultBoxContainer, R.drawable.tipp_result_white_background, context);
                tippResultBox.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                matchTippColor = context.getResources().getColor(R.color.text_black);
            }


        }

        homeTeamTippResult.setTextColor(matchTippColor);
        colonTippResult.setTextColor(matchTippColor);
        awayTeamTippResult.setTextColor(matchTippColor);
    }

    /**
     * Resolves the drawable through ContextCompat with the given context before setting it as the
     * background.
     */
    private void setBackgroundDrawable(View v, int id, Context context) {
        v.setBackground(ContextCompat.getDrawable(context, id));
    }

    /**
     * Same effect, but resolves through the single-argument Resources.getDrawable; only the
     * non-calculator tipped path in setTipp uses it.
     */
    private void setBackground(View v, int id) {
        v.setBackground(getContext().getResources().getDrawable(id));
    }

    /**
     * Binds a match to the row. It resets isOneTeamNotAvaible, fills each team side, sets the
     * match's tippable flag and the digit colours, and picks kickoff text or score by match state.
     * Then come the overtime line, the tip box via setTipp, and finally the tip status icon. The
     * calculator flags and setTipOfAuthenticatedUser are read during this call, so set them
     * beforehand.
     */
    public void setMatch(KikMatch match, IImageLoader iImageLoader) {
        this.match = match;

        // Reset on every bind; either team branch below may set it again.
        isOneTeamNotAvaible = false;

        KikMatchTeam home = match.getHomeTeam();

        // True only for league ids "1" and "2". In the tipp build outside calculator mode these
        // leagues, like matches with showLogos false, get a transparent placeholder instead of
        // logos.
        boolean isMFFC = match.getLeagueId().contentEquals("1") || match.getLeagueId().contentEquals("2");

        if (home != null && iImageLoader != null) {
            String shortName = home.getShortName();
            // An empty or missing short name shows '-' rather than leaving the slot blank.
            homeTextView.setText(KikStringUtils.isNotEmpty(shortName) ? shortName : "-");
            String homeTeamIcon = home.getIcon();

            // Logo order: the placeholder case above, then the team's icon string, then a logo
            // loaded by season and numeric team id, and otherwise a transparent placeholder.
            if (getContext().getResources().getBoolean(R.bool.tipp) && (isMFFC || !match.showLogos()) && !fromTableCalculator) {
                iImageLoader.showErrorPlaceholder(homeIcon, R.color.transparent);
            } else if (homeTeamIcon != null) {
                iImageLoader.loadImage(homeIcon, homeTeamIcon);
            } else if (KikStringUtils.isNotEmpty(home.getId()) && TextUtils.isDigitsOnly(home.getId())) {
                iImageLoader.loadTeamLogo(homeIcon, match.getSeasonId(), home.getId(), R.color.transparent, 4, false);
            } else {
                iImageLoader.showErrorPlaceholder(homeIcon, R.color.transparent);
            }

        } else {
            // Reached when home is null or iImageLoader is null: the name is cleared, the no-team
            // image is shown, and the match is flagged as missing a team.
            homeTextView.setText("");
            iImageLoader.showErrorPlaceholder(homeIcon, R.drawable.tbl_clac_noteam);
            isOneTeamNotAvaible = true;
        }

        KikMatchTeam guest = match.getGuestTeam();

        // Guest side mirrors the home side step for step, including the logo order and the
        // missing-team handling.
        if (guest != null && iImageLoader != null) {
            String shortName = guest.getShortName();
            awayTextView.setText(KikStringUtils.isNotEmpty(shortName) ? shortName : "-");
            String guestTeamIcon = guest.getIcon();
            if (getContext().getResources().getBoolean(R.bool.tipp) && (isMFFC || !match.showLogos()) && !fromTableCalculator) {
                iImageLoader.showErrorPlaceholder(awayIcon, R.color.transparent);
            } else if (guestTeamIcon != null) {
                iImageLoader.loadImage(awayIcon, guestTeamIcon);
            } else if (KikStringUtils.isNotEmpty(guest.getId()) && TextUtils.isDigitsOnly(guest.getId())) {
                iImageLoader.loadTeamLogo(awayIcon, match.getSeasonId(), guest.getId(), R.color.transparent, 4, false);
            } else {
                iImageLoader.showErrorPlaceholder(awayIcon, R.color.transparent);
            }
        } else {
            awayTextView.setText("");
            iImageLoader.showErrorPlaceholder(awayIcon, R.drawable.tbl_clac_noteam);
            isOneTeamNotAvaible = true;
        }

        // A missing team makes the match non-tippable and greys the tip digits. Otherwise the
        // match is tippable, except in calculator mode in the tipp build. setTipp may recolour
        // these digits below.
        if (isOneTeamNotAvaible) {
            match.setTippable(false);
            homeTeamTippResult.setTextColor(getResources().getColor(R.color.gray_light));
            awayTeamTippResult.setTextColor(getResources().getColor(R.color.gray_light));
            colonTippResult.setTextColor(getResources().getColor(R.color.gray_light));
        } else {
            if(fromTableCalculator && getResources().getBoolean(R.bool.tipp)){
                match.setTippable(false);
            }else{
                match.setTippable(true);
            }
            homeTeamTippResult.setTextColor(getResources().getColor(R.color.text_black));
            awayTeamTippResult.setTextColor(getResources().getColor(R.color.text_black));
            colonTippResult.setTextColor(getResources().getColor(R.color.text_black));
        }

        // A date that fails to parse leaves matchDate null. That skips the whole date and score
        // block, so matchInfoText and the result box keep whatever the previous bind set.
        Date matchDate = null;
        try {
            matchDate = match.getDate();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        KikMatchState state = match.getMatchState();

        if (matchDate != null) {
            // Pre-game in calculator mode: the tip box fills the height, the bottom row is hidden,
            // and the tip box gets 10 px of top padding. Otherwise matchInfoText shows kickoff
            // information instead of a score.
            if (KikMatchState.PRE_GAME == state) {
                if(fromTableCalculator){
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tippResultBoxContainer.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    tippResultBoxContainer.setLayoutParams(params);
                    bottomContainer.setVisibility(GONE);
                    tippResultBox.setPadding(0,10,0,0);
                }else{
                    // Games today show HH:mm. On other days with showDate: an unconfirmed time
                    // (timeConfirmed present and not "1") shows '-', more than a week ahead shows
                    // day and month, and otherwise the short weekday is shown. Without showDate,
                    // only the weekday appears.
                    if (DateUtils.isToday(matchDate.getTime())) {
                        matchInfoText.setText(KikDateUtils.dateToHhMm(matchDate));
                    } else {
                        if (showDate) {

                            if (match.getTimeConfirmed() != null && !match.getTimeConfirmed().equalsIgnoreCase("1")) {
                                matchInfoText.setText("-");
                            } else if (KikDateUtils.isMoreThenAWeekInFuture(matchDate)) {
                                matchInfoText.setText(KikDateUtils.dateToDdMm(matchDate));
                            } else if (KikDateUtils.isToday(matchDate)) {
                                matchInfoText.setText(KikDateUtils.dateToHhMm(matchDate));
                            } else {
                                matchInfoText.setText(KikDateUtils.getDayInWeekShortName(getContext().getApplicationContext(), matchDate));
                            }
                        } else {
                            matchInfoText.setText(KikDateUtils.getDayInWeekShortName(getContext().getApplicationContext(), matchDate));
                        }
                    }

                    matchResultBox.setVisibility(View.GONE);
                    matchInfoText.setVisibility(View.VISIBLE);

                }

            } else if (KikMatchState.UNEXPEXCTED_MESSAGE == state) {
                // Shows the match's own state message in place of a score.
                matchResultBox.setVisibility(View.GONE);
                matchInfoText.setVisibility(View.VISIBLE);
                matchInfoText.setText(match.getStateMessage());
            } else {
                // Any other state shows the score. Calculator mode first undoes the pre-game
                // layout (26 dp height, bottom row visible, zero padding), because a reused row
                // may have been pre-game before.
                if(fromTableCalculator){
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tippResultBoxContainer.getLayoutParams();
                    params.height = KikDimensionConverter.dpToPx(getContext(), 26);
                    tippResultBoxContainer.setLayoutParams(params);
                    bottomContainer.setVisibility(VISIBLE);
                    tippResultBox.setPadding(0,0,0,0);
                }

                // With no results both sides show '-'; note that the text colour is then left as
                // it was.
                if (match.getResults() == null) {
                    homeTeamMatchResult.setText("-");
                    awayTeamMatchResult.setText("-");
                } else {
                    homeTeamMatchResult.setText(String.valueOf(match.getResults().getTipHomeScore()));
                    awayTeamMatchResult.setText(String.valueOf(match.getResults().getTipAwayScore()));

                    // Live matches colour the score and colon with the live colour resource, and
                    // all others with white.
                    if (match.isLive()) {
                        homeTeamMatchResult.setTextColor(getResources().getColor(R.color.kicker_live));
                        awayTeamMatchResult.setTextColor(getResources().getColor(R.color.kicker_live));
                        colonResult.setTextColor(getResources().getColor(R.color.kicker_live));

                    } else {
                        homeTeamMatchResult.setTextColor(getResources().getColor(R.color.white));
                        awayTeamMatchResult.setTextColor(getResources().getColor(R.color.white));
                        colonResult.setTextColor(getResources().getColor(R.color.white));
                    }
                }
                matchResultBox.setVisibility(View.VISIBLE);
                matchInfoText.setVisibility(View.GONE);
                resultBox.setVisibility(View.VISIBLE);
            }


        }

        // Runs after the date/score block and before setTipp; it reads match results directly.
        configureResultBoxOvertime();

        // Prefers a tip already stored on the match. Otherwise getTipResult is wrapped in a fresh
        // KikTipTip, so setTipp and showTipStatus always get a non-null tip.
        KikTipTip tip = null;

        if (match.getTip() != null) {
            tip = match.getTip();
            setTipp(match.getTip());
        } else {
            tip = new KikTipTip();
            tip.setResult(match.getTipResult());
            setTipp(tip);
        }

        // -1 keeps the tip box; 1 and 0 swap it for the tipped and not-tipped icons.
        int state1 = showTipStatus(match, tip);

        if (state1 == -1) {
            tippResultBox.setVisibility(VISIBLE);
            tippStatusIcon.setVisibility(GONE);
        } else {
            tippStatusIcon.setImageResource((state1 == 1) ? R.drawable.tip_indicator_foreign_yes : R.drawable.tip_indicator_foreign_no);
            tippResultBox.setVisibility(GONE);
            tippStatusIcon.setVisibility(VISIBLE);
        }

    }


    /**
     * Returns -1 (show the tip box) for the authenticated user's own tip, and for any live or
     * completed match. For other users' tips it returns 1 only when the result reports tipped and
     * the match has no results yet; every other case gives 0, including a null status. Example:
     * another user's tip on a match that hasn't started, status true, results null gives 1.
     */
    private int showTipStatus(KikMatch match, KikTipTip tip) {

        if ((tipOfAuthenticatedUser || match.isLive() || match.isCompleted())) {
            return -1;
        }

        if (tip.getResult() != null && (tip.getResult().isStatusTipped() != null) && (match.getResults() == null || match.getResults().isEmpty())) {
            return tip.getResult().isStatusTipped() ? 1 : 0;
        }

        return 0;
    }

    /**
     * Only read by showTipStatus during setMatch, so changing it has no visible effect until the
     * next setMatch.
     */
    public void setTipOfAuthenticatedUser(boolean tipOfAuthenticatedUser) {
        this.tipOfAuthenticatedUser = tipOfAuthenticatedUser;
    }

    public boolean isTipOfAuthenticatedUser() {
        return tipOfAuthenticatedUser;
    }

    /**
     * Shows the third line only when the match asks for it and went to overtime. Its scores come
     * from getCurrentHomeScore and getCurrentGuestScore rather than the tip scores on the main
     * line. getResults is read without a null check, so results must be present whenever both
     * flags hold.
     */
    private void configureResultBoxOvertime() {
        if (match.isShowThirdLineInTippView() && match.wasInOvertime()){

            resultBoxOvertime.setVisibility(VISIBLE);
            matchResultOvertimeInfo.setVisibility(VISIBLE);

            // One of two fixed German labels, chosen by wasInShootout.
            if(!match.wasInShootout()){
                matchResultOvertimeInfo.setText("in der Verlängerung");
            }else{
                matchResultOvertimeInfo.setText("im Elfmeterschießen");
            }

            homeTeamMatchResultOvertime.setText(String.valueOf(match.getResults().getCurrentHomeScore()));
            awayTeamMatchResultOvertime.setText(String.valueOf(match.getResults().getCurrentGuestScore()));
            if (match.isLive()) {
                homeTeamMatchResultOvertime.setTextColor(getResources().getColor(R.color.kicker_live));
                awayTeamMatchResultOvertime.setTextColor(getResources().getColor(R.color.kicker_live));
                colonResultOvertime.setTextColor(getResources().getColor(R.color.kicker_live));

            } else {
                homeTeamMatchResultOvertime.setTextColor(getResources().getColor(R.color.white));
                awayTeamMatchResultOvertime.setTextColor(getResources().getColor(R.color.white));
                colonResultOvertime.setTextColor(getResources().getColor(R.color.white));
            }
        }else{
            resultBoxOvertime.setVisibility(GONE);
            matchResultOvertimeInfo.setVisibility(GONE);
        }
    }

    /**
     * Maps a raw status string to its display text by comparing it with the match_state_*
     * resources, and only the first equal one applies. An unknown status changes nothing and
     * leaves the text and visibility as they were. statusMessage must be non-null, since equals is
     * called on it.
     */
    public void setState(String statusMessage) {

        if (statusMessage.equals(getStringFromResourceId(R.string.match_state_countermanded))) {
            matchInfoText.setText(getStringFromResourceId(R.string.match_state_countermanded_display_text));
            matchInfoText.setVisibility(View.VISIBLE);
        } else if (statusMessage.equals(getStringFromResourceId(R.string.match_state_aborted))) {
            matchInfoText.setText(getStringFromResourceId(R.string.match_state_aborted_display_text));
            matchInfoText.setVisibility(View.VISIBLE);
        } else if (statusMessage.equals(getStringFromResourceId(R.string.match_state_accelerated))) {
            matchInfoText.setText(getStringFromResourceId(R.string.match_state_accelerated_display_text));
            matchInfoText.setVisibility(View.VISIBLE);
        } else if (statusMessage.equals(getStringFromResourceId(R.string.match_state_undone))) {
            matchInfoText.setText(getStringFromResourceId(R.string.match_state_undone_display_text));
            matchInfoText.setVisibility(View.VISIBLE);
        } else if (statusMessage.equals(getStringFromResourceId(R.string.match_state_misplaced))) {
            matchInfoText.setText(getStringFromResourceId(R.string.match_state_misplaced_display_text));
            matchInfoText.setVisibility(View.VISIBLE);
        } else if (statusMessage.equals(getStringFromResourceId(R.string.match_state_canceled))) {
            matchInfoText.setText(getStringFromResourceId(R.string.match_state_canceled_display_text));
            matchInfoText.setVisibility(View.VISIBLE);
        } else if (statusMessage.equals(getStringFromResourceId(R.string.match_state_rated))) {
            matchInfoText.setText(getStringFromResourceId(R.string.match_state_rated_display_text));
            matchInfoText.setVisibility(View.VISIBLE);
        }

    }

    private String getStringFromResourceId(int resId) {
        return getContext().getResources().getString(resId);
    }

    public KikMatch getMatch() {
        return match;
    }

    /**
     * Shifts the result box together with the home name and icon during a swipe;
     * getHomeBackAnimator brings them back to 0.
     */
    public void translateXHomeTeam(float value) {
        resultBox.setTranslationX(value);
        homeTextView.setTranslationX(value);
        if (homeIcon != null) homeIcon.setTranslationX(value);
    }

    /**
     * Away counterpart; the result box moves with whichever side is being swiped.
     */
    public void translateXAwayTeam(float value) {
        resultBox.setTranslationX(value);
        awayTextView.setTranslationX(value);
        if (awayIcon != null) awayIcon.setTranslationX(value);
    }

    /**
     * Builds, but does not start, an animator set that returns the same views to translationX 0;
     * the caller must start it. Success uses overshoot over 250 ms, and an abort uses decelerate
     * over 125 ms.
     */
    public ViewPropertyAnimatorCompatSet getHomeBackAnimator(boolean isIncreaseTipp) {
        ViewPropertyAnimatorCompatSet animatorSet = new ViewPropertyAnimatorCompatSet();
        animatorSet.play(ViewCompat.animate(resultBox).translationX(0)).play(ViewCompat.animate(homeTextView).translationX(0));
        if (homeIcon != null) animatorSet.play(ViewCompat.animate(homeIcon).translationX(0));

        animatorSet.setInterpolator(isIncreaseTipp ? successfulBackInterpolator : abortBackInterpolator);
        animatorSet.setDuration(isIncreaseTipp ? BACK_DURATION : BACK_DURATION / 2);

        return animatorSet;
    }

    /**
     * Mirror of getHomeBackAnimator for the away name and icon.
     */
    public ViewPropertyAnimatorCompatSet getAwayBackAnimator(boolean isIncreaseTipp) {
        ViewPropertyAnimatorCompatSet animatorSet = new ViewPropertyAnimatorCompatSet();
        animatorSet.play(ViewCompat.animate(resultBox).translationX(0)).play(ViewCompat.animate(awayTextView).translationX(0));
        if (awayIcon != null) animatorSet.play(ViewCompat.animate(awayIcon).translationX(0));

        animatorSet.setInterpolator(isIncreaseTipp ? successfulBackInterpolator : abortBackInterpolator);
        animatorSet.setDuration(isIncreaseTipp ? BACK_DURATION : BACK_DURATION / 2);

        return animatorSet;
    }

    /**
     * Half the container width in pixels, using integer division (121 px gives 60). This is 0
     * before layout, since getWidth stays 0 until the view is laid out.
     */
    public int getIncreaseTippMaxSwipeDistance(){
            return increaseTippContainer.getWidth()/2;
    }

    /**
     * The unregister pairs with the register in onAttachedToWindow, so the bus stops delivering
     * tip events to a detached row; any running edit-info animator is also cancelled and stripped
     * of its listeners.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (editInfoAnimator != null) {
            editInfoAnimator.cancel();
            editInfoAnimator.removeAllListeners();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Registers while attached; EventBus calls the onEventMainThread methods below on the main
     * thread.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    /**
     * Call before setMatch, because setMatch and setTipp read both flags while binding.
     */
    public void setFromCalculator(boolean fromTableCalculator, boolean greyTeams){
        this.fromTableCalculator = fromTableCalculator;
        this.greyTeams = greyTeams;
        if(!tableCalcSetup){
            tableCalcSetup =true;

        }
    }

    /**
     * Redraws the tip box when the updated tip's id equals this match's id, ignoring case. It is
     * ignored before setMatch, and setTipp also stores the new tip on the match.
     */
    public void onEventMainThread(KikTipUpdatedEvent event){
        KikTipTip updateEventTip = event.getTip();
        if(match!=null && updateEventTip.getId().equalsIgnoreCase(match.getId())){
            setTipp(updateEventTip);
        }
    }

    /**
     * Tip-overlay update: wraps the base result in a new KikTipTip keyed by the match id and
     * reuses setTipp. Events for other matches, or arriving before setMatch, are ignored.
     */
    public void onEventMainThread(KikTipEMTipUpdated tipUpdated) {
        KikTipResultTip tip = tipUpdated.getBaseTip();
        if(match!= null && tipUpdated.getMatchId().equalsIgnoreCase(match.getId())){
            KikTipTip updatedTip = new KikTipTip();
            updatedTip.setId(tipUpdated.getMatchId());
            updatedTip.setTip(tip);

            setTipp(updatedTip);
        }
    }
}
