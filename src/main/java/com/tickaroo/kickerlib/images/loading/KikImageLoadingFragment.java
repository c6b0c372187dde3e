/*
 * Resolves a slideshow before the gallery opens. It shows a loading view and asks
 * KikImageLoadingPresenter for the slideshow using whichever identifiers were passed. It then
 * fades in a label with the image count or title and notifies the hosting activity. Arguments come
 * in through KikImageLoadingFragmentBuilder.injectArguments in onCreate, and a slideshow passed as
 * an argument skips the request entirely. setSlideshow stores the result that showContent reads.
 * The firstTime flag, kept across recreation, stops a recreated view that already holds a
 * slideshow from animating and notifying the activity again.
 */
package com.tickaroo.kickerlib.images.loading;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.slideshow.KikSlideshowWrapper;
import com.tickaroo.kickerlib.model.KikBaseSharedPrefs;
import com.tickaroo.kickerlib.model.slideshow.KikSlideshow;
import com.tickaroo.kickerlib.utils.theme.KikThemeHelper;
import com.tickaroo.tiklib.dagger.mvp.TikDaggerMvpFragment;
import com.tickaroo.tiklib.mvp.presenter.TikPresenter;
import com.tickaroo.tiklib.string.StringUtils;

import java.io.UnsupportedEncodingException;

public class KikImageLoadingFragment extends TikDaggerMvpFragment<TextView,KikSlideshowWrapper>implements KikImageLoadingView {

    String slideshowId;
    String leagueId;
    String saisonId;
    String gamedayId;
    String documentId;
    String matchId;
    KikSlideshow slideshow;

    /**
     * Saved in the instance state. Once false, a view created with a slideshow shows it without
     * animation or listener callback.
     */
    private boolean firstTime = true;
    /**
     * Set only when the hosting activity implements KikImageLoadingListener. It is cleared on
     * detach, so the delayed callback in showContent then finds it null.
     */
    private KikImageLoadingListener listener;

    private View topLine;
    private View bottomLine;

