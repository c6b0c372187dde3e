/*
 * Feeds a RecyclerView with standings rows that a StandingCalculator computes from the
 * TableConfiguration model, giving ad banners, group headers and team entries their own view
 * types. The calculator is initialized lazily the first time items are requested, is given each
 * new configuration in setData, and is updated one tip at a time in onTipUpdated. After each tip
 * the list is rebuilt, every row is marked changed, and moves are reported for entries whose
 * position shifted. updateModel turns parcelled match scores into tips through MatchHelper and
 * replays them through onTipUpdated.
 */
package com.tickaroo.kickerlib.tablecalculator.groupdetails.standing;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdAdapter;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.core.model.league.KikTableEntry;
import com.tickaroo.kickerlib.core.model.league.KikTableEntryItem;
import com.tickaroo.kickerlib.core.model.league.KikTableHeader;
import com.tickaroo.kickerlib.core.viewholder.table.KikTableItemViewHolder;
import com.tickaroo.kickerlib.league.table.KikLeagueTableAdapter;
import com.tickaroo.kickerlib.league.table.KikLeagueTablePresenter;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.tipp.KikTipResultTip;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.kickerlib.tablecalculator.groupdetails.matchlist.modelhelp.MatchHelper;
import com.tickaroo.kickerlib.tablecalculator.groupdetails.standing.util.StandingCalculator;
import com.tickaroo.kickerlib.tablecalculator.model.Match;
import com.tickaroo.kickerlib.tablecalculator.model.ParcelableMatch;
import com.tickaroo.kickerlib.tablecalculator.model.TableConfiguration;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the RecyclerView which displays the standings.
 */
public class StandingAdapter extends KikBaseRecyclerAdAdapter<TableConfiguration, KikTableEntryItem> {

    /**
     * onCreateViewHolder builds a table entry holder for any type other than these two constants.
     */
    private static final int VIEW_TYPE_AD = 0;
    private static final int VIEW_TYPE_TABLE_ENTRY = 1;
    private static final int VIEW_TYPE_TABLE_ENTRY_HEADER = 2;

    private StandingCalculator standingCalculator;
    private String groupId;

    public StandingAdapter(Injector injector, RecyclerView recyclerView, String groupId) {
        super(injector, recyclerView);
        this.groupId = groupId;
        this.standingCalculator = new StandingCalculator();
    }

    @Override
    protected List<KikTableEntryItem> getListItemsFromModel() {
        // The calculator is initialized only once, with the model, group id and context present at
        // that moment; later configuration changes reach it only through updateTableConfig in
        // setData.
        if (!standingCalculator.isInitialized()) {
            standingCalculator.initTableConfiguration(model, groupId, context);
        }
        return standingCalculator.getTableEntries();
    }

    @Override
    public int getItemViewType(int position) {
        KikTableEntryItem item = items.get(position);
        if (item instanceof KikAdBannerItem) {
            return VIEW_TYPE_AD;
        } else if (item instanceof KikTableHeader) {
            return VIEW_TYPE_TABLE_ENTRY_HEADER;
        } else {
            return VIEW_TYPE_TABLE_ENTRY;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType, List payloads) {
        switch (viewType) {
            case VIEW_TYPE_AD:
                bindAdView(position, holder);
                break;
            case VIEW_TYPE_TABLE_ENTRY_HEADER:
                KikLeagueTableAdapter.KikTableGroupHeaderViewHolder leagueTableHolder = (KikLeagueTableAdapter.KikTableGroupHeaderViewHolder) holder;
                KikTableHeader tableHeader = (KikTableHeader) getItem(position);
                leagueTableHolder.bindView(tableHeader, false);
                break;
            case VIEW_TYPE_TABLE_ENTRY:
                KikTableItemViewHolder tableViewHolder = (KikTableItemViewHolder) holder;
                KikTableEntry tableEntry = (KikTableEntry) getItem(position);
                tableViewHolder.bindView(tableEntry, imageLoader, null, null, KikLeagueTablePresenter.KikTableDisplayMode.DISPLAY_NORMAL, null);
                break;
        }

    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_AD:
                return newAdViewHolder(viewGroup);
            case VIEW_TYPE_TABLE_ENTRY_HEADER:
                return new KikLeagueTableAdapter.KikTableGroupHeaderViewHolder(inflater.inflate(R.layout.list_table_item_group_header, viewGroup, false));
            default:
                return new KikTableItemViewHolder(inflater.inflate(R.layout.list_table_item, viewGroup, false));
        }
    }

    @Override
    public void setData(TableConfiguration data) {
        standingCalculator.updateTableConfig(data);
        super.setData(data);
    }

    /**
     * The calculator is updated first, so getListItemsFromModel returns standings that already
     * include the new tip.
     */
    public void onTipUpdated(KikMatch match, KikTipTip tipp) {
        standingCalculator.updateTip(match, tipp);
        List<KikTableEntryItem> newItems = getListItemsFromModel();
        List<KikTableEntryItem> old = items;
        this.items = newItems;
        notifyItemRangeChanged(0, getItemCount());
        if (old != null) {
            List<Integer> movedItems = new ArrayList<>();
            // oldpos and newpos advance only on KikTableEntry items, so they index team entries
            // only, not adapter positions that count headers or ads.
            int oldpos = 0;
            for (KikTableEntryItem oldItem : old) {
                if (oldItem instanceof KikTableEntry) {
                    String oldId = ((KikTableEntry) oldItem).getId();
                    int newpos = 0;
                    for (KikTableEntryItem newItem : newItems) {
                        if (newItem instanceof KikTableEntry) {
                            // Team ids are compared case-insensitively, and an old entry with a
                            // null id throws.
                            if (oldId.equalsIgnoreCase(((KikTableEntry) newItem).getId())) {
                                if (oldpos != newpos) {
                                    movedItems.add(oldpos);
                                    movedItems.add(newpos);
                                    if(!movedItems.contains(oldpos) && !movedItems.contains(newpos)) {
                                        notifyItemMoved(oldpos, newpos);
                                    }
                                }
                            }
                            newpos++;
                        }
                    }
                    oldpos++;
                }
            }
        } else {
            // With no previous list there is nothing to diff, so the whole list is refreshed.
            notifyDataSetChanged();
        }
    }

    public void updateModel(ArrayList<ParcelableMatch> matches) {
        for (ParcelableMatch match : matches) {
            // A parcel id unknown to the model yields null, and matchToKikMatch then throws when
            // it reads the match state.
            Match candidate = model.findMatchById(match.getMatchId());

            boolean tipp = context.getResources().getBoolean(R.bool.tipp);

            KikMatch kmatch = MatchHelper.matchToKikMatch(model, candidate, tipp);
            // The tip built from the parcel's scores replaces any tip MatchHelper derived from the
            // match state.
            KikTipTip tiptip = new KikTipTip();
            KikTipResultTip resulttip = new KikTipResultTip();
            resulttip.setAwayResult(match.getAwayResult());
            resulttip.setHomeResult(match.getHomeResult());
            tiptip.setTip(resulttip);
            kmatch.setTip(tiptip);
            onTipUpdated(kmatch, tiptip);
        }
        // A full refresh follows the per-match updates once all matches are processed.
        notifyDataSetChanged();
    }
}
