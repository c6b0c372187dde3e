/*
 * Shows a tip button. A tap logs a tracking view event, notifies an optional listener, asks the
 * tip adapter delegate to show tips for this row and marks the bound item as showing tips. The
 * click handler reads the item that bindView stored, so bindView must run before any click.
 */
package com.tickaroo.kickerlib.core.viewholder.tippspiel;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipButtonItem;
import com.tickaroo.kickerlib.tippspiel.adapter.KikTipAdapterDelegate;
import com.tickaroo.kickerlib.tracking.KikTracking;

public class KikTipAdapterDelegateTipButtonViewHolder extends RecyclerView.ViewHolder {

    public TextView tipButton;
    private KikTipButtonItem item;
    private KikTipAdapterDelegate<?> tipDelegate;
    private ButtonListener buttonListener;

    /**
     * Chains to the two-argument constructor, which installs the click handler. The listener field
     * is set afterwards, but the handler reads it at click time, so it still sees the listener.
     */
    public KikTipAdapterDelegateTipButtonViewHolder(View itemView, KikTipAdapterDelegate<?> tipDelegate, ButtonListener buttonListener) {
        this(itemView, tipDelegate);
        this.buttonListener = buttonListener;
    }

    public KikTipAdapterDelegateTipButtonViewHolder(View itemView, KikTipAdapterDelegate<?> tipDelegate) {
        super(itemView);
        this.tipDelegate = tipDelegate;
        this.tipButton = itemView.findViewById(R.id.tip_button);

        tipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The second argument here is the anonymous click listener instance, not the
                // holder.
                KikTracking.viewAppeared("69000,ga_tippspiel",this);

                if (buttonListener != null){
                    buttonListener.onClicked(getAdapterPosition(), item, KikTipAdapterDelegateTipButtonViewHolder.this);
                }

                // The delegate is called before the item's flag changes, so during showTips the
                // item still reports its earlier showing state.
                KikTipAdapterDelegateTipButtonViewHolder.this.tipDelegate.showTips(KikTipAdapterDelegateTipButtonViewHolder.this);
                item.setShowingTips(true);
            }
        });
    }

    public void bindView(KikTipButtonItem buttonItem){
        this.item = buttonItem;
        tipButton.setText(buttonItem.getText());
    }

    public interface ButtonListener {
        void onClicked(int adapterPosition, KikTipButtonItem item, KikTipAdapterDelegateTipButtonViewHolder holder);
    }
}
