/*
 * Holds one notification row whose swipe container slides sideways between a resting offset of 0
 * and a collapsed offset shifted left by the standing container's width. bind restores the offset
 * from the notification's collapsed flag, and clicks toggle it through startAnimationToEnd and
 * startAnimationToStart. The collapsed and animating flags live on the UserNotification, not on
 * the holder, so a recycled holder picks up each row's state when it is rebound. Subclasses can
 * start the same slides.
 */
package com.tickaroo.kickertippspiel.profile.notifications.user.viewholder;

import android.animation.Animator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.utils.animation.KikMaterialInterpolator;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.profile.notifications.user.ui.UserNotification;

public class ClickableViewHolder extends RecyclerView.ViewHolder {

    /**
     * Set by every bind; the animation methods and click handlers read it, so they act on
     * whichever notification the holder shows at that moment.
     */
    protected UserNotification userNotification;
    private View clickContainer, swipeContainer, standingContainer;

    public ClickableViewHolder(View itemView) {
        super(itemView);
        swipeContainer = itemView.findViewById(R.id.notification_swipe_container);
        standingContainer = itemView.findViewById(R.id.notification_standing_container);
        clickContainer = itemView.findViewById(R.id.notification_click_container);
    }

    public void bind(final UserNotification userNotification) {
        this.userNotification = userNotification;
        // Stops any slide still running from an earlier binding of this recycled view before the
        // offset below is set directly.
        swipeContainer.animate().cancel();
        // Collapsed rows start fully shifted, e.g. a stored distance of 240 gives translationX
        // -240; other rows sit at 0.
        swipeContainer.setTranslationX(userNotification.isCollapsed() ? -userNotification.getMaxAnimationDistance() : 0);

        clickContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleAnimation();
            }
        });
        // A tap elsewhere on the row only reopens a collapsed row, while the click container
        // toggles in both directions.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userNotification.isCollapsed()) {
                    toggleAnimation();
                }
            }
        });
    }

    private void toggleAnimation() {
        // Collapsed rows slide back to 0; open rows slide left.
        if (userNotification.isCollapsed()) {
            startAnimationToEnd();
        } else {
            startAnimationToStart();
        }
    }


    protected void startAnimationToStart() {
        // The animating flag blocks a second start while a slide runs; it is cleared only in
        // onAnimationEnd.
        if (!userNotification.isAnimating()) {
            userNotification.setAnimating(true);
            swipeContainer.clearAnimation();
            // Captured so the end callback updates the notification that started the slide, even
            // if the holder is rebound to another one meanwhile.
            final UserNotification animatedNotification = userNotification;
            swipeContainer.animate()
                    .translationX(-getAnimationDistance())
                    .setDuration(500)
                    .setInterpolator(new KikMaterialInterpolator())
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            animatedNotification.setAnimating(false);
                            // Collapsed becomes true only once the slide has finished, so bind and
                            // toggleAnimation still see the old state during the 500 ms run.
                            animatedNotification.setCollapsed(true);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    })
                    .start();
        }
    }

    protected void startAnimationToEnd() {
        if (!userNotification.isAnimating()) {
            userNotification.setAnimating(true);
            swipeContainer.clearAnimation();
            final UserNotification animatedNotification = userNotification;
            swipeContainer.animate()
                    .translationX(0)
                    .setDuration(500)
                    .setInterpolator(new KikMaterialInterpolator())
                    .setListener(new Animator.AnimatorListener() {

                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            animatedNotification.setAnimating(false);
                            animatedNotification.setCollapsed(false);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    })
                    .start();
        }
    }

    /**
     * Re-measures the standing container on every left slide and stores the width on the
     * notification, which bind later uses to place a collapsed row without measuring.
     */
    private int getAnimationDistance() {
        userNotification.setMaxAnimationDistance(standingContainer.getWidth());
        return userNotification.getMaxAnimationDistance();
    }

}
