/*
 * Builds and renders the club balance screen as one RecyclerView list. getListItemsFromModel
 * flattens the loaded KikBalanceWrapper into a typed item list in a fixed section order: league
 * stats, titles, all-time tables, player rankings, then record matches. getItemViewType maps each
 * item's class to a view-type constant, and onCreateViewHolder and onBindViewHolder pick the
 * matching layout and holder, handing anything unmatched to the base adapter and its delegates
 * manager. Headers and buttons carry numeric type codes that their holders turn into calls on one
 * KikBalanceAdapterListener, which the constructor stores with the team and league ids used to
 * build those items. A static animate flag is shared by all instances and set through
 * notifyDataSetChanged(boolean).
 */
package com.tickaroo.kickerlib.clubdetails.balance;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.tickaroo.kickerlib.clubdetails.balance.delegates.UiBalanceLeagueStats;
import com.tickaroo.kickerlib.clubdetails.balance.delegates.UiBalanceLeagueStatsList;
import com.tickaroo.kickerlib.clubdetails.balance.model.KikBalance;
import com.tickaroo.kickerlib.clubdetails.balance.model.KikBalanceButton;
import com.tickaroo.kickerlib.clubdetails.balance.model.KikBalanceHeader;
import com.tickaroo.kickerlib.clubdetails.balance.model.KikBalanceTitles;
import com.tickaroo.kickerlib.clubdetails.balance.model.KikBalanceTop3;
import com.tickaroo.kickerlib.clubdetails.balance.model.KikBalanceWrapper;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdapter;
import com.tickaroo.kickerlib.core.model.league.KikLeagueStats;
import com.tickaroo.kickerlib.core.model.league.KikLeagueWrapper;
import com.tickaroo.kickerlib.core.model.league.KikTableEntry;
import com.tickaroo.kickerlib.core.model.league.KikTableStats;
import com.tickaroo.kickerlib.core.viewholder.KikEmptyViewHolder;
import com.tickaroo.kickerlib.core.viewholder.KikRippleRecyclerViewHolder;
import com.tickaroo.kickerlib.core.viewholder.balance.KikBalancePlayerViewHolder;
import com.tickaroo.kickerlib.core.viewholder.match.KikBalanceMatchViewHolder;
import com.tickaroo.kickerlib.core.viewholder.table.KikTableItemViewHolder;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.league.table.KikLeagueTablePresenter;
import com.tickaroo.kickerlib.model.balance.KikBalanceItem;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.utils.dimension.KikDimensionConverter;
import com.tickaroo.kickerlib.utils.theme.KikThemeHelper;
import com.tickaroo.kickerlib.views.match.KikMatchItem;
import com.tickaroo.kickerlib.views.table.KikTableItemView;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Implements the table item listener itself so that all-time table rows, bound with this adapter
 * as their listener, send their clicks back through onTableItemClicked to the balance listener.
 */
public class KikBalanceAdapter extends KikBaseRecyclerAdapter<KikBalanceWrapper, KikBalanceItem> implements KikTableItemView.KikTableItemViewListener {

    /**
     * Static, so one value is shared by every instance of this adapter and the last call to
     * enableAnimate or notifyDataSetChanged(boolean) wins; it is read through isAnimate.
     */
    private static boolean animate;
    /**
     * Codes for the item kinds this adapter renders itself. They must stay distinct from each
     * other and from 7, 8 and 9, because onCreateViewHolder and onBindViewHolder both switch on
     * the same int and a clash would pair a holder with the wrong item class.
     */
    private static final int VIEW_TYPE_HEADER = 2,
            VIEW_TYPE_TITLE = 0,
            VIEW_TYPE_TITLE_TOP_3 = 1,
            VIEW_TYPE_PLAYER = 3,
            VIEW_TYPE_PLAYER_BUTTON = 4,
            VIEW_TYPE_MATCH = 5,
            VIEW_TYPE_TABLE_ROW = 6;

    /**
     * These two codes have no case in this class's switches, so any item carrying them is created
     * and bound by the base adapter's default branches; being public lets other classes use the
     * same numbers.
     */
    public static final int VIEW_TYPE_LEAGUE_STATS = 7;
    public static final int VIEW_TYPE_MULTIPLE_LEAGUE_STATS = 8;
    /**
     * Returned when the base lookup throws a NullPointerException; such a position gets an empty
     * holder whose view is set to GONE when bound.
     */
    private static final int VIEW_TYPE_UNKNOWN = 9;

