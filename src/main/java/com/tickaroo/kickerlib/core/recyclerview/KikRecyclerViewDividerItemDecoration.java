/*
 * Paints a divider drawable after the RecyclerView's children are drawn, once for every attached
 * child, including the last one. HORIZONTAL_LIST draws a horizontal bar below each child that
 * spans the padded width, and VERTICAL_LIST draws a vertical bar to the right of each child that
 * spans the padded height. The class overrides no getItemOffsets, so it reserves no space and the
 * bar is painted over whatever lies at that position. One drawable instance is shared, and its
 * bounds are reset before each draw.
 */
package com.tickaroo.kickerlib.core.recyclerview;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A dead simple divider ItemDecoration
 * to be used with RecyclerView. Works for horizontal and vertical lists
 */
public class KikRecyclerViewDividerItemDecoration extends RecyclerView.ItemDecoration {

    public enum Orientation {
        HORIZONTAL_LIST, VERTICAL_LIST
    }


    /**
     * Shared by every divider; setBounds mutates it for each child before drawing.
     */
    private Drawable divdierDrawable;

    private Orientation orientation;

    /**
     * Instantiates the divider ItemDecoration
     *
     * @param divider     drawable to use as divider
     * @param orientation Orientation of the list
     */
    public KikRecyclerViewDividerItemDecoration(Drawable divider, Orientation orientation) {
        this.divdierDrawable = divider;
        this.orientation = orientation;
    }


    /**
     * Draw the divider for entire list
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Any value other than HORIZONTAL_LIST, including a null orientation, takes the vertical
        // branch.
        if (orientation == Orientation.HORIZONTAL_LIST) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        // The bar spans the content area between left and right padding, not the child's own
        // width.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        // Iterates only the children currently attached, so dividers follow the visible laid-out
        // items.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts below the child's bottom margin: bottom 200, margin 8 and intrinsic height 2
            // give a bar from 208 to 210.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divdierDrawable.getIntrinsicHeight();
            divdierDrawable.setBounds(left, top, right, bottom);
            divdierDrawable.draw(canvas);
        }
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        // The bar spans the content area between top and bottom padding.
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts right of the child's right margin: right 300, margin 0 and intrinsic width 1
            // give a bar from 300 to 301.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divdierDrawable.getIntrinsicWidth();
            divdierDrawable.setBounds(left, top, right, bottom);
            divdierDrawable.draw(canvas);
        }
    }

}
