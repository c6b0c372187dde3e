/*
 * Holds a list row view for a RecyclerView and binds no data or listeners to it.
 */
package com.tickaroo.kickerlib.core.viewholder.player;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class KikPlayerHeaderViewHolder extends RecyclerView.ViewHolder {


    public KikPlayerHeaderViewHolder(View itemView) {
        super(itemView);

    }



}
