/*
 * Builds the rows of a league matchday schedule in a RecyclerView. It maps schedule items
 * (matches, date headers, ad and odd banners, gameday chooser, tip buttons, global tip score,
 * empty placeholders) to view types, and setItems inserts a date header before the first match of
 * each day. A KikTipAdapterDelegate created in the constructor switches the list between normal
 * mode and tip mode through this class's callback methods; the inTipMode flag they set decides how
 * match rows and the tip button are drawn. Tip results, loading states and odds are written onto
 * the inherited items list and onto visible view holders. Clicks and push toggles go to a
 * KikLeagueMatchdayAdapterListener.
 */
package com.tickaroo.kickerlib.league.matchday;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.advertisment.odds.KikOddsView;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdAdapter;
import com.tickaroo.kickerlib.core.advertisement.KikAdManager;
import com.tickaroo.kickerlib.core.hubs.KikCatalogueHub;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.core.model.match.KikMatchesWrapper;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipButtonItem;
import com.tickaroo.kickerlib.core.model.util.KikEmpty;
import com.tickaroo.kickerlib.core.viewholder.KikEmptyViewHolder;
import com.tickaroo.kickerlib.core.viewholder.KikRippleRecyclerViewHolder;
import com.tickaroo.kickerlib.core.viewholder.advertisement.KikAdRecyclerViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipAdapterDelegateTipButtonViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipCloseViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipGlobalScoreViewHolder;
import com.tickaroo.kickerlib.league.gamedaychooser.model.KikGameDayChooserItem;
import com.tickaroo.kickerlib.league.gamedaychooser.viewholder.KikGamedayChooserViewHolder;
import com.tickaroo.kickerlib.model.advertisment.KikOdd;
import com.tickaroo.kickerlib.model.advertisment.KikOddBanner;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.match.KikMatchState;
import com.tickaroo.kickerlib.model.schedule.KikMatchdayHeader;
import com.tickaroo.kickerlib.model.schedule.KikScheduleItem;
import com.tickaroo.kickerlib.model.tipp.KikTipGlobalScore;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.kickerlib.tippspiel.adapter.KikTipAdapterDelegate;
import com.tickaroo.kickerlib.tippspiel.adapter.KikTipAdapterDelegateCallback;
import com.tickaroo.kickerlib.tippspiel.adapter.KikTipListener;
import com.tickaroo.kickerlib.tippspiel.event.KikTipUpdatedEvent;
import com.tickaroo.kickerlib.tippspiel.mvp.KikTipGamedayView;
import com.tickaroo.kickerlib.tippspiel.tipOverlay.TipOverlayActivity;
import com.tickaroo.kickerlib.utils.KikDateUtils;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.push.KikPush;
import com.tickaroo.kickerlib.views.match.KikMatchItem;
import com.tickaroo.kickerlib.views.tippspiel.KikMatchTippViewHolder;
import com.tickaroo.tiklib.dagger.Injector;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements the callbacks of match rows, the tip delegate, the tip button and the odds view, so
 * all of them report back into this one adapter.
 */
