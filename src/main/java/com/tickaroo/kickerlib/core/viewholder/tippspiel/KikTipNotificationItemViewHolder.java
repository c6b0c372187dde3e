/*
 * Binds one tip-game notification row in one of three layouts chosen by the notification's type.
 * An open item makes the whole row clickable. An outgoing one shows a button whose tap reports a
 * cancel. Any other type shows a colored state label that can slide a mark-as-read control into
 * view. Each branch sets the visibility of all seven views, because a recycled holder keeps
 * whatever the previous bind left. User actions go out through
 * KikTipNotificationItemViewHolderListener, and the slide position is stored on the notification's
 * mark-as-read flag, so it survives rebinding.
 */
package com.tickaroo.kickerlib.core.viewholder.tippspiel;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.viewholder.KikRippleRecyclerViewHolder;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipNotification;

public class KikTipNotificationItemViewHolder extends KikRippleRecyclerViewHolder {

    private TextView title;
    private TextView subTitle;
    private TextView subSubTitle;
    private TextView button;
    private TextView state;
    private View detailIndicator;
    /**
     * Sits beside the state label for the third type; its width is the slide distance used by
     * animateMarkAsRead and resetMarkAsReadViews.
     */
    private View markAsRead;

    public KikTipNotificationItemViewHolder(View itemView) {
        super(itemView);
        title = (TextView) itemView.findViewById(R.id.list_tip_notification_title);
        subTitle = (TextView) itemView.findViewById(R.id.list_tip_notification_subtitle);
        subSubTitle = (TextView) itemView.findViewById(R.id.list_tip_notification_subsubtitle);
        button = (TextView) itemView.findViewById(R.id.list_tip_notification_button);
        state = (TextView) itemView.findViewById(R.id.list_tip_notification_state);
        detailIndicator = itemView.findViewById(R.id.list_tip_notification_detail_indicator);
        markAsRead = itemView.findViewById(R.id.list_tip_notification_mark_as_read);
    }

    public void bindView(final KikTipNotification notification, final KikTipNotificationItemViewHolderListener listener) {
        if (notification.getNotificationType() == KikTipNotification.NotificationType.TYPE_OPEN) {
            // ripple is enabled only for the open type; the two other branches disable it and take
            // clicks through their own child views.
            ripple.setEnabled(true);
            title.setText(notification.getTitle());
            subSubTitle.setText(notification.getSubSubTitle());

            //Some Visibilities
            title.setVisibility(View.VISIBLE);
            subTitle.setVisibility(View.GONE);
            subSubTitle.setVisibility(View.VISIBLE);
            detailIndicator.setVisibility(View.VISIBLE);
            button.setVisibility(View.GONE);
            // Listeners left by an earlier bind of another type are removed, so no callback for a
            // different notification stays attached.
            button.setOnClickListener(null);
            state.setVisibility(View.GONE);
            markAsRead.setVisibility(View.GONE);
            markAsRead.setOnClickListener(null);

            if (listener != null) {
                ripple.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The notification captured at bind time is passed back, so the callback
                        // gets the item this holder showed when it was bound.
                        listener.onNotificationClicked(notification);
                    }
                });
            }
        } else if (notification.getNotificationType() == KikTipNotification.NotificationType.TYPE_OUTGOING) {
            ripple.setEnabled(false);
            title.setText(notification.getTitle());
            subTitle.setText(notification.getSubTitle());
            subSubTitle.setText(notification.getSubSubTitle());
            button.setText(notification.getButton());
            if (listener != null) {
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // getAdapterPosition is read when the click happens, not at bind time, so
                        // the reported position matches the holder's current place even after
                        // items above it were inserted or removed.
                        listener.onCancelInvitationClicked(notification, getAdapterPosition());
                    }
                });
            }
            markAsRead.setOnClickListener(null);

            //Some Visibilities
            title.setVisibility(View.VISIBLE);
            subTitle.setVisibility(View.VISIBLE);
            subSubTitle.setVisibility(View.VISIBLE);
            detailIndicator.setVisibility(View.GONE);
            button.setVisibility(View.VISIBLE);
            state.setVisibility(View.GONE);
            markAsRead.setVisibility(View.GONE);

        } else {
            ripple.setEnabled(false);
            // A recycled holder keeps translationX from its previous item, so the slide position
            // is first restored from this notification's flag before anything else is set.
            resetMarkAsReadViews(notification);
            title.setText(notification.getTitle());
            subTitle.setText(notification.getSubTitle());
            subSubTitle.setText(notification.getSubSubTitle());

            // getState must be non-null here, because equals is called on it; any value other than
            // accepted, including an unknown one, gets the second label and the red color.
            if (notification.getState().equals("accepted")) {
                state.setText("angenommen");
                state.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.green_grass));
            } else {
                state.setText("abgelehnt");
                state.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.kicker_red));
            }

            //Click on state shows mark as read
            state.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    animateMarkAsRead(notification);
                }
            });

            //Some Visibilities
            title.setVisibility(View.VISIBLE);
            subTitle.setVisibility(View.VISIBLE);
            subSubTitle.setVisibility(View.VISIBLE);
            detailIndicator.setVisibility(View.GONE);
            button.setVisibility(View.GONE);
            button.setOnClickListener(null);
            state.setVisibility(View.VISIBLE);
            markAsRead.setVisibility(View.VISIBLE);

            //OnClickListener for marking as read
            if (listener != null) {
                markAsRead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read at click time here as well.
                        listener.onMarkAsReadClicked(notification, getAdapterPosition());
                    }
                });
            }
        }
    }

    /**
     * Slides markAsRead and state left together by markAsRead's width over 300 ms when the flag is
     * off, or back to 0 when it is on. Example: with a 96 px wide control and the flag false, both
     * views move to translationX -96 and the flag becomes true; the next tap returns them to 0 and
     * sets it false.
     */
    private void animateMarkAsRead(KikTipNotification notification) {
        // slide the mark-as-read and state views together
        if (!notification.isMarkAsReadVisible()) {
            markAsRead.animate().translationX(-markAsRead.getWidth()).setDuration(300);
            state.animate().translationX(-markAsRead.getWidth()).setDuration(300);

        } else {
            markAsRead.animate().translationX(0).setDuration(300);
            state.animate().translationX(0).setDuration(300);
        }
        // The flag is flipped only after its old value chose the direction, so it now records the
        // position the views are moving to.
        notification.setMarkAsReadVisible(!notification.isMarkAsReadVisible());
    }

    /**
     * Jumps both views straight to the position the flag records, with zero duration, so a rebound
     * row shows the same slide state it had when it scrolled away; unlike animateMarkAsRead it
     * leaves the flag unchanged.
     */
    private void resetMarkAsReadViews(KikTipNotification notification) {
        if (notification.isMarkAsReadVisible()) {
            markAsRead.animate().translationX(-markAsRead.getWidth()).setDuration(0);
            state.animate().translationX(-markAsRead.getWidth()).setDuration(0);
        } else {
            markAsRead.animate().translationX(0).setDuration(0);
            state.animate().translationX(0).setDuration(0);
        }
    }

    /**
     * Of the three callbacks, the two that carry a position receive the adapter position read at
     * click time.
     */
    public interface KikTipNotificationItemViewHolderListener {
        void onCancelInvitationClicked(KikTipNotification tipNotification, int adapterPosition);

        void onNotificationClicked(KikTipNotification tipNotification);

        void onMarkAsReadClicked(KikTipNotification notification, int adapterPosition);
    }

}
