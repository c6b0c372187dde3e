/*
 * Builds one video row. The constructor finds the title, preview image and match views once and
 * wires a click on the ripple view, and bind fills them from a KikVideoNewsItem. A video tied to a
 * match shows the match view in place of the title; otherwise the title shows and the match view
 * leaves the layout.
 */
package com.tickaroo.kickerlib.news.list.videolist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.home.KikVideoNewsItem;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.video.KikVideo;
import com.tickaroo.kickerlib.news.list.KikNewsListAdapter;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.views.match.KikMatchItem;

public class KikVideoListItemViewHolder extends RecyclerView.ViewHolder {

    private TextView title;
    private ImageView image;
    private KikMatchItem matchItem;
    /**
     * Item from the latest bind; the click handler reads it at click time, so a recycled row
     * reports its current item, and a click before any bind passes null.
     */
    private KikVideoNewsItem video;

    public KikVideoListItemViewHolder(View itemView, final KikNewsListAdapter.KikNewsListAdapterListener listener) {
        super(itemView);
        title = (TextView) itemView.findViewById(R.id.title);
        image = (ImageView) itemView.findViewById(R.id.videoPreview);
        matchItem = (KikMatchItem) itemView.findViewById(R.id.match);
        matchItem.setShowShortNameToken();
        View clickView = itemView.findViewById(R.id.ripple);
        clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNewsItemClicked(video);
            }
        });
    }

    public void bind(KikVideoNewsItem video, IImageLoader imageLoader) {
        this.video = video;
        KikVideo kikVideo = video.getVideo();

        if (KikStringUtils.isNotEmpty(kikVideo.getTitle())) {
            title.setText(kikVideo.getTitle());
        } else {
            // Clears text left over from another video when the row is recycled.
            title.setText("");
        }
        KikMatch match = kikVideo.getMatch();
        if (match != null) {
            matchItem.setMatch(match, imageLoader, null);
            matchItem.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the title's space in the layout, while GONE below takes the match
            // view out of it.
            title.setVisibility(View.INVISIBLE);
        } else {
            title.setVisibility(View.VISIBLE);
            matchItem.setVisibility(View.GONE);
        }
        imageLoader.loadImage(image, kikVideo.getImagePreview(), KikNewsListAdapter.PLACEHOLDER, true);
    }

}
