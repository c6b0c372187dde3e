/*
 * Supplies the country header rows of the same mixed league list. isForViewType claims
 * KikLeagueListSection entries, onCreateViewHolder inflates the header layout, and binding sets
 * the country name and icon. Header rows get no click handling.
 */
package com.tickaroo.kickerlib.league.list.page.delegates;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates.AbsAdapterDelegate;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.league.KikLeagueListSection;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.league.KikLeagueListItem;

import java.util.List;

public class KikLeagueListSectionDelegate extends AbsAdapterDelegate<List<KikLeagueListItem>> {

    private Context context;
    private LayoutInflater inflater;
    private IImageLoader imageLoader;

    public KikLeagueListSectionDelegate(int viewType, Activity activity, IImageLoader imageLoader) {
        super(viewType);
        this.context = activity;
        inflater = activity.getLayoutInflater();
        this.imageLoader = imageLoader;
    }

    @Override
    public boolean isForViewType(List<KikLeagueListItem> items, int position) {
        // Only section entries match; league items are left to the league delegate.
        return items.get(position) instanceof KikLeagueListSection;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        return new KikLeagueListSectionViewHolder(inflater.inflate(R.layout.list_leagues_header, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(List<KikLeagueListItem> items, int position, RecyclerView.ViewHolder viewHolder) {
        ((KikLeagueListSectionViewHolder) viewHolder).bindView((KikLeagueListSection) items.get(position),
                context, imageLoader);
    }

    /**
     * Caches the icon and name views, found once per inflated header row.
     */
    static class KikLeagueListSectionViewHolder extends RecyclerView.ViewHolder {

        ImageView countryIcon;
        TextView countryName;

        public KikLeagueListSectionViewHolder(View itemView) {
            super(itemView);
            countryIcon = (ImageView) itemView.findViewById(R.id.country_icon);
            countryName = (TextView) itemView.findViewById(R.id.country_name);
        }

        public void bindView(final KikLeagueListSection item, Context context, IImageLoader imageLoader) {
            // Every parenthesis anywhere in the name is removed, not only surrounding ones: "Foo
            // (Bar)" becomes "Foo Bar" and "(X)" becomes "X". A null country name throws a
            // NullPointerException here.
            String countryNameSring = item.getCountryName().replace("(", "").replace(")", "");
            countryName.setText(countryNameSring);
            // The icon value is passed to the loader as it is, with no null check here.
            imageLoader.loadImage(countryIcon, item.getCountryIcon());
        }
    }
}
