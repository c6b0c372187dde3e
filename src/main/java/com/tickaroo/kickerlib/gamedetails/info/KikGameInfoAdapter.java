/*
 * Shows a match's game-info list in a RecyclerView and lets part of it switch between a normal
 * view and a tip-entry view. getItemViewType maps each item's model class to a view type, and
 * onCreateViewHolder and onBindViewHolder switch on that type to build and fill each row. The
 * adapter is also the callback for its own KikTipAdapterDelegate: when tip mode is toggled,
 * replaceItemWith swaps or changes only the tip-related rows. As the tip game view, it writes
 * incoming tips into the list's matches and controls the loading state of the tip button. It
 * forwards clicks on odds, events and login to one listener, and these handlers share the item
 * list, the match and the team colours.
 */
package com.tickaroo.kickerlib.gamedetails.info;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.advertisment.odds.KikOddsView;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdAdapter;
import com.tickaroo.kickerlib.core.advertisement.KikAdManager;
import com.tickaroo.kickerlib.core.hubs.KikCatalogueHub;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.core.model.gamedetails.KikGameInfoDetails;
import com.tickaroo.kickerlib.core.model.gamedetails.KikGameInfoEvent;
import com.tickaroo.kickerlib.core.model.gamedetails.KikGameInfoHeader;
import com.tickaroo.kickerlib.core.model.gamedetails.KikGameInfoHeadline;
import com.tickaroo.kickerlib.core.model.gamedetails.KikGameInfoResult;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipButtonItem;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipMatchTippItem;
import com.tickaroo.kickerlib.core.model.util.KikEmpty;
import com.tickaroo.kickerlib.core.viewholder.KikEmptyViewHolder;
import com.tickaroo.kickerlib.core.viewholder.KikRippleRecyclerViewHolder;
import com.tickaroo.kickerlib.core.viewholder.match.KikGameInfoHeadlineViewHolder;
import com.tickaroo.kickerlib.core.viewholder.match.KikMatchWithLeagueViewHolder;
import com.tickaroo.kickerlib.core.viewholder.opta.KikOptaComparisonViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipAdapterDelegateTipButtonViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipCloseViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipResultBoxQuartettViewHolder;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.KikBaseSharedPrefs;
import com.tickaroo.kickerlib.model.advertisment.KikOdd;
import com.tickaroo.kickerlib.model.advertisment.KikOddBanner;
import com.tickaroo.kickerlib.model.gamedetails.KikGameInfoItem;
import com.tickaroo.kickerlib.model.match.KikGamesHistory;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipResultBoxItemQuartett;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.kickerlib.tippspiel.adapter.KikTipAdapterDelegate;
import com.tickaroo.kickerlib.tippspiel.adapter.KikTipAdapterDelegateCallback;
import com.tickaroo.kickerlib.tippspiel.adapter.KikTipListener;
import com.tickaroo.kickerlib.tippspiel.mvp.KikTipGameView;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.views.match.KikMatchItem;
import com.tickaroo.kickerlib.views.tippspiel.KikMatchTippViewHolder;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

/**
 * One adapter plays three roles (list adapter, tip-delegate callback and odds click target), so
 * the tip delegate and the odds banner both call back into the methods further down.
 */
public class KikGameInfoAdapter extends KikBaseRecyclerAdAdapter<KikMatchWrapper, KikGameInfoItem> implements KikTipAdapterDelegateCallback<KikGameInfoItem>, KikTipGameView, KikOddsView.KikOddsViewClickListener {

    /**
     * Receives clicks from detail, event, match and odds rows and the tip login request; it is
     * null-checked before each direct call, so it may be absent.
     */
    private KikGameInfoAdapterListener listener;

