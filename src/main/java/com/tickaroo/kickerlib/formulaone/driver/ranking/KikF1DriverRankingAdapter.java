/*
 * Binds a driver ranking list in which each row is an ad banner, a section header or a driver.
 * getItemViewType picks the row kind from the item's class and, for drivers, from its position;
 * onCreateViewHolder inflates a matching holder and onBindViewHolder casts the item back to fill
 * it. Both driver holders forward taps to the listener given to the constructor.
 */
package com.tickaroo.kickerlib.formulaone.driver.ranking;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdAdapter;
import com.tickaroo.kickerlib.core.interfaces.KikF1DriverRankingItem;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.core.model.formulaone.KikF1Driver;
import com.tickaroo.kickerlib.core.model.formulaone.KikF1Ranking;
import com.tickaroo.kickerlib.core.model.formulaone.KikF1RankingHeader;
import com.tickaroo.kickerlib.core.viewholder.KikRippleRecyclerViewHolder;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.List;

public class KikF1DriverRankingAdapter extends KikBaseRecyclerAdAdapter<KikF1Ranking, KikF1DriverRankingItem> {


    /**
     * May be null, in which case driver rows get no click handler.
     */
    private KikF1DriverRankingAdapterListener listener;

    /**
     * The codes only need to be distinct, since onCreateViewHolder and onBindViewHolder switch on
     * the same values.
     */
    private static final int VIEW_TYPE_TOP_DRIVER = 0;
    private static final int VIEW_TYPE_DRIVER = 1;
    private static final int VIEW_TYPE_ADVERTISEMENT = 2;
    private static final int VIEW_TYPE_HEADER = 3;


    public KikF1DriverRankingAdapter(Injector injector, RecyclerView recyclerView, KikF1DriverRankingAdapterListener listener) {
        super(injector, recyclerView);
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {

        KikF1DriverRankingItem data = getItem(position);

        // The class checks come before the position test, so an ad or header at a low position
        // keeps its own row type.
        if (data instanceof KikAdBannerItem) {
            return VIEW_TYPE_ADVERTISEMENT;
        } else if (data instanceof KikF1RankingHeader) {
            return VIEW_TYPE_HEADER;
        } else if (position <= 4) {
            return VIEW_TYPE_TOP_DRIVER;
        } else {
            return VIEW_TYPE_DRIVER;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_TOP_DRIVER:
                return new KikF1TopDriverViewHolder(inflater.inflate(R.layout.list_formulaone_ranking_top_item, parent, false));
            case VIEW_TYPE_DRIVER:
                return new KikF1DriverViewHolder(inflater.inflate(R.layout.list_formulaone_ranking_item, parent, false));
            case VIEW_TYPE_ADVERTISEMENT:
                // Ad rows are created by the base class helper rather than inflated here.
                return newAdViewHolder(parent);
            case VIEW_TYPE_HEADER:
                return new KikF1RankingViewHolder(inflater.inflate(R.layout.list_formulaone_ranking_header_item, parent, false));
        }
        // Reached only for a type code outside the four constants.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType, List payloads) {
        // Any row that is not an ad or header is cast to KikF1Driver, so the item list may hold
        // only those three kinds; anything else throws ClassCastException.
        switch (viewType) {
            case VIEW_TYPE_TOP_DRIVER:
                ((KikF1TopDriverViewHolder) holder).bindView((KikF1Driver) getItem(position), imageLoader, context, listener);
                break;
            case VIEW_TYPE_DRIVER:
                ((KikF1DriverViewHolder) holder).bindView((KikF1Driver) getItem(position), imageLoader, context, listener);
                break;
            case VIEW_TYPE_ADVERTISEMENT:
                bindAdView(position, holder);
                break;
            case VIEW_TYPE_HEADER:
                ((KikF1RankingViewHolder) holder).bindView((KikF1RankingHeader) getItem(position));
                break;
        }
    }

    @Override
    protected List<KikF1DriverRankingItem> getListItemsFromModel() {
        // Returns null; the ranking fragment fills the list through setItems instead.
        return null;
    }

    /**
     * Compact driver row showing rank, name, points and a small country flag.
     */
    static class KikF1DriverViewHolder extends KikRippleRecyclerViewHolder {

        TextView driverRank, driverName, driverPoints;
        ImageView countryIcon;

        public KikF1DriverViewHolder(View itemView) {
            super(itemView);

            driverName = (TextView) itemView.findViewById(R.id.list_ranking_header);
            driverRank = (TextView) itemView.findViewById(R.id.list_driverranking_driver_rank);
            countryIcon = (ImageView) itemView.findViewById(R.id.list_driverranking_country_icon);
            driverPoints = (TextView) itemView.findViewById(R.id.list_driverranking_driver_points);
        }

        public void bindView(final KikF1Driver f1Driver, IImageLoader imageLoader, Context context, final KikF1DriverRankingAdapterListener listener) {

            driverName.setText(f1Driver.getLongName());
            driverPoints.setText(f1Driver.getPoints());
            driverRank.setText(f1Driver.getRank());
            imageLoader.loadImage(countryIcon, f1Driver.getCountryIconSmall());


            // The handler is set on the ripple view of the base holder and captures this row's
            // driver, so the listener receives the driver bound here.
            if (listener != null) {
                ripple.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onDriverClicked(f1Driver);
                    }
                });
            }

        }
    }

    /**
     * Holder for section header rows; it shows only the header's title.
     */
    static class KikF1RankingViewHolder extends RecyclerView.ViewHolder {

        TextView title;

        public KikF1RankingViewHolder(View itemView) {
            super(itemView);
            title = (TextView)itemView.findViewById(R.id.list_ranking_header_title);
        }

        public void bindView(KikF1RankingHeader header) {
            title.setText(header.getTitle());
        }
    }

    /**
     * Large row for the top positions, showing the driver's own image and the full country name
     * instead of a flag.
     */
    static class KikF1TopDriverViewHolder extends KikRippleRecyclerViewHolder {

        TextView driverRank, driverName, country, driverPoints;
        ImageView driverIcon;

        public KikF1TopDriverViewHolder(View itemView) {
            super(itemView);

            driverName = (TextView) itemView.findViewById(R.id.list_ranking_top_header);
            driverIcon = (ImageView) itemView.findViewById(R.id.list_driverranking_top_driver_image);
            driverRank = (TextView) itemView.findViewById(R.id.list_driverranking_top_driver_rank);
            country = (TextView) itemView.findViewById(R.id.list_ranking_top_subtext);
            driverPoints = (TextView) itemView.findViewById(R.id.list_driverranking_top_points);
        }

        public void bindView(final KikF1Driver f1Driver, IImageLoader imageLoader, Context context, final KikF1DriverRankingAdapterListener listener) {

            driverName.setText(f1Driver.getLongName());
            driverRank.setText(f1Driver.getRank());
            driverPoints.setText(f1Driver.getPoints());
            country.setText(f1Driver.getCountryLongName());
            imageLoader.loadImage(driverIcon, f1Driver.getIconSmall());


            if (listener != null) {
                ripple.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onDriverClicked(f1Driver);
                    }
                });
            }

        }
    }


    /**
     * Implemented by the hosting fragment to react to a tap on any driver row.
     */
    public interface KikF1DriverRankingAdapterListener {
        void onDriverClicked(KikF1Driver driver);
    }
}
