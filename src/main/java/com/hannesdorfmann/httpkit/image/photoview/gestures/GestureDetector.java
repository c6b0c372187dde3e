/*
 * Contract for turning touch events into gestures for a registered listener, with a scaling flag.
 */
package com.hannesdorfmann.httpkit.image.photoview.gestures;

import android.view.MotionEvent;

public interface GestureDetector {

    boolean onTouchEvent(MotionEvent ev);

    boolean isScaling();

    void setOnGestureListener(OnGestureListener listener);
}
