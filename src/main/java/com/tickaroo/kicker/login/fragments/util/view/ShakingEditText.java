/*
 * A FloatLabel subclass that shifts the floating label right by 4 dp, sets the inner EditText's
 * text colour, and on an error sets the error text and plays a shake animation. Other public
 * methods forward listeners, focus checks, text, typeface and transformation to the wrapped
 * EditText, so callers can use the widget like a plain text field.
 */
package com.tickaroo.kicker.login.fragments.util.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.iangclifton.android.floatlabel.FloatLabel;
import com.tickaroo.kicker.login.R;
import com.tickaroo.tiklib.display.DimensionConverter;
import com.tickaroo.tiklib.string.StringUtils;

public class ShakingEditText extends FloatLabel {

	TextView label;
	
	public ShakingEditText(Context context) {
		super(context);
		init();
	}

	public ShakingEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ShakingEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	
	@SuppressWarnings("deprecation")
	private void init(){

		// findViewById finds the label only if the superclass constructor has already added it,
		// which is why init runs after each super call.
		label= (TextView) findViewById(R.id.float_label);
		label.setTranslationX(DimensionConverter.dpToPx(getContext(), 4));
		
		getEditText().setTextColor(getContext().getResources().getColor(R.color.text_black));
		
	}
	
	
	/*********************************************************************************************************************************
	 * 
	 * PUBLIC METHODS
	 * 
	 ********************************************************************************************************************************/
	
	/**
	 * Setzt Fehler und lässt EditText wackeln
	 * @param error
	 */
	public void setError(CharSequence error){
		getEditText().setError(error);
		// The animation runs on the whole widget, so the label and the field shake together.
		startAnimation(AnimationUtils.loadAnimation(getContext(),  R.anim.edittext_shake));
	}
	
	/**
	 * Setzt Fehler und lässt EditText wackeln
	 * @param resId
	 */
	public void setError(int resId){
		String error = getContext().getResources().getString(resId);
		// An empty resource string sets no error and plays no shake.
		if(StringUtils.isNotEmpty(error)){
			setError(error);
		}
	}
	
	
	@Override
	public void setOnFocusChangeListener(View.OnFocusChangeListener listener){
		// Registering on the inner EditText means focus events come from the field itself, not
		// from this container.
		getEditText().setOnFocusChangeListener(listener);
	}
	
	/**
	 * Hat EditText gerade den Focus?
	 */
	@Override
	public boolean hasFocus(){
		// Reports focus of the inner field, matching the listener registered above.
		return getEditText().hasFocus();
	}
	
	public void setOnEditorActionListener(TextView.OnEditorActionListener listener){
		getEditText().setOnEditorActionListener(listener);
	}
	
	/**
	 * Gibt den im EditText enthaltenen Text als String zurück
	 * @return Text als String
	 */
	public String getTextString(){
		return getEditText().getText().toString();
	}

	public void setTypeface(Typeface typeface) {
		getEditText().setTypeface(typeface);
	}
	
	public void setTransformationMethod(TransformationMethod transformationMethod) {
		getEditText().setTransformationMethod(transformationMethod);
	}
}
