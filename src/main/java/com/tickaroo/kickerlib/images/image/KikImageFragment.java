/*
 * Shows one slideshow image in a zoomable PhotoView with a caption overlay for headline, text,
 * credit and position, and a tap anywhere on the page fades that overlay in or out. The fields are
 * filled from KikImageFragmentBuilder.injectArguments in onCreate, so onCreateView can rely on
 * slideshowImage, slideshowImageCount, slideshow and ivwTag already being set. A KikImagePresenter
 * loads the image into the PhotoView and calls back into showLoading, showContent and showError,
 * which switch between the loading, content and error views. The overlay's alpha survives
 * recreation through the saved state, and each view created with an image tracks the slideshow
 * through omniture.
 */
package com.tickaroo.kickerlib.images.image;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.hannesdorfmann.httpkit.image.photoview.PhotoView;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.fragment.KikBaseFragment;
import com.tickaroo.kickerlib.images.KikImagePresenter;
import com.tickaroo.kickerlib.images.KikImageView;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.link.KikLinkWrapper;
import com.tickaroo.kickerlib.model.slideshow.KikSlideshow;
import com.tickaroo.kickerlib.model.slideshow.KikSlideshowImage;
import com.tickaroo.kickerlib.tracking.KikOmniture;
import com.tickaroo.kickerlib.tracking.KikTracking;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.tiklib.mvp.view.util.FadeHelper;
import com.tickaroo.tiklib.string.StringUtils;

import javax.inject.Inject;

public class KikImageFragment extends KikBaseFragment implements View.OnClickListener,KikImageView{

    /**
     * Injected from the "slideshowImage" argument; if it is null, onCreateView goes straight to
     * the error view and skips tracking.
     */
    KikSlideshowImage slideshowImage;
    /**
     * Total shown after the image's position, e.g. "3 / 12".
     */
    int slideshowImageCount;

    private LinearLayout errorView;
    private FrameLayout contentView;
    private ProgressBar loadingView;
    private PhotoView imageView;

    private View textContainer;
    private TextView title;
    private TextView text;
    private TextView copyright;
    private TextView imageCount;

    private static final int FADING_DURATION = 800;
    private static final int TEXT_FADE_DURATION = 200;
    /**
     * Bundle key for the overlay alpha, which is stored rounded to 0 or 1 so a restored overlay is
     * never left half faded.
     */
    public static final String KEY_TEXT_ALPHA = "textVis";

    private KikImagePresenter<KikImageView> presenter;

    KikSlideshow slideshow;

