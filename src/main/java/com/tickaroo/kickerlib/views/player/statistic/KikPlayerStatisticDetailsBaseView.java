/*
 * Base for player rows in a statistics list that show a rank, a name, an image and up to four
 * value columns. Subclasses supply the layout through getLayoutResId and may extend init and
 * bindView. Each constructor calls init, which inflates that layout and caches the child views by
 * id. bindView fills the name and rank and wires the click. setValues spreads one to four strings
 * over the value columns, filling them from value4 backwards and setting layout weights by count.
 * value4Bold and value4Thin share the last column, and setValues leaves only one of them visible.
 */
package com.tickaroo.kickerlib.views.player.statistic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.person.KikPlayer;

public abstract class KikPlayerStatisticDetailsBaseView extends LinearLayout {

	protected TextView rank;
	protected TextView name;
	protected ImageView image;

	protected TextView value1;
	protected TextView value2;
	protected TextView value3;
	protected TextView value4Thin;
	protected TextView value4Bold;

	public KikPlayerStatisticDetailsBaseView(Context context) {
		super(context);
		init();
	}

	public KikPlayerStatisticDetailsBaseView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public KikPlayerStatisticDetailsBaseView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public KikPlayerStatisticDetailsBaseView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
		init();
	}

	/**
	 * Runs inside the constructor, before any subclass field initializers. Overrides must call
	 * super.init() first so the layout is inflated before they look up their own views.
	 */
	protected void init() {
		inflate(getContext(), getLayoutResId(), this);

		rank = findViewById(R.id.list_statistic_player_details_rank);
		name = findViewById(R.id.list_statistic_player_details_name);
		image = findViewById(R.id.list_statistic_player_details_image);

		value1 = findViewById(R.id.list_statistic_player_details_value_one);
		value2 = findViewById(R.id.list_statistic_player_details_value_two);
		value3 = findViewById(R.id.list_statistic_player_details_value_three);
		value4Bold = findViewById(R.id.list_statistic_player_details_value_four_bold);
		value4Thin = findViewById(R.id.list_statistic_player_details_value_four_thin);

	}

	/**
	 * binds player
	 */
	public void bindView(final KikPlayer player, IImageLoader loader, boolean hideDetail, final KikStatisticPlayerDetailsBaseViewListener listener, final String seasonId) {
		// Image and detail handling are left to subclasses, which call this method first and then
		// use loader and hideDetail.
		name.setText(player.getLongName());
		// -134 and -133 are special rank markers that must not be shown
		if (player.getPlatz() > 0 && player.getPlatz() != -134 && player.getPlatz() != -133) {
			rank.setVisibility(VISIBLE);
			rank.setText("" + player.getPlatz());
		} else {
			// INVISIBLE rather than GONE keeps the rank column's width, so the other columns stay
			// in place.
			rank.setVisibility(INVISIBLE);
		}

		// The click reports the player and team ids, not the player object, together with the
		// seasonId passed to this bind.
		if (listener != null) {
			setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.onHighlightPlayerClicked(player.getId(), player.getTeamId(), seasonId);
				}
			});
		}
	}

	/**
	 * set statistic values. column widths are set by layout weights depending on the number of values.
	 * 
	 * @param bold
	 *            - make view bold, when true
	 * @param values
	 *            - at max only 4 values possible
	 */
	public void setValues(boolean bold, String... values) {
		// A null array leaves every column as an earlier call set it, while an empty array hides
		// all five value views.
		if (values != null) {
			int count = values.length;

			// More than four values throws before any view is changed.
			if (count > 4) {
				throw new IllegalArgumentException("too much values. max values = 4");
			} else if (count == 4) {
				// 4 values -> every value has a space

				((LinearLayout.LayoutParams) value1.getLayoutParams()).weight = 0.8f;
				((LinearLayout.LayoutParams) value2.getLayoutParams()).weight = 0.8f;
				((LinearLayout.LayoutParams) value3.getLayoutParams()).weight = 0.8f;
				((LinearLayout.LayoutParams) value4Bold.getLayoutParams()).weight = 0.8f;
				((LinearLayout.LayoutParams) value4Thin.getLayoutParams()).weight = 0.8f;

				// Four values fill the columns in order, with values[3] going to the bold or thin
				// variant of the last column.
				value1.setText(values[0]);
				value2.setText(values[1]);
				value3.setText(values[2]);

				value1.setVisibility(View.VISIBLE);
				value2.setVisibility(View.VISIBLE);
				value3.setVisibility(View.VISIBLE);

				if (bold) {
					value4Bold.setText(values[3]);
					value4Bold.setVisibility(View.VISIBLE);
					value4Thin.setVisibility(View.GONE);
				} else {
					value4Thin.setText(values[3]);
					value4Bold.setVisibility(View.GONE);
					value4Thin.setVisibility(View.VISIBLE);
				}
			} else if (count == 3) {
				// 3 values -> first column is hidden

				((LinearLayout.LayoutParams) value1.getLayoutParams()).weight = 1.0f;
				((LinearLayout.LayoutParams) value2.getLayoutParams()).weight = 0.9f;
				((LinearLayout.LayoutParams) value3.getLayoutParams()).weight = 0.9f;
				((LinearLayout.LayoutParams) value4Bold.getLayoutParams()).weight = 0.9f;
				((LinearLayout.LayoutParams) value4Thin.getLayoutParams()).weight = 0.9f;

				// Three values are filled from the right: {a, b, c} puts a in value2, b in value3
				// and c in the last column, and value1 is hidden.
				value2.setText(values[0]);
				value3.setText(values[1]);

				value1.setVisibility(View.GONE);
				value2.setVisibility(View.VISIBLE);
				value3.setVisibility(View.VISIBLE);

				if (bold) {
					value4Bold.setText(values[2]);
					value4Bold.setVisibility(View.VISIBLE);
					value4Thin.setVisibility(View.GONE);
				} else {
					value4Thin.setText(values[2]);
					value4Bold.setVisibility(View.GONE);
					value4Thin.setVisibility(View.VISIBLE);
				}
			} else if (count == 2) {

				// check string length of second value
				String lastValue = values[1];
				// The last column widens for longer text: "12.5" has length 4 and gets weight 1.5,
				// while "123.45" has length 6 and gets 2.7.
				boolean longStringLength = lastValue.length() > 4;
				float weight = longStringLength ? 2.7f : 1.5f;

				((LinearLayout.LayoutParams) value1.getLayoutParams()).weight = 1.0f;
				((LinearLayout.LayoutParams) value2.getLayoutParams()).weight = 1.0f;
				((LinearLayout.LayoutParams) value3.getLayoutParams()).weight = 1.5f;
				((LinearLayout.LayoutParams) value4Bold.getLayoutParams()).weight = weight;
				((LinearLayout.LayoutParams) value4Thin.getLayoutParams()).weight = weight;

				// The first value goes to value3, and value1 and value2 are hidden.
				value3.setText(values[0]);

				value1.setVisibility(View.GONE);
				value2.setVisibility(View.GONE);
				value3.setVisibility(View.VISIBLE);

				if (bold) {
					value4Bold.setText(lastValue);
					value4Bold.setVisibility(View.VISIBLE);
					value4Thin.setVisibility(View.GONE);
				} else {
					value4Thin.setText(lastValue);
					value4Bold.setVisibility(View.GONE);
					value4Thin.setVisibility(View.VISIBLE);
				}
			} else if (count == 1) {

				// check string length of value
				String value = values[0];
				// A single value goes only to the last column, at weight 2.1 when it is longer
				// than four characters and 1.4 otherwise; for example, "7" gets 1.4.
				boolean longStringLength = value.length() > 4;
				float weight = longStringLength ? 2.1f : 1.4f;

				((LinearLayout.LayoutParams) value1.getLayoutParams()).weight = 1.0f;
				((LinearLayout.LayoutParams) value2.getLayoutParams()).weight = 1.0f;
				((LinearLayout.LayoutParams) value3.getLayoutParams()).weight = 1.0f;
				((LinearLayout.LayoutParams) value4Bold.getLayoutParams()).weight = weight;
				((LinearLayout.LayoutParams) value4Thin.getLayoutParams()).weight = weight;

				// All three leading columns drop out of the layout, so only the last column shows.
				value1.setVisibility(View.GONE);
				value2.setVisibility(View.GONE);
				value3.setVisibility(View.GONE);

				if (bold) {
					value4Bold.setText(value);
					value4Bold.setVisibility(View.VISIBLE);
					value4Thin.setVisibility(View.GONE);
				} else {
					value4Thin.setText(value);
					value4Bold.setVisibility(View.GONE);
					value4Thin.setVisibility(View.VISIBLE);
				}
			} else {
				// no values
				value1.setVisibility(View.GONE);
				value2.setVisibility(View.GONE);
				value3.setVisibility(View.GONE);
				value4Bold.setVisibility(View.GONE);
				value4Thin.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * The layout that init inflates; it needs views with every id looked up there.
	 */
	protected abstract int getLayoutResId();

	public interface KikStatisticPlayerDetailsBaseViewListener {
		/**
		 * Listener for clicked player.
		 */
		public void onHighlightPlayerClicked(String id, String teamId, String seasonId);

	}

}
