/*
 * Turns a list of tennis tournament items into RecyclerView rows. getItemViewType sorts each item
 * into a header, an ad, a doubles match or, as the fallback, a singles match. onCreateViewHolder
 * builds the holder for that type, and onBindViewHolder casts the item and binds it. The singles
 * and doubles holders share KikTennisMatchViewHolder, which adds a divider and five set-score
 * views once in its constructor. On every bind, its setResults switches the row between a score
 * layout and a date/status layout based on the match's status id string. The live-tab flag, set
 * through setIsLiveTab before binding, goes to every match bind and hides the date/comment label.
 */
package com.tickaroo.kickerlib.tennis.tournament;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdAdapter;
import com.tickaroo.kickerlib.core.interfaces.KikTennisTournamentItem;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisDefaultHeader;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisMatch;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisMatchResults;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisTeam;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisTournament;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.tennis.views.KikTennisMatchesPlayerView;
import com.tickaroo.kickerlib.tennis.views.KikTennisMatchesSetResultView;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.date.KikDateUtils;
import com.tickaroo.kickerlib.utils.dimension.KikDimensionConverter;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.string.StringUtils;

import java.util.Date;
import java.util.List;

public class KikTennisMatchesAdapter<M> extends KikBaseRecyclerAdAdapter<M, KikTennisTournamentItem> {

    /**
     * Display modes passed to setDisplayMode: 0 shows scores and set results, 1 shows the
     * date/status label instead.
     */
    protected static final int TENNIS_MATCH_SHOW_RESULTS = 0;
    protected static final int TENNIS_MATCH_SHOW_DATE = 1;

    /**
     * Row type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder, so the four values must stay distinct.
     */
    protected final int VIEW_TYPE_TENNIS_HEADER = 0;
    protected final int VIEW_TYPE_MATCH_SINGLES = 1;
    protected final int VIEW_TYPE_MATCH_DOUBLES = 2;
    protected final int VIEW_TYPE_ADVERTISEMENT = 3;

    /**
     * May be null; the match holders then disable the row click instead of calling it.
     */
    protected KikTennisMatchesAdapterListener listener;
    /**
     * Read only when a match row is bound, so it must be set before the adapter is refreshed for
     * rows to pick up a change.
     */
    private boolean isLiveTab;

    public KikTennisMatchesAdapter(Injector injector, RecyclerView recyclerView, KikTennisMatchesAdapterListener listener) {
        super(injector, recyclerView);
        this.listener = listener;
    }

    public void setIsLiveTab(boolean isLiveTab) {
        this.isLiveTab = isLiveTab;
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in order: header, then ad, then doubles. Any other item falls through to the
        // singles type, including a match whose isDoubles is false.
        KikTennisTournamentItem item = getItem(position);

        if (item instanceof KikTennisDefaultHeader)
            return VIEW_TYPE_TENNIS_HEADER;
        else if (item instanceof KikAdBannerItem)
            return VIEW_TYPE_ADVERTISEMENT;
        else if (item instanceof KikTennisMatch && ((KikTennisMatch) item).isDoubles())
            return VIEW_TYPE_MATCH_DOUBLES;
        else
            return VIEW_TYPE_MATCH_SINGLES;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both match types inflate the same list_tennis_match layout; the holder constructors then
        // add two or four player views into it.
        switch (viewType) {
            case VIEW_TYPE_TENNIS_HEADER:
                return new KikTennisMatchesHeaderViewHolder(inflater.inflate(R.layout.row_tennis_section, parent, false));
            case VIEW_TYPE_MATCH_SINGLES:
                return new KikTennisMatchSingleViewHolder(inflater.inflate(R.layout.list_tennis_match, parent, false), inflater, context, listener);
            case VIEW_TYPE_MATCH_DOUBLES:
                return new KikTennisMatchDoubleViewHolder(inflater.inflate(R.layout.list_tennis_match, parent, false), inflater, context, listener);
            case VIEW_TYPE_ADVERTISEMENT:
                return newAdViewHolder(parent);
            default:
                return null;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType, List payloads) {
        switch (viewType) {
            case VIEW_TYPE_TENNIS_HEADER:
                KikTennisMatchesHeaderViewHolder headerViewHolder = (KikTennisMatchesHeaderViewHolder) holder;
                KikTennisDefaultHeader headerItem = (KikTennisDefaultHeader) getItem(position);
                headerViewHolder.bindView(headerItem);
                break;
            case VIEW_TYPE_MATCH_SINGLES:
                KikTennisMatchSingleViewHolder matchSingleViewHolder = (KikTennisMatchSingleViewHolder) holder;
                KikTennisMatch matchSingle = (KikTennisMatch) getItem(position);
                matchSingleViewHolder.bindView(matchSingle, imageLoader, context, isLiveTab);
                break;
            case VIEW_TYPE_MATCH_DOUBLES:
                KikTennisMatchDoubleViewHolder matchDoubleViewHolder = (KikTennisMatchDoubleViewHolder) holder;
                KikTennisMatch matchDouble = (KikTennisMatch) getItem(position);
                matchDoubleViewHolder.bindView(matchDouble, imageLoader, context, isLiveTab);
                break;
            case VIEW_TYPE_ADVERTISEMENT:
                // Ad rows are bound entirely by the base ad adapter.
                bindAdView(position, holder);
                break;
        }
    }

    @Override
    protected List<KikTennisTournamentItem> getListItemsFromModel() {
        return null;
    }

    /**
     * Section header row; it only shows the header item's title.
     */
    static class KikTennisMatchesHeaderViewHolder extends RecyclerView.ViewHolder {

        TextView title;


        public KikTennisMatchesHeaderViewHolder(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.tennis_section_title);
        }

        public void bindView(KikTennisDefaultHeader item) {
            title.setText(item.getTitle());
        }
    }


