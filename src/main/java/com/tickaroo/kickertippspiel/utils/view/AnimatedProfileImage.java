/*
 * Combines a rounded profile image and a rotating-circle overlay from one inflated layout, so
 * callers load the picture through getImageView and animate both through setScale.
 */
package com.tickaroo.kickertippspiel.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.joooonho.SelectableRoundedImageView;
import com.tickaroo.kickertippspiel.R;

public class AnimatedProfileImage extends FrameLayout {
    private SelectableRoundedImageView imageView;
    private RotatingCircleView circleView;

    public AnimatedProfileImage(Context context) {
        super(context);
        init();
    }

    public AnimatedProfileImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AnimatedProfileImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public AnimatedProfileImage(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Inflates into this layout, so both fields are set before any constructor returns.
     */
    private void init() {
        inflate(getContext(), R.layout.animated_profile_image, this);
        imageView = (SelectableRoundedImageView) findViewById(R.id.animated_profile_image_imageview);
        circleView = (RotatingCircleView) findViewById(R.id.animated_profile_image_circles);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setScale(float progress) {
        // A pivot at the top-left corner makes the image shrink toward that corner rather than
        // toward its center.
        imageView.setPivotX(0);
        imageView.setPivotY(0);
        imageView.setScaleY(progress);
        imageView.setScaleX(progress);
        // The overlay fades eight times faster than the image shrinks: progress 1 gives alpha 1,
        // 0.9 gives 0.2, and 0.875 or less is clamped to 0.
        float alpha = 1 - (1 - progress) * 8;
        if (alpha < 0) {
            alpha = 0;
        }
        circleView.setAlpha(alpha);
    }
}