    /**
     * Receives every click from headers, buttons, titles, table rows and matches; it is passed to
     * holders at bind time, except the player holder, which gets it at creation.
     */
    private KikBalanceAdapterListener listener;
    /**
     * Stamped onto section headers and buttons that have no league of their own; all-time table
     * headers use the entry's league id instead.
     */
    private String leagueId;
    private String teamId;

    public KikBalanceAdapter(Injector injector, KikBalanceAdapterListener listener, String leagueId, String teamId, AdapterDelegatesManager<List<KikBalanceItem>> delegatesManager) {
        super(injector, delegatesManager);
        this.listener = listener;
        this.leagueId = leagueId;
        this.teamId = teamId;
    }

    /**
     * Flattens one league's identity and its table statistics into a single UiBalanceLeagueStats;
     * both getLeague and getTableStats are read without null checks, so both must be present.
     */
    private UiBalanceLeagueStats createUiKikBalanceLeagueStats(KikLeagueStats kikLeagueStats) {
        KikLeague kikLeague = kikLeagueStats.getLeague();
        KikTableStats tableStats = kikLeagueStats.getTableStats();

        return new UiBalanceLeagueStats(kikLeague.getId(), kikLeague.getLongName(), kikLeague.getShortName(), kikLeague.getSort(),
                tableStats.getGames(), tableStats.getGoalsFor(), tableStats.getGoalsAgainst(), tableStats.getWins(), tableStats.getDraws(), tableStats.getLost(), tableStats.getRank());
    }

