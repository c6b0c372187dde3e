/*
 * Handles a tip panel row with a close control, an optional open-app control and a loading
 * indicator. One onClick serves both controls. Close logs a tracking event and asks the tip
 * delegate to hide tips, while the other control launches the tip app through the activity when
 * one is present. bind stores the button item, mirrors its loading state and shows the open-app
 * control only in the tip-app flow. setShowInTipMode writes back to that stored item, so it needs
 * a prior bind.
 */
package com.tickaroo.kickerlib.core.viewholder.tippspiel;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipButtonItem;
import com.tickaroo.kickerlib.tippspiel.TippSpielIntentLauncher;
import com.tickaroo.kickerlib.tippspiel.adapter.KikTipAdapterDelegate;
import com.tickaroo.kickerlib.tracking.KikTracking;

public class KikTipCloseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    View loadingView;
    Activity activity;
    View openApp;
    View closeTips;
    KikTipAdapterDelegate tipDelegate;
    KikTipButtonItem buttonItem;

    public KikTipCloseViewHolder(View itemView, KikTipAdapterDelegate tipDelegate, Activity activity) {
        super(itemView);
        this.openApp = itemView.findViewById(R.id.openTippApp);
        this.closeTips = itemView.findViewById(R.id.closeTip);
        this.loadingView = itemView.findViewById(R.id.loadingTip);

        closeTips.setOnClickListener(this);
        openApp.setOnClickListener(this);
        this.tipDelegate = tipDelegate;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Views are compared by identity. Only closeTips and openApp are given this listener, so
        // the else branch handles openApp.
        if (view == closeTips) {
            KikTracking.viewAppeared("69000,ga_tippspiel",this);

            tipDelegate.hideTips(this);
        } else if (activity != null) {
            TippSpielIntentLauncher.launch(activity);
        }
    }

    public void bind(KikTipButtonItem buttonItem, boolean isTippAppFlow) {
        this.buttonItem = buttonItem;
        setShowLoading(buttonItem.isLoadingTips());
        if (isTippAppFlow) {
            openApp.setVisibility(View.VISIBLE);
        } else {
            openApp.setVisibility(View.GONE);
        }
    }

    public void setShowLoading(boolean isLoading){
        // GONE rather than INVISIBLE, so the hidden indicator takes no layout space.
        this.loadingView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    public void setShowInTipMode(boolean inTipMode) {
        buttonItem.setShowingTips(inTipMode);
    }

}
