/*
 * Binds one editable text row of a list and reports each edit. The constructor finds the EditText,
 * turns 20 dp into pixels as a height unit, and sets a red cursor drawable by reflection on a
 * private TextView field; if that fails, the exception is printed and the default cursor stays.
 * bindView first drops the watcher left by the previous bind. It then sets the border, text, hint,
 * line mode and minimum height from the item. Last, it adds a new watcher only when there is a
 * listener to call or a required flag to track.
 */
package com.tickaroo.kickerlib.core.viewholder.tippspiel;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipTextEditItem;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.display.KikDisplayUtils;

import java.lang.reflect.Field;

public class KikTipTextViewEditHolder extends RecyclerView.ViewHolder {

	private EditText text;
	/**
	 * Height of one line in pixels, the unit for the minimum height set in bindView.
	 */
	private int pixelPerLine;
	/**
	 * Watcher added by the last bind, kept so the next bind on this reused holder can remove it.
	 */
	private TextWatcher textWatcher;

	/**
	 * Default constructor
	 * 
	 * @param itemView
	 *            root view
	 */
	public KikTipTextViewEditHolder(View itemView) {
		super(itemView);

		text = (EditText) itemView.findViewById(R.id.list_item_tip_text);
		pixelPerLine = KikDisplayUtils.dpToPixel(itemView.getContext(), 20);

		// set the red cursor drawable via reflection
		try {
			Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
			f.setAccessible(true);
			f.set(text, R.drawable.cursor_red);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void bindView(final KikTipTextEditItem tipTextEditItem, final KikTipTextViewEditHolderListener listener) {
		// Must come before setText below, or the old watcher would fire with the previous item and
		// listener; the new watcher is added only after the text is set, so the initial text is
		// not reported.
		if (textWatcher != null) {
			text.removeTextChangedListener(textWatcher);
			textWatcher = null;
		}
		if (tipTextEditItem.isRequired()) {
			text.setBackgroundResource(R.drawable.round_rectangle_white_with_red_stroke);
		} else {
			text.setBackgroundResource(R.drawable.round_rectangle_white_with_black_stroke);
		}
		text.setText(tipTextEditItem.getText());
		// Hint is the item name followed by a fixed German suffix.
		text.setHint(tipTextEditItem.getName() + " eingeben");

		if (tipTextEditItem.isMultiline()) {
			text.setSingleLine(false);
			text.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
		} else {
			text.setSingleLine(true);
			text.setInputType(InputType.TYPE_CLASS_TEXT);
		}

		// set min height from the initial lines count
		if (tipTextEditItem.getInitialLines() > 1) {
			// With P pixels per line, 3 initial lines give 2P + 3P = 5P, while 0 or 1 lines give
			// 2P; so 2 lines jump straight to 4P.
			text.setMinHeight(2 * pixelPerLine + tipTextEditItem.getInitialLines() * pixelPerLine);
		} else {
			text.setMinHeight(2 * pixelPerLine);
		}

		if (listener != null || tipTextEditItem.isRequired()) {
			textWatcher = new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence s, int start, int lengthBefore, int lengthAfter) {
					if (listener != null) {
						listener.onTextChanged(tipTextEditItem, s.toString());
					}
					if (tipTextEditItem.isRequired()) {
						// A required field shows a red border while empty and a black one once it
						// has text, matching the border chosen above.
						if (KikStringUtils.isEmpty(String.valueOf(s))) {
							text.setBackgroundResource(R.drawable.round_rectangle_white_with_red_stroke);
						} else {
							text.setBackgroundResource(R.drawable.round_rectangle_white_with_black_stroke);
						}
					}
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void afterTextChanged(Editable s) {
				}
			};
			text.addTextChangedListener(textWatcher);
		}
	}

	/**
	 * Listener for text changes
	 * 
	 */
	public interface KikTipTextViewEditHolderListener {
		void onTextChanged(KikTipTextEditItem tipTextEditItem, String text);
	}

}
