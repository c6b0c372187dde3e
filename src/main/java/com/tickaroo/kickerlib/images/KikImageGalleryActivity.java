/*
 * The activity first hosts only the loading fragment, built from the intent extras. The pager's
 * adapter reads the slideshow field, which stays null until onSlideshowLoaded, so the pager has no
 * pages before that. Once the listener callback stores the slideshow, the adapter is refreshed,
 * the pager jumps to the requested position, and the loading container is hidden. Each page
 * fragment gets its own image plus the whole slideshow and the page count.
 */
package com.tickaroo.kickerlib.images;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.activity.KikBaseActivityViewPager;
import com.tickaroo.kickerlib.images.image.KikImageFragmentBuilder;
import com.tickaroo.kickerlib.images.loading.KikImageLoadingFragmentBuilder;
import com.tickaroo.kickerlib.images.loading.KikImageLoadingListener;
import com.tickaroo.kickerlib.images.transformation.KikDepthPageTransformer;
import com.tickaroo.kickerlib.model.slideshow.KikSlideshow;
import com.tickaroo.tiklib.mvp.presenter.TikPresenter;

/**
 * A slideshow (photo gallery): the loading screen fetches the slideshow (by its id or a match's
 * images, or takes the one passed), then the images are paged, starting at the position asked for.
 */
public class KikImageGalleryActivity extends KikBaseActivityViewPager implements KikImageLoadingListener {

    /**
     * The slideshow id, match id and parcelable slideshow extras are handed to the loading
     * fragment; the position extra picks the first page shown and defaults to 0.
     */
    public static final String KEY_EXTRA_SLIDESHOW_ID = "image_gallery_activity_slideshow_id";
    public static final String KEY_EXTRA_MATCH_ID = "image_gallery_activity_match_id";
    public static final String KEY_EXTRA_SLIDESHOW = "image_gallery_activity_slideshow";
    public static final String KEY_EXTRA_POSITION = "image_gallery_activity_position";

    /**
     * Null until onSlideshowLoaded runs; getCount returns 0 while it is null, so getItem is never
     * asked for a page before then.
     */
    private KikSlideshow slideshow;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewPager.setPageTransformer(true, new KikDepthPageTransformer());

        // Only on the first creation: after a restore, the fragment manager re-creates the loading
        // fragment it already holds.
        if (savedInstanceState == null) {
            // Absent extras arrive as null from getStringExtra and getParcelableExtra.
            Fragment loading = new KikImageLoadingFragmentBuilder().slideshowId(getIntent().getStringExtra(KEY_EXTRA_SLIDESHOW_ID))
                    .matchId(getIntent().getStringExtra(KEY_EXTRA_MATCH_ID))
                    .slideshow((KikSlideshow) getIntent().getParcelableExtra(KEY_EXTRA_SLIDESHOW)).build();
            // R.id.image_loading is the same container that onSlideshowLoaded hides.
            getSupportFragmentManager().beginTransaction().replace(R.id.image_loading, loading).commit();
        }
    }

    @Override public Integer getContentViewLayoutRes() {
        return R.layout.activity_imagegallery;
    }

    @Override protected PagerAdapter createAdapter() {
        // The state adapter keeps fragments only for nearby pages, and only the current page is
        // resumed, so a long gallery does not keep every image page alive.
        return new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override public Fragment getItem(int position) {
                // With 12 images, page 3 gets images.get(3) and the count 12.
                return new KikImageFragmentBuilder(slideshow.getImages().get(position), getCount()).slideshow(slideshow)
                        .ivwTag(getIntent().getStringExtra(KEY_EXTRA_IVW_TAG)).build();
            }

            @Override public int getCount() {
                return slideshow == null ? 0 : slideshow.getImages().size();
            }
        };
    }

    /**
     * The field must be set before notifyDataSetChanged, so getCount sees the images. The item is
     * set afterwards, so the page exists; ViewPager clamps a position past the end to the last
     * page, and false skips the scroll animation.
     */
    @Override public void onSlideshowLoaded(KikSlideshow slideshow) {
        this.slideshow = slideshow;
        adapter.notifyDataSetChanged();
        viewPager.setCurrentItem(getIntent().getIntExtra(KEY_EXTRA_POSITION, 0), false);
        findViewById(R.id.image_loading).setVisibility(View.GONE);
    }

    @Override public TikPresenter createPresenter() {
        // The loading fragment and the image pages load themselves.
        return null;
    }

    @Override public void loadData(boolean pullToRefresh) {
    }

    @Override public void setData(Object data) {
    }
}
