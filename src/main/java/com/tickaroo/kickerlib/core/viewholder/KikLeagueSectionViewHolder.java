/*
 * Shows a league row with its long name and small logo, and passes taps on the whole row to an
 * optional listener given at construction.
 */
package com.tickaroo.kickerlib.core.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.utils.KikStringUtils;

/**
 * holds the views of a league section item
 */

public class KikLeagueSectionViewHolder extends RecyclerView.ViewHolder {

    public ImageView logo;
    public TextView name;
    public View separator;

    private KikLeagueSectionClickListener listener;

    public KikLeagueSectionViewHolder(View itemView, KikLeagueSectionClickListener listener) {
        super(itemView);
        this.listener = listener;
        name = (TextView) itemView.findViewById(R.id.league_name);
        separator = itemView.findViewById(R.id.separator);
        logo = (ImageView) itemView.findViewById(R.id.league_logo);
    }

    /**
     * Injects data from given league to current data context
     *
     * @param league
     * @param context
     */
    public void bindView(final KikLeague league, Context context, IImageLoader imageLoader) {
        name.setText(league.getLongName());
        // Without a small icon the logo is set to GONE, so a recycled row never shows an earlier
        // league's logo.
        if (KikStringUtils.isNotEmpty(league.getIconSmall())) {
            logo.setVisibility(View.VISIBLE);
            imageLoader.loadImage(logo, league.getIconSmall());
        } else {
            logo.setVisibility(View.GONE);
        }
        // With a null listener the row gets no click handler. Otherwise each bind replaces the
        // handler, so a tap reports the league bound last.
        if (listener != null) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onLeagueSectionClicked(league);
                }
            });
        }
    }

    /**
     * Receives the league of the tapped row.
     */
    public interface KikLeagueSectionClickListener {
        void onLeagueSectionClicked(KikLeague league);
    }

}
