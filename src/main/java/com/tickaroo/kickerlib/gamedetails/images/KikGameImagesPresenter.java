/*
 * Loads the media of one match over HTTP and turns its slideshow images into display rows for the
 * images view. loadMatchMediaData remembers the match id and sends the request. On success, if the
 * view is still attached and the match carries an image list, the images are reversed and grouped
 * into rows that alternate between one image and two images. Those rows are then handed to the
 * view together with the match. A match update event makes the attached view reload.
 */
package com.tickaroo.kickerlib.gamedetails.images;

import android.content.Context;

import com.hannesdorfmann.httpkit.request.HttpGetRequest;
import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.tickaroo.kickerlib.core.events.KikMatchUpdatedEvent;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.http.requests.KikRequests;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.kickerlib.model.slideshow.KikSlideshowImage;
import com.tickaroo.kickerlib.ui.model.UiDoubleImage;
import com.tickaroo.kickerlib.ui.model.UiSingleImage;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;
import com.tickaroo.tiklib.dagger.Injector;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class KikGameImagesPresenter extends KikBaseHttpPresenter<KikGameImagesView, KikMatchWrapper> {

    @Inject
    protected KikRequests requests;
    /**
     * Set by each loadMatchMediaData call and parsed as an int into every row built from the
     * response.
     */
    private String machtId;

    /**
     * {@inheritDoc}
     */
    public KikGameImagesPresenter(final Injector injector, final KikGameImagesView view) {
        super(injector, view);
    }

    /**
     * Loads the image model.
     *
     * @param context        The context.
     * @param matchId        The match ID to load the images for.
     * @param pullToRefresh  Flag.
     * @throws UnsupportedEncodingException If the request can't be created.
     */
    public void loadMatchMediaData(final Context context, final String matchId, boolean pullToRefresh)
            throws UnsupportedEncodingException {
        this.machtId = matchId;
        final HttpGetRequest request = requests.getMatchMedia(context, matchId);
        request.setOwner(this);
        loadData(request, pullToRefresh);
    }

    @Override
    protected void onHttpSuccess(final HttpResponse<KikMatchWrapper> response, final boolean pullToRefresh) {
        // Rows are built only when the view is attached and the response has a match with an image
        // list. The base success handling runs either way.
        if (isViewAttached() && response.getValue() != null && response.getValue().getMatch() != null &&
                response.getValue().getMatch().getImages() != null) {
            parseSlideshowToGameImagesModel(response.getValue().getMatch());
        }
        super.onHttpSuccess(response, pullToRefresh);
    }

    private void parseSlideshowToGameImagesModel(final KikMatch match) {
        final List<KikSlideshowImage> slideshowImages = match.getImages().getImages();
        // Reverses the response's own list in place, so anything that reads the model later sees
        // the reversed order.
        Collections.reverse(slideshowImages);

        final List<IUiScreenItem> uiImages = new ArrayList<>();

        int sizeSlidesshowImages = slideshowImages.size();
        // Starts with a single row and flips on every pass, so the rows go single, double, single
        // and so on.
        boolean singleItem = true;
        // alternate between a single image row and a row of two images
        for (int i = 0; i < slideshowImages.size(); i++) {

            // A single row is skipped when exactly two images remain from i, so those two share a
            // double row instead of leaving one image alone. For 5 images the rows are 0, 1+2 and
            // 3+4; for 2 images there is one double row, 0+1.
            if (singleItem && !isOnlyOneItemLeft(i, slideshowImages.size())) {
                KikSlideshowImage image = slideshowImages.get(i);

                // Aspect ratio as width over height in floating point; for example, 800 by 600
                // gives about 1.33.
                double ratio = (double) image.getWidth() / image.getHeight();
                // The last number is the image's position before the reversal: with 3 images,
                // reversed index 0 gets 3 - 1 = 2.
                uiImages.add(new UiSingleImage(
                        image.getHeadline(),
                        image.getText(),
                        image.getUrl(),
                        Integer.parseInt(machtId), sizeSlidesshowImages - (i+1), ratio));
            } else {

                KikSlideshowImage image1 = slideshowImages.get(i);
                KikSlideshowImage image2 = slideshowImages.get(i+1);
                // Consumes the second image as well. After this step i points at image2, so size -
                // i and size - (i + 1) are the pre-reversal positions of image1 and image2; with i
                // = 2 of 3 images they are 1 and 0.
                i++;
                uiImages.add(new UiDoubleImage(
                        image1.getText(),
                        image1.getUrl(),
                        image2.getText(),
                        image2.getUrl(),
                        Integer.parseInt(machtId),
                        sizeSlidesshowImages - i,
                        sizeSlidesshowImages - (i + 1)));
            }

            singleItem = !singleItem;
        }

        getView().setImages(match, uiImages);
    }

    /**
     * Every match update event reloads the view's images, without checking which match changed.
     */
    public void onEventMainThread(KikMatchUpdatedEvent event) {
        if (isViewAttached()) {
            getView().onImagesUpdated();
        }
    }

    private boolean isOnlyOneItemLeft(int i, int slidesshowImages) {
        // True when i is the second-to-last index, meaning exactly two images remain from i on.
        return i+1 ==  slidesshowImages -1;

    }
}
