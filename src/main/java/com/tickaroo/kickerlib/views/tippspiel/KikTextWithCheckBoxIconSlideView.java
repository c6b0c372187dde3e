/*
 * A slide-out list row with a subtitle, a title image loaded through KikTipImageApi, a
 * checkbox-like icon and a confirm button. The parent constructors call the overridden init and
 * initSliders, which swap in this layout and a 60dp slide. Tapping an unchecked icon checks it and
 * notifies the listener. Tapping a checked icon slides the row open to show the confirm button,
 * and confirming notifies the listener, unchecks the item and slides the row closed. isSliderOpen
 * lets a tap on the ripple area either close the slider or report a title click.
 */
package com.tickaroo.kickerlib.views.tippspiel;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipTextWithCheckBoxIconItem;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipTextWithIconItem;
import com.tickaroo.kickerlib.tippspiel.api.KikTipImageApi;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.animation.KikMaterialInterpolator;
import com.tickaroo.kickerlib.utils.display.KikDisplayUtils;

public class KikTextWithCheckBoxIconSlideView extends KikTextWithIconSlideView{
	
	/**
	 * These fields must stay without initializers. init assigns them while the super constructor
	 * runs, and a field initializer would run afterwards and overwrite the value with null.
	 */
	private TextView subTitle;
	private ImageView titleIcon;
	/**
	 * This is separate from the parent's private container, which stays null here. The animators
	 * built in initSliders move this one.
	 */
	private View container;
	private View titleContainer;
	private KikTipImageApi imageApi;
	private View ripple;
	
	
	
	/**
	 * True only after a checked icon has slid the row open. The ripple handler uses it to choose
	 * between closing the row and reporting a title click.
	 */
	private boolean isSliderOpen;
	
	public KikTextWithCheckBoxIconSlideView(Context context) {
		super(context);		
	}
	
	public KikTextWithCheckBoxIconSlideView(Context context, AttributeSet attrs) {
		super(context, attrs);		
	}
	
