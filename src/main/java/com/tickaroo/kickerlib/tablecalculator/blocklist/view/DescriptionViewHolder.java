/*
 * Holds the one text view of a description row, looked up once in the constructor, and on each
 * bind fills it with the Description's text.
 */
package com.tickaroo.kickerlib.tablecalculator.blocklist.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.tablecalculator.model.Description;

public class DescriptionViewHolder extends RecyclerView.ViewHolder {

	private TextView text;

	public DescriptionViewHolder(View view) {
		super(view);
		text = (TextView) view.findViewById(R.id.list_description_item_text);
	}

	public void bindView(Description item) {
		text.setText(item.getText());
	}
}
