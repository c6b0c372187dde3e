/*
 * Turns a ranking wrapper into a flat RecyclerView list: one section header, then every
 * participant. Each participant is marked if it is the signed-in user, gets the ranking type, and
 * has a repeated rank blanked. getItemViewType picks a header or a ranking row by item class, and
 * the holder methods inflate and bind the matching layout. Row taps return through
 * onRankingClicked to the optional callback.
 */
package com.tickaroo.kickertippspiel.league.ranking;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdapter;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipRankingViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipSectionViewHolder;
import com.tickaroo.kickerlib.model.tipp.KikTipParticipant;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipRankingItem;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipRankingWrapper;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipSectionItem;
import com.tickaroo.kickerlib.tippspiel.api.KikTipImageApi;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TipLeagueRankingAdapter
  extends KikBaseRecyclerAdapter<KikTipRankingWrapper, KikTipRankingItem>
  implements KikTipRankingViewHolder.KikTipRankingViewHolderListener {

    /**
     * Row kinds that getItemViewType returns and that the holder methods switch on.
     */
    private static final int VIEW_TYPE_RANKING = 0;
    private static final int VIEW_TYPE_SECTION = 1;

    @Inject KikTipImageApi imageApi;
    @Inject KikIUserManager userManager;

    private TipLeagueRankingAdapterCallback callback;
    /**
     * Read each time the list is rebuilt from the model, so a new title appears only after a
     * rebuild.
     */
    private String sectionTitle;
    private boolean isEmModeEnabled;

    public TipLeagueRankingAdapter(Injector injector, TipLeagueRankingAdapterCallback callback, boolean isEmModeEnabled) {
        super(injector);
        this.callback = callback;
        this.isEmModeEnabled = isEmModeEnabled;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    /**
     * Returns an empty list, with no header, when the model, its ranking or the participant list
     * is null. The participant objects themselves are changed, so the model sees the new flags and
     * ranks too.
     */
    @Override protected List<KikTipRankingItem> getListItemsFromModel() {
        List<KikTipRankingItem> items = new ArrayList<>();

        if (model != null && model.getRanking() != null && model.getRanking().getParticipants() != null) {
            items.add(new KikTipSectionItem(sectionTitle));

            int i = 0;
            int last = model.getRanking().getParticipants().size();
            // Seeded with "0", so a first participant whose rank is "0" also has its rank blanked.
            String previousRank = "0";
            for (KikTipParticipant item : model.getRanking().getParticipants()) {
                // equals is called on the user manager's value, so that value must not be null.
                boolean isLoggedUser = userManager.getParticipantIdOrZero().equals(item.getId());
                item.setMe(isLoggedUser);
                item.setRankingType(model.getRanking().getType());
                // True when the rank differs from the previous one. previousRank keeps the rank
                // from before any blanking, so ranks "1","2","2","4" show as "1","2","","4".
                boolean equalsPrevious = !previousRank.equals(item.getRank());
                previousRank = item.getRank();
                // hide the rank if it repeats the previous one
                if (!equalsPrevious) {
                    item.setRank("");
                }

                items.add(item);
                i++;
                // add zig zag view, if user is last
                if (isLoggedUser && i == last) {
                    item.setShowZigZag(true);
                }
            }
        }

        return items;
    }

    @Override public int getItemViewType(int position) {
        KikTipRankingItem item = getItem(position);
        if (item instanceof KikTipParticipant) {
            return VIEW_TYPE_RANKING;
        } else if (item instanceof KikTipSectionItem) {
            return VIEW_TYPE_SECTION;
        }

        return super.getItemViewType(position);
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than the two constants leaves this null.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case VIEW_TYPE_RANKING:
                viewHolder = new KikTipRankingViewHolder(inflater.inflate(R.layout.list_tip_ranking, parent, false), this);
                break;

            case VIEW_TYPE_SECTION:
                viewHolder = new KikTipSectionViewHolder(inflater.inflate(R.layout.list_tip_section, parent, false));
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType, List payloads) {
        switch (viewType) {
            case VIEW_TYPE_RANKING:
                // The flag passed at construction alone decides between the EM binding and the
                // standard binding.
                if (isEmModeEnabled) {
                    ((KikTipRankingViewHolder)holder).bindViewForEM((KikTipParticipant)getItem(position), imageApi, true, true);
                } else {
                    ((KikTipRankingViewHolder)holder).bindView((KikTipParticipant)getItem(position), imageApi, true, true);
                }
                break;

            case VIEW_TYPE_SECTION:
                ((KikTipSectionViewHolder)holder).bindView((KikTipSectionItem)getItem(position));
                break;
        }
    }

    /**
     * With a null callback, taps are ignored.
     */
    @Override public void onRankingClicked(KikTipParticipant item) {
        if (callback != null) {
            callback.onRankingClicked(item);
        }
    }

    public interface TipLeagueRankingAdapterCallback {
        void onRankingClicked(KikTipParticipant item);
    }

}