	public KikTextWithCheckBoxIconSlideView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);		
	}
	
	public KikTextWithCheckBoxIconSlideView(Context context, AttributeSet attrs, int defStyleAttr,
			int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);		
	}
	
	
	@Override
	protected void init(){
		inflate(getContext(), R.layout.text_with_checkbox_icon_slide, this);
		
		container = findViewById(R.id.container);
		titleContainer = findViewById(R.id.text_with_checkbox_icon_slide_title_container);
		title = (TextView) findViewById(R.id.text_with_checkbox_icon_slide_title);
		subTitle = (TextView) findViewById(R.id.text_with_checkbox_icon_slide_subtitle);
		positive = (TextView) findViewById(R.id.text_with_checkbox_icon_slide_confirm);
		titleIcon = (ImageView) findViewById(R.id.text_with_checkbox_icon_slide_title_icon);
		icon = (ImageView) findViewById(R.id.text_with_checkbox_icon_slide_icon);
		ripple = findViewById(R.id.ripple);
		
		setBackgroundColor(getResources().getColor(R.color.white));
				
		// Runs after container is found because the animators are built on it.
		initSliders();
		
	}
	
	@Override
	protected void initSliders(){
				
		// The container slides 60dp, half the parent's 120dp.
		slideLeft = ObjectAnimator.ofFloat(container, "translationX", 0, -KikDisplayUtils.dpToPixel(getContext(), 60));
		slideLeft.setDuration(500L);
		slideLeft.setInterpolator(new KikMaterialInterpolator());
		
		slideRight = ObjectAnimator.ofFloat(container, "translationX", -KikDisplayUtils.dpToPixel(getContext(), 60), 0);
		slideRight.setDuration(500L);
		slideRight.setInterpolator(new KikMaterialInterpolator());
		
		// A 1 ms jump back to rest. The parent's resetAnimation uses it when a row is rebound
		// while open.
		slideReset = ObjectAnimator.ofFloat(container, "translationX", -KikDisplayUtils.dpToPixel(getContext(), 60),  0);
		slideReset.setDuration(1L);
		slideReset.setInterpolator(new KikMaterialInterpolator());
	}
	
	@Override
	public void bindView(final KikTipTextWithIconItem item, final KikTextWithIconsSlideViewListener listener){
		// The parent resets an open slide and sets the title, icon and icon click. The checkbox
		// branch below then replaces the icon and positive handlers.
		super.bindView(item, listener);
		
		// A rebind always starts closed, matching the snap-back done in the parent bind.
		isSliderOpen = false;
		
		if(item instanceof KikTipTextWithCheckBoxIconItem){
		
			final KikTipTextWithCheckBoxIconItem checkBoxIconItem = (KikTipTextWithCheckBoxIconItem) item;
			
			if(KikStringUtils.isNotEmpty(checkBoxIconItem.getSubTitle())){
				subTitle.setVisibility(View.VISIBLE);
				subTitle.setText(checkBoxIconItem.getSubTitle());
			} else {
				subTitle.setVisibility(View.GONE);
			}		
			
			Long mediaId = checkBoxIconItem.getMediaId();
			// Requires setImageApi to have been called before binding, otherwise imageApi is null
			// here.
			imageApi.loadImage(getContext(), 0, titleIcon, mediaId, 200, 0, R.drawable.default_user_picture);
			
			positive.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					
					if(listener != null){					
						listener.onPositiveClicked(checkBoxIconItem);
					}
					
					// After confirming, the icon switches to its normal drawables and the item is
					// marked unchecked before the row slides closed.
					toogleCheckBox(false, checkBoxIconItem);
					
					animateContainer();			
					
					isSliderOpen = false;
					
				}
			});
			
			icon.setOnClickListener(new OnClickListener(){

				@Override
				public void onClick(View v) {
					
					// An unchecked icon becomes checked without sliding. A checked icon opens the
					// slider instead of unchecking, so unchecking only happens through confirm.
					if(!checkBoxIconItem.isChecked()){
						toogleCheckBox(true, checkBoxIconItem);
						if(listener != null && listener instanceof KikTextWithCheckBoxIconSlideViewListener){					
							((KikTextWithCheckBoxIconSlideViewListener) listener).onIconClicked(checkBoxIconItem);
						}
					} else {										
						animateContainer();		
						
						isSliderOpen = true;
					}	
					
				}
			});
			
			
			
			ripple.setOnClickListener(new OnClickListener(){

				@Override
				public void onClick(View v) {
					
					// An open row is closed first; only a tap on a closed row reaches
					// onTitleClicked.
					if(isSliderOpen){
						
						isSliderOpen = false;
						
						animateContainer();	
						
					} else {
					
						if(listener != null && listener instanceof KikTextWithCheckBoxIconSlideViewListener){					
							((KikTextWithCheckBoxIconSlideViewListener) listener).onTitleClicked(checkBoxIconItem);
						}			
					
					}
					
					
				}
			});		
			
			
			// Restores the checked look for items that are already checked. Unchecked items keep
			// the drawables the parent bind set.
			if(checkBoxIconItem.isChecked()){
				toogleCheckBox(true, checkBoxIconItem);
			}
		}
		
		
	}
	
	
	/**
	 * Chooses the activated or the normal set of icon, background and tint ids. A zero icon id
	 * clears the image, a zero background id leaves no background, and the tint applies only when
	 * its id is nonzero. The item's checked state is updated last.
	 */
	private void toogleCheckBox(boolean isChecked, final KikTipTextWithCheckBoxIconItem checkBoxIconItem){
	
		int iconResId, iconBackgroundResId, textColorResId; 
				
		if(isChecked){
			iconResId = checkBoxIconItem.getIconActivatedResId();
			iconBackgroundResId = checkBoxIconItem.getIconActivatedBackgroundDrawableResId();
			textColorResId = checkBoxIconItem.getIconActivatedTintResId();
		} else {
			iconResId = checkBoxIconItem.getIconResId();
			iconBackgroundResId = checkBoxIconItem.getIconBackgroundDrawableResId();
			textColorResId = checkBoxIconItem.getIconTintResId();
		}

		
		Drawable activatedDrawable = null;
		
		if(iconResId != 0){
			activatedDrawable = getDrawable(iconResId);
		}
		
		Drawable backgroundDrawable = null;
		
		if(iconBackgroundResId != 0){
			backgroundDrawable = getDrawable(iconBackgroundResId);
		}							
		
		if (activatedDrawable != null) {
			
			if(textColorResId != 0){	
				activatedDrawable.setColorFilter(getColor(textColorResId), PorterDuff.Mode.SRC_IN);
			}
			
			icon.setImageDrawable(activatedDrawable);								
		} else {							
			icon.setImageBitmap(null);							
		}
		
		icon.setBackgroundDrawable(backgroundDrawable);
		
		checkBoxIconItem.setIsChecked(isChecked);
	
		
		
	}
	
	
	public void setImageApi(KikTipImageApi imageApi){
		this.imageApi = imageApi;
	}
		
	
	public interface KikTextWithCheckBoxIconSlideViewListener extends KikTextWithIconsSlideViewListener{
		void onTitleClicked(KikTipTextWithIconItem item);
		void onIconClicked(KikTipTextWithIconItem item);
	}



	/**
	 * bindView does not reset this, so the confirm color stays until something else changes it.
	 */
	public void setupEmMode() {
		positive.setBackgroundColor(getColor(R.color.em_2016_blue));
	}
	
}
