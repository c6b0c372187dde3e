/*
 * Builds and shows the screen for one tipping league. getListItemsFromModel takes the base list
 * from KikTipRessortAdapter and blanks repeated participant ranks. It then appends the table rows
 * given to addTableData, inserts a round headline, a section item before matches of another round,
 * spacers, an optional remove button and a not-activated notice, and finally lets the banner
 * injector add ads. getItemViewType maps the added item classes to the 2000-range view types,
 * which onCreateViewHolder and onBindViewHolder handle and otherwise pass to the superclass. Round
 * choice, remove mode and activation state live in fields and change the list when it is rebuilt;
 * leagueWasActivated and updateTip patch the current items in place.
 */
package com.tickaroo.kickertippspiel.tipgroup.league;

import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kicker.login.LoginActivity;
import com.tickaroo.kickerlib.core.advertisement.KikAdBannerInjector;
import com.tickaroo.kickerlib.core.model.home.KikMatchesNewsItemFooter;
import com.tickaroo.kickerlib.core.model.home.KikMatchesNewsItemMatch;
import com.tickaroo.kickerlib.core.model.league.KikTableEntry;
import com.tickaroo.kickerlib.core.model.league.KikTableHeader;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGroupLeagueWrapper;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipLinkButton;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipNotActiveItem;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipRemoveButton;
import com.tickaroo.kickerlib.core.utils.KikLinkService;
import com.tickaroo.kickerlib.core.viewholder.table.KikTableItemViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipButtonViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipGlobalScoreViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipLinkButtonViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipNotActiveViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipRankingViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipRemoveButtonViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipTextWithIconRippleViewHolder;
import com.tickaroo.kickerlib.league.table.KikLeagueTableAdapter;
import com.tickaroo.kickerlib.model.KikHomeItem;
import com.tickaroo.kickerlib.model.advertisment.KikOddBanner;
import com.tickaroo.kickerlib.model.news.KikNewsItem;
import com.tickaroo.kickerlib.model.table.KikTableItem;
import com.tickaroo.kickerlib.model.tipp.KikTipGlobalScore;
import com.tickaroo.kickerlib.model.tipp.KikTipGlobalScoreWithGroups;
import com.tickaroo.kickerlib.model.tipp.KikTipHomeScreenHeadline;
import com.tickaroo.kickerlib.model.tipp.KikTipParticipant;
import com.tickaroo.kickerlib.model.tipp.KikTipResultTip;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipSectionItem;
import com.tickaroo.kickerlib.news.list.KikNewsListAdapter;
import com.tickaroo.kickerlib.tippspiel.mvp.KikTipModulePresenter;
import com.tickaroo.kickerlib.tippspiel.ressort.KikTipRessortAdapter;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.views.tippspiel.KikMatchTippViewHolder;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.common.navigation.NavigationCache;
import com.tickaroo.kickertippspiel.home.interfaces.ScoreWithGroupsCallback;
import com.tickaroo.kickertippspiel.home.view.HomeHeadlineViewHolder;
import com.tickaroo.kickertippspiel.home.view.KikTipGlobalScoreWithGroupsViewHolder;
import com.tickaroo.kickertippspiel.http.TippApi;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Adapter for Tip groups for Leagues
 */

public class TipGroupLeagueAdapter extends KikTipRessortAdapter implements KikTipLinkButtonViewHolder.KikTipLinkButtonViewHolderListener, KikTipRemoveButtonViewHolder.KikTipRemoveButtonViewHolderListener {

    /**
     * View types for the item classes this adapter adds, returned by getItemViewType and matched
     * in both holder methods; any other type goes to the superclass.
     */
    private static final int VIEWTYPE_TABLE_ENTRY = 2000;
    private static final int VIEWTYPE_TABLE_HEADER = 2001;
    private static final int VIEWTYPE_TABLE_FOOTER = 2002;
    private static final int VIEWTYPE_PADDING = 2003;
    private static final int VIEWTYPE_LINK_BUTTON = 2004;
    private static final int VIEWTYPE_SECTION_HEADLINE = 2005;
    private static final int VIEWTYPE_REMOVE_BUTTON = 2006;
    private static final int VIEWTYPE_NOT_ACTIVE = 2007;

