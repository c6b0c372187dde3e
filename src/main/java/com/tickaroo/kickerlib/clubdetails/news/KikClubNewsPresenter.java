/*
 * Narrows the generic news list presenter to a club's feed and forwards each finished result, its
 * items together with the team token, to the view.
 */
package com.tickaroo.kickerlib.clubdetails.news;

import com.tickaroo.kickerlib.core.model.news.KikNewsFeedResult;
import com.tickaroo.kickerlib.news.list.KikNewsListPresenter;
import com.tickaroo.tiklib.dagger.Injector;

/**
 * Loads the news feed of a club; the club's token comes with the items.
 */
public class KikClubNewsPresenter extends KikNewsListPresenter<KikClubNewsView> {

    public KikClubNewsPresenter(Injector injector, KikClubNewsView view) {
        super(injector, view);
    }

    /**
     * Returning true marks this list as a club feed for the parent presenter.
     */
    @Override
    protected boolean isClubFeed() {
        return true;
    }

    @Override
    public void onFinished(KikNewsFeedResult result) {
        // A result that arrives after the view is detached is dropped; pullToRefresh is the
        // inherited field passed on to the view.
        if (isViewAttached()) {
            getView().setItems(result.getItems(), result.getTeamToken(), pullToRefresh);
            getView().showContent();
        }
    }
}
