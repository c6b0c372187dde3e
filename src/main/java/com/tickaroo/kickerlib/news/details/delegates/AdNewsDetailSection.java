/*
 * Displays a UiNewsDetailSection as a row with a single title from row_news_details_section. The
 * adapter routes items of that type here through isForViewType, a holder is made once per row by
 * inflating the layout and finding the title view, and each bind copies the item's title into it.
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
 * Adapter delegate for a news details section
 */
public class AdNewsDetailSection extends AbsListItemAdapterDelegate<UiNewsDetailSection, IUiScreenItem, AdNewsDetailSection.NewsDetailSectionViewHolder> {

    /**
     * Matches any UiNewsDetailSection by runtime type, whatever its position.
     */
    @Override protected boolean isForViewType(@NonNull IUiScreenItem item, @NonNull List<IUiScreenItem> items, int position) {
        return item instanceof UiNewsDetailSection;
    }

    @NonNull @Override public NewsDetailSectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new NewsDetailSectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_news_details_section, parent, false));
    }

    /**
     * Payloads are ignored, so every update rewrites the title.
     */
    @Override protected void onBindViewHolder(@NonNull UiNewsDetailSection item, @NonNull NewsDetailSectionViewHolder viewHolder, @NonNull List<Object> payloads) {
        viewHolder.bindView(item);
    }

    static class NewsDetailSectionViewHolder extends RecyclerView.ViewHolder {

        private TextView title;

        public NewsDetailSectionViewHolder(View itemView) {
            super(itemView);

            title = (TextView) itemView.findViewById(R.id.news_details_section_title);
        }

        /**
         * The title is set on every bind, so a reused row shows the current item's title and a
         * null title leaves it blank.
         */
        public void bindView(UiNewsDetailSection item) {

            title.setText(item.getTitle());
        }

    }
}
