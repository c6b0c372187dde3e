/*
 * Turns a loaded matches wrapper into a flat list of match rows for a RecyclerView and keeps each
 * match's push flags in line with the device's push settings. getListItemsFromModel builds the
 * rows from model, and every KikMatch is rendered by a gameday view holder that gets the shared
 * row listener and image loader. getMatchById and updatePushForMatch let the owning screen find or
 * change a match inside the loaded items list after loading.
 */
package com.tickaroo.kickerlib.league.allteamgames;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdapter;
import com.tickaroo.kickerlib.core.model.match.KikMatchesWrapper;
import com.tickaroo.kickerlib.core.viewholder.match.KikMatchWithGamedayViewHolder;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.team.KiKTeamAllGamesItem;
import com.tickaroo.kickerlib.utils.push.KikPush;
import com.tickaroo.kickerlib.views.match.KikMatchItem;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.ArrayList;
import java.util.List;

public class KikAllTeamGamesAdapter extends KikBaseRecyclerAdapter<KikMatchesWrapper, KiKTeamAllGamesItem> {

    /**
     * This is the only view type the adapter builds; other items get the base class's type, for
     * which onCreateViewHolder returns null.
     */
    private static final int VIEW_TYPE_MATCH = 0;
    /**
     * Handed to every match view holder on bind, so row interactions reach the screen that created
     * this adapter.
     */
    private KikMatchItem.KikMatchItemListener listener;

    public KikAllTeamGamesAdapter(Injector injector, KikMatchItem.KikMatchItemListener listener) {
        super(injector);
        this.listener = listener;
    }

    @Override
    protected List<KiKTeamAllGamesItem> getListItemsFromModel() {
        // Either wrapper level may be null; the result is then an empty list, not null, and no
        // rows are shown.
        List<KiKTeamAllGamesItem> items = new ArrayList<>();

        if (model.getMatches() != null && model.getMatches().getMatches() != null) {
            items.addAll(model.getMatches().getMatches());
        }

        return items;
    }

    @Override
    public int getItemViewType(int position) {
        KiKTeamAllGamesItem item = getItem(position);
        // Only KikMatch items map to a known type; anything else falls through to the superclass.
        if (item instanceof KikMatch) {
            return VIEW_TYPE_MATCH;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder
    onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_MATCH:
                // attachToRoot is false because the RecyclerView attaches the row view itself.
                return new KikMatchWithGamedayViewHolder(inflater.inflate(R.layout.list_match_with_section_extended_item, parent, false));
        }

        return null;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType, List payloads) {
        switch (viewType) {
            case VIEW_TYPE_MATCH:
                KikMatch match = (KikMatch) getItem(position);
                // The three push flags are refreshed only when the mein_verein resource is true
                // and push is enabled at all; otherwise the match keeps whatever flags it already
                // had. Each bind reads the stored settings again, so changes made elsewhere show
                // up when the row is rebound.
                if (context.getResources().getBoolean(R.bool.mein_verein) && KikPush.isPushEnabled(context)) {
                    match.setPushMatch(KikPush.isEnabledForMatch(context, match.getId(), match.getSportId()));
                    match.setPushLeague(KikPush.isEnabledForLeague(context, match.getLeagueId(),match.getSportId()));
                    match.setPushMatchday(KikPush.isEnabledForMatchday(context, match.getLeagueId(), match.getSeasonId(), match.getRoundId(), match.getSportId()));
                }
                ((KikMatchWithGamedayViewHolder) holder).bindView(match, listener, imageLoader);
                break;
        }
    }

    /**
     * Linear search over the loaded items; returns the first match whose id equals matchId, or
     * null when items is null or nothing matches.
     */
    public KikMatch getMatchById(String matchId) {
        if (items != null) {
            for (KiKTeamAllGamesItem item : items) {
                if (item instanceof KikMatch) {
                    KikMatch match = (KikMatch) item;
                    if (match.getId().equals(matchId)) {
                        return match;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Sets the flag on every match with the pushed id, not only the first, and notifies each of
     * those positions so only those rows rebind. When the condition in onBindViewHolder holds,
     * that rebind replaces the flag with the stored push setting. Nothing happens if items or
     * pushedMatch is null.
     */
    public void updatePushForMatch(KikMatch pushedMatch, boolean isPushEnabled) {
        if (items != null && pushedMatch != null) {
            for (int i = 0; i < items.size(); i++) {
                KiKTeamAllGamesItem item = items.get(i);
                if (item instanceof KikMatch && pushedMatch.getId().contentEquals(((KikMatch)item).getId())) {
                    KikMatch match = (KikMatch) item;
                    match.setPushMatch(isPushEnabled);
                    notifyItemChanged(i);
                }
            }
        }
    }
}
