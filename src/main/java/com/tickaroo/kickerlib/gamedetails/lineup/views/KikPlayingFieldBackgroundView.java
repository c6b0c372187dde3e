/*
 * Draws a playing-field background: a layered drawable supplies the field and its lines, and an
 * inflated layout adds the penalty boxes and middle line as separate views. setLinesAlpha fades
 * all of these line elements together, and the optional lineAlpha XML attribute sets that alpha
 * once during construction.
 */
package com.tickaroo.kickerlib.gamedetails.lineup.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.nineoldandroids.view.ViewHelper;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.utils.math.KikMathUtils;

public class KikPlayingFieldBackgroundView extends FrameLayout {

	private View penaltyBoxTop;
	private View penaltyBoxBottom;
	private View middleLineView;

	private Drawable linesDrawable;

	public KikPlayingFieldBackgroundView(Context context) {
		super(context);
		init(context, null);
	}

	public KikPlayingFieldBackgroundView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public KikPlayingFieldBackgroundView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		setBackgroundResource(R.drawable.playing_field_rect_lines);
		// The background resource must be a layer list with a layer of id lines, or the cast
		// fails; that layer is kept so its alpha can be changed later.
		linesDrawable = ((LayerDrawable) getBackground()).findDrawableByLayerId(R.id.lines);

		View view = LayoutInflater.from(context).inflate(R.layout.view_playing_field, this, true);
		penaltyBoxTop = view.findViewById(R.id.penaltyBoxTop);
		penaltyBoxBottom = view.findViewById(R.id.penaltyBoxBottom);
		middleLineView = view.findViewById(R.id.middleLine);

		// The views are looked up first because setLinesAlpha touches them; without attributes
		// nothing changes, and a missing lineAlpha defaults to 1.
		if (attrs != null) {
			TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PlayingField);
			setLinesAlpha(typedArray.getFloat(R.styleable.PlayingField_lineAlpha, 1f));

			typedArray.recycle();
		}

	}

	public void setLinesAlpha(float alpha) {
		ViewHelper.setAlpha(penaltyBoxTop, alpha);
		ViewHelper.setAlpha(penaltyBoxBottom, alpha);
		ViewHelper.setAlpha(middleLineView, alpha);

		// The drawable takes an int alpha, so the mapper is given 0..1 as source range and 0..255
		// as target range.
		int mappedAlpha = KikMathUtils.mapPointRound(alpha, 0, 1f, 0, 255);
		linesDrawable.setAlpha(mappedAlpha);
	}

}
