/*
 * RecyclerView adapter for a race session's live ticker: ticker entries, ad banners and a source
 * footer. getItemViewType sorts each item into one of three view types, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder casts back to the same holder and item class.
 * Any item that is neither an ad nor a footer counts as a ticker entry, so it must really be a
 * KikF1Ticker or binding fails. The fragment supplies the items through setItems.
 */
package com.tickaroo.kickerlib.formulaone.race.ticker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdAdapter;
import com.tickaroo.kickerlib.core.interfaces.KikF1TickerItem;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.core.model.formulaone.KikF1Ticker;
import com.tickaroo.kickerlib.core.model.formulaone.KikF1TickerList;
import com.tickaroo.kickerlib.core.viewholder.KikF1RaceTickerFooterViewHolder;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.List;

public class KikF1RaceTickerAdapter extends KikBaseRecyclerAdAdapter<KikF1TickerList, KikF1TickerItem> {

    /**
     * Numbered on their own and compared only within this adapter; they must stay distinct and
     * match the switch cases below.
     */
    private static final int VIEW_TYPE_TICKER = 0;
    private static final int VIEW_TYPE_ADVERTISEMENT = 1;
    private static final int VIEW_TYPE_FOOTER = 2;

    public KikF1RaceTickerAdapter(Injector injector, RecyclerView recyclerView) {
        super(injector, recyclerView);
    }

    @Override
    public int getItemViewType(int position) {
        KikF1TickerItem item = getItem(position);
        if (item instanceof KikAdBannerItem) {
            return VIEW_TYPE_ADVERTISEMENT;
        }
        else if(item instanceof  KikF1RaceTickerFooter){
            return VIEW_TYPE_FOOTER;
        }
        // Fallback for every other item; the cast in onBindViewHolder then requires a KikF1Ticker.
        return VIEW_TYPE_TICKER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case VIEW_TYPE_TICKER:
                return new com.tickaroo.kickerlib.formulaone.race.ticker.KikF1RaceTickerAdapter.KikF1TickerViewHolder(
                        inflater.inflate(R.layout.list_formulaone_ticker, parent, false));
            case VIEW_TYPE_ADVERTISEMENT:
                return newAdViewHolder(parent);
            case VIEW_TYPE_FOOTER:
                return new KikF1RaceTickerFooterViewHolder(inflater.inflate(R.layout.list_f1_ticker_footer, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType, List payloads) {
        switch (viewType) {
            case VIEW_TYPE_TICKER:
                ((com.tickaroo.kickerlib.formulaone.race.ticker.KikF1RaceTickerAdapter.KikF1TickerViewHolder) holder).bindView((KikF1Ticker) getItem(position));
                break;
            case VIEW_TYPE_ADVERTISEMENT:
                bindAdView(position, holder);
                break;
            case VIEW_TYPE_FOOTER:
                ((KikF1RaceTickerFooterViewHolder)holder).bindView((KikF1RaceTickerFooter) getItem(position),context);
                break;
            default:
                // Types outside the three constants are left to the base adapter to bind.
                super.onBindViewHolder(holder, position, viewType, payloads);
                break;
        }
    }

    @Override
    protected List<KikF1TickerItem> getListItemsFromModel() {
        //wird über adapter set items gesetzt
        return null;
    }

    /**
     * Plain holder with no ripple or click handling, so ticker entries are not tappable.
     */
    class KikF1TickerViewHolder extends RecyclerView.ViewHolder {
        TextView time;
        TextView text;
        ImageView icon;

        public KikF1TickerViewHolder(View view) {
            super(view);
            time = (TextView) view.findViewById(R.id.list_formulaone_ticker_time);
            text = (TextView) view.findViewById(R.id.list_formulaone_ticker_text);
            icon = (ImageView) view.findViewById(R.id.list_formulaone_ticker_icon);
        }

        public void bindView(KikF1Ticker f1Ticker) {
            text.setText(f1Ticker.getText());
            time.setText(f1Ticker.getTime());
            // The icon is loaded through the adapter's imageLoader; the time and text are shown as
            // they are.
            imageLoader.loadImage(icon, f1Ticker.getIconSmall());
        }
    }
}