    /**
     * Shared match row. The constructor builds the fixed child views once, and setResults
     * refreshes every score, label and visibility on each bind, so recycled rows never keep a
     * previous match's state.
     */
    static class KikTennisMatchViewHolder extends RecyclerView.ViewHolder {

        /**
         * Divider from the layout, used in date mode; bottomLine below is a divider created in
         * code, used in results mode.
         */
        View parentBottomLine;

        TextView dateTextView;

        TextView teamAResult;
        TextView matchDateOrComment;
        TextView teamBResult;
        LinearLayout setContainer;

        KikTennisMatchesSetResultView result1;
        KikTennisMatchesSetResultView result2;
        KikTennisMatchesSetResultView result3;
        KikTennisMatchesSetResultView result4;
        KikTennisMatchesSetResultView result5;

        View bottomLine;
        /**
         * Copied from the match at the start of each bindView and read by setDisplayMode to drop
         * the layout divider on the last row.
         */
        private boolean isLastElement;

        public KikTennisMatchViewHolder(View itemView, LayoutInflater inflater, Context context) {
            super(itemView);
            this.parentBottomLine = itemView.findViewById(R.id.line_bottom);
            this.dateTextView = (TextView) itemView.findViewById(R.id.datelabel);
            this.teamAResult = (TextView) itemView.findViewById(R.id.teamAResult);
            this.matchDateOrComment = (TextView) itemView.findViewById((R.id.list_tennis_match_date));
            this.teamBResult = (TextView) itemView.findViewById(R.id.teamBResult);

            // The divider is appended here first; subclass constructors then insert player views
            // at index 0 upward, which pushes the divider below the players.
            LinearLayout plaerContainer = (LinearLayout) itemView.findViewById(R.id.playerContainer);

            bottomLine = new View(context);
            plaerContainer.addView(bottomLine);
            // Gives the divider a 1dp height and full width, with a 48dp left inset.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, KikDimensionConverter.dpToPx(context, 1));
            params.setMargins(KikDimensionConverter.dpToPx(context, 48), 0, 0, 0);
            bottomLine.setLayoutParams(params);
            bottomLine.setBackgroundColor(Color.parseColor("#C9C9C9"));

            setContainer = (LinearLayout) itemView.findViewById(R.id.setContainer);

            // Five set-score views are appended in order to setContainer, so result1.getParent()
            // later gives setContainer itself.
            result1 = (KikTennisMatchesSetResultView) inflater.inflate(R.layout.list_tennis_match_setresult, setContainer, false);
            setContainer.addView(result1);

            result2 = (KikTennisMatchesSetResultView) inflater.inflate(R.layout.list_tennis_match_setresult, setContainer, false);
            setContainer.addView(result2);

            result3 = (KikTennisMatchesSetResultView) inflater.inflate(R.layout.list_tennis_match_setresult, setContainer, false);
            setContainer.addView(result3);

            result4 = (KikTennisMatchesSetResultView) inflater.inflate(R.layout.list_tennis_match_setresult, setContainer, false);
            setContainer.addView(result4);

            result5 = (KikTennisMatchesSetResultView) inflater.inflate(R.layout.list_tennis_match_setresult, setContainer, false);
            setContainer.addView(result5);
        }

