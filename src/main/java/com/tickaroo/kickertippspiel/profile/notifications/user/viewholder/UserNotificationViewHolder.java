/*
 * Binds an invitation or application notification row: its texts, a status label and color, and
 * which action buttons appear, chosen by the status and by the invitation and tipp-group flags.
 * Button clicks open a confirmation dialog on the adapter callback's activity; confirming forwards
 * the notification, or a freshly built KikTipNotification, to the callback. Either dialog button
 * then calls onActionClicked, which slides the row back through the inherited startAnimationToEnd.
 * The inner listeners share the holder's callback field and read it when clicked, so button clicks
 * do nothing while it is null.
 */
package com.tickaroo.kickertippspiel.profile.notifications.user.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipNotification;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.profile.notifications.user.UserNotificationAdapter;
import com.tickaroo.kickertippspiel.profile.notifications.user.ui.UserNotification;

public class UserNotificationViewHolder extends ClickableViewHolder implements UserNotificationAdapter.OnNotificationActionClickListenerListener {

    private View accept, cancel, reject, markAsRead, profileContainer;
    private ImageView arrowDown;
    private TextView title, subtitle1, subtitle2, status;

    /**
     * Stored only when bind receives a non-null callback; the inner click listeners read it at
     * click time and return without a dialog while it is null.
     */
    private UserNotificationAdapter.UserNotificationAdapterCallback callback;

    public UserNotificationViewHolder(View itemView) {
        super(itemView);
        title = (TextView) itemView.findViewById(R.id.notification_title);
        subtitle1 = (TextView) itemView.findViewById(R.id.notification_subtitle_1);
        subtitle2 = (TextView) itemView.findViewById(R.id.notification_subtitle_2);
        status = (TextView) itemView.findViewById(R.id.notification_status);
        arrowDown = (ImageView) itemView.findViewById(R.id.notification_arrow);
        accept = itemView.findViewById(R.id.notification_accept);
        cancel = itemView.findViewById(R.id.notification_decline);
        markAsRead = itemView.findViewById(R.id.notification_mark_as_read);
        reject = itemView.findViewById(R.id.notification_reject);
        profileContainer = itemView.findViewById(R.id.notification_text_container);
    }

