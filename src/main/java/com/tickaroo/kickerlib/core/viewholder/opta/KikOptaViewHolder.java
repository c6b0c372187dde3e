/*
 * Binds one statistic row comparing a home and a guest value. It shows formatted values and a
 * title, and gives each side a colored bar over a gray track. bindView converts the raw values
 * into bar weights between roughly 0.035 and 1. It sizes the row from the item's "bold" weight and
 * highlights the better side, which is the lower one for negative rates. It then adds a one-shot
 * pre-draw listener per gray track that starts a scale animation of the colored bar to its weight.
 * When an animation ends, the data item is marked animated, so later binds of the same item jump
 * to the end in 1 ms. Team colors are applied last, unless a color is -1.
 */
package com.tickaroo.kickerlib.core.viewholder.opta;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.model.opta.KikOpta;
import com.tickaroo.kickerlib.utils.animation.KikMaterialInterpolator;
import com.tickaroo.kickerlib.views.ScaleAnimatingView;
import com.tickaroo.kickerlib.views.match.listener.KikEndAnimationListener;
import com.tickaroo.tiklib.display.DimensionConverter;
import com.tickaroo.tiklib.string.StringUtils;

public class KikOptaViewHolder extends RecyclerView.ViewHolder {

    RelativeLayout container;
    TextView  homeStat;
    TextView  guestStat;
    TextView  statTitle;
    ScaleAnimatingView homeLine;
    View      homeLineGray;
    ScaleAnimatingView guestLine;
    View      guestLineGray;

    public KikOptaViewHolder(View itemView) {
        super(itemView);
        container = (RelativeLayout) itemView.findViewById(R.id.opta_container);
        homeStat = (TextView) itemView.findViewById(R.id.home_stat);
        guestStat = (TextView) itemView.findViewById(R.id.guest_stat);
        statTitle = (TextView) itemView.findViewById(R.id.stat_title);
        homeLine = (ScaleAnimatingView) itemView.findViewById(R.id.home_line);
        homeLineGray = itemView.findViewById(R.id.home_line_gray);
        guestLine = (ScaleAnimatingView) itemView.findViewById(R.id.guest_line);
        guestLineGray = itemView.findViewById(R.id.guest_line_gray);
    }