        /**
         * Status "1" and "3" select the score layout; every other status selects the date layout.
         * For example, status "4" with no comment shows the start time as "HH:mm Uhr" and hides
         * the set scores. Status "3" with results shows the set totals in the live color.
         */
        protected void setResults(KikTennisMatch tennisMatch, Context context, boolean isLiveTab) {
            KikTennisMatchResults results = tennisMatch.getResults();
            String tennisMatchStatusId = tennisMatch.getStatusId();

            // Blanks every score when there are no results. The method does not return here, so
            // the later branches still set layouts and labels.
            if (results == null) {
                teamAResult.setText("");
                teamBResult.setText("");

                result1.setResult("", "");
                result2.setResult("", "");
                result3.setResult("", "");
                result4.setResult("", "");
                result5.setResult("", "");
            }

            // Resets set visibility from the previous bind; later branches hide sets 4 and 5 or
            // all five as needed.
            result1.setVisibility(View.VISIBLE);
            result2.setVisibility(View.VISIBLE);
            result3.setVisibility(View.VISIBLE);
            result4.setVisibility(View.VISIBLE);
            result5.setVisibility(View.VISIBLE);

            int resultTextColor;
            // Only status "3" gets the live color; any other status gets white.
            if (StringUtils.equalsWithoutNull("3", tennisMatchStatusId)) {
                resultTextColor = context.getResources().getColor(R.color.kicker_live);
            } else {
                resultTextColor = context.getResources().getColor(R.color.text_white);
            }

            this.teamAResult.setTextColor(resultTextColor);
            this.teamBResult.setTextColor(resultTextColor);

            // set match date or comment to end
            if (!isLiveTab) {
                matchDateOrComment.setVisibility(View.VISIBLE);

                String tennisMatchComment = tennisMatch.getComment();
                if (StringUtils.isNotEmpty(tennisMatchComment)) {
                    matchDateOrComment.setText(tennisMatchComment);
                } else if (!KikStringUtils.isEmpty(tennisMatch.getStatusId()) && !tennisMatch.getStatusId().equals("1")) {
                    matchDateOrComment.setText(KikDateUtils.ddMmYyyyToString((tennisMatch.getStartDate())));
                } else {
                    matchDateOrComment.setText(KikDateUtils.dateToDdMmYyyyHhMm(tennisMatch.getStartDate()));
                }
            } else {
                matchDateOrComment.setVisibility(View.GONE);
            }

            // Date mode: hides the set container, blanks both totals and uses a light grey
            // background. The label text then comes from the comment, else the start time for
            // status "4", else the status name.
            if (!StringUtils.equalsWithoutNull("1", tennisMatchStatusId) && !StringUtils.equalsWithoutNull("3", tennisMatchStatusId)) {
                setDisplayMode(TENNIS_MATCH_SHOW_DATE);
                ((LinearLayout) teamAResult.getParent()).setBackgroundColor(Color.parseColor("#e3e3e3"));
                ((LinearLayout) result1.getParent()).setVisibility(View.GONE);
                dateTextView.setVisibility(View.VISIBLE);
                teamAResult.setText("");
                teamBResult.setText("");
                String comment = tennisMatch.getComment();
                if (StringUtils.isNotEmpty(comment)) {
                    dateTextView.setText(comment);
                } else if (StringUtils.equalsWithoutNull("4", tennisMatchStatusId)) {
                    setStartDate(tennisMatch.getStartDate());
                } else {
                    dateTextView.setText(tennisMatch.getStatusName());
                }
            } else {
                // Score mode: each total falls back to "-" when results or that team's set count
                // is missing.
                setDisplayMode(TENNIS_MATCH_SHOW_RESULTS);

                if (results != null && results.getaSet() != null) {
                    teamAResult.setText(results.getaSet());
                } else {
                    teamAResult.setText("-");
                }

                if (results != null && results.getbSet() != null) {
                    teamBResult.setText(results.getbSet());
                } else {
                    teamBResult.setText("-");
                }

                ((LinearLayout) result1.getParent()).setVisibility(View.VISIBLE);
                dateTextView.setVisibility(View.GONE);

                ((LinearLayout) teamAResult.getParent()).setBackgroundColor(Color.BLACK);

                // Without results, sets 1 to 3 keep the empty strings written at the top of the
                // method.
                if (results != null) {
                    result1.setResult(results.getA1(), results.getB1());
                    result2.setResult(results.getA2(), results.getB2());
                    result3.setResult(results.getA3(), results.getB3());
                }

                // && binds tighter than ||, so the null check guards only the A4 test. For
                // example, type "1" with A4 = "6" still shows five sets, while type "1" with an
                // empty A4 shows three.
                if (StringUtils.equalsWithoutNull("2", tennisMatch.getTypeId()) || StringUtils.equalsWithoutNull("3", tennisMatch.getTypeId())
                        || results != null && StringUtils.isNotEmpty(results.getA4())) {
                    result4.setVisibility(View.VISIBLE);
                    result5.setVisibility(View.VISIBLE);

                    if (results != null) {
                        result4.setResult(results.getA4(), results.getB4());
                        result5.setResult(results.getA5(), results.getB5());
                    }
                } else {
                    result4.setVisibility(View.GONE);
                    result5.setVisibility(View.GONE);
                }
            }

            // Runs after the branches above: a status-"1" match with no results but a comment
            // shows that comment in dateTextView in place of all five set views.
            if (results == null && StringUtils.equalsWithoutNull("1", tennisMatchStatusId)) {
                String tennisMatchComment = tennisMatch.getComment();
                if (StringUtils.isNotEmpty(tennisMatchComment)) {
                    dateTextView.setVisibility(View.VISIBLE);
                    dateTextView.setText(tennisMatchComment);
                    result1.setVisibility(View.GONE);
                    result2.setVisibility(View.GONE);
                    result3.setVisibility(View.GONE);
                    result4.setVisibility(View.GONE);
                    result5.setVisibility(View.GONE);
                }
            }
        }