    /**
     * The view type values must stay distinct because both switch statements below dispatch on
     * them; items matching none of the checks use the base adapter's view type.
     */
    private static final int VIEW_TYPE_DETAILS = 0;
    private static final int VIEW_TYPE_HEADER = 1;
    private static final int VIEW_TYPE_HEADLINE = 2;
    private static final int VIEW_TYPE_AD = 3;
    private static final int VIEW_TYPE_EVENT = 4;
    private static final int VIEW_TYPE_RESULT = 5;
    private static final int VIEW_TYPE_OPTA_COMPARISON = 6;
    private static final int VIEW_TYPE_MATCH = 7;
    private static final int VIEW_TYPE_TIPP_BUTTON = 8;
    private static final int VIEW_TYPE_TIPP_CLOSE_BUTTON = 9;
    private static final int VIEW_TYPE_TIPP_TENDENZ = 10;
    private static final int VIEW_TYPE_TIPP_MATCH = 11;
    private static final int VIEW_TYPE_TIPP_BANNER = 12;
    private static final int VIEW_TYPE_TIPP_BANNER_HIDDEN = 13;
    /**
     * Read once from shared preferences in the constructor and passed to every comparison row.
     */
    private String teamShortname;
    private boolean showTeamsAsPercentTitle;
    private String homeTeam;
    private String guestTeam;
    /**
     * A value of 0 means unset; the getters then fall back to the default colours.
     */
    private int homeColorResId;
    private int guestColorResId;
    private boolean soccer;
    /**
     * The match shown by this screen; replaceItemWith and getMatchForItem read it, so set it
     * before tip mode is switched in either direction.
     */
    private KikMatch match;

    /**
     * Tipp
     */
    private KikTipAdapterDelegate<KikGameInfoItem> tipDelegate;
    /**
     * Built in the constructor around the tip delegate and passed to every tip match row when it
     * is bound.
     */
    private KikMatchTippViewHolder.KikMatchTippViewHolderListener tipClickListener;
    private Activity activity;
    private boolean inTipMode;

    /**
     * Injected field, which may be null here; isAppLinkEnabled treats null as disabled.
     */
    @Inject
    KikCatalogueHub catalogueHub;

    /**
     * Injected field, null-checked in setTip before it decides whether the odds banner is
     * refreshed.
     */
    @Inject
    KikAdManager adManager;

    /**
     * The order matters: tipClickListener is created from tipDelegate, so the delegate must exist
     * first. The team short name is read through the inherited context after super has run.
     */
    public KikGameInfoAdapter(Injector injector, RecyclerView recyclerView, KikGameInfoAdapterListener listener, KikTipListener tipListener,
                              Activity activity) {
        super(injector, recyclerView);
        this.listener = listener;
        teamShortname = KikBaseSharedPrefs.getInstance(context).getTeamShortname();
        this.tipDelegate = new KikTipAdapterDelegate<>(recyclerView, this, tipListener, true);
        this.activity = activity;
        this.tipClickListener = new KikMatchTippViewHolder.KikMatchTippViewHolderListenerThatOpensTippDialog(activity, tipDelegate, this);
    }


    /**
     * Both colour setters refresh the whole list so comparison rows repaint with the new colour,
     * unlike the plain setters below.
     */
    public void setHomeColorResId(int homeColorResId) {
        this.homeColorResId = homeColorResId;
        notifyDataSetChanged();
    }

    public void setGuestColorResId(int guestColorResId) {
        this.guestColorResId = guestColorResId;
        notifyDataSetChanged();
    }

    /**
     * Returns the stored value, or, when it is 0, the resolved colour int for kicker_red from
     * ContextCompat. So in the fallback case the caller gets a colour value, and 0 can't be kept
     * as a value of its own.
     */
    public int getHomeColorResId() {
        return homeColorResId == 0 ? ContextCompat.getColor(context, R.color.kicker_red) : homeColorResId;
    }

    /**
     * Same rule as the home getter, falling back to kicker_blue_dark when the stored value is 0.
     */
    public int getGuestColorResId() {
        return guestColorResId == 0 ? ContextCompat.getColor(context, R.color.kicker_blue_dark) : guestColorResId;
    }

    /**
     * This setter and the three after it only store the value without notifying, so the change
     * appears only when rows are next bound.
     */
    public void setHomeTeam(String homeTeam) {
        this.homeTeam = homeTeam;
    }

    public void setGuestTeam(String guestTeam) {
        this.guestTeam = guestTeam;
    }

    public void setShowTeamsAsPercentTitle(boolean showTeamsAsPercentTitle) {
        this.showTeamsAsPercentTitle = showTeamsAsPercentTitle;
    }

