/*
 * Holds the views of one league-ranking row and fills them from a ranking model. The two-argument
 * bind first calls the plain bind and then makes the whole row clickable, reporting the league id
 * to the listener. The rank shows numeric values followed by a period, other text as it is, and a
 * dash when no ranking is present.
 */
package com.tickaroo.kickerlib.views.tippspiel;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipGroupLeagueRanking;
import com.tickaroo.kickerlib.utils.KikStringUtils;

public class KikLeagueRankViewHolder extends RecyclerView.ViewHolder {

	private TextView rank;
	private TextView name;
	private TextView notActive;

	public KikLeagueRankViewHolder(View itemView) {
		super(itemView);

		rank = (TextView) itemView.findViewById(R.id.list_tipgroup_home_leagueranking_ranking);
		name = (TextView) itemView.findViewById(R.id.list_tipgroup_home_leagueranking_name);
		notActive = (TextView) itemView.findViewById(R.id.list_tipgroup_home_leagueranking_not_active);

	}

	public void bind(final KikTipGroupLeagueRanking ranking, final KikLeagueRankViewHolderListener listener) {
		bind(ranking);

		itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Checked at click time: a null listener or an empty league id makes the tap do
				// nothing.
				if (listener != null && KikStringUtils.isNotEmpty(ranking.getLeagueId())) {
					listener.onLeagueRankViewClicked(ranking.getLeagueId());
				}
			}
		});

	}

	public void bind(KikTipGroupLeagueRanking ranking) {
		// INVISIBLE instead of GONE keeps the rank's space, so names line up across rows.
		if (ranking.isShowRank()) {
			rank.setVisibility(View.VISIBLE);
			if (ranking.getLeagueRanking() != null) {
				// A numeric rank gets a trailing period, so "12" is shown as "12."; any other text
				// is shown as it is.
				if (TextUtils.isDigitsOnly(ranking.getLeagueRanking())) {
					rank.setText(ranking.getLeagueRanking() + ".");
				}
				else {
					rank.setText(ranking.getLeagueRanking());
				}
			}
			else {
				// fromHtml turns the entity into an em dash, which stands for a missing ranking.
				rank.setText(Html.fromHtml("&mdash;"));
			}
		}
		else {
			rank.setVisibility(View.INVISIBLE);
		}

		// INVISIBLE keeps the row's layout the same whether or not the marker is shown.
		if (ranking.isNotActive()) {
			notActive.setVisibility(View.VISIBLE);
		}
		else {
			notActive.setVisibility(View.INVISIBLE);
		}
		name.setText(ranking.getLeagueName());

	}

	public interface KikLeagueRankViewHolderListener {

		void onLeagueRankViewClicked(String leagueId);

	}

}
