/*
 * Turns team responses into the rows of a club news feed on a background thread. The generator
 * pulls the team wrapper out of the responses and wraps its news documents, videos, slideshows and
 * banners into a single module with box type 1. It then lets the base builder's generateInnerList
 * and replaceMatchesWithRows produce the rows. The rows, the offline flag and, when present, the
 * team token go into a KikNewsFeedResult, which onPostExecute passes to the listener.
 */
package com.tickaroo.kickerlib.clubdetails.news;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerInfoBundle;
import com.tickaroo.kickerlib.core.model.home.KikDocumentNewsItem;
import com.tickaroo.kickerlib.core.model.home.KikDocumentTeaser;
import com.tickaroo.kickerlib.core.model.home.KikDoubleMultimediaNewsItem;
import com.tickaroo.kickerlib.core.model.modul.KikModule;
import com.tickaroo.kickerlib.core.model.news.KikNewsFeedResult;
import com.tickaroo.kickerlib.core.model.news.interfaces.KikNewsFeedLoaderListener;
import com.tickaroo.kickerlib.core.model.team.KikTeamWrapper;
import com.tickaroo.kickerlib.model.document.KikDocument;
import com.tickaroo.kickerlib.model.news.KikInnerNewsItem;
import com.tickaroo.kickerlib.model.objects.KikObjects;
import com.tickaroo.kickerlib.news.utils.builder.KikBaseNewsFeedBuilder;
import com.tickaroo.kickerlib.utils.KikStringUtils;

import dagger.ObjectGraph;

import java.text.ParseException;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Builds the list of {@link KikInnerNewsItem}s of a club's news feed from the team response.
 * Each list element stands for one line within the news feed.
 */
public class KikClubNewsFeedBuilder extends KikBaseNewsFeedBuilder {

    public KikClubNewsFeedBuilder(KikNewsFeedLoaderListener listener, KikAdBannerInfoBundle
            advertisement,
                                  Context context, ObjectGraph objectGraph) {
        super(listener, advertisement, context, objectGraph);
    }

    @Override
    protected Comparator<KikInnerNewsItem> getInnerListComparator() {
        // Sorts descending by date: with lhs at 10:00 and rhs at 12:00, lhs is before rhs, so 1 is
        // returned and rhs comes first.
        return new Comparator<KikInnerNewsItem>() {
            @Override
            public int compare(KikInnerNewsItem lhs, KikInnerNewsItem rhs) {
                // Stays 0 when the dates are equal or a date cannot be parsed, so such pairs count
                // as equal.
                int result = 0;
                try {
                    // Latest first !!!
                    if (lhs.getDate().before(rhs.getDate())) {
                        result = 1;
                    } else if (lhs.getDate().after(rhs.getDate())) {
                        result = -1;
                    }
                } catch (ParseException e) {
                    // Do Nothing
                }
                return result;
            }
        };
    }

    @Override
    protected AsyncTask<Void, Void, KikNewsFeedResult> getNewsListGenerator(boolean fromCacheBecauseOffline, HttpResponse<?>... responses) {
        // Each call creates a new task, because an AsyncTask instance can only be executed once.
        return new KikClubNewsListGenerator(fromCacheBecauseOffline, responses);
    }

    class KikClubNewsListGenerator extends AsyncTask<Void, Void, KikNewsFeedResult> {

        private final HttpResponse<?>[] responses;
        private final boolean fromCacheBecauseOffline;

        public KikClubNewsListGenerator(boolean fromCacheBecauseOffline, HttpResponse<?>... responses) {
            this.responses = responses;
            this.fromCacheBecauseOffline = fromCacheBecauseOffline;
        }