    public void setSoccer(boolean soccer) {
        this.soccer = soccer;
    }

    public void setMatch(KikMatch match) {
        this.match = match;
    }

    /**
     * maps each item to its view type
     */
    @Override
    public int getItemViewType(int position) {
        // The checks run in order and the first match wins, so an object matching several classes
        // gets the earliest type. Two classes split on a flag: a KikTipButtonItem that is showing
        // tips gives 9 and otherwise 8, and a KikOddBanner in tip mode gives 12 and otherwise 13.
        KikGameInfoItem item = getItem(position);
        if (item instanceof KikGameInfoDetails) {
            return VIEW_TYPE_DETAILS;
        }
        if (item instanceof KikGameInfoHeadline) {
            return VIEW_TYPE_HEADLINE;
        }
        if (item instanceof KikGameInfoHeader) {
            return VIEW_TYPE_HEADER;
        }
        if (item instanceof KikAdBannerItem) {
            return VIEW_TYPE_AD;
        }
        if (item instanceof KikGameInfoEvent) {
            return VIEW_TYPE_EVENT;
        }
        if (item instanceof KikGameInfoResult) {
            return VIEW_TYPE_RESULT;
        }
        if (item instanceof KikGamesHistory) {
            return VIEW_TYPE_OPTA_COMPARISON;
        }
        if(item instanceof KikMatch){
            return VIEW_TYPE_MATCH;
        }
        // The same button item moves between two holders when replaceItemWith flips its
        // showing-tips flag, because its view type follows that flag.
        if (item instanceof KikTipButtonItem) {
            if (((KikTipButtonItem) item).isShowingTips()) {
                return VIEW_TYPE_TIPP_CLOSE_BUTTON;
            } else {
                return VIEW_TYPE_TIPP_BUTTON;
            }
        }
        if (item instanceof KikTipMatchTippItem) {
            return VIEW_TYPE_TIPP_MATCH;
        }
        if(item instanceof KikTipResultBoxItemQuartett){
            return VIEW_TYPE_TIPP_TENDENZ;
        }
        // Outside tip mode the odds banner still occupies its position but is drawn with the
        // empty-item layout.
        if ((item instanceof KikOddBanner)) {
            if( ((KikOddBanner) item).isInTipMode()){
                return VIEW_TYPE_TIPP_BANNER;
            }else{
                return VIEW_TYPE_TIPP_BANNER_HIDDEN;
            }
        }
        return super.getItemViewType(position);
    }

