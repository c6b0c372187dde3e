/*
 * Backs a match preview list in which each item's runtime type chooses one of several row layouts:
 * header, headline, lineup rows, team overviews, referee, ads, and a group of tip-game rows.
 * Callers hand in the item list and team ids through setItems and the match through setMatch. The
 * tip delegate then switches tip rows in and out by calling back into the item-editing methods
 * (replaceItemWith, replaceItemAt, removeItem, addAll). Tip results that arrive later are pushed
 * into the item models and into any view holders on screen. Clicks on players and odds are passed
 * on to the host's listener.
 */
package com.tickaroo.kickerlib.gamedetails.preview;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.advertisment.odds.KikOddsView;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdAdapter;
import com.tickaroo.kickerlib.core.advertisement.KikAdManager;
import com.tickaroo.kickerlib.core.hubs.KikCatalogueHub;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.core.model.gamedetails.KikGamePreviewHeader;
import com.tickaroo.kickerlib.core.model.gamedetails.KikGamePreviewHeadline;
import com.tickaroo.kickerlib.core.model.gamedetails.KikGamePreviewLineupRow;
import com.tickaroo.kickerlib.core.model.gamedetails.KikGamePreviewPlayer;
import com.tickaroo.kickerlib.core.model.gamedetails.KikGamePreviewReferee;
import com.tickaroo.kickerlib.core.model.gamedetails.KikGamePreviewTeamOverview;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipButtonItem;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipMatchTippItem;
import com.tickaroo.kickerlib.core.model.util.KikEmpty;
import com.tickaroo.kickerlib.core.viewholder.KikEmptyViewHolder;
import com.tickaroo.kickerlib.core.viewholder.KikRippleRecyclerViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipAdapterDelegateTipButtonViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipCloseViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipResultBoxQuartettViewHolder;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.advertisment.KikOdd;
import com.tickaroo.kickerlib.model.advertisment.KikOddBanner;
import com.tickaroo.kickerlib.model.match.KikGamePreviewItem;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipResultBoxItemQuartett;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.kickerlib.tippspiel.adapter.KikTipAdapterDelegate;
import com.tickaroo.kickerlib.tippspiel.adapter.KikTipAdapterDelegateCallback;
import com.tickaroo.kickerlib.tippspiel.adapter.KikTipListener;
import com.tickaroo.kickerlib.tippspiel.mvp.KikTipGameView;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.views.tippspiel.KikMatchTippViewHolder;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the list adapter, as the callback the tip delegate uses to edit the item list, as the
 * tip view that receives loading and result events, and as the click listener for the odds banner.
 */
public class KikGamePreviewAdapter extends KikBaseRecyclerAdAdapter<KikMatchWrapper, KikGamePreviewItem> implements KikTipAdapterDelegateCallback<KikGamePreviewItem>, KikTipGameView, KikOddsView.KikOddsViewClickListener {

    /**
     * Callbacks from the adapter to its host for login, odds clicks and player clicks; each call
     * the adapter makes on it is guarded by a null check of the listener.
     */
    public interface KikGamePreviewAdapterListener {

        void showTipLogin();
        /**
         * Forwarded unchanged from the odds view with the type string it supplies.
         */
        void onSpecificOddClicked(KikOdd odd, String type);
        void onOddClicked(KikOdd odd);
        /**
         * Read each time a lineup row is bound; only when it returns true does a player side get a
         * click handler.
         */
        boolean onPlayerClickedEnabled();
        /**
         * The lineup rows pass the player id, that side's team id and the literal "0" as teamType.
         */
        void onPlayerClicked(Context context, String playerId, String teamId, String teamType);
    }

    /**
     * View type ids handed out by getItemViewType and switched on when holders are created and
     * bound; a type id not listed here is left to the base class.
     */
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_HEADLINE = 1;
    private static final int VIEW_TYPE_LINEUP_ROW = 2;
    private static final int VIEW_TYPE_TEAM_OVERVIEW = 3;
    private static final int VIEW_TYPE_REFEREE = 4;
    private static final int VIEW_TYPE_AD = 5;
    private static final int VIEW_TYPE_TIPP_TENDENZ = 6;
    private static final int VIEW_TYPE_TIPP_MATCH = 7;
    private static final int VIEW_TYPE_TIPP_BUTTON = 8;
    private static final int VIEW_TYPE_TIPP_BUTTON_CLOSE = 9;
    /**
     * An odds banner item maps to one of the next two types, depending on its own tip-mode flag.
     */
    private static final int VIEW_TYPE_TIPP_BANNER = 10;
    private static final int VIEW_TYPE_TIPP_BANNER_HIDDEN = 11; // for bwin bwinBanner replacement

