/*
 * Shows an event teaser as an image loaded through the tip image API plus an optional title, and
 * reports taps on the image to the listener given at construction.
 */
package com.tickaroo.kickerlib.core.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.model.event.KikEventTeaser;
import com.tickaroo.kickerlib.tippspiel.api.KikTipImageApi;
import com.tickaroo.kickerlib.utils.KikStringUtils;

/**
 * Holds items of an event teaser.
 */
public class KikEventTeaserViewHolder extends RecyclerView.ViewHolder {

    private TextView titleView;
    private ImageView imageView;
    private KikEventTeaserViewHolderListener listener;

    public KikEventTeaserViewHolder(View itemView, KikEventTeaserViewHolderListener listener) {
        super(itemView);
        this.listener = listener;
        imageView = (ImageView) itemView.findViewById(R.id.image);
        titleView = (TextView) itemView.findViewById(R.id.text);
    }

    /**
     * Injects data from given event teaser into current data context
     *
     * @param eventTeaser
     */
    public void bindView(final KikEventTeaser eventTeaser, KikTipImageApi tipImageApi) {

        // Loads the teaser's media id into the image view, passing the teaser's width and height
        // along.
        tipImageApi.loadImage(itemView.getContext(), 1, imageView, Long.valueOf(eventTeaser.getMediaId()),eventTeaser.getWidth(),eventTeaser.getHeight());

        // An empty title sets the view to GONE, so it takes no layout space.
        if (KikStringUtils.isNotEmpty(eventTeaser.getTitle())) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(eventTeaser.getTitle());
        } else {
            titleView.setVisibility(View.GONE);
        }
        // With a null listener the image gets no click handler. Otherwise each bind replaces the
        // handler, so a tap reports the teaser bound last.
        if (listener != null) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onEventTeaserClicked(eventTeaser);
                }
            });
        }
    }

    /**
     * Receives the teaser whose image was tapped.
     */
    public interface KikEventTeaserViewHolderListener {
        void onEventTeaserClicked(KikEventTeaser eventTeaser);
    }
}
