/*
 * Builds the screen list for a tip-game league page and renders each entry with its own view
 * holder. getListItemsFromModel flattens the league wrapper's ordered elements into ranking rows,
 * "show all" buttons, module content with an optional odds banner, and global score entries.
 * getItemViewType maps each item class to a view type, and onCreateViewHolder and onBindViewHolder
 * use that type to inflate and fill the matching holder; any type not handled here goes to the
 * parent news list adapter. The round id and name found while building the list are copied into
 * the ranking buttons, and the EM flag is read only when ranking rows are bound. Click callbacks
 * from the holders open league or match-day screens, the login screen or the tip app.
 */
package com.tickaroo.kickerlib.tippspiel.ressort;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kicker.login.LoginActivity;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.KikSectionWithSubtitle;
import com.tickaroo.kickerlib.core.model.home.KikMatchesNewsItemMatch;
import com.tickaroo.kickerlib.core.model.modul.KikModule;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGroupElements;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGroupLeague;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGroupLeagueWrapper;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipAppButtonItem;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipButtonItem;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipInfoItem;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipTextItem;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipTextWithIconItem;
import com.tickaroo.kickerlib.core.utils.KikLinkService;
import com.tickaroo.kickerlib.core.viewholder.KikEventTeaserViewHolder;
import com.tickaroo.kickerlib.core.viewholder.KikSectionWithSubtitleViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipAppButtonViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipButtonViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipGlobalScoreViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipInfoViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipRankingViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipSectionViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipTextViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipTextWithIconRippleViewHolder;
import com.tickaroo.kickerlib.model.advertisment.KikOdd;
import com.tickaroo.kickerlib.model.advertisment.KikOddBanner;
import com.tickaroo.kickerlib.model.event.KikEventTeaser;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.tipp.KikTipGlobalScore;
import com.tickaroo.kickerlib.model.tipp.KikTipGlobalScoreWithGroups;
import com.tickaroo.kickerlib.model.tipp.KikTipGroupLeagueItem;
import com.tickaroo.kickerlib.model.tipp.KikTipParticipant;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipRanking;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipSectionItem;
import com.tickaroo.kickerlib.news.list.KikNewsListAdapter;
import com.tickaroo.kickerlib.news.utils.builder.KikNewsFeedBuilder;
import com.tickaroo.kickerlib.tippspiel.TippSpielIntentLauncher;
import com.tickaroo.kickerlib.tippspiel.api.KikTipImageApi;
import com.tickaroo.kickerlib.tippspiel.mvp.KikTipModulePresenter;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements four holder listener interfaces so that holders created or bound here can be given
 * this adapter itself as their callback.
 */