    /**
     * initializing the view holders
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder = null;
        // Ad rows and visible odds banners are built by helpers inherited from the base adapter;
        // every other type inflates its own layout and wraps it in the matching holder.
        switch (viewType) {
            case VIEW_TYPE_DETAILS:
                view = inflater.inflate(R.layout.list_info_details, parent, false);
                viewHolder = new KikGameInfoDetailsViewHolder(view);
                break;
            case VIEW_TYPE_HEADER:
                view = inflater.inflate(R.layout.list_info_header, parent, false);
                viewHolder = new KikGameInfoHeaderViewHolder(view);
                break;
            case VIEW_TYPE_HEADLINE:
                view = inflater.inflate(R.layout.list_info_headline, parent, false);
                viewHolder = new KikGameInfoHeadlineViewHolder(view);
                break;
            case VIEW_TYPE_AD:
                viewHolder = newAdViewHolder(parent);
                break;
            case VIEW_TYPE_EVENT:
                view = inflater.inflate(R.layout.list_info_event, parent, false);
                viewHolder = new KikGameInfoEventViewHolder(view);
                break;
            case VIEW_TYPE_RESULT:
                view = inflater.inflate(R.layout.list_info_result, parent, false);
                viewHolder = new KikGameInfoResultViewHolder(view);
                break;
            case VIEW_TYPE_OPTA_COMPARISON:
                view = inflater.inflate(R.layout.list_opta_header_item, parent, false);
                viewHolder = new KikOptaComparisonViewHolder(view);
                break;
            case VIEW_TYPE_MATCH:
                view = inflater.inflate(R.layout.list_match_with_section_extended_item, parent, false);
                viewHolder = new KikMatchWithLeagueViewHolder(view);
                break;
            case VIEW_TYPE_TIPP_BUTTON:
                view = inflater.inflate(R.layout.list_matchday_tip_button, parent, false);
                viewHolder = new KikTipAdapterDelegateTipButtonViewHolder(view, tipDelegate);
                break;
            case VIEW_TYPE_TIPP_CLOSE_BUTTON:
                view = inflater.inflate(R.layout.list_matchday_tip_close_button, parent, false);
                viewHolder = new KikTipCloseViewHolder(view, tipDelegate, activity);
                break;
            case VIEW_TYPE_TIPP_TENDENZ:
                view = inflater.inflate(R.layout.list_tip_result_box_quartett, parent, false);
                viewHolder = new KikTipResultBoxQuartettViewHolder(view, null);
                break;
            case VIEW_TYPE_TIPP_MATCH:
                view = inflater.inflate(R.layout.list_gameinfo_tipp, parent, false);
                viewHolder = new KikMatchTippViewHolder(view);
                break;
            case VIEW_TYPE_TIPP_BANNER:
                viewHolder = newOddBannerViewHolder(parent);
                break;
            case VIEW_TYPE_TIPP_BANNER_HIDDEN:
                // Lets a hidden banner keep its list position without showing anything.
                view = inflater.inflate(R.layout.list_empty_item, parent, false);
                viewHolder = new KikEmptyViewHolder(view);
                break;
        }
        return viewHolder;
    }

    /**
     * binding the required data
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position,int viewType, List payloads) {
        // Each cast below relies on the mapping in getItemViewType, so a type added or changed
        // there needs the same change here; payloads are not used.
        KikGameInfoItem item = getItem(position);
        switch (viewType) {
            case VIEW_TYPE_DETAILS:
                ((KikGameInfoDetailsViewHolder) holder).bindView((KikGameInfoDetails) item, context, soccer, imageLoader, listener);
                break;
            case VIEW_TYPE_HEADER:
                ((KikGameInfoHeaderViewHolder) holder).bindView((KikGameInfoHeader) item);
                break;
            case VIEW_TYPE_HEADLINE:
                ((KikGameInfoHeadlineViewHolder) holder).bindView((KikGameInfoHeadline) item);
                break;
            case VIEW_TYPE_AD:
                bindAdView(position, holder);
                break;
            case VIEW_TYPE_EVENT:
                ((KikGameInfoEventViewHolder) holder).bindView((KikGameInfoEvent) item, context, imageLoader, listener);
                break;
            case VIEW_TYPE_RESULT:
                ((KikGameInfoResultViewHolder) holder).bindView((KikGameInfoResult) item);
                break;
            case VIEW_TYPE_OPTA_COMPARISON:
                ((KikOptaComparisonViewHolder) holder).bindView((KikGamesHistory) item, getHomeColorResId(), getGuestColorResId(), showTeamsAsPercentTitle, homeTeam, guestTeam, teamShortname);
                break;
            case VIEW_TYPE_MATCH:
                ((KikMatchWithLeagueViewHolder) holder).bindView((KikMatch)item,listener, imageLoader);
                break;
            case VIEW_TYPE_TIPP_BUTTON:
                ((KikTipAdapterDelegateTipButtonViewHolder) holder).bindView((KikTipButtonItem) getItem(position));
                break;
            case VIEW_TYPE_TIPP_CLOSE_BUTTON:
                ((KikTipCloseViewHolder) holder).bind((KikTipButtonItem) getItem(position), isAppLinkEnabled());
                break;
            case VIEW_TYPE_TIPP_TENDENZ:
                ((KikTipResultBoxQuartettViewHolder) holder).bindView((KikTipResultBoxItemQuartett) item);
                break;
            case VIEW_TYPE_TIPP_MATCH:
                ((KikMatchTippViewHolder)holder).setMatch(((KikTipMatchTippItem)(getItem(position))).getMatch(),imageLoader, tipClickListener);
                break;
            case VIEW_TYPE_TIPP_BANNER:
                // Passes this adapter as the odds click listener, so banner clicks arrive at
                // onOddClicked and onSpecificOddClicked.
                bindOddView(position,holder,this);
                break;
            case VIEW_TYPE_TIPP_BANNER_HIDDEN:
                ((KikEmptyViewHolder) holder).bindView(new KikEmpty(context, 0));
                break;
        }
    }

    /**
     * Returns false when the hub was not injected, without calling it.
     */
    private boolean isAppLinkEnabled() {
        return catalogueHub != null && catalogueHub.isTippSpielLinkToAppEnabled();
    }

