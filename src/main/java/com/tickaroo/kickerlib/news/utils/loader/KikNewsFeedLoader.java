/*
 * Loads a news feed by sending several HTTP requests as one batch and handing the responses to a
 * feed builder. getNewsRequests assembles the batch: optional team or league module requests, then
 * the news feed request, then the games request. loadNewsData runs the batch through
 * HttpMultiRequest, checks only the first response, posts every match found to the EventBus via
 * doAdditionalStuffWithResponses, and then builds the list. The listener passed to the constructor
 * receives status changes and errors, while the listener passed to loadNewsData goes to the
 * builder. ignoreTime and meinKickerActivated are per-loader state read during each load.
 */
package com.tickaroo.kickerlib.news.utils.loader;

import android.content.Context;

import com.hannesdorfmann.httpkit.HttpKit;
import com.hannesdorfmann.httpkit.exception.UnexpectedHttpStatusCodeException;
import com.hannesdorfmann.httpkit.request.HttpRequest;
import com.hannesdorfmann.httpkit.request.multi.HttpMultiRequest;
import com.hannesdorfmann.httpkit.request.multi.HttpMultiResponseReceiver;
import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.tickaroo.kickerlib.clubdetails.news.KikClubNewsFeedBuilder;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerInfoBundle;
import com.tickaroo.kickerlib.core.model.match.KikMatchesWrapper;
import com.tickaroo.kickerlib.core.model.meinkicker.dao.KikMeinKickerDao;
import com.tickaroo.kickerlib.core.model.news.interfaces.KikNewsFeedLoaderListener;
import com.tickaroo.kickerlib.gamedetails.events.KikMatchMergeEvent;
import com.tickaroo.kickerlib.http.requests.KikRequests;
import com.tickaroo.kickerlib.meinkicker.dao.KikMeinKickerCounterDao;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.meinkicker.KikMeinKickerItem;
import com.tickaroo.kickerlib.model.team.KikTeam;
import com.tickaroo.kickerlib.news.utils.builder.KikBaseNewsFeedBuilder;
import com.tickaroo.kickerlib.news.utils.builder.KikNewsFeedBuilder;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.tiklib.string.StringUtils;

import dagger.ObjectGraph;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Loads the news feed and may create a news feed list item with a builder
 *
 * @param <B> The type of the news feed builder
 */
public class KikNewsFeedLoader<B extends KikBaseNewsFeedBuilder> {

    /**
     * Status codes sent to listener.onStatusChanged: LOADING before the requests are built,
     * CALCULATING once the responses have passed the check and before a builder runs.
     */
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_CALCULATING = 2;
    @Inject
    protected HttpKit httpKit;
    @Inject
    protected KikRequests requests;
    @Inject
    protected EventBus eventBus;
    @Inject
    protected KikMeinKickerCounterDao meinKickerCounterDao;
    @Inject
    protected KikMeinKickerDao meinKickerDao;
    protected Context context;

    /**
     * Read inside the response callback, so a change made after loadNewsData but before the
     * responses arrive still reaches the builder.
     */
    private boolean ignoreTime = true;
    /**
     * Cleared by getNewsRequests when reading the module lists throws; nothing in this class sets
     * it back, so later loads skip module requests unless a caller re-enables it.
     */
    private boolean meinKickerActivated = true;

    private KikNewsFeedLoaderListener listener;

    public KikNewsFeedLoader(ObjectGraph objectGraph, KikNewsFeedLoaderListener listener, Context context) {
        objectGraph.inject(this);
        this.listener = listener;
        this.context = context;
    }

    /**
     * Loads News data
     *
     * @param categoryId    The id of the news category
     * @param subCategoryId The subcategory id
     * @param teamId        the team id
     * @param isPremium     the premium flag passed on to the requests
     * @throws UnsupportedEncodingException if building the requests fails
     */
    public void loadNewsData(final String categoryId, final String subCategoryId, final String teamId, final boolean isPremium, final KikAdBannerInfoBundle bannerInfoBundle,
                             final ObjectGraph objectGraph, final KikNewsFeedLoaderListener newsFeedLoaderListener, final boolean differentBuilder) throws UnsupportedEncodingException {
        // The listener is optional; a null listener gets neither status changes nor errors.
        if (listener != null) {
            listener.onStatusChanged(STATUS_LOADING);
        }

        // The resource boolean is passed as isVerein; the shown getNewsRequests does not read that
        // parameter.
        List<HttpRequest> requests = getNewsRequests(categoryId, teamId, subCategoryId, isPremium, context.getResources().getBoolean(R.bool.mein_verein));

        // getNewsRequests is protected, so an override may return null; in that case no request is
        // sent and only the LOADING status has been reported.
        if (requests != null) {
            new HttpMultiRequest(httpKit, new HttpMultiResponseReceiver() {
                @Override
                public void onSuccessful(HttpResponse<?>... httpResponses) {
                    // Only httpResponses[0] decides success for the whole batch; a failed later
                    // response is not treated as an error here and still reaches the builder.
                    if (httpResponses == null) {
                        onFailure(null, new NullPointerException("HttpMultiRequest returned null"));
                    } else if (httpResponses[0] == null) {
                        onFailure(null, new NullPointerException("Modules are null!"));
                    } else if (!httpResponses[0].isResponseOkOrNotModified()) {
                        onFailure(httpResponses[0].getHttpRequest(), new UnexpectedHttpStatusCodeException(httpResponses[0]));
                    } else {
                        // Match merge events are posted before the CALCULATING status and before
                        // any builder starts.
                        doAdditionalStuffWithResponses(httpResponses);

                        if (listener != null) {
                            listener.onStatusChanged(STATUS_CALCULATING);
                        }

                        // The club builder is used only when a team id is present and
                        // differentBuilder is true; for example, teamId "" with differentBuilder
                        // true still goes to KikNewsFeedBuilder.
                        if(KikStringUtils.isNotEmpty(teamId) && differentBuilder){
                            KikClubNewsFeedBuilder clubNewsFeedBuilder = new KikClubNewsFeedBuilder(newsFeedLoaderListener, bannerInfoBundle, context, objectGraph);

                            clubNewsFeedBuilder.setIgnoreTime(ignoreTime);
                            // The offline-cache flag passed to the builder comes from the first
                            // response only.
                            clubNewsFeedBuilder.generateList(httpResponses[0].isFromCacheBecauseOffline(), httpResponses);
                        } else {
                            KikNewsFeedBuilder newsFeedBuilder = new KikNewsFeedBuilder(newsFeedLoaderListener, bannerInfoBundle, context, objectGraph);

                            newsFeedBuilder.setIgnoreTime(ignoreTime);
                            newsFeedBuilder.generateList(httpResponses[0].isFromCacheBecauseOffline(), httpResponses);
                        }
                    }
                }

                @Override
                public void onFailure(HttpRequest httpRequest, Exception e) {
                    if (listener != null) {
                        listener.onError(e);
                    }
                }
            }, requests);
        }
    }

