/*
 * Shows a league's teams as list rows, mixed with ad banner items, on top of the ad-aware base
 * adapter. Items are copied from the league in model; any KikAdBannerItem is created and bound
 * through the base class's ad helpers, and every other item is bound as a KikTeam by the nested
 * holder. The holder chooses a logo source and connects clicks to the listener only when that
 * listener allows team clicks.
 */
package com.tickaroo.kickerlib.league.clubs;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdAdapter;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.core.model.league.KikLeagueWrapper;
import com.tickaroo.kickerlib.core.viewholder.KikRippleRecyclerViewHolder;
import com.tickaroo.kickerlib.core.viewholder.advertisement.KikAdRecyclerViewHolder;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.team.KikTeam;
import com.tickaroo.kickerlib.model.team.KikTeamsItem;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class KikLeagueClubsAdapter extends KikBaseRecyclerAdAdapter<KikLeagueWrapper, KikTeamsItem> {

    /**
     * The view type is decided only by whether the item is an ad banner.
     */
    private static final int VIEW_TYPE_ADVERTISEMENT = 0;
    private static final int VIEW_TYPE_TEAM = 1;
    private KikLeagueClubsAdapterListener listener;

    public KikLeagueClubsAdapter(Injector injector, RecyclerView adContainer, KikLeagueClubsAdapterListener clubsAdapterListener) {
        super(injector, adContainer);
        listener = clubsAdapterListener;
    }

    @Override
    protected List<KikTeamsItem> getListItemsFromModel() {
        // A new list is returned so later changes to it leave the league's own list untouched;
        // null, not an empty list, comes back when the league has no team list.
        if (model.getLeague().getTeams() != null) {
            return new ArrayList<>(model.getLeague().getTeams());
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        KikTeamsItem item = getItem(position);
        // Every item that is not an ad becomes a team row, and onBindViewHolder casts it to
        // KikTeam on that basis.
        if (item instanceof KikAdBannerItem) {
            return VIEW_TYPE_ADVERTISEMENT;
        } else {
            return VIEW_TYPE_TEAM;
        }
    }

    @Override
    public RecyclerView.ViewHolder
    onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than the two handled below.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case VIEW_TYPE_TEAM:
                viewHolder = new KikTeamViewHolder(inflater.inflate(R.layout.list_clubs_item, parent, false));
                break;
            case VIEW_TYPE_ADVERTISEMENT:
                viewHolder = newAdViewHolder(parent);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int type, List payloads) {
        switch (type) {
            case VIEW_TYPE_TEAM:
                ((KikTeamViewHolder) holder).bindView((KikTeam) getItem(position), imageLoader, listener);
                break;
            case VIEW_TYPE_ADVERTISEMENT:
                bindAdView(position, holder);
                break;
        }
    }

    /**
     * Holds the logo and name views of one team row and binds a KikTeam into them.
     */
    static class KikTeamViewHolder extends KikRippleRecyclerViewHolder {

        ImageView logo;
        TextView name;

        public KikTeamViewHolder(View itemView) {
            super(itemView);
            this.logo = (ImageView) itemView.findViewById(R.id.logo);
            this.name = (TextView) itemView.findViewById(R.id.name);
        }

        public void bindView(final KikTeam team, IImageLoader imageLoader, final KikLeagueClubsAdapterListener listener) {
            name.setText(team.getLongName());

            // Logo sources are tried in order: big icon, small icon, then a logo looked up by a
            // numeric team id. Example: both icons empty and id "123" go to loadTeamLogo; a
            // non-numeric id clears the image.
            if (StringUtils.isNotEmpty(team.getIconBig())) {
                imageLoader.loadImage(logo, team.getIconBig());
            } else if (StringUtils.isNotEmpty(team.getIconSmall())) {
                imageLoader.loadImage(logo, team.getIconSmall());
            } else if (TextUtils.isDigitsOnly(team.getId())) {
                imageLoader.loadTeamLogo(logo, "0", team.getId(), R.color.transparent, 4, false);
            } else {
                // Clearing matters because holders are recycled and would otherwise keep the
                // previous team's logo.
                logo.setImageDrawable(null);
            }

            // Clicks are wired only when a listener exists and reports clicks as enabled;
            // otherwise the ripple view is disabled so the row does not react.
            if (listener != null && listener.onTeamClickedEnabled()) {
                ripple.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onTeamClicked(team);
                    }
                });
            } else {
                ripple.setEnabled(false);
            }
        }
    }

    @Override
    protected void doAdditionalStuffOnAdFailure(KikAdBannerItem item, KikAdRecyclerViewHolder holder) {
        super.doAdditionalStuffOnAdFailure(item, holder);
    }

    /**
     * Asked at every bind whether rows are clickable, and called with the tapped team.
     */
    public interface KikLeagueClubsAdapterListener {
        boolean onTeamClickedEnabled();

        void onTeamClicked(KikTeam team);
    }
}
