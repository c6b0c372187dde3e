/*
 * Feeds a RecyclerView with a club's multimedia. It merges match slideshows, slideshows and videos
 * from the wrapper model into one list sorted by their orderBy value, then maps each item to one
 * of two row layouts: videos get the video row and every other item gets the slideshow row.
 * Binding loads the picture through the base adapter's imageLoader, fills the texts and wires
 * clicks to the listener handed in at construction. Both row types take part in parallax, and
 * scrolling shifts each row's image by half the scroll offset.
 */
package com.tickaroo.kickerlib.clubdetails.multimedia;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nineoldandroids.view.ViewHelper;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerParallaxAdapter;
import com.tickaroo.kickerlib.core.model.multimedia.KikMultimediaWrapper;
import com.tickaroo.kickerlib.core.viewholder.KikRippleRecyclerViewHolder;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.multimedia.KikMultimediaItem;
import com.tickaroo.kickerlib.model.multimedia.KikSpielpaarung;
import com.tickaroo.kickerlib.model.news.KikNewsWidgetSlideshow;
import com.tickaroo.kickerlib.model.video.KikVideo;
import com.tickaroo.kickerlib.utils.display.KikDisplayUtils;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class KikMultimediaAdapter extends KikBaseRecyclerParallaxAdapter<KikMultimediaWrapper, KikMultimediaItem> {

    /**
     * View type ids returned by getItemViewType and switched on in creation, binding and parallax;
     * the two values must stay distinct.
     */
    private static final int VIEW_TYPE_VIDEO = 0;
    private static final int VIEW_TYPE_SLIDESHOW = 1;
    /**
     * May be null; when it is, rows are bound without click listeners.
     */
    private KikMultimediaAdapterListener listener;

    public KikMultimediaAdapter(Injector injector, RecyclerView contentView, KikMultimediaAdapterListener listener) {
        super(injector, contentView);
        this.listener = listener;
    }

    @Override
    protected List<KikMultimediaItem> getListItemsFromModel() {
        // Rebuilt from the current model on each call; a missing model or multimedia part yields
        // an empty list.
        List<KikMultimediaItem> items = new ArrayList<>();
        if (model != null && model.getMultimedia() != null) {
            if (model.getMultimedia().getSpielpaarung() != null) {
                items.addAll(model.getMultimedia().getSpielpaarung());
            }
            if (model.getMultimedia().getSlideshows() != null) {
                items.addAll(model.getMultimedia().getSlideshows());
            }
            if (model.getMultimedia().getVideos() != null) {
                items.addAll(model.getMultimedia().getVideos());
            }
        }
        // Collections.sort is stable, so items with equal orderBy keep the insertion order above:
        // match slideshows, then slideshows, then videos.
        Collections.sort(items, new KikMultimediaComparator());
        return items;
    }

    @Override
    public int getItemViewType(int position) {
        KikMultimediaItem item = getItem(position);
        // Only KikVideo gets the video type; any other item, match slideshows included, uses the
        // slideshow layout.
        if (item instanceof KikVideo) {
            return VIEW_TYPE_VIDEO;
        }
        return VIEW_TYPE_SLIDESHOW;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_SLIDESHOW: {
                return new KikMultimediaSlideshowViewHolder(inflater.inflate(R.layout.list_multimedia_slideshow_item, parent, false));
            }
            case VIEW_TYPE_VIDEO: {
                return new KikMultimediaVideoViewHolder(inflater.inflate(R.layout.list_multimedia_video_item, parent, false));
            }
            // Not reached for types produced by getItemViewType, which only returns the two
            // constants.
            default: {
                return null;
            }
        }
    }

    /**
     * Only here images are loaded for KikMultimediaSlideshow items!
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType, final List payloads) {
        switch (viewType) {
            case VIEW_TYPE_SLIDESHOW: {
                final KikMultimediaItem item = getItem(position);
                KikMultimediaSlideshowViewHolder multimediaHolder = (KikMultimediaSlideshowViewHolder) holder;

                // Match slideshows hide the subtitle and use a fixed 4:3 image, while news
                // slideshows show their header and size the image from its own width and height.
                if (item instanceof KikSpielpaarung) {
                    imageLoader.loadImage(multimediaHolder.image, ((KikSpielpaarung) item).getImageTeamNews());
                    multimediaHolder.title.setText(((KikSpielpaarung) item).getTitle());
                    multimediaHolder.subtitle.setVisibility(View.GONE);
                    multimediaHolder.slideshowIcon.setImageDrawable(context.getResources()
                            .getDrawable(R.drawable.ic_slideshow_game));

                    // 1.33333 approximates 4:3, so on a 1080 px wide display the image height
                    // becomes 1080 / 1.33333, about 810 px.
                    multimediaHolder.setImageRatio(1.33333, context);
                    if (listener != null) {
                        multimediaHolder.itemView.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                listener.onMatchSlideshowClicked(((KikSpielpaarung) item).getId());
                            }
                        });
                    }
                } else if (item instanceof KikNewsWidgetSlideshow) {
                    final KikNewsWidgetSlideshow slideshow = (KikNewsWidgetSlideshow) item;
                    imageLoader.loadImage(multimediaHolder.image, slideshow.getImageModul());
                    multimediaHolder.title.setText(slideshow.getTitle());
                    multimediaHolder.subtitle.setText(slideshow.getHeader());
                    multimediaHolder.subtitle.setVisibility(View.VISIBLE);
                    multimediaHolder.slideshowIcon.setImageDrawable(context.getResources()
                            .getDrawable(R.drawable.image_gallery_camera));

                    // Both sides are cast to double so the ratio keeps its fraction; a 1200 x 675
                    // image gives about 1.78.
                    multimediaHolder.setImageRatio(((double) slideshow.getImageModulWidth() / (double) slideshow.getImageModulHeight()), context);
                    if (listener != null) {
                        multimediaHolder.itemView.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                listener.onSlideshowClicked(((KikNewsWidgetSlideshow) item).getId());
                            }
                        });
                    }
                }
                break;
            }
            case VIEW_TYPE_VIDEO: {
                // Video rows leave all binding to the holder, which also installs the click
                // listener.
                KikVideo videoItem = ((KikVideo) getItem(position));
                ((KikMultimediaVideoViewHolder) holder).bindView(videoItem, imageLoader, listener);

            }
        }
    }

    @Override
    public boolean isItemParallaxScrollable(int position, int viewType) {
        // Every row, whatever its type, takes part in parallax scrolling.
        return true;
    }

    @Override
    public void doParallaxScrolling(RecyclerView.ViewHolder holder, int position, int viewType, int scrollY) {
        if (viewType == VIEW_TYPE_SLIDESHOW) {
            KikMultimediaSlideshowViewHolder vh = (KikMultimediaSlideshowViewHolder) holder;
            // Moving the image by half the scroll offset makes it lag behind its row; a scrollY of
            // 200 shifts it by 100 px.
            ViewHelper.setTranslationY(vh.image, scrollY * 0.5f);
        } else if (viewType == VIEW_TYPE_VIDEO) {
            KikMultimediaVideoViewHolder vh = (KikMultimediaVideoViewHolder) holder;
            ViewHelper.setTranslationY(vh.image, scrollY * 0.5f);
        }
    }

    /**
     * Orders items ascending by orderBy: with values 3 and 5, compare returns -2 and the item with
     * 3 comes first.
     */
    static class KikMultimediaComparator implements Comparator<KikMultimediaItem> {

        @Override
        public int compare(KikMultimediaItem lhs, KikMultimediaItem rhs) {
            return lhs.getOrderBy() - rhs.getOrderBy();
        }
    }

    /**
     * Layout Holder for List Items Slideshow.
     *
     */
    static class KikMultimediaSlideshowViewHolder extends KikRippleRecyclerViewHolder {
        TextView title;
        TextView subtitle;
        ImageView image;
        ImageView slideshowIcon;
        /**
         * -1 marks that no ratio has been applied yet, so the first setImageRatio call always
         * resizes the image.
         */
        double imageRatio = -1;

        public KikMultimediaSlideshowViewHolder(View v) {
            super(v);
            title = (TextView) v.findViewById(R.id.title);
            subtitle = (TextView) v.findViewById(R.id.subtitle);
            image = (ImageView) v.findViewById(R.id.image);
            slideshowIcon = (ImageView) v.findViewById(R.id.slideshow_icon);
        }

        /**
         * Sets the image to full width and a height of display width divided by the ratio. It
         * skips the layout change when the ratio equals the last one applied to this recycled
         * holder, and it stores the new ratio either way.
         */
        public void setImageRatio(double newRatio, Context context) {
            if (imageRatio != newRatio) {
                int displayWidth = KikDisplayUtils.getDisplayWidth(context);
                double viewHeight = displayWidth / newRatio;
                ViewGroup.LayoutParams params = image.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = (int) viewHeight;
                image.setLayoutParams(params);
            }
            imageRatio = newRatio;
        }
    }

    /**
     * Layout Holder for List Items Video.
     *
     */
    static class KikMultimediaVideoViewHolder extends KikRippleRecyclerViewHolder {
        TextView title;
        ImageView image;

        public KikMultimediaVideoViewHolder(View v) {
            super(v);
            title = (TextView) v.findViewById(R.id.title);
            image = (ImageView) v.findViewById(R.id.image);
        }

        /**
         * Loads the team-news image and sets the title. When a listener is given, a click reports
         * the bound video object itself rather than its id.
         */
        public void bindView(final KikVideo video, IImageLoader imageLoader, final KikMultimediaAdapterListener listener) {
            imageLoader.loadImage(image, video.getImageTeamNews());

            title.setText(video.getTitle());
            if (listener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        listener.onVideoClicked(video);
                    }
                });
            }
        }

    }

    /**
     * Receives row clicks: match and news slideshows are reported by item id, videos as the whole
     * KikVideo.
     */
    public interface KikMultimediaAdapterListener {

        void onVideoClicked(KikVideo video);

        void onMatchSlideshowClicked(String id);

        void onSlideshowClicked(String id);
    }
}