    public boolean isIgnoreTime() {
        return ignoreTime;
    }

    public void setIgnoreTime(boolean ignoreTime) {
        this.ignoreTime = ignoreTime;
    }

    /**
     * Scans every response and skips null ones; each match inside a KikMatchesWrapper is posted as
     * its own KikMatchMergeEvent, so a wrapper holding 5 matches produces 5 events.
     */
    protected void doAdditionalStuffWithResponses(HttpResponse<?>... httpResponses) {

        for (HttpResponse response : httpResponses) {
            if (response != null && response.getValue() instanceof KikMatchesWrapper) {
                KikMatchesWrapper matchesWrapper = (KikMatchesWrapper) response.getValue();

                if (matchesWrapper.getMatches() != null) {
                    for (KikMatch match : matchesWrapper.getMatches().getMatches()) {
                        eventBus.post(new KikMatchMergeEvent(match));
                    }
                }
            }
        }
    }

    /**
     * Returns the requests in a fixed order, module requests first, then the feed, then the games
     * request; two saved teams give [team, team, feed, games].
     */
    protected List<HttpRequest> getNewsRequests(String categoryId, String teamId, String subCategoryId, boolean isPremium, boolean isVerein) throws UnsupportedEncodingException {
        List<HttpRequest> requests = new ArrayList<HttpRequest>();

        // Module requests are added only for categoryId "2000", with a DAO present and the flag
        // still on; the null check on categoryId comes before equals.
        if (meinKickerDao != null && isMeinKickerActivated() && categoryId != null && categoryId.equals("2000")) {
            List<HttpRequest> meinKickerRequestList = new ArrayList<HttpRequest>();

            try {
                List<KikMeinKickerItem> meinKickerItems = meinKickerDao.getModulesOrdered();
                // With no saved modules, the counter DAO is asked for pre-chosen teams (argument
                // 3) instead.
                if (meinKickerItems.isEmpty() && meinKickerCounterDao != null) {
                    meinKickerItems = meinKickerCounterDao.getPreChoiceTeamIds(3);
                }

                // Items that are neither KikTeam nor KikLeague produce no request.
                for (KikMeinKickerItem item : meinKickerItems) {
                    if (item instanceof KikTeam) {
                        HttpRequest request = this.requests.getMeinKickerTeam(context, item.getId(), isPremium);
                        meinKickerRequestList.add(request);
                    } else if (item instanceof KikLeague) {
                        HttpRequest request = this.requests.getMeinKickerLeague(context, item.getId(), isPremium);
                        meinKickerRequestList.add(request);
                    }
                }
            } catch (Exception e) {
                // Any exception is swallowed here; the requests built before it are still added
                // below, and module loading stays off for later calls.
                setMeinKickerActivated(false);
            }

            requests.addAll(meinKickerRequestList);
        }

        HttpRequest newsFeedRequest;
        // An empty team id selects the category feed, which receives isPremium; a team feed
        // receives subCategoryId instead and no premium flag.
        if (StringUtils.isEmpty(teamId)) {
            newsFeedRequest = this.requests.getNewsFeed(context, categoryId, isPremium);
        } else {
            newsFeedRequest = this.requests.getTeamNewsFeed(context, teamId, subCategoryId);
        }
        // Only the feed and games requests are given this loader as owner; module requests are
        // not.
        newsFeedRequest.setOwner(this);
        requests.add(newsFeedRequest);

        HttpRequest gamesInNewsRequest = this.requests.getGamesInNewsFeed(context, categoryId, teamId, subCategoryId, isPremium);
        gamesInNewsRequest.setOwner(this);
        requests.add(gamesInNewsRequest);

        return requests;
    }

    public boolean isMeinKickerActivated() {
        return meinKickerActivated;
    }

    public void setMeinKickerActivated(boolean meinKickerActivated) {
        this.meinKickerActivated = meinKickerActivated;
    }
}
