/*
 * Builds and renders the rows of a club's season history detail list from one KikHistoryWrappper
 * model. getListItemsFromModel flattens the history data into one ordered list: team picture,
 * league and roster rows, a league table with its header, game statistics, goalgetters and
 * coaches. While doing so it sets header and position flags on the items. getItemViewType maps
 * each item's class to a view-type constant, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder casts the item back and binds it, so all three must agree on each constant.
 * Holder clicks go to the KikHistoryDetailsAdapterListener given at construction, and only the
 * picture row is parallax-scrollable.
 */
package com.tickaroo.kickerlib.clubdetails.history.details;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nineoldandroids.view.ViewHelper;
import com.tickaroo.kickerlib.clubdetails.history.details.model.KikLineupLeague;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerParallaxAdapter;
import com.tickaroo.kickerlib.core.model.history.KikHistoryDetailsPicture;
import com.tickaroo.kickerlib.core.model.history.KikHistoryDetailsStatistics;
import com.tickaroo.kickerlib.core.model.history.KikHistoryDetailsWrapper;
import com.tickaroo.kickerlib.core.model.history.KikHistoryWrappper;
import com.tickaroo.kickerlib.core.model.league.KikTableEntry;
import com.tickaroo.kickerlib.core.model.league.KikTableHeader;
import com.tickaroo.kickerlib.core.viewholder.KikRippleRecyclerViewHolder;
import com.tickaroo.kickerlib.core.viewholder.table.KikTableItemViewHolder;
import com.tickaroo.kickerlib.core.viewholder.team.KikTeamPhotoViewHolder;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.league.table.KikLeagueTablePresenter;
import com.tickaroo.kickerlib.model.KikBaseSharedPrefs;
import com.tickaroo.kickerlib.model.history.KikHistoryDetailsItem;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.person.KikCoach;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.model.slideshow.KikSlideshow;
import com.tickaroo.kickerlib.utils.animation.KikMaterialInterpolator;
import com.tickaroo.kickerlib.utils.date.KikDateUtils;
import com.tickaroo.kickerlib.utils.theme.KikThemeHelper;
import com.tickaroo.kickerlib.views.table.KikTableItemView;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own KikTeamPhotoViewHolderListener and KikTableItemViewListener, so the picture and
 * table holders report to this adapter rather than straight to the outer listener.
 */
public class KikHistoryDetailsAdapter extends KikBaseRecyclerParallaxAdapter<KikHistoryWrappper, KikHistoryDetailsItem> implements KikTeamPhotoViewHolder.KikTeamPhotoViewHolderListener, KikTableItemView.KikTableItemViewListener {

    /**
     * View-type constants shared by getItemViewType, onCreateViewHolder, onBindViewHolder and
     * isItemParallaxScrollable; each value must be unique, or one switch branch would shadow
     * another.
     */
    private static final int VIEW_TYPE_STATISTICS = 0;
    private static final int VIEW_TYPE_GOALGETTER = 1;
    private static final int VIEW_TYPE_COACH = 2;
    private static final int VIEW_TYPE_PICTURE = 3;
    private static final int VIEW_TYPE_TABLE = 4;
    private static final int VIEW_TYPE_TABLE_HEADER = 5;
    private static final int VIEW_TYPE_LEAGUE = 6;
    private static final int VIEW_TYPE_LINEUP = 7;

    /**
     * Set once in the constructor and handed unchanged to every holder's bindView, which routes
     * row clicks to the hosting screen.
     */
    private KikHistoryDetailsAdapterListener listener;
    private String                           teamId;
    private String                           seasonId;
    private String                           leagueId;
    private String                           teamShortName;

    /**
     * The id strings are stored as given and passed into bindView calls for the goalgetter,
     * statistics and picture rows. The team short name is read once from the shared preferences
     * through the base class's context, so a later change to that preference shows only in a new
     * adapter.
     */
    public KikHistoryDetailsAdapter(Injector injector, RecyclerView recyclerView, String team, String season, String league, KikHistoryDetailsAdapterListener listener) {
        super(injector, recyclerView);
        this.listener = listener;
        teamId = team;
        seasonId = season;
        leagueId = league;
        teamShortName = KikBaseSharedPrefs.getInstance(context).getTeamShortname();
    }

