/*
 * Tints the image with a color picked from a ColorStateList for the view's current drawable state,
 * and re-applies it whenever that state changes. The list comes from the fadeableSelector XML
 * attribute or from setColorFilter(ColorStateList).
 */
package com.tickaroo.kickerlib.core.views.imageviews;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.tickaroo.kickerlib.core.R;

/**
 * Checks if a color tint selector is defined and applies it as color filter
 * according to the current drawable state.
 */

public class KikFadeableImageView extends AppCompatImageView {

    /**
     * Null when neither the XML attribute nor setColorFilter(ColorStateList) supplied a list;
     * while null, state changes apply no tint.
     */
    private ColorStateList tint;

    public KikFadeableImageView(Context context) {
        // Skips init, so tint stays null until setColorFilter(ColorStateList) is called.
        super(context);
    }

    public KikFadeableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public KikFadeableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int style) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FadeableImageView, style, 0);
        tint = ta.getColorStateList(R.styleable.FadeableImageView_fadeableSelector);
        // The TypedArray must be recycled once the value has been read.
        ta.recycle();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // A non-stateful list has one color for every state, so re-applying it would change
        // nothing.
        if (tint != null && tint.isStateful()) {
            updateTintColor();
        }
    }

    public void setColorFilter(ColorStateList tint) {
        this.tint = tint;
        // The tint must not be null; 0 is the fallback when no state in the list matches.
        super.setColorFilter(tint.getColorForState(getDrawableState(), 0));
    }
    
    private void updateTintColor() {
        // Calls the inherited int overload, so the tint field is not reassigned here.
        setColorFilter(tint.getColorForState(getDrawableState(), 0));
    }
}