    public void bind(final Context context, final UserNotification notification, final UserNotificationAdapter.UserNotificationAdapterCallback callback) {
        // Runs first so userNotification and the swipe offset are set before the row content;
        // startAnimationToEnd, reached later through onActionClicked, depends on that field.
        super.bind(notification);

        if (callback != null) {
            this.callback = callback;
            profileContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onUserProfileClicked(notification);
                }
            });
        }

        // Each of the three text lines is hidden with GONE when empty and shown again explicitly,
        // so a recycled row does not keep the previous row's visibility.
        if (KikStringUtils.isNotEmpty(notification.getTitle())) {
            title.setText(notification.getTitle());
            title.setVisibility(View.VISIBLE);
        } else {
            title.setVisibility(View.GONE);
        }
        if (KikStringUtils.isNotEmpty(notification.getSubtitle1())) {
            subtitle1.setText(notification.getSubtitle1());
            subtitle1.setVisibility(View.VISIBLE);
        } else {
            subtitle1.setVisibility(View.GONE);
        }
        if (KikStringUtils.isNotEmpty(notification.getSubtitle2())) {
            subtitle2.setText(notification.getSubtitle2());
            subtitle2.setVisibility(View.VISIBLE);
        } else {
            subtitle2.setVisibility(View.GONE);
        }

        // Must be non-null, since equals is called on it; a value outside the four handled ones
        // leaves labels, colors and buttons as the previous binding set them.
        String status = notification.getStatus();
        if (status.equals("open")) {
            // Open notifications use the blue color for both the label and the arrow; each of the
            // other states sets its own pair below.
            this.status.setTextColor(ContextCompat.getColor(context, R.color.text_blue));
            arrowDown.setColorFilter(ContextCompat.getColor(context, R.color.text_blue));
            // Four cases from two flags: an invitation with isTippGroupNotification true and an
            // application with it false show only the reject button with action code 1, while an
            // invitation with it false and an application with it true show accept with code 0 and
            // the decline view with code 2.
            if (notification.isInvitation()) {
                if (notification.isTippGroupNotification()) {
                    // Invitation: Invite user to tipp group and user has already been invited
                    // Show "versendet", but without cancel button
                    this.status.setText("versendet");
                    accept.setVisibility(View.GONE);
                    // Every open branch sets both visibility and listener on all three buttons, so
                    // a recycled holder keeps no listener from a row in another case.
                    accept.setOnClickListener(null);
                    cancel.setVisibility(View.GONE);
                    cancel.setOnClickListener(null);
                    reject.setVisibility(View.VISIBLE);
                    reject.setOnClickListener(new OnNotificationActionClickListener(notification, getAdapterPosition(), 1, this));
                } else {
                    // Invitation: Invite user from tipp group and user has received invitation, but not yet responded
                    // Show "unbearbeitet" and Accept and Decline button
                    this.status.setText("unbearbeitet");
                    accept.setVisibility(View.VISIBLE);
                    accept.setOnClickListener(new OnNotificationActionClickListener(notification, getAdapterPosition(), 0, this));
                    cancel.setVisibility(View.VISIBLE);
                    cancel.setOnClickListener(new OnNotificationActionClickListener(notification, getAdapterPosition(), 2, this));
                    reject.setVisibility(View.GONE);
                    reject.setOnClickListener(null);
                }
            } else {
                // It is an application
                if (notification.isTippGroupNotification()) {
                    // Application: User has applied for tipp group and is waiting for response
                    // Show "unbearbeitet" and Accept and Decline button
                    this.status.setText("unbearbeitet");
                    accept.setVisibility(View.VISIBLE);
                    accept.setOnClickListener(new OnNotificationActionClickListener(notification, getAdapterPosition(), 0, this));
                    cancel.setVisibility(View.VISIBLE);
                    cancel.setOnClickListener(new OnNotificationActionClickListener(notification, getAdapterPosition(), 2, this));
                    reject.setVisibility(View.GONE);
                    reject.setOnClickListener(null);
                } else {
                    // Application: User has not yet responded, but has already applied for tipp group
                    // Show "versendet" and Reject button, but without Cancel button
                    this.status.setText("versendet");
                    accept.setVisibility(View.GONE);
                    accept.setOnClickListener(null);
                    cancel.setVisibility(View.GONE);
                    cancel.setOnClickListener(null);
                    reject.setVisibility(View.VISIBLE);
                    reject.setOnClickListener(new OnNotificationActionClickListener(notification, getAdapterPosition(), 1, this));
                }
            }
            // Open notifications cannot be marked as read, so that button is hidden and its
            // listener removed.
            markAsRead.setVisibility(View.GONE);
            markAsRead.setOnClickListener(null);

        } else if (status.equals("accepted")) {
            // The finished states (accepted, rejected, cancelled) hide all three action buttons
            // and offer only mark as read; they differ only in label and color.
            this.status.setText("angenommen");
            accept.setVisibility(View.GONE);
            cancel.setVisibility(View.GONE);
            reject.setVisibility(View.GONE);
            markAsRead.setVisibility(View.VISIBLE);
            markAsRead.setOnClickListener(new OnMarkAsReadClickListener(notification, getAdapterPosition(), this));
            this.status.setTextColor(ContextCompat.getColor(context, R.color.green_grass));
            arrowDown.setColorFilter(ContextCompat.getColor(context, R.color.green_grass));

        } else if (status.equals("rejected")) {
            this.status.setText("abgelehnt");
            accept.setVisibility(View.GONE);
            cancel.setVisibility(View.GONE);
            reject.setVisibility(View.GONE);
            markAsRead.setVisibility(View.VISIBLE);
            markAsRead.setOnClickListener(new OnMarkAsReadClickListener(notification, getAdapterPosition(), this));
            this.status.setTextColor(ContextCompat.getColor(context, R.color.kicker_red));
            arrowDown.setColorFilter(ContextCompat.getColor(context, R.color.kicker_red));

        } else if (status.equals("cancelled")) {
            this.status.setText("zur\u00fcckgezogen");
            accept.setVisibility(View.GONE);
            cancel.setVisibility(View.GONE);
            reject.setVisibility(View.GONE);
            markAsRead.setVisibility(View.VISIBLE);
            markAsRead.setOnClickListener(new OnMarkAsReadClickListener(notification, getAdapterPosition(), this));
            this.status.setTextColor(ContextCompat.getColor(context, R.color.gray_light));
            arrowDown.setColorFilter(ContextCompat.getColor(context, R.color.gray_light));
        }
    }

    @Override
    public void onActionClicked() {
        // Called after either dialog button; slides the swipe container back to 0 and marks the
        // currently bound notification not collapsed, unless a slide is already running.
        startAnimationToEnd();
    }

    /**
     * An inner, non-static class, so clicks read the holder's current callback field and its
     * getAdapterPosition.
     */
    class OnNotificationActionClickListener implements View.OnClickListener {

        private UserNotification userNotification;
        private int position, action;
        private UserNotificationAdapter.OnNotificationActionClickListenerListener listener;

        public OnNotificationActionClickListener(UserNotification userNotification, int position, int action, UserNotificationAdapter.OnNotificationActionClickListenerListener listener) {
            this.userNotification = userNotification;
            this.position = position;
            this.action = action;
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            // Without a callback there is no activity to host the dialog, so the click is ignored.
            if (callback != null) {
                // The action code is stored on the notification before the dialog title and texts
                // are read from it.
                userNotification.setAction(action);
                new MaterialDialog.Builder(callback.getActivity())
                        .title(userNotification.getTitleForDialog())
                        .content(userNotification.getContentForDialog())
                        .positiveText(userNotification.getPositiveDialogText())
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                // Reports the holder's adapter position at the moment of
                                // confirming, not the position captured when the listener was
                                // built, so a row that moved since binding is reported at its
                                // current place.
                                callback.onNotificationActionClicked(userNotification, getAdapterPosition());
                                if (listener != null) {
                                    listener.onActionClicked();
                                }
                            }
                        })
                        .negativeText(userNotification.getNegativeDialogText())
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                // Declining also slides the row back, but does not notify the
                                // callback.
                                if (listener != null) {
                                    listener.onActionClicked();
                                }
                            }
                        })
                        .show();
            }
        }
    }

    /**
     * Attached only in the finished states; every click stores action code 3 on the notification
     * before showing the dialog.
     */
    class OnMarkAsReadClickListener implements View.OnClickListener {

        private UserNotification userNotification;
        private int position;
        private UserNotificationAdapter.OnNotificationActionClickListenerListener listener;

        public OnMarkAsReadClickListener(UserNotification userNotification, int position, UserNotificationAdapter.OnNotificationActionClickListenerListener listener) {
            this.userNotification = userNotification;
            this.position = position;
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            if (callback != null) {

                userNotification.setAction(3);

                // A new KikTipNotification carries just the invitation or the application, checked
                // in that order; if the notification is neither, it is passed on with neither set.
                final KikTipNotification tipNotification = new KikTipNotification();
                if (userNotification.isInvitation()) {
                    tipNotification.setInvitation(userNotification.getInvitation());
                } else if (userNotification.isApplication()) {
                    tipNotification.setApplication(userNotification.getApplication());
                }

                new MaterialDialog.Builder(callback.getActivity())
                        .title(userNotification.getTitleForDialog())
                        .content(userNotification.getContentForDialog())
                        .positiveText(userNotification.getPositiveDialogText())
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                // The callback gets this wrapper instead of the UserNotification,
                                // along with the holder's current adapter position.
                                callback.onMarkAsReadClicked(tipNotification, getAdapterPosition());
                                if (listener != null) {
                                    listener.onActionClicked();
                                }
                            }
                        })
                        .negativeText(userNotification.getNegativeDialogText())
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                if (listener != null) {
                                    listener.onActionClicked();
                                }
                            }
                        })
                        .show();
            }
        }
    }
}
