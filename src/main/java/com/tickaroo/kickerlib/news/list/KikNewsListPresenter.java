package com.tickaroo.kickerlib.news.list;

import android.content.Context;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerInfoBundle;
import com.tickaroo.kickerlib.core.model.news.KikNewsFeedResult;
import com.tickaroo.kickerlib.core.model.news.interfaces.KikNewsFeedLoaderListener;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.model.KikHomeItem;
import com.tickaroo.kickerlib.news.utils.builder.KikNewsFeedBuilder;
import com.tickaroo.kickerlib.news.utils.loader.KikNewsFeedLoader;
import com.tickaroo.kickerlib.tippspiel.event.KikTipUpdatedEvent;
import com.tickaroo.tiklib.dagger.Injector;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;

import javax.inject.Inject;

/**
 * Loads a news feed (a ressort, a league or a team) through {@link KikNewsFeedLoader} and hands the
 * built list items to the {@link KikNewsListView}.
 */
public class KikNewsListPresenter<V extends KikNewsListView> extends KikBaseHttpPresenter<V, KikHomeItem>
        implements KikNewsFeedLoaderListener {

    @Inject protected KikIUserManager userManager;
    @Inject protected EventBus eventBus;

    private final Injector injector;
    private KikNewsFeedLoader<KikNewsFeedBuilder> loader;
    protected boolean pullToRefresh;

    public KikNewsListPresenter(Injector injector, V view) {
        super(injector, view);
        this.injector = injector;
    }

    /**
     * @param ressortId the news category, for the start page "2000" with the Mein Kicker modules
     * @param leagueId the sub category
     * @param teamId a team whose feed is loaded instead of the category, may be null
     */
    public void loadNewsData(Context context, String ressortId, String leagueId, String teamId,
            KikAdBannerInfoBundle bannerInfo, boolean meinKickerActivated, boolean pullToRefresh)
            throws UnsupportedEncodingException {
        this.pullToRefresh = pullToRefresh;
        if (loader == null) {
            loader = new KikNewsFeedLoader<>(injector.getObjectGraph(), this, context.getApplicationContext());
            if (eventBus != null && !eventBus.isRegistered(this)) {
                eventBus.register(this);
            }
        }
        loader.setMeinKickerActivated(meinKickerActivated);
        boolean premium = userManager != null && Boolean.TRUE.equals(userManager.isUserAdFree().toBlocking().first());
        loader.loadNewsData(ressortId, leagueId, teamId, premium, bannerInfo, injector.getObjectGraph(), this,
                isClubFeed());
    }

    /**
     * Whether a team feed is built as a club feed (see KikClubNewsFeedBuilder).
     */
    protected boolean isClubFeed() {
        return false;
    }

    @Override
    public void onStatusChanged(int status) {
        if (status == KikNewsFeedLoader.STATUS_LOADING && isViewAttached()) {
            getView().showLoading(pullToRefresh);
        }
    }

    @Override
    public void onError(Exception e) {
        if (isViewAttached()) {
            getView().showError(e, pullToRefresh);
        }
    }

    @Override
    public void onFinished(KikNewsFeedResult result) {
        if (isViewAttached()) {
            getView().setItems(result.getItems(), pullToRefresh);
            getView().showContent();
        }
    }

    /**
     * The bus registration of the first load ends with the list.
     */
    @Override
    public void onDestroy() {
        if (eventBus != null && eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        super.onDestroy();
    }

    /**
     * A tip changed elsewhere (tip overlay, sync) is shown on the matches of the feed.
     */
    public void onEventMainThread(KikTipUpdatedEvent event) {
        if (isViewAttached() && event.getTip() != null) {
            getView().updateMatchTip(event.getTip());
        }
    }
}
