/*
 * Shows the tip trend for a match: home-win, draw and away-win percentages and two labels built
 * from the team names. Each percentage is its number followed by a percent sign, so a draw value
 * of 25 shows as "25%". Each label is a fixed German prefix followed by the team name. One color
 * resource, when non-zero, tints all three percentages. When it is zero, the colors from the
 * previous bind stay.
 */
package com.tickaroo.kickerlib.core.viewholder.tippspiel;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.model.tipp.KikTipTrend;

public class KikTipTrendViewHolder extends RecyclerView.ViewHolder {

	TextView homeName;
	TextView awayName;
	TextView homePercentage;
	TextView awayPercentage;
	TextView drawPercentage;

	public KikTipTrendViewHolder(View itemView) {
		super(itemView);
		homeName = (TextView) itemView.findViewById(R.id.list_tip_match_tendenz_hometeam);
		awayName = (TextView) itemView.findViewById(R.id.list_tip_match_tendenz_awayteam);
		homePercentage = (TextView) itemView.findViewById(R.id.list_tip_match_tendenz_homewin);
		awayPercentage = (TextView) itemView.findViewById(R.id.list_tip_match_tendenz_awaywin);
		drawPercentage = (TextView) itemView.findViewById(R.id.list_tip_match_tendenz_draw_percentage);
	}

	public void bind(KikTipTrend trend, String homeTeamName, String awayTeamName) {
		drawPercentage.setText(trend.getDraw() + "%");
		awayPercentage.setText(trend.getWinAway() + "%");
		homePercentage.setText(trend.getWinHome() + "%");
		homeName.setText("Sieg für " + homeTeamName);
		awayName.setText("Sieg für " + awayTeamName);
		int textColorRes = trend.getTextColorRes();
		// Zero means no color was given; the labels are never recolored.
		if (textColorRes != 0) {
			drawPercentage.setTextColor(ContextCompat.getColor(itemView.getContext(), textColorRes));
			awayPercentage.setTextColor(ContextCompat.getColor(itemView.getContext(), textColorRes));
			homePercentage.setTextColor(ContextCompat.getColor(itemView.getContext(), textColorRes));
		}
	}

}
