/*
 * Shows a Formula One race result in a RecyclerView as driver rows, ad banners and a source
 * footer. getItemViewType picks a view type from each item's runtime class and its position.
 * onCreateViewHolder inflates the layout for that type, and onBindViewHolder casts the holder and
 * the item back to the same pair, so these three methods must change together or the casts fail.
 * Items reach the adapter through setItems from the fragment, not through getListItemsFromModel.
 * Taps on driver rows go to the listener passed to the constructor, when it is not null.
 */
package com.tickaroo.kickerlib.formulaone.race.result;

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
import com.tickaroo.kickerlib.core.model.formulaone.KikF1RaceResults;
import com.tickaroo.kickerlib.core.viewholder.KikF1RaceTickerFooterViewHolder;
import com.tickaroo.kickerlib.core.viewholder.KikRippleRecyclerViewHolder;
import com.tickaroo.kickerlib.formulaone.race.ticker.KikF1RaceTickerFooter;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.List;

public class KikF1RaceResultAdapter extends KikBaseRecyclerAdAdapter<KikF1RaceResults, KikF1DriverRankingItem> {

    /**
     * View type keys shared by getItemViewType, onCreateViewHolder and onBindViewHolder; each must
     * have its own value.
     */
    private static final int VIEW_TYPE_TOP_DRIVER = 0;
    private static final int VIEW_TYPE_DRIVER = 1;
    private static final int VIEW_TYPE_ADVERTISEMENT = 2;
    private static final int VIEW_TYPE_FOOTER = 3;

    /**
     * May be null; the row holders then attach no click listener at all.
     */
    private KikF1RaceResultAdapterListener listener;

