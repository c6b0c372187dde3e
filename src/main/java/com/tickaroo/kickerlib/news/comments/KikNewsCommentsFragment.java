/*
 * Recycler-view fragment that shows an article's comments. onCreate pulls dokId and ivwTag out of
 * the arguments, and loadData asks the presenter for that document's comments. The presenter calls
 * back setCommentData, which binds the items and then scrolls the list, and the adapter renders
 * section headers and comments through two delegates.
 */
package com.tickaroo.kickerlib.news.comments;

import android.os.Bundle;
import android.os.Handler;


import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewFragment;
import com.tickaroo.kickerlib.core.model.news.comments.KikArticleCommentsWrapper;
import com.tickaroo.kickerlib.news.details.delegates.AdNewsComment;
import com.tickaroo.kickerlib.news.details.delegates.AdNewsDetailSection;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class KikNewsCommentsFragment extends KikBaseRecyclerViewFragment<KikArticleCommentsWrapper, IUiScreenItem, KikNewsCommentsView, KikNewsCommentsPresenter, KikNewsCommentsAdapter> implements KikNewsCommentsView {

    /**
     * Set only by injectArguments; package-private so the builder can write it.
     */
    String dokId;

    String ivwTag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills dokId and ivwTag, which loadData and tracking read, and throws
        // IllegalStateException when the arguments or the dokId key are missing.
        KikNewsCommentsFragmentBuilder.injectArguments(this);
    }

    @Override
    protected KikNewsCommentsAdapter createAdapter() {

        AdapterDelegatesManager<List<IUiScreenItem>> manager = new AdapterDelegatesManager<>();
        manager.addDelegate(new AdNewsComment());
        manager.addDelegate(new AdNewsDetailSection());
        return new KikNewsCommentsAdapter(this, contentView, manager);
    }

    @Override
    protected KikNewsCommentsPresenter createPresenter(Bundle savedInstanceState) {
        // The fragment serves as both the injector and the view of the presenter.
        return new KikNewsCommentsPresenter(this, this);
    }

    @Override
    public String getGameId() {
        return null;
    }

    @Override
    public String getLeagueId() {
        return null;
    }

    @Override
    public String getRessortId() {
        return null;
    }

    @Override
    public String getSportId() {
        return null;
    }

    @Override
    public String getIvwTag(String gameId, String leagueId, String ressortId, String sportId, String dynamicTag) {
        return ivwTag;
    }

    @Override
    public boolean shouldBeTracked() {
        return super.shouldBeTracked();
    }

    @Override
    protected void loadData(boolean contentPresent) {
        try {
            presenter.loadComments(dokId, contentPresent);
        } catch (UnsupportedEncodingException exception) {
            // An encoding failure while building the request is shown as an ordinary load error.
            showError(exception, contentPresent);
        }
    }

    @Override
    public void setCommentData(List<IUiScreenItem> commentData) {
        adapter.setItems(commentData);
        adapter.notifyDataSetChanged();
        // Hack für den ScrollToComment Teil
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs once, 500 ms later on the current thread's looper, so it comes after
                // notifyDataSetChanged has returned.
                contentView.smoothScrollToPosition(4);
            }
        }, 500);

    }
}