    /**
     * Rebuilds the whole row list from the current model on each call and returns an empty list
     * when the model has no history. Sections appear in a fixed order, and each section is skipped
     * when its data is null. Several items are changed in place (gameday title, header, modulo,
     * sport id and position flags), so calling this again sets the same values again.
     */
    @Override protected List<KikHistoryDetailsItem> getListItemsFromModel() {
        List<KikHistoryDetailsItem> items = new ArrayList<>();

        if (model.getHistory() != null) {
            KikHistoryDetailsWrapper data = model.getHistory();

            if (data.getPicture() != null) {
                items.add(model.getHistory().getPicture());
            }

            if (data.getLeague() != null) {
                KikLeague league = data.getLeague();

                // Writes the tournament ranking into the league object itself, so the league row
                // later shows it in brackets after the long name.
                if (data.getTournament() != null) {
                    league.setGamedayTitle(data.getTournament().getRanking());
                }

                items.add(league);
                // Wraps the same league in a second item so it gets its own view type: one row
                // opens league details and the next opens the roster, both using the same layout.
                KikLineupLeague lineUp = new KikLineupLeague(data.getLeague());
                items.add(lineUp);
            }

            // The table section needs all three levels of nesting to be non-null. An empty entry
            // list adds neither a header nor rows.
            if (data.getTable() != null && data.getTable().getEntries() != null && data.getTable().getEntries().getEntries() != null) {
                int index = 0;
                // Starting from "0" means the first entry always shows its position unless its own
                // rank is the string "0".
                String lastRank = "0";
                boolean isFirst = true;

                if (data.getTable().getEntries().getEntries().size() > 0) {
                    // The header item gets the league long name, or an empty string when there is
                    // no league. Its holder's bindView takes only a context and sets a fixed
                    // title.
                    KikTableHeader header = new KikTableHeader(data.getLeague() != null ? data.getLeague().getLongName() : "");
                    items.add(header);
                }

                for (KikTableEntry entry : data.getTable().getEntries().getEntries()) {

                    // Only the first entry is flagged for a header. The modulo value is the
                    // running index 0, 1, 2 …, and every entry is given sport id "1".
                    entry.setShowHeader(isFirst);
                    entry.setModuloValue(index);
                    entry.setSportId("1");

                    // Tied ranks hide the repeated number. For ranks "1","2","2","4", positions
                    // are shown, shown, hidden, shown, because each rank is compared with the one
                    // just before it.
                    if (lastRank.equals(entry.getRank())) {
                        entry.setShowPosition(false);
                    } else {
                        entry.setShowPosition(true);
                    }

                    items.add(entry);

                    if (isFirst) {
                        isFirst = false;
                    }

                    lastRank = entry.getRank();
                    index++;
                }
            }

            if (data.getStatistics() != null) {
                items.add(data.getStatistics());
            }

            // Goalgetters and coaches each use the same pattern: the first item of the section
            // shows the section title, and every later one hides it.
            if (data.getTorjaeger() != null && data.getTorjaeger().getPlayers() != null) {

                boolean showHeader = true;
                for (KikPlayer player : data.getTorjaeger().getPlayers()) {
                    player.setShowHeader(showHeader);
                    items.add(player);
                    showHeader = false;
                }
            }

            if (data.getCoaches() != null && data.getCoaches().getCoaches() != null) {
                boolean showHeader = true;
                for (KikCoach coach : data.getCoaches().getCoaches()) {
                    coach.setShowHeader(showHeader);
                    items.add(coach);
                    showHeader = false;
                }
            }

        }
        return items;
    }

