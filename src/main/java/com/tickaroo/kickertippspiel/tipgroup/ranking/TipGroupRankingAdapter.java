/*
 * Feeds a RecyclerView with a tip group ranking: a section header, one row per participant, ad
 * banners placed by KikAdBannerInjector, and a load-more footer row while paging is on.
 * getListItemsFromModel builds the first page from the model, and addData appends later pages to
 * the same items list. Both blank a rank equal to the one before it, so tied places show their
 * number once, with currentRank carried across pages. Both also mark the current user's row and
 * give it a zigzag when it ends the list. Binding the footer calls the listener, which requests
 * the next page.
 */
package com.tickaroo.kickertippspiel.tipgroup.ranking;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.android.core.ContextExt;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdAdapter;
import com.tickaroo.kickerlib.core.advertisement.KikAdBannerInjector;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGroupWrapper;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipRankingViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipSectionViewHolder;
import com.tickaroo.kickerlib.model.tipp.KikTipParticipant;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipGroupRankingItem;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipSectionItem;
import com.tickaroo.kickerlib.tippspiel.api.KikTipImageApi;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TipGroupRankingAdapter extends KikBaseRecyclerAdAdapter<KikTipGroupWrapper, KikTipGroupRankingItem> implements KikTipRankingViewHolder.KikTipRankingViewHolderListener {


    /**
     * View type ids. VIEW_TYPE_LOADMORE has no item behind it; it is only the extra last position
     * added in getItemCount.
     */
    private final static int VIEW_TYPE_RANKING = 0;
    private final static int VIEW_TYPE_SECTION = 1;
    private final static int VIEW_TYPE_LOADMORE = 2;
    private final static int VIEW_TYPE_AD = 3;

    @Inject
    KikTipImageApi imageApi;

    @Inject
    KikIUserManager userManager;

    private TipGroupRankingAdapterListener listener;
    /**
     * When true, getItemCount adds one footer row. The fragment turns it off once its offset
     * reaches the member count.
     */
    private boolean loadMoreEnabled = true;
    private boolean emModeEnabled;
    /**
     * Rank of the previous participant row as it came from the server, used to blank repeated
     * ranks. It is kept between getListItemsFromModel and addData calls so ties that span a page
     * break are handled.
     */
    private String currentRank = "0";
    private KikAdBannerInjector bannerInjector;
    private String subtitle;
    private int bannerGroupId;


    public interface TipGroupRankingAdapterListener {

        void onRankingItemClicked(KikTipParticipant ranking);

        void onLoadMoreBound();
    }


    public TipGroupRankingAdapter(Injector injector, RecyclerView recyclerView, TipGroupRankingAdapterListener listener, int bannerGroupId, String subtitle, boolean emModeEnabled) {
        super(injector, recyclerView);
        this.listener = listener;
        this.emModeEnabled = emModeEnabled;
        this.bannerInjector = KikAdBannerInjector.getInstance(injector.getObjectGraph());
        this.bannerGroupId = bannerGroupId;
        this.subtitle = subtitle;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    @Override
    protected List<KikTipGroupRankingItem> getListItemsFromModel() {

        List<KikTipGroupRankingItem> items = new ArrayList<>();

        // Every level of the wrapper is checked because any of them may be missing. With no
        // participants the list gets no header, only what the banner injector adds.
        if (model.getTipgroup() != null && model.getTipgroup().getTipranking() != null && model.getTipgroup().getTipranking().getParticipants() != null && model.getTipgroup().getTipranking().getParticipants().size() > 0) {


            items.add(new KikTipSectionItem(ContextExt.toUpperCaseFancy(model.getTipgroup().getTipranking().getTitle()), subtitle));
            // Reset because a rebuild starts a fresh ranking; a rank left over from earlier pages
            // could otherwise blank the first row.
            currentRank = "0";
            for (KikTipParticipant participant : model.getTipgroup().getTipranking().getParticipants()) {

                String rank = participant.getRank();
                // Compares with the original rank of the row before, not its possibly blanked one,
                // so ranks "3", "3", "3" become "3", "", "".
                if (KikStringUtils.isNotEmpty(rank) && rank.equals(currentRank)) {
                    participant.setRank("");
                }

                // Marks the signed-in user's own row; addData makes the same test through
                // getParticipantIdOrZero.
                if (participant.getId().equals(userManager.getUser().getParticipantId())) {
                    participant.setMe(true);
                }
                participant.setRankingType(model.getTipgroup().getTipranking().getType());
                items.add(participant);
                currentRank = rank;
            }

            //In case of no paging enabled, we need to check if maybe we need the zigzag here
            if (items.size() > 5) {
                KikTipGroupRankingItem lastItem = items.get(items.size() - 1);
                if (lastItem instanceof KikTipParticipant) {
                    KikTipParticipant ranking = (KikTipParticipant) lastItem;
                    if (ranking.isMe()) {
                        ranking.setShowZigZag(true);
                    }

                }
            }

        }

        // Banners are inserted after the zigzag check, so that check sees the last participant and
        // not a banner.
        bannerInjector.injectTippPresenter(bannerGroupId, items, context, null);

        return items;
    }


    /**
     * Appends one more page to the list built by getListItemsFromModel. It needs at least one item
     * present, since it starts by reading the last one.
     */
    public void addData(KikTipGroupWrapper tipgroup) {
        final List<KikTipParticipant> participants = tipgroup.getTipgroup().getTipranking().getParticipants();

        if (participants != null && participants.size() > 0) {

            KikTipGroupRankingItem lastItemCurrent = items.get(items.size() - 1);

            // check if My User is the last element or already in list
            boolean myRankingNotFoundYet = true;
            // A user row at the very end is removed and the flag stays true, so a user row in the
            // new page is added again where it falls in the ranking.
            if (lastItemCurrent instanceof KikTipParticipant && ((KikTipParticipant) lastItemCurrent).isMe()) {
                // My User/Ranking is found in current Items
                items.remove(items.size() - 1);
                myRankingNotFoundYet = true;
            } else {

                // Check if My User is in current Ranking List
                for (KikTipGroupRankingItem item : items) {
                    if (item instanceof KikTipParticipant && ((KikTipParticipant) item).isMe()) {
                        myRankingNotFoundYet = false;
                    }
                }
            }

            //Find latest valid Ranking in current list
            for (int i = (items.size() - 1); i >= 0; i--) {
                KikTipGroupRankingItem item = items.get(i);
                if (item instanceof KikTipParticipant) {
                    KikTipParticipant ranking = (KikTipParticipant) item;
                    if (KikStringUtils.isNotEmpty(ranking.getRank())) {
                        currentRank = ranking.getRank();
                        break; //Break setting on first valid Ranking
                    }

                }
            }


            for (KikTipParticipant participant : participants) {
                // Sets isMe both ways, so the flag is cleared on every incoming row that is not
                // the user.
                participant.setMe(participant.getId().equals(userManager.getParticipantIdOrZero()));
                participant.setRankingType(model.getTipgroup().getTipranking().getType());
                // Rows that are not the user are always added; the user's row is added only while
                // no earlier copy was found.
                if (!participant.isMe() || myRankingNotFoundYet) {

                    String rank = participant.getRank();
                    if (KikStringUtils.isNotEmpty(rank) && rank.equals(currentRank)) {
                        participant.setRank("");
                    }
                    // Stores the original rank even when the row was blanked, matching
                    // getListItemsFromModel.
                    currentRank = rank;
                    items.add(participant);
                }
            }

            // Always make sure one is always in last element of load more when more are coming!
            KikTipGroupRankingItem lastItemNew = items.get(items.size() - 1);
            if (lastItemNew instanceof KikTipParticipant) {
                KikTipParticipant ranking = (KikTipParticipant) lastItemNew;
                if (ranking.isMe()) {
                    ranking.setShowZigZag(true);
                }

            }

        }
    }


    @Override
    public int getItemCount() {

        if (loadMoreEnabled) {
            // An empty list stays at zero, so no lone footer is shown. Otherwise the footer is one
            // position past the last item: 12 items give 13 rows, with position 12 as the footer.
            return super.getItemCount() > 0 ? super.getItemCount() + 1 : 0;
        } else {
            return super.getItemCount();
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Checked first because the footer position has no matching entry in items.
        if (loadMoreEnabled && (position == getItemCount() - 1)) {
            return VIEW_TYPE_LOADMORE;
        }

        final KikTipGroupRankingItem item = getItem(position);
        if (item instanceof KikTipParticipant) {
            return VIEW_TYPE_RANKING;
        } else if (item instanceof KikTipSectionItem) {
            return VIEW_TYPE_SECTION;
        } else if (item instanceof KikAdBannerItem) {
            return VIEW_TYPE_AD;
        } else {
            // Item classes other than the three handled here fall back to the base adapter's view
            // type.
            return super.getItemViewType(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {

            case VIEW_TYPE_RANKING:
                return new KikTipRankingViewHolder(inflater.inflate(R.layout.list_tip_ranking, parent, false), this);
            case VIEW_TYPE_SECTION:
                return new KikTipSectionViewHolder(inflater.inflate(R.layout.list_tip_section, parent, false));
            case VIEW_TYPE_LOADMORE:
                return new KikTipLoadMoreViewHolder(inflater.inflate(R.layout.list_tip_loadmore, parent, false));
            case VIEW_TYPE_AD:
                return newAdViewHolder(parent);
            default:
                // No holder is created here for view types from the base adapter; null is returned
                // for them.
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType, List payloads) {

        switch (viewType) {

            case VIEW_TYPE_RANKING:
                final KikTipParticipant ranking = (KikTipParticipant) getItem(position);

                // EM mode uses the EM-specific binding. The zigzag flag set while building the
                // list is passed through in both cases.
                if (emModeEnabled) {
                    ((KikTipRankingViewHolder) holder).bindViewForEM(ranking, imageApi, ranking.isShowZigZag(), true);
                } else {
                    ((KikTipRankingViewHolder) holder).bindView(ranking, imageApi, ranking.isShowZigZag(), true);
                }
                break;
            case VIEW_TYPE_SECTION:
                ((KikTipSectionViewHolder) holder).bindView((KikTipSectionItem) getItem(position));
                break;
            case VIEW_TYPE_LOADMORE:
                ((KikTipLoadMoreViewHolder) holder).bind();
                break;
            case VIEW_TYPE_AD:
                bindAdView(position, holder);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRankingClicked(KikTipParticipant ranking) {

        // With no listener, clicks on rows are ignored.
        if (listener != null) {
            listener.onRankingItemClicked(ranking);
        }
    }


    class KikTipLoadMoreViewHolder extends RecyclerView.ViewHolder {

        public KikTipLoadMoreViewHolder(View itemView) {
            super(itemView);
        }

        public void bind() {

            // Reads the outer adapter's listener. With none set, the footer shows without asking
            // for more data.
            if (TipGroupRankingAdapter.this.listener != null) {
                TipGroupRankingAdapter.this.listener.onLoadMoreBound();
            }
        }
    }
}