    @Override
    public boolean isItemChangeable(int position, boolean inTipMode) {
        // Marks exactly the six tip-related view types as changeable, whatever the value of
        // inTipMode; all other rows are left alone by the mode switch.
        int itemViewType = getItemViewType(position);
        if(itemViewType == VIEW_TYPE_TIPP_MATCH || itemViewType == VIEW_TYPE_TIPP_TENDENZ || itemViewType == VIEW_TYPE_TIPP_BUTTON || itemViewType == VIEW_TYPE_TIPP_CLOSE_BUTTON || itemViewType == VIEW_TYPE_TIPP_BANNER || itemViewType == VIEW_TYPE_TIPP_BANNER_HIDDEN){
            return true;
        }else{
            return false;
        }
    }



    @Override
    public KikGameInfoItem replaceItemWith(KikGameInfoItem item,int position, boolean inTipMode) {
        // Swaps the tip rows in both directions. In normal mode a row holds the quartett box,
        // which becomes a new KikTipMatchTippItem built from the adapter's match; switching back
        // replaces that tip item with match.getTipResultBoxItemQuartett(). Button and odds-banner
        // items are changed in place and returned, which changes their view type from 8 to 9 and
        // from 13 to 12 when entering tip mode.
        this.inTipMode = inTipMode;
        if(item instanceof  KikTipResultBoxItemQuartett){
            return new KikTipMatchTippItem(this.match, false);
        }
        if(item instanceof KikTipButtonItem){
            ((KikTipButtonItem) item).setShowingTips(inTipMode);
            return item;
        }
        if(item instanceof KikTipMatchTippItem){
            return match.getTipResultBoxItemQuartett();
        }
        if( item instanceof KikOddBanner){
            ((KikOddBanner) item).setIsInTipMode(inTipMode);
            return item;
        }
        if (item instanceof KikTipCloseViewHolder) {
            ((KikTipCloseViewHolder)item).setShowInTipMode(inTipMode);
        }
        return item;
    }


    @Override
    public void replaceItemAt(KikGameInfoItem item, int position) {
        // Replaces the list entry without any notify call, so the change shows only after a later
        // notification.
        this.items.set(position, item);
    }

    @Override
    public KikMatch getMatchForItem(KikGameInfoItem item,int position) {
        // Only a tip match row resolves to the adapter's match; every other position gives null.
        if(getItemViewType(position) == VIEW_TYPE_TIPP_MATCH){
            return match;
        }else{
            return null;
        }
    }

    @Override
    public void removeItem(int position) {
        // Removes from the list directly, again without notifying.
        this.items.remove(position);
    }

    @Override
    public int getItemsCount() {
        // A null list counts as empty rather than failing.
        return items == null ? 0 : items.size();
    }

    /**
     * Inserts the collection at the given index without notifying, like the other list mutators
     * here.
     */
    @Override
    public void addAll(int index, Collection c) {
        items.addAll(index, c);
    }

    @Override
    public void showTipLoading(String message) {
        // The message is not used; this only turns on the loading state of the tip buttons.
        showTipCloseButtonLoading(true);
    }

    @Override
    public void showTipLoadingError(Throwable throwable, String message) {
        // A short error toast is shown first, and then the loading state is cleared.
        Toast.makeText(context,R.string.tipp_error_loading,Toast.LENGTH_SHORT).show();
        showTipCloseButtonLoading(false);
    }

