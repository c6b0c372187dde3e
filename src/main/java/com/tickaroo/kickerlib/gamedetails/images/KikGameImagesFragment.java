/*
 * Screen for a match's image gallery. It registers the single and double image delegates, loads
 * the match media by the matchId argument through the presenter, and shows the rows the presenter
 * builds. The presenter calls setImages with the match and the finished rows. The rows go into the
 * adapter, and the match becomes available to the id getters, which return null until then.
 * Tapping an image opens the match slideshow at that image, and a match update from the presenter
 * triggers a fresh load.
 */
package com.tickaroo.kickerlib.gamedetails.images;

import android.os.Bundle;

import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewPullToRefreshAdFragment;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.kickerlib.ui.delegates.AdDoubleImage;
import com.tickaroo.kickerlib.ui.delegates.AdSingleImage;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import java.io.UnsupportedEncodingException;
import java.util.List;

import javax.inject.Inject;

/**
 * This fragment holds the game details images.
 *
 */
public class KikGameImagesFragment
        extends KikBaseRecyclerViewPullToRefreshAdFragment<KikMatchWrapper, IUiScreenItem, KikGameImagesView, KikGameImagesPresenter, KikGameImagesAdapter>
        implements
        KikGameImagesView,
        AdSingleImage.IADSingleImageListener,
        AdDoubleImage.IADDoubleImageListener {

    /**
     * Passed to both image delegates so they can load their pictures.
     */
    @Inject
    IImageLoader imageLoader;
    String matchId;

    private KikMatch match;

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads matchId and the optional ids from the arguments. A missing bundle or a missing
        // matchId throws here.
        KikGameImagesFragmentBuilder.injectArguments(this);

    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected KikGameImagesAdapter createAdapter() {
        // The delegates are registered under the adapter's public type constants, the same ones
        // its isItemParallaxScrollable checks. This fragment receives their click callbacks.
        adapterDelegatesManager.addDelegate(KikGameImagesAdapter.VIEW_TYPE_SINGLE, true, new AdSingleImage(imageLoader, this));
        adapterDelegatesManager.addDelegate(KikGameImagesAdapter.VIEW_TYPE_DOUBLE, true, new AdDoubleImage(imageLoader, this));
        return new KikGameImagesAdapter(this, contentView, adapterDelegatesManager);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected KikGameImagesPresenter createPresenter(Bundle savedInstanceState) {
        return new KikGameImagesPresenter(this, this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void loadData(boolean pullToRefresh) {
        try {
            presenter.loadMatchMediaData(getActivity(), matchId, pullToRefresh);
        } catch (final UnsupportedEncodingException e) {
            showError(e, pullToRefresh);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setImages(KikMatch m, final List<IUiScreenItem> images) {
        // Stored for the id getters below.
        this.match = m;
        adapter.setItems(images);
        // The whole list is redrawn, because each load delivers a freshly built set of rows.
        adapter.notifyDataSetChanged();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onImagesUpdated() {
        // Reloads with pull-to-refresh set to false.
        loadData(false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSingleImageClicked(long imageId, int position) {
        // The image id is passed as a string, together with the position that the delegate hands
        // over.
        startActivity(linkService.getLiveTickerMatchSlideshowIntent(getContext(), String.valueOf(imageId),
                Integer.valueOf(position)));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDoubleImageClicked(int imageId, final int position) {
        startActivity(linkService.getLiveTickerMatchSlideshowIntent(getContext(), String.valueOf(imageId), Integer.valueOf(position)));
    }

    @Override
    public String getLeagueId() {
        // match stays null until the first successful load calls setImages, and this getter and
        // the two below return null until then.
        if (match != null) {
            return match.getLeagueId();
        }
        return null;
    }

    @Override
    public String getSportId() {
        if (match != null) {
            return match.getSportId();
        }
        return null;
    }

    @Override
    public String getGameId() {
        if (match != null) {
            return match.getId();
        }
        return null;
    }

    @Override
    public String getRessortId() {
        return null;
    }

    @Override
    public void setData(KikMatchWrapper model) {
    }
}