        /**
         * Appends " Uhr" to the formatted start time.
         */
        public void setStartDate(Date date) {
            dateTextView.setText(KikDateUtils.getTimeFormatted(date) + " Uhr");
        }

        /**
         * Results mode shows the code-built divider and hides the layout one. Date mode does the
         * reverse, but it also hides the layout divider for the last element. Any other mode value
         * changes nothing.
         */
        public void setDisplayMode(int mode) {
            switch (mode) {
                case TENNIS_MATCH_SHOW_RESULTS:
                    bottomLine.setVisibility(View.VISIBLE);
                    parentBottomLine.setVisibility(View.GONE);
                    break;
                case TENNIS_MATCH_SHOW_DATE:
                    bottomLine.setVisibility(View.GONE);

                    if (!isLastElement()) {
                        parentBottomLine.setVisibility(View.VISIBLE);
                    } else {
                        parentBottomLine.setVisibility(View.GONE);
                    }
                    break;
            }
        }

        public boolean isLastElement() {
            return isLastElement;
        }

        public void setLastElement(boolean isLastElement) {
            this.isLastElement = isLastElement;
        }
    }

    /**
     * Singles row: one player view per side, inserted at indices 0 and 1 above the divider.
     */
    static class KikTennisMatchSingleViewHolder extends KikTennisMatchViewHolder {

        private KikTennisMatchesAdapterListener listener;
        private View ripple;
        private KikTennisMatchesPlayerView playerA;
        private KikTennisMatchesPlayerView playerB;

        public KikTennisMatchSingleViewHolder(View itemView, LayoutInflater inflater, Context context, KikTennisMatchesAdapterListener listener) {
            super(itemView, inflater, context);
            this.listener = listener;

            LinearLayout playerContainer = (LinearLayout) itemView.findViewById(R.id.playerContainer);

            playerA = (KikTennisMatchesPlayerView) inflater.inflate(R.layout.list_tennis_match_player, playerContainer, false);
            playerContainer.addView(playerA, 0);
            // setPadding takes pixels, so this is 8px of bottom padding, not dp.
            playerA.setPadding(0, 0, 0, 8);

            playerB = (KikTennisMatchesPlayerView) inflater.inflate(R.layout.list_tennis_match_player, playerContainer, false);
            playerContainer.addView(playerB, 1);
            playerB.setPadding(0, 0, 0, 8);

            ripple = itemView.findViewById(R.id.ripple);
        }

