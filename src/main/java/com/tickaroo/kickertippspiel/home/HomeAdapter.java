/*
 * Builds and renders the item list of a RecyclerView for a tipping home screen.
 * getListItemsFromModel turns the modules of a KikTipModulesWrapper model into screen items
 * through KikNewsFeedBuilder, placing a spacer first. It then fills the first HomeTippButtonItem
 * it finds with the count and ids of untipped matches. getItemViewType maps each item class to a
 * view type, onCreateViewHolder inflates the matching layout, and onBindViewHolder binds the item
 * with the callbacks given to the constructor; any type not handled here goes to
 * KikTipRessortAdapter. tippApi and userManager are injected fields and must be set before a
 * scores-with-groups row is bound.
 */
package com.tickaroo.kickertippspiel.home;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.core.model.home.KikMatchesNewsItemMatch;
import com.tickaroo.kickerlib.core.model.modul.KikModule;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipModulesWrapper;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.HomeTippButtonItem;
import com.tickaroo.kickerlib.core.model.util.KikEmpty;
import com.tickaroo.kickerlib.core.viewholder.KikEmptyViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipButtonViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipGlobalScoreViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipNewsCarouselViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipRankingViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipTextWithIconRippleViewHolder;
import com.tickaroo.kickerlib.model.document.KikDocument;
import com.tickaroo.kickerlib.model.tipp.GameDaySummaryItem;
import com.tickaroo.kickerlib.model.tipp.GlobalScoreMatchesScoreItem;
import com.tickaroo.kickerlib.model.tipp.KikTipGameDay;
import com.tickaroo.kickerlib.model.tipp.KikTipGlobalScore;
import com.tickaroo.kickerlib.model.tipp.KikTipGlobalScoreWithGroups;
import com.tickaroo.kickerlib.model.tipp.KikTipHomeScreenHeadline;
import com.tickaroo.kickerlib.model.tipp.KikTipNotActiveLeague;
import com.tickaroo.kickerlib.model.tipp.NewsCarouselItem;
import com.tickaroo.kickerlib.news.list.KikNewsListAdapter;
import com.tickaroo.kickerlib.news.utils.builder.KikNewsFeedBuilder;
import com.tickaroo.kickerlib.tippspiel.mvp.KikTipModulePresenter;
import com.tickaroo.kickerlib.tippspiel.ressort.KikTipRessortAdapter;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.home.interfaces.ScoreWithGroupsCallback;
import com.tickaroo.kickertippspiel.home.interfaces.TippOverlayStarter;
import com.tickaroo.kickertippspiel.home.view.AlreadyTippedLeaguesViewHolder;
import com.tickaroo.kickertippspiel.home.view.GlobalScoreMatchesViewHolder;
import com.tickaroo.kickertippspiel.home.view.HomeHeadlineViewHolder;
import com.tickaroo.kickertippspiel.home.view.HomeTippButtonViewHolder;
import com.tickaroo.kickertippspiel.home.view.KikTipGameDayViewHolder;
import com.tickaroo.kickertippspiel.home.view.KikTipGlobalScoreWithGroupsViewHolder;
import com.tickaroo.kickertippspiel.home.view.LeagueCallback;
import com.tickaroo.kickertippspiel.home.view.NotActiveLeagueViewHolder;
import com.tickaroo.kickertippspiel.http.TippApi;
import com.tickaroo.kickertippspiel.league.ranking.TipLeagueRankingActivity;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;
import com.tickaroo.tiklib.dagger.Injector;

