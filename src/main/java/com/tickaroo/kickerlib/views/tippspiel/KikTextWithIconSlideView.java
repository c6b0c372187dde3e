/*
 * A FrameLayout list row whose container slides left by 120dp to reveal its positive and negative
 * buttons. Each constructor calls init, which inflates the layout, looks up the views and builds
 * the animators through initSliders. Subclasses override both methods to use another layout and
 * slide distance. slideIn records the direction: animateContainer starts the matching animator and
 * flips it. bindView first snaps an open row back, so recycled rows always start closed.
 */
package com.tickaroo.kickerlib.views.tippspiel;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipTextWithIconItem;
import com.tickaroo.kickerlib.utils.animation.KikMaterialInterpolator;
import com.tickaroo.kickerlib.utils.display.KikDisplayUtils;

public class KikTextWithIconSlideView extends FrameLayout {

	protected TextView title;
	protected TextView positive;
	private TextView negative;

	protected ImageView icon;

	private View container;

	protected ObjectAnimator slideLeft;
	protected ObjectAnimator slideRight;
	protected ObjectAnimator slideReset;

	/**
	 * True means the container is at rest, so the next animateContainer slides it left.
	 */
	private boolean slideIn = true;

	public KikTextWithIconSlideView(Context context) {
		super(context);
		init();
	}

	public KikTextWithIconSlideView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public KikTextWithIconSlideView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public KikTextWithIconSlideView(Context context, AttributeSet attrs, int defStyleAttr,
			int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}

	/**
	 * Runs inside the constructor, before any subclass field initializers have run.
	 */
	protected void init(){
		inflate(getContext(), R.layout.text_with_icon_slide, this);

		container = findViewById(R.id.container);
		title = (TextView) findViewById(R.id.list_item_tip_text);
		positive = (TextView) findViewById(R.id.list_item_tip_positive);
		negative = (TextView) findViewById(R.id.list_item_tip_negative);
		icon = (ImageView) findViewById(R.id.list_item_tip_icon);

		setBackgroundColor(getResources().getColor(R.color.white));

		initSliders();


		// The negative button only toggles the slide; it reports nothing to a listener.
		negative.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				animateContainer();
			}
		});
	}

	protected void initSliders(){
		// Moves from 0 to minus 120dp converted to pixels. slideRight and slideReset reverse this
		// movement.
		slideLeft = ObjectAnimator.ofFloat(container, "translationX", 0, -KikDisplayUtils.dpToPixel(getContext(), 120));
		slideLeft.setDuration(500L);
		slideLeft.setInterpolator(new KikMaterialInterpolator());

		slideRight = ObjectAnimator.ofFloat(container, "translationX", -KikDisplayUtils.dpToPixel(getContext(), 120), 0);
		slideRight.setDuration(500L);
		slideRight.setInterpolator(new KikMaterialInterpolator());

		// Takes 1 ms, so a rebind snaps the row back without a visible slide.
		slideReset = ObjectAnimator.ofFloat(container, "translationX", -KikDisplayUtils.dpToPixel(getContext(), 120),  0);
		slideReset.setDuration(1L);
		slideReset.setInterpolator(new KikMaterialInterpolator());

	}

	public void bindView(KikTipTextWithIconItem item){
		// Without a listener, the positive button keeps any click handler from an earlier bind.
		bindView(item, null);
	}

	public void bindView(final KikTipTextWithIconItem item, final KikTextWithIconsSlideViewListener listener){
		resetAnimation();

		title.setText(item.getText());

		// A zero icon id clears both the image and the background. With a nonzero icon id, the
		// background id is used without a zero check.
		if(item.getIconResId() != 0){

			Drawable activatedDrawable = getDrawable(item.getIconResId());
			if(item.getIconTintResId() != 0){
				activatedDrawable.setColorFilter(getColor(item.getIconTintResId()), PorterDuff.Mode.SRC_IN);
			}
			icon.setImageDrawable(activatedDrawable);
			Drawable backgroundDrawable = getDrawable(item.getIconBackgroundDrawableResId());
			icon.setBackgroundDrawable(backgroundDrawable);
		} else {
			icon.setImageBitmap(null);
			icon.setBackgroundDrawable(null);
		}

		// A zero text color id leaves the color from the previous bind.
		if(item.getTextColorResId() != 0){
			title.setTextColor(getColor(item.getTextColorResId()));
		}

		icon.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				animateContainer();
			}
		});

		if(listener != null){
			positive.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					listener.onPositiveClicked(item);
				}
			});
		}
	}

	/**
	 * For example, with slideIn true slideLeft runs and slideIn becomes false, so the next call
	 * runs slideRight.
	 */
	protected void animateContainer(){
		if(slideIn){
			slideLeft.start();
		} else {
			slideRight.start();
		}
		slideIn = !slideIn;
	}

	/**
	 * Acts only on an open row. It runs the 1 ms reset and sets slideIn back to true.
	 */
	protected void resetAnimation(){
		if(!slideIn){
			slideReset.start();
			slideIn = !slideIn;
		}
	}

	public interface KikTextWithIconsSlideViewListener {
		void onPositiveClicked(KikTipTextWithIconItem item);
	}


	/**
	 * Resolves resources through the view's context; the subclass uses this and getColor for its
	 * checkbox drawables and tints.
	 */
	protected Drawable getDrawable(int resId) {
		return getContext().getResources().getDrawable(resId);
	}

	protected int getColor(int colorResId) {
		return getContext().getResources().getColor(colorResId);
	}

}