    /**
     * May be null; every use is guarded.
     */
    private KikGamePreviewAdapterListener listener;
    /**
     * Set together with the items in setItems and passed to each lineup row, so a player click
     * reports the team of its side.
     */
    private String homeTeamId;
    private String awayTeamId;
    /**
     * Passed to the tip dialog listener and to the close-button holder.
     */
    private Activity activity;
    /**
     * Built once in the constructor and shared by all bound match tip rows.
     */
    private KikMatchTippViewHolder.KikMatchTippViewHolderListener tipClickListener;
    /**
     * Holds the tip show/hide logic and calls back into this adapter; the tip button holders get
     * it directly.
     */
    private KikTipAdapterDelegate<KikGamePreviewItem> tipDelegate;

    /**
     * Records the showTipps value from the most recent replaceItemWith call.
     */
    private boolean inTipMode;
    /**
     * The match used when tip rows are swapped and when the delegate asks for a row's match; it
     * has to be set before tips are toggled, since replaceItemWith dereferences it when turning a
     * tip row back.
     */
    private KikMatch match;

    /**
     * Null-checked before use, so app links stay off when it is absent.
     */
    @Inject
    protected KikCatalogueHub catalogueHub;

    /**
     * Null-checked before use; when it is absent, no odds banner refresh is scheduled after a tip
     * is set.
     */
    @Inject
    KikAdManager adManager;

    /**
     * Creates the tip delegate first because the tip dialog listener on the next line needs it.
     * Passing this as the callback lets the delegate read and rewrite the adapter's items.
     */
    public KikGamePreviewAdapter(Injector injector, RecyclerView recyclerView, KikGamePreviewAdapterListener listener, KikTipListener tipListener, Activity activity) {
        super(injector, recyclerView);

        this.listener = listener;
        this.activity = activity;
        this.tipDelegate = new KikTipAdapterDelegate<>(recyclerView, this, tipListener, true);
        this.tipClickListener = new KikMatchTippViewHolder.KikMatchTippViewHolderListenerThatOpensTippDialog(activity, tipDelegate, this);
    }