    private KikImageLoadingPresenter presenter;


    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof KikImageLoadingListener) {
            listener = (KikImageLoadingListener) activity;
        }
    }

    @Override public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KikImageLoadingFragmentBuilder.injectArguments(this);
    }

    @Override protected void onCreateView(View view, ViewGroup container, Bundle savedInstanceState) {

        if (savedInstanceState != null) {
            firstTime = savedInstanceState.getBoolean("firstTime");
        }

        View loadingContainer = view.findViewById(R.id.image_loading_container);
        // The lines and text take the theme's text color here; showContent may later override the
        // lines with black.
        loadingContainer.setBackgroundColor(KikThemeHelper.getBackgroundColorResId(getActivity()));


        topLine = view.findViewById(R.id.top_line);
        topLine.setBackgroundColor(KikThemeHelper.getTextInBackgroundColorResId(getActivity()));

        bottomLine = view.findViewById(R.id.bottom_line);
        bottomLine.setBackgroundColor(KikThemeHelper.getTextInBackgroundColorResId(getActivity()));


        contentView.setTextColor(KikThemeHelper.getTextInBackgroundColorResId(getActivity()));
        // Tints each compound drawable of the error view white; empty slots are null and are
        // skipped.
        for (Drawable drawable : errorView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            }
        }
        // Tapping anywhere on the error text retries the load.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                load(false);
            }
        });


        presenter = new KikImageLoadingPresenter(this,this);
        // Without a slideshow from the arguments one is requested. With one, it is shown directly,
        // animated only while firstTime is still true.
        if (slideshow == null) {
            load(false);
        } else {
            if(firstTime) {
                firstTime = false;
                showContent(true);
            } else {
                showContent(false);
            }

        }
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("firstTime",firstTime);
    }

    @Override protected int getLayout() {
        return R.layout.fragment_imagegallery_loading;
    }

    /**
     * Uses the first source whose identifiers are all non-empty, in this order: slideshowId;
     * leagueId, saisonId and gamedayId together; documentId; matchId. For example, leagueId and
     * saisonId without gamedayId fall through to documentId. If no source fits, or the presenter
     * throws UnsupportedEncodingException, the full error view is shown.
     */
    private void load(boolean forceNetwork){
        if (StringUtils.isNotEmpty(slideshowId)) {
            try {
                presenter.loadSlideshow(getActivity(), slideshowId, forceNetwork);
            } catch (UnsupportedEncodingException e) {
                showError(e, false);
            }
        } else if (StringUtils.isNotEmpty(leagueId) && StringUtils.isNotEmpty(saisonId) && StringUtils.isNotEmpty(gamedayId)) {
            try {
                presenter.loadGamedaySlideshow(getActivity(), leagueId, saisonId, gamedayId, forceNetwork);
            } catch (UnsupportedEncodingException e) {
                showError(e, false);
            }
        } else if(StringUtils.isNotEmpty(documentId)) {
            // Load match slideshow
            try {
                presenter.loadMatchSlideshow(getActivity(), documentId, forceNetwork);
            } catch (UnsupportedEncodingException e) {
                showError(e, false);
            }
        } else if (StringUtils.isNotEmpty(matchId)) {
            try {
                presenter.loadMatchMedia(getActivity(),matchId,forceNetwork);
            } catch (UnsupportedEncodingException e) {
                showError(e,false);
            }

        } else {
            // The exception only carries the no-source case into showError; getErrorMessage gives
            // the same text for any exception.
            showError(new UnsupportedEncodingException(), false);
        }
    }



    @Override protected TikPresenter getPresenter() {
        return presenter;
    }

    @Override protected void onErrorViewClicked() {
      load(false);
    }

    @Override protected String getErrorMessage(Exception e, boolean showingContent) {
        return getString(R.string.error_loading_retry);
    }

    /**
     * Show the content that was loaded.
     */
    @Override public void showContent() {
        // Load-completion path. It marks the first display as done, so a recreated view that still
        // holds the slideshow won't animate again.
        firstTime = false;
        showContent(true);
    }

    /**
     * Show the content that was loaded.
     *
     * @param animate True, if content has to be shown animated. False, if not.
     */
    public void showContent(boolean animate) {

        // When the stored template type equals "type_3", both lines switch to black, overriding
        // the theme color set in onCreateView.
        String currentTemplate = KikBaseSharedPrefs.getInstance(getActivity()).getTemplateType();
        if (StringUtils.isNotEmpty(currentTemplate) && currentTemplate.equals("type_3")) {
            topLine.setBackgroundColor(getActivity().getResources().getColor(R.color.black));
            bottomLine.setBackgroundColor(getActivity().getResources().getColor(R.color.black));
        }

        // A single image shows the slideshow's title if it has one, else "1 Bild"; several images
        // show e.g. "5 Bilder". A null or empty list leaves the text unchanged.
        if (slideshow != null && slideshow.getImages() != null && slideshow.getImages().size() > 0) {
           if (slideshow.getImages().size() == 1 && StringUtils.isNotEmpty(slideshow.getTitle())) {
               contentView.setText(slideshow.getTitle());
           } else if (slideshow.getImages().size() == 1){
               contentView.setText(slideshow.getImages().size() + " Bild");
           } else {
               contentView.setText(slideshow.getImages().size() + " Bilder");
           }
        }

        // Crossfades over 500 ms. The start callback makes both views visible at their starting
        // alpha, so the fade shows even if either view was hidden.
        if (animate) {

            ObjectAnimator loadingAnimator = ObjectAnimator.ofFloat(loadingView, "alpha", 1, 0);
            ObjectAnimator contentAnimator = ObjectAnimator.ofFloat(contentView, "alpha", 0, 1);

            // Transition

            AnimatorSet set = new AnimatorSet();
            set.setDuration(500);
            set.addListener(new Animator.AnimatorListener() {
                @Override public void onAnimationStart(Animator animation) {
                    // Transition
                    ViewHelper.setAlpha(contentView, 0);
                    contentView.setVisibility(View.VISIBLE);
                    ViewHelper.setAlpha(loadingView, 1);
                    loadingView.setVisibility(View.VISIBLE);
                }

                @Override public void onAnimationEnd(Animator animation) {
                    loadingView.setVisibility(View.GONE);
                    // The listener gets the slideshow one second after the fade ends, so the label
                    // stays on screen meanwhile. The listener is checked again at that point
                    // because the activity may have detached.
                    contentView.postDelayed(new Runnable() {
                        @Override public void run() {

                            if (listener != null) {
                                listener.onSlideshowLoaded(slideshow);
                            }
                        }
                    }, 1000);

                }

                @Override public void onAnimationCancel(Animator animation) {
                }

                @Override public void onAnimationRepeat(Animator animation) {
                }
            });
            set.playTogether(contentAnimator, loadingAnimator);
            set.start();
        } else {
            // Switches the views at once and never calls the listener.
            errorView.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Ignored; the slideshow arrives through setSlideshow instead.
     */
    @Override public void setData(KikSlideshowWrapper data) {

    }

    @Override public void setSlideshow(KikSlideshow slideshow) {
        this.slideshow = slideshow;
    }

    public KikSlideshow getSlideshow() {
        return slideshow;
    }
}
