/*
 * Displays UiNewsDetailLeagueSection items as a header row with league and season text from
 * row_news_details_league_section. isForViewType claims items by type, onCreateViewHolder inflates
 * the row and the holder looks up its two text views, and onBindViewHolder copies the item's two
 * strings into them. The row has no click handling.
 */
package com.tickaroo.kickerlib.news.details.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import java.util.List;

/**
 * Adapter delegate for a news details league section
 */
public class AdNewsDetailLeagueSection extends AbsListItemAdapterDelegate<UiNewsDetailLeagueSection, IUiScreenItem, AdNewsDetailLeagueSection.NewsDetailSectionViewHolder> {

    /**
     * Matches any UiNewsDetailLeagueSection by runtime type only.
     */
    @Override protected boolean isForViewType(@NonNull IUiScreenItem item, @NonNull List<IUiScreenItem> items, int position) {
        return item instanceof UiNewsDetailLeagueSection;
    }

    @NonNull @Override public NewsDetailSectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new NewsDetailSectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_news_details_league_section, parent, false));
    }

    /**
     * Payloads are ignored, so every update rebinds both fields.
     */
    @Override protected void onBindViewHolder(@NonNull UiNewsDetailLeagueSection item, @NonNull NewsDetailSectionViewHolder viewHolder, @NonNull List<Object> payloads) {
        viewHolder.bindView(item);
    }

    static class NewsDetailSectionViewHolder extends RecyclerView.ViewHolder {

        private TextView league;
        private TextView season;

        /**
         * Looks up both views once per row so that binding does no view searches.
         */
        public NewsDetailSectionViewHolder(View itemView) {
            super(itemView);

            league = (TextView) itemView.findViewById(R.id.news_details_league_section_league);
            season = (TextView) itemView.findViewById(R.id.news_details_league_section_season);
        }

        /**
         * Both values are set on every bind, so a reused row never keeps the previous item's text;
         * a null string leaves that TextView blank.
         */
        public void bindView(UiNewsDetailLeagueSection item) {

            league.setText(item.getLeague());
            season.setText(item.getSeason());
        }

    }
}