    @Override
    public int getItemViewType(int position) {
        // The first instanceof test that matches decides the type, so reordering these checks
        // would change the layout chosen for any item that matches more than one of them.
        KikGamePreviewItem gamePreviewItem = getItem(position);

        if (gamePreviewItem instanceof KikGamePreviewHeader) {
            return VIEW_TYPE_HEADER;
        }

        if (gamePreviewItem instanceof KikGamePreviewHeadline) {
            return VIEW_TYPE_HEADLINE;
        }

        if (gamePreviewItem instanceof KikGamePreviewLineupRow) {
            return VIEW_TYPE_LINEUP_ROW;
        }

        if (gamePreviewItem instanceof KikGamePreviewTeamOverview) {
            return VIEW_TYPE_TEAM_OVERVIEW;
        }

        if(gamePreviewItem instanceof KikAdBannerItem) {
            return VIEW_TYPE_AD;
        }

        if (gamePreviewItem instanceof KikGamePreviewReferee) {
            return VIEW_TYPE_REFEREE;
        }

        if (gamePreviewItem instanceof KikTipResultBoxItemQuartett) {
            return VIEW_TYPE_TIPP_TENDENZ;
        }

        if (gamePreviewItem instanceof KikTipMatchTippItem) {
            return VIEW_TYPE_TIPP_MATCH;
        }

        if (gamePreviewItem instanceof KikTipButtonItem) {
            // The same button item maps to two layouts: a close button while tips are shown, and
            // the open button otherwise. Toggling isShowingTips therefore changes the holder type
            // on the next bind.
            if (((KikTipButtonItem) gamePreviewItem).isShowingTips()) {
                return VIEW_TYPE_TIPP_BUTTON_CLOSE;
            } else {
                return VIEW_TYPE_TIPP_BUTTON;
            }
        }

        if(gamePreviewItem instanceof KikOddBanner){
            // Outside tip mode the banner still takes up a list position but maps to the
            // empty-item layout, which keeps item positions steady when the mode flips.
            if(((KikOddBanner) gamePreviewItem).isInTipMode()){
                return VIEW_TYPE_TIPP_BANNER;
            }else{
                return VIEW_TYPE_TIPP_BANNER_HIDDEN;
            }
        }

        // Any other type, such as base-class rows, gets its type from the parent.
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each case inflates its layout without attaching it to the parent; RecyclerView attaches
        // the view itself.
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                KikGamePreviewHeaderViewHolder headerViewHolder = new KikGamePreviewHeaderViewHolder(inflater.inflate(R.layout.list_preview_header, parent, false));
                return headerViewHolder;
            case VIEW_TYPE_HEADLINE:
                KikGamePreviewHeadlineViewHolder headlineViewHolder = new KikGamePreviewHeadlineViewHolder(inflater.inflate(R.layout.list_preview_headline, parent, false));
                return headlineViewHolder;
            case VIEW_TYPE_LINEUP_ROW:
                KikGamePreviewLineupRowViewHolder lineupViewHolder = new KikGamePreviewLineupRowViewHolder(inflater.inflate(R.layout.list_preview_lineup, parent, false));
                return lineupViewHolder;
            case VIEW_TYPE_TEAM_OVERVIEW:
                KikGamePreviewTeamOverviewViewHolder teamOverviewViewHolder = new KikGamePreviewTeamOverviewViewHolder(inflater.inflate(R.layout.list_preview_team, parent, false));
                return teamOverviewViewHolder;
            case VIEW_TYPE_AD:
                // Ad holders come from the base ad adapter.
                return newAdViewHolder(parent);
            case VIEW_TYPE_REFEREE:
                KikGamePreviewRefereeViewHolder refereeViewHolder = new KikGamePreviewRefereeViewHolder(inflater.inflate(R.layout.list_preview_referee, parent, false));
                return refereeViewHolder;
            case VIEW_TYPE_TIPP_TENDENZ:
                // No second argument is passed to this holder here.
                KikTipResultBoxQuartettViewHolder tendenzViewHolder = new KikTipResultBoxQuartettViewHolder(inflater.inflate(R.layout.list_tip_result_box_quartett, parent, false), null);
                return tendenzViewHolder;
            case VIEW_TYPE_TIPP_MATCH:
                KikMatchTippViewHolder tipMatchHolder = new KikMatchTippViewHolder(inflater.inflate(R.layout.list_gameinfo_tipp, parent, false));
                return tipMatchHolder;
            case VIEW_TYPE_TIPP_BUTTON:
                // The tip button holders get the delegate so a tap can start the tip show/hide
                // flow.
                KikTipAdapterDelegateTipButtonViewHolder buttonIsShowTippsViewHolder = new KikTipAdapterDelegateTipButtonViewHolder(inflater.inflate(R.layout.list_matchday_tip_button, parent, false), tipDelegate);
                return buttonIsShowTippsViewHolder;
            case VIEW_TYPE_TIPP_BUTTON_CLOSE:
                KikTipCloseViewHolder closeViewHolder = new KikTipCloseViewHolder(inflater.inflate(R.layout.list_matchday_tip_close_button, parent, false), tipDelegate, activity);
                return closeViewHolder;
            case VIEW_TYPE_TIPP_BANNER:
                // Built by the base class; only the tip-mode banner type gets a full odds view.
                return newOddBannerViewHolder(parent);
            case VIEW_TYPE_TIPP_BANNER_HIDDEN:
                return new KikEmptyViewHolder(inflater.inflate(R.layout.list_empty_item, parent, false));
        }
        // Reached only for a view type that no case handles.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType, List payloads) {

        KikGamePreviewItem gamePreviewItem = getItem(position);