        @Override
        protected KikNewsFeedResult doInBackground(Void... params) {
            List<KikInnerNewsItem> newsList = new ArrayList<>();

            KikModule module = new KikModule();
            KikObjects objects = null;
            String token = null;

            // Without a wrapper, team or news part, objects and token stay null, which leads to an
            // empty feed with no team token.
            KikTeamWrapper wrapper = getTeamWrapper(responses);
            if (wrapper != null && wrapper.getTeam() != null && wrapper.getTeam().getNews() != null) {
                objects = new KikObjects(wrapper.getTeam().getNews().getDocuments(), wrapper.getTeam()
                        .getNews().getVideos(), wrapper.getTeam().getNews().getSlideshows(), wrapper
                        .getTeam().getNews()
                        .getBanners());
                token = wrapper.getTeam().getToken();
            }
            module.setObjects(objects);
            // Box type 1 selects the news-box branch of the switch below.
            module.setBoxtypeId(1);

            List<KikInnerNewsItem> items = new ArrayList<>();
            switch (module.getBoxtypeId()) {
                case 0: {
                    // Big Headline if news list exists.
                    if (module.getObjects() != null) {
                        // Big Headline needs two entries: KikDocumentNewsItem and KikDocumentTeaser
                        KikObjects kikObjects = module.getObjects();
                        if (kikObjects != null) {
                            List<KikDocument> docs = kikObjects.getDocuments();
                            if (docs != null) {
                                KikDocument first = docs.get(0);
                                if (first != null) {
                                    String title = module.getTitle();
                                    // Swaps texts: the module takes the first document's header as
                                    // its title, and the document takes the module's former title
                                    // as its header.
                                    module.setTitle(first.getHeader());
                                    first.setHeader(title);
                                    module.clearObjects();
                                    first.setAsHighlight();
                                    items.add(new KikDocumentNewsItem(first));
                                    items.add(new KikDocumentTeaser(first));
                                }
                            }
                        }
                    }
                    break;
                }
                // News Boxen
                case 1: {
                    if (module.getObjects() != null) {
                        // Rows come from the base builder's generateInnerList, and only a
                        // non-empty list goes through replaceMatchesWithRows.
                        List<KikInnerNewsItem> innerNewsList = generateInnerList(module, null, false);
                        module.clearObjects();
                        if (innerNewsList.size() > 0) {
                            items.addAll(replaceMatchesWithRows(innerNewsList, module));
                        } else {
                            items.addAll(innerNewsList);
                        }
                    }
                    break;
                }
                case 3:
                case 4: {
                    // Box types 3 and 4 share one double multimedia row, which is added only when
                    // one could be generated.
                    KikDoubleMultimediaNewsItem newsItem = generateDoubleMultimediaItem(module);
                    if (newsItem != null) {
                        items.add(newsItem);
                    }
                    break;
                }
                default: {
                    // Unknown box types add no rows and are only logged.
                    Log.e("NewsFeedBuilder", "No BoxType defined for " + module.getTypName() + " with ID: " +
                            module.getBoxtypeId());
                }
            }
            newsList.addAll(items);

            if (newsList.size() > 0) {
                // Only the first row gets orderBy 1; the others keep whatever value the builders
                // gave them.
                newsList.get(0).setOrderBy(1);
            }

            // Copies the rows into a list of IUiScreenItem, the element type the result takes.
            KikNewsFeedResult result = new KikNewsFeedResult(new ArrayList<IUiScreenItem>(newsList), fromCacheBecauseOffline);

            // Now we have the token for the team!
            if (KikStringUtils.isNotEmpty(token)) {
                // The token is attached only when non-empty, so a missing or empty token leaves
                // the result without one.
                result.setTeamToken(token);
            }

            return result;
        }

        private void addAdvertisement(KikModule currentModule, List<KikInnerNewsItem> items) {
            if (currentModule != null && currentModule.getObjects() != null && currentModule.getObjects().getBanners() != null) {
                injectBanners(currentModule.getObjects().getBanners(), currentModule, items);
            }
        }

        @Override
        protected void onPostExecute(KikNewsFeedResult result) {
            // AsyncTask runs this on the main thread, so the listener can update views directly.
            listener.onFinished(result);
        }
    }
}
