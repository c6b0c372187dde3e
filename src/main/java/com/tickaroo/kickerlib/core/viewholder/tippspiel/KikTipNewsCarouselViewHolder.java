/*
 * Shows a self-advancing pager of news documents with a row of dot indicators. bind cancels any
 * running timer, then rebuilds adapter, page listener and dots when the document ids differ from
 * the current adapter's, or otherwise just restarts the timer. The page listener moves the red dot
 * and stores the selected page in indicatorPosition. The timer task reads that value every five
 * seconds to go to the next page or wrap to the first. killTimer cancels the timer; until then the
 * Timer thread keeps posting page changes.
 */
package com.tickaroo.kickerlib.core.viewholder.tippspiel;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.document.KikDocument;
import com.tickaroo.kickerlib.model.tipp.NewsCarouselItem;
import com.tickaroo.kickerlib.utils.dimension.KikDimensionConverter;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class KikTipNewsCarouselViewHolder extends RecyclerView.ViewHolder {

    private ViewPager viewPager;
    /**
     * Index of the page whose dot is red; changed only by the page listener and reset to 0 when
     * the dots are rebuilt.
     */
    private int indicatorPosition;
    private LinearLayout indicatorContainer;
    /**
     * startTimer overwrites this reference, so any earlier timer has to be cancelled first, which
     * bind does.
     */
    private Timer timer;
    /**
     * Kept so a rebind can remove the old listener before adding a new one, instead of stacking
     * listeners on the same pager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public KikTipNewsCarouselViewHolder(View itemView) {
        super(itemView);

        viewPager = itemView.findViewById(R.id.list_tip_home_news_carousel_viewpager);
        indicatorContainer = itemView.findViewById(R.id.list_tip_home_news_carousel_indicator_container);
    }

    public void bind(final Context context, final NewsCarouselItem item, final IImageLoader imageLoader, final KikTipNewsCarouselClickListener clickListener) {
        // Cancelling first means at most one timer runs after this call, whichever branch below is
        // taken.
        if (timer != null) {
            timer.cancel();
        }

        if (hasDataChanged(item)) {
            // With null or no documents the method returns with the timer stopped, and the
            // previous pages and dots stay on screen.
            if (item.getDocuments() == null || item.getDocuments().isEmpty()) {
                return;
            }

            bindViewPager(context, item, imageLoader, clickListener);
            bindViews(context, item);
        } else {
            // Same documents: keep the pages and the current position, and only resume
            // auto-advance.
            startTimer();
        }

    }

    /**
     * A missing adapter, or one of another type, counts as changed, so the first bind always
     * builds the pager.
     */
    private boolean hasDataChanged(NewsCarouselItem item) {
        //noinspection SimplifiableIfStatement
        if (viewPager == null || viewPager.getAdapter() == null || !(viewPager.getAdapter() instanceof CarouselPagerAdapter)) {
            return true;
        }

        return haveDocumentsChanged(((CarouselPagerAdapter) viewPager.getAdapter()).getItems(), item.getDocuments());
    }

    /**
     * Compares by position and id only: the same size and equal ids in the same order mean
     * unchanged. For example, ids [a, b] against [b, a] count as changed, as do null lists, null
     * documents or null ids.
     */
    private boolean haveDocumentsChanged(List<KikDocument> d1, List<KikDocument> d2) {
        if (d1 == null || d2 == null || d1.size() != d2.size()) {
            return true;
        }

        for (int i = 0; i < d1.size(); i++) {
            KikDocument doc1 = d1.get(i);
            KikDocument doc2 = d2.get(i);

            if (doc1 == null || doc1.getId() == null || doc2 == null || doc2.getId() == null || !doc1.getId().contentEquals(doc2.getId())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Builds one 6dp dot per document, with 6dp margins left, top and bottom and 4dp on the right.
     * Each dot is tagged with its index so the page listener can find it, and the first dot starts
     * red.
     */
    private void bindViews(final Context context, NewsCarouselItem item) {
        indicatorContainer.removeAllViews();

        for (int i = 0; i < item.getDocuments().size(); i++) {
            View indicator = new View(context);

            if (i == 0) {
                indicator.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_red));
            } else {
                indicator.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_gray_light));
            }

            int distance = KikDimensionConverter.dpToPx(context, 4);
            int size = KikDimensionConverter.dpToPx(context, 6);

            indicator.setTag(i);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size, size, distance, size);
            indicator.setLayoutParams(params);
            indicatorContainer.addView(indicator, params);
        }

        // Matches the freshly set adapter, which starts on its first page.
        indicatorPosition = 0;
    }

    private void bindViewPager(final Context context, NewsCarouselItem item, IImageLoader imageLoader, KikTipNewsCarouselClickListener clickListener) {
        viewPager.setAdapter(new CarouselPagerAdapter(item.getDocuments(), context, imageLoader, clickListener));
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        viewPager.addOnPageChangeListener(pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The new dot is found by tag and the old one by child index. Both work because
                // dots are added in index order with tag equal to index. If no dot carries the
                // tag, nothing changes and indicatorPosition stays.
                if (position != indicatorPosition) {
                    View view = indicatorContainer.findViewWithTag(position);
                    if (view != null) {
                        view.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_red));

                        View previous = indicatorContainer.getChildAt(indicatorPosition);
                        previous.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_gray_light));

                        indicatorPosition = position;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // A user drag stops auto-advance until the next bind, since nothing in this
                // listener restarts the timer.
                if (state == ViewPager.SCROLL_STATE_DRAGGING && timer != null) {
                    timer.cancel();
                }
            }
        });

        startTimer();
    }

    /**
     * The timer thread only posts to the pager, so the page change runs on the UI thread. The
     * first advance comes 5000 ms after the call and then every 5000 ms. From the last page it
     * wraps to 0; for example, with 3 documents it goes 0→1→2→0.
     */
    private void startTimer() {
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                viewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        if (indicatorPosition < viewPager.getAdapter().getCount() - 1) {
                            viewPager.setCurrentItem(indicatorPosition + 1);
                        } else {
                            viewPager.setCurrentItem(0);
                        }
                    }
                });
            }
        };

        timer = new Timer();
        timer.schedule(timerTask, 5000, 5000);
    }

    /**
     * Stops auto-advance without touching pages or dots; a later bind starts a new timer.
     */
    public void killTimer() {
        if (timer != null) {
            timer.cancel();
        }

    }

    /**
     * Inflates a new page view per position, fills it from the document at that index, and exposes
     * its list so hasDataChanged can compare ids.
     */
    private class CarouselPagerAdapter extends PagerAdapter {

        private final List<KikDocument> items;
        private final Context context;
        private final IImageLoader imageLoader;
        private final KikTipNewsCarouselClickListener listener;
        private final LayoutInflater inflater;

        CarouselPagerAdapter(List<KikDocument> items, Context context, IImageLoader imageLoader, KikTipNewsCarouselClickListener listener) {
            this.items = items;
            this.context = context;
            this.imageLoader = imageLoader;
            this.listener = listener;

            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = inflater.inflate(R.layout.list_tip_home_news_carousel_item, container, false);

            // An out-of-range index or null document yields an empty inflated page instead of an
            // exception.
            if (position < items.size() && items.get(position) != null) {
                final KikDocument document = items.get(position);

                final ImageView image = view.findViewById(R.id.list_tip_home_news_carousel_item_image);
                TextView title = view.findViewById(R.id.list_tip_home_news_carousel_item_title);
                TextView league = view.findViewById(R.id.list_tip_home_news_carousel_item_league);

                title.setText(document.getTitle());
                league.setText(document.getTeaser());

                // The image load is posted to the main looper, so it runs after instantiateItem
                // returns rather than inline.
                Handler handler = new Handler(context.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        imageLoader.loadImage(image, document.getImageModul());
                    }
                });

                // Only the image is clickable, and it passes the document id rather than the
                // document. The listener is called here without a null check.
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onNewsDocumentClicked(document.getId());
                    }
                });
            }


            container.addView(view);
            return view;
        }

        public List<KikDocument> getItems() {
            return items;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are keyed by the inflated view itself, which instantiateItem returns as the
            // page object.
            return object == view;
        }
    }


    public interface KikTipNewsCarouselClickListener {
        void onNewsDocumentClicked(String documentId);
    }
}