    /**
     * Taken from the injector's object graph in the constructor; adds banners at the end of every
     * rebuild.
     */
    private KikAdBannerInjector bannerInjector;
    /**
     * Table rows appended after the base list; null until addTableData runs, and then no table is
     * shown.
     */
    private List<KikTableItem> tableItems;
    /**
     * Passed to the table header holder when it is bound.
     */
    private boolean hasGroups;
    /**
     * Read when binding table headers and match tips and when picking the remove button's
     * drawable; only setEmModeEnabled changes it.
     */
    private boolean emModeEnabled = false;

    /**
     * Filled by the generated inject adapter and handed to the score-with-groups holder on bind.
     */
    @Inject
    TippApi tippApi;

    @Inject
    KikLinkService linkService;

    /**
     * When true, each rebuild appends a remove button and its clicks reach leagueAdapterListener.
     */
    private boolean removeEnabled;
    private TipGroupLeagueAdapterListener leagueAdapterListener;
    /**
     * Set once by leagueWasActivated; while true, rebuilds no longer put the not-active notice at
     * the top.
     */
    private boolean leagueWasActivated = false;
    /**
     * Group id handed to the banner injector together with the item list.
     */
    private int bannerGroupId;

    public void setShowAddEmGroupButton(boolean showAddEmGroupButton) {
        this.showAddEmGroupButton = showAddEmGroupButton;
    }

    private boolean showAddEmGroupButton;
    /**
     * 0 means the league's current round; any other value is compared as a string with each
     * match's round id.
     */
    private int selectedRoundId;
    /**
     * May be null, in which case ranking clicks are dropped.
     */
    private ScoreWithGroupsCallback scoreWithGroupsCallback;

    public TipGroupLeagueAdapter(
            FragmentActivity activity,
            Injector injector,
            RecyclerView recyclerView,
            KikTipModulePresenter tipPresenter,
            KikNewsListAdapter.KikNewsListAdapterListener listener,
            KikTipTextWithIconRippleViewHolder.KikTipTextWithIconRippleViewHolderListener listener2,
            KikTipRankingViewHolder.KikTipRankingViewHolderListener listener3,
            KikTipButtonViewHolder.KikTipButtonViewHolderListener listener4,
            ScoreWithGroupsCallback scoreWithGroupsCallback,
            int bannerGroupId,
            boolean emModeEnabled,
            boolean showAddEmButton
    ) {
        super(activity, injector, recyclerView, tipPresenter, listener, listener2, listener3, listener4);

        this.scoreWithGroupsCallback = scoreWithGroupsCallback;
        // The injector is only read here; the banner injector comes from its object graph.
        bannerInjector = KikAdBannerInjector.getInstance(injector.getObjectGraph());
        this.bannerGroupId = bannerGroupId;
        this.showAddEmGroupButton = showAddEmButton;
        // Passes the flag to the inherited enableEmMode; this class's own emModeEnabled field
        // keeps false until setEmModeEnabled is called.
        enableEmMode(emModeEnabled);
    }

    public void setEmModeEnabled(boolean emModeEnabled){
        this.emModeEnabled = emModeEnabled;
    }

