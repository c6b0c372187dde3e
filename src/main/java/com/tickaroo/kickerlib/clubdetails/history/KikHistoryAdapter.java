/*
 * Feeds a team's history seasons into a RecyclerView. The base adapter takes its item list from
 * getListItemsFromModel, getItemViewType maps each item to a season row or an empty cell,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. Season rows show
 * the season name and a comma-joined list of league short names. A click on a row is passed to the
 * KikHistoryView given in the constructor.
 */
package com.tickaroo.kickerlib.clubdetails.history;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdapter;
import com.tickaroo.kickerlib.core.interfaces.KikHistorySeasonItem;
import com.tickaroo.kickerlib.core.model.history.KikHistorySeason;
import com.tickaroo.kickerlib.core.model.history.KikHistorySeasonsWrapper;
import com.tickaroo.kickerlib.core.model.util.KikEmpty;
import com.tickaroo.kickerlib.core.viewholder.KikEmptyViewHolder;
import com.tickaroo.kickerlib.core.viewholder.KikRippleRecyclerViewHolder;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the history seasons list
 */
public class KikHistoryAdapter extends KikBaseRecyclerAdapter<KikHistorySeasonsWrapper, KikHistorySeasonItem> {

    private final static int VIEW_TYPE_SEASON = 0;
    private final static int VIEW_TYPE_EMPTY = 1;
    /**
     * Receiver of season clicks; when it is null, rows are bound without a click listener.
     */
    private KikHistoryView view;

    public KikHistoryAdapter(Injector injector, KikHistoryView view) {
        super(injector);
        this.view = view;
    }

    @Override
    protected List<KikHistorySeasonItem> getListItemsFromModel() {
        // Copies the wrapper's season list into a new ArrayList typed to the item interface, so
        // the adapter's list is separate from the model's list object.
        return new ArrayList<KikHistorySeasonItem>(model.getSeasons().getSeasons());
    }

    @Override
    public int getItemViewType(int position) {
        KikHistorySeasonItem historySeasonItem = getItem(position);
        if (historySeasonItem instanceof KikHistorySeason) {
            return VIEW_TYPE_SEASON;
        } else if (historySeasonItem instanceof KikEmpty) {
            return VIEW_TYPE_EMPTY;
        } else {
            // Any other item type falls back to the base adapter's view type.
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType, List payloads) {
        switch (viewType) {
            case VIEW_TYPE_SEASON:
                KikHistorySeasonViewHolder seasonHolder = (KikHistorySeasonViewHolder) holder;
                // The season is held in a final local so the click listener below hands this exact
                // season to the view.
                final KikHistorySeason historySeason = (KikHistorySeason) getItem(position);
                seasonHolder.season.setText(historySeason.getSeason());
                seasonHolder.seasonLeagues.setText(getLeaguesTextFromHistorySeason(historySeason));
                if (view != null) {
                    seasonHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            view.onSeasonClicked(historySeason);
                        }
                    });
                }
                break;
            // Empty-cell items are bound from the items list directly rather than through getItem.
            case VIEW_TYPE_EMPTY:
                ((KikEmptyViewHolder) holder).bindView((KikEmpty) items.get(position));
                break;
            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_SEASON:
                return new KikHistorySeasonViewHolder(inflater.inflate(R.layout.list_history_season_item, parent, false));
            case VIEW_TYPE_EMPTY:
                return new KikEmptyViewHolder(inflater.inflate(R.layout.list_empty_cell, parent, false));
        }
        return null;
    }

    /**
     * Joins league short names with ", ", adding the separator only once the text is non-empty;
     * for leagues with short names A and B the result is "A, B". A null season or a null league
     * list yields an empty string.
     */
    private String getLeaguesTextFromHistorySeason(KikHistorySeason season) {
        String leagueText = "";
        if (season != null && season.getLeagues() != null) {
            for (KikLeague league : season.getLeagues()) {
                if (StringUtils.isNotEmpty(leagueText)) {
                    leagueText += ", ";
                }
                leagueText += league.getShortName();
            }
        }
        return leagueText;
    }

    /**
     * Holds the two text views of list_history_season_item, looked up once when the holder is
     * created.
     */
    class KikHistorySeasonViewHolder extends KikRippleRecyclerViewHolder {

        TextView season;
        TextView seasonLeagues;

        public KikHistorySeasonViewHolder(View itemView) {
            super(itemView);
            season = (TextView) itemView.findViewById(R.id.season_name);
            seasonLeagues = (TextView) itemView.findViewById(R.id.season_leagues);
        }
    }
}
