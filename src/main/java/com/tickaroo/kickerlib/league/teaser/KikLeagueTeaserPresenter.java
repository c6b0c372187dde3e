/*
 * Loads the module data for one league and turns it into a flat list of rows for
 * KikLeagueTeaserView. loadTeaserData builds the request and hands it to the base HTTP presenter.
 * onHttpSuccess then unpacks a KikLeagueWrapper, appends rows in a fixed order, and pushes them to
 * the view with setItems followed by showContent. The ObjectGraph given at construction is kept
 * only for the banner step.
 */
package com.tickaroo.kickerlib.league.teaser;

import android.content.Context;

import com.hannesdorfmann.httpkit.request.HttpRequest;
import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.tickaroo.kickerlib.core.advertisement.KikAdBannerInjector;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerInfoBundle;
import com.tickaroo.kickerlib.core.model.home.KikDocumentNewsItem;
import com.tickaroo.kickerlib.core.model.home.KikLeagueNewsItem;
import com.tickaroo.kickerlib.core.model.home.KikMatchesNewsItemMatch;
import com.tickaroo.kickerlib.core.model.home.KikVideoListNewsItem;
import com.tickaroo.kickerlib.core.model.home.KikVideoNewsItem;
import com.tickaroo.kickerlib.core.model.league.KikLeagueWrapper;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.model.KikHomeItem;
import com.tickaroo.kickerlib.model.advertisment.KikAdBanner;
import com.tickaroo.kickerlib.model.document.KikDocument;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.news.KikNewsItem;
import com.tickaroo.kickerlib.model.video.KikVideo;
import com.tickaroo.kickerlib.utils.collection.KikArrayListMap;
import com.tickaroo.kickerlib.utils.collection.KikListMap;
import com.tickaroo.kickerlib.utils.math.KikMathUtils;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;
import com.tickaroo.tiklib.dagger.Injector;

import dagger.ObjectGraph;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class KikLeagueTeaserPresenter extends KikBaseHttpPresenter<KikLeagueTeaserView, KikHomeItem> {

   /**
    * Used to build banner info bundles and to obtain the banner injector.
    */
   private ObjectGraph objectGraph;

   public KikLeagueTeaserPresenter(Injector injector, KikLeagueTeaserView view, ObjectGraph objectGraph) {
      super(injector, view);
      this.objectGraph = objectGraph;
   }

   public void loadTeaserData(Context context, String leagueId, boolean isPullToRefresh) throws UnsupportedEncodingException {
      HttpRequest request = requests.getLeagueModul(context, leagueId);
      // The presenter is set as the request owner before the base loadData runs the request.
      request.setOwner(this);
      loadData(request, isPullToRefresh);
   }

   @Override protected void onHttpSuccess(HttpResponse<KikHomeItem> response, boolean isOldData) {
      // Responses that arrive after the view is detached, or that hold anything other than a
      // KikLeagueWrapper, are dropped without touching the view.
      if (isViewAttached()) {
         if(response.getValue() != null && response.getValue() instanceof KikLeagueWrapper) {
            KikLeagueWrapper kikLeagueWrapper = (KikLeagueWrapper) response.getValue();
            KikListMap<String, KikNewsItem> newsItemList = new KikArrayListMap<>();

            KikLeague kikLeague = kikLeagueWrapper.getLeague();

            // Add league as first newsitem
            KikLeagueNewsItem league = new KikLeagueNewsItem(kikLeague.getLongName(), kikLeague.getIconSmall(), kikLeague.getId());
            // The league header row always comes first; everything below keeps the order in which
            // it is appended.
            newsItemList.add(league);

            // Add overview items
            if(kikLeague.getOverview() != null && kikLeague.getOverview().getDocuments() != null) {
               for(KikDocument document : kikLeague.getOverview().getDocuments()) {
                  KikDocumentNewsItem itemOverview = new KikDocumentNewsItem(document);
                  newsItemList.add(itemOverview);
               }
            }

            // Add match items
            if(kikLeague.getMatches() != null && kikLeague.getMatches().getMatches() != null) {
               for (KikMatch match : kikLeague.getMatches().getMatches()) {
                  KikMatchesNewsItemMatch itemOverview = new KikMatchesNewsItemMatch(match);
                  newsItemList.add(itemOverview);
               }
            }

            // Add Objects news items
            if(kikLeague.getObjects() != null) {

               if(kikLeague.getObjects().getDocuments() != null) {
                  for (KikDocument document : kikLeague.getObjects().getDocuments()) {
                     KikDocumentNewsItem itemObjects = new KikDocumentNewsItem(document);
                     newsItemList.add(itemObjects);
                  }
               }

               if(kikLeague.getObjects().getVideos() != null) {
                  for (KikVideo video : kikLeague.getObjects().getVideos()) {
                     KikVideoNewsItem itemVideo = new KikVideoNewsItem(video);
                     newsItemList.add(itemVideo);
                  }
               }

               // All videos of the list become a single row, added only when the list has a
               // non-null video collection.
               if (kikLeague.getObjects().getVideoList() != null && kikLeague.getObjects().getVideoList().getVideos() != null) {
                  KikVideoListNewsItem itemVideolist =
                        new KikVideoListNewsItem(0L, null, kikLeague.getObjects().getVideoList());

                  newsItemList.add(itemVideolist);
               }

               // Banners are inserted last, into the list already built, so the injector sees
               // every content row. For example, the league, two documents and one match give four
               // rows among which it places banners.
               if (kikLeague.getObjects().getBanners() != null) {
                  injectBanners(kikLeague.getObjects().getBanners(), newsItemList);
               }
            }

            // Copied element by element into a list of the wider row type that the view expects.
            List<IUiScreenItem> finalItems = new ArrayList<>();
            for(IUiScreenItem item : newsItemList) {
               finalItems.add(item);
            }

            getView().setItems(finalItems);
            getView().showContent();
         }

      }
   }


   protected void injectBanners(List<KikAdBanner> bannerList, List<KikNewsItem> homeItems) {
      // The info passed in is built by getBannerInfo and wrapped in a second bundle together with
      // the graph.
      KikAdBannerInfoBundle infoBundle = new KikAdBannerInfoBundle(objectGraph, getBannerInfo());

      KikAdBannerInjector bannerInjector = KikAdBannerInjector.getInstance(
            objectGraph);
      bannerInjector.inject(infoBundle, bannerList, homeItems, context);

   }

   protected KikAdBannerInfoBundle getBannerInfo() {
      // Each call picks a new random group id under the fixed controller name LeagueTeaserCtrl.
      return new KikAdBannerInfoBundle(objectGraph).setControllerName("LeagueTeaserCtrl").setGroupId(
            KikMathUtils.randomInt());
   }

}