    @Override
    protected List<IUiScreenItem> getListItemsFromModel() {
        List<IUiScreenItem> listItems = super.getListItemsFromModel();

        // Holds the previous participant's original rank, so in a tie run 3, 3, 3 the second and
        // third are blanked and only the first shows 3.
        String lastGd = "";
        for (IUiScreenItem listItem : listItems) {
            if (listItem instanceof KikTipParticipant) {
                KikTipParticipant participant = (KikTipParticipant) listItem;
                String rank = participant.getRank();
                if (KikStringUtils.isNotEmpty(rank)) {
                    if (rank.equals(lastGd)) {
                        participant.setRank("");
                    }
                }
                // Uses the rank read before blanking, so a tied current user is still checked; a
                // rank of 5 or more turns the zigzag on.
                if (participant.isMe() && KikStringUtils.isNotEmpty(rank)) {
                    if (Integer.parseInt(rank) > 4) {
                        participant.setShowZigZag(true);
                    }
                }

                lastGd = rank;
            }
        }

        if (tableItems != null) {
            listItems.addAll(tableItems);
        }

        // Positions count from 1 and are taken before any insertion, so a spacer inserted at a
        // recorded position lands right after its item: a global score at index 3 records 4.
        List<Integer> paddingPositions = new ArrayList<>();

        boolean tableAdded = false;
        int position = 1;
        for (IUiScreenItem item : listItems) {
            if (item instanceof KikTipGlobalScore || item instanceof KikTipGlobalScoreWithGroups) {
                paddingPositions.add(position);
            }

            // Only the first table header or entry gets a spacer after it.
            if (!tableAdded) {
                if (item instanceof KikTableHeader) {
                    paddingPositions.add(position);
                    tableAdded = true;
                } else if (item instanceof KikTableEntry) {
                    paddingPositions.add(position);
                    tableAdded = true;
                }
            }

            if (item instanceof KikOddBanner) {
                // For a banner the spacer goes in front of it, at the banner's own index.
                paddingPositions.add(position -1);
            }

            position++;
        }

        // SECTION HEADLINE for this round
        String roundId;
        String title = null;
        // With no selected round the league's current round id is used and roundName is set to
        // that round's name; a selected round leaves roundName as it already was.
        if (selectedRoundId == 0) {
            roundId = ((KikTipGroupLeagueWrapper) model).getLeague().getLeague().getCurrentRoundId();
            roundName = ((KikTipGroupLeagueWrapper) model).getLeague().getLeague().getCurrentRoundName();
        } else {
            roundId = String.valueOf(selectedRoundId);
        }

        int sectionHeaderInsertIndex = -1;
        int switchedMatchesInsertIndex = -1;
        int pos = 0;
        if (KikStringUtils.isNotEmpty(roundId)) {
            IUiScreenItem previousItem = null;
            // Finds where the headline goes and the first match from another round. With roundId 5
            // and items [X, headline, M5, M5, M4], the first match sits at 2 after a headline, so
            // the new headline goes to 1. M4 sits at 4, and pos becomes 5, which is M4's index
            // once the headline is in.
            for (IUiScreenItem listItem : listItems) {
                if (listItem instanceof KikMatchesNewsItemMatch) {
                    if (sectionHeaderInsertIndex == -1) {
                        // When the matches already follow a headline, the round headline goes in
                        // front of that headline.
                        if (previousItem != null && previousItem instanceof KikTipHomeScreenHeadline) {
                            sectionHeaderInsertIndex = pos - 1;

                        } else {
                            sectionHeaderInsertIndex = pos;
                        }
                    }
                    KikMatchesNewsItemMatch m = (KikMatchesNewsItemMatch) listItem;
                    if (!m.getMatch().getRoundId().equals(roundId)) {
                        // the round headline is inserted in front of this match
                        if (sectionHeaderInsertIndex != -1) {
                            pos++;
                        }
                        switchedMatchesInsertIndex = pos;
                        // Only the first match of another round is used; later matches are not
                        // checked.
                        break;
                    }
                }
                pos++;
                previousItem = listItem;
            }
        }

        if (sectionHeaderInsertIndex != -1 && model instanceof KikTipGroupLeagueWrapper &&
                ((KikTipGroupLeagueWrapper) model).getLeague() != null &&
                ((KikTipGroupLeagueWrapper) model).getLeague().getLeague() != null) {
            // The headline text comes from roundName, not from the round id.
            title = roundName;
            listItems.add(sectionHeaderInsertIndex,new KikTipHomeScreenHeadline(title));
        }

        // Switched matches
        int switchedMatchesOffset = 0;
        if (switchedMatchesInsertIndex != -1) {
            // Goes in front of the first match outside the chosen round; switchedMatchesOffset
            // records that one item was added.
            listItems.add(switchedMatchesInsertIndex, new KikTipSectionItem("Verlegte Spiele", 1, false));
            switchedMatchesOffset = 1;
        }

        int offset = 0;
        for (int paddingPos : paddingPositions) {
            // offset adds one per spacer already inserted, since the recorded positions never
            // decrease and each insert shifts later items. One is taken off when the section item
            // was added, and Math.min caps the index at the list size, so a position past the end
            // appends.
            listItems.add(Math.min(listItems.size(), offset + paddingPos - Math.abs(switchedMatchesOffset)), new PaddingItem());
            offset++;
        }

        // Added after the spacers, so before banners are injected it is the last item; EM mode
        // gives the blue drawable, otherwise red.
        if (removeEnabled) {
            if (emModeEnabled) {
                listItems.add(new KikTipRemoveButton(context.getString(R.string.league_delete), R.drawable.selector_button_blue));
            } else {
                listItems.add(new KikTipRemoveButton(context.getString(R.string.league_delete), R.drawable.selector_button_red));
            }
        }
        String leagueId = null;
        if (model instanceof KikTipGroupLeagueWrapper) {
            if (((KikTipGroupLeagueWrapper) model).getLeague() != null && ((KikTipGroupLeagueWrapper) model).getLeague().getLeague() != null) {
                leagueId = ((KikTipGroupLeagueWrapper) model).getLeague().getLeague().getId();
                // isPersonallyActivated may be null; only an explicit false adds the notice at
                // index 0, and only until leagueWasActivated has run.
                if (!leagueWasActivated && model instanceof KikTipGroupLeagueWrapper && ((KikTipGroupLeagueWrapper) model).getLeague().getLeague().isPersonallyActivated() != null && !((KikTipGroupLeagueWrapper) model).getLeague().getLeague().isPersonallyActivated()) {
                    listItems.add(0, new KikTipNotActiveItem(((KikTipGroupLeagueWrapper) model).getLeague().getLeague().getLongName()));
                }
            }
        }
        // leagueId stays null when the model is not a league wrapper or has no league.
        bannerInjector.injectTippPresenter(bannerGroupId, listItems, context, leagueId);

        return listItems;
    }

