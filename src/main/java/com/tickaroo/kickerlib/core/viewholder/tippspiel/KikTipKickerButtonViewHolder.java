/*
 * Shows a single button row whose label comes from the bound item, and forwards taps on that row,
 * with the item, to an optional callback given at construction. The callback is fixed for the
 * holder's lifetime, and each bind ties clicks to the newest item.
 */
package com.tickaroo.kickerlib.core.viewholder.tippspiel;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipKickerButton;

public class KikTipKickerButtonViewHolder extends RecyclerView.ViewHolder {

    private TextView appLinkButton;
    private KikTipKickerButtonViewHolderCallback callback;

    public KikTipKickerButtonViewHolder(View itemView, KikTipKickerButtonViewHolderCallback callback) {
        super(itemView);
        this.callback = callback;
        appLinkButton = itemView.findViewById(R.id.openKickerApp);
    }

    public void bindView(final KikTipKickerButton tipKickerButton) {

        appLinkButton.setText(tipKickerButton.getButtonText());
        // With a null callback no click listener is ever set, so taps are ignored. Otherwise the
        // listener goes on the whole row view, not just the text, and each bind replaces it so a
        // recycled holder reports the item bound last.
        if (callback != null) {
            //noinspection CodeBlock2Expr
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callback.onKickerButtonClicked(tipKickerButton);
                }
            });
        }
    }

    public interface KikTipKickerButtonViewHolderCallback {
        void onKickerButtonClicked(KikTipKickerButton tipKickerButton);
    }

}
