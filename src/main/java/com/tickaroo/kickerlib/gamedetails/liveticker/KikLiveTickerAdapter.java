/*
 * Backs a match live-ticker list that mixes ticker events, headers, section headlines, ads, odds
 * banners and tip-game rows in one RecyclerView. getItemViewType maps each item, by its class and
 * a few flags, to one of fourteen view-type ids; onCreateViewHolder inflates the matching layout,
 * onBindViewHolder casts the item and binds it, and ids not handled here go to the parallax-ad
 * base class. setMatch supplies the match and the item list together, and the tip delegate later
 * rewrites that same list through replaceItemWith, replaceItemAt, removeItem and addAll. Tip-game
 * callbacks scan the list for tip rows and update both the model object and any visible holder at
 * that position. Image event rows are shifted by half the scroll offset for a parallax effect.
 */
package com.tickaroo.kickerlib.gamedetails.liveticker;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.nineoldandroids.view.ViewHelper;
import com.tickaroo.kickerlib.advertisment.odds.KikOddsView;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerParallaxAdAdapter;
import com.tickaroo.kickerlib.core.hubs.KikCatalogueHub;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.core.model.gamedetails.KikGameInfoHeadline;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipButtonItem;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipMatchTippItem;
import com.tickaroo.kickerlib.core.model.util.KikEmpty;
import com.tickaroo.kickerlib.core.viewholder.KikEmptyViewHolder;
import com.tickaroo.kickerlib.core.viewholder.match.KikGameInfoHeadlineViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipAdapterDelegateTipButtonViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipCloseViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipResultBoxQuartettViewHolder;
import com.tickaroo.kickerlib.gamedetails.liveticker.viewholder.KikLiveTickerHeaderViewHolder;
import com.tickaroo.kickerlib.gamedetails.liveticker.viewholder.KikLiveTickerHighlightViewHolder;
import com.tickaroo.kickerlib.gamedetails.liveticker.viewholder.KikLiveTickerImageHighlightViewHolder;
import com.tickaroo.kickerlib.gamedetails.liveticker.viewholder.KikLiveTickerImageViewHolder;
import com.tickaroo.kickerlib.gamedetails.liveticker.viewholder.KikLiveTickerNormalViewHolder;
import com.tickaroo.kickerlib.gamedetails.liveticker.viewholder.KikLiveTickerPlayerViewHolder;
import com.tickaroo.kickerlib.model.advertisment.KikOdd;
import com.tickaroo.kickerlib.model.advertisment.KikOddBanner;
import com.tickaroo.kickerlib.model.event.KikEvent;
import com.tickaroo.kickerlib.model.livecenter.KikGoalShot;
import com.tickaroo.kickerlib.model.livecenter.KikLiveTickerHeader;
import com.tickaroo.kickerlib.model.livecenter.KikLiveTickerItem;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.tipp.KikTipResultBoxItemQuartett;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.kickerlib.tippspiel.adapter.KikTipAdapterDelegate;
import com.tickaroo.kickerlib.tippspiel.adapter.KikTipAdapterDelegateCallback;
import com.tickaroo.kickerlib.tippspiel.adapter.KikTipListener;
import com.tickaroo.kickerlib.tippspiel.mvp.KikTipGameView;
import com.tickaroo.kickerlib.utils.display.KikDisplayUtils;
import com.tickaroo.kickerlib.views.tippspiel.KikMatchTippViewHolder;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

/**
 * Besides adapting items, it acts as the header holder's listener, the tip delegate's callback for
 * rewriting rows, the tip game view that receives tip loading results, and the click listener for
 * odds views.
 */
