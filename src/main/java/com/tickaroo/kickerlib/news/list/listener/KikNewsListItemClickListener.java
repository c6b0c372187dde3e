/*
 * Turns taps and push toggles from the news list into navigation. Almost every callback builds an
 * Intent through the injected link service and starts it on the stored activity. The constructor
 * injects the link service before anything else, so it is set for every later callback. News items
 * are routed by their runtime type, with document items receiving extra screen data, and module
 * headers are resolved to a top-level ressort through the navigation hub. Push callbacks hand the
 * match to KikPush and only report failures, as a short toast.
 */
package com.tickaroo.kickerlib.news.list.listener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.hubs.KikLeagueHub;
import com.tickaroo.kickerlib.core.hubs.KikNavigationHub;
import com.tickaroo.kickerlib.core.model.home.KikDocumentNewsItem;
import com.tickaroo.kickerlib.core.model.home.KikDocumentTeaser;
import com.tickaroo.kickerlib.core.model.home.KikLeagueNewsItem;
import com.tickaroo.kickerlib.core.model.home.KikMatchesNewsItemMatch;
import com.tickaroo.kickerlib.core.model.home.KikSlideshowNewsItem;
import com.tickaroo.kickerlib.core.model.home.KikVideoNewsItem;
import com.tickaroo.kickerlib.core.model.link.KikImageGalleryLink;
import com.tickaroo.kickerlib.core.model.link.KikTickarooLink;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.core.utils.KikLinkService;
import com.tickaroo.kickerlib.model.advertisment.KikOdd;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.news.KikNewsItem;
import com.tickaroo.kickerlib.model.video.KikVideo;
import com.tickaroo.kickerlib.news.list.KikNewsListAdapter;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.push.KikPush;
import com.tickaroo.pusharoo.CancelListener;
import com.tickaroo.pusharoo.SubscribeListener;
import com.tickaroo.pusharoo.model.Subscription;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class KikNewsListItemClickListener implements KikNewsListAdapter.KikNewsListAdapterListener {

   /**
    * Filled by the object graph injection in the constructor.
    */
   @Inject
   protected KikLinkService linkService;

   protected Activity activity;

   /**
    * Ivw tag handed to slideshow and image gallery screens, and to document links that are not
    * news.
    */
   private String slideshowIvwTag;

   private Injector injector;

   /**
    * Ivw tag handed to news documents and document teasers.
    */
   private String newsDocumentIvwTag;

   /**
    * Ressort of the screen using this listener; it gates module header handling and is attached to
    * in-app document intents.
    */
   private KikRessort ressort;

   public KikNewsListItemClickListener(Injector injector, Activity activity, String slideshowIvwTag, String newsDocumentIvwTag, KikRessort ressort) {
      // Injection comes first, so linkService is set before any callback can run.
      injector.getObjectGraph().inject(this);
      this.activity = activity;
      this.slideshowIvwTag = slideshowIvwTag;
      this.injector = injector;
      this.newsDocumentIvwTag = newsDocumentIvwTag;
      this.ressort = ressort;
   }

   @Override
   public void onNewsItemClicked(KikNewsItem item) {
      // The first matching instanceof wins; items of none of the listed types are ignored.
      if (item instanceof KikDocumentNewsItem) {
         KikDocumentNewsItem documentNewsItem = (KikDocumentNewsItem) item;

         // The ivw tag follows the item kind: news documents get the news tag, other documents the
         // slideshow tag.
         Intent intent = documentNewsItem.getUrlLink().getIntent(linkService, activity, documentNewsItem.isNews() ? newsDocumentIvwTag : slideshowIvwTag);
         // Extras are only added when the intent is not an ACTION_VIEW intent; equals is reached
         // only when isEmpty returns false, so an empty action also takes this branch.
         if (KikStringUtils.isEmpty(intent.getAction()) || !intent.getAction().equals(Intent.ACTION_VIEW)) {
            // Gallery links get the slideshow tag; Tickaroo links get an ivw tag computed by the
            // navigation hub from the document's ressort, league and sport ids.
            if (documentNewsItem.getUrlLink() instanceof KikImageGalleryLink) {
               intent.putExtra("ivwTag", slideshowIvwTag);
            } else if (documentNewsItem.getUrlLink() instanceof KikTickarooLink) {
               KikNavigationHub kikNavigationHub = KikNavigationHub.getInstance(injector.getObjectGraph());
               String ivw = kikNavigationHub.getIvw(null, documentNewsItem.getDocument().getRessortId(), documentNewsItem.getLeagueId(), documentNewsItem.getSportId());
               intent.putExtra("base_activity_ivw_tag", ivw);
            }

            // The document with this fixed id opens with the feedback title string and a document
            // type of 1; the id match ignores case.
            if (documentNewsItem.getDocument().getId().equalsIgnoreCase("618890")) {
               intent.putExtra("news_document_activity_title", activity.getResources().getString(R.string.feedback_document_title));
               intent.putExtra("news_document_activity_type", 1);
            }

            intent.putExtra("news_document_activity_ressort", ressort);
         }
         activity.startActivity(intent);
      } else if (item instanceof KikDocumentTeaser) {
         KikDocumentTeaser documentTeaser = (KikDocumentTeaser) item;
         Intent intent = documentTeaser.getUrlLink().getIntent(linkService, activity, newsDocumentIvwTag);
         activity.startActivity(intent);
      } else if (item instanceof KikVideoNewsItem) {
         KikVideo video = ((KikVideoNewsItem) item).getVideo();
         // Nothing opens when the item has no video.
         if (video != null) {
            Intent videoIntent = linkService.getVideoIntent(activity, video.getId(), video.getTopic());
            activity.startActivity(videoIntent);
         }
      } else if (item instanceof KikSlideshowNewsItem) {
         KikSlideshowNewsItem slideshowNewsItem = (KikSlideshowNewsItem) item;
         // Nothing opens without a slideshow; otherwise it starts at position 0 with the slideshow
         // tag.
         if (slideshowNewsItem.getSlideshow() != null) {
            Intent slideshowIntent = linkService.getSlideshowIntent(activity, slideshowNewsItem.getSlideshow().getId(), 0, slideshowIvwTag);
            activity.startActivity(slideshowIntent);
         }
      } else if (item instanceof KikLeagueNewsItem) {
         KikLeagueNewsItem leagueNewsItem = (KikLeagueNewsItem) item;
         Intent leagueIntent;

         leagueIntent = linkService.getLeagueDetailsIntent(activity, leagueNewsItem.getId(), leagueNewsItem.getLongName());
         activity.startActivity(leagueIntent);
      } else if (item instanceof KikMatchesNewsItemMatch) {
         KikMatchesNewsItemMatch newItem = (KikMatchesNewsItemMatch) item;

         String matchId = newItem.getMatch().getId();
         Intent intent = linkService.getGameDetailsIntent(activity, matchId, false);
         activity.startActivity(intent);
      }
   }

   @Override
   public void onModuleHeaderClicked(String leagueId, String rubrikId, String sportId) {
      // Headers are only handled on a screen whose ressort id is "2000"; anywhere else, or with no
      // ressort, the tap does nothing.
      if (ressort == null || !"2000".equals(ressort.getRessortId())) {
         return;
      }
      // This call passes the object graph and discards the result; the lookup below passes null
      // instead, so this call comes first.
      KikNavigationHub.getInstance(injector.getObjectGraph());
      if (!KikNavigationHub.isReady()) {
         return;
      }
      // This local shadows the field: from here on ressort is the top-level ressort found for the
      // header's league, sport and rubrik ids, not the screen's own.
      KikRessort ressort = KikNavigationHub.getInstance(null).getTopLevelRessort(leagueId, sportId, rubrikId);
      if (null == ressort) {
         return;
      }
      // Without a league id, the sports screen opens with the ressort's title, its sub-ressorts
      // and the ressort itself.
      if (StringUtils.isEmpty(leagueId)) {
         Intent intent = linkService.getSportsIntent(activity, ressort.getTitle(), (ArrayList<KikRessort>) ressort.getSubRessorts(), ressort);
         activity.startActivity(intent);
      } else {
         List<KikRessort> subRessorts = ressort.getSubRessorts();
         KikLeagueHub leagueHub = KikLeagueHub.getInstance(injector.getObjectGraph());
         KikLeague league = leagueHub.getLeagueById(leagueId);

         // The history entry is added only when the league hub knows the league and sub-ressorts
         // exist; otherwise the list goes on as it is, possibly null.
         if (league != null && subRessorts != null) {
            // The sub-ressorts are copied before the history entry is added, so the ressort's own
            // list stays unchanged.
            subRessorts = new ArrayList<>(subRessorts);
            KikRessort historyRessort = new KikRessort(KikRessort.TYPE_LEAGUE_HISTORY, activity.getString(R.string.navigation_screen_history));
            // The history entry takes its league id from the top-level ressort and its sport id
            // from the league found in the hub.
            historyRessort.setLeagueId(ressort.getLeagueId());
            historyRessort.setSportId(league.getSportId());
            subRessorts.add(historyRessort);
         }

         Intent intent = linkService.getLeagueDetailsIntent(activity, ressort.getTitle(), (ArrayList<KikRessort>) subRessorts, ressort, ressort.getLeagueId());
         activity.startActivity(intent);
      }
   }


   @Override
   public void onLeagueClicked(String leagueId) {
      // Only the id is known here, so null is passed for the name.
      Intent leagueIntent = linkService.getLeagueDetailsIntent(activity, leagueId, null);
      activity.startActivity(leagueIntent);
   }

   @Override
   public void onLeagueClicked(KikLeague league, String sportId) {
      Intent leagueIntent = linkService.getLeagueDetailsIntent(activity, league, sportId);
      activity.startActivity(leagueIntent);
   }

   @Override
   public void onLeagueClicked(KikLeague league, String viewType, String sportId) {
      Intent leagueIntent = linkService.getLeagueDetailsIntent(activity, league, viewType, sportId);
      activity.startActivity(leagueIntent);
   }

   @Override
   public void onMatchdayClicked(String leagueId) {
      Intent matchdayIntent = linkService.getLeagueDetailsMatchDayIntent(activity, leagueId);
      activity.startActivity(matchdayIntent);
   }

   @Override
   public void onTableClicked(String leagueId) {
      Intent tableIntent = linkService.getLeagueDetailsTableIntent(activity, leagueId);
      activity.startActivity(tableIntent);
   }

   @Override
   public void onPlayerClicked(String playerId, String clubId, String sportId) {
      Intent playerIntent = linkService.getPlayerDetailsIntent(activity, playerId, clubId, sportId);
      activity.startActivity(playerIntent);
   }

   @Override
   public void onMeinKickerTeamClicked(String teamId) {
      Intent playerIntent = linkService.getClubDetailsInfoIntent(activity, teamId);
      activity.startActivity(playerIntent);
   }

   @Override
   public void onMeinKickerMatchClicked(String gameId) {
      Intent gameIntent = linkService.getGameDetailsIntent(activity, gameId, false);
      activity.startActivity(gameIntent);
   }

   @Override
   public void onMeinKickerHeaderClicked() {
      Intent meinKickerIntent = linkService.getMeinKickerInfoIntent(activity);
      activity.startActivity(meinKickerIntent);
   }

   @Override
   public void onLiveConferenceClicked(String leagueId) {
      Intent conferenceIntent = linkService.getLiveConferenceIntent(activity, leagueId);
      activity.startActivity(conferenceIntent);
   }

   @Override
   public void onLiveConferenceClicked(KikLeague league, String sportId) {
      Intent conferenceIntent = linkService.getLiveConferenceIntent(activity, league, sportId);
      activity.startActivity(conferenceIntent);
   }

   @Override
   public void onMatchClicked(Context context, String matchId) {
      // The passed context is not used; the stored activity launches the screen.
      Intent matchIntent = linkService.getGameDetailsIntent(activity, matchId, false);
      activity.startActivity(matchIntent);
   }

   @Override
   public void activatePush(KikMatch match) {
      // Activation goes through a KikPush instance built from the injector, while deactivation
      // below uses a static call; both ignore success and only show a toast on failure.
      KikPush.getInstance(injector).activateMatch(activity, match, new SubscribeListener() {
         @Override
         public void onSuccessful(List<Subscription> list) {
         }

         @Override
         public void onError(Exception e, List<Subscription> list) {
            Toast.makeText(activity, R.string.push_team_activation_failed, Toast.LENGTH_SHORT).show();
         }
      });
   }

   @Override
   public void deactivatePush(KikMatch match) {
      KikPush.deactivateMatch(activity, match, new CancelListener() {
         @Override
         public void onSuccessful(List<Subscription> list) {
         }

         @Override
         public void onError(Exception e, List<Subscription> list) {
            Toast.makeText(activity, R.string.push_team_deactivation_failed, Toast.LENGTH_SHORT).show();
         }
      });
   }

   @Override
   public boolean isPushActivated() {
      // The answer takes no match into account; only the activity is passed.
      return KikPush.isPushEnabled(activity);
   }


   @Override
   public void onOddClicked(KikOdd odd) {
      // The URL comes from the odd itself, with tracking added for this activity, and the web view
      // gets a fixed label.
      String bwinUrl = odd.getBwinUrlForOddWithTracking(activity);
      Intent linkIntent = linkService.getWebViewIntent(activity, bwinUrl, "bwin");
      activity.startActivity(linkIntent);
   }

   @Override
   public void onSpecificOddClicked(KikOdd odd, String bwinUrl) {
      // Here the caller supplies the URL, which is opened as given.
      Intent linkIntent = linkService.getWebViewIntent(activity, bwinUrl, "bwin");
      activity.startActivity(linkIntent);
   }

   @Override
   public void onTeamIconClicked(Context context, String clubId) {

   }

   @Override
   public void onPlayerStatisticMoreClicked() {

   }


}