        /**
         * setLastElement must run before setResults, because setResults calls setDisplayMode,
         * which reads the flag.
         */
        public void bindView(final KikTennisMatch tennisMatch, IImageLoader imageLoader, Context context, boolean isLiveTab) {
            setLastElement(tennisMatch.isLastElement());

            playerA.setPlayer(tennisMatch.getPlayerA(), imageLoader);
            playerB.setPlayer(tennisMatch.getPlayerB(), imageLoader);

            setResults(tennisMatch, context, isLiveTab);

            // Clicks are enabled only when there is a listener and the match has web-view extra
            // hubs. Otherwise the click listener is cleared so a recycled row does not open the
            // previous match.
            if (listener == null || !tennisMatch.containsWebViewExtraHubs()) {
                ripple.setEnabled(false);
                ripple.setOnClickListener(null);
            } else {
                ripple.setEnabled(true);
                ripple.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onTennisMatchClicked(tennisMatch);
                    }
                });
            }
        }

    }

    /**
     * Doubles row: four player views inserted at indices 0 to 3, team A first. The extra bottom
     * padding after each team's second player (10px and 15px) separates the two teams.
     */
    static class KikTennisMatchDoubleViewHolder extends KikTennisMatchViewHolder {

        private KikTennisMatchesAdapterListener listener;
        private View ripple;

        private KikTennisMatchesPlayerView teamAPlayerA;
        private KikTennisMatchesPlayerView teamAPlayerB;
        private KikTennisMatchesPlayerView teamBPlayerA;
        private KikTennisMatchesPlayerView teamBPlayerB;

        public KikTennisMatchDoubleViewHolder(View itemView, LayoutInflater inflater, Context context, KikTennisMatchesAdapterListener listener) {
            super(itemView, inflater, context);
            this.listener = listener;

            LinearLayout playerContainer = (LinearLayout) itemView.findViewById(R.id.playerContainer);

            teamAPlayerA = (KikTennisMatchesPlayerView) inflater.inflate(R.layout.list_tennis_match_player, playerContainer, false);
            playerContainer.addView(teamAPlayerA, 0);

            teamAPlayerB = (KikTennisMatchesPlayerView) inflater.inflate(R.layout.list_tennis_match_player, playerContainer, false);
            playerContainer.addView(teamAPlayerB, 1);
            teamAPlayerB.setPadding(0, 0, 0, 10);

            teamBPlayerA = (KikTennisMatchesPlayerView) inflater.inflate(R.layout.list_tennis_match_player, playerContainer, false);
            playerContainer.addView(teamBPlayerA, 2);

            teamBPlayerB = (KikTennisMatchesPlayerView) inflater.inflate(R.layout.list_tennis_match_player, playerContainer, false);
            playerContainer.addView(teamBPlayerB, 3);
            teamBPlayerB.setPadding(0, 0, 0, 15);

            ripple = itemView.findViewById(R.id.ripple);

        }

        public void bindView(final KikTennisMatch tennisMatch, IImageLoader imageLoader, Context context, boolean isLiveTab) {
            setLastElement(tennisMatch.isLastElement());

            // When a team is null, its two player views are cleared on this bind, as a singles row
            // clears a missing player.
            KikTennisTeam teamA = tennisMatch.getTeamA();
            if (teamA != null) {
                teamAPlayerA.setPlayer((teamA.getFirstPlayer()), imageLoader);
                teamAPlayerB.setPlayer((teamA.getSecondPlayer()), imageLoader);
            } else {
                teamAPlayerA.setPlayer(null, imageLoader);
                teamAPlayerB.setPlayer(null, imageLoader);
            }

            KikTennisTeam teamB = tennisMatch.getTeamB();
            if (teamB != null) {
                teamBPlayerA.setPlayer((teamB.getFirstPlayer()), imageLoader);
                teamBPlayerB.setPlayer((teamB.getSecondPlayer()), imageLoader);
            } else {
                teamBPlayerA.setPlayer(null, imageLoader);
                teamBPlayerB.setPlayer(null, imageLoader);
            }

            // Called after the flag and players are set, for the same ordering reason as in the
            // singles holder.
            setResults(tennisMatch, context, isLiveTab);

            if (listener == null || !tennisMatch.containsWebViewExtraHubs()) {
                ripple.setEnabled(false);
                ripple.setOnClickListener(null);
            } else {
                ripple.setEnabled(true);
                ripple.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onTennisMatchClicked(tennisMatch);
                    }
                });
            }
        }
    }

    /**
     * Receives clicks from match rows; the holders call onTennisMatchClicked with the match bound
     * to the clicked row.
     */
    public interface KikTennisMatchesAdapterListener {

        void onTennisMatchClicked(KikTennisMatch tennisMatch);

        void onTournamentClicked(KikTennisTournament tennisTournament);

    }

}