    @Override
    protected List<KikBalanceItem> getListItemsFromModel() {
        List<KikBalanceItem> items = new ArrayList<>();
        // When the wrapper has no balance the method returns an empty list and the screen shows no
        // rows.
        KikBalance balance = model.getBilanz();
        if (balance != null) {

            //add league stats if exists
            if (balance.getTable() != null && balance.getTable().getTeamStats() != null && balance.getTable().getTeamStats().getLeagueStats() != null) {
                // More than one league becomes a single combined list item, exactly one league
                // becomes a single stats item, and an empty list adds nothing.
                if (balance.getTable().getTeamStats().getLeagueStats().size() > 1) {
                    List<UiBalanceLeagueStats> stats = new ArrayList<>();
                    for (KikLeagueStats kikLeagueStats : balance.getTable().getTeamStats().getLeagueStats()) {
                        stats.add(createUiKikBalanceLeagueStats(kikLeagueStats));
                    }
                    //sort league stats
                    Collections.sort(stats, new Comparator<UiBalanceLeagueStats>() {
                        @Override
                        public int compare(UiBalanceLeagueStats o1, UiBalanceLeagueStats o2) {
                            // Orders leagues ascending by sort; sorts 3, 1, 2 come out as 1, 2, 3,
                            // and equal sorts keep their input order because Collections.sort is
                            // stable.
                            return o1.getSort() - o2.getSort();
                        }
                    });
                    // The sorted leagues are wrapped in one item, so the whole group occupies a
                    // single row handled by the base adapter.
                    items.add(new UiBalanceLeagueStatsList(stats));
                } else if (balance.getTable().getTeamStats().getLeagueStats().size() == 1) {
                    KikLeagueStats league = balance.getTable().getTeamStats().getLeagueStats().get(0);
                    items.add(createUiKikBalanceLeagueStats(league));
                }
            }

            // titles
            if (balance.getAllTitles() != null) {
                // With top titles present one KikBalanceTop3 row carries them together with the
                // fan background image and the total count; without them a header of type 0 shows
                // the total count formatted into a string resource.
                List<KikBalanceTitles> tops = balance.getAllTitles().getTopTitles();
                if (tops != null) {
                    items.add(new KikBalanceTop3(tops, balance.getFansBackgroundImage(), balance.getAllTitles().getTotalTitleCount()));
                } else {
                    // Header type 0 is drawn at 28sp and, having no case in the header holder's
                    // switch, gets no click action.
                    items.add(new KikBalanceHeader(context.getResources().getString(R.string.clubdetails_balance_header_title_count, balance.getAllTitles().getTotalTitleCount()), teamId, leagueId, 0));
                }

                // Normal titles follow the top row or header, each becoming its own
                // VIEW_TYPE_TITLE row.
                if (balance.getAllTitles().getNormalTitles() != null)
                    items.addAll(balance.getAllTitles().getNormalTitles());
            }

            // table endless
            if (balance.getTable() != null && balance.getTable().getAllTimeTables() != null && balance.getTable().getAllTimeTables().getEntries() != null) {

                //sort KIK Table Entries
                Collections.sort(balance.getTable().getAllTimeTables().getEntries(), new Comparator<KikTableEntry>() {
                    @Override
                    public int compare(KikTableEntry o1, KikTableEntry o2) {
                        // Ascending by sort. Collections.sort reorders the list that getEntries
                        // returns in place, and the loop below calls getEntries again, so the
                        // headers follow this order only when that call yields the same list.
                        return o1.getSort() - o2.getSort();
                    }
                });

                for (KikTableEntry entry : balance.getTable().getAllTimeTables().getEntries()) {
                    // One header of type 1 per table, titled with the resource text, a space and
                    // the league's long name; it carries the entry's league id, so a click opens
                    // that table.
                    items.add(new KikBalanceHeader(context.getResources().getString(R.string.clubdetails_balance_header_endless_table) + " " + entry.getLongName(), teamId, entry.getLeagueId(), 1));
                    if (entry.getTeams() != null && entry.getTeams().getEntries() != null) {
                        // modulo numbers the rows of one table from 0 upward and restarts for each
                        // table; lastRank starts at "0", so the first row always shows its
                        // position unless its rank is "0".
                        int modulo = 0;
                        String lastRank = "0";
                        for (KikTableEntry row : entry.getTeams().getEntries()) {
                            // Each row inherits the parent table's league id so a row click can be
                            // tied to its league.
                            row.setLeagueId(entry.getLeagueId());
                            row.setModuloValue(modulo++);
                            row.setSportId("1");
                            // A position is shown only when the rank differs from the previous
                            // row's; ranks "1", "2", "2", "4" give true, true, false, true, so
                            // tied teams show the number once. The comparison is by string
                            // equality.
                            row.setShowPosition(!lastRank.equals(row.getRank()));
                            lastRank = row.getRank();
                        }
                        // Rows are appended only after all of them are annotated, as the same
                        // objects, right after their table's header.
                        items.addAll(entry.getTeams().getEntries());
                    }
                }
            }

            if (balance.getGoals() != null) {
                // Goals section: header type 2, the players, then button type 0; both the header
                // and the button call onMostGoalsClicked with the adapter's team and league ids.
                items.add(new KikBalanceHeader(context.getResources().getString(R.string.clubdetails_balance_header_most_goals), teamId, leagueId, 2));
                for (KikPlayer player : balance.getGoals().getPlayers()) {
                    // Every player in this section gets the same fixed label text, written on the
                    // model object before it is added to the list.
                    player.setText("Tore");
                }
                items.addAll(balance.getGoals().getPlayers());
                items.add(new KikBalanceButton(context.getResources().getString(R.string.clubdetails_balance_button_all_goalgetter), teamId, leagueId, 0));
            }

            if (balance.getCards() != null) {
                // Cards section: header type 3 and button type 1, both mapped to
                // onMostCardsClicked.
                items.add(new KikBalanceHeader(context.getResources().getString(R.string.clubdetails_balance_header_most_cards), teamId, leagueId, 3));
                for (KikPlayer player : balance.getCards().getPlayers()) {
                    player.setText("Karten");
                }
                items.addAll(balance.getCards().getPlayers());
                items.add(new KikBalanceButton(context.getResources().getString(R.string.clubdetails_balance_button_all_player), teamId, leagueId, 1));
            }

            if (balance.getGames() != null) {
                // Games section: header type 4 and button type 2, both mapped to
                // onMostGamesClicked.
                items.add(new KikBalanceHeader(context.getResources().getString(R.string.clubdetails_balance_header_most_games), teamId, leagueId, 4));
                for (KikPlayer player : balance.getGames().getPlayers()) {
                    player.setText("Einsätze");
                }
                items.addAll(balance.getGames().getPlayers());
                items.add(new KikBalanceButton(context.getResources().getString(R.string.clubdetails_balance_button_all_player), teamId, leagueId, 2));
            }

            // The four match sections share one pattern with header types 5 to 8 and button types
            // 3 to 6; for example home wins use header 5 and button 3, and both call
            // onHighestWinsHomeClicked. The matches become VIEW_TYPE_MATCH rows.
            if (balance.getHomeWins() != null) {
                items.add(new KikBalanceHeader(context.getResources().getString(R.string.clubdetails_balance_header_highest_home_wins), teamId, leagueId, 5));
                items.addAll(balance.getHomeWins().getMatches());
                items.add(new KikBalanceButton(context.getResources().getString(R.string.clubdetails_balance_button_more_games), teamId, leagueId, 3));
            }

            if (balance.getAwayWins() != null) {
                items.add(new KikBalanceHeader(context.getResources().getString(R.string.clubdetails_balance_header_highest_away_wins), teamId, leagueId, 6));
                items.addAll(balance.getAwayWins().getMatches());
                items.add(new KikBalanceButton(context.getResources().getString(R.string.clubdetails_balance_button_more_games), teamId, leagueId, 4));
            }

            if (balance.getHomeLosts() != null) {
                items.add(new KikBalanceHeader(context.getResources().getString(R.string.clubdetails_balance_header_highest_home_losts), teamId, leagueId, 7));
                items.addAll(balance.getHomeLosts().getMatches());
                items.add(new KikBalanceButton(context.getResources().getString(R.string.clubdetails_balance_button_more_games), teamId, leagueId, 5));
            }

            if (balance.getAwayLosts() != null) {
                items.add(new KikBalanceHeader(context.getResources().getString(R.string.clubdetails_balance_header_highest_away_losts), teamId, leagueId, 8));
                items.addAll(balance.getAwayLosts().getMatches());
                items.add(new KikBalanceButton(context.getResources().getString(R.string.clubdetails_balance_button_more_games), teamId, leagueId, 6));
            }
        }
        return items;
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in this order and the first matching class wins, so an item that is an
        // instance of several of these types gets the earlier code.
        KikBalanceItem item = getItem(position);
        if (item instanceof KikPlayer) {
            return VIEW_TYPE_PLAYER;
        } else if (item instanceof KikMatch) {
            return VIEW_TYPE_MATCH;
        } else if (item instanceof KikBalanceHeader) {
            return VIEW_TYPE_HEADER;
        } else if (item instanceof KikBalanceTop3) {
            return VIEW_TYPE_TITLE_TOP_3;
        } else if (item instanceof KikTableEntry) {
            return VIEW_TYPE_TABLE_ROW;
        } else if (item instanceof KikBalanceButton) {
            return VIEW_TYPE_PLAYER_BUTTON;
        } else if (item instanceof KikBalanceTitles) {
            return VIEW_TYPE_TITLE;
        } else {
            // Classes not handled here, such as the league stats items, are resolved by the base
            // adapter; if that lookup throws a NullPointerException the row falls back to the
            // hidden unknown type.
            try {
                return super.getItemViewType(position);
            } catch (NullPointerException exception) {
                return VIEW_TYPE_UNKNOWN;
            }
        }
    }