public class KikTipRessortAdapter 
            extends KikNewsListAdapter 
                implements KikTipAppButtonViewHolder.KikTipAppButtonViewHolderListener,
                           KikSectionWithSubtitleViewHolder.KikSectionWithSubtitleViewHolderListener,
                           KikTipGlobalScoreViewHolder.KikTipGlobalScoreViewHolderListener,
                           KikEventTeaserViewHolder.KikEventTeaserViewHolderListener {

  /**
   * These values must differ from each other and from any type the parent adapter returns, because
   * unmatched types fall through to super in getItemViewType, onCreateViewHolder and
   * onBindViewHolder.
   */
  protected static final int VIEW_TYPE_RANKING = 101;
  protected static final int VIEW_TYPE_SECTION = 100;
  protected static final int VIEW_TYPE_DETAIL = 102;
  protected static final int VIEW_TYPE_INFO = 103;
  protected static final int VIEW_TYPE_TEXT = 104;
  protected static final int VIEW_TYPE_BUTTON = 105;
  protected static final int VIEW_TYPE_GLOBAL_SCORE = 106;
  protected static final int VIEW_TYPE_TIPP_APP_BUTTON = 107;
  protected static final int VIEW_TYPE_SECTION_SUBTITLE = 108;
  protected static final int VIEW_TYPE_GLOBAL_SCORE_WITH_GROUPS = 109;
  protected static final int VIEW_TYPE_EVENT_TEASER = 110;

  /**
   * imageApi is handed to ranking and event teaser holders for loading images; linkService builds
   * the intents for league and match-day screens.
   */
  @Inject KikTipImageApi imageApi;
  @Inject KikLinkService linkService;

  /**
   * Read only when a ranking row is bound, so a change affects rows bound afterwards; rows already
   * on screen keep their old binding until they are rebound.
   */
  private boolean emModeEnabled = false;

  /**
   * Shared between list building and the ranking buttons: set first from the league's current
   * round, then overwritten by module matches.
   */
  protected String roundId;
  protected String roundName;

  public KikTipRessortAdapter(FragmentActivity activity, Injector injector, RecyclerView recyclerView,
                              KikTipModulePresenter presenter, KikNewsListAdapterListener listener,
                              KikTipTextWithIconRippleViewHolder.KikTipTextWithIconRippleViewHolderListener
                              textWithIconListener,
                              KikTipRankingViewHolder.KikTipRankingViewHolderListener rankingListener,
                              KikTipButtonViewHolder.KikTipButtonViewHolderListener showCompleteRankingListener) {
    super(activity, injector, recyclerView, presenter, listener, null);
    // Stored for later use: rankingListener when ranking holders are created, the other two when
    // detail rows and buttons are bound.
    this.rankingListener = rankingListener;
    this.textWithIconListener = textWithIconListener;
    this.showCompleteRankingListener = showCompleteRankingListener;
  }

  @Override protected List<IUiScreenItem> getListItemsFromModel() {
    // The model must be a KikTipGroupLeagueWrapper; any other type makes this cast throw
    // ClassCastException.
    KikTipGroupLeagueWrapper wrapper = (KikTipGroupLeagueWrapper) model;
    List<IUiScreenItem> items = new ArrayList<>();

    KikTipGroupLeague tipGroupLeague = wrapper.getLeague();
    KikTipGroupElements elements = tipGroupLeague.getElements();
    // With no elements the result is an empty list, and roundId and roundName keep their previous
    // values.
    if (elements != null) {
      // orderItems fixes the display order; the loop below appends each item's rows in exactly
      // this order.
      List<KikTipGroupLeagueItem> kikTipGroupLeagueItems = elements.orderItems();
      // The builder is given only the context and is used solely to turn module elements into
      // screen items.
      KikNewsFeedBuilder contentBuilder =
          new KikNewsFeedBuilder(null, null, context, null);
      roundId = tipGroupLeague.getLeague().getCurrentRoundId();
      roundName = tipGroupLeague.getLeague().getCurrentRoundName();
      if (elements.getModules() != null) {

        // Every match overwrites the round, so the last match of the last module that has matches
        // wins; for example, modules whose matches are in rounds 5 and then 6 leave round 6 in
        // place.
        for (KikModule module : elements.getModules()) {
          if (module.getObjects() != null && module.getObjects().getMatches() != null) {
            for (KikMatch match : module.getObjects().getMatches()) {
              roundId = match.getRoundId();
              roundName = match.getRoundName();
            }
          }
        }
      }
      // The three type checks are separate ifs rather than else-ifs, so an item matching more than
      // one contributes once for each match, and an item matching none adds nothing.
      for (KikTipGroupLeagueItem groupLeagueItem : kikTipGroupLeagueItems) {

        if (groupLeagueItem instanceof KikTipRanking) {

          KikTipRanking ranking = (KikTipRanking) groupLeagueItem;
          // The ranking expands itself into rows, given the participant id that userManager
          // supplies.
          items.addAll(ranking.getItemsFromModel(userManager.getParticipantIdOrZero()));
          // A "show all" button is appended right after each ranking's rows, carrying the ranking
          // type, round, season and league name that the button listener receives on click.
          KikTipButtonItem buttonItem =
              new KikTipButtonItem(context.getString(R.string.tip_group_home_button_show_all),
                  ranking.getType());

          buttonItem.setCurrentRoundId(roundId);
          // Slashes in the season id become hyphens, so "a/b" turns into "a-b"; a null season id
          // would throw here.
          buttonItem.setSeasonId(tipGroupLeague.getLeague().getSeasonId().replace("/", "-"));
          buttonItem.setCurrentRoundName(roundName);
          buttonItem.setLeagueName(tipGroupLeague.getLeague().getLongName());
          items.add(buttonItem);
        }

        if (groupLeagueItem instanceof KikModule) {
          List<IUiScreenItem> dataItems =
              contentBuilder.mapModuleToDataItem((KikModule) groupLeagueItem, false);

          // Odds are collected only when an ad manager exists and allows the banner, and only from
          // match items whose match carries an odd.
          List<KikOdd> kikOdds=new ArrayList<>();

          if (adManager!=null && adManager.showBwinBanner()) {
            for (IUiScreenItem item:dataItems) {
              if (item instanceof KikMatchesNewsItemMatch) {
                KikOdd kikOdd = ((KikMatchesNewsItemMatch) item).getMatch().getOdd();

                if (kikOdd != null) {
                  kikOdds.add(kikOdd);
                }
              }
            }
          }

          // The module's items are added before the banner, so the banner always follows that
          // module's matches.
          items.addAll(dataItems);

          // The banner is added only when at least one odd was found; in tip mode it holds every
          // collected odd.
          if (kikOdds.size() > 0) {
            KikOddBanner kikOddBanner=new KikOddBanner(kikOdds);
            kikOddBanner.setIsInTipMode(true);
            items.add(kikOddBanner);
          }
        }

        // Global score entries are placed in the list unchanged and rendered by the compact global
        // score holder.
        if (groupLeagueItem instanceof KikTipGlobalScore) {
          items.add(groupLeagueItem);
        }
      }
    }

    return items;
  }

  /**
   * Each holder inflates its own layout without attaching it, because the RecyclerView attaches
   * the view itself. The ranking holder gets rankingListener at creation, while the global score
   * and event teaser holders get this adapter.
   */
  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    switch (viewType) {
      case VIEW_TYPE_RANKING:
        return new KikTipRankingViewHolder(
            inflater.inflate(R.layout.list_tip_ranking, parent, false), rankingListener);

      case VIEW_TYPE_SECTION:
        return new KikTipSectionViewHolder(
            inflater.inflate(R.layout.list_tip_section, parent, false));

      case VIEW_TYPE_DETAIL:
        return new KikTipTextWithIconRippleViewHolder(
            inflater.inflate(R.layout.list_tip_text_with_icon_ripple, parent, false));

      case VIEW_TYPE_INFO:
        return new KikTipInfoViewHolder(inflater.inflate(R.layout.list_tip_info, parent, false));

      case VIEW_TYPE_TEXT:
        return new KikTipTextViewHolder(inflater.inflate(R.layout.list_tip_text, parent, false));

      case VIEW_TYPE_BUTTON:
        return new KikTipButtonViewHolder(inflater.inflate(R.layout.list_tip_button, parent, false));

      case VIEW_TYPE_GLOBAL_SCORE:
        return new KikTipGlobalScoreViewHolder(
            inflater.inflate(R.layout.list_tip_globalscore_compact_item, parent, false), this);

      case VIEW_TYPE_EVENT_TEASER:
        return new KikEventTeaserViewHolder(
            inflater.inflate(R.layout.list_event_teaser_item, parent, false), this);

      case VIEW_TYPE_TIPP_APP_BUTTON:
        return new KikTipAppButtonViewHolder(
            inflater.inflate(R.layout.list_tipp_app_button_link, parent, false));

      case VIEW_TYPE_SECTION_SUBTITLE:
        return new KikSectionWithSubtitleViewHolder(
            inflater.inflate(R.layout.list_section_with_subtitle, parent, false));

      default:
        return super.onCreateViewHolder(parent, viewType);
    }
  }

  /**
   * Each cast relies on getItemViewType having mapped the item's class to this view type; any
   * mismatch throws ClassCastException.
   */
  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType,
      List payloads) {
    switch (viewType) {

      case VIEW_TYPE_RANKING:

        // The EM flag chooses bindViewForEM instead of bindView; both receive the participant and
        // imageApi.
        if (emModeEnabled) {
          ((KikTipRankingViewHolder) holder).bindViewForEM((KikTipParticipant) getItem(position),
              imageApi, true);
        } else {
          ((KikTipRankingViewHolder) holder).bindView((KikTipParticipant) getItem(position),
              imageApi, true);
        }

        break;

      case VIEW_TYPE_BUTTON:
        ((KikTipButtonViewHolder) holder).bindView((KikTipButtonItem) getItem(position),
            showCompleteRankingListener);
      break;

      case VIEW_TYPE_SECTION:
        ((KikTipSectionViewHolder) holder).bindView((KikTipSectionItem) getItem(position));
        break;

      case VIEW_TYPE_DETAIL:
        ((KikTipTextWithIconRippleViewHolder) holder).bindView(
            (KikTipTextWithIconItem) getItem(position), this.textWithIconListener);
        break;

      case VIEW_TYPE_INFO:
        ((KikTipInfoViewHolder) holder).bindView((KikTipInfoItem) getItem(position));
        break;

      case VIEW_TYPE_TEXT:
        ((KikTipTextViewHolder) holder).bindView((KikTipTextItem) getItem(position));
        break;

      case VIEW_TYPE_GLOBAL_SCORE:
        ((KikTipGlobalScoreViewHolder) holder).bindView((KikTipGlobalScore) getItem(position), true);
        break;

      case VIEW_TYPE_TIPP_APP_BUTTON:
        ((KikTipAppButtonViewHolder) holder).bindView((KikTipAppButtonItem) getItem(position),
            this);
        break;

      case VIEW_TYPE_SECTION_SUBTITLE:
        ((KikSectionWithSubtitleViewHolder) holder).bindView(
            (KikSectionWithSubtitle) getItem(position), this);
        break;

      case VIEW_TYPE_EVENT_TEASER:
        ((KikEventTeaserViewHolder) holder).bindView(
            (KikEventTeaser) getItem(position), imageApi);
        break;

      default:
        super.onBindViewHolder(holder, position, viewType, payloads);
        break;
    }
  }

  /**
   * Checks run top to bottom and the first match wins, so if one item class extends another, the
   * earlier check decides its type.
   */
  @Override public int getItemViewType(int position) {
    IUiScreenItem item = getItem(position);

    if (item instanceof KikTipParticipant) {
      return VIEW_TYPE_RANKING;
    }

    if (item instanceof KikTipSectionItem) {
      return VIEW_TYPE_SECTION;
    }

    if (item instanceof KikTipTextWithIconItem) {
      return VIEW_TYPE_DETAIL;
    }

    if (item instanceof KikTipInfoItem) {
      return VIEW_TYPE_INFO;
    }

    if (item instanceof KikTipTextItem) {
      return VIEW_TYPE_TEXT;
    }
    if (item instanceof KikTipButtonItem) {
      return VIEW_TYPE_BUTTON;
    }

    if (item instanceof KikTipGlobalScore) {
      return VIEW_TYPE_GLOBAL_SCORE;
    }

    if (item instanceof KikTipAppButtonItem) {
      return VIEW_TYPE_TIPP_APP_BUTTON;
    }

    if (item instanceof KikSectionWithSubtitle) {
      return VIEW_TYPE_SECTION_SUBTITLE;
    }

    if (item instanceof KikTipGlobalScoreWithGroups) {
      return VIEW_TYPE_GLOBAL_SCORE_WITH_GROUPS;
    }

    if (item instanceof KikEventTeaser) {
      return VIEW_TYPE_EVENT_TEASER;
    }

    return super.getItemViewType(position);
  }

  /**
   * The clicked item is not used; logging out is left entirely to userManager.
   */
  @Override public void onLogoutClicked(KikTipAppButtonItem tipAppButtonItem) {
    userManager.logout();
  }

  @Override public void onLoginClicked(KikTipAppButtonItem tipAppButtonItem) {
    // Opens the login screen with "tippspiel" as the value passed to startLoginActivity.
    activity.startActivity(LoginActivity.startLoginActivity(activity, "tippspiel"));
  }

  @Override public void onAppLinkClicked(KikTipAppButtonItem tipAppButtonItem) {
    TippSpielIntentLauncher.launch(activity);
  }

  /**
   * Data is split on a literal pipe, escaped because split takes a regex. "12|5" opens league 12
   * at match day 5 and "12" opens league 12 only. "12|" also becomes one part, because split drops
   * trailing empty strings. Three or more parts open nothing.
   */
  @Override public void onSectionClicked(KikSectionWithSubtitle item) {
    if (item != null && StringUtils.isNotEmpty(item.getData())) {
      String[] strings = item.getData().split("\\|");
      if (strings.length == 2) {
        activity.startActivity(
            linkService.getLeagueDetailsMatchDayIntent(activity, strings[0], strings[1]));
      } else if (strings.length == 1) {
        activity.startActivity(
            linkService.getLeagueDetailsMatchDayIntent(activity, strings[0]));
      }
    }
  }

  @Override public void onItemClicked(KikTipGlobalScore item) {
    // A league id of zero or below opens nothing; a positive round id opens that match day,
    // otherwise only the league is passed.
    if (item != null && item.getLeagueId() > 0) {
      if (item.getRoundId() > 0) {
        activity.startActivity(linkService.getLeagueDetailsMatchDayIntent(activity,
            String.valueOf(item.getLeagueId()), String.valueOf(item.getRoundId())));
      } else {
        activity.startActivity(
            linkService.getLeagueDetailsMatchDayIntent(activity, String.valueOf(item.getLeagueId())));
      }
    }
  }

  /**
   * Set from the constructor; it is passed to detail rows when they are bound.
   */
  private KikTipTextWithIconRippleViewHolder.KikTipTextWithIconRippleViewHolderListener
      textWithIconListener;
  /**
   * Set from the constructor; it is passed to ranking buttons when they are bound, so their "show
   * all" clicks go to the caller rather than to this adapter.
   */
  private KikTipButtonViewHolder.KikTipButtonViewHolderListener showCompleteRankingListener;

  /**
   * Logged-in users go to the league details for the teaser's league id with null as the last
   * argument; everyone else is sent to the login screen.
   */
  @Override public void onEventTeaserClicked(KikEventTeaser item) {
    if (userManager.isLoggedIn()) {
      activity.startActivity(
          linkService.getLeagueDetailsIntent(activity, String.valueOf(item.getLeagueId()), null));
    } else {
      activity.startActivity(LoginActivity.startLoginActivity(activity, "tippspiel"));
    }
  }

  /**
   * Set from the constructor; it is handed to every ranking holder when the holder is created.
   */
  private KikTipRankingViewHolder.KikTipRankingViewHolderListener rankingListener;

  /**
   * Clicks on season and match-day rankings are ignored by this adapter.
   */
  @Override public void onSeasonRankingClicked(String leagueName, String
      seasonId, String roundId, String roundName, String detailsType) {
    // no action
  }

  @Override public void onGameDayRankingClicked(String leagueName, String
      seasonId, String roundId, String roundName, String detailsType) {
    // no action
  }

  /**
   * Only stores the flag; nothing is refreshed here, so the list must be rebound for visible
   * ranking rows to change.
   */
  public void enableEmMode(boolean emModeEnabled) {
    this.emModeEnabled = emModeEnabled;
  }

}
