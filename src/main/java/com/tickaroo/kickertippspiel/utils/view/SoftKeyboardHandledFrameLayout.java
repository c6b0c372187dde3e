package com.tickaroo.kickertippspiel.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tickaroo.kickerlib.utils.dimension.KikDimensionConverter;

/**
 * This FrameLayout can, besides a normal FrameLayout do, check whether the keyboard is visible or not (currently it
 * can check if the keyboard has been hidden or shown, but not whether it is hidden or shown at the time of
 * instantiating the view).
 */
public class SoftKeyboardHandledFrameLayout extends FrameLayout {
    /**
     * Height change, 100 dp converted to pixels once at construction, that must be exceeded before
     * a keyboard change is reported.
     */
    private int minHeightToRoact;
    private SoftKeyboardVisibilityChangeListener listener;

    public SoftKeyboardHandledFrameLayout(Context context) {
        super(context);
        init();
    }

    public SoftKeyboardHandledFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SoftKeyboardHandledFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        minHeightToRoact = KikDimensionConverter.dpToPx(getContext(), 100);
    }

    @Override
    protected void onSizeChanged(int width, final int height, final int oldWidth, final int oldHeight) {
        // oldHeight 0 means the first layout, so the starting state is never reported. Changes of
        // 100 dp or less, such as small bars appearing, are ignored.
        if (oldHeight > 0 && Math.abs(oldHeight - height) > minHeightToRoact) {
            // Posted so the listener runs after the current layout pass. A listener must be set
            // before any qualifying size change, since it is called without a null check.
            post(new Runnable() {
                @Override
                public void run() {
                    // old height bigger than new -> keyboard is shown
                    if (oldHeight > height) {
                        listener.onSoftKeyboardShow();
                    } else {
                        listener.onSoftKeyboardHide();
                    }
                }
            });
        }
        super.onSizeChanged(width, height, oldWidth, oldHeight);
    }

    public void setOnSoftKeyboardVisibilityChangeListener(SoftKeyboardVisibilityChangeListener l) {
        this.listener = l;
    }

    public interface SoftKeyboardVisibilityChangeListener {
        void onSoftKeyboardShow();

        void onSoftKeyboardHide();
    }
}