    /**
     * Each own type inflates its layout without attaching it to the parent, as RecyclerView
     * requires; codes not listed, including 7 and 8, go to the base adapter.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_TITLE:
                return new KikImportantTitlesViewHolder(inflater.inflate(R.layout.list_balance_important_titles, parent, false));
            case VIEW_TYPE_TITLE_TOP_3:
                return new KikBalanceTitleTop3ViewHolder(inflater.inflate(R.layout.list_balance_important_titles_top_3, parent, false));
            case VIEW_TYPE_HEADER:
                return new KikBalanceHeaderViewHolder(inflater.inflate(R.layout.list_balance_header, parent, false));
            case VIEW_TYPE_PLAYER:
                return new KikBalancePlayerViewHolder(inflater.inflate(R.layout.list_balance_player, parent, false), listener);
            case VIEW_TYPE_PLAYER_BUTTON:
                return new KikBalanceButtonViewHolder(inflater.inflate(R.layout.list_balance_button, parent, false));
            case VIEW_TYPE_MATCH:
                return new KikBalanceMatchViewHolder(inflater.inflate(R.layout.list_schedules_item, parent, false));
            case VIEW_TYPE_TABLE_ROW:
                return new KikTableItemViewHolder(inflater.inflate(R.layout.list_table_endless_item, parent, false));
            case VIEW_TYPE_UNKNOWN:
                return new KikEmptyViewHolder(inflater.inflate(R.layout.list_empty_item, parent, false));
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    /**
     * Each cast assumes getItem(position) still has the class that getItemViewType mapped to this
     * view type; both read the same item list, so it must not change between the two calls.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType, List payloads) {
        switch (viewType) {
            case VIEW_TYPE_TITLE:
                KikBalanceTitles balanceTitle = (KikBalanceTitles) getItem(position);
                ((KikImportantTitlesViewHolder) holder).bindView(balanceTitle, listener, context, teamId);
                break;
            case VIEW_TYPE_TITLE_TOP_3:
                KikBalanceTop3 balanceTop3 = (KikBalanceTop3) getItem(position);
                ((KikBalanceTitleTop3ViewHolder) holder).bindView(balanceTop3, imageLoader, context, listener, teamId);
                break;
            case VIEW_TYPE_HEADER:
                KikBalanceHeader kikBalanceHeader = (KikBalanceHeader) getItem(position);
                ((KikBalanceHeaderViewHolder) holder).bindView(kikBalanceHeader, listener);
                break;
            case VIEW_TYPE_PLAYER:
                KikPlayer kikPlayer = (KikPlayer) getItem(position);
                ((KikBalancePlayerViewHolder) holder).bindView(kikPlayer, imageLoader, context, true);
                break;
            case VIEW_TYPE_PLAYER_BUTTON:
                KikBalanceButton balanceButton = (KikBalanceButton) getItem(position);
                ((KikBalanceButtonViewHolder) holder).bindView(balanceButton, listener);
                break;
            case VIEW_TYPE_MATCH:
                KikMatch kikMatch = (KikMatch) getItem(position);
                ((KikBalanceMatchViewHolder) holder).bindView(kikMatch, listener, imageLoader);
                break;
            case VIEW_TYPE_TABLE_ROW:
                // The two empty strings, normal display mode and this adapter as the listener are
                // passed for every all-time row, so row clicks come back to onTableItemClicked.
                KikTableEntry entry = (KikTableEntry) getItem(position);
                ((KikTableItemViewHolder) holder).bindView(entry, imageLoader, "", "", KikLeagueTablePresenter.KikTableDisplayMode.DISPLAY_NORMAL, this, false, true);
                break;
            case VIEW_TYPE_UNKNOWN:
                // Hides the placeholder so a row whose type could not be resolved takes no space.
                holder.itemView.setVisibility(View.GONE);
                break;
            default:
                super.onBindViewHolder(holder, position, viewType, payloads);
                break;
        }
    }

    /**
     * The shared flag is set before the refresh is requested, so it already holds the new value
     * when the rebinding that follows runs.
     */
    public void notifyDataSetChanged(boolean changeCounts) {
        enableAnimate(changeCounts);
        super.notifyDataSetChanged();
    }

