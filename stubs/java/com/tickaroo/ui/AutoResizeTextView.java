// Stand-in for the maker's small UI library (not in the tree): a TextView that shrinks its text size
// until the text fits its bounds, written from its subclass in the tree.
package com.tickaroo.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class AutoResizeTextView extends AppCompatTextView {

    private static final float MIN_TEXT_SIZE_PX = 8f;

    private boolean autoFit = true;

    public AutoResizeTextView(Context context) {
        super(context);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle);
    }

    /** Switches the shrinking on or off. */
    public void setAutoFit(boolean autoFit) {
        this.autoFit = autoFit;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int available = right - left - getCompoundPaddingLeft() - getCompoundPaddingRight();
        CharSequence text = getText();
        if (!autoFit || available <= 0 || text == null || text.length() == 0) {
            return;
        }
        float size = getTextSize();
        while (size > MIN_TEXT_SIZE_PX && getPaint().measureText(text, 0, text.length()) > available) {
            size -= 1f;
            getPaint().setTextSize(size);
        }
        if (size != getTextSize()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
