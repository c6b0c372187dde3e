/*
 * Shows a profile screen whose header image scales and shifts as the list scrolls. init binds the
 * views, inserts an empty spacer row at the top of the list, and on the first pre-draw with a
 * known width sizes both the spacer and the image to 1.1 times the image width. The scroll
 * listener measures the top of the first child it sees: it shrinks the image from 1.1 toward 1 and
 * moves image and header in opposite directions up to a limit, after which both are pinned. Any
 * error shows a toast and finishes the activity, and loading and content switch between the
 * loading view and the list with header.
 */
package com.tickaroo.kickerlib.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.nineoldandroids.view.ViewHelper;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.error.KikErrorState;
import com.tickaroo.kickerlib.utils.animation.ViewAnim;
import com.tickaroo.kickerlib.utils.math.KikMathUtils;
import com.tickaroo.tiklib.adapter.TikBaseAdapter;
import com.tickaroo.tiklib.mvp.presenter.TikPresenter;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

public abstract class KikBaseProfileFragment<M, V extends TikMvpView<M>, P extends TikPresenter<V, M>, A extends TikBaseAdapter>

        extends KikBaseAdapterFragment<FrameLayout, M, V, P> {
    protected ImageView profileImage;

    protected TextView profileFirstname;

    protected TextView profileSurname;

    protected TextView profilePositionNumber;

    protected ImageView profileCountryIcon;

    protected ImageView profileCountryIcon2;

    protected View profileHeader;

    protected ListView listView;

    /**
     * Bound in init; showLoading and showContent fade and toggle this view.
     */
    protected View loadingView;

    protected A adapter;

    protected LinearLayout profileNameContainer;

    protected final static int DEFAULT_CROSS_FADE_DURATION = 100;
    /**
     * Header height is the image width times this, and the image starts at this scale. For
     * example, a 400 px wide image gives a spacer and image height of 440 px.
     */
    protected static final float SCALEFACTOR_HEADER = 1.1f;
    /**
     * True until the first showContent, which cross-fades; later calls switch visibility directly.
     */
    private boolean showingFirstTime = true;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the fields marked as fragment arguments from the arguments bundle before any view
        // is built.
        FragmentArgs.inject(this);
    }

    @Override
    public M getData() {
        // Always null, so this class keeps no model for the screen.
        return null;
    }

    @Override
    protected void init(View rootView, ViewGroup container, Bundle savedInstanceState) {
        profileImage = (ImageView) rootView.findViewById(R.id.profile_image);
        profileFirstname = (TextView) rootView.findViewById(R.id.profile_firstname);
        profileSurname = (TextView) rootView.findViewById(R.id.profile_surname);
        profilePositionNumber = (TextView) rootView.findViewById(R.id.profile_position_number);
        profileCountryIcon = (ImageView) rootView.findViewById(R.id.profile_country_icon);
        profileCountryIcon2 = (ImageView) rootView.findViewById(R.id.profile_country_icon2);
        profileHeader = rootView.findViewById(R.id.profile_header);
        listView = (ListView) rootView.findViewById(R.id.contentView);
        loadingView = rootView.findViewById(R.id.loadingView);
        profileNameContainer = (LinearLayout) rootView.findViewById(R.id.profile_name_container);

        // Platzhalter-View am Anfang der Liste. Ihre Höhe ist die Breite des Bildes mal SCALEFACTOR_HEADER.
        final View spacer = new View(getActivity().getApplicationContext());

        // Der Wert wird in <code>onPreDraw()</code> gesetzt.
        spacer.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 0));
        // The spacer is added before setAdapter, which older ListView versions require for header
        // views.
        listView.addHeaderView(spacer);

        profileImage.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                // The width is 0 until layout, so this listener stays registered over several
                // draws until a positive height can be computed.
                double height = profileImage.getWidth() * SCALEFACTOR_HEADER;

                // HINT: this method might be called multiple times
                if (height > 0) {
                    // Removed as soon as a size is applied, so the sizing runs once.
                    profileImage.getViewTreeObserver().removeOnPreDrawListener(this);

                    // The spacer and the image get the same truncated height.
                    spacer.getLayoutParams().height = (int) height;

                    // Bildhöhe an den Platzhalter anpassen und das Bild hochskalieren
                    ViewGroup.LayoutParams params = profileImage.getLayoutParams();
                    params.height = (int) height;

                    profileImage.setLayoutParams(params);

                    // Starting at SCALEFACTOR_HEADER matches the scale the scroll listener applies
                    // at a scroll offset of 0.
                    ViewHelper.setScaleX(profileImage, SCALEFACTOR_HEADER);
                    ViewHelper.setScaleY(profileImage, SCALEFACTOR_HEADER);
                }

                // Returning true lets the current draw proceed.
                return true;
            }
        });

        adapter = createAdapter();
        listView.setAdapter(adapter);

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            // Cached on the first onScroll call and reused afterwards, so all later offsets are
            // measured from that same child.
            private View scrollItem = null;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // first position is always spacer which is above the picture
                // so we have to use this to grow header
                if (scrollItem == null) {
                    scrollItem = view.getChildAt(firstVisibleItem);
                }
                View scrollView = scrollItem;

                if (profileImage != null && scrollView != null && profileHeader != null) {

                    // get top of listview item which is on top of all items
                    // if top = 0 then it is top of screen
                    // if it has some offset it is negative (would not scroll about top)
                    int scrollItemTop = scrollView.getTop();
                    // Limit of the first scroll phase: 47% of the image height, e.g. 206.8 px for
                    // a 440 px image.
                    float bildMaximalPlusNamenHoch = profileImage.getHeight() * 0.47f;

                    // -scrollItemTop is how far the row has moved up. For example, a top of -100
                    // px with a 206.8 px limit takes the first branch.
                    if (-scrollItemTop < bildMaximalPlusNamenHoch) {
                        // we do scroll part of image part of header

                        float scaleFactor = KikMathUtils.mapPoint((float) -scrollItemTop, 0f, bildMaximalPlusNamenHoch, SCALEFACTOR_HEADER, 1f);
                        // mapPoint is given the range 0 to the limit and the scale range
                        // SCALEFACTOR_HEADER down to 1.
                        ViewHelper.setScaleX(profileImage, scaleFactor);
                        ViewHelper.setScaleY(profileImage, scaleFactor);

                        // The image moves down by the scrolled distance while the header moves up
                        // by the same amount.
                        ViewHelper.setTranslationY(profileImage, -scrollItemTop);
                        ViewHelper.setTranslationY(profileHeader, scrollItemTop);
                    } else {
                        // we scrolled more than part one so only scroll header

                        ViewHelper.setTranslationY(profileImage, bildMaximalPlusNamenHoch);
                        // Past the limit both translations are pinned at plus or minus the limit,
                        // and the scale keeps the last value set in the first branch.
                        ViewHelper.setTranslationY(profileHeader, -bildMaximalPlusNamenHoch);
                    }

                }

            }

        });
    }

    @Override
    protected Integer getLayoutRes() {

        return R.layout.fragment_profile;
    }

    /*
     * VIEW STATES (LOADING/CONTENT/ERROR)
     */

    @Override
    public void showError(Exception exceptionLocalized, boolean pullToRefresh) {

        KikErrorState errorData = KikErrorState.from(exceptionLocalized, getActivity());
        // Delegates to the KikErrorState overload, which uses neither the state nor pullToRefresh.
        showError(errorData, pullToRefresh);
    }

    public void showError(KikErrorState errorState, boolean pullToRefresh) {
        // getActivity() is null while the fragment is detached. Otherwise a generic error toast is
        // shown and the activity is closed.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), R.string.error_unknown, Toast.LENGTH_SHORT).show();
            getActivity().finish();
        }
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        // A pull-to-refresh load keeps the current list and header on screen; only a full load
        // hides them and fades in the loading view.
        if (!pullToRefresh) {
            listView.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the header's space in the layout.
            profileHeader.setVisibility(View.INVISIBLE);
            ViewAnim.fadeInView(loadingView, DEFAULT_CROSS_FADE_DURATION);
        }
    }

    @Override
    public void showContent() {

        if (showingFirstTime) {
            // Set visible first, then cross-faded in against the loading view.
            listView.setVisibility(View.VISIBLE);
            profileHeader.setVisibility(View.VISIBLE);

            ViewAnim.crossFadeViews(new View[]{this.loadingView}, new View[]{this.listView, this.profileHeader},
                    DEFAULT_CROSS_FADE_DURATION);

            showingFirstTime = false;
        } else {
            // Later calls switch without animation.
            loadingView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            profileHeader.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Implement here to create your specialized {@link TikBaseAdapter}
     */
    protected abstract A createAdapter();
}