public class KikLiveTickerAdapter<D, I> extends KikBaseRecyclerParallaxAdAdapter<D, I> implements KikLiveTickerHeaderViewHolder.KikLiveTickerHeaderViewListener, KikTipAdapterDelegateCallback<I>, KikTipGameView, KikOddsView.KikOddsViewClickListener {


    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; each must stay unique and must not collide with ids the base class
     * handles, since unmatched ids are passed on to it.
     */
    private static final int VIEW_TYPE_NORMAL = 0;
    private static final int VIEW_TYPE_HIGHLIGHT = 1;
    private static final int VIEW_TYPE_PLAYER = 2;
    private static final int VIEW_TYPE_HEADER = 3;
    private static final int VIEW_TYPE_ADVERTISEMENT = 4;
    private static final int VIEW_TYPE_IMAGE = 5;
    private static final int VIEW_TYPE_IMAGE_HIGHLIGHT = 6;
    /**
     * The tip ids 7 to 10 plus 12 and 13 are exactly the types isItemChangeable accepts, so only
     * those rows can be swapped by the tip delegate.
     */
    private static final int VIEW_TYPE_TIPP_TENDENZ = 7;
    private static final int VIEW_TYPE_TIPP_MATCH = 8;
    private static final int VIEW_TYPE_TIPP_BUTTON = 9;
    private static final int VIEW_TYPE_TIPP_BUTTON_CLOSE = 10;
    private static final int VIEW_TYPE_SECTION = 11;
    private static final int VIEW_TYPE_TIPP_BANNER = 12;
    private static final int VIEW_TYPE_TIPP_BANNER_HIDDEN = 13;

    /**
     * The one match the whole list belongs to; getMatch returns it for every position and
     * replaceItemWith builds tip rows from it.
     */
    private KikMatch match;
    private KikLiveTickerAdapterListener listener;

    /**
     * Holds the mode last passed to replaceItemWith.
     */
    private boolean inTipMode;

    private KikTipAdapterDelegate<I> tipDelegate;

    /**
     * Given to every match tip row on bind; built in the constructor from the activity, the tip
     * delegate and this adapter.
     */
    private KikMatchTippViewHolder.KikMatchTippViewHolderListener tipClickListner;

    /**
     * Holds -50 dp converted to pixels, computed once in the constructor.
     */
    private int scrollOffsetForGoalshot;

    /**
     * Injected field that may still be null, which is why isAppLinkEnabled checks it first.
     */
    @Inject
    protected KikCatalogueHub catalogueHub;
    private Activity activity;

    /**
     * super must run first because it sets up context, which the dp conversion reads. The delegate
     * is created before the click listener since the listener is built with it, and the delegate
     * gets this adapter as its callback.
     */
    public KikLiveTickerAdapter(Injector injector, RecyclerView recyclerView, KikLiveTickerAdapterListener listener, KikTipListener tipListener, Activity activity) {
        super(injector, recyclerView);

        this.listener = listener;
        this.activity = activity;

        scrollOffsetForGoalshot = KikDisplayUtils.dpToPixel(context, -50);
        tipDelegate = new KikTipAdapterDelegate<I>(recyclerView, this, tipListener, true);
        tipClickListner = new KikMatchTippViewHolder.KikMatchTippViewHolderListenerThatOpensTippDialog(activity, tipDelegate, this);
    }

