package com.tickaroo.kickerlib.views.imageview;

import android.content.Context;
import android.util.AttributeSet;

import com.hannesdorfmann.httpkit.image.photoview.PhotoView;

/**
 * Image view that the user can zoom and pan with touch gestures (the tree's PhotoView).
 */
public class KikTouchImageView extends PhotoView {

    public KikTouchImageView(Context context) {
        super(context);
    }

    public KikTouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
