/*
 * Shows a coach's long name and small picture from an inflated profile layout. setCoach stores the
 * coach and fills both views; a null coach is stored but leaves the previous name and picture on
 * screen.
 */
package com.tickaroo.kickerlib.gamedetails.lineup.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.person.KikCoach;

public class KikPlayingFieldCoachView extends LinearLayout {

	private TextView coach_name;
	private ImageView coach_pic;
	private KikCoach coach;

	public KikPlayingFieldCoachView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initUi(context);
	}

	public KikPlayingFieldCoachView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initUi(context);
	}

	public KikPlayingFieldCoachView(Context p_context) {
		super(p_context);
		initUi(p_context);
	}

	public void initUi(Context context) {
		// Inflates with the view's own context rather than the parameter and attaches the layout
		// to this view.
		View view = LayoutInflater.from(getContext()).inflate(R.layout.view_coach_profile, this, true);

		coach_name = (TextView) view.findViewById(R.id.coach_name);
		coach_pic = (ImageView) view.findViewById(R.id.coach_pic);

		setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				KikCoach c = coach;
			}
		});

	}

	public void setCoach(KikCoach coach, IImageLoader imageLoader) {
		this.coach = coach;

		if (coach != null) {
			coach_name.setText(coach.getLongName());
			// The image loader is needed whenever the coach is non-null; the general default
			// player drawable is passed along with the URL.
			imageLoader.loadImage(coach_pic, coach.getIconSmall(), R.drawable.k_player_default);

		}

	}
}