public class KikLeagueMatchdayAdapter extends KikBaseRecyclerAdAdapter<KikMatchesWrapper, KikScheduleItem>
    implements KikMatchItem.KikMatchItemListener, KikTipAdapterDelegateCallback<KikScheduleItem>, KikTipGamedayView, KikTipAdapterDelegateTipButtonViewHolder.ButtonListener, KikOddsView.KikOddsViewClickListener {
    static private final String LOG_TAG = KikLeagueMatchdayAdapter.class.getSimpleName();

    /**
     * Row view types shared by getItemViewType, onCreateViewHolder and onBindViewHolder; values
     * must stay distinct, and any type not handled in those switches is passed on to the base
     * adapter.
     */
    final static private int VIEW_TYPE_HEADER = 0;
    final static private int VIEW_TYPE_NORMAL = 1;
    final static private int VIEW_TYPE_ADVERTISEMENT = 2;
    final static private int VIEW_TYPE_GAMEDAY_CHOOSER = 3;
    final static private int VIEW_TYPE_TIP_NORMAL = 4;
    final static private int VIEW_TYPE_TIP_HEADER = 5;
    final static private int VIEW_TYPE_TIP_BUTTON = 6;
    final static private int VIEW_TYPE_TIP_BUTTON_CLOSE = 7;
    final static private int VIEW_TYPE_TIP_GLOBAL_SCORE = 8;
    final static private int VIEW_TYPE_EMPTY = 9;
    final static private int VIEW_TYPE_TIP_BANNER = 10;

    private KikLeagueMatchdayAdapterListener listener;
    /**
     * Runs the switch between normal and tip mode; it calls back into this adapter to read,
     * replace, remove and insert rows.
     */
    private KikTipAdapterDelegate<KikScheduleItem> tipDelegate;
    private KikMatchTippViewHolder.KikMatchTippViewHolderListener tipClickListener;
    private Activity activity;
    private String sportId;
    private boolean onMatchClickedEnabled;
    /**
     * Chooses VIEW_TYPE_TIP_NORMAL over VIEW_TYPE_NORMAL for match rows, and the close button over
     * the plain tip button; set by replaceItemWith and setInTipMode.
     */
    private boolean inTipMode = false;
    /**
     * Only its null check is read here: when set, afterChangedToTipMode hides the ad banner that
     * follows the close button.
     */
    private KikOddBanner oddBanner = null;
    /**
     * Score kept by showGlobalScore; afterChangedToTipMode inserts it as a row, and it is dropped
     * by setItems and when leaving tip mode.
     */
    private KikTipGlobalScore globalScore;
    /**
     * Ad banner row taken out on entering tip mode; it is appended again on leaving tip mode, and
     * setItems discards it.
     */
    private KikAdBannerItem temporarlyRemovedBanner = null;

    /**
     * Checked for null before use, so the adapter still works without it; the app-link flag is
     * then false.
     */
    @Inject
    KikCatalogueHub catalogueHub;

    /**
     * Checked for null before use; when missing, odds are not gathered for the odd banner.
     */
    @Inject
    KikAdManager adManager;

    /**
     * Positions recorded by setItems where a date header starts; cleared on every setItems call.
     */
    private SparseBooleanArray headerRowIndexes = new SparseBooleanArray(3);

    /**
     * The delegate must be built before the tip click listener, because the listener factory
     * receives it.
     */
    public KikLeagueMatchdayAdapter(Injector injector, Activity activity, RecyclerView recyclerView, KikTipListener tipListener, String sportId, KikLeagueMatchdayAdapterListener listener, boolean onMatchClickedEnabled) {
        super(injector, recyclerView);
        this.listener = listener;
        this.sportId = sportId;
        this.onMatchClickedEnabled = onMatchClickedEnabled;
        this.activity = activity;
        tipDelegate = new KikTipAdapterDelegate<>(recyclerView, this, tipListener, true);
        tipClickListener = KikMatchTippViewHolder.ListenerFactory.get(injector, activity, tipDelegate, this);
    }

    /**
     * Only stores the banner; it adds no row and does not redraw the list.
     */
    void setOddBanner(KikOddBanner oddBanner) {
        this.oddBanner = oddBanner;
    }

    public KikOddBanner getOddBanner() {
        return oddBanner;
    }

    /**
     * Gameday chooser rows are always updated; match rows only when the mein_verein resource flag
     * is true. The counter i advances for every item, so each notifyItemChanged hits the position
     * of the item it changed.
     */
    public void setPushForLeague(boolean pushActive) {
        if (items != null) {
            int i = 0;
            for (KikScheduleItem item : items) {

                if (item instanceof KikGameDayChooserItem) {
                    ((KikGameDayChooserItem) item).setPushActiveForMatchdayOrLeague(pushActive);
                    notifyItemChanged(i);
                } else if (item instanceof KikMatch && context.getResources().getBoolean(R.bool.mein_verein)) {
                    ((KikMatch) item).setPushLeague(pushActive);
                    notifyItemChanged(i);
                }
                i++;
            }
        }

    }

    /**
     * Works like setPushForLeague, but match rows get the matchday push flag.
     */
    public void setPushForMatchday(boolean pushActive) {
        if (items != null) {
            int i = 0;
            for (KikScheduleItem item : items) {

                if (item instanceof KikGameDayChooserItem) {
                    ((KikGameDayChooserItem) item).setPushActiveForMatchdayOrLeague(pushActive);
                    notifyItemChanged(i);
                } else if (item instanceof KikMatch && context.getResources().getBoolean(R.bool.mein_verein)) {
                    ((KikMatch) item).setPushMatchday(pushActive);
                    notifyItemChanged(i);
                }
                i++;
            }
        }

    }

    /**
     * The specific item types are checked first. Anything left over is drawn as a match and bound
     * with a cast to KikMatch, so those items must be matches. The tip button and match rows
     * change type with inTipMode.
     */
    @Override
    public int getItemViewType(int pos) {
        KikScheduleItem item = getItem(pos);

        if (item instanceof KikAdBannerItem) {
            return VIEW_TYPE_ADVERTISEMENT;
        } else if (item instanceof KikGameDayChooserItem) {
            return VIEW_TYPE_GAMEDAY_CHOOSER;
        } else if (item instanceof KikTipButtonItem) {
            return inTipMode ? VIEW_TYPE_TIP_BUTTON_CLOSE : VIEW_TYPE_TIP_BUTTON;
        } else if(item instanceof KikTipGlobalScore) {
            return VIEW_TYPE_TIP_GLOBAL_SCORE;
        } else if(item instanceof KikEmpty) {
            return VIEW_TYPE_EMPTY;
        } else if(item instanceof KikOddBanner) {
            return VIEW_TYPE_TIP_BANNER;
        } else if (item instanceof KikMatchdayHeader) {
            return VIEW_TYPE_HEADER;
        } else if(inTipMode) {
            return VIEW_TYPE_TIP_NORMAL;
        } else {
            return VIEW_TYPE_NORMAL;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewtype) {
        switch (viewtype) {

            case VIEW_TYPE_HEADER:
                return new KikMatchdayHeaderViewHolder(inflater.inflate(R.layout.list_matchday_schedule_header_item, parent, false));
            // A null sportId always gets the regular layout.
            case VIEW_TYPE_NORMAL:
                // Sports "4", "2" and "6" use the bigger match item
                boolean shouldShowBiggerMatchItem = sportId != null && (sportId.equals("4") || sportId.equals("2") || sportId.equals("6"));
                return shouldShowBiggerMatchItem ? new KikMatchViewHolder(inflater.inflate(R.layout.list_matchday_schedule_item_big, parent, false)) : new KikMatchViewHolder(inflater.inflate(R.layout.list_matchday_schedule_item, parent, false));
            case VIEW_TYPE_TIP_NORMAL: {
                View rootView = inflater.inflate(R.layout.list_matchday_tipp, parent, false);
                return new KikMatchTippViewHolder(rootView);
            }
            case VIEW_TYPE_TIP_HEADER: {
                View rootView = inflater.inflate(R.layout.list_matchday_tipp_big, parent, false);
                return new KikMatchTippViewHolder(rootView);
            }
            case VIEW_TYPE_TIP_BUTTON: {
                View rootView = inflater.inflate(R.layout.list_matchday_tip_button, parent, false);
                return new KikTipAdapterDelegateTipButtonViewHolder(rootView, tipDelegate, this);
            }
            case VIEW_TYPE_TIP_BUTTON_CLOSE: {
                View rootView = inflater.inflate(R.layout.list_matchday_tip_close_button, parent, false);
                return new KikTipCloseViewHolder(rootView, tipDelegate, activity);
            }
            case VIEW_TYPE_TIP_GLOBAL_SCORE: {
                View rootView = inflater.inflate(R.layout.list_tip_globalscore_compact_item, parent, false);
                return new KikTipGlobalScoreViewHolder(rootView, null);
            }
            // Ad rows are created by the base adapter's helper, so their loading stays in the base
            // class.
            case VIEW_TYPE_ADVERTISEMENT:return newAdViewHolder(parent);
            case VIEW_TYPE_GAMEDAY_CHOOSER:
                return new KikGamedayChooserViewHolder(inflater.inflate(R.layout.list_matchday_schedule_item_header, parent, false), context, listener);
            case VIEW_TYPE_EMPTY:
                return new KikEmptyViewHolder(inflater.inflate(R.layout.list_empty_item, parent, false));
            case VIEW_TYPE_TIP_BANNER:
                return newOddBannerViewHolder(parent);
            // View types not listed here belong to the base adapter.
            default:return super.onCreateViewHolder(parent, viewtype);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos, int viewtype, List payloads) {
        switch (viewtype) {
            case VIEW_TYPE_HEADER: ((KikMatchdayHeaderViewHolder) holder).bindView((KikMatchdayHeader) getItem(pos)); break;
            case VIEW_TYPE_NORMAL: ((KikMatchViewHolder) holder).bindViewMatch((KikMatch) getItem(pos), this); break;
            case VIEW_TYPE_ADVERTISEMENT: bindAdView(pos, holder);break;
            case VIEW_TYPE_GAMEDAY_CHOOSER: ((KikGamedayChooserViewHolder) holder).bindView((KikGameDayChooserItem) getItem(pos)); break;
            case VIEW_TYPE_TIP_NORMAL:
                ((KikMatchTippViewHolder) holder).setMatch((KikMatch) getItem(pos), imageLoader, tipClickListener);
                break;
            case VIEW_TYPE_TIP_HEADER :
                ((KikMatchTippViewHolder) holder).setMatch((KikMatch) getItem(pos), imageLoader, tipClickListener);
                break;
            case VIEW_TYPE_TIP_BUTTON: ((KikTipAdapterDelegateTipButtonViewHolder) holder).bindView((KikTipButtonItem) getItem(pos));break;
            // The close button also needs to know whether the tip game may link to the app.
            case VIEW_TYPE_TIP_BUTTON_CLOSE: ((KikTipCloseViewHolder) holder).bind((KikTipButtonItem) getItem(pos), isAppLinkEnabled());break;
            case VIEW_TYPE_TIP_GLOBAL_SCORE:((KikTipGlobalScoreViewHolder) holder).bindView((KikTipGlobalScore)getItem(pos), true); break;
            case VIEW_TYPE_EMPTY: ((KikEmptyViewHolder)holder).bindView((KikEmpty)getItem(pos)); break;
            case VIEW_TYPE_TIP_BANNER: bindOddView(pos, holder, this);break;
            default:super.onBindViewHolder(holder, pos, viewtype, payloads);
        }
    }

    /**
     * Returns no list; the rows of this adapter are supplied through setItems.
     */
    @Override
    protected List<KikScheduleItem> getListItemsFromModel() {
        return null;
    }

    /**
     * Does nothing when the odd list is null or empty, when there are no items, or when no
     * KikOddBanner row exists. Otherwise it sets the odds on the last odd banner row and redraws
     * only that position.
     */
    public void updateOddBanner(List<KikOdd> oddList){
        if(oddList != null && oddList.size() > 0 && items != null){
            Pair<Integer, KikOddBanner> itemInfo = findOddBanner();
            if(itemInfo != null){
                itemInfo.second.setOdds(oddList);
                notifyItemChanged(itemInfo.first);
            }
        }
    }

    /**
     * Scans from the end, so the last KikOddBanner wins. Returns null when there is none. The
     * caller must make sure items is not null.
     */
    private Pair<Integer, KikOddBanner> findOddBanner(){
        for (int i = items.size() -1; i >= 0; i--){
            KikScheduleItem item = items.get(i);
            if (item instanceof KikOddBanner){
                return Pair.create(i, (KikOddBanner) item);
            }
        }

        return null;
    }

    /**
     * The event contents are not read; the event only triggers gathering odds again. Nothing
     * happens when there is no ad manager or when it does not allow the bwin banner. Unlike
     * setGamedayTips, odds are taken from every match that has one, without checking whether
     * tipping is enabled for it.
     */
    public void onEventMainThread(KikTipUpdatedEvent message) {
        if(adManager == null || !adManager.showBwinBanner()){
            return;
        }

        List<KikOdd> oddList = new ArrayList<>();
        if(items != null){
            for (KikScheduleItem item : items){
                if(item instanceof KikMatch){
                    KikOdd oddItem = ((KikMatch) item).getOdd();
                    if(oddItem != null){
                        oddList.add(oddItem);
                    }
                }
            }
        }

        if(oddList.size() > 0){
            updateOddBanner(oddList);
        }
    }

    /**
     * False when the catalogue hub was not injected.
     */
    private boolean isAppLinkEnabled(){
        return catalogueHub != null && catalogueHub.isTippSpielLinkToAppEnabled();
    }

    //region Item Management

    @Override
    public void setItems(List<KikScheduleItem> items) {
        // The base list is set first, so getItem below reads it. The state from any previous list
        // (global score, header positions, removed banner) is then reset.
        super.setItems(items);

        globalScore = null;
        headerRowIndexes.clear();
        temporarlyRemovedBanner = null;

        // Add Headers
        if (items != null) {
            // Example: matches A and B on one day and C on the next. A gets a header as the first
            // match, B shares A's day and gets none, C starts a new day and gets a header. Only A
            // and C show the day of the week.
            KikMatch lastMatch = null;
            boolean isLeading = true;

            // items.size() is read again on every pass, so inserted headers extend the loop. If
            // getItem reads this same list, the match pushed to i+1 is visited again; it is on the
            // same day as lastMatch (itself), so it gets no second header.
            for (int i = 0; i < items.size(); i++) {
                KikScheduleItem item = getItem(i);
                if (item instanceof KikMatch) {
                    KikMatch actualMatch = (KikMatch) item;
                    // Snackbar actions are switched off for every match in this list.
                    actualMatch.setShowSnackBarTeamAction(false);
                    actualMatch.setShowSnackBarLeagueAction(false);
                    if (isLeading) {
                        isLeading = false;
                        // The index is recorded even when the date is null and no header is added.
                        headerRowIndexes.put(i, true);
                        actualMatch.setShowDayInWeek(true);
                        Date date;
                        try {
                            date = actualMatch.getDate();
                            if (date != null) {
                                // The header is inserted at the match's own index, which moves the
                                // match down by one.
                                items.add(i, new KikMatchdayHeader(KikDateUtils.ddMmYyyToString(date)));
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A ParseException here leaves the match without a header or day-of-week
                        // label.
                        try {
                            if (!isInSameDateGroup(lastMatch, actualMatch)) {
                                // Day in week add
                                actualMatch.setShowDayInWeek(true);
                                // Header add
                                headerRowIndexes.put(i, true);
                                Date date = actualMatch.getDate();
                                if (date != null) {
                                    items.add(i, new KikMatchdayHeader(KikDateUtils.ddMmYyyToString(date)));
                                }


                            }
                        } catch (ParseException e) {
                        }
                    }

                    lastMatch = actualMatch;
                }
            }
        }
    }

    /**
     * A null first match, or a missing date on either match, counts as a different day, so a
     * header is added.
     */
    private boolean isInSameDateGroup(KikMatch match1, KikMatch match2) throws ParseException {
        if (match1 == null) return false;
        if (match1.getDate() == null || match2.getDate() == null) {
            return false;
        } else {
            return KikDateUtils.isSameDay(match1.getDate(), match2.getDate());
        }
    }

    /**
     * Returns the first match whose id equals matchId, or null when items is null or nothing
     * matches. Every match id must be non-null.
     */
    public KikMatch getMatchById(String matchId) {
        if (items == null) return null;
        for (KikScheduleItem item : items) {
            if (item instanceof KikMatch) {
                KikMatch match = (KikMatch) item;
                if (match.getId().equals(matchId)) {
                    return match;
                }
            }
        }
        return null;
    }

    /**
     * Collects the ids of tip-able matches in list order; items must already be set. An empty
     * array results when none are tip-able.
     */
    public String[] getMatchIds() {
        ArrayList<String> matchIds = new ArrayList<>();
        for (KikScheduleItem item : items) {
            if (item instanceof KikMatch) {
                KikMatch match = (KikMatch) item;
                if (match.isTipAble()) {
                    matchIds.add(match.getId());
                }
            }
        }

        return matchIds.toArray(new String[matchIds.size()]);
    }

    //endregion

    //region Click Callbacks

    @Override
    public void onMatchClicked(Context context, String matchId) {
        if (listener != null) {
            KikMatch m = getMatchById(matchId);
            if (m != null && m.isTipAble() && inTipMode) {
                Intent intent = new Intent(activity, TipOverlayActivity.class);
                intent.putExtra("tipoverlay_matches", getMatchIds());
                activity.startActivity(intent);
            } else {
                listener.onMatchClicked(context, matchId);
            }
        }
    }

    @Override
    public void onTeamIconClicked(Context context, String matchId) {
        // Nothing to implement here
    }

    @Override
    public void activatePush(KikMatch match) {
        if (listener != null) {
            listener.activatePush(match);
        }
    }

    @Override
    public void deactivatePush(KikMatch match) {
        if (listener != null) {
            listener.deactivatePush(match);
        }
    }

    /**
     * Reflects the app-wide push setting, not the setting of a single match.
     */
    @Override
    public boolean isPushActivated() {
        return KikPush.isPushEnabled(context);
    }

    // endregion

    //region TipDelegate callback

    @Override
    public boolean isItemChangeable(int position, boolean inTipMode) {
        int currentViewType = getItemViewType(position);
        return currentViewType == VIEW_TYPE_TIP_HEADER || currentViewType == VIEW_TYPE_TIP_NORMAL || currentViewType == VIEW_TYPE_HEADER || currentViewType == VIEW_TYPE_NORMAL || currentViewType == VIEW_TYPE_TIP_BUTTON || currentViewType == VIEW_TYPE_TIP_BUTTON_CLOSE || currentViewType == VIEW_TYPE_EMPTY || currentViewType == VIEW_TYPE_TIP_GLOBAL_SCORE || currentViewType == VIEW_TYPE_TIP_BANNER;
    }

    @Override
    public KikScheduleItem replaceItemWith(KikScheduleItem item, int position, boolean inTipMode) {

        this.inTipMode = inTipMode;

        if(item instanceof KikTipButtonItem) {
            ((KikTipButtonItem) item).setShowingTips(inTipMode);
        }

        if(item instanceof KikTipCloseViewHolder) {
            ((KikTipCloseViewHolder) item).setShowInTipMode(inTipMode);
        }

        return item;
    }

    @Override
    public void replaceItemAt(KikScheduleItem item, int position) {
        items.set(position, item);
    }

    @Override
    public KikMatch getMatchForItem(KikScheduleItem item, int position) {
        if (item instanceof KikMatch) {
            return (KikMatch) item;
        }
        return null;
    }

    /**
     * Removes from the list without notifying.
     */
    @Override
    public void removeItem(int position) {
        items.remove(position);
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void addAll(int position, Collection<KikScheduleItem> objectsToAdd) {
        items.addAll(position, objectsToAdd);
    }

    @Override
    protected void doAdditionalStuffOnAdFailure(KikAdBannerItem item, KikAdRecyclerViewHolder holder) {
        //do nothing
    }

    //endregion

    //region viewholders

    class KikMatchdayHeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView date;

        public KikMatchdayHeaderViewHolder(View itemView) {
            super(itemView);

            date = (TextView) itemView.findViewById(R.id.date);
        }

        public void bindView(KikMatchdayHeader item) {
            date.setText(item.getText());
        }
    }

    /**
     * Row for a match in normal mode; dayInWeek may be missing from a layout, so it is checked for
     * null.
     */
    class KikMatchViewHolder extends KikRippleRecyclerViewHolder {

        TextView date;
        TextView dayInWeek;
        KikMatchItem matchItem;

        public KikMatchViewHolder(View itemView) {
            super(itemView);

            date = (TextView) itemView.findViewById(R.id.date);
            dayInWeek = (TextView) itemView.findViewById(R.id.dayInWeek);
            matchItem = (KikMatchItem) itemView.findViewById(R.id.matchItem);
        }

        /**
         * The day name is shown only on matches flagged by setItems as the first of their day;
         * otherwise it is cleared, so recycled rows keep no old text.
         */
        public void bindViewMatch(KikMatch match, KikMatchItem.KikMatchItemListener listener) {


            // Date
            if (dayInWeek != null) {
                if (match.isShowDayInWeek()) {
                    try {
                        dayInWeek.setText(KikDateUtils.getDayInWeekShortName(context, match.getDate()));
                    } catch (ParseException e) {
                        Log.d(LOG_TAG, "Could not parse the date in the desired dateformat in bindPlayer");
                        dayInWeek.setText("");
                    }
                } else {
                    dayInWeek.setText("");
                }
            }

            // With the mein_verein flag set and push enabled globally, the match's push flag is
            // refreshed from the stored per-match setting before the row is drawn.
            if (context.getResources().getBoolean(R.bool.mein_verein)) {
                if (KikPush.isPushEnabled(context)) {
                    match.setPushMatch(KikPush.isEnabledForMatch(context, match.getId(), match.getSportId()));
                }
            }


            // The time override below runs after setMatch, so its visibility changes come last.
            matchItem.setMatch(match, imageLoader, listener);
            // For a match that is not live, not completed, not in the unexpected-message state and
            // has a confirmed kickoff (timeConfirmed "1"), the kickoff time is shown in place of
            // the result box and the not-confirmed label.
            if (!match.isLive() && !match.isCompleted() && match.getMatchState() != KikMatchState.UNEXPEXCTED_MESSAGE && KikStringUtils.isNotEmpty(match.getTimeConfirmed()) && match.getTimeConfirmed().equals("1")) {
                try {
                    if (match.getDate() != null) {
                        matchItem.getDateTextView().setVisibility(View.VISIBLE);
                        matchItem.getResultBox().setVisibility(View.GONE);
                        matchItem.getMatchNotConfirmed().setVisibility(View.GONE);
                        String dayDate = KikDateUtils.hHmmToString(match.getDate());
                        matchItem.getDateTextView().setText(dayDate);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    // endregion

    //region gamedayChooserListener & gameDayTips listener

    @Override
    public void showGamedayTipLoading(List<KikMatch> errorMatches) {
        showTipCloseButtonLoading(true);
    }

    @Override
    public void showGamedayTipLoadingError(Throwable error, List<KikMatch> loadingPendingMatches) {
        Toast.makeText(context, R.string.tipp_error_loading, Toast.LENGTH_SHORT).show();
        showTipCloseButtonLoading(false);
    }

    @Override
    public void onOddClicked(KikOdd odd) {
        if(listener != null){
            listener.onOddClicked(odd);
        }
    }

    @Override
    public void onSpecificOddClicked(final KikOdd odd, final String id) {
        if(listener != null){
            listener.onSpecificOddClicked(odd, id);
        }
    }

    /**
     * Sets the loading flag on every tip button item. Only a visible close-button holder is
     * updated directly; rows off screen change only in the model.
     */
    private void showTipCloseButtonLoading(boolean showLoading) {
        if(items != null) {
            for(int i = 0; i < items.size(); i++) {
              KikScheduleItem item = items.get(i);
                if(item instanceof KikTipButtonItem) {
                    ((KikTipButtonItem)item).setLoadingTips(showLoading);

                    RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
                    if(viewHolder!=null && viewHolder instanceof  KikTipCloseViewHolder) {
                        ((KikTipCloseViewHolder)viewHolder).setShowLoading(showLoading);
                    }
                }
            }
        }
    }

    @Override
    public void setGamedayTips(List<KikMatch> errorMatches, Map<String, KikTipTip> tips) {
        if(items != null) {
            List<KikOdd> oddList = new ArrayList<>();

            for(int i = 0; i < items.size(); i++) {
                KikScheduleItem item = items.get(i);
                if(item instanceof KikMatch) {
                    KikMatch match = (KikMatch)item;

                    KikTipTip tip = tips.get(match.getId());
                    if(tip!=null) {
                        match.setTip(tip);

                        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
                        if(viewHolder!=null && viewHolder instanceof KikMatchTippViewHolder) {
                            ((KikMatchTippViewHolder)viewHolder).setTipp(tip);
                        }
                    }

                    // Generate odd list for banner
                    if(adManager != null && adManager.showBwinBanner()){
                        KikOdd oddItem = match.getOdd();
                        if(match.tippEnabled() && oddItem != null){
                            oddList.add(oddItem);
                        }
                    }
                }

                if(item instanceof KikTipButtonItem) {
                    ((KikTipButtonItem)item).setLoadingTips(false);

                    RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
                    if(viewHolder!=null && viewHolder instanceof  KikTipCloseViewHolder) {
                        ((KikTipCloseViewHolder)viewHolder).setShowLoading(false);
                    }
                }
            }

            // Update Odd banner
            updateOddBanner(oddList);

            listener.setGamedayTips(oddList);
        }
    }

    @Override
    public void hideGamedayTipLoading(List<KikMatch> errorMatches) {
        if(items != null) {
            for(int i = 0; i < items.size(); i++) {
                KikScheduleItem item = items.get(i);

                if(item instanceof KikTipButtonItem) {
                    ((KikTipButtonItem)item).setLoadingTips(false);

                    RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
                    if(viewHolder!=null && viewHolder instanceof  KikTipCloseViewHolder) {
                        ((KikTipCloseViewHolder)viewHolder).setShowLoading(false);
                    }
                }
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
    public void updateTip(KikTipTip tipTip) {
        if (items != null) {
            boolean wasFound = false;
            int itemCount = getItemsCount();
            for (int i = 0; i < itemCount; i++) {
                KikScheduleItem item = items.get(i);

                if (item instanceof KikMatch) {
                    KikMatch match = (KikMatch) item;
                    if (match.getId().equals(tipTip.getId())) {
                        match.setTip(tipTip);
                        wasFound = true;
                    }
                }
            }
            if (wasFound) {
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public void afterChangedToTipMode(int closeButtonPosition, List<KikMatch> matches) {
        //hide ad banner if an odd banner is set
        if(oddBanner != null) {
            int possibleAdViewPos = closeButtonPosition + 1;
            if (possibleAdViewPos < items.size()){
                if (items.get(possibleAdViewPos) instanceof KikAdBannerItem){
                    KikAdRecyclerViewHolder holder = (KikAdRecyclerViewHolder) recyclerView
                            .findViewHolderForAdapterPosition(possibleAdViewPos);
                    if(holder != null){
                        holder.stopLoading();
                    }
                    temporarlyRemovedBanner = (KikAdBannerItem) items.remove(possibleAdViewPos);
                    notifyItemRemoved(possibleAdViewPos);
                }
            }
        }

        //show global score banner if one is set
        if (globalScore != null) {
            items.add(closeButtonPosition, globalScore);
            notifyItemInserted(closeButtonPosition);
        }
        listener.afterChangedToTipMode();
    }

    @Override
    public void afterChangedBackToNormalMode(int closeButtonPosition) {
    }

    @Override
    public boolean beforeChangingBackFromTipModeToNormalMode(int closeButtonPosition) {
        boolean shouldRemovePushButton = false;
        if(temporarlyRemovedBanner != null){
            items.add(temporarlyRemovedBanner);
            notifyItemInserted(items.size() - 1);
            temporarlyRemovedBanner = null;
            shouldRemovePushButton = true;
        }
        //remove global score
        if(globalScore!=null) {
            int position = -1;
            for(int i = items.size() - 1; i >= 0; i--) {
                KikScheduleItem item = items.get(i);
                if(item instanceof KikTipGlobalScore) {
                    position = i;
                    break;
                }
            }

            if(position>=0) {
                items.remove(position);
                notifyItemRemoved(position);
                shouldRemovePushButton = true;
            }

            globalScore = null;
        }
        listener.beforeChangingBackFromTipModeToNormalMode();
        return shouldRemovePushButton;
    }

    @Override
    public void onClicked(int position, KikTipButtonItem item, KikTipAdapterDelegateTipButtonViewHolder vh) {
        if (listener != null && item != null && !item.isShowingTips()) {
            listener.onTipButtonClicked();
        }
    }

    /**
     * Sets the mode without redrawing; existing rows change their view type only when they are
     * bound again.
     */
    public void setInTipMode(boolean isInTipMode) {
        inTipMode = isInTipMode;
    }

    public void showGlobalScore(KikTipGlobalScore globalScore) {
        // The row is inserted, or an existing one right above the close button replaced, right
        // away only in tip mode, with no delegate animation running and
        // a non-null score. Otherwise the score is only stored, and afterChangedToTipMode inserts
        // it later. Passing null clears the stored score but leaves any row already shown.
        if(inTipMode && !tipDelegate.isAnimationRunning() && globalScore != null){
            int buttonPosition = findCloseButton();

            // Requires a button that has a row above it: -1 (no button) and 0 are skipped.
            // Example: with the button at 4 and a score at 3, position 3 is replaced; otherwise
            // the score is inserted at 4 and the button moves to 5.
            if(buttonPosition > 0) {
                if(items.get(buttonPosition - 1) instanceof KikTipGlobalScore) {
                    items.set(buttonPosition - 1, globalScore);
                    notifyItemChanged(buttonPosition - 1);
                } else {
                    items.add(buttonPosition, globalScore);
                    notifyItemInserted(buttonPosition);
                }
            }

        }

        this.globalScore = globalScore;
    }

    /**
     * Returns the last KikTipButtonItem, whether it is in close state or not, or -1 if there is
     * none; items must not be null.
     */
    private int findCloseButton() {
        for(int i = items.size() - 1; i >= 0; i-- ) {
            KikScheduleItem item = items.get(i);
            if(item instanceof KikTipButtonItem) {
                return i;
            }
        }

        return -1;
    }

    public boolean isInTipMode() {
        return inTipMode;
    }

    /**
     * Host callbacks. It extends the gameday chooser listener, so the same object is passed to the
     * chooser row.
     */
    public interface KikLeagueMatchdayAdapterListener extends KikGamedayChooserViewHolder.KikGamedayChooserViewHolderListener {
        void setGamedayTips(List<KikOdd> oddList);
        void showTipLogin();
        void afterChangedToTipMode();
        void beforeChangingBackFromTipModeToNormalMode();
        void onTipButtonClicked();
        void onMatchClicked(Context context, String matchId);
        void activatePush(KikMatch match);
        void deactivatePush(KikMatch match);
        void onOddClicked(KikOdd odd);
        void onSpecificOddClicked(KikOdd odd, String id);
    }

    // endregion
}
