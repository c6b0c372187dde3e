/*
 * Binds a row with a label and a switch, and reports toggles to the listener together with the
 * item they belong to. The switch reflects the item's on state at each bind.
 */
package com.tickaroo.kickerlib.core.viewholder.tippspiel;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipTextSwitchItem;

public class KikTipTextViewSwitchHolder extends RecyclerView.ViewHolder {

	private TextView text;
	private SwitchCompat toggle;

	/**
	 * Default constructor
	 * 
	 * @param itemView
	 *            root view
	 */
	public KikTipTextViewSwitchHolder(View itemView) {
		super(itemView);

		text = (TextView) itemView.findViewById(R.id.list_item_tip_text);
		toggle = (SwitchCompat) itemView.findViewById(R.id.list_item_tip_switch);
	}

	public void bindView(final KikTipTextSwitchItem tipTextSwitchItem, final KikTipTextViewSwitchHolderListener listener) {
		text.setText(tipTextSwitchItem.getText());
		// Detaching first stops setChecked from firing the listener left by the previous bind,
		// which would report the old item.
		toggle.setOnCheckedChangeListener(null);
		toggle.setChecked(tipTextSwitchItem.isOn());

		// Without a listener the switch keeps the null listener set above, so toggles go
		// unreported.
		if (listener != null) {
			toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					listener.onSwitchChanged(tipTextSwitchItem, isChecked);
				}
			});
		}
	}

	/**
	 * Listener for switch changes
	 * 
	 */
	public interface KikTipTextViewSwitchHolderListener {
		void onSwitchChanged(KikTipTextSwitchItem tipTextSwitchItem, boolean isOn);
	}

}
