/*
 * Shows one roster entry for a KikPlayer: image, name, a birth or death line, number, nationality
 * and an age box. The constructors run init, which inflates the layout from getLayoutResId and
 * caches the children. bindView fills those children, and showAgeContainer may then reveal the
 * age. bindView always hides the age box, so showAgeContainer has to come after it on each bind.
 * Text sizes, max lines and visibilities are reset on every bind, so the same view can be bound to
 * another player.
 */
package com.tickaroo.kickerlib.views.player.roster;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.utils.date.KikDateUtils;
import com.tickaroo.tiklib.string.StringUtils;

public class KikPlayerRosterView extends RelativeLayout {

	protected TextView name;
	protected TextView birthday;
	protected TextView number;
	protected TextView nationality;

	protected ImageView image;
	protected View imageLine;

	protected View ageContainer;
	protected TextView age;
	protected View ageTitle;

	public KikPlayerRosterView(Context context) {
		super(context);
		init();
	}

	public KikPlayerRosterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public KikPlayerRosterView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public KikPlayerRosterView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
		init();
	}

	/**
	 * Called from each constructor right after super, so a subclass override of getLayoutResId
	 * runs before that subclass's own field initializers.
	 */
	private void init() {
		inflate(getContext(), getLayoutResId(), this);

		image = findViewById(R.id.image);
		name = findViewById(R.id.name);
		birthday = findViewById(R.id.birthday);
		number = findViewById(R.id.number);
		nationality = findViewById(R.id.nationality);
		imageLine = findViewById(R.id.image_line);

		ageContainer = findViewById(R.id.age_container);
		age = findViewById(R.id.age);
		ageTitle = findViewById(R.id.age_title);
	}

	/**
	 * Subclasses may return another layout, but it needs views with the same ids; otherwise
	 * findViewById leaves the matching fields null and bindView fails on them.
	 */
	protected int getLayoutResId() {
		return R.layout.player_roster;
	}

	public void bindView(final KikPlayer player, IImageLoader loader, final KikPlayerRosterViewListener listener) {
		// The separator line follows the image, and both are shown only when a small icon exists.
		if (player.getIconSmall() != null) {
			loader.loadImage(image, player.getIconSmall(), R.drawable.default_player_small);
			image.setVisibility(View.VISIBLE);
			imageLine.setVisibility(View.VISIBLE);
		} else {
			image.setVisibility(View.GONE);
			imageLine.setVisibility(View.GONE);
		}

		// Reset to one line first, because only the death case below allows two.
		birthday.setMaxLines(1);
		if (player.getDeath() != null) {
			// For a dead player the line holds the death year text and the value of getAgeForYear
			// from birthday to death.
			birthday.setText(getContext().getString(R.string.roster_died_at, KikDateUtils.yyyyToString(player.getDeath()), KikDateUtils.getAgeForYear(player.getBirthday(), player.getDeath())));
			birthday.setMaxLines(2);
		} else if (player.getBirthday() != null) {
			birthday.setText(getContext().getString(R.string.roster_born_at_date, KikDateUtils.ddMmYyyyToString(player.getBirthday())));
		} else {
			// With no date at all, the birthday format string is filled with two empty strings.
			birthday.setText(getContext().getString(R.string.roster_birthday, "", ""));
		}

		// Base sizes are set on every bind so that a highlight size from an earlier player does
		// not carry over. Highlight players then get 18 and 17 sp instead of 16 and 15.
		name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
		birthday.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);

		// Made visible first to undo a GONE from an earlier bind. The text comes from the first
		// non-empty value among long name, player long name and name.
		name.setVisibility(View.VISIBLE);
		if (StringUtils.isNotEmpty(player.getLongName())) {
			name.setText(player.getLongName());
		} else if (StringUtils.isNotEmpty(player.getPlayerLongName())) {
			name.setText(player.getPlayerLongName());
		} else if (StringUtils.isNotEmpty(player.getName())) {
			name.setText(player.getName());
		} else {
			name.setVisibility(View.GONE);
		}

		// change size, if highlight widget
		if (player.isHighlightPlayer()) {
			name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);
			birthday.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0f);
		}

		if (StringUtils.isNotEmpty(player.getNumber())) {
			number.setVisibility(View.VISIBLE);
			number.setText(getContext().getString(R.string.roster_number, player.getNumber()));
		} else {
			number.setVisibility(View.GONE);
			number.setText("");
		}

		if (StringUtils.isNotEmpty(player.getCountryLongName())) {
			nationality.setVisibility(View.VISIBLE);
			nationality.setText(getContext().getString(R.string.roster_nationality, player.getCountryLongName()));
		} else {
			nationality.setVisibility(View.GONE);
			nationality.setText("");
		}

		// Hidden on every bind, and only showAgeContainer shows it again.
		ageContainer.setVisibility(View.GONE);

		// Listeners
		if (listener != null) {
			// The whole row is clickable and reports the player bound here.
			setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					listener.onPlayerClicked(player);
				}
			});
		}
	}

	/**
	 * Shows the age for the given year only for a living, non-historic player with a known
	 * birthday, and hides the box in every other case. Call it after bindView, which hides the box
	 * again.
	 */
	public void showAgeContainer(KikPlayer player, int year) {
		if (player.getDeath() == null && !player.isHistoricPlayer()) {
			if (player.getBirthday() != null) {
				ageContainer.setVisibility(View.VISIBLE);
				age.setText(String.valueOf(KikDateUtils.getAgeForYear(player.getBirthday(), year)));
			} else {
				ageContainer.setVisibility(View.GONE);
			}
		} else {
			ageContainer.setVisibility(View.GONE);
		}
	}

	/**
	 * Listener that handles the click on the player.
	 */
	public interface KikPlayerRosterViewListener {

		void onPlayerClicked(KikPlayer player);

	}
}
