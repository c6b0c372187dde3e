/*
 * Flattens the live center into one RecyclerView list of league headers, extra-link rows, ad
 * banners and matches. getItemViewType picks a row type from the item's class, and
 * onCreateViewHolder and onBindViewHolder switch on that type. setItems records the position of
 * the first league header, which the header holder uses to drop its top margin. getMatchById
 * depends on the item list being a KikListMap keyed by match id. Header and extra-row clicks go to
 * KikLiveCenterAdapterListener; match rows get the same listener as a KikMatchItemListener.
 */
package com.tickaroo.kickerlib.livecenter.live;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdAdapter;
import com.tickaroo.kickerlib.core.interfaces.KikLiveCenterItem;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.core.model.livecenter.KikLiveCenterExtraObject;
import com.tickaroo.kickerlib.core.model.livecenter.KikLiveCenterLeagueObject;
import com.tickaroo.kickerlib.core.model.livecenter.KikLiveCenterMatchObject;
import com.tickaroo.kickerlib.core.viewholder.advertisement.KikAdRecyclerViewHolder;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.country.KikCountry;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.league.KikLeaguesWrapper;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.utils.collection.KikListMap;
import com.tickaroo.kickerlib.views.match.KikMatchItem;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.List;

public class KikLiveCenterAdapter extends KikBaseRecyclerAdAdapter<KikLeaguesWrapper, KikLiveCenterItem> {

    private KikLiveCenterAdapterListener listener;
    /**
     * Fixed for the adapter's lifetime, so every match row uses the same layout.
     */
    private String sportId;
    /**
     * Index of the first KikLiveCenterLeagueObject in items; -1 means none was found. In that case
     * no header counts as first and every header gets the top margin.
     */
    private int firstLeagueItem = -1;

    private static final int VIEW_TYPE_LEAGUE = 0;
    private static final int VIEW_TYPE_MATCH = 1;
    private static final int VIEW_TYPE_ADVERTISEMENT = 2;
    private static final int VIEW_TYPE_EXTRA = 3;


