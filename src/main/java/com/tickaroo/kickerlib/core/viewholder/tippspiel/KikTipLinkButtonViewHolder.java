/*
 * Renders a tappable link button whose title and background drawable come from the bound item, and
 * reports taps with that item to an optional listener passed in at construction. The holder
 * extends a project base view holder rather than RecyclerView's directly.
 */
package com.tickaroo.kickerlib.core.viewholder.tippspiel;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipLinkButton;
import com.tickaroo.kickerlib.core.viewholder.KikRippleRecyclerViewHolder;

public class KikTipLinkButtonViewHolder extends KikRippleRecyclerViewHolder {

    private TextView button;
    private KikTipLinkButtonViewHolderListener listener;

    public KikTipLinkButtonViewHolder(View itemView, KikTipLinkButtonViewHolderListener listener) {
        super(itemView);

        this.listener = listener;
        button = (TextView) itemView.findViewById(R.id.button);
    }

    public void bindView(final KikTipLinkButton linkButton) {
        button.setText(linkButton.getTitle());
        // getDrawableRes must be a valid drawable resource id; it is resolved against the row's
        // own context on every bind.
        button.setBackground(ContextCompat.getDrawable(itemView.getContext(), linkButton.getDrawableRes()));

        // Only the button view gets the click listener, not the whole row. It is replaced on each
        // bind so a reused holder reports the item bound last; with a null listener clicks stay
        // unhandled.
        if (listener != null) {
            //noinspection CodeBlock2Expr
            button.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onLinkButtonClicked(linkButton);
                        }
                    });
        }
    }

    public interface KikTipLinkButtonViewHolderListener {
        void onLinkButtonClicked(KikTipLinkButton button);
    }
}