    /**
     * Linear scan for the first KikEvent whose id matches the goal shot's event id, scrolling to
     * that index; for example a match at index 7 gives scrollToPosition(7). If none matches
     * nothing happens, and the event id must be non-null because contentEquals is called on it.
     */
    @Override
    public void onGoalShotClicked(KikGoalShot goalShot) {
        String eventID = goalShot.getEventID();

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof KikEvent && eventID.contentEquals(((KikEvent) items.get(i)).getId())) {
                recyclerView.scrollToPosition(i);
                break;
            }
        }
    }

    @Override
    public void onTeamClicked(String teamName) {
        listener.onTeamClicked(teamName);
    }

    @Override
    public boolean onTeamClickEnabled() {
        return listener.onTeamClickedEnabled();
    }

    /**
     * Returns 0 until setMatch has provided a list.
     */
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * The inTipMode argument is ignored; only the six tip view types are reported as changeable.
     */
    @Override
    public boolean isItemChangeable(int position, boolean inTipMode) {
        int type = getItemViewType(position);
        return type == VIEW_TYPE_TIPP_MATCH || type == VIEW_TYPE_TIPP_TENDENZ || type == VIEW_TYPE_TIPP_BUTTON || type == VIEW_TYPE_TIPP_BUTTON_CLOSE || type == VIEW_TYPE_TIPP_BANNER || type == VIEW_TYPE_TIPP_BANNER_HIDDEN;
    }

    /**
     * Returns the item to put at a tip row when the mode flips. Close holders, button items and
     * odds banners are updated in place and returned; the button flag moves it between the button
     * and close types, the banner flag between visible and hidden banner. A quartett result box
     * becomes a new match tip item, and any other item becomes the match's quartett box, so those
     * two rows alternate. Example: with inTipMode true a KikTipButtonItem gets
     * setShowingTips(true) and then maps to VIEW_TYPE_TIPP_BUTTON_CLOSE.
     */
    @Override
    public I replaceItemWith(I item, int position, boolean inTipMode) {
        this.inTipMode = inTipMode;
        if (item instanceof KikTipCloseViewHolder) {
            ((KikTipCloseViewHolder) item).setShowInTipMode(inTipMode);
            return item;
        }
        if (item instanceof KikTipResultBoxItemQuartett) return (I) new KikTipMatchTippItem(match, false);
        if (item instanceof KikTipButtonItem) {
            ((KikTipButtonItem) item).setShowingTips(inTipMode);
            return item;
        }

        if (item instanceof KikOddBanner) {
            ((KikOddBanner) item).setIsInTipMode(inTipMode);
            return item;
        }

        // Reverse of the quartett-to-tip-row swap above: a match tip row turns back into the
        // match's quartett box.
        return (I) match.getTipResultBoxItemQuartett();
    }

    /**
     * This method, removeItem and addAll change the list directly and make no notify call here.
     */
    @Override
    public void replaceItemAt(I item, int position) {
        items.set(position, item);
    }

    /**
     * Only tip match rows are tied to the match; every other position yields null.
     */
    @Override
    public KikMatch getMatchForItem(I item, int position) {
        if (getItemViewType(position) == VIEW_TYPE_TIPP_MATCH) return match;

        return null;
    }

    @Override
    public void removeItem(int position) {
        items.remove(position);
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void addAll(int index, Collection<I> collection) {
        items.addAll(index, collection);
    }

    @Override
    public void afterChangedToTipMode(int position, List<KikMatch> tipMatchesForRequest) {

    }

    /**
     * Returns false for every position.
     */
    @Override
    public boolean beforeChangingBackFromTipModeToNormalMode(int position) {
        return false;
    }

    @Override
    public void afterChangedBackToNormalMode(int position) {

    }

    /**
     * The position is ignored; every row shares the single match.
     */
    protected KikMatch getMatch(int position) {
        return match;
    }

    /**
     * Returns null; this adapter's items are assigned in setMatch.
     */
    @Override
    protected List<I> getListItemsFromModel() {
        return null;
    }

    /**
     * Every item must be a KikLiveTickerItem or null, otherwise the cast throws
     * ClassCastException; a null item falls through to the base class. For events the highlight
     * check comes first, so a highlighted image gives VIEW_TYPE_IMAGE_HIGHLIGHT, and image is
     * tested before player, so an event flagged as both image and player gives VIEW_TYPE_IMAGE.
     */
    @Override
    public int getItemViewType(int position) {
        KikLiveTickerItem item = (KikLiveTickerItem) getItem(position);

        if (item instanceof KikEvent) {
            KikEvent event = (KikEvent) item;

            if (event.isHighlight()) {
                if (event.isImage()) {
                    return VIEW_TYPE_IMAGE_HIGHLIGHT;
                } else return VIEW_TYPE_HIGHLIGHT;
            }

            if (event.isImage()) return VIEW_TYPE_IMAGE;
            if (event.isPlayer()) return VIEW_TYPE_PLAYER;
            return VIEW_TYPE_NORMAL;
        }

        if (item instanceof KikAdBannerItem) return VIEW_TYPE_ADVERTISEMENT;
        if (item instanceof KikLiveTickerHeader) return VIEW_TYPE_HEADER;
        if (item instanceof KikGameInfoHeadline) return VIEW_TYPE_SECTION;
        if (item instanceof KikTipResultBoxItemQuartett) return VIEW_TYPE_TIPP_TENDENZ;
        if (item instanceof KikTipMatchTippItem) return VIEW_TYPE_TIPP_MATCH;
        // The same item changes view type when its showing-tips flag flips, which makes
        // RecyclerView create a different holder for it.
        if (item instanceof KikTipButtonItem)
            return ((KikTipButtonItem) item).isShowingTips() ? VIEW_TYPE_TIPP_BUTTON_CLOSE : VIEW_TYPE_TIPP_BUTTON;

        if (item instanceof KikOddBanner)
            return ((KikOddBanner) item).isInTipMode() ? VIEW_TYPE_TIPP_BANNER : VIEW_TYPE_TIPP_BANNER_HIDDEN;


        if (item instanceof KikEvent) return VIEW_TYPE_NORMAL;
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each constant has a case; the header holder gets this adapter as its listener, and both
        // tip button holders share the tip delegate so their clicks toggle tip mode through it.
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                return new KikLiveTickerNormalViewHolder(inflater.inflate(R.layout.list_ticker_item, parent, false));
            case VIEW_TYPE_HIGHLIGHT:
                return new KikLiveTickerHighlightViewHolder(inflater.inflate(R.layout.list_ticker_highlight, parent, false));
            case VIEW_TYPE_PLAYER:
                return new KikLiveTickerPlayerViewHolder(inflater.inflate(R.layout.list_ticker_player, parent, false));
            case VIEW_TYPE_HEADER:
                return new KikLiveTickerHeaderViewHolder(inflater.inflate(R.layout.list_ticker_header, parent, false), context, this);
            case VIEW_TYPE_ADVERTISEMENT:
                return newAdViewHolder(parent);
            case VIEW_TYPE_IMAGE:
                return new KikLiveTickerImageViewHolder(inflater.inflate(R.layout.list_ticker_image, parent, false));
            case VIEW_TYPE_IMAGE_HIGHLIGHT:
                return new KikLiveTickerImageHighlightViewHolder(inflater.inflate(R.layout.list_ticker_image_highlight, parent, false));
            case VIEW_TYPE_TIPP_TENDENZ:
                return new KikTipResultBoxQuartettViewHolder(inflater.inflate(R.layout.list_tip_result_box_quartett, parent, false), null);
            case VIEW_TYPE_TIPP_MATCH:
                return new KikMatchTippViewHolder(inflater.inflate(R.layout.list_gameinfo_tipp, parent, false));
            case VIEW_TYPE_TIPP_BUTTON:
                return new KikTipAdapterDelegateTipButtonViewHolder(inflater.inflate(R.layout.list_matchday_tip_button, parent, false), tipDelegate);
            case VIEW_TYPE_TIPP_BUTTON_CLOSE:
                return new KikTipCloseViewHolder(inflater.inflate(R.layout.list_matchday_tip_close_button, parent, false), tipDelegate, activity);
            case VIEW_TYPE_SECTION:
                return new KikGameInfoHeadlineViewHolder(inflater.inflate(R.layout.list_info_headline, parent, false));
            case VIEW_TYPE_TIPP_BANNER:
                return newOddBannerViewHolder(parent);
            case VIEW_TYPE_TIPP_BANNER_HIDDEN:
                return new KikEmptyViewHolder(inflater.inflate(R.layout.list_empty_item, parent, false));
        }

        return super.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position, int viewType, List payloads) {

        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                ((KikLiveTickerNormalViewHolder) holder).bindView((KikEvent) getItem(position), getMatch(position), context);
                break;
            case VIEW_TYPE_HIGHLIGHT:
                ((KikLiveTickerHighlightViewHolder) holder).bindView((KikEvent) getItem(position), getMatch(position), context, imageLoader, listener);
                break;
            case VIEW_TYPE_PLAYER:
                ((KikLiveTickerPlayerViewHolder) holder).bindView((KikEvent) getItem(position), getMatch(position), context, imageLoader, listener);
                break;
            case VIEW_TYPE_HEADER:
                ((KikLiveTickerHeaderViewHolder) holder).bindView(getMatch(position), imageLoader);
                break;
            case VIEW_TYPE_ADVERTISEMENT:
                bindAdView(position, holder);
                break;
            case VIEW_TYPE_IMAGE:
                ((KikLiveTickerImageViewHolder) holder).bindView((KikEvent) getItem(position), getMatch(position), context, imageLoader, listener);
                break;
            case VIEW_TYPE_IMAGE_HIGHLIGHT:
                ((KikLiveTickerImageHighlightViewHolder) holder).bindView((KikEvent) getItem(position), getMatch(position), context, imageLoader, listener);
                break;
            case VIEW_TYPE_TIPP_TENDENZ:
                ((KikTipResultBoxQuartettViewHolder) holder).bindView((KikTipResultBoxItemQuartett) getItem(position));
                break;
            case VIEW_TYPE_TIPP_MATCH:
                ((KikMatchTippViewHolder) holder).setMatch(((KikTipMatchTippItem) getItem(position)).getMatch(), imageLoader, tipClickListner);
                break;
            case VIEW_TYPE_TIPP_BUTTON:
                ((KikTipAdapterDelegateTipButtonViewHolder) holder).bindView((KikTipButtonItem) getItem(position));
                break;
            case VIEW_TYPE_TIPP_BUTTON_CLOSE:
                ((KikTipCloseViewHolder) holder).bind((KikTipButtonItem) getItem(position), isAppLinkEnabled());
                break;
            case VIEW_TYPE_SECTION:
                ((KikGameInfoHeadlineViewHolder) holder).bindView((KikGameInfoHeadline) getItem(position));
                break;
            case VIEW_TYPE_TIPP_BANNER:
                bindOddView(position, holder, this);
                break;
            case VIEW_TYPE_TIPP_BANNER_HIDDEN:
                ((KikEmptyViewHolder) holder).bindView(new KikEmpty(context, 0));
                break;
            default:
                super.onBindViewHolder(holder, position, viewType, payloads);
                break;
        }
    }

    /**
     * False while the hub has not been injected.
     */
    private boolean isAppLinkEnabled() {
        return catalogueHub != null && catalogueHub.isTippSpielLinkToAppEnabled();
    }

    /**
     * Replaces the match and the list reference in one step with no notify call; the list is kept
     * by reference, so later edits by the tip delegate act on the caller's list.
     */
    public void setMatch(KikMatch match, List<I> items) {
        this.match = match;
        this.items = items;
    }

    @Override
    public boolean isItemParallaxScrollable(int position, int viewType) {
        // Only plain and highlighted image events take part in parallax scrolling.
        return viewType == VIEW_TYPE_IMAGE || viewType == VIEW_TYPE_IMAGE_HIGHLIGHT;
    }

    /*****************************************************************/
    /*****************************************************************/
    /*****************************************************************/
    /**************************** Parallax ***************************/
    /*****************************************************************/
    /*****************************************************************/
    /*****************************************************************/


    @Override
    public void doParallaxScrolling(ViewHolder holder, int position, int viewType, int scrollOffset) {
        // The image moves at half the scroll speed: a scroll offset of 200 px translates the image
        // by 100 px.
        float offset = scrollOffset * 0.50f;

        // Any exception is printed and swallowed so a bad holder does not break scrolling.
        try {
            if (holder instanceof KikLiveTickerImageViewHolder)
                setDocumentHighlightParallaxScrollOffset((KikLiveTickerImageViewHolder) holder, offset);
            else if (holder instanceof KikLiveTickerImageHighlightViewHolder)
                setDocumentHighlightParallaxScrollOffset((KikLiveTickerImageHighlightViewHolder) holder, offset);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void showTipLoading(String matchId) {
        // The match id is ignored; every tip button item in the list is marked as loading.
        showTipCloseButtonLoading(true);
    }

    @Override
    public void showTipLoadingError(Throwable t, String matchId) {
        // Shows a short error toast, then clears the loading state so the close button is usable
        // again.
        Toast.makeText(context, R.string.tipp_error_loading, Toast.LENGTH_SHORT).show();
        showTipCloseButtonLoading(false);
    }

    /**
     * The loading flag is stored on each tip button item and also pushed to the holder currently
     * at that position; findViewHolderForAdapterPosition returns null for off-screen rows, which
     * the instanceof check skips.
     */
    private void showTipCloseButtonLoading(boolean isLoading) {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                I item = items.get(i);

                if (item instanceof KikTipButtonItem) {
                    ((KikTipButtonItem) item).setLoadingTips(isLoading);

                    ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
                    if (viewHolder instanceof KikTipCloseViewHolder) ((KikTipCloseViewHolder) viewHolder).setShowLoading(isLoading);
                }
            }
        }
    }

    @Override
    public void setTip(String matchId, KikTipTip tip) {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                I item = items.get(i);

                if (item instanceof KikTipMatchTippItem) {
                    KikMatch match = ((KikTipMatchTippItem) item).getMatch();

                    if (tip != null) {
                        match.setTip(tip);

                        ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
                        // Assumes the holder at a match tip row is a KikMatchTippViewHolder; any
                        // non-null holder is cast without a type check.
                        if (viewHolder != null) ((KikMatchTippViewHolder) viewHolder).setTipp(tip);
                    }
                }

                if (item instanceof KikTipButtonItem && ((KikTipButtonItem) item).isShowingTips()) {
                    ((KikTipButtonItem) item).setLoadingTips(false);

                    ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
                    if (viewHolder instanceof KikTipCloseViewHolder) ((KikTipCloseViewHolder) viewHolder).setShowLoading(false);
                }
            }
        }
    }

    @Override
    public void hideTipLoading(String matchId) {
        if (items != null) {
            // A separate counter keeps the adapter position in step with the for-each loop so the
            // right holder is looked up.
            int i = 0;
            for (I item : items) {

                if (item instanceof KikTipButtonItem && ((KikTipButtonItem) item).isShowingTips()) {
                    ((KikTipButtonItem) item).setLoadingTips(false);

                    ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
                    if (viewHolder instanceof KikTipCloseViewHolder) ((KikTipCloseViewHolder) viewHolder).setShowLoading(false);
                }

                i++;
            }
        }
    }

    @Override
    public void showTipLogin() {
        if (listener != null) listener.showTipLogin();
    }

    @Override
    public void updateTip(KikTipTip newTip) {
        if (items != null) {
            boolean found = false;

            int size = getItemsCount();

            for (int i = 0; i < size; i++) {
                I item = items.get(i);

                if (item instanceof KikTipMatchTippItem) {
                    KikMatch match = ((KikTipMatchTippItem) item).getMatch();

                    if (match.getId().equals(newTip.getId())) {
                        match.setTip(newTip);
                        found = true;
                    }
                }
            }

            if (found) notifyDataSetChanged();
        }
    }

    @Override
    public void onOddClicked(KikOdd odd) {
        // Odds clicks are forwarded only when a listener is set; otherwise they are dropped.
        if (listener != null) listener.onOddsViewClicked(odd);
    }

    @Override
    public void onSpecificOddClicked(KikOdd odd, String specificOdd) {
        if (listener != null) listener.onSpecificOddClicked(odd, specificOdd);
    }

    /**
     * Same body as the overload below; two overloads exist because the image field is reached
     * through two different holder classes. A missing image view is skipped.
     */
    private void setDocumentHighlightParallaxScrollOffset(KikLiveTickerImageViewHolder viewHolder, float offset) {
        try {
            if (viewHolder.image != null) ViewHelper.setTranslationY(viewHolder.image, offset);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    private void setDocumentHighlightParallaxScrollOffset(KikLiveTickerImageHighlightViewHolder viewHolder, float offset) {
        try {
            if (viewHolder.image != null) ViewHelper.setTranslationY(viewHolder.image, offset);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Callbacks to the screen hosting the ticker; besides the calls made in this class, the same
     * listener is handed to highlight, player and image holders when they bind.
     */
    public interface KikLiveTickerAdapterListener {
        void onTeamClicked(String teamId);

        boolean onTeamClickedEnabled();

        void onPlayerClicked(Context context, String team, String image, String player);

        boolean onPlayerClickedEnabled();

        void onImageClicked(Context context, String url, int type);

        boolean onImageClickedEnabled();

        void showTipLogin();

        void onOddsViewClicked(KikOdd odd);

        void onSpecificOddClicked(KikOdd odd, String key);
    }
}