import dagger.ObjectGraph;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomeAdapter extends KikTipRessortAdapter {

    /**
     * These view types must not collide with types produced by the superclass, because any type
     * not matched in the switches below is passed on to it.
     */
    private static final int VIEWTYPE_TIP_GAMEDAY = 1000;
    private static final int VIEWTYPE_SCORE_WITH_GROUPS = 1001;
    private static final int VIEWTYPE_NO_ACTIVE_LEAGUE = 1002;
    private static final int VIEWTYPE_HEADLINE = 1003;
    private static final int VIEWTYPE_TIPP_BUTTON = 1004;
    private static final int VIEWTYPE_GAMEDAY_SUMMARY = 1005;
    private static final int VIEWTYPE_EMPTY = 1006;
    private static final int VIEWTYPE_GLOBALSCORE_MATCHES_SCORE = 1007;
    private static final int VIEWTYPE_NEWS_CAROUSEL = 1008;
    /**
     * Set by members injection, not by the constructor; binding a VIEWTYPE_SCORE_WITH_GROUPS row
     * reads both fields.
     */
    @Inject
    TippApi tippApi;
    @Inject
    KikIUserManager userManager;
    /**
     * The callbacks below are kept only to be handed to view holders, either when a holder is
     * created or when it is bound.
     */
    private TippOverlayStarter starter;
    private ScoreWithGroupsCallback scoreWithGroupsCallback;
    private LeagueCallback leagueCallbacks;
    private ObjectGraph objectGraph;
    private KikTipNewsCarouselViewHolder.KikTipNewsCarouselClickListener carouselClickListener;

    public HomeAdapter(FragmentActivity context, Injector injector, RecyclerView recyclerView, KikTipModulePresenter presenter, KikNewsListAdapter.KikNewsListAdapterListener listener, KikTipTextWithIconRippleViewHolder.KikTipTextWithIconRippleViewHolderListener textWithIconlistener, KikTipRankingViewHolder.KikTipRankingViewHolderListener rankingListener,
                       KikTipButtonViewHolder.KikTipButtonViewHolderListener tipButtonListener, TippOverlayStarter starter, ScoreWithGroupsCallback scoreWithGroupsCallback,
                       LeagueCallback leagueCallbacks, KikTipNewsCarouselViewHolder.KikTipNewsCarouselClickListener carouselClickListener) {
        super(context, injector, recyclerView, presenter, listener, textWithIconlistener, rankingListener, tipButtonListener);
        this.starter = starter;
        this.scoreWithGroupsCallback = scoreWithGroupsCallback;
        this.leagueCallbacks = leagueCallbacks;
        // The graph is kept so that getListItemsFromModel can build a KikNewsFeedBuilder on every
        // rebuild.
        this.objectGraph = injector.getObjectGraph();
        this.carouselClickListener = carouselClickListener;

    }

    @Override
    protected List<IUiScreenItem> getListItemsFromModel() {
        // The list is rebuilt from scratch on each call, and the model is not changed.
        List<IUiScreenItem> tmpList = new ArrayList<IUiScreenItem>();
        // The spacer is added before any check on the model, so the result always holds at least
        // one item, even when the model is of another type or has no modules.
        tmpList.add(new KikEmpty(context, 30));

        // Stays null unless the builder emits a HomeTippButtonItem; in that case no untipped games
        // are counted at all.
        HomeTippButtonItem footerButtonItem = null;
        int gamesToTip = 0;
        KikNewsFeedBuilder feedBuilder = new KikNewsFeedBuilder(null, null, context, objectGraph);
        // Any model other than a wrapper with non-null modules yields only the spacer.
        if (model instanceof KikTipModulesWrapper && ((KikTipModulesWrapper) model).getModules() != null) {
            List<KikModule> modules = ((KikTipModulesWrapper) model).getModules().getModules();

            if(modules.size() > 0) {
                // Starts true and drops to false once a headline with an active live header
                // appears in the list, so every later module is mapped without the live header.
                boolean liveHeader = true;
                for (KikModule module : modules) {
                    tmpList.addAll(feedBuilder.mapModuleToDataItem(module, true, liveHeader));
                    // The whole of tmpList is scanned again after each module and the loop stops
                    // at the first button item. As a result, footerButtonItem is always the first
                    // button in the list, and headlines placed after it are never checked.
                    for (IUiScreenItem item : tmpList) {
                        if (item instanceof KikTipHomeScreenHeadline && ((KikTipHomeScreenHeadline) item).isLiveHeaderActive()) {
                            liveHeader = false;
                        } else if (item instanceof HomeTippButtonItem) {
                            footerButtonItem = (HomeTippButtonItem) item;
                            break;
                        }
                    }
                }
                if (footerButtonItem != null) {
                    // get gameday
                    List<KikTipGameDay> gameDays = modules.get(0).getObjects().getGameDays();
                    if (gameDays == null && modules.size() > 1) {
                        gameDays = modules.get(1).getObjects().getGameDays();
                    }
                    if (gameDays != null) {
                        // calculate if not all games of at least one gameday are tipped -> show button
                        for (KikTipGameDay gameDay : gameDays) {
                            // The ids are comma-separated, so the number of pieces gives the
                            // count. For example, "12,15,19" adds 3 to gamesToTip and three ids to
                            // the button; a further game day with "7" brings the total to 4.
                            if (KikStringUtils.isNotEmpty(gameDay.getIdsLackingTips())) {
                                //actually the size can be taken, cause the one that lack tips are those without tips
                                String[] split = gameDay.getIdsLackingTips().split(",");
                                gamesToTip += split.length;
                                footerButtonItem.addMatchIds(split);
                            }
                        }
                    }
                    // With a total of zero, neither the count nor the text is set, so the button
                    // keeps whatever the builder gave it.
                    if (gamesToTip > 0) { // show button
                        // Exactly one game takes the German singular label; 2 or more take the
                        // plural.
                        if (gamesToTip == 1) {
                            footerButtonItem.setCountTextAfter("ungetipptes Spiel");
                        } else {
                            footerButtonItem.setCountTextAfter("ungetippte Spiele");
                        }
                        footerButtonItem.setCount(String.valueOf(gamesToTip));
                    }
                }
            }
        }
        return tmpList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos, int type, List payloads) {
        // Each case casts both the holder and the item. It relies on getItemViewType and
        // onCreateViewHolder agreeing on the classes behind a type, or the cast throws
        // ClassCastException.
        switch (type) {
            case VIEWTYPE_TIP_GAMEDAY:
                ((KikTipGameDayViewHolder) viewHolder).bindView((KikTipGameDay) getItem(pos), starter);
                break;
            case VIEWTYPE_SCORE_WITH_GROUPS:
                ((KikTipGlobalScoreWithGroupsViewHolder) viewHolder).bind((KikTipGlobalScoreWithGroups) getItem(pos), tippApi, userManager.getParticipantIdOrZero(), true);
                break;
            case VIEWTYPE_NO_ACTIVE_LEAGUE:
                ((NotActiveLeagueViewHolder) viewHolder).bind((KikTipNotActiveLeague) getItem(pos), leagueCallbacks);
                break;
            case VIEWTYPE_HEADLINE:
                ((HomeHeadlineViewHolder) viewHolder).bind((KikTipHomeScreenHeadline) getItem(pos));
                break;
            case VIEWTYPE_TIPP_BUTTON:
                ((HomeTippButtonViewHolder) viewHolder).bind((HomeTippButtonItem) getItem(pos), starter);
                break;
            case VIEWTYPE_GAMEDAY_SUMMARY:
                ((AlreadyTippedLeaguesViewHolder) viewHolder).bind((GameDaySummaryItem) getItem(pos), leagueCallbacks);
                break;
            case VIEWTYPE_EMPTY:
                ((KikEmptyViewHolder) viewHolder).bindView((KikEmpty) getItem(pos));
                break;
            case VIEWTYPE_GLOBALSCORE_MATCHES_SCORE:
                ((GlobalScoreMatchesViewHolder) viewHolder).bind((GlobalScoreMatchesScoreItem) getItem(pos));
                break;
            case VIEWTYPE_NEWS_CAROUSEL:
                ((KikTipNewsCarouselViewHolder) viewHolder).bind(context, (NewsCarouselItem) getItem(pos), imageLoader, carouselClickListener);
                break;
            // Type 106 is matched by its literal value, and getItemViewType here never returns it,
            // so it can only come from the superclass's getItemViewType.
            case 106:
                ((KikTipGlobalScoreViewHolder) viewHolder).bindCompact((KikTipGlobalScore) getItem(pos));
                break;
            default:
                // Only the superclass receives payloads; every case above ignores them.
                super.onBindViewHolder(viewHolder, pos, type, payloads);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each layout is inflated with attachToRoot false, because the RecyclerView attaches the
        // view itself.
        switch (viewType) {
            case VIEWTYPE_TIP_GAMEDAY:
                return new KikTipGameDayViewHolder(inflater.inflate(R.layout.list_tip_home_gameday, parent, false));
            case VIEWTYPE_SCORE_WITH_GROUPS:
                // Only this holder gets its callback at creation; the others receive theirs at
                // bind time.
                return new KikTipGlobalScoreWithGroupsViewHolder(inflater.inflate(R.layout.list_tip_globalscore_with_groups, parent, false), scoreWithGroupsCallback);
            case VIEWTYPE_NO_ACTIVE_LEAGUE:
                return new NotActiveLeagueViewHolder(inflater.inflate(R.layout.list_tip_home_league, parent, false));
            case VIEWTYPE_HEADLINE:
                return new HomeHeadlineViewHolder(inflater.inflate(R.layout.list_tip_home_headline, parent, false));
            case VIEWTYPE_TIPP_BUTTON:
                return new HomeTippButtonViewHolder(inflater.inflate(R.layout.list_tip_button_red_count, parent, false));
            case VIEWTYPE_GAMEDAY_SUMMARY:
                return new AlreadyTippedLeaguesViewHolder(inflater.inflate(R.layout.list_already_tipped_leagues, parent, false));
            case VIEWTYPE_EMPTY:
                return new KikEmptyViewHolder(inflater.inflate(R.layout.list_empty_item_white, parent, false));
            case VIEWTYPE_GLOBALSCORE_MATCHES_SCORE:
                return new GlobalScoreMatchesViewHolder(inflater.inflate(R.layout.list_tip_globalscore_matches_score, parent, false));
            case VIEWTYPE_NEWS_CAROUSEL:
                return new KikTipNewsCarouselViewHolder(inflater.inflate(R.layout.list_tip_home_news_carousel, parent, false));
            case 106:
                // The adapter itself is handed to the compact score holder.
                return new KikTipGlobalScoreViewHolder(inflater.inflate(R.layout.list_tip_globalscore_compact_item, parent, false), this);
            default:
                break;
        }
        // Types not listed here, including any default fallthrough, are created by the superclass.
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemsCount() {
        // Delegates unchanged to the superclass count.
        return super.getItemsCount();
    }

    @Override
    public int getItemViewType(int pos) {
        // The first matching instanceof check wins, so the order matters for any item that is an
        // instance of more than one of these classes.
        IUiScreenItem item = getItem(pos);
        if (item instanceof KikTipGameDay) {
            return VIEWTYPE_TIP_GAMEDAY;
        } else if (item instanceof KikTipGlobalScoreWithGroups) {
            return VIEWTYPE_SCORE_WITH_GROUPS;
        } else if (item instanceof KikTipNotActiveLeague) {
            return VIEWTYPE_NO_ACTIVE_LEAGUE;
        } else if (item instanceof KikTipHomeScreenHeadline) {
            return VIEWTYPE_HEADLINE;
        } else if (item instanceof HomeTippButtonItem) {
            return VIEWTYPE_TIPP_BUTTON;
        } else if (item instanceof GameDaySummaryItem) {
            return VIEWTYPE_GAMEDAY_SUMMARY;
        } else if (item instanceof NewsCarouselItem) {
            return VIEWTYPE_NEWS_CAROUSEL;
        } else if (item instanceof GlobalScoreMatchesScoreItem) {
            return VIEWTYPE_GLOBALSCORE_MATCHES_SCORE;
        } else if (item instanceof KikEmpty) {
            return VIEWTYPE_EMPTY;
        }
        // Item classes not listed here, such as KikTipGlobalScore, get their type from the
        // superclass.
        return super.getItemViewType(pos);
    }

    @Override
    public void onGameDayRankingClicked(String leagueId, String seasonId, String leagueName, String gameDay, String groupId) {
        // getStartIntent takes leagueName before seasonId, which differs from this method's
        // parameter order. Both ranking handlers build the same intent except for the final
        // argument, 1 here and 0 in onSeasonRankingClicked.
        Intent intent = TipLeagueRankingActivity.getStartIntent(activity, leagueId, leagueName, seasonId, gameDay, groupId, 1);
        activity.startActivity(intent);
    }

    @Override
    public void onSeasonRankingClicked(String leagueId, String seasonId, String leagueName, String gameDay, String groupId) {
        // Same call as onGameDayRankingClicked except for the final argument, 0.
        Intent intent = TipLeagueRankingActivity.getStartIntent(activity, leagueId, leagueName, seasonId, gameDay, groupId, 0);
        activity.startActivity(intent);
    }

    @Override
    protected boolean displayMatchAsTippItem(KikMatchesNewsItemMatch kikMatchesNewsItemMatch) {
        // Returns true for every match, whatever the match item holds.
        return true;
    }

    /**
     * Adds newscarousel on first place
     */
    public void addNewsCarousel(List<KikDocument> kikDocuments) {
        // A null or empty list leaves the items unchanged. set replaces the first item instead of
        // inserting, so the item count stays the same and at least one item must already exist.
        if (kikDocuments != null && kikDocuments.size() > 0) {
            items.set(0, new NewsCarouselItem(kikDocuments));
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Only carousel holders hold a timer to stop when they leave the window; other holders are
        // left alone.
        if (holder instanceof KikTipNewsCarouselViewHolder) {
            ((KikTipNewsCarouselViewHolder) holder).killTimer();
        }
    }
}
