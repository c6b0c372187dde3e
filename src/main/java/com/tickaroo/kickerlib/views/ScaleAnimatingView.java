/*
 * Scales the view horizontally at draw time: setDrawScale stores a pending scale and pivot, onDraw
 * applies it through setScaleX, and any setScaleX call with 1 clears the pending value.
 */
package com.tickaroo.kickerlib.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * View that applies a pending horizontal scale when it is drawn. Setting the
 * scale back to 1 clears the pending scale.
 */
public class ScaleAnimatingView extends View {

	/**
	 * -1 means no scale is pending; any other value is applied again on each onDraw.
	 */
	private float drawScale = -1;

	/**
	 * The view is not invalidated here, so the scale takes effect on the next draw. The right
	 * pivot uses the current width, which is 0 before layout.
	 */
	public void setDrawScale(float drawScale, boolean pivotRight) {
		this.drawScale = drawScale;
		if (pivotRight) {
			setPivotX(getWidth());
		} else {
			setPivotX(0);

		}
	}

	public ScaleAnimatingView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
	}

	public ScaleAnimatingView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ScaleAnimatingView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ScaleAnimatingView(Context context) {
		super(context);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (drawScale == -1) {
			super.onDraw(canvas);
		} else {
			setScaleX(drawScale);
			super.onDraw(canvas);
		}

	}

	@Override
	public void setScaleX(float scaleX) {
		 super.setScaleX(scaleX);
		 // Resetting to 1 clears the pending scale, so later draws no longer apply it.
		 if (scaleX == 1){
		 drawScale = -1;
		 }
	}
}
