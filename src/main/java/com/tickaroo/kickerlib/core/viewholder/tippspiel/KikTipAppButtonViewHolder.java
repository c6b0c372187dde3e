/*
 * Sets up a row with an optional app-link button and a second button whose label and action depend
 * on the item: close, login or logout. bindView shows or hides the app link according to
 * showAppLink. It then picks the second button's mode, with close taking precedence over login and
 * logout as the fallback. Clicks are forwarded only when a listener is given.
 */
package com.tickaroo.kickerlib.core.viewholder.tippspiel;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipAppButtonItem;

public class KikTipAppButtonViewHolder extends RecyclerView.ViewHolder {

    private View appLinkButton;
    private TextView otherButton;

    public KikTipAppButtonViewHolder(View itemView) {
        super(itemView);

        appLinkButton = itemView.findViewById(R.id.openTippApp);
        otherButton = itemView.findViewById(R.id.otherButton);
    }

    public void bindView(final KikTipAppButtonItem tipAppButtonItem, final KikTipAppButtonViewHolderListener listener){
        if (tipAppButtonItem.showAppLink()){
            appLinkButton.setVisibility(View.VISIBLE);
            // With a null listener the existing click handler on the button is left as it is.
            if (listener != null){
                appLinkButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onAppLinkClicked(tipAppButtonItem);
                    }
                });
            }
        }
        else {
            appLinkButton.setVisibility(View.GONE);
            // Removes the handler so the hidden link keeps no reference to an earlier item.
            appLinkButton.setOnClickListener(null);
        }

        if (tipAppButtonItem.showClose()){
            otherButton.setText("Schließen");
            // In close mode the button gets its label, but its click handler is removed.
            otherButton.setOnClickListener(null);
        }
        else if (tipAppButtonItem.showLogin()){
            otherButton.setText("Login");
            if (listener != null){
                otherButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onLoginClicked(tipAppButtonItem);
                    }
                });
            }
        }
        else {
            // Reached only when neither close nor login is set on the item.
            otherButton.setText("Logout");
            if (listener != null){
                otherButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onLogoutClicked(tipAppButtonItem);
                    }
                });
            }
        }

    }

    public interface KikTipAppButtonViewHolderListener {
        void onAppLinkClicked(KikTipAppButtonItem item);
        void onLoginClicked(KikTipAppButtonItem item);
        void onLogoutClicked(KikTipAppButtonItem item);
    }
}
