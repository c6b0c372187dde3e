/*
 * Supplies the league rows of a RecyclerView list that mixes country headers and leagues. The
 * adapter asks isForViewType which delegate owns a position, then calls onCreateViewHolder and
 * onBindViewHolder for the rows this delegate claims. Binding fills the nested view holder with
 * the league's long name, optionally its small icon, and a click handler that reports the league
 * to the listener. The tipp flag is read once from resources and passed to every bind.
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
import com.tickaroo.kickerlib.core.model.league.KikLeagueItem;
import com.tickaroo.kickerlib.core.viewholder.KikRippleRecyclerViewHolder;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.league.KikLeagueListItem;

import java.util.List;

public class KikLeagueListDelegate extends AbsAdapterDelegate<List<KikLeagueListItem>> {

    private Context context;
    private LayoutInflater inflater;
    private IImageLoader imageLoader;
    private KikLeagueListDelegateListener listener;
    /**
     * Read from a boolean resource in the constructor; when true, league icons are hidden and
     * never loaded.
     */
    private boolean isTippSpiel;

    public KikLeagueListDelegate(int viewType, Activity activity, IImageLoader imageLoader,
                                 KikLeagueListDelegateListener listener) {
        super(viewType);
        this.context = activity;
        isTippSpiel = context.getResources().getBoolean(R.bool.tipp);
        inflater = activity.getLayoutInflater();
        this.imageLoader = imageLoader;
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(List<KikLeagueListItem> items, int position) {
        // Claims only KikLeagueItem entries, so section headers in the same list fall to another
        // delegate.
        return items.get(position) instanceof KikLeagueItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        return new KikLeagueListLeagueViewHolder(inflater.inflate(R.layout.list_leagues_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(List<KikLeagueListItem> items, int position, RecyclerView.ViewHolder viewHolder) {
        ((KikLeagueListLeagueViewHolder) viewHolder).bindView((KikLeagueItem) items.get(position), context, imageLoader,
                listener, isTippSpiel);
    }

    /**
     * Holds the icon and name views, looked up once per inflated row, and rebinds them each time
     * the row is reused.
     */
    static class KikLeagueListLeagueViewHolder extends KikRippleRecyclerViewHolder {

        ImageView leagueIcon;
        TextView leagueName;

        public KikLeagueListLeagueViewHolder(View itemView) {
            super(itemView);
            leagueIcon = (ImageView) itemView.findViewById(R.id.league_icon);
            leagueName = (TextView) itemView.findViewById(R.id.league_name);
        }

        public void bindView(final KikLeagueItem item, Context context, IImageLoader imageLoader,
                             final KikLeagueListDelegateListener listener, boolean tipp) {
            leagueName.setText(item.getLeague().getLongName());
            // In tipp mode the icon is gone and no image request is made.
            if (tipp) {
                leagueIcon.setVisibility(View.GONE);
            } else {
                leagueIcon.setVisibility(View.VISIBLE);
                //Load league icon
                if (item.getLeague().getIconSmall() != null) {
                    imageLoader.loadImage(leagueIcon, item.getLeague().getIconSmall());
                } else {
                    // Without a small icon URL, the loader's error placeholder is shown with a
                    // transparent color instead.
                    imageLoader.showErrorPlaceholder(leagueIcon, R.color.transparent);
                }
            }

            if (listener != null) {
                // A new click listener is set on every bind, so a click reports the item bound now
                // and not one from an earlier use of this recycled row; with a null listener none
                // is attached here.
                ripple.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onLeagueItemClicked(item.getLeague());
                    }
                });
            }
        }
    }

    public interface KikLeagueListDelegateListener {
        void onLeagueItemClicked(KikLeague league);
    }
}
