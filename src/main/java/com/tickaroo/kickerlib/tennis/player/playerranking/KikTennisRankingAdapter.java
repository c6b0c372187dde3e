/*
 * Renders a tennis ranking in a RecyclerView. The items are a copy of the model's ranking player
 * list, and ad banner items may sit among them. Positions 0 to 4 use a large top-player layout,
 * later positions use a compact row, and ad items use the base class's ad holder. Each player
 * holder fills name, rank and points. The top holder also shows the player's small icon and
 * country name, and the compact holder shows a country flag. Both holders forward row taps to the
 * listener.
 */
package com.tickaroo.kickerlib.tennis.player.playerranking;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdAdapter;
import com.tickaroo.kickerlib.core.interfaces.KikTennisRankingItem;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisPlayer;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisRanking;
import com.tickaroo.kickerlib.core.viewholder.KikRippleRecyclerViewHolder;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.ArrayList;
import java.util.List;

public class KikTennisRankingAdapter extends KikBaseRecyclerAdAdapter<KikTennisRanking, KikTennisRankingItem> {

    private KikTennisRankingAdapterListener listener;

    private static final int VIEW_TYPE_TOP_PLAYER = 0;
    private static final int VIEW_TYPE_PLAYER = 1;
    private static final int VIEW_TYPE_ADVERTISEMENT = 2;


    public KikTennisRankingAdapter(Injector injector, RecyclerView recyclerView, KikTennisRankingAdapterListener listener) {
        super(injector, recyclerView);
        this.listener = listener;
    }

    @Override
    protected List<KikTennisRankingItem> getListItemsFromModel() {
        // The players are copied into a new list typed as ranking items, which the adapter owns.
        // If the model has no ranking, this line throws a NullPointerException.
        return new ArrayList<KikTennisRankingItem>(model.getRanking().getPlayer());
    }

    @Override
    public int getItemViewType(int position) {
        // The ad check comes first, so an ad within the first five positions still gets the ad
        // layout. Positions count ads too. For example, with an ad at position 2, players at 0, 1,
        // 3 and 4 use the top layout and the player at 5 uses the compact row.
        if (getItem(position) instanceof KikAdBannerItem) return VIEW_TYPE_ADVERTISEMENT;
        else if (position <= 4) return VIEW_TYPE_TOP_PLAYER;
        else return VIEW_TYPE_PLAYER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_TOP_PLAYER:
                return new KikTennisTopPlayerViewHolder(inflater.inflate(R.layout.list_formulaone_ranking_top_item, parent, false));
            case VIEW_TYPE_PLAYER:
                return new KikTennisPlayerViewHolder(inflater.inflate(R.layout.list_formulaone_ranking_item, parent, false));
            case VIEW_TYPE_ADVERTISEMENT:
                return newAdViewHolder(parent);
            default:
                // An unknown view type yields no holder.
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, int viewType, List payloads) {
        switch (viewType) {
            case VIEW_TYPE_TOP_PLAYER:
                ((KikTennisTopPlayerViewHolder) viewHolder).bindView((KikTennisPlayer) getItem(position), imageLoader, context, listener);
                break;
            case VIEW_TYPE_PLAYER:
                ((KikTennisPlayerViewHolder) viewHolder).bindView((KikTennisPlayer) getItem(position), imageLoader, context, listener);
                break;
            case VIEW_TYPE_ADVERTISEMENT:
                bindAdView(position, viewHolder);
                break;
        }


    }



    /**
     * This holder backs the first five non-ad positions and also shows the country name as text.
     */
    static class KikTennisTopPlayerViewHolder extends KikRippleRecyclerViewHolder {

        TextView name;
        TextView rank;
        ImageView image;
        TextView country;
        TextView points;

        public KikTennisTopPlayerViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.list_ranking_top_header);
            rank = (TextView) itemView.findViewById(R.id.list_driverranking_top_driver_rank);
            image = (ImageView) itemView.findViewById(R.id.list_driverranking_top_driver_image);
            country = (TextView) itemView.findViewById(R.id.list_ranking_top_subtext);
            points = (TextView) itemView.findViewById(R.id.list_driverranking_top_points);
        }

        public void bindView(final KikTennisPlayer tennisPlayer, IImageLoader imageLoader, Context context, final KikTennisRankingAdapterListener listener) {

            // For a null player, the recycled holder keeps its previous texts, image and click
            // listener.
            if (tennisPlayer != null) {
                name.setText(tennisPlayer.getLongName());
                rank.setText(tennisPlayer.getRank());
                points.setText(tennisPlayer.getPoints());
                country.setText(tennisPlayer.getCountryLongName());

                // The top row shows the player's small icon, while the compact row shows the
                // country flag instead.
                imageLoader.loadImage(image, tennisPlayer.getIconSmall());

                // The click listener is replaced on every bind, so a recycled view reports the
                // player it currently shows. With a null listener, nothing is set.
                if (listener != null) {
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onTennisPlayerClicked(tennisPlayer);
                        }
                    });
                }
            }
        }

    }

    /**
     * This compact holder is used from position 5 on. It has no country text, only the small
     * country icon.
     */
    static class KikTennisPlayerViewHolder extends KikRippleRecyclerViewHolder {

        TextView name;
        TextView rank;
        ImageView countryIcon;
        TextView points;

        public KikTennisPlayerViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.list_ranking_header);
            rank = (TextView) itemView.findViewById(R.id.list_driverranking_driver_rank);
            countryIcon = (ImageView) itemView.findViewById(R.id.list_driverranking_country_icon);
            points = (TextView) itemView.findViewById(R.id.list_driverranking_driver_points);
        }

        public void bindView(final KikTennisPlayer tennisPlayer, IImageLoader imageLoader, Context context, final KikTennisRankingAdapterListener listener) {

            if (tennisPlayer != null) {
                name.setText(tennisPlayer.getLongName());
                points.setText(tennisPlayer.getPoints());
                rank.setText(tennisPlayer.getRank());

                // This is the country's small icon, not the player's image.
                imageLoader.loadImage(countryIcon, tennisPlayer.getCountryIconSmall());

                if (listener != null) {
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onTennisPlayerClicked(tennisPlayer);
                        }
                    });
                }
            }
        }

    }

    /**
     * Row taps are reported through this interface. The ranking fragment implements it.
     */
    public interface KikTennisRankingAdapterListener {
        void onTennisPlayerClicked(KikTennisPlayer tennisPlayer);
    }


}