    @Override
    public void onTableItemClicked(String item) {
        // Forwards the string handed over by the table row unchanged to the balance listener, the
        // same method that type 1 headers call with their league id.
        listener.onEndlessTableClicked(item);
    }

    public static boolean isAnimate() {
        return animate;
    }

    public static void enableAnimate(boolean enable) {
        animate = enable;
    }

    @Override
    public boolean onTableItemClickEnabled() {
        return true;
    }

    /**
     * One normal title row: the count is tinted with the theme's text colour and the whole ripple
     * area opens the title's leagues.
     */
    static class KikImportantTitlesViewHolder extends KikRippleRecyclerViewHolder {

        TextView leagueCount;
        TextView leagueName;

        public KikImportantTitlesViewHolder(View itemView) {
            super(itemView);
            leagueCount = (TextView) itemView.findViewById(R.id.league_count);
            leagueName = (TextView) itemView.findViewById(R.id.league_name);
        }

        public void bindView(KikBalanceTitles item, KikBalanceAdapterListener listener, Context context, String teamId) {
            leagueCount.setText(item.getCount());
            leagueName.setText(item.getInfo());
            leagueCount.setTextColor(KikThemeHelper.getTextColorResId(context));

            if (listener != null) {
                // The league list is built when the click happens, from the wrappers the title
                // holds at that moment; with a null listener no click action is set.
                ripple.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<KikLeagueWrapper> leagues = item.getTitle();
                        ArrayList<KikLeague> intents = new ArrayList<>();
                        for (KikLeagueWrapper wrapper : leagues) {
                            intents.add(wrapper.getLeague());
                        }
                        listener.onTitleClicked(context, teamId, intents, item.getInfo());
                    }
                });
            }
        }
    }

    /**
     * Section header row whose ripple click target depends on the header type code set in
     * getListItemsFromModel.
     */
    static class KikBalanceHeaderViewHolder extends KikRippleRecyclerViewHolder {

        TextView title;

        public KikBalanceHeaderViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
        }

        public void bindView(KikBalanceHeader item, KikBalanceAdapterListener listener) {
            title.setText(item.getTitle());
            // The size is reset to 20sp on every bind because holders are reused; without it a
            // view that last showed a type 0 header would keep 28sp.
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

            if (item.getHeaderType() == 0) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
            }

            if (listener != null) {
                ripple.setEnabled(true);
                // Types 1 to 8 map to the table, goals, cards, games and the four record-match
                // callbacks, matching the codes assigned when the list is built.
                switch (item.getHeaderType()) {
                    case 1:
                        ripple.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onEndlessTableClicked(item.getLeagueId());
                            }
                        });
                        break;
                    case 2:
                        ripple.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onMostGoalsClicked(item.getTeamId(), item.getLeagueId());
                            }
                        });
                        break;
                    case 3:
                        ripple.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onMostCardsClicked(item.getTeamId(), item.getLeagueId());
                            }
                        });
                        break;
                    case 4:
                        ripple.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onMostGamesClicked(item.getTeamId(), item.getLeagueId());
                            }
                        });
                        break;
                    case 5:
                        ripple.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onHighestWinsHomeClicked(item.getTeamId(), item.getLeagueId());
                            }
                        });
                        break;
                    case 6:
                        ripple.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onHighestWinsAwayClicked(item.getTeamId(), item.getLeagueId());
                            }
                        });
                        break;
                    case 7:
                        ripple.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onHighestLostsHomeClicked(item.getTeamId(), item.getLeagueId());
                            }
                        });
                        break;
                    case 8:
                        ripple.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onHighestLostsAwayClicked(item.getTeamId(), item.getLeagueId());
                            }
                        });
                        break;
                    default:
                        // Covers type 0 and any unlisted code: the click is removed and the ripple
                        // disabled, so the header is not tappable.
                        ripple.setOnClickListener(null);
                        ripple.setEnabled(false);
                }

            }
        }
    }

    /**
     * "Show more" button at the end of a player or match section; its type code picks the same
     * callback as the section's header.
     */
    static class KikBalanceButtonViewHolder extends RecyclerView.ViewHolder {

        TextView button;

        public KikBalanceButtonViewHolder(View itemView) {
            super(itemView);
            button = (TextView) itemView.findViewById(R.id.button_title);
        }

        public void bindView(KikBalanceButton item, KikBalanceAdapterListener listener) {

            button.setText(item.getTitle());

            if (listener != null) {
                // Button codes 0 to 6 map to goals, cards, games, home wins, away wins, home
                // losses and away losses, in that order.
                switch (item.getButtonType()) {
                    case 0:
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onMostGoalsClicked(item.getTeamId(), item.getLeagueId());
                            }
                        });
                        break;
                    case 1:
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onMostCardsClicked(item.getTeamId(), item.getLeagueId());
                            }
                        });
                        break;
                    case 2:
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onMostGamesClicked(item.getTeamId(), item.getLeagueId());
                            }
                        });
                        break;
                    case 3:
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onHighestWinsHomeClicked(item.getTeamId(), item.getLeagueId());
                            }
                        });
                        break;
                    case 4:
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onHighestWinsAwayClicked(item.getTeamId(), item.getLeagueId());
                            }
                        });
                        break;
                    case 5:
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onHighestLostsHomeClicked(item.getTeamId(), item.getLeagueId());
                            }
                        });
                        break;
                    case 6:
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onHighestLostsAwayClicked(item.getTeamId(), item.getLeagueId());
                            }
                        });
                        break;
                }
            } else {
                // With no listener the button is left without a click handler and disabled.
                button.setOnClickListener(null);
                button.setEnabled(false);
            }
        }
    }

    /**
     * Shows up to three leading titles over a fan background image and sizes its container to the
     * number of rows filled.
     */
    static class KikBalanceTitleTop3ViewHolder extends RecyclerView.ViewHolder {

        TextView leagueName1;
        TextView leagueName2;
        TextView leagueName3;
        TextView leagueCount1;
        TextView leagueCount2;
        TextView leagueCount3;
        TextView titleCount;
        ImageView leagueTrophy1;
        ImageView leagueTrophy2;
        ImageView leagueTrophy3;
        ImageView fanImage;

        RelativeLayout container;

        public KikBalanceTitleTop3ViewHolder(View itemView) {
            super(itemView);
            titleCount = (TextView) itemView.findViewById(R.id.title_count);
            leagueName1 = (TextView) itemView.findViewById(R.id.league_name_1);
            leagueName2 = (TextView) itemView.findViewById(R.id.league_name_2);
            leagueName3 = (TextView) itemView.findViewById(R.id.league_name_3);
            leagueCount1 = (TextView) itemView.findViewById(R.id.league_count_1);
            leagueCount2 = (TextView) itemView.findViewById(R.id.league_count_2);
            leagueCount3 = (TextView) itemView.findViewById(R.id.league_count_3);
            leagueTrophy1 = (ImageView) itemView.findViewById(R.id.league_trophy_1);
            leagueTrophy2 = (ImageView) itemView.findViewById(R.id.league_trophy_2);
            leagueTrophy3 = (ImageView) itemView.findViewById(R.id.league_trophy_3);
            container = (RelativeLayout) itemView.findViewById(R.id.title_container);
            fanImage = (ImageView) itemView.findViewById(R.id.fan_image);
        }

        public void bindView(KikBalanceTop3 item, IImageLoader imageLoader, Context context, KikBalanceAdapterListener listener, String teamId) {
            // The background image and the total title count are set before the rows.
            imageLoader.loadImage(fanImage, item.getFansBackgroundImage());
            titleCount.setText(item.getAllTitleCount());

            int rowCounter = 0;
            // Starting at 60dp, each filled row adds 115dp: one row gives 175dp, two give 290dp,
            // three give 405dp.
            int dpCount = 60;
            for (KikBalanceTitles top3 : item.getTop3()) {
                switch (rowCounter) {
                    case 0:
                        // Rows are made visible again on each bind because a reused holder may
                        // have hidden them for an item with fewer titles.
                        leagueName1.setVisibility(View.VISIBLE);
                        leagueCount1.setVisibility(View.VISIBLE);
                        leagueTrophy1.setVisibility(View.VISIBLE);
                        // Title names are upper-cased with the German locale, so the result does
                        // not depend on the device's default locale.
                        leagueName1.setText(top3.getInfo().toUpperCase(Locale.GERMANY));
                        leagueCount1.setText(top3.getCount());
                        leagueTrophy1.setImageDrawable(top3.getTrophyDrawable(context));
                        leagueCount1.setBackgroundColor(KikThemeHelper.getNumberBoxBackgroundColorResid(context));
                        leagueCount1.setTextColor(KikThemeHelper.getNumberBoxTextInBackgroundColorResid(context));
                        setOnClickListener(leagueName1, top3, context, listener, teamId);
                        setOnClickListener(leagueCount1, top3, context, listener, teamId);
                        setOnClickListener(leagueTrophy1, top3, context, listener, teamId);
                        break;
                    case 1:
                        leagueName2.setVisibility(View.VISIBLE);
                        leagueCount2.setVisibility(View.VISIBLE);
                        leagueTrophy2.setVisibility(View.VISIBLE);
                        leagueName2.setText(top3.getInfo().toUpperCase(Locale.GERMANY));
                        leagueCount2.setText(top3.getCount());
                        leagueTrophy2.setImageDrawable(top3.getTrophyDrawable(context));
                        leagueCount2.setBackgroundColor(KikThemeHelper.getNumberBoxBackgroundColorResid(context));
                        leagueCount2.setTextColor(KikThemeHelper.getNumberBoxTextInBackgroundColorResid(context));
                        setOnClickListener(leagueName2, top3, context, listener, teamId);
                        setOnClickListener(leagueCount2, top3, context, listener, teamId);
                        setOnClickListener(leagueTrophy2, top3, context, listener, teamId);
                        break;
                    case 2:
                        leagueName3.setVisibility(View.VISIBLE);
                        leagueCount3.setVisibility(View.VISIBLE);
                        leagueTrophy3.setVisibility(View.VISIBLE);
                        leagueName3.setText(top3.getInfo().toUpperCase(Locale.GERMANY));
                        leagueCount3.setText(top3.getCount());
                        leagueTrophy3.setImageDrawable(top3.getTrophyDrawable(context));
                        leagueCount3.setBackgroundColor(KikThemeHelper.getNumberBoxBackgroundColorResid(context));
                        leagueCount3.setTextColor(KikThemeHelper.getNumberBoxTextInBackgroundColorResid(context));
                        setOnClickListener(leagueName3, top3, context, listener, teamId);
                        setOnClickListener(leagueCount3, top3, context, listener, teamId);
                        setOnClickListener(leagueTrophy3, top3, context, listener, teamId);
                        break;
                    default:
                        // Entries beyond the third are skipped, so the hiding loop and the height
                        // update below still run for the three filled rows.
                        continue;
                }
                rowCounter++;
                dpCount += 115;
            }

            // Hides the rows after the last filled one: with one filled row the counter runs 1 and
            // 2 and hides rows two and three; with three filled rows the loop does not run.
            for (int counter = rowCounter; counter < 3; counter++) {
                switch (counter) {
                    case 1:
                        leagueName2.setVisibility(View.GONE);
                        leagueCount2.setVisibility(View.GONE);
                        leagueTrophy2.setVisibility(View.GONE);
                        break;
                    case 2:
                        leagueName3.setVisibility(View.GONE);
                        leagueCount3.setVisibility(View.GONE);
                        leagueTrophy3.setVisibility(View.GONE);
                        break;
                }
            }

            // The new height is written into the existing layout params after converting dp to
            // pixels for the device density.
            container.getLayoutParams().height = KikDimensionConverter.dpToPx(context, dpCount);
        }

        /**
         * Gives the name, count and trophy of a row the same action: collect the leagues of that
         * title when tapped and pass them with the title text to onTitleClicked.
         */
        private void setOnClickListener(View view, final KikBalanceTitles balanceTitle, final Context context, final KikBalanceAdapterListener listener, final String teamId) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<KikLeagueWrapper> wrapperList = balanceTitle.getTitle();

                    ArrayList<KikLeague> leagues = new ArrayList<>();
                    for (KikLeagueWrapper wrapper : wrapperList) {
                        leagues.add(wrapper.getLeague());
                    }

                    listener.onTitleClicked(context, teamId, leagues, balanceTitle.getInfo());
                }
            });
        }
    }

    /**
     * Extends the match item listener, so the same object can be handed to the match rows' holder
     * as well as serve the balance callbacks.
     */
    public interface KikBalanceAdapterListener extends KikMatchItem.KikMatchItemListener {
        void onTitleClicked(Context context, String teamId, ArrayList<KikLeague> league, String title);

        void onPlayerClicked(Context context, String teamId, String teamName, String playerId);

        /**
         * Called both by type 1 headers with a league id and by all-time table rows through
         * onTableItemClicked.
         */
        void onEndlessTableClicked(String item);

        /**
         * This and the following six callbacks each receive the team and league ids stored on the
         * header or button that was tapped.
         */
        void onMostGoalsClicked(String teamId, String leagueId);

        void onMostCardsClicked(String teamId, String leagueId);

        void onMostGamesClicked(String teamId, String leagueId);

        void onHighestWinsHomeClicked(String teamId, String leagueId);

        void onHighestWinsAwayClicked(String teamId, String leagueId);

        void onHighestLostsHomeClicked(String teamId, String leagueId);

        void onHighestLostsAwayClicked(String teamId, String leagueId);
    }
}