    /**
     * Casts each holder to the class onCreateViewHolder made for the same view type, so the two
     * methods must stay in step.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, int viewType, List objects) {
        // 109: global score with groups, 106: global score
        if (viewType == 109) {
            KikTipGlobalScoreWithGroupsViewHolder holder = (KikTipGlobalScoreWithGroupsViewHolder) viewHolder;
            holder.bind((KikTipGlobalScoreWithGroups) getItem(position), tippApi, userManager.getParticipantIdOrZero(), false);
        } else if (viewType == 106) {
            KikTipGlobalScoreViewHolder holder = (KikTipGlobalScoreViewHolder) viewHolder;
            holder.bindView((KikTipGlobalScore) getItem(position), true);
        } else if (viewType == VIEWTYPE_TABLE_HEADER) {
            KikLeagueTableAdapter.KikTableGroupHeaderViewHolder holder = (KikLeagueTableAdapter.KikTableGroupHeaderViewHolder) viewHolder;
            holder.bindView((KikTableHeader) getItem(position), hasGroups, emModeEnabled);
        } else if (viewType == VIEWTYPE_TABLE_ENTRY) {
            KikTableItemViewHolder holder = (KikTableItemViewHolder) viewHolder;
            holder.bindView((KikTableEntry) getItem(position), imageLoader, null, null, null, null);
        } else if (viewType == VIEWTYPE_LINK_BUTTON) {
            KikTipLinkButtonViewHolder holder = (KikTipLinkButtonViewHolder) viewHolder;
            holder.bindView((KikTipLinkButton) getItem(position));
        } else if (viewType == VIEWTYPE_REMOVE_BUTTON) {
            KikTipRemoveButtonViewHolder holder = (KikTipRemoveButtonViewHolder) viewHolder;
            holder.bindView((KikTipRemoveButton) getItem(position));
        } else if (viewType == VIEWTYPE_SECTION_HEADLINE) {
            HomeHeadlineViewHolder holder = (HomeHeadlineViewHolder) viewHolder;
            KikTipHomeScreenHeadline headline = (KikTipHomeScreenHeadline) getItem(position);
            holder.bind(headline);
        } else if (viewType == VIEWTYPE_NOT_ACTIVE) {
             ((KikTipNotActiveViewHolder) viewHolder).bindView((KikTipNotActiveItem) getItem(position));
        } else {
            super.onBindViewHolder(viewHolder, position, viewType, objects);
        }
    }

    /**
     * The remove button and link button share one layout with different holders. The spacer holder
     * is never bound, so its look comes only from its layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder tippResultHolder = null;

        // 109: global score with groups, 106: global score
        if (viewType == 109) {
            View view = inflater.inflate(R.layout.list_tip_globalscore_with_groups, parent, false);
            tippResultHolder = new KikTipGlobalScoreWithGroupsViewHolder(view, scoreWithGroupsCallback);
        } else if (viewType == VIEWTYPE_TABLE_HEADER) {
            View view = inflater.inflate(R.layout.list_table_item_group_header, parent, false);
            tippResultHolder = new KikLeagueTableAdapter.KikTableGroupHeaderViewHolder(view);
        } else if (viewType == VIEWTYPE_TABLE_ENTRY) {
            View view = inflater.inflate(R.layout.list_table_item, parent, false);
            tippResultHolder = new KikTableItemViewHolder(view);
        } else if (viewType == VIEWTYPE_PADDING) {
            View view = inflater.inflate(R.layout.list_padding, parent, false);
            tippResultHolder = new PaddingHolder(view);
        } else if (viewType == 106) {
            View view = inflater.inflate(R.layout.list_tip_globalscore_compact_item, parent, false);
            tippResultHolder = new KikTipGlobalScoreViewHolder(view, this);
        } else if (viewType == VIEWTYPE_LINK_BUTTON) {
            View view = inflater.inflate(R.layout.list_tip_link_button, parent, false);
            tippResultHolder = new KikTipLinkButtonViewHolder(view, this);
        } else if (viewType == VIEWTYPE_REMOVE_BUTTON) {
            View view = inflater.inflate(R.layout.list_tip_link_button, parent, false);
            tippResultHolder = new KikTipRemoveButtonViewHolder(view, this);
        } else if (viewType == VIEWTYPE_SECTION_HEADLINE) {
            View view = inflater.inflate(R.layout.list_tip_home_headline, parent, false);
            tippResultHolder = new HomeHeadlineViewHolder(view);
        } else if (viewType == VIEWTYPE_NOT_ACTIVE) {
            View view = inflater.inflate(R.layout.list_tip_not_active, parent, false);
            tippResultHolder = new KikTipNotActiveViewHolder(view);
        } else {
            tippResultHolder = super.onCreateViewHolder(parent, viewType);
        }
        return tippResultHolder;
    }

    /**
     * These four overrides hide the superclass's footers and tipping button and show every match
     * as a tip item.
     */
    @Override
    protected boolean displayFooterAtAll() {
        return false;
    }