        switch (viewType) {
            case VIEW_TYPE_HEADER:
                KikGamePreviewHeaderViewHolder headerViewHolder = (KikGamePreviewHeaderViewHolder) holder;
                headerViewHolder.bindView((KikGamePreviewHeader) gamePreviewItem);
                break;
            case VIEW_TYPE_HEADLINE:
                KikGamePreviewHeadlineViewHolder headlineViewHolder = (KikGamePreviewHeadlineViewHolder) holder;
                headlineViewHolder.bindView((KikGamePreviewHeadline) gamePreviewItem);
                break;
            case VIEW_TYPE_LINEUP_ROW:
                KikGamePreviewLineupRowViewHolder lineupViewHolder = (KikGamePreviewLineupRowViewHolder) holder;
                // The lineup row needs the listener and both team ids so a tapped player can be
                // reported with the team of its side.
                lineupViewHolder.bindView((KikGamePreviewLineupRow) gamePreviewItem, imageLoader, context, listener, homeTeamId, awayTeamId);
                break;
            case VIEW_TYPE_TEAM_OVERVIEW:
                KikGamePreviewTeamOverviewViewHolder teamOverviewViewHolder = (KikGamePreviewTeamOverviewViewHolder) holder;
                teamOverviewViewHolder.bindView((KikGamePreviewTeamOverview) gamePreviewItem, imageLoader, context);
                break;
            case VIEW_TYPE_REFEREE:
                KikGamePreviewRefereeViewHolder refereeViewHolder = (KikGamePreviewRefereeViewHolder) holder;
                refereeViewHolder.bindView((KikGamePreviewReferee) gamePreviewItem);
                break;
            case VIEW_TYPE_AD:
                // The base class binds ad rows by position.
                bindAdView(position, holder);
                break;

            case VIEW_TYPE_TIPP_TENDENZ:
                KikTipResultBoxQuartettViewHolder tendenzViewHolder = (KikTipResultBoxQuartettViewHolder) holder;
                tendenzViewHolder.bindView((KikTipResultBoxItemQuartett) getItem(position));
                break;
            case VIEW_TYPE_TIPP_MATCH:
                KikMatchTippViewHolder tipMatchViewHolder = (KikMatchTippViewHolder) holder;
                // Shares one listener across all match tip rows; it opens the tip dialog through
                // the delegate.
                tipMatchViewHolder.setMatch(((KikTipMatchTippItem) getItem(position)).getMatch(), imageLoader, tipClickListener);
                break;
            case VIEW_TYPE_TIPP_BUTTON:
                KikTipAdapterDelegateTipButtonViewHolder tipButtonViewHolder = (KikTipAdapterDelegateTipButtonViewHolder) holder;
                tipButtonViewHolder.bindView((KikTipButtonItem) getItem(position));
                break;
            case VIEW_TYPE_TIPP_BUTTON_CLOSE:
                KikTipCloseViewHolder closeViewHolder = (KikTipCloseViewHolder) holder;
                // The app-link flag is read on every bind, so a change in the catalogue hub shows
                // up the next time the row is bound.
                closeViewHolder.bind((KikTipButtonItem) getItem(position), isAppLinkEnabled());
                break;

            case VIEW_TYPE_TIPP_BANNER:
                // Passes this adapter as the odds click listener, so banner clicks reach
                // onOddClicked and onSpecificOddClicked.
                bindOddView(position, holder, this);
                break;

            case VIEW_TYPE_TIPP_BANNER_HIDDEN:
                KikEmptyViewHolder emptyViewHolder = (KikEmptyViewHolder) holder;
                // The hidden banner binds an empty item built with 0.
                emptyViewHolder.bindView(new KikEmpty(context, 0));
                break;
        }
    }

    /**
     * Returns false when the hub was not injected, instead of throwing.
     */
    private boolean isAppLinkEnabled() {
        return catalogueHub != null && catalogueHub.isTippSpielLinkToAppEnabled();
    }

    /**
     * Keeps the given list reference and does not notify the adapter, so callers need to notify
     * themselves. The delegate later edits this same list through set, remove and addAll, so it
     * has to be a modifiable list; a fixed list would throw UnsupportedOperationException on those
     * calls.
     */
    public void setItems(List<KikGamePreviewItem> items, String homeTeamId, String awayTeamId) {
        this.items = items;
        this.homeTeamId = homeTeamId;
        this.awayTeamId = awayTeamId;
    }

    /**
     * Does not notify; it only changes the match used by later tip swaps and lookups.
     */
    public void setMatch(KikMatch match) {
        this.match = match;
    }

    // !!! KikTipAdapterDelegateCallback implementation !!!
    @Override
    public boolean isItemChangeable(int position, boolean showTipps) {
        // Tip rows are exactly the six tip and banner types; showTipps does not change the answer.
        int itemViewType = getItemViewType(position);
        return (itemViewType == VIEW_TYPE_TIPP_MATCH || itemViewType == VIEW_TYPE_TIPP_TENDENZ || itemViewType == VIEW_TYPE_TIPP_BUTTON
                || itemViewType == VIEW_TYPE_TIPP_BUTTON_CLOSE || itemViewType == VIEW_TYPE_TIPP_BANNER || itemViewType == VIEW_TYPE_TIPP_BANNER_HIDDEN);
    }

    @Override
    public KikGamePreviewItem replaceItemWith(KikGamePreviewItem gamePreviewItem, int position, boolean showTipps) {
        this.inTipMode = showTipps;
        if (gamePreviewItem instanceof KikTipResultBoxItemQuartett) {
            return new KikTipMatchTippItem(this.match, false);
        } else if (gamePreviewItem instanceof KikTipButtonItem) {
            ((KikTipButtonItem) gamePreviewItem).setShowingTips(showTipps);
            return gamePreviewItem;
        } else if (gamePreviewItem instanceof KikTipMatchTippItem) {
            return this.match.getTipResultBoxItemQuartett();
        } else if(gamePreviewItem instanceof KikOddBanner){
            ((KikOddBanner) gamePreviewItem).setIsInTipMode(showTipps);
            return gamePreviewItem;
        } else if(gamePreviewItem instanceof KikTipCloseViewHolder){
            ((KikTipCloseViewHolder) gamePreviewItem).setShowInTipMode(showTipps);
        }
        return gamePreviewItem;
    }

    @Override
    public void replaceItemAt(KikGamePreviewItem newItem, int position) {
        // Overwrites in place, so the list length and the positions of other rows stay the same.
        items.set(position, newItem);
    }

    @Override
    public boolean beforeChangingBackFromTipModeToNormalMode(int position) {
        return false;
    }

    @Override
    public void afterChangedBackToNormalMode(int position) {
        //empty
    }

    @Override
    public KikMatch getMatchForItem(KikGamePreviewItem item, int position) {
        // Only the match tip row is tied to the match; every other row reports none.
        if(getItemViewType(position) == VIEW_TYPE_TIPP_MATCH){
            return match;
        }
        return null;
    }

    @Override
    public void afterChangedToTipMode(int position, List<KikMatch> matchesWithShownTips) {
        // empty
    }

    @Override
    public void removeItem(int position) {
        items.remove(position);
    }

    @Override
    public int getItemsCount() {
        // Returns 0 before setItems has been called, so the delegate can work with an empty
        // adapter.
        return items == null ? 0 : items.size();
    }

    @Override
    public void addAll(int openPosition, Collection<KikGamePreviewItem> toShow) {
        // Inserts before openPosition, pushing the item that was there and all later items back by
        // toShow.size().
        items.addAll(openPosition, toShow);
    }

    @Override
    public void showTipLoading(String matchTippId) {
        showTipCloseButtonLoading(true);
    }

    @Override
    public void showTipLoadingError(Throwable exception, String matchTippId) {
        Toast.makeText(context, R.string.tipp_error_loading, Toast.LENGTH_SHORT).show();
        showTipCloseButtonLoading(false);
    }

    @Override
    protected List<KikGamePreviewItem> getListItemsFromModel() {
        return null;
    }

    /**
     * Sets the loading flag on every button item so that a later bind can reflect it, then updates
     * the holder directly if the row is laid out. findViewHolderForAdapterPosition returns null
     * for rows that are not laid out, and that is filtered out by the instanceof test.
     */
    private void showTipCloseButtonLoading(boolean showLoading) {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                KikGamePreviewItem item = items.get(i);
                if (item instanceof KikTipButtonItem) {
                    ((KikTipButtonItem) item).setLoadingTips(showLoading);

                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                    if (holder instanceof KikTipCloseViewHolder) {
                        ((KikTipCloseViewHolder) holder).setShowLoading(showLoading);
                    }
                }
            }
        }
    }

    @Override
    public void setTip(String matchTippId, KikTipTip tip) {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                KikGamePreviewItem item = items.get(i);
                if (item instanceof KikTipMatchTippItem) {
                    final KikMatch match = ((KikTipMatchTippItem) item).getMatch();
                    if (tip != null) {
                        match.setTip(tip);
                        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                        // The holder is cast without a type check; at this position it is expected
                        // to be the match tip holder.
                        if (holder != null) {
                            ((KikMatchTippViewHolder) holder).setTipp(tip);
                        }
                    }
                    // The banner refresh runs 300 ms later on the Looper of the calling thread
                    // (Handler's no-argument constructor). It uses the captured match's odd, and
                    // updateOddBanner ignores a null odd.
                    if(adManager != null && adManager.showBwinBanner()) {
                        // update the odd banner after a short delay
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                updateOddBanner(match.getOdd());
                            }
                        }, 300);
                       }
                }
                // Every button row leaves loading state once the tip arrives, whether or not it is
                // showing tips.
                if (item instanceof KikTipButtonItem) {
                    ((KikTipButtonItem) item).setLoadingTips(false);

                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                    if (holder instanceof KikTipCloseViewHolder) {
                        ((KikTipCloseViewHolder) holder).setShowLoading(false);
                    }
                }
            }
        }
    }

    /**
     * Copies the odd into the first odds banner only and redraws that row. counter tracks the
     * banner's index, so a banner at index 6 gets notifyItemChanged(6). A null odd or a null item
     * list does nothing.
     */
    public void updateOddBanner(KikOdd odd){
        int counter = 0;
        if(odd != null && items != null) {
            for (KikGamePreviewItem item : items) {
                if (item instanceof KikOddBanner) {
                    KikOddBanner bwinBanner = (KikOddBanner) item;
                    bwinBanner.setOdd(odd);
                    notifyItemChanged(counter);
                    break;
                }
                counter++;
            }
        }
    }

    @Override
    public void hideTipLoading(String matchTippId) {
        if (items != null) {
            int position = 0;
            for (KikGamePreviewItem item : items) {
                if (item instanceof KikTipButtonItem) {
                    KikTipButtonItem tipButtonItem = (KikTipButtonItem) item;
                    if (tipButtonItem.isShowingTips()) {
                        tipButtonItem.setLoadingTips(false);

                        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
                        if (holder != null && holder instanceof KikTipCloseViewHolder) {
                            ((KikTipCloseViewHolder) holder).setShowLoading(false);
                        }
                    }
                }
                position++;
            }
        }
    }

    @Override
    public void showTipLogin() {
        if (listener != null) {
            listener.showTipLogin();
        }
    }

    @Override
    public void updateTip(KikTipTip tip) {
        if (items != null) {
            int size = getItemsCount();
            boolean anyUpdated = false;
            for (int i = 0; i < size; i++) {
                KikGamePreviewItem item = items.get(i);
                if (item instanceof KikTipMatchTippItem) {
                    KikMatch match = ((KikTipMatchTippItem) item).getMatch();
                    if (match.getId().equals(tip.getId())) {
                        anyUpdated = true;
                        match.setTip(tip);
                    }
                }
            }

            if (anyUpdated) {
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onOddClicked(KikOdd odd) {
        if(listener != null){
            listener.onOddClicked(odd);
        }
    }

    @Override
    public void onSpecificOddClicked(KikOdd odd, String type) {
        if(listener != null){
            listener.onSpecificOddClicked(odd, type);
        }
    }

    /**
     * Holds the header texts; the first-leg field is the only one that can be hidden.
     */
    static class KikGamePreviewHeaderViewHolder extends RecyclerView.ViewHolder {

        TextView gameName;
        TextView gameDetails;
        TextView gameDate;
        TextView stadium;
        TextView firstLegGame;

        public KikGamePreviewHeaderViewHolder(View itemView) {
            super(itemView);

            gameName = (TextView) itemView.findViewById(R.id.list_gamepreview_heaer_gameName);
            gameDetails = (TextView) itemView.findViewById(R.id.list_gamepreview_header_gameInfo);
            gameDate = (TextView) itemView.findViewById(R.id.list_gamepreview_header_gameDate);
            stadium = (TextView) itemView.findViewById(R.id.list_gamepreview_header_stadium);
            firstLegGame = (TextView) itemView.findViewById(R.id.list_gamepreview_firstLegGameResult);
        }

        public void bindView(KikGamePreviewHeader header) {
            // A null header leaves the row exactly as it was.
            if (header != null) {
                gameDate.setText(header.getDateString());
                stadium.setText(header.getStadiumName());
                gameDetails.setText(header.getLeagueMatchDay());
                gameName.setText(header.getMatchName());

                // The first-leg result row is shown only when it has text, and is otherwise
                // collapsed with GONE so it takes no space.
                if (KikStringUtils.isNotEmpty(header.getFirstLegGameResult())) {
                    firstLegGame.setText(header.getFirstLegGameResult());
                    firstLegGame.setVisibility(View.VISIBLE);
                } else {
                    firstLegGame.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Shows a single headline text.
     */
    static class KikGamePreviewHeadlineViewHolder extends RecyclerView.ViewHolder {

        TextView headline;

        public KikGamePreviewHeadlineViewHolder(View itemView) {
            super(itemView);

            headline = (TextView) itemView.findViewById(R.id.list_gamepreview_headline_text);
        }

        public void bindView(KikGamePreviewHeadline headlineModel) {
            // Text is written only when the headline is non-empty.
            if (KikStringUtils.isNotEmpty(headlineModel.getHeadline())) {
                headline.setText(headlineModel.getHeadline());
            }
        }

    }

    /**
     * Shows one home and one away player side by side. ripple and ripple2 come from the parent
     * holder and serve as the click areas for the home and away sides.
     */
    static class KikGamePreviewLineupRowViewHolder extends KikRippleRecyclerViewHolder {

        TextView homeName;
        TextView awayName;
        ImageView homePicture;
        ImageView awayPicture;
        View homePictureContainer;
        View awayPictureContainer;
        View homeReasonLine;
        View awayReasonLine;
        TextView homeReason;
        TextView awayReason;

        public KikGamePreviewLineupRowViewHolder(View itemView) {
            super(itemView);

            homeName = (TextView) itemView.findViewById(R.id.list_gamepreview_lineup_row_homePlayerName);
            awayName = (TextView) itemView.findViewById(R.id.list_gamepreview_lineup_row_awayPlayerName);
            homePicture = (ImageView) itemView.findViewById(R.id.list_gamepreview_lineup_row_homePlayer);
            awayPicture = (ImageView) itemView.findViewById(R.id.list_gamepreview_lineup_row_awayPlayer);
            homeReasonLine = itemView.findViewById(R.id.list_gamepreview_lineup_row_homePlayerReasonLine);
            awayReasonLine = itemView.findViewById(R.id.list_gamepreview_lineup_row_awayPlayerReasonLine);
            homeReason = (TextView) itemView.findViewById(R.id.list_gamepreview_lineup_row_homePlayerReason);
            awayReason = (TextView) itemView.findViewById(R.id.list_gamepreview_lineup_row_awayPlayerReason);
            homePictureContainer = itemView.findViewById(R.id.list_gamepreview_lineup_row_homePlayer_container);
            awayPictureContainer = itemView.findViewById(R.id.list_gamepreview_lineup_row_awayPlayer_container);
        }

        public void bindView(final KikGamePreviewLineupRow lineupRow, IImageLoader imageLoader, final Context context, final KikGamePreviewAdapterListener listener, final String homeTeamId, final String awayTeamId) {

            // All four reason views start hidden on each bind, and only a player with missed info
            // makes them visible again, so a reused row never carries reasons over from another
            // row.
            homeReason.setVisibility(View.GONE);
            homeReasonLine.setVisibility(View.GONE);
            awayReason.setVisibility(View.GONE);
            awayReasonLine.setVisibility(View.GONE);

            final KikGamePreviewPlayer player1 = lineupRow.getPlayer1();
            final KikGamePreviewPlayer player2 = lineupRow.getPlayer2();

            // An empty side keeps no click listener from an earlier row.
            ripple.setOnClickListener(null);
            ripple2.setOnClickListener(null);
            // player1 is the home side and is paired with homeTeamId.
            if (player1 != null) {
                homePictureContainer.setVisibility(View.VISIBLE);
                homeName.setVisibility(View.VISIBLE);

                if (KikStringUtils.isNotEmpty(player1.getPlayerName())) {
                    homeName.setText(player1.getPlayerName());
                }

                // A null or failed icon falls back to the default player drawable.
                imageLoader.loadImage(homePicture, player1.getPlayerIcon(), R.drawable.default_player_small);

                // The reason text and its line are shown together, only when missed info is
                // present.
                if (KikStringUtils.isNotEmpty(player1.getMissedInfo())) {
                    homeReason.setVisibility(View.VISIBLE);
                    homeReasonLine.setVisibility(View.VISIBLE);
                    homeReason.setText(player1.getMissedInfo());
                }

                if (listener != null && listener.onPlayerClickedEnabled()) {
                    ripple.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onPlayerClicked(context, player1.getPlayerId(), homeTeamId, "0");
                        }
                    });
                }

            } else {
                // INVISIBLE instead of GONE keeps the empty side's space, so the other player
                // stays in its column.
                homePictureContainer.setVisibility(View.INVISIBLE);
                homeName.setVisibility(View.INVISIBLE);
            }

            // player2 is the away side and is paired with awayTeamId, mirroring the home branch.
            if (player2 != null) {
                awayPictureContainer.setVisibility(View.VISIBLE);
                awayName.setVisibility(View.VISIBLE);

                if (KikStringUtils.isNotEmpty(player2.getPlayerName())) {
                    awayName.setText(player2.getPlayerName());
                }

                imageLoader.loadImage(awayPicture, player2.getPlayerIcon(), R.drawable.default_player_small);

                if (KikStringUtils.isNotEmpty(player2.getMissedInfo())) {
                    awayReason.setVisibility(View.VISIBLE);
                    awayReasonLine.setVisibility(View.VISIBLE);
                    awayReason.setText(player2.getMissedInfo());
                }

                if (listener != null && listener.onPlayerClickedEnabled()) {
                    ripple2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onPlayerClicked(context, player2.getPlayerId(), awayTeamId, "0");
                        }
                    });
                }

            } else {
                awayPictureContainer.setVisibility(View.INVISIBLE);
                awayName.setVisibility(View.INVISIBLE);
            }

        }
    }

    /**
     * Shows a team's name, info and icon.
     */
    static class KikGamePreviewTeamOverviewViewHolder extends RecyclerView.ViewHolder {

        TextView teamName;
        TextView teamInfo;
        ImageView teamPicture;

        public KikGamePreviewTeamOverviewViewHolder(View itemView) {
            super(itemView);

            teamName = (TextView) itemView.findViewById(R.id.list_gamepreview_teampreview_teamName);
            teamInfo = (TextView) itemView.findViewById(R.id.list_gamepreview_teampreview_teamInfo);
            teamPicture = (ImageView) itemView.findViewById(R.id.list_gamepreview_teampreview_icon);
        }

        public void bindView(KikGamePreviewTeamOverview teamOverview, IImageLoader imageLoader, Context context) {
            if (teamOverview != null) {
                // Empty values are cleared to "" rather than skipped, so a reused row never shows
                // another team's text.
                if (KikStringUtils.isNotEmpty(teamOverview.getTeamInfo())) {
                    teamInfo.setText(teamOverview.getTeamInfo());
                } else {
                    teamInfo.setText("");
                }

                if (KikStringUtils.isNotEmpty(teamOverview.getTeamName())) {
                    teamName.setText(teamOverview.getTeamName());
                } else {
                    teamName.setText("");
                }

                if (KikStringUtils.isNotEmpty(teamOverview.getTeamIcon())) {
                    imageLoader.loadImage(teamPicture, teamOverview.getTeamIcon());
                } else {
                    // Clears the image when there is no icon URL, for the same reason as the empty
                    // text above.
                    teamPicture.setImageBitmap(null);
                }
            }
        }

    }

    /**
     * Shows the referee, two assistants and an optional fourth official.
     */
    static class KikGamePreviewRefereeViewHolder extends RecyclerView.ViewHolder {

        TextView referee;
        TextView assi1;
        TextView assi2;
        TextView fourth;
        View fourthContainer;

        public KikGamePreviewRefereeViewHolder(View itemView) {
            super(itemView);

            referee = (TextView) itemView.findViewById(R.id.list_gamepreview_referee_name);
            assi1 = (TextView) itemView.findViewById(R.id.list_gamepreview_referee_assi1);
            assi2 = (TextView) itemView.findViewById(R.id.list_gamepreview_referee_assi2);
            fourth = (TextView) itemView.findViewById(R.id.list_gamepreview_referee_fourth);
            fourthContainer = itemView.findViewById(R.id.fourthContainer);
        }

        public void bindView(KikGamePreviewReferee refereeModel) {
            if (refereeModel != null) {
                // The main and assistant names are only written when non-empty.
                if (KikStringUtils.isNotEmpty(refereeModel.getRefereeName())) {
                    referee.setText(refereeModel.getRefereeName());
                }
                if (KikStringUtils.isNotEmpty(refereeModel.getAssi1Name())) {
                    assi1.setText(refereeModel.getAssi1Name());
                }
                if (KikStringUtils.isNotEmpty(refereeModel.getAssi2Name())) {
                    assi2.setText(refereeModel.getAssi2Name());
                }
                // The fourth official's container is shown only when a name exists and is
                // otherwise collapsed with GONE.
                if (KikStringUtils.isNotEmpty(refereeModel.getFourthName())) {
                    fourthContainer.setVisibility(View.VISIBLE);
                    fourth.setText(refereeModel.getFourthName());
                } else {
                    fourthContainer.setVisibility(View.GONE);
                }
            }
        }

    }

}
