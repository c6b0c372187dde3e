/*
 * Binds a button row whose title and background drawable come from a KikTipRemoveButton model. A
 * tap on the button is reported, together with that model, to the listener passed at construction.
 */
package com.tickaroo.kickerlib.core.viewholder.tippspiel;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipRemoveButton;
import com.tickaroo.kickerlib.core.viewholder.KikRippleRecyclerViewHolder;

public class KikTipRemoveButtonViewHolder extends KikRippleRecyclerViewHolder {

    private KikTipRemoveButtonViewHolderListener listener;
    private TextView button;

    public KikTipRemoveButtonViewHolder(View itemView, KikTipRemoveButtonViewHolderListener listener) {
        super(itemView);
        this.listener = listener;
        button = (TextView) itemView.findViewById(R.id.button);
    }

    public void bindView(final KikTipRemoveButton removeButton) {
        button.setText(removeButton.getTitle());
        // getDrawableRes must return a drawable resource id, since it is resolved through the item
        // view's context.
        button.setBackground(ContextCompat.getDrawable(itemView.getContext(), removeButton.getDrawableRes()));

        // The captured model is handed back on click, so the callback receives the item this
        // holder was last bound to.
        if (listener != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onRemoveButtonClicked(removeButton);
                }
            });
        }
    }


    public interface KikTipRemoveButtonViewHolderListener {
        void onRemoveButtonClicked(KikTipRemoveButton removeButton);
    }
}