    @Override
    protected boolean displayTippSpielButton(KikMatchesNewsItemFooter item) {
        return false;
    }

    @Override
    protected boolean displayMatchAsTippItem(KikMatchesNewsItemMatch match) {
        return true;
    }

    @Override
    protected boolean displayMatchFooterAsTip(KikMatchesNewsItemFooter item) {
        return false;
    }

    @Override
    protected void bindMatchTipp(KikMatchTippViewHolder holder, KikMatchesNewsItemMatch matchNewsItemMatch) {
        // Passes the EM flag so match tips are drawn in EM mode while it is set.
        holder.setMatch(matchNewsItemMatch.getMatch(), imageLoader, tipClickListener, emModeEnabled);
    }

    @Override
    protected void bindMatch(RecyclerView.ViewHolder holder, KikNewsItem newsItem) {
        super.bindMatch(holder, newsItem);
    }

    @Override
    public void onItemClicked(KikTipGlobalScore item) {

    }

    @Override
    public void onGameDayRankingClicked(String gameDayRanking, String gameDayRankingRound, String objectName, String participantId, String subObjectId) {
        // Forwarded only when a callback was given; otherwise the click is dropped.
        if (scoreWithGroupsCallback != null) {
            scoreWithGroupsCallback.onGameDayRankingClicked(gameDayRanking, gameDayRankingRound, objectName, participantId, subObjectId);
        }
    }

