/*
 * Base holder that looks up to two ripple layouts by id and gives each one found an alpha and
 * default alpha of 30 and a duration of 250. A missing layout is skipped without logging.
 */
package com.tickaroo.kickerlib.core.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.views.ripple.KikMaterialRippleLayout;

public abstract class KikRippleRecyclerViewHolder extends RecyclerView.ViewHolder {

    /**
     * Null when the item layout has no view with that id, so callers must check before use.
     */
    public KikMaterialRippleLayout ripple;
    public KikMaterialRippleLayout ripple2;

    public KikRippleRecyclerViewHolder(View itemView) {
        super(itemView);

        ripple = ((KikMaterialRippleLayout) itemView.findViewById(R.id.ripple));
        if (ripple != null) {
            ripple.setRippleAlpha(30);
            ripple.setDefaultRippleAlpha(30);
            ripple.setRippleDuration(250);
        }

        ripple2 = ((KikMaterialRippleLayout) itemView.findViewById(R.id.ripple2));
        if (ripple2 != null) {
            ripple2.setRippleAlpha(30);
            ripple2.setDefaultRippleAlpha(30);
            ripple2.setRippleDuration(250);
        }

    }
}
