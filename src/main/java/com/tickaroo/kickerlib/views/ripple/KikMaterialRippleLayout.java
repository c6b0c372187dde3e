package com.tickaroo.kickerlib.views.ripple;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A layout that shows a touch ripple over (overlay) or under its child. Colour, alpha and
 * duration can be set; performRipple plays the ripple once without a touch.
 */
public class KikMaterialRippleLayout extends FrameLayout {

    private int rippleColor = Color.BLACK;
    private int rippleAlpha = 51;
    private int defaultRippleAlpha = 51;
    private int rippleDuration = 350;
    private int rippleBackground = Color.TRANSPARENT;
    private boolean rippleOverlay;

    public KikMaterialRippleLayout(Context context) {
        super(context);
        applyRipple();
    }

    public KikMaterialRippleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyRipple();
    }

    public KikMaterialRippleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyRipple();
    }

    public void setRippleColor(int rippleColor) {
        this.rippleColor = rippleColor;
        applyRipple();
    }

    public void setRippleAlpha(int rippleAlpha) {
        this.rippleAlpha = rippleAlpha;
        applyRipple();
    }

    /** The alpha the ripple returns to; kept for the callers that set both. */
    public void setDefaultRippleAlpha(int defaultRippleAlpha) {
        this.defaultRippleAlpha = defaultRippleAlpha;
    }

    public void setRippleDuration(int rippleDuration) {
        this.rippleDuration = rippleDuration;
    }

    public void setRippleBackground(int color) {
        this.rippleBackground = color;
        applyRipple();
    }

    /** True draws the ripple over the child, false under it. */
    public void setRippleOverlay(boolean rippleOverlay) {
        this.rippleOverlay = rippleOverlay;
        applyRipple();
    }

    /** Plays the ripple once from the centre, as a tap would. */
    public void performRipple() {
        if (getForeground() != null) {
            getForeground().setHotspot(getWidth() / 2f, getHeight() / 2f);
        }
        setPressed(true);
        postDelayed(() -> setPressed(false), rippleDuration);
    }

    private void applyRipple() {
        int color = Color.argb(rippleAlpha, Color.red(rippleColor), Color.green(rippleColor), Color.blue(rippleColor));
        RippleDrawable ripple = new RippleDrawable(ColorStateList.valueOf(color),
                rippleOverlay ? null : new ColorDrawable(rippleBackground), new ColorDrawable(Color.WHITE));
        if (rippleOverlay) {
            setBackgroundColor(rippleBackground);
            setForeground(ripple);
        } else {
            setForeground(null);
            setBackground(ripple);
        }
    }
}