    @Override
    public void onSeasonRankingClicked(String seasonRanking, String seasonRankingRound, String objectName, String participantId, String subObjectId) {
        if (scoreWithGroupsCallback != null) {
            scoreWithGroupsCallback.onSeasonRankingClicked(seasonRanking, seasonRankingRound, objectName, participantId, subObjectId);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Each added item class is checked before the superclass; a KikTableItem that is neither
        // header nor entry also falls through to it.
        IUiScreenItem item = getItem(position);

        if (item instanceof KikTableItem) {
            if (item instanceof KikTableHeader) {
                return VIEWTYPE_TABLE_HEADER;
            } else if (item instanceof KikTableEntry) {
                return VIEWTYPE_TABLE_ENTRY;
            }
        }

        if (item instanceof PaddingItem) {
            return VIEWTYPE_PADDING;
        }

        if (item instanceof KikTipLinkButton) {
            return VIEWTYPE_LINK_BUTTON;
        }

        if (item instanceof KikTipRemoveButton) {
            return VIEWTYPE_REMOVE_BUTTON;
        }

        if (item instanceof KikTipHomeScreenHeadline) {
            return VIEWTYPE_SECTION_HEADLINE;
        }

        if (item instanceof KikTipNotActiveItem) {
            return VIEWTYPE_NOT_ACTIVE;
        }

        return super.getItemViewType(position);
    }

    /**
     * Replaces the model and rebuilds items so the table rows are appended; this method calls no
     * notify method itself.
     */
    public void addTableData(KikHomeItem model, List<KikTableItem> tableItems, boolean hasGroups) {
        this.model = model;
        this.tableItems = tableItems;
        this.hasGroups = hasGroups;
        this.items = getListItemsFromModel();
    }

    /**
     * Only stored, so the list follows it on the next rebuild; 0 selects the current round.
     */
    public void updateRoundID(int roundID) {
        this.selectedRoundId = roundID;
    }

    @Override
    public void onLinkButtonClicked(KikTipLinkButton button) {
        // Users who are not logged in get the login screen instead of the button's own intent.
        if (userManager.isLoggedIn()) {
            activity.startActivity(button.getIntent());
        } else {
            Intent intent = LoginActivity.startLoginActivity(activity, "tippspiel");
            activity.startActivity(intent);
        }
    }

    /**
     * The flag is read on rebuilds and on clicks, the listener only on clicks.
     */
    public void setRemoveEnabled(boolean removeEnabled, TipGroupLeagueAdapterListener leagueAdapterListener) {
        this.removeEnabled = removeEnabled;
        this.leagueAdapterListener = leagueAdapterListener;
    }

    @Override
    public void onRemoveButtonClicked(KikTipRemoveButton button) {
        // Clicks are ignored when remove mode is off or no listener was set.
        if (removeEnabled) {
            if (leagueAdapterListener != null) {
                leagueAdapterListener.onRemoveButtonClicked(button);
            }
        }
    }

    /**
     * Every match item whose id equals matchID gets a fresh tip object holding that id and tip,
     * and only its row is refreshed.
     */
    public void updateTip(String matchID, KikTipResultTip tip) {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof KikMatchesNewsItemMatch) {
                    KikMatchesNewsItemMatch m = (KikMatchesNewsItemMatch) items.get(i);
                    // A null match or id throws inside the try, and that item is skipped while the
                    // loop goes on.
                    try {
                        if (m.getMatch().getId().contentEquals(matchID)) {
                            KikTipTip tipTip = new KikTipTip();
                            tipTip.setId(matchID);
                            tipTip.setTip(tip);
                            m.getMatch().setTip(tipTip);
                            notifyItemChanged(i);
                        }
                    } catch (NullPointerException exception) {
                       // do nothing
                    }
                }
            }
        }
    }

    /**
     * Does its work at most once. It asks the navigation cache to refresh, sets the flag so later
     * rebuilds leave out the not-active notice, and removes the first such notice from the current
     * items.
     */
    void leagueWasActivated() {
        if (!leagueWasActivated) {
            NavigationCache.getSingleton().triggerRefresh(true);
            leagueWasActivated = true;
            int index = 0;
            for (IUiScreenItem item : items) {
                if (item instanceof KikTipNotActiveItem) {
                    items.remove(index);
                    notifyItemRemoved(index);
                    // Returns right after the removal, so the for-each loop never goes on over the
                    // changed list, which could throw ConcurrentModificationException.
                    return;
                }
                index++;
            }
        }
    }

    /**
     * Implemented by the owner that handles removing the league; set through setRemoveEnabled.
     */
    public interface TipGroupLeagueAdapterListener {
        void onRemoveButtonClicked(KikTipRemoveButton button);
    }

    /**
     * Empty spacer item placed by getListItemsFromModel and mapped to VIEWTYPE_PADDING; it carries
     * no data and writes nothing to a parcel.
     */
    class PaddingItem implements KikNewsItem {

        @Override
        public String getModuleTitle() {
            return null;
        }

        @Override
        public long getModuleId() {
            return 0;
        }

        @Override
        public ScreenItemDividerStyle getDividerStyle() {
            return ScreenItemDividerStyle.DividerNone.INSTANCE;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String getMapKey() {
            return null;
        }

        @Override
        public ScreenItemStyle getItemStyle() {
            return IUiScreenItem.Companion.getSTYLE_DEFAULT();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }

        @Override
        public boolean areItemsTheSame(IUiScreenItem newItem) {
            // Any two spacers count as the same item, but their contents match only for the very
            // same instance, so new spacers never match old ones by content.
            return newItem != null && getClass() == newItem.getClass();
        }

        @Override
        public boolean areContentsTheSame(IUiScreenItem newItem) {
            return this == newItem;
        }

        @Override
        public Object getChangePayload(IUiScreenItem newItem) {
            return null;
        }
    }

    class PaddingHolder extends RecyclerView.ViewHolder {

        public PaddingHolder(View itemView) {
            super(itemView);
        }
    }
}