    /**
     * Sets the flag on every tip button item. A visible close-button holder is updated directly
     * without a rebind, while rows not laid out only get the item flag.
     */
    private void showTipCloseButtonLoading(boolean showLoading) {
        if(items != null){
            for (int i = 0; i < items.size(); i++) {
                KikGameInfoItem item =  items.get(i);
                if(item instanceof KikTipButtonItem){
                    ((KikTipButtonItem) item).setLoadingTips(showLoading);
                    RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
                    if(viewHolder instanceof KikTipCloseViewHolder){
                        ((KikTipCloseViewHolder) viewHolder).setShowLoading(showLoading);
                    }
                }
            }
        }
    }

    @Override
    public void setTip(String matchId, KikTipTip tip) {
        if(items != null) {
            for (int i = 0; i < items.size(); i++) {
                KikGameInfoItem item = items.get(i);
                if (item instanceof KikTipMatchTippItem) {
                    final KikMatch match = ((KikTipMatchTippItem) item).getMatch();
                    if(tip != null) {
                        match.setTip(tip);
                        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
                        if (viewHolder != null && viewHolder instanceof KikMatchTippViewHolder) {
                            ((KikMatchTippViewHolder) viewHolder).setTipp(tip);
                        }
                    }
                    if(adManager != null && adManager.showBwinBanner()){
                        // new Handler() uses the current thread's Looper, so this must run on a
                        // thread that has one, normally the main thread; the banner gets the
                        // match's odd 300 ms later.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                updateOddBanner(match.getOdd());
                            }
                        },300);
                    }
                }
                // Only buttons in the showing-tips state are bound as close rows, so only those
                // have their loading indicator cleared.
                if(item instanceof KikTipButtonItem && ((KikTipButtonItem) item).isShowingTips()){
                    KikTipButtonItem tipButtonItem = (KikTipButtonItem) item;
                    tipButtonItem.setLoadingTips(false);
                    RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
                    if(viewHolder != null && viewHolder instanceof KikTipCloseViewHolder){
                        ((KikTipCloseViewHolder)viewHolder).setShowLoading(false);
                    }

                }
            }
        }
    }

    /**
     * Updates only the first KikOddBanner. For example, with the banner at index 5, bannerPos
     * counts up to 5 and notifyItemChanged(5) redraws just that row. A null odd or list does
     * nothing.
     */
    public void updateOddBanner(KikOdd odd) {
        if(odd != null && items != null){
            int bannerPos = 0;
            for (KikGameInfoItem item : items) {
                if(item instanceof KikOddBanner){
                    ((KikOddBanner) item).setOdd(odd);
                    notifyItemChanged(bannerPos);
                    break;
                }
                bannerPos ++;
            }
        }
    }

    @Override
    public void hideTipLoading(String message) {
        if(items != null) {
            // A manual index kept beside the for-each loop, so that
            // findViewHolderForAdapterPosition gets the item's adapter position.
            int i = 0;
            for (KikGameInfoItem item : items) {
                if (item instanceof KikTipButtonItem) {
                    KikTipButtonItem tipButtonItem = (KikTipButtonItem) item;
                    // Items showing tips are bound as close-button rows once laid out, so only a
                    // KikTipCloseViewHolder at this position has its loading state reset.
                    if (tipButtonItem.isShowingTips()) {
                        tipButtonItem.setLoadingTips(false);
                        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
                        if (viewHolder instanceof KikTipCloseViewHolder) {
                            ((KikTipCloseViewHolder) viewHolder).setShowLoading(false);
                        }
                    }
                }
                // Incremented for every item, not only buttons, so i stays equal to the list
                // position.
                i++;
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
            boolean updatedAny = false;
            for (int position = 0, count = getItemsCount(); position < count; position++) {
                KikGameInfoItem item = items.get(position);
                if (item instanceof KikTipMatchTippItem) {
                    KikMatch localMatch = ((KikTipMatchTippItem) item).getMatch();
                    String remoteId = tip.getId();
                    if (localMatch.getId().equals(remoteId)) {
                        localMatch.setTip(tip);
                        updatedAny = true;
                    }
                }
            }
            if (updatedAny) {
                notifyDataSetChanged();
            }
        }

    }

    @Override
    public void afterChangedBackToNormalMode(int position) {

    }

    @Override
    public void afterChangedToTipMode(int position, List<KikMatch> matches) {

    }

    @Override
    public boolean beforeChangingBackFromTipModeToNormalMode(int position) {
        return false;
    }

    @Override
    protected List<KikGameInfoItem> getListItemsFromModel() {
        return null;
    }

    @Override
    public void onOddClicked(KikOdd odd) {
        if (listener != null) {
            listener.onOddClicked(odd);
        }
    }

    @Override
    public void onSpecificOddClicked(KikOdd odd, String specificName) {
        if (listener != null) {
            listener.onSpecificOddClicked(odd, specificName);
        }
    }

    /**
     * Extends the match item listener so the same object can be handed to the match row holder.
     * The enabled checks decide whether click handlers are attached at all.
     */
    public interface KikGameInfoAdapterListener extends KikMatchItem.KikMatchItemListener {
        boolean onGameInfoMvpClickedEnabled();

        void onGameInfoMvpClicked(String mvp);

        boolean onGameInfoEventClickedEnabled();

        void onGameInfoEventClicked(KikGameInfoEvent event);

        void showTipLogin();
        void onOddClicked(KikOdd odd);
        void onSpecificOddClicked(KikOdd odd, String specificButtonName);
    }

    // //////////////////////////////////////////////////////////////////////////////////////////
    //
    // Static View Holder Classes which contain the view holders
    //
    // ///////////////////////////////////////////////////////////////////////////////////////////

    static class KikGameInfoResultViewHolder extends RecyclerView.ViewHolder {
        TextView result;

        public KikGameInfoResultViewHolder(View v) {
            super(v);
            result = (TextView) v.findViewById(R.id.list_gameinfo_result_text);
        }

        /**
         * An empty result leaves the TextView's current text as it is.
         */
        public void bindView(KikGameInfoResult result) {
            if (KikStringUtils.isNotEmpty(result.getGameResult()))
                this.result.setText(result.getGameResult());
        }
    }

    static class KikGameInfoEventViewHolder extends KikRippleRecyclerViewHolder {
        ImageView playerIcon;
        TextView score;
        TextView minute;
        TextView playerName;
        TextView extraInfo;
        ImageView eventIcon;
        ImageView eventIcon2;
        TextView playerAssistName;
        TextView playerExtra;
        TextView playerTeam;

        public KikGameInfoEventViewHolder(View v) {
            super(v);
            playerIcon = (ImageView) v.findViewById(R.id.list_gameinfo_event_player_icon);
            score = (TextView) v.findViewById(R.id.list_gameinfo_event_score);
            minute = (TextView) v.findViewById(R.id.list_gameinfo_event_minute);
            playerName = (TextView) v.findViewById(R.id.list_gameinfo_event_player_name);
            extraInfo = (TextView) v.findViewById(R.id.list_gameinfo_event_extrainfo);
            eventIcon = (ImageView) v.findViewById(R.id.list_gameinfo_event_icon);
            eventIcon2 = (ImageView) v.findViewById(R.id.list_gameinfo_event_icon2);
            playerAssistName = (TextView) v.findViewById(R.id.list_gameinfo_event_player_assist);
            playerExtra = (TextView) v.findViewById(R.id.list_gameinfo_event_player_extra);
            playerTeam = (TextView) v.findViewById(R.id.list_gameinfo_event_player_team);
        }

        /**
         * Holders are recycled, so the second icon is hidden and the extra line made visible again
         * first, because the type-31 branch may hide it. Each text is set to an empty string when
         * its value is missing, so no earlier row's text remains.
         */
        public void bindView(final KikGameInfoEvent event, Context context, IImageLoader loader, final KikGameInfoAdapterListener listener) {
            // gone
            eventIcon2.setVisibility(View.GONE);
            playerExtra.setVisibility(View.VISIBLE);

            if (event != null) {

                // setting content
                if (KikStringUtils.isNotEmpty(event.getPlayerName())) {
                    playerName.setText(event.getPlayerName());
                } else {
                    playerName.setText("");
                }

                if (KikStringUtils.isNotEmpty(event.getEventExtraName())) {
                    playerExtra.setText(event.getEventExtraName());
                } else {
                    playerExtra.setText("");
                }

                if (KikStringUtils.isNotEmpty(event.getPlayerTeamName())) {
                    playerTeam.setText(event.getPlayerTeamName());
                } else {
                    playerTeam.setText("");
                }

                if (KikStringUtils.isNotEmpty(event.getPlayer2Name())) {
                    // Formats the assist player's name into the gamedetails_info_assist string
                    // resource.
                    playerAssistName.setText(String.format(context.getResources().getString(R.string.gamedetails_info_assist), event
                            .getPlayer2Name()));
                } else {
                    playerAssistName.setText("");
                }

                if (KikStringUtils.isNotEmpty(event.getMinute())) {
                    minute.setText(event.getMinute());
                } else {
                    minute.setText("");
                }

                // Score and extra info start hidden; only the type 1 and type 31 branches can show
                // them again.
                score.setVisibility(View.GONE);
                extraInfo.setVisibility(View.GONE);
                // event icon
                int eventId = event.getEventTypeId();
                // Sets a transparent error placeholder before the branches below. Type 1, and any
                // type without a branch, gets no icon resource from this method.
                loader.showErrorPlaceholder(eventIcon, R.color.transparent);
                // Types 4, 2 and 3 share one pattern: each has its own icon, no assist text, and
                // the state name shown in the extra line.
                if (eventId == 4) {
                    eventIcon.setImageResource(R.drawable.k_icon_event_4);

                    // no assist
                    playerAssistName.setText("");

                    // and our extra name instead
                    playerExtra.setText(event.getState1Name());
                } else if (eventId == 2) {
                    eventIcon.setImageResource(R.drawable.k_icon_event_2);

                    // no assist
                    playerAssistName.setText("");

                    // and our extra name instead
                    playerExtra.setText(event.getState1Name());
                } else if (eventId == 3) {
                    eventIcon.setImageResource(R.drawable.k_icon_event_3);

                    // no assist
                    playerAssistName.setText("");

                    // and our extra name instead
                    playerExtra.setText(event.getState1Name());
                } else if (eventId == 1) {
                    // The score appears only when non-empty; a non-empty state name is shown in
                    // brackets, so the name "X" displays as "(X)".
                    if (KikStringUtils.isNotEmpty(event.getScore())) {
                        score.setText(event.getScore());
                        score.setVisibility(View.VISIBLE);
                    }

                    if (KikStringUtils.isNotEmpty(event.getState1Name())) {
                        extraInfo.setText("(" + event.getState1Name() + ")");
                        extraInfo.setVisibility(View.VISIBLE);
                    } else {
                        extraInfo.setVisibility(View.GONE);
                    }
                }
                else if(eventId == 31){
                    // The icon depends on the state id: 50 selects eventicon_31, and any other
                    // value selects eventicon_7.
                    if(event.getState1Id() == 50){
                        eventIcon.setImageResource(R.drawable.eventicon_31);
                    }else {
                        eventIcon.setImageResource(R.drawable.eventicon_7);
                    }
                    eventIcon.setVisibility(View.VISIBLE);
                    if (KikStringUtils.isNotEmpty(event.getScore())) {
                        score.setText(event.getScore());
                        score.setVisibility(View.VISIBLE);
                    }
                    if (KikStringUtils.isNotEmpty(event.getState1Name())) {
                        playerExtra.setText(event.getState1Name());
                        playerExtra.setVisibility(View.VISIBLE);
                    } else {
                        // Hides the extra line when there is no state name; the reset at the start
                        // of bindView shows it again for the next event.
                        playerExtra.setVisibility(View.GONE);
                    }

                }else if(eventId == 7){
                    eventIcon.setImageResource(R.drawable.eventicon_7);
                    eventIcon.setVisibility(View.VISIBLE);
                    playerExtra.setText(event.getState1Name());
                    playerAssistName.setText("");
                }

                // loading photo
                loader.loadImage(playerIcon, event.getPlayerIcon(), R.drawable.default_player_small);

                // The click handler is attached only when a listener exists and it reports event
                // clicks as enabled.
                if (listener != null && listener.onGameInfoEventClickedEnabled()) {
                    ripple.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onGameInfoEventClicked(event);
                        }
                    });
                }
            }

        }

    }
}