    public KikF1RaceResultAdapter(Injector injector, RecyclerView recyclerView, KikF1RaceResultAdapterListener listener) {
        super(injector, recyclerView);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_TOP_DRIVER:
                return new KikF1TopDriverViewHolder(inflater.inflate(R.layout.list_formulaone_ranking_top_item, parent, false));
            case VIEW_TYPE_DRIVER:
                return new KikF1DriverViewHolder(inflater.inflate(R.layout.list_formulaone_ranking_item, parent, false));
            case VIEW_TYPE_ADVERTISEMENT:
                return newAdViewHolder(parent);
            case VIEW_TYPE_FOOTER:
                return new KikF1RaceTickerFooterViewHolder(inflater.inflate(R.layout.list_f1_ticker_footer, parent, false));
            // A view type outside the four constants gets no holder from this adapter.
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType, List payloads) {
        // viewType must be the value getItemViewType gave for this position, or the casts below
        // throw ClassCastException.
        switch (viewType) {
            case VIEW_TYPE_TOP_DRIVER:
                ((KikF1TopDriverViewHolder) holder).bindView((KikF1Driver) getItem(position));
                break;
            case VIEW_TYPE_DRIVER:
                ((KikF1DriverViewHolder) holder).bindView((KikF1Driver) getItem(position));
                break;
            case VIEW_TYPE_ADVERTISEMENT:
                bindAdView(position, holder);
                break;
            case VIEW_TYPE_FOOTER:
                ((KikF1RaceTickerFooterViewHolder) holder).bindView((KikF1RaceTickerFooter) getItem(position),context);
                break;
            // Unknown types bind nothing here, while the ticker adapter hands them to the base
            // class.
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        KikF1DriverRankingItem item = getItem(position);
        // The class checks run in this order, so an item that is both an ad and a driver is drawn
        // as an ad.
        if (item instanceof KikAdBannerItem) {
            return VIEW_TYPE_ADVERTISEMENT;
        } else if (item instanceof KikF1RaceTickerFooter) {
            return VIEW_TYPE_FOOTER;
        } else if (item instanceof KikF1Driver) {
            // Adapter positions 0, 1 and 2 use the larger top layout. Position counts every item,
            // so an ad at index 1 pushes the third driver to index 3, and that driver gets a
            // normal row.
            if (position <= 2) {
                return VIEW_TYPE_TOP_DRIVER;
            } else return VIEW_TYPE_DRIVER;
        } else return super.getItemViewType(position);
    }

    @Override
    protected List<KikF1DriverRankingItem> getListItemsFromModel() {
        // Returns null; the list is filled from the fragment through setItems instead.
        return null;
    }

    /**
     * Row for the top three positions: driver photo, full name, team name as subtext and points at
     * text size 12.
     */
    class KikF1TopDriverViewHolder extends KikRippleRecyclerViewHolder {

        TextView driverName;
        ImageView driverImage;
        TextView driverRank;
        TextView country;
        TextView driverPoints;
        TextView pitstops;

        public KikF1TopDriverViewHolder(View view) {
            super(view);
            driverName = (TextView) view.findViewById(R.id.list_ranking_top_header);
            driverImage = (ImageView) view.findViewById(R.id.list_driverranking_top_driver_image);
            driverRank = (TextView) view.findViewById(R.id.list_driverranking_top_driver_rank);
            country = (TextView) view.findViewById(R.id.list_ranking_top_subtext);
            pitstops = (TextView) view.findViewById(R.id.list_driverranking_pitstops);
            driverPoints = (TextView) view.findViewById(R.id.list_driverranking_top_points);
        }

        public void bindView(final KikF1Driver f1Driver) {
            driverName.setText(f1Driver.getLongName());
            driverRank.setText(f1Driver.getRank());
            pitstops.setVisibility(View.VISIBLE);
            pitstops.setText(f1Driver.getPitstop());
            driverPoints.setText(f1Driver.getResult());
            driverPoints.setTextSize(12);
            // getTeam() must not be null, or binding throws NullPointerException.
            country.setText(f1Driver.getTeam().getLongName());
            imageLoader.loadImage(driverImage, f1Driver.getIconSmall());
            // The click listener captures this bind's driver, so a recycled row taps through to
            // the driver it now shows.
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

    class KikF1DriverViewHolder extends KikRippleRecyclerViewHolder {
        TextView driverName;
        TextView driverRank;
        TextView driverPoints;
        TextView pitstops;
        ImageView countryIcon;

        public KikF1DriverViewHolder(View view) {
            super(view);
            driverName = (TextView) view.findViewById(R.id.list_ranking_header);
            driverRank = (TextView) view.findViewById(R.id.list_driverranking_driver_rank);
            countryIcon = (ImageView) view.findViewById(R.id.list_driverranking_country_icon);
            pitstops = (TextView) view.findViewById(R.id.list_driverranking_pitstops);
            driverPoints = (TextView) view.findViewById(R.id.list_driverranking_driver_points);
        }

        /**
         * Regular row: shortened name if needed, country icon instead of a photo, points sized to
         * fit.
         */
        public void bindView(final KikF1Driver f1Driver) {
            String driverNameText = f1Driver.getLongName();
            // getLongName() must not be null. A long name of 21 or more characters is replaced by
            // the short name; exactly 20 characters stays.
            if (driverNameText.length() > 20) {
                driverNameText = f1Driver.getShortName();
            }
            driverName.setText(driverNameText);
            pitstops.setVisibility(View.VISIBLE);
            pitstops.setText(f1Driver.getPitstop());
            String result = f1Driver.getResult();
            // A null result empties the points view, so a recycled row shows no earlier driver's
            // result.
            if (result != null) {
                driverPoints.setText(result);
                // Results over 20 characters use size 11, others 12. Both branches set the size,
                // so a recycled row never keeps the smaller size from an earlier long result.
                if (result.length() > 20) {
                    driverPoints.setTextSize(11);
                } else {
                    driverPoints.setTextSize(12);
                }
            } else {
                driverPoints.setText(null);
            }
            driverRank.setText(f1Driver.getRank());
            // Loads the country flag, not a driver photo as the top row does.
            imageLoader.loadImage(countryIcon, f1Driver.getCountryIconSmall());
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
     * Callback for taps on either driver row type, given the bound driver.
     */
    public interface KikF1RaceResultAdapterListener {

        void onDriverClicked(KikF1Driver f1Driver);
    }
}