    String ivwTag;
    @Inject protected KikOmniture omniture;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KikImageFragmentBuilder.injectArguments(this);
    }

    @Override protected int getLayout() {
        return R.layout.fragment_imagegallery_image;
    }

    @Override protected void onCreateView(View view, ViewGroup container, Bundle savedInstanceState) {

        textContainer = view.findViewById(R.id.textContainer);
        imageView = (PhotoView) view.findViewById(R.id.imageView);

        imageView.setOnTouchListener(null);

        text = (TextView) view.findViewById(R.id.text);
        title = (TextView) view.findViewById(R.id.title);
        imageCount = (TextView) view.findViewById(R.id.image_count);
        errorView = (LinearLayout) view.findViewById(R.id.errorView);
        contentView = (FrameLayout) view.findViewById(R.id.contentView);
        loadingView = (ProgressBar) view.findViewById(R.id.loadingView);
        copyright = (TextView) view.findViewById(R.id.copyright);

        // A tap on the root view reaches onClick, which toggles the caption overlay.
        view.setOnClickListener(this);

        errorView.findViewById(R.id.errorViewRetry).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                onErrorViewClicked();
            }
        });

        presenter = new KikImagePresenter<>(this,this);

        // Restore text visibility
        if (savedInstanceState != null) {
            // Defaults to fully visible when the key is absent.
            float textVis = savedInstanceState.getFloat(KEY_TEXT_ALPHA, 1f);
           ViewHelper.setAlpha(textContainer,textVis);
        } else {
            ViewHelper.setAlpha(textContainer, 1f);
        }

        // With no image there is nothing to load or track, so the full error view (not a toast) is
        // shown at once.
        if(slideshowImage==null) {
            showError(new NullPointerException("No slideshow available"),false);
        } else {
            initData();

            // TRACK this
            trackPage();
        }
    }

    /**
     * Fills the slideshow's league id, sport id and league name from the first linked league, each
     * only where it is still empty, then passes the slideshow to omniture. The league is looked up
     * through leagueHub by the first league's id. If the league can't be resolved the slideshow is
     * tracked unchanged, and with no slideshow nothing is tracked.
     */
    private void trackPage() {
        if (slideshow != null) {
            KikLinkWrapper links = slideshow.getLinks();
            if (leagueHub != null && links != null) {
                KikLeague league = null;
                if (links.getLeagues() != null && !links.getLeagues().isEmpty()) {
                    league = leagueHub.getLeagueById(links.getLeagues().get(0).getId());
                }
                if (league != null) {
                    if (KikStringUtils.isEmpty(slideshow.getLeagueId())) {
                        slideshow.setLeagueId(league.getId());
                    }
                    if (KikStringUtils.isEmpty(slideshow.getSportId())) {
                        slideshow.setSportId(league.getSportId());
                    }
                    if (KikStringUtils.isEmpty(slideshow.getLeagueName())) {
                        slideshow.setLeagueName(league.getLongName());
                    }
                }
            }
            omniture.trackSlideshow(getActivity(), slideshow);
        }
    }


    /**
     * Ignored; the image is loaded by the presenter straight into the PhotoView in load.
     */
    @Override public void setData(String data) {
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Rounded so an alpha saved mid-fade restores as fully shown or fully hidden.
        outState.putFloat(KEY_TEXT_ALPHA,getTextAlphaRounded());
    }

    /**
     * Caption views with empty data are set to GONE rather than left blank. The counter appears
     * only for a positive orderBy, e.g. orderBy 3 with a count of 12 shows "3 / 12". The image
     * load that follows does not force the network.
     */
    private void initData() {
        // Set Text
        if(StringUtils.isEmpty(slideshowImage.getHeadline())) {
            title.setVisibility(View.GONE);
        } else {
            title.setText(slideshowImage.getHeadline());
        }

        if(StringUtils.isEmpty(slideshowImage.getText())) {
            text.setVisibility(View.GONE);
        } else {
            text.setText(slideshowImage.getText());
        }

        if(StringUtils.isEmpty(slideshowImage.getCredit())) {
            copyright.setVisibility(View.GONE);
        } else {
            copyright.setText("© "+slideshowImage.getCredit());
        }

        if(slideshowImage.getOrderBy()<=0) {
            imageCount.setVisibility(View.GONE);
        } else {
            imageCount.setText(String.valueOf(slideshowImage.getOrderBy()+" / "+slideshowImageCount));
        }

        // Load image
        load(false);
    }

    /**
     * A null image or an empty URL leads to the full error view. Otherwise the presenter loads the
     * URL into the PhotoView and forces a network fetch only when forceNetwork is true.
     */
    private void load(boolean forceNetwork) {
        if(slideshowImage==null || StringUtils.isEmpty(slideshowImage.getUrl())) {
            showError(new NullPointerException("No slideshow available"), false);
        } else {
            presenter.loadImageData(getActivity(), imageView, slideshowImage.getUrl(), forceNetwork);
        }
    }

    /**
     * Retry button handler; retries without forcing the network.
     */
    protected void onErrorViewClicked() {
        load(false);
    }

    /**
     * Every exception yields the same retry message.
     */
    protected String getErrorMessage(Exception e,boolean showingContent) {
        return getString(R.string.error_loading_retry);
    }

    @Override public void showLoading(boolean showingContent) {
        animateLoadingViewIn(showingContent);
    }

    @Override public void showContent() {
        animateContentViewIn();
    }

    protected void showLightError(String message) {
        Toast.makeText(getActivity(),message,Toast.LENGTH_SHORT).show();
    }

    /**
     * Does nothing once the fragment is no longer added, since getString and the views need an
     * attached fragment. While content is shown only a short toast appears; otherwise the content
     * and loading views are hidden and the error view with its retry button takes over.
     */
    @Override public void showError(Exception e, boolean showingContent) {
        if (isAdded()) {
            String errorMessage = getErrorMessage(e, showingContent);

            if(showingContent) {
                showLightError(errorMessage);
            } else {
                contentView.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Rounds textAlpha to 0.00 or 1.00
     *
     * @return rounded alpha
     */
    private float getTextAlphaRounded() {
        // Threshold 0.5, so an alpha of 0.3 counts as hidden and 0.7 counts as shown.
        return ViewHelper.getAlpha(textContainer) < 0.5f ? 0f : 1f;
    }

    /**
     * The direction is chosen from the rounded alpha, and both fades start from their fixed end
     * value, so a tap at alpha 0.3 jumps to 0 and fades up to 1. Each tap also reports a view
     * appearance with ivwTag.
     */
    @Override public void onClick(View v) {

        if(getTextAlphaRounded()==0f) {
            fadeTextIn();
        } else {
            fadeTextOut();
        }
        KikTracking.viewAppeared(ivwTag, this);
    }

    private void fadeTextIn() {
         ObjectAnimator.ofFloat(textContainer,"alpha",0f,1f).setDuration(TEXT_FADE_DURATION).start();
    }

    private void fadeTextOut() {
        ObjectAnimator.ofFloat(textContainer,"alpha",1f,0f).setDuration(TEXT_FADE_DURATION).start();
    }

    // ---------------------------------------------------------------
    // Crossfading
    // ---------------------------------------------------------------
    protected void animateLoadingViewIn(boolean showingContent) {

        // While content is already visible the loading view is not brought back, so a reload keeps
        // the current image on screen.
        if (!showingContent) {
            FadeHelper.showLoading(loadingView, contentView, errorView);
        }
    }

    protected void animateContentViewIn() {
        FadeHelper.showContent(loadingView, contentView, errorView);
    }

    public KikSlideshow getSlideshow() {
        return slideshow;
    }
}
