/*
 * Binds a tip item with icons to a slide view and passes the view's positive click, with the row's
 * adapter position, on to a holder-level listener.
 */
package com.tickaroo.kickerlib.core.viewholder.tippspiel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipTextWithIconItem;
import com.tickaroo.kickerlib.views.tippspiel.KikTextWithIconSlideView;

public class KikTextWithIconSlideViewHolder extends RecyclerView.ViewHolder implements KikTextWithIconSlideView.KikTextWithIconsSlideViewListener {

    protected KikTextWithIconSlideView textWithIconSlideView;
    protected KikTextWithIconSlideViewHolderListener listener;

    /**
     * Looks up no slide view and sets no listener. bindView needs the view, and only the
     * two-argument constructor looks it up.
     */
    public KikTextWithIconSlideViewHolder(View itemView) {
        super(itemView);
    }

    public KikTextWithIconSlideViewHolder(View itemView, KikTextWithIconSlideViewHolderListener listener) {
        super(itemView);
        textWithIconSlideView = itemView.findViewById(R.id.text_with_icon_slide);
        this.listener = listener;
    }

    public void bindView(KikTipTextWithIconItem textWithIconItem){
        // Registers this holder as the view's listener, so positive clicks come back through
        // onPositiveClicked.
        textWithIconSlideView.bindView(textWithIconItem, this);
    }

    @Override
    public void onPositiveClicked(KikTipTextWithIconItem item) {
        //Forward to delegate listener
        if (listener != null){
            // The adapter position is read at click time, so it is the row's current position, not
            // the one it had when bound.
            listener.onPositiveClicked(item, getAdapterPosition());
        }
    }

    public interface KikTextWithIconSlideViewHolderListener {
        void onPositiveClicked(KikTipTextWithIconItem item, int adapterPosition);
    }
}
