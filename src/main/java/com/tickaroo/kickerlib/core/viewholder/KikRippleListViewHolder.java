/*
 * Base holder that looks up to two ripple layouts by id. Each one found gets a ripple alpha and
 * default alpha of 30 and a duration of 250; a warning is logged for each one missing.
 */
package com.tickaroo.kickerlib.core.viewholder;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.views.ripple.KikMaterialRippleLayout;

/**
 * A viewholder that handles one or two {@link KikMaterialRippleLayout}s
 */
public abstract class KikRippleListViewHolder extends RecyclerView.ViewHolder {

    /**
     * Tag for the warnings logged when a ripple view is missing.
     */
    private static final String LOG_TAG = KikRippleListViewHolder.class.getName();
    /**
     * Either field stays null when the item layout lacks that id, so subclasses must check before
     * use.
     */
    public KikMaterialRippleLayout ripple;
    public KikMaterialRippleLayout ripple2;

    public KikRippleListViewHolder(View itemView) {
        super(itemView);

        ripple = ((KikMaterialRippleLayout) itemView.findViewById(R.id.ripple));
        if (ripple != null) {
            ripple.setRippleAlpha(30);
            ripple.setDefaultRippleAlpha(30);
            ripple.setRippleDuration(250);
        } else {
            Log.w(LOG_TAG, "no ripple1 found");
        }

        ripple2 = ((KikMaterialRippleLayout) itemView.findViewById(R.id.ripple2));
        if (ripple2 != null) {
            ripple2.setRippleAlpha(30);
            ripple2.setDefaultRippleAlpha(30);
            ripple2.setRippleDuration(250);
        } else {
            Log.w(LOG_TAG, "no ripple2 found");
        }

    }
}
