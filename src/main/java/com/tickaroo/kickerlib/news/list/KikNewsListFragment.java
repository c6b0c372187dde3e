/*
 * Shows a pull-to-refresh news list for a ressort, league, sport or team, with ads mixed in.
 * createPresenter sets up the news presenter and the tip presenter, createAdapter registers the
 * transfer and social-media delegates on the adapter, and init copies the builder arguments into
 * the fields before the base setup runs. loadData picks a new ad group id and asks the presenter
 * for data; the presenter delivers the rows to setItems, which may regroup matches, injects the ad
 * banners and hands the list to the adapter. Live match and tip updates change the adapter's match
 * objects in place, and handleRef turns refs from the rows into activity starts through
 * linkService.
 */
package com.tickaroo.kickerlib.news.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.astuetz.PagerSlidingTabStrip;
import com.tickaroo.kicker.navigation.refs.PlayerRef;
import com.tickaroo.kicker.navigation.refs.SocialMediaAccountRef;
import com.tickaroo.kicker.navigation.refs.SocialMediaEntryRef;
import com.tickaroo.kicker.navigation.refs.TransfermarketRef;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbarWithTabs;
import com.tickaroo.kickerlib.core.activity.v2.KikActivityToolbarWithTabs;
import com.tickaroo.kickerlib.core.advertisement.KikAdBannerInjector;
import com.tickaroo.kickerlib.core.error.KikErrorState;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewPullToRefreshAdFragment;
import com.tickaroo.kickerlib.core.hubs.KikNavigationHub;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerInfoBundle;
import com.tickaroo.kickerlib.core.model.home.KikMatchesNewsItemFooter;
import com.tickaroo.kickerlib.core.model.home.KikMatchesNewsItemMatch;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.KikHomeItem;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.news.KikNewsItem;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.kickerlib.navigation.core.IAction;
import com.tickaroo.kickerlib.navigation.core.IRef;
import com.tickaroo.kickerlib.navigation.core.IRefHandler;
import com.tickaroo.kickerlib.news.list.listener.KikNewsListItemClickListener;
import com.tickaroo.kickerlib.tippspiel.mvp.KikTipModulePresenter;
import com.tickaroo.kickerlib.ui.delegates.socialmedia.AdSocialMedia;
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig;
import com.tickaroo.kickerlib.uiv6.delegates.KAdTransfer;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.math.KikMathUtils;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class KikNewsListFragment
    extends KikBaseRecyclerViewPullToRefreshAdFragment<KikHomeItem, IUiScreenItem, KikNewsListView, KikNewsListPresenter<KikNewsListView>, KikNewsListAdapter>
    implements IRefHandler, KikNewsListView {

  private static final String LOG_TAG = KikNewsListFragment.class.getName();

  /**
   * These three are filled by KikNewsListFragmentBuilder.injectArguments from the fragment
   * arguments during init.
   */
  public boolean isMeinKickerActivated;
  public String teamId;
  public String ressortId;

  @Inject protected IImageLoader imageLoader;
  /**
   * Created in createPresenter, handed to the adapter in createAdapter, and destroyed in
   * onDestroyView.
   */
  protected KikTipModulePresenter tipPresenter;

  private boolean interstitialStopped = false;
  /**
   * Holds -1 until the first loadData. After that, every banner bundle built during one load
   * shares the same random group id.
   */
  private int groupId = -1;

  /**
   * Besides building the news presenter, this sets tipPresenter as a side effect; createAdapter
   * passes that field to the adapter.
   */
  @Override protected KikNewsListPresenter<KikNewsListView> createPresenter(Bundle savedInstanceState) {
    tipPresenter = new KikTipModulePresenter(this);
    return new KikNewsListPresenter<KikNewsListView>(this, this);
  }

  @Override protected KikNewsListAdapter createAdapter() {
    // The IVW tag is null when no ivwTagSearcher is present. getGameId always returns null here,
    // so the lookup never gets a game id.
    String ivwTagForFragment = ivwTagSearcher != null ? ivwTagSearcher.getIvwTagOfFragment(getCatalogueHub(), getNavigationHub(), this, getRessortId(), getLeagueId(), getGameId(),
        getSportId(), ressortType) : null;
    KikNewsListItemClickListener listener =
        new KikNewsListItemClickListener(this, getActivity(), ivwTagForFragment, null, KikNavigationHub.getInstance(getObjectGraph()).getTopLevelRessortByID(ressortId));
    // The feed builder turns transfers into KUiTransfer rows, whose refs come back to handleRef. The
    // delegates take the adapter's own view types, which its switches leave to them.
    adapterDelegatesManager.addDelegate(KikNewsListAdapter.VIEW_TYPE_TRANSFER, new KAdTransfer(AdConfig.getLegacyAdConfig(imageLoader, this, true, false)));
    // Social media rows hand their account and post refs to handleRef as well.
    adapterDelegatesManager.addDelegate(KikNewsListAdapter.VIEW_TYPE_SOCIAL_MEDIA, new AdSocialMedia(AdConfig.getLegacyAdConfig(imageLoader, this, true, false)));
    // The adapter receives the delegates manager with the two delegates registered above, so rows
    // of those view types are bound by them.
    KikNewsListAdapter adapter = new KikNewsListAdapter(getActivity(), this, contentView, tipPresenter, listener, adapterDelegatesManager);
    adapter.setLayoutInflater(LayoutInflater.from(getActivity()));
    return adapter;
  }

  @Override protected Integer getLayoutRes() {
    return R.layout.fragment_news_list;
  }

  @Override public void init(View view, ViewGroup container, Bundle savedInstanceState) {
    // The argument fields have to be set before the base init, which can use them. If the
    // arguments or isMeinKickerActivated are missing, this throws IllegalStateException.
    KikNewsListFragmentBuilder.injectArguments(this);
    super.init(view, container, savedInstanceState);
  }

  @Override protected void onRefreshStarted() {
    super.onRefreshStarted();
    // Each pull-to-refresh re-enables DAZN tracking on the adapter.
    adapter.setTrackDazn(true);
  }

  @Override protected void loadData(boolean pullToRefresh) {
    try {
      // Each load draws a new group id before getBannerInfo reads it, so the banners requested for
      // this load share one group.
      groupId = KikMathUtils.randomInt();
      presenter.loadNewsData(getActivity(), ressortId, leagueId, teamId, getBannerInfo(), isMeinKickerActivated, pullToRefresh);
    } catch (UnsupportedEncodingException e) {
      // An encoding failure in the request is shown as an ordinary load error, with the same
      // pullToRefresh flag.
      showError(e, pullToRefresh);
    }
  }

  @Override public void setItems(List<IUiScreenItem> items, boolean reset) {
    // Works on a copy, so the filtering and banner injection below do not change the list the
    // presenter passed in.
    List<IUiScreenItem> newItems = new ArrayList<>(items);
    // With the mein_verein flag, footer rows are dropped and matches are grouped by module, so
    // that repeated league headers can be hidden.
    if (getResources().getBoolean(R.bool.mein_verein)) {
      newItems = new ArrayList<>();
      long currentModuleId = 0;
      List<KikMatch> groupedMatches = new ArrayList<>();
      for (IUiScreenItem item : items) {
        if (!(item instanceof KikMatchesNewsItemFooter)) {
          newItems.add(item);
        }
        // The match is added to the current group before the module check below runs for this
        // item.
        if (item instanceof KikMatchesNewsItemMatch) {
          KikMatchesNewsItemMatch matchItem = (KikMatchesNewsItemMatch) item;
          groupedMatches.add(matchItem.getMatch());
        }
        if (item instanceof KikNewsItem) {
          KikNewsItem hasModuleId = (KikNewsItem) item;
          long newModuleId = hasModuleId.getModuleId();
          // A module change closes the previous group. For example, with module ids 1, 1, 1, where
          // the two 1-rows after the first are matches, and then a row with module 2: at the
          // module-2 row the group holds two matches, prepareMatches runs, and the group is
          // cleared.
          if (currentModuleId != newModuleId) {
            // A group of one match is left untouched and keeps whatever showHeader value it
            // already had.
            if (groupedMatches.size() > 1) {
              // Group has more than one item
              prepareMatches(groupedMatches);
            }

            groupedMatches.clear();

            currentModuleId = newModuleId;
          }
        }
      }
      // After the loop, the last group is flushed, because no later module change would trigger
      // it.
      if (groupedMatches.size() > 1) {
        prepareMatches(groupedMatches);
      }
    }
    // When the list opens with a highlighted news item, the injector overload that takes the extra
    // argument 1 is used; otherwise the overload without it.
    if (!newItems.isEmpty() && newItems.get(0) instanceof KikNewsItem
        && KikNewsListAdapter.isItemHighlighted((KikNewsItem) newItems.get(0))) {
      KikAdBannerInjector.getInstance(getObjectGraph())
          .injectPresenterDynamic(getPresenterBannerInfo(), newItems, 1, getActivity());
    } else {
      KikAdBannerInjector.getInstance(getObjectGraph())
          .injectPresenterDynamic(getPresenterBannerInfo(), newItems, getActivity());
    }
    // The footer banner is injected after the dynamic banners, on the same list.
    KikAdBannerInjector.getInstance(getObjectGraph()).injectFooter(getFooterBannerInfo(), newItems, getActivity());

    adapter.setItems(newItems);
    // The whole list is rebound, not diffed.
    adapter.notifyDataSetChanged();
  }

  /**
   * Within one module group, only the first of consecutive matches from the same league shows a
   * league header. For example, leagues A, A, B, A give true, false, true, true, because only the
   * directly preceding match is compared.
   */
  private void prepareMatches(List<KikMatch> matchList) {
    String previousLeagueId = "";

    for (KikMatch match : matchList) {
      if (match.getLeague()
          .getId()
          .equals(previousLeagueId)) {
        match.setShowHeader(false);
      } else {
        match.setShowHeader(true);
      }

      previousLeagueId = match.getLeague()
          .getId();
    }
  }

  @Override public void onPause() {
    super.onPause();
  }

  @Override public void onStart() {
    super.onStart();
    // Runs on every start, after the base onStart.
    startInterstitial();
  }

  /**
   * Uses groupId as it is, so before the first load the bundle carries -1, whereas
   * getPresenterBannerInfo substitutes a random id.
   */
  protected KikAdBannerInfoBundle getFooterBannerInfo() {
    KikAdBannerInfoBundle bundle = new KikAdBannerInfoBundle(getObjectGraph())//
        .setControllerName("RessortCtrl")//
        .setGroupId(groupId)//
        .setLeagueId(leagueId)//
        .setRessortId(ressortId)//
        .setSportId(sportId);
    // For sport id "32", five specific ressort ids each add one eSport keyword, and any other
    // ressort adds none. The same mapping is repeated in getBannerInfo, getPresenterBannerInfo and
    // getInterstitialBannerInfo, so a change has to be made in all four.
    if (KikStringUtils.isNotEmpty(sportId) && sportId.contentEquals("32")) {
      if (KikStringUtils.isNotEmpty(ressortId) && ressortId.contentEquals("10036")) {
        bundle.setExternalKeywords("eSport=" + "fifa");
      } else if (KikStringUtils.isNotEmpty(ressortId) && ressortId.contentEquals("10046")) {
        bundle.setExternalKeywords("eSport=" + "pes");
      } else if (KikStringUtils.isNotEmpty(ressortId) && ressortId.contentEquals("10056")) {
        bundle.setExternalKeywords("eSport=" + "dota2");
      } else if (KikStringUtils.isNotEmpty(ressortId) && ressortId.contentEquals("10061")) {
        bundle.setExternalKeywords("eSport=" + "lol");
      } else if (KikStringUtils.isNotEmpty(ressortId) && ressortId.contentEquals("10066")) {
        bundle.setExternalKeywords("eSport=" + "sc2");
      }
    }
    return bundle;
  }

  /**
   * Passed to the presenter in loadData, where groupId has just been set.
   */
  protected KikAdBannerInfoBundle getBannerInfo() {
    KikAdBannerInfoBundle bundle = new KikAdBannerInfoBundle(getObjectGraph())//
        .setControllerName("RessortCtrl")//
        .setGroupId(groupId)//
        .setLeagueId(leagueId)//
        .setRessortId(ressortId)//
        .setSportId(sportId);
    if (KikStringUtils.isNotEmpty(sportId) && sportId.contentEquals("32")) {
      if (KikStringUtils.isNotEmpty(ressortId) && ressortId.contentEquals("10036")) {
        bundle.setExternalKeywords("eSport=" + "fifa");
      } else if (KikStringUtils.isNotEmpty(ressortId) && ressortId.contentEquals("10046")) {
        bundle.setExternalKeywords("eSport=" + "pes");
      } else if (KikStringUtils.isNotEmpty(ressortId) && ressortId.contentEquals("10056")) {
        bundle.setExternalKeywords("eSport=" + "dota2");
      } else if (KikStringUtils.isNotEmpty(ressortId) && ressortId.contentEquals("10061")) {
        bundle.setExternalKeywords("eSport=" + "lol");
      } else if (KikStringUtils.isNotEmpty(ressortId) && ressortId.contentEquals("10066")) {
        bundle.setExternalKeywords("eSport=" + "sc2");
      }
    }
    return bundle;
  }

  /**
   * Used by setItems for the in-list banners. If no load has set groupId yet, a one-off random id
   * is used instead of -1.
   */
  private KikAdBannerInfoBundle getPresenterBannerInfo() {
    KikAdBannerInfoBundle bundle = new KikAdBannerInfoBundle(getObjectGraph())//
        .setControllerName("RessortCtrl")//
        .setRessortId(ressortId)//
        .setLeagueId(leagueId)//
        .setGroupId(groupId == -1 ? KikMathUtils.randomInt() : groupId)//
        .setSportId(sportId);
    if (KikStringUtils.isNotEmpty(sportId) && sportId.contentEquals("32")) {
      if (KikStringUtils.isNotEmpty(ressortId) && ressortId.contentEquals("10036")) {
        bundle.setExternalKeywords("eSport=" + "fifa");
      } else if (KikStringUtils.isNotEmpty(ressortId) && ressortId.contentEquals("10046")) {
        bundle.setExternalKeywords("eSport=" + "pes");
      } else if (KikStringUtils.isNotEmpty(ressortId) && ressortId.contentEquals("10056")) {
        bundle.setExternalKeywords("eSport=" + "dota2");
      } else if (KikStringUtils.isNotEmpty(ressortId) && ressortId.contentEquals("10061")) {
        bundle.setExternalKeywords("eSport=" + "lol");
      } else if (KikStringUtils.isNotEmpty(ressortId) && ressortId.contentEquals("10066")) {
        bundle.setExternalKeywords("eSport=" + "sc2");
      }
    }
    return bundle;
  }

  private void startInterstitial() {
  }

  private void setToolbarAndTabsVisibility(int visibility) {
    FragmentActivity activity = getActivity();
    if (activity != null) {
      if (activity instanceof AppCompatActivity) {
        ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        if (actionBar != null) {
          // hide toolbar only if it is shown
          if (visibility == View.GONE && actionBar.isShowing()) {
            actionBar.hide();
          } else {
            actionBar.show();
          }
        }
      }
      // hide tabs of KikBaseActivityToolbarWithTabs if necessary
      PagerSlidingTabStrip tabsStrip = null;
      // Both tab-activity base types are checked, because each exposes its own tabs field.
      if (activity instanceof KikBaseActivityToolbarWithTabs) {
        tabsStrip = ((KikBaseActivityToolbarWithTabs) activity).tabs;
      } else if (activity instanceof KikActivityToolbarWithTabs) {
        tabsStrip = ((KikActivityToolbarWithTabs) activity).tabs;
      }
      // Visibility is only set when it differs from the strip's current value.
      if (tabsStrip != null && tabsStrip.getVisibility() != visibility) {
        tabsStrip.setVisibility(visibility);
      }
    }
  }

  /**
   * Unlike the other bundles, this one identifies the placement by an alias rather than a
   * controller name.
   */
  protected KikAdBannerInfoBundle getInterstitialBannerInfo() {
    KikAdBannerInfoBundle bundle = new KikAdBannerInfoBundle(getObjectGraph())//
        .setAlias("kic_mob_aktuelles_start_int-top-5")//
        .setRessortId(ressortId)//
        .setLeagueId(leagueId)//
        .setGroupId(groupId == -1 ? KikMathUtils.randomInt() : groupId)//
        .setSportId(sportId);
    if (KikStringUtils.isNotEmpty(sportId) && sportId.contentEquals("32")) {
      if (KikStringUtils.isNotEmpty(ressortId) && ressortId.contentEquals("10036")) {
        bundle.setExternalKeywords("eSport=" + "fifa");
      } else if (KikStringUtils.isNotEmpty(ressortId) && ressortId.contentEquals("10046")) {
        bundle.setExternalKeywords("eSport=" + "pes");
      } else if (KikStringUtils.isNotEmpty(ressortId) && ressortId.contentEquals("10056")) {
        bundle.setExternalKeywords("eSport=" + "dota2");
      } else if (KikStringUtils.isNotEmpty(ressortId) && ressortId.contentEquals("10061")) {
        bundle.setExternalKeywords("eSport=" + "lol");
      } else if (KikStringUtils.isNotEmpty(ressortId) && ressortId.contentEquals("10066")) {
        bundle.setExternalKeywords("eSport=" + "sc2");
      }
    }
    return bundle;
  }

  /**
   * The adapter maps a match id to every row showing that match, and each row's match gets the new
   * data merged in. These rows are cast to KikMatchesNewsItemMatch without a check. The list is
   * rebound even when no row matched.
   */
  @Override public void updateMatch(KikMatch updatedMatch) {
    if (adapter != null) {
      Set<KikNewsItem> items = adapter.getMatchById(updatedMatch.getId());
      if (items != null) {
        for (KikNewsItem item : items) {
          ((KikMatchesNewsItemMatch) item).getMatch()
              .mergeInfo(updatedMatch);
        }
      }
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * Rows are looked up by the tip's id, so a tip reaches the rows whose match id equals it, and
   * the tip is set on each of those matches.
   */
  @Override public void updateMatchTip(KikTipTip updatedTipp) {
    if (adapter != null) {
      Set<KikNewsItem> items = adapter.getMatchById(updatedTipp.getId());
      if (items != null) {
        for (KikNewsItem item : items) {
          ((KikMatchesNewsItemMatch) item).getMatch()
              .setTip(updatedTipp);
        }
      }
      adapter.notifyDataSetChanged();
    }
  }

  @Override public void reloadAdapter() {
    adapter.notifyDataSetChanged();
  }

  @Override public String getLeagueId() {
    return leagueId;
  }

  @Override public String getSportId() {
    return sportId;
  }

  @Override public String getRessortId() {
    return ressortId;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();

    // The tip presenter is released only after the base class has torn down the view.
    tipPresenter.onDestroy(false);
  }

  /**
   * Social media types other than these three start nothing.
   */
  private void onAccountClicked(final String accountName, SocialMediaAccountRef.SocialMediaType type) {

    if (type == SocialMediaAccountRef.SocialMediaType.INSTAGRAM) {
      startActivity(linkService.getInstagramAccountIntent(getActivity(), accountName));
    } else if (type == SocialMediaAccountRef.SocialMediaType.TWITTER) {
      startActivity(linkService.getTwitterAccountIntent(getActivity(), accountName));
    } else if (type == SocialMediaAccountRef.SocialMediaType.FACEBOOK) {
      startActivity(linkService.getFacebookAccountIntent(getActivity(), accountName));
    }
  }

  private void onEntryClicked(String accountName, String entryId, SocialMediaAccountRef.SocialMediaType type) {
    if (type == SocialMediaAccountRef.SocialMediaType.TWITTER) {
      startActivity(linkService.getTwitterTweetIntent(getActivity(), accountName, entryId));
    } else if (type == SocialMediaAccountRef.SocialMediaType.INSTAGRAM) {
      startActivity(linkService.getInstagramMediaIntent(getActivity(), entryId));
    } else if (type == SocialMediaAccountRef.SocialMediaType.FACEBOOK) {
      startActivity(linkService.getFacebookMediaIntent(getActivity(), entryId));
    }
  }

  private void onPlayerClicked(long playerId) {
    // The player id is passed as text together with this fragment's teamId.
    startActivity(linkService.getPlayerDetailsIntent(getActivity(), String.valueOf(playerId), teamId, "0"));
  }

  @Override public void handleUrl(String url) {

  }

  /**
   * Only these four ref types lead to an activity start; any other ref is ignored.
   */
  @Override public void handleRef(IRef ref) {
    if (ref instanceof SocialMediaAccountRef) {
      SocialMediaAccountRef accountRef = (SocialMediaAccountRef) ref;
      onAccountClicked(accountRef.getAccountId(), accountRef.getSocialMediaType());
    } else if (ref instanceof SocialMediaEntryRef) {
      SocialMediaEntryRef entryRef = (SocialMediaEntryRef) ref;
      onEntryClicked(entryRef.getAccountName(), entryRef.getEntryId(), entryRef.getSocialMediaType());
    } else if (ref instanceof PlayerRef) {
      PlayerRef playerRef = (PlayerRef) ref;
      // Integer.parseInt throws NumberFormatException if the id is not numeric, and values outside
      // the int range also fail, even though onPlayerClicked takes a long.
      onPlayerClicked(Integer.parseInt(playerRef.getId()));
    } else if (ref instanceof TransfermarketRef) {
      // The transfer market intent ignores the ref's contents, so every TransfermarketRef opens
      // the same screen.
      startActivity(linkService.getTransferMarketIntent(getContext()));
    }
  }

  @Override public void handleAction(IAction action) {

  }

  @Override public boolean handleTextLinksUrl(String url) {
    return false;
  }

  @Override public void onLiveCenterGamesError(KikErrorState errorType) {

  }

  @Override public void setLiveCenterGames(int numberOfLiveCenterGames) {

  }

  @Override public String getGameId() {
    return null;
  }

  @Override public boolean openUrlExternally(String url) {
    return false;
  }
}
