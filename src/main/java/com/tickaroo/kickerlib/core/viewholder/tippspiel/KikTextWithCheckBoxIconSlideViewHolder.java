/*
 * Binds a user row shown by a check box slide view, and acts as that view's listener. bindView
 * registers the holder itself with the view, and each click that comes back is handed on to the
 * listener given at construction. Positive and icon clicks carry the holder's adapter position at
 * click time; title clicks carry only the item.
 */
package com.tickaroo.kickerlib.core.viewholder.tippspiel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipTextWithIconItem;
import com.tickaroo.kickerlib.tippspiel.api.KikTipImageApi;
import com.tickaroo.kickerlib.views.tippspiel.KikTextWithCheckBoxIconSlideView;

/**
 * Wraps a check box slide view (a user row) and forwards its clicks to the holder's listener,
 * adding the adapter position where the listener takes it.
 */
public class KikTextWithCheckBoxIconSlideViewHolder extends RecyclerView.ViewHolder
        implements KikTextWithCheckBoxIconSlideView.KikTextWithCheckBoxIconSlideViewListener {

    private final KikTextWithCheckBoxIconSlideView slideView;
    /**
     * May be null; every callback checks it, so a holder without a listener ignores clicks.
     */
    private final KikTextWithCheckBoxIconSlideViewHolderListener listener;

    public KikTextWithCheckBoxIconSlideViewHolder(View itemView, KikTextWithCheckBoxIconSlideViewHolderListener listener, KikTipImageApi imageApi) {
        super(itemView);
        this.listener = listener;
        slideView = (KikTextWithCheckBoxIconSlideView) itemView.findViewById(R.id.text_with_checkbox_icon_slide);
        // The image API is set once per holder, before any bind.
        slideView.setImageApi(imageApi);
    }

    /**
     * In EM mode the confirm button takes the EM colour.
     */
    public void bindView(KikTipTextWithIconItem item, boolean emModeEnabled) {
        // EM setup runs before bindView, so the item is bound onto a view that is already set up.
        if (emModeEnabled) {
            slideView.setupEmMode();
        }
        // Passing this makes the holder the view's listener; the view's clicks arrive in the three
        // methods below.
        slideView.bindView(item, this);
    }

    @Override
    public void onPositiveClicked(KikTipTextWithIconItem item) {
        if (listener != null) {
            // getAdapterPosition is read when the click happens, so it follows moves made since
            // the bind. It is RecyclerView.NO_POSITION (-1) while the holder has no current
            // position.
            listener.onPositiveClicked(item, getAdapterPosition());
        }
    }

    @Override
    public void onIconClicked(KikTipTextWithIconItem item) {
        if (listener != null) {
            listener.onIconClicked(item, getAdapterPosition());
        }
    }

    @Override
    public void onTitleClicked(KikTipTextWithIconItem item) {
        if (listener != null) {
            // Title clicks are handed on without a position.
            listener.onTitleClicked(item);
        }
    }

    /**
     * Implemented by the screen holding the list. The position tells it which row the positive or
     * icon click came from.
     */
    public interface KikTextWithCheckBoxIconSlideViewHolderListener {
        void onPositiveClicked(KikTipTextWithIconItem item, int adapterPosition);

        void onIconClicked(KikTipTextWithIconItem item, int adapterPosition);

        void onTitleClicked(KikTipTextWithIconItem item);
    }
}
