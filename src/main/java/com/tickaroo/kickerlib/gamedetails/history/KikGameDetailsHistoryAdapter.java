/*
 * Flattens a match's league list into one RecyclerView list in which each league header is
 * followed by its matches, and shows every entry as a league section row, a match row or an ad
 * row. getListItemsFromModel builds the flat list from the model, and getItemViewType picks the
 * row kind from the item's class. onCreateViewHolder inflates the layout for that kind, and
 * onBindViewHolder fills it, keyed by the same constants. The sport id given at construction only
 * decides which match layout is inflated, and the listener receives the clicks on match rows.
 */
package com.tickaroo.kickerlib.gamedetails.history;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdAdapter;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.core.viewholder.KikLeagueSectionViewHolder;
import com.tickaroo.kickerlib.core.viewholder.match.KikBaseMatchViewHolder;
import com.tickaroo.kickerlib.model.gamedetails.KikGameDetailsHistoryItem;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.kickerlib.views.match.KikMatchItem;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.ArrayList;
import java.util.List;

public class KikGameDetailsHistoryAdapter extends KikBaseRecyclerAdAdapter<KikMatchWrapper, KikGameDetailsHistoryItem> {

    /**
     * These row kinds are shared by getItemViewType, onCreateViewHolder and onBindViewHolder, so
     * the three switches must stay in step when one is added or renumbered.
     */
    private static final int VIEW_TYPE_AD = 2;

    private static final int VIEW_TYPE_LEAGUE_SECTION = 1;

    private static final int VIEW_TYPE_MATCH = 0;

    private KikMatchItem.KikMatchItemListener listener;

    private String sportId;

    public KikGameDetailsHistoryAdapter(final String sportId, final Injector injector, final KikMatchItem.KikMatchItemListener listener, final RecyclerView recyclerView) {
        super(injector, recyclerView);
        this.listener = listener;
        this.sportId = sportId;
    }

    @Override
    protected List<KikGameDetailsHistoryItem> getListItemsFromModel() {
        final List<KikGameDetailsHistoryItem> result = new ArrayList<>();
        // If the match, its leagues wrapper or the league list is null, the result is an empty
        // list instead of a NullPointerException.
        if (model.getMatch() != null && model.getMatch().getLeagues() != null && model.getMatch().getLeagues().getLeagues() != null) {
            for (KikLeague league : model.getMatch().getLeagues().getLeagues()) {
                // A league with no match list is skipped completely, header included. A league
                // whose match list is empty still gets a header with no rows below it.
                if (league.getMatches() != null && league.getMatches().getMatches() != null) {
                    result.add(league);
                    for (KikMatch match : league.getMatches().getMatches()) {
                        result.add(match);
                    }
                }
            }
        }

        return result;
    }

    @Override
    public int getItemViewType(int position) {
        KikGameDetailsHistoryItem item = getItem(position);

        // Any item that is neither a league nor an ad banner counts as a match. A new item type
        // needs its own branch here before it reaches the KikMatch cast in onBindViewHolder.
        if (item instanceof KikLeague) {
            return VIEW_TYPE_LEAGUE_SECTION;
        } else if (item instanceof KikAdBannerItem) {
            return VIEW_TYPE_AD;
        } else {
            return VIEW_TYPE_MATCH;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_LEAGUE_SECTION:
                return new KikLeagueSectionViewHolder(inflater.inflate(R.layout.list_schedules_section, parent, false), null);
            case VIEW_TYPE_MATCH:
                // Sport ids "4", "2" and "6" get the big match layout, and any other id gets the
                // standard one. Checking for null first keeps a missing sport id on the standard
                // layout instead of throwing.
                if (sportId != null && (sportId.equals("4") || sportId.equals("2") || sportId.equals("6"))) {
                    return new KikBaseMatchViewHolder(inflater.inflate(R.layout.list_schedules_item_big, parent, false));
                } else {
                    return new KikBaseMatchViewHolder(inflater.inflate(R.layout.list_schedules_item, parent, false));
                }

            case VIEW_TYPE_AD:
                return newAdViewHolder(parent);
            default:
                // Unknown view types yield no holder.
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType, List payloads) {
        switch (viewType) {
            case VIEW_TYPE_LEAGUE_SECTION:
                // cast is safe here since the item view type is declared by the model
                final KikLeagueSectionViewHolder leagueSectionViewHolder = (KikLeagueSectionViewHolder) holder;
                leagueSectionViewHolder.bindView((KikLeague) getItem(position), context, imageLoader);
                break;
            case VIEW_TYPE_MATCH:
                final KikBaseMatchViewHolder matchViewHolder = (KikBaseMatchViewHolder) holder;
                // The listener passed to the constructor handles the clicks on this row.
                matchViewHolder.bindView((KikMatch) getItem(position), listener, imageLoader);
                break;
            case VIEW_TYPE_AD:
                // Ad rows are built and bound by the base adapter's helpers, newAdViewHolder and
                // bindAdView.
                bindAdView(position, holder);
                break;
            default:
                break;
        }
    }
}
