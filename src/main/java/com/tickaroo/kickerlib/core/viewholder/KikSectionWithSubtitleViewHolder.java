/*
 * Binds a section item's title and subtitle, hiding each one that is empty, and makes the whole
 * row report taps when a listener is given.
 */
package com.tickaroo.kickerlib.core.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.KikSectionWithSubtitle;
import com.tickaroo.tiklib.string.StringUtils;

public class KikSectionWithSubtitleViewHolder extends RecyclerView.ViewHolder {

    protected TextView title;
    protected TextView subtitle;

    public KikSectionWithSubtitleViewHolder(View itemView) {
        super(itemView);
        title = (TextView) itemView.findViewById(R.id.list_section_title);
        subtitle = (TextView) itemView.findViewById(R.id.list_section_subtitle);
    }

    public void bindView(KikSectionWithSubtitle item) {
        // Delegates with a null listener, so the row is not clickable after this bind.
        bindView(item, null);
    }

    public void bindView(final KikSectionWithSubtitle item, final KikSectionWithSubtitleViewHolderListener listener) {

        // Each text view is shown or set to GONE on every bind, so a recycled row never shows an
        // earlier item's text.
        if (StringUtils.isNotEmpty(item.getTitle())) {
            title.setVisibility(View.VISIBLE);
            title.setText(item.getTitle());
        } else {
            title.setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(item.getSubtitle())) {
            subtitle.setVisibility(View.VISIBLE);
            subtitle.setText(item.getSubtitle());
        } else {
            subtitle.setVisibility(View.GONE);
        }

        // A null listener clears any click listener set by an earlier bind of this recycled view.
        if (listener != null) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSectionClicked(item);
                }
            });
        } else {
            itemView.setOnClickListener(null);
        }

    }

    /**
     * Receives the section item of the tapped row.
     */
    public interface KikSectionWithSubtitleViewHolderListener {
        void onSectionClicked(KikSectionWithSubtitle item);
    }

}
