/*
 * Runs a looping loading animation over five image tiles held at 20% alpha. A self-reposting
 * Runnable flashes one tile to full alpha and fades it back, then moves to the next tile 150 ms
 * later. The loop lives only while the view is attached: onAttachedToWindow restarts it, and
 * onDetachedFromWindow lets it run out.
 */
package com.tickaroo.kickerlib.views.spinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;
import com.tickaroo.kickerlib.core.R;

import java.util.ArrayList;

public class KikLoadingSpinner extends FrameLayout {

    private boolean isAttached = false;
    /**
     * Index into tiles of the next tile to flash. It starts at 1, so the first flash lands on
     * image2 and the order wraps as 1, 2, 3, 4, 0, 1.
     */
    private int activeTile = 1;

    private ArrayList<View> tiles = new ArrayList<>();
    /**
     * Kept so onAttachedToWindow can remove a pending run before posting a fresh one, which keeps
     * a single chain alive.
     */
    private Runnable loop;

    ImageView image1;
    ImageView image2;
    ImageView image3;
    ImageView image4;
    ImageView image5;

    public KikLoadingSpinner(Context context) {
        super(context);
        init();
    }

    public KikLoadingSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public KikLoadingSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.loading_spinner, this, true);

        image1 = (ImageView) v.findViewById(R.id.image1);
        image2 = (ImageView) v.findViewById(R.id.image2);
        image3 = (ImageView) v.findViewById(R.id.image3);
        image4 = (ImageView) v.findViewById(R.id.image4);
        image5 = (ImageView) v.findViewById(R.id.image5);

        ViewHelper.setAlpha(image1, 0.2F);
        ViewHelper.setAlpha(image2, 0.2F);
        ViewHelper.setAlpha(image3, 0.2F);
        ViewHelper.setAlpha(image4, 0.2F);
        ViewHelper.setAlpha(image5, 0.2F);

        tiles.add(image1);
        tiles.add(image2);
        tiles.add(image3);
        tiles.add(image4);
        tiles.add(image5);

        postDelayed(loop = new Runnable() {
            @Override
            public void run() {
                // The loop stops re-posting itself once the view is detached, which ends the
                // animation chain; onAttachedToWindow starts it again.
                if (isAttached) {
                    int aT = activeTile;
                    // Wraps to 0 after the last index, tiles.size() - 1 = 4.
                    if (activeTile < tiles.size() - 1) {
                        activeTile++;
                    } else {
                        activeTile = 0;
                    }

                    // A fade takes 800 ms while a full round of five tiles takes 5 x 150 = 750 ms.
                    // Several tiles are fading at once, and each tile jumps back to 1.0 just
                    // before its previous fade ends.
                    ObjectAnimator o = ObjectAnimator.ofFloat(tiles.get(aT), "alpha", 1.0F, 0.2F);
                    o.setDuration(800);
                    o.start();

                    postDelayed(this, 150);
                }


            }
        }, 250);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        isAttached = true;
        // Without this removal, re-attaching while a run is still queued would start a second
        // chain, and the tiles would advance twice as often.
        removeCallbacks(loop);
        postDelayed(loop, 250);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        isAttached = false;
    }

    /**
     * The argument goes through ContextCompat.getColor, so it must be a color resource id rather
     * than a packed color value; all five tiles get the same filter.
     */
    public void tint(int color) {
        Context c = getContext();

        if(c != null) {

            image1.setColorFilter(ContextCompat.getColor(c, color));
            image2.setColorFilter(ContextCompat.getColor(c, color));
            image3.setColorFilter(ContextCompat.getColor(c, color));
            image4.setColorFilter(ContextCompat.getColor(c, color));
            image5.setColorFilter(ContextCompat.getColor(c, color));
        }
    }
}