    public void bindView(final KikOpta dataItem, final Context context, int homeColor, int guestColor, final boolean shouldAnimate) {

        // With a null item, only the color step at the end runs, and the texts and bars keep their
        // previous state.
        if (dataItem != null) {
            homeStat.setText(dataItem.getHomeFormatted());
            statTitle.setText(dataItem.getTitle());
            guestStat.setText(dataItem.getGuestFormatted());

            float homeWeight;
            float guestWeight;
            // Both raw values must be non-empty strings. Otherwise both bars are drawn full at
            // weight 1. A non-numeric value makes Float.valueOf throw NumberFormatException.
            if (StringUtils.isNotEmpty(dataItem.getHome()) && StringUtils.isNotEmpty(dataItem.getGuest())) {
                float tmpHome = Float.valueOf(dataItem.getHome());
                float tmpGuest = Float.valueOf(dataItem.getGuest());

                // When neither value is above zero, for example 0 and 0, both bars get the minimal
                // 0.035 weight, which makes this case a tie for highlighting.
                if (!(tmpHome > 0) && !(tmpGuest > 0)) {
                    homeWeight = guestWeight = 0.035f;
                } else if (dataItem.getType().equals("percent")) {
                    homeWeight = tmpHome / 100f;
                    guestWeight = tmpGuest / 100f;
                } else {
                    // Other values are scaled to the larger one, so 12 and 4 become 1.0 and about
                    // 0.333.
                    float max = Math.max(Float.valueOf(dataItem.getHome()), Float.valueOf(dataItem.getGuest()));
                    homeWeight = tmpHome / max;
                    guestWeight = tmpGuest / max;

                    // keep a minimal visible line for zero values
                    if (homeWeight == 0F) {
                        homeWeight = 0.035f;
                    }
                    if (guestWeight == 0f) {
                        guestWeight = 0.035f;
                    }
                }
            } else {
                homeWeight = guestWeight = 1;
            }

            //set views depending on weight
            int height = DimensionConverter.dpToPx(context, 4);
            if (dataItem.getWeight().equals("bold")) {
                height = DimensionConverter.dpToPx(context, 6);
                homeStat.setTextSize(16);
                guestStat.setTextSize(16);
                statTitle.setTextSize(16);

                // The layout params are changed in place, which takes effect when the row is next
                // laid out.
                container.getLayoutParams().height = DimensionConverter.dpToPx(context, 60);
            } else {
                homeStat.setTextSize(14);
                guestStat.setTextSize(14);
                statTitle.setTextSize(14);

                container.getLayoutParams().height = DimensionConverter.dpToPx(context, 40);
            }

            //highlight the better side; for negative rates the lower value is better
            if (!dataItem.isNegativeRate()) {
                // The comparison runs on the derived weights, not the raw strings. Equal weights
                // make both sides bold with full alpha.
                if (homeWeight > guestWeight) {
                    homeStat.setTypeface(homeStat.getTypeface(), Typeface.BOLD);
                    // A normal variant is created first because setTypeface with a NORMAL style
                    // keeps a bold typeface bold, and the view may still be bold from an earlier
                    // bind.
                    guestStat.setTypeface(Typeface.create(guestStat.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
                    homeLine.setAlpha(1.0f);
                    guestLine.setAlpha(0.4f);
                } else if (guestWeight > homeWeight) {
                    homeStat.setTypeface(Typeface.create(homeStat.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
                    guestStat.setTypeface(guestStat.getTypeface(), Typeface.BOLD);
                    homeLine.setAlpha(0.4f);
                    guestLine.setAlpha(1.0f);
                } else {
                    homeStat.setTypeface(homeStat.getTypeface(), Typeface.BOLD);
                    guestStat.setTypeface(guestStat.getTypeface(), Typeface.BOLD);
                    homeLine.setAlpha(1.0f);
                    guestLine.setAlpha(1.0f);
                }
            } else {
                if (homeWeight < guestWeight) {
                    homeStat.setTypeface(homeStat.getTypeface(), Typeface.BOLD);
                    guestStat.setTypeface(Typeface.create(guestStat.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
                    homeLine.setAlpha(1.0f);
                    guestLine.setAlpha(0.4f);
                } else if (guestWeight < homeWeight) {
                    homeStat.setTypeface(Typeface.create(homeStat.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
                    guestStat.setTypeface(guestStat.getTypeface(), Typeface.BOLD);
                    homeLine.setAlpha(0.4f);
                    guestLine.setAlpha(1.0f);
                } else {
                    homeStat.setTypeface(homeStat.getTypeface(), Typeface.BOLD);
                    guestStat.setTypeface(guestStat.getTypeface(), Typeface.BOLD);
                    homeLine.setAlpha(1.0f);
                    guestLine.setAlpha(1.0f);
                }
            }

            homeLineGray.getLayoutParams().height = height;
            guestLineGray.getLayoutParams().height = height;
            homeLine.getLayoutParams().height = height;
            guestLine.getLayoutParams().height = height;
            // Both bars are made visible explicitly, so rows whose bars were hidden get them back.
            homeLine.setVisibility(View.VISIBLE);
            guestLine.setVisibility(View.VISIBLE);

            // The anonymous listener can only capture an effectively final local, and homeWeight
            // is assigned in several branches, so it is copied first.
            final float finalHomeWeight = homeWeight;
            // The listener sits on the gray track and fires before the next draw, once layout is
            // known. Each bind adds a new listener, which removes itself on first run.
            homeLineGray.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    //run only once and reset the scale before animating
                    homeLineGray.getViewTreeObserver().removeOnPreDrawListener(this);
                    homeLine.setScaleX(1);
                    // The animation scales only on x, from 0 to the weight, with the pivot at the
                    // bar's right edge, so the home bar grows leftward. For example, a weight of
                    // 0.5 ends at half width.
                    ScaleAnimation anim = new ScaleAnimation(0, finalHomeWeight, 1, 1, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);

                    // An item that has already animated, or a caller that disables animation, gets
                    // a 1 ms run, so the bar effectively appears at its final size.
                    if (dataItem.isAnimated() || !shouldAnimate) {
                        anim.setDuration(1);
                    } else {
                        anim.setDuration(1000L);
                    }
                    // Fill-after keeps the final scale once the animation stops. Without it, the
                    // bar would snap back to full width.
                    anim.setFillAfter(true);
                    anim.setInterpolator(new KikMaterialInterpolator());

                    anim.setAnimationListener(new KikEndAnimationListener() {
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The final weight is passed to the bar itself, with true for the home
                            // side and false for the guest side.
                            homeLine.setDrawScale(finalHomeWeight, true);
                            // Marking the item as animated is what makes later binds of the same
                            // item take the 1 ms path.
                            dataItem.setAnimated(true);
                        }
                    });
                    // A running animation from an earlier bind of this recycled row is cancelled
                    // before the new one starts.
                    homeLine.clearAnimation();
                    homeLine.startAnimation(anim);
                    // Returning true lets the current draw pass continue.
                    return true;
                }
            });

            final float finalGuestWeight = guestWeight;
            guestLineGray.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    //run only once and reset the scale before animating
                    guestLineGray.getViewTreeObserver().removeOnPreDrawListener(this);
                    guestLine.setScaleX(1);
                    // No pivot is given here, so the guest bar scales from its left edge and grows
                    // rightward.
                    ScaleAnimation anim = new ScaleAnimation(0, finalGuestWeight, 1, 1);

                    if (dataItem.isAnimated() || !shouldAnimate) {
                        anim.setDuration(1);
                    } else {
                        anim.setDuration(1000L);
                    }

                    anim.setFillAfter(true);
                    anim.setInterpolator(new KikMaterialInterpolator());

                    anim.setAnimationListener(new KikEndAnimationListener() {
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            guestLine.setDrawScale(finalGuestWeight, false);
                            dataItem.setAnimated(true);
                        }
                    });
                    guestLine.clearAnimation();
                    guestLine.startAnimation(anim);
                    return true;
                }
            });

        }

        // -1 means keep the existing background. Because -1 is also the int value of opaque white,
        // white cannot be passed as a team color. This step runs even when the item is null.
        if (homeColor != -1) {
            homeLine.setBackgroundColor(homeColor);

        }
        if (guestColor != -1) {
            guestLine.setBackgroundColor(guestColor);
        }
    }
}
