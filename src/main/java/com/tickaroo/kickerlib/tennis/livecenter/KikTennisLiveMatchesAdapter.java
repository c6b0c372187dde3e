/*
 * Recycler adapter for the tennis live list that reuses KikTennisMatchesAdapter's item building
 * and view holders and adds its own tournament header row. getItemViewType maps tournaments to 0,
 * ad banners to 3, doubles matches to 2 and everything else to 1. Only type 0 is created and bound
 * here, and every other type goes to the superclass. The header row shows the tournament names and
 * a country icon from the catalogue hub, and it passes clicks to the listener.
 */
package com.tickaroo.kickerlib.tennis.livecenter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.hubs.KikCatalogueHub;
import com.tickaroo.kickerlib.core.interfaces.KikTennisTournamentItem;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisMatch;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisTournament;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisTournamentsWrapper;
import com.tickaroo.kickerlib.core.utils.KikLinkService;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.country.KikCountry;
import com.tickaroo.kickerlib.tennis.tournament.KikTennisMatchesAdapter;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.List;

import javax.inject.Inject;

public class KikTennisLiveMatchesAdapter extends KikTennisMatchesAdapter<KikTennisTournamentsWrapper> {

    /**
     * Injected; bindView checks it for null and readiness before loading a country icon.
     */
    @Inject
    protected KikCatalogueHub catalogueHub;

    @Inject
    protected KikLinkService linkService;

    public KikTennisLiveMatchesAdapter(Injector injector, RecyclerView recyclerView, KikTennisMatchesAdapterListener listener) {
        super(injector, recyclerView, listener);
    }

    @Override
    protected List<KikTennisTournamentItem> getListItemsFromModel() {
        List<KikTennisTournamentItem> tournamentItems = super.getListItemsFromModel();

        return tournamentItems;
    }

    @Override
    public int getItemViewType(int position) {
        // Tournaments are checked first, then ad banners, then doubles; singles matches and any
        // other item fall through to 1. Types other than 0 are left to the superclass, so it has
        // to handle 1, 2 and 3.
        KikTennisTournamentItem item = getItem(position);
        if (item instanceof KikTennisTournament) {
            return 0;
        } else {
            if (item instanceof KikAdBannerItem)
                return 3;
            if (item instanceof KikTennisMatch) {
                if (((KikTennisMatch) item).isDoubles())
                    return 2;
            }
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                // attachToRoot is false because the RecyclerView adds the row itself.
                return new KikTournamentViewHolder(inflater.inflate(R.layout.list_livecenter_tournament, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType, List payloads) {
        switch (viewType) {
            case 0:
                // The cast holds because type 0 is returned only for KikTennisTournament items.
                KikTennisTournament item = (KikTennisTournament) getItem(position);
                KikTournamentViewHolder tournamentViewHolder = (KikTournamentViewHolder) holder;
                tournamentViewHolder.bindView(item, catalogueHub, imageLoader, context, position, listener);
                break;
            default:
                super.onBindViewHolder(holder, position, viewType, payloads);
        }
    }


    static class KikTournamentViewHolder extends RecyclerView.ViewHolder {

        TextView country, name;
        ImageView icon;

        public KikTournamentViewHolder(View itemView) {
            super(itemView);
            country = itemView.findViewById(R.id.list_livecenter_tournament_country);
            name = itemView.findViewById(R.id.list_livecenter_tournament_name);
            icon = itemView.findViewById(R.id.list_livecenter_tournament_icon);
        }

        /**
         * The short name goes into the name view and the long name into the country view. The icon
         * loads only when the hub is ready, a missing country shows a transparent error
         * placeholder, and a null or unready hub leaves the icon as it was.
         */
        public void bindView(final KikTennisTournament tournament, KikCatalogueHub catalogueHub, IImageLoader imageLoader, Context context, int position, final KikTennisMatchesAdapterListener listener) {
            if (tournament != null) {
                name.setText(tournament.getShortName());
                country.setText(tournament.getLongName());
                if (catalogueHub != null && catalogueHub.isReady()) {
                    KikCountry kikCountry = catalogueHub.getCountry(tournament.getCountryId());
                    if (kikCountry != null) {
                        imageLoader.loadImage(icon, kikCountry.getIcon());
                    } else {
                        imageLoader.showErrorPlaceholder(icon, R.color.transparent);
                    }
                }

                // A click listener is set only when a listener exists; the tournament is final so
                // the anonymous class can capture it.
                if (listener != null) {
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            listener.onTournamentClicked(tournament);
                        }
                    });
                }
            }
            // Rows after position 1 get 50 pixels of top padding, and positions 0 and 1 get none.
            // Both branches set the padding because holders are reused for different positions.
            if(position>1){
                itemView.setPadding(0,50,0,0);
            }else{
                itemView.setPadding(0,0,0,0);
            }
        }
    }
}
