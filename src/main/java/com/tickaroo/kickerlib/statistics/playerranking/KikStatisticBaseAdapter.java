/*
 * Base RecyclerView adapter for player-ranking lists: getItemViewType maps each item's class to a
 * view type, onCreateViewHolder inflates the matching layout and onBindViewHolder fills player
 * rows. Subclasses supply the header layout, the column values for each row and whether the last
 * value is highlighted; the last two are queried on every row bind. Each row holder gets this
 * adapter as its click listener, and taps are forwarded to the KikStatisticAdapterListener with
 * player, team and season ids.
 */
package com.tickaroo.kickerlib.statistics.playerranking;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdAdapter;
import com.tickaroo.kickerlib.core.interfaces.KikStatisticsItem;
import com.tickaroo.kickerlib.core.viewholder.statistic.KikStatisticPlayerDetailsHighlightViewHolder;
import com.tickaroo.kickerlib.core.viewholder.statistic.KikStatisticPlayerDetailsNormalViewHolder;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.statistics.playerranking.model.KikStatisticHeader;
import com.tickaroo.kickerlib.statistics.playerranking.model.KikStatisticHighlight;
import com.tickaroo.kickerlib.statistics.playerranking.model.KikStatisticNormal;
import com.tickaroo.kickerlib.statistics.playerranking.model.KikStatisticsModel;
import com.tickaroo.kickerlib.views.player.statistic.KikPlayerStatisticDetailsBaseView;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public abstract class KikStatisticBaseAdapter extends KikBaseRecyclerAdAdapter<KikStatisticsModel, KikStatisticsItem>
        implements KikPlayerStatisticDetailsBaseView.KikStatisticPlayerDetailsBaseViewListener {

    /**
     * Receives player taps forwarded from onHighlightPlayerClicked; KikStatisticBaseFragment
     * implements it.
     */
    public interface KikStatisticAdapterListener {
        void onPlayerClicked(String playerId, String teamId, String seasonId);
    }

    protected String seasonId;
    protected KikBaseHttpPresenter<?, ?> presenter;
    protected KikStatisticAdapterListener listener;

    /**
     * Never assigned in this class, so it stays false unless a subclass sets it; it is passed to
     * both row view holders on every bind.
     */
    protected boolean isTeamSpecific;
    /**
     * Each view type id must match the same case in onCreateViewHolder and onBindViewHolder, as
     * must the ad constant used alongside them.
     */
    protected static final int VIEW_TYPE_HEADER = 0;
    protected static final int VIEW_TYPE_NORMAL = 1;
    protected static final int VIEW_TYPE_HIGHLIGHT = 2;

    public KikStatisticBaseAdapter(Injector injector, RecyclerView recyclerView, KikBaseHttpPresenter<?, ?> presenter, KikStatisticAdapterListener listener, String seasonId) {
        super(injector, recyclerView);

        this.presenter = presenter;
        this.listener = listener;
        this.seasonId = seasonId;
    }

    @Override
    protected List<KikStatisticsItem> getListItemsFromModel() {
        // Ignores the model and yields a list holding one KikStatisticHeader, so position 0 gets
        // VIEW_TYPE_HEADER.
        return createEmpytListWithHeader();
    }

    private List<KikStatisticsItem> createEmpytListWithHeader() {
        List<KikStatisticsItem> statisticsItems = new ArrayList<>();
        statisticsItems.add(new KikStatisticHeader());
        return statisticsItems;
    }

    @Override
    public int getItemViewType(int position) {
        // Highlight is tested before Normal, so an item passing both instanceof checks is bound as
        // a highlight row; an item that is none of the three gets the ad type.
        KikStatisticsItem item = getItem(position);
        if(item instanceof KikStatisticHighlight) {
            return VIEW_TYPE_HIGHLIGHT;
        } else if (item instanceof KikStatisticNormal) {
            return VIEW_TYPE_NORMAL;
        } else if (item instanceof KikStatisticHeader) {
            return VIEW_TYPE_HEADER;
        } else {
            // ad banner view type
            return 2147483645;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case VIEW_TYPE_HIGHLIGHT:
                return new KikStatisticPlayerDetailsHighlightViewHolder(inflater.inflate(R.layout.list_statistics_player_details_highlight_item, parent, false));
            case VIEW_TYPE_NORMAL:
                return new KikStatisticPlayerDetailsNormalViewHolder(inflater.inflate(R.layout.list_statistics_player_details_normal_item, parent, false));
            case VIEW_TYPE_HEADER:
                // The header layout comes from the subclass; its holder carries no data and
                // onBindViewHolder has no header case, so the inflated layout is shown as is.
                return new KikStatisticHeaderViewHolder(inflater.inflate(getHeaderLayoutResId(), parent, false));
            case 2147483645:
                return newAdViewHolder(parent);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType, List payloads) {

        KikStatisticsItem item = getItem(position);

        // Both row types bind the same way apart from the holder class; valuesToDisplay runs again
        // on every bind of an item, and highlightLastValue applies to all rows alike.
        switch (viewType) {
            case VIEW_TYPE_HIGHLIGHT:
                ((KikStatisticPlayerDetailsHighlightViewHolder) holder).bindView(item.getPlayer(),
                        imageLoader,
                        isTeamSpecific,
                        this,
                        seasonId,
                        highlightLastValue(),
                        valuesToDisplay(item));
                break;
            case VIEW_TYPE_NORMAL:
                ((KikStatisticPlayerDetailsNormalViewHolder) holder).bindView(item.getPlayer(),
                        imageLoader,
                        isTeamSpecific,
                        this,
                        seasonId,
                        highlightLastValue(),
                        valuesToDisplay(item));
                break;
            case 2147483645:
                bindAdView(position, holder);
                break;
        }

    }

    /**
     * Searches for two different teams in the list
     *
     * @param players     is the list to be searched in
     * @return true if there is only one team inside the list, false otherwise
     */
    protected boolean containsOnlyOneTeam(List<KikPlayer> players) {
        // Compares each player's team id with the previous player's; the first player only sets
        // currentTeam. Example: teams A, A, B return false at the third player; A, A returns true,
        // and an empty list returns true. An empty team id means the next player skips the
        // comparison.
        String currentTeam = null;
        for (KikPlayer player : players) {
            if (StringUtils.isNotEmpty(currentTeam) && !player.getTeamId().equals(currentTeam)) {
                return false;
            }
            currentTeam = player.getTeamId();
        }

        return true;
    }

    @Override
    public void onHighlightPlayerClicked(String playerId, String teamId, final String seasonId) {
        // listener must be non-null here; the seasonId comes from the view holder, which received
        // this adapter's seasonId at bind.
        listener.onPlayerClicked(playerId, teamId, seasonId);
    }

    /**
     * This method returns the values which should be displayed by the normal and highlighted view holder.
     *
     * @return an array of entries which will be displayed inside the row.
     */
    protected abstract String[] valuesToDisplay(KikStatisticsItem item);

    protected abstract boolean highlightLastValue();

    protected abstract int getHeaderLayoutResId();

    protected static class KikStatisticHeaderViewHolder extends RecyclerView.ViewHolder {

        public KikStatisticHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