    /**
     * Chooses the view type by runtime class of the item. Anything not matched falls through to
     * the base class's type, which onCreateViewHolder does not handle in its switch.
     */
    @Override public int getItemViewType(int position) {

        Object o = getItem(position);

        if (o instanceof KikHistoryDetailsStatistics) {
            return VIEW_TYPE_STATISTICS;
        } else if (o instanceof KikPlayer) {
            return VIEW_TYPE_GOALGETTER;
        } else if (o instanceof KikCoach) {
            return VIEW_TYPE_COACH;
        } else if (o instanceof KikTableEntry) {
            return VIEW_TYPE_TABLE;
        } else if (o instanceof KikTableHeader) {
            return VIEW_TYPE_TABLE_HEADER;
        } else if (o instanceof KikHistoryDetailsPicture) {
            return VIEW_TYPE_PICTURE;
        } else if (o instanceof KikLeague) {
            return VIEW_TYPE_LEAGUE;
        } else if (o instanceof KikLineupLeague) {
            return VIEW_TYPE_LINEUP;
        }
        return super.getItemViewType(position);
    }

    /**
     * Each constant gets a holder built on a newly inflated layout, attached to parent only by the
     * RecyclerView. League and lineup rows share one layout and differ only in their holder class.
     */
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_GOALGETTER:
                return new KikHistoryDetailsGoalgetterViewHolder(inflater.inflate(R.layout.list_history_season_details_goalgetter_item, parent, false));
            case VIEW_TYPE_STATISTICS:
                return new KikHistoryDetailsStatisticsViewHolder(inflater.inflate(R.layout.list_history_season_details_games_item, parent, false));
            case VIEW_TYPE_COACH:
                return new KikHistoryDetailsCoachViewHolder(inflater.inflate(R.layout.list_history_season_details_coach_item, parent, false));
            case VIEW_TYPE_PICTURE:
                return new KikTeamPhotoViewHolder(inflater.inflate(R.layout.list_history_season_details_teamimage_item, parent, false));
            case VIEW_TYPE_TABLE:
                return new KikTableItemViewHolder(inflater.inflate(R.layout.list_table_item, parent, false));
            case VIEW_TYPE_TABLE_HEADER:
                return new KikHistoryDetailsTableHeaderViewHolder(inflater.inflate(R.layout.list_table_soccer_header, parent, false));
            case VIEW_TYPE_LEAGUE:
                return new KikHistoryDetailsLeagueViewHolder(inflater.inflate(R.layout.list_history_season_details_league_item, parent, false));
            case VIEW_TYPE_LINEUP:
                return new KikHistoryDetailsLineupViewHolder(inflater.inflate(R.layout.list_history_season_details_league_item, parent, false));
        }
        return null;
    }

    /**
     * Receives the view type from the base class and casts both holder and item to the types that
     * getItemViewType and onCreateViewHolder tied to that constant.
     */
    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType, List payloads) {
        switch (viewType) {
            case VIEW_TYPE_GOALGETTER:
                KikPlayer kikPlayerGoal = (KikPlayer) getItem(position);
                ((KikHistoryDetailsGoalgetterViewHolder) holder).bindView(kikPlayerGoal, teamId, seasonId, imageLoader, listener);
                break;
            case VIEW_TYPE_STATISTICS:
                KikHistoryDetailsStatistics kikHistoryDetailsStatistics = (KikHistoryDetailsStatistics) getItem(position);
                ((KikHistoryDetailsStatisticsViewHolder) holder).bindView(kikHistoryDetailsStatistics, teamId, leagueId, seasonId, listener);
                break;
            case VIEW_TYPE_COACH:
                KikCoach kikCoach = (KikCoach) getItem(position);
                ((KikHistoryDetailsCoachViewHolder) holder).bindView(kikCoach, imageLoader, listener);
                break;
            case VIEW_TYPE_PICTURE:
                KikHistoryDetailsPicture kikHistoryDetailsPicture = (KikHistoryDetailsPicture) getItem(position);
                ((KikTeamPhotoViewHolder) holder).bindView(kikHistoryDetailsPicture, imageLoader, this, seasonId, teamShortName);
                break;
            case VIEW_TYPE_TABLE:
                ((KikTableItemViewHolder) holder).bindView((KikTableEntry) getItem(position), imageLoader, "", "", KikLeagueTablePresenter.KikTableDisplayMode.DISPLAY_NORMAL, this);
                break;
            case VIEW_TYPE_TABLE_HEADER:
                ((KikHistoryDetailsTableHeaderViewHolder) holder).bindView(context);
                break;
            case VIEW_TYPE_LEAGUE:
                ((KikHistoryDetailsLeagueViewHolder) holder).bindView((KikLeague) getItem(position), listener);
                break;
            case VIEW_TYPE_LINEUP:
                KikLineupLeague kikLineupLeague = (KikLineupLeague) getItem(position);
                ((KikHistoryDetailsLineupViewHolder) holder).bindView(kikLineupLeague.getLeague(), listener);
                break;
        }
    }

    /**
     * Moves the team photo down by half the scrolled distance, e.g. 120 px scrolled moves it 60
     * px. The cast relies on isItemParallaxScrollable allowing only picture rows.
     */
    @Override public void doParallaxScrolling(RecyclerView.ViewHolder holder, int position, int viewType, int yScrolled) {
        final KikTeamPhotoViewHolder teamImageHolder = (KikTeamPhotoViewHolder) holder;
        ViewHelper.setTranslationY(teamImageHolder.teamphoto, yScrolled * 0.5f);
    }

    /**
     * Passes the slideshow from the photo holder straight on to the outer listener.
     */
    @Override public void onTeamPhotoClicked(KikSlideshow slideshow) {
        listener.onTeamPhotoClicked(slideshow);
    }

    /**
     * Only the picture row takes part in parallax scrolling, which keeps the cast in
     * doParallaxScrolling valid.
     */
    @Override public boolean isItemParallaxScrollable(int position, int type) {
        return type == VIEW_TYPE_PICTURE;
    }

    /**
     * Returning false disables clicks on table rows, so the empty onTableItemClicked below is the
     * expected no-op.
     */
    @Override public boolean onTableItemClickEnabled() {
        return false;
    }

    @Override public void onTableItemClicked(String id) {

    }

    /**
     * Callbacks that the row holders fire on taps. Each carries the ids or objects that the holder
     * had at bind time, for the host to open the matching screen.
     */
    public interface KikHistoryDetailsAdapterListener {
        void onPlayerImageClicked(String teamId, String PlayerId, String seasonId);

        void onCoachImageClicked(String coachId);

        void onLeagueClicked(KikLeague league);

        void onRosterClicked(KikLeague league);

        void onTeamPhotoClicked(KikSlideshow slideshow);

        void onGUVClicked(String teamId, String leagueId, String seasonId);
    }

    /**
     * Goalgetter row: the section title is shown only on the first player, then name, games and
     * goals are shown as text, plus a small icon.
     */
    public static class KikHistoryDetailsGoalgetterViewHolder extends KikRippleRecyclerViewHolder {

        public TextView  title;
        public TextView  name;
        public TextView  games;
        public TextView  goals;
        public ImageView image;

        public KikHistoryDetailsGoalgetterViewHolder(View itemView) {
            super(itemView);

            title = (TextView) itemView.findViewById(R.id.season_goalgetter_title);
            name = (TextView) itemView.findViewById(R.id.season_goalgetter_name);
            games = (TextView) itemView.findViewById(R.id.season_goalgetter_games);
            goals = (TextView) itemView.findViewById(R.id.season_goalgetter_goals);
            image = (ImageView) itemView.findViewById(R.id.season_goalgetter_image);
        }

        public void bindView(final KikPlayer item, final String teamId, final String seasonId, IImageLoader imageLoader, final KikHistoryDetailsAdapterListener listener) {
            if (item.isShowHeader()) {
                title.setVisibility(View.VISIBLE);
            } else {
                title.setVisibility(View.GONE);
            }
            name.setText(item.getLongName());
            games.setText(item.getSpiele());
            goals.setText(item.getTore());

            // Falls back to the default player drawable when the icon cannot be loaded.
            imageLoader.loadImage(image, item.getIconSmall(), R.drawable.default_player_small);

            // With a null listener no click handler is attached. With a listener, the tap sends
            // the team and season from the adapter and the player id captured at this bind.
            if (listener != null) {
                ripple.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        listener.onPlayerImageClicked(teamId, item.getId(), seasonId);
                    }
                });
            }
        }
    }

    /**
     * Coach row: title, name, a tenure line and the big icon, with a tap that sends the coach id.
     */
    public static class KikHistoryDetailsCoachViewHolder extends KikRippleRecyclerViewHolder {

        public TextView  title;
        public TextView  name;
        public TextView  dateFromToTitle;
        public TextView  dateFromTo;
        public ImageView image;

        public KikHistoryDetailsCoachViewHolder(View itemView) {
            super(itemView);

            title = (TextView) itemView.findViewById(R.id.season_coach_title);
            name = (TextView) itemView.findViewById(R.id.season_coach_name);
            dateFromToTitle = (TextView) itemView.findViewById(R.id.season_coach_date_from_to_title);
            dateFromTo = (TextView) itemView.findViewById(R.id.season_coach_date_from_to);
            image = (ImageView) itemView.findViewById(R.id.season_coach_image);
        }

        public void bindView(final KikCoach item, IImageLoader imageLoader, final KikHistoryDetailsAdapterListener listener) {
            if (item.isShowHeader()) {
                title.setVisibility(View.VISIBLE);
            } else {
                title.setVisibility(View.GONE);
            }
            name.setText(item.getName());

            // A present end date selects the "from–to" label and a "from - to" range. Without one,
            // only the start date is shown under the "from" label.
            if (item.getDateTo() != null) {
                dateFromToTitle.setText(R.string.history_coach_dateFromTo);
                dateFromTo.setText(KikDateUtils.ddMmYyyyToString(item.getDateFromDate()) + " - " + KikDateUtils.ddMmYyyyToString(item.getDateToDate()));
            } else {
                dateFromToTitle.setText(R.string.history_coach_dateFrom);
                dateFromTo.setText(String.valueOf(KikDateUtils.ddMmYyyyToString(item.getDateFromDate())));
            }

            imageLoader.loadImage(image, item.getIconBig(), R.drawable.default_player_small);

            if (listener != null) {
                ripple.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        listener.onCoachImageClicked(item.getId());
                    }
                });
            }
        }
    }

    /**
     * Statistics row: win, tie and loss counts as text plus three bars animated to their size
     * relative to the largest count.
     */
    public static class KikHistoryDetailsStatisticsViewHolder extends KikRippleRecyclerViewHolder {

        public TextView title;
        public TextView wins;
        public TextView ties;
        public TextView losts;
        View barWon;
        View barDraw;
        View barLost;

        public KikHistoryDetailsStatisticsViewHolder(View itemView) {
            super(itemView);

            title = (TextView) itemView.findViewById(R.id.season_games_title);
            wins = (TextView) itemView.findViewById(R.id.season_games_wins);
            ties = (TextView) itemView.findViewById(R.id.season_games_ties);
            losts = (TextView) itemView.findViewById(R.id.season_games_losts);

            barWon = itemView.findViewById(R.id.games_won_bar);
            barDraw = itemView.findViewById(R.id.games_draw_bar);
            barLost = itemView.findViewById(R.id.games_lost_bar);
        }

        public void bindView(KikHistoryDetailsStatistics item, final String teamId, final String leagueId, final String seasonId, final KikHistoryDetailsAdapterListener listener) {
            wins.setText(item.getWins());
            ties.setText(item.getTies());
            losts.setText(item.getLost());

            // The three counts must be integer strings, because Integer.parseInt throws
            // NumberFormatException on anything else.
            generateBarWidth(this, Integer.parseInt(item.getWins()), Integer.parseInt(item.getTies()), Integer.parseInt(item.getLost()));

            // The click handler is set on every bind and checks the listener only when tapped,
            // unlike the other holders.
            ripple.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (listener != null) {
                        listener.onGUVClicked(teamId, leagueId, seasonId);
                    }
                }
            });
        }

        /**
         * Scales each bar horizontally against the largest of the three counts. For wins 10, ties
         * 5 and losses 2, the max is 10 and the scales are 1.0, 0.5 and 0.2. The matching
         * durations are 2000, 1000 and 400 ms, so smaller bars finish sooner.
         */
        private void generateBarWidth(KikHistoryDetailsStatisticsViewHolder viewHolder, int wins, int ties, int lost) {
            float maxValue = Math.max(lost, Math.max(wins, ties));

            float scaleWins = wins / maxValue;
            float scaleTies = ties / maxValue;
            float scaleLosts = lost / maxValue;

            KikMaterialInterpolator interpolator = new KikMaterialInterpolator();

            // X grows from 0 to the scale with Y fixed at 1. The pivot sits at the view's right
            // edge (1.0) and vertical middle, so bars grow leftward from the right.
            ScaleAnimation animWins = new ScaleAnimation(0.0f, scaleWins, 1.0f, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f);
            animWins.setDuration((int) (2000 * scaleWins));
            // fillAfter keeps the final scale after the animation ends. Without it the bars would
            // snap back to full width.
            animWins.setFillAfter(true);
            animWins.setInterpolator(interpolator);
            // Clearing first stops any animation left on a recycled holder, so the new one starts
            // from zero.
            viewHolder.barWon.clearAnimation();
            viewHolder.barWon.startAnimation(animWins);

            ScaleAnimation animTies = new ScaleAnimation(0.0f, scaleTies, 1.0f, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f);
            animTies.setDuration((int) (2000 * scaleTies));
            animTies.setFillAfter(true);
            animTies.setInterpolator(interpolator);
            viewHolder.barDraw.clearAnimation();
            viewHolder.barDraw.startAnimation(animTies);

            ScaleAnimation animLosts = new ScaleAnimation(0.0f, scaleLosts, 1.0f, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f);
            animLosts.setDuration((int) (2000 * scaleLosts));
            animLosts.setFillAfter(true);
            animLosts.setInterpolator(interpolator);
            viewHolder.barLost.clearAnimation();
            viewHolder.barLost.startAnimation(animLosts);
        }
    }


    /**
     * Header row for the league table, shown once above the first table entry.
     */
    static class KikHistoryDetailsTableHeaderViewHolder extends RecyclerView.ViewHolder {

        public TextView name;

        public KikHistoryDetailsTableHeaderViewHolder(View v) {
            super(v);
            name = (TextView) v.findViewById(R.id.list_table_header_groupname);
        }

        /**
         * Sets a 30 sp size, the theme's text colour and a fixed literal. The header item's own
         * name is not read here.
         */
        public void bindView(Context context) {
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
            name.setTextColor(KikThemeHelper.getTextColorResId(context));
            name.setText("TABELLE");
        }
    }

    /**
     * Roster row: it reuses the league layout with a fixed literal label and sends the wrapped
     * league to onRosterClicked.
     */
    static class KikHistoryDetailsLineupViewHolder extends KikRippleRecyclerViewHolder {
        public TextView leagueName;

        public KikHistoryDetailsLineupViewHolder(View itemView) {
            super(itemView);

            leagueName = (TextView) itemView.findViewById(R.id.season_league_name);
        }

        public void bindView(final KikLeague league, final KikHistoryDetailsAdapterListener listener) {
            leagueName.setText("Eingesetzte Spieler");

            if (listener != null) {
                ripple.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        listener.onRosterClicked(league);
                    }
                });
            }
        }
    }

    /**
     * League row: the long name, followed by the gameday title in brackets when
     * getListItemsFromModel set one from the tournament ranking.
     */
    static class KikHistoryDetailsLeagueViewHolder extends KikRippleRecyclerViewHolder {
        public TextView leagueName;

        public KikHistoryDetailsLeagueViewHolder(View itemView) {
            super(itemView);

            leagueName = (TextView) itemView.findViewById(R.id.season_league_name);
        }

        public void bindView(final KikLeague league, final KikHistoryDetailsAdapterListener listener) {
            if (league.getGamedayTitle() != null) {
                leagueName.setText(league.getLongName() + " (" + league.getGamedayTitle() + ")");
            } else {
                leagueName.setText(league.getLongName());
            }

            if (listener != null) {
                ripple.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        listener.onLeagueClicked(league);
                    }
                });
            }
        }
    }
}