    public KikLiveCenterAdapter(Injector injector, RecyclerView recyclerView, KikLiveCenterAdapterListener listener, String sportId) {
        super(injector, recyclerView);
        this.listener = listener;
        this.sportId = sportId;
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run league, extra, banner in that order, and anything else is treated as a
        // match. A row of any other class is later cast to KikLiveCenterMatchObject in
        // onBindViewHolder.
        KikLiveCenterItem item = getItem(position);
        if (item instanceof KikLiveCenterLeagueObject) {
            return VIEW_TYPE_LEAGUE;
        } else if (item instanceof KikLiveCenterExtraObject) {
            return VIEW_TYPE_EXTRA;
        } else if(item instanceof KikAdBannerItem) {
            return VIEW_TYPE_ADVERTISEMENT;
        } else {
            return VIEW_TYPE_MATCH;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_ADVERTISEMENT:
                return newAdViewHolder(parent);
            case VIEW_TYPE_LEAGUE:
                return new KikLeagueViewHolder(inflater.inflate(R.layout.list_livecenter_league_item, parent, false));
            case VIEW_TYPE_EXTRA:
                return new KikLeagueExtrasViewHolder(inflater.inflate(R.layout.list_livecenter_extra_item, parent, false));
            default:
            	// Only sport ids "4", "2" and "6" get the big match layout. Any other id, or null,
            	// gets the standard one.
            	if(sportId != null && (sportId.equals("4") || sportId.equals("2") || sportId.equals("6"))) {
            		return new KikMatchViewHolder(inflater.inflate(R.layout.list_livecenter_match_item_big, parent, false));
            	} else {
            		return new KikMatchViewHolder(inflater.inflate(R.layout.list_livecenter_match_item, parent, false));
            	}
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType, List payload) {
        KikLiveCenterItem item = getItem(position);

        // A null item returns early, so the recycled holder keeps whatever it showed before.
        if (item == null) {
            return;
        }

        switch (viewType) {
            case VIEW_TYPE_ADVERTISEMENT:
                bindAdView(position, holder);
                break;
            case VIEW_TYPE_LEAGUE:
                ((KikLeagueViewHolder) holder).bindView(((KikLiveCenterLeagueObject) item).getLeague(), isFirstLeagueItem(position), listener, imageLoader, context);
                break;
            case VIEW_TYPE_EXTRA:
                ((KikLeagueExtrasViewHolder) holder).bindView(((KikLiveCenterExtraObject) item).getLeague());
                break;
            default:
                ((KikMatchViewHolder) holder).bindView(((KikLiveCenterMatchObject) item).getMatch(), imageLoader, listener);
                break;
        }
    }

    @Override
    protected List<KikLiveCenterItem> getListItemsFromModel() {
        return null;
    }

    public KikMatch getMatchById(String id) {
        if (items == null) {
            return null;
        }
        // Works only when items is a KikListMap; it takes the first entry stored under the id key
        // and casts it to KikLiveCenterMatchObject. For example, id "123" yields the KikMatch of
        // the match object mapped to "123".
        KikLiveCenterItem item = (KikLiveCenterItem) ((KikListMap) items).getFirstByMapKey(id);

        if (item != null) {
            return ((KikLiveCenterMatchObject) item).getMatch();
        }

        return null;
    }

    @Override
    protected void doAdditionalStuffOnAdFailure(KikAdBannerItem bannerItem, KikAdRecyclerViewHolder adViewHolder) {
        super.doAdditionalStuffOnAdFailure(bannerItem, adViewHolder);
        // The stored header index is taken again from the current list.
        if (items != null) {
            // If no league object is found, firstLeagueItem keeps its old value because it is only
            // overwritten on a match.
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof KikLiveCenterLeagueObject) {
                    firstLeagueItem = i;
                    break;
                }
            }
        }
    }

    @Override
    public void setItems(List<KikLiveCenterItem> items) {
        super.setItems(items);
        int position = 0;
        // items must not be null, or the loop throws after super.setItems. For example, [banner,
        // league, match, league] gives firstLeagueItem 1. A list with no league keeps the previous
        // value.
        for (KikLiveCenterItem item : items) {
            if (item instanceof KikLiveCenterLeagueObject) {
                firstLeagueItem = position;
                break;
            }
            position++;
        }
    }

    private boolean isFirstLeagueItem(int position) {
        return (position == firstLeagueItem);
    }

    static class KikMatchViewHolder extends RecyclerView.ViewHolder {
        KikMatchItem matchItem;

        public KikMatchViewHolder(View itemView) {
            super(itemView);
            // Both match layouts must contain a KikMatchItem with id matchItem, because the cast
            // assumes it.
            matchItem = (KikMatchItem) itemView.findViewById(R.id.matchItem);
        }

        public void bindView(KikMatch match, IImageLoader imageLoader, KikLiveCenterAdapterListener listener) {
            // A null match leaves the previous binding in place.
            if (match != null) {
                matchItem.setMatch(match, imageLoader, listener);
            }
        }
    }


    static class KikLeagueViewHolder extends RecyclerView.ViewHolder {
        TextView leagueCountry;
        TextView leagueName;
        ImageView leagueLogo;
        View redline;

        public KikLeagueViewHolder(View itemView) {
            super(itemView);
            leagueCountry = (TextView) itemView.findViewById(R.id.list_livecenter_league_country);
            leagueName = (TextView) itemView.findViewById(R.id.list_livecenter_league_name);
            leagueLogo = (ImageView) itemView.findViewById(R.id.list_livecenter_league_icon);
            redline = itemView.findViewById(R.id.list_livecenter_redline);
        }

        public void bindView(final KikLeague league, boolean isFirstLeagueItem, final KikLiveCenterAdapterListener listener, IImageLoader imageLoader, final Context context) {

            if (league == null) {
                return;
            }

            // Both branches set the margin because holders are reused between positions. Headers
            // other than the first get a 50-pixel top margin above the red line, and the first
            // gets none.
            if(!isFirstLeagueItem){
                ((ViewGroup.MarginLayoutParams) redline.getLayoutParams()).setMargins(0, 50, 0, 0);
                redline.requestLayout();
            }else{
                ((ViewGroup.MarginLayoutParams) redline.getLayoutParams()).setMargins(0, 0, 0, 0);
                redline.requestLayout();
            }

            leagueName.setText(league.getLongName());
            KikCountry country = league.getCountry();
            if (country != null) {
                // Parentheses are stripped, so "(ABC)" becomes "ABC". Without a country, the
                // league's short name is shown the same way.
                leagueCountry.setText(country.getLongName().replaceAll("\\(", "").replaceAll("\\)", ""));
            } else {
                leagueCountry.setText(league.getShortName().replaceAll("\\(", "").replaceAll("\\)", ""));
            }

            // With a country, the league icon is used and the country icon is the fallback.
            // Without a country, the big league icon is used. If the chosen value is null,
            // getCountryIcon is loaded instead.
            String icon = null;
            if (country != null) {
                if(league.getIcon() != null) {
                    icon = league.getIcon();
                } else {
                    icon = country.getIcon();
                }
            } else {
                icon = league.getIconBig();
            }
            if (icon != null) {
                imageLoader.loadImage(leagueLogo, icon);
            } else {
                imageLoader.loadImage(leagueLogo, league.getCountryIcon());
            }

            if (listener != null) {
                // The click listener is replaced on every bind, so a reused holder reports the
                // league it currently shows.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onLiveCenterHeaderClicked(context, league.getId());
                    }
                });
            }
        }
    }

    /**
     * Not static, so its click handlers can reach the adapter's listener field.
     */
    class KikLeagueExtrasViewHolder extends RecyclerView.ViewHolder {

        View gameDay;
        View table;
        View conference;

        public KikLeagueExtrasViewHolder(View itemView) {
            super(itemView);
            gameDay = itemView.findViewById(R.id.list_livecenter_extra_matchday);
            table = itemView.findViewById(R.id.list_livecenter_extra_table);
            conference = itemView.findViewById(R.id.list_livecenter_extra_conference);
        }

        public void bindView(KikLeague league) {
            // Unlike the header holder, this bindView has no null check, so league must not be
            // null.
            final String leagueId = league.getId();

            if(league.hasTable()){
                // a recycled holder may have hidden the table entry before
                table.setVisibility(View.VISIBLE);
                table.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onExtraItemClicked(KikLiveCenterAdapterListener.EXTRA_ITEM_TYPE_TABLE, leagueId);
                        table.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                table.setVisibility(View.GONE);
            }

            // The matchday and conference entries always get click handlers, and their visibility
            // is never changed here.
            gameDay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onExtraItemClicked(KikLiveCenterAdapterListener.EXTRA_ITEM_TYPE_MATCHDAY, leagueId);
                }
            });

            conference.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onExtraItemClicked(KikLiveCenterAdapterListener.EXTRA_ITEM_TYPE_CONFERENCE, leagueId);
                }
            });
        }
    }


    public interface KikLiveCenterAdapterListener extends KikMatchItem.KikMatchItemListener {

        /**
         * Passed as extraItemType to onExtraItemClicked to tell which extra entry was tapped.
         */
        int EXTRA_ITEM_TYPE_MATCHDAY = 1;
        int EXTRA_ITEM_TYPE_TABLE = 2;
        int EXTRA_ITEM_TYPE_CONFERENCE = 3;

        /**
         * Called with the header's league id when a league header row is tapped, but only if a
         * listener was given.
         */
        void onLiveCenterHeaderClicked(Context context, String leagueId);

        void onExtraItemClicked(int extraItemType, String leagueId);
    }

}
