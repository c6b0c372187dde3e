package com.tickaroo.kickerlib.core.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.util.KikEmpty;

/**
 * View holder for empty view.
 * Holds the empty view and an lifecycle method for setting the data
 */
public class KikEmptyViewHolder extends RecyclerView.ViewHolder {

    public View emptyView;

    public KikEmptyViewHolder(View itemView) {
        super(itemView);
        // The layout must contain R.id.empty, because bindView uses it without a null check.
        emptyView = itemView.findViewById(R.id.empty);
    }

    /**
     * Inject data from given kik empty object
     *
     * @param data kik empty object
     */
    public void bindView(KikEmpty data) {
        // Width always fills the parent and the height comes from the item, so the view acts as a
        // spacer of that size.
        ViewGroup.LayoutParams params = emptyView.getLayoutParams();
        if (params == null) {
            emptyView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, data.getHeight()));
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = data.getHeight();
            emptyView.setLayoutParams(params);
        }
    }
}
