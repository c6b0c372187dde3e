/*
 * Builds the list rows for the scorer ranking from a KikScorerWrapper model. It follows the same
 * path as the top-player adapter. It takes the base rows, stores the result of containsOnlyOneTeam
 * for the scorer's players in isTeamSpecific, then passes the rows, players and that flag through
 * KikPlayerrankingUtil.editRanks. Each row shows four values under the scorer header layout, and
 * the last value is marked for highlighting.
 */
package com.tickaroo.kickerlib.statistics.playerranking.scorer;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.interfaces.KikStatisticsItem;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.statistics.playerranking.KikStatisticBaseAdapter;
import com.tickaroo.kickerlib.statistics.playerranking.scorer.model.KikScorer;
import com.tickaroo.kickerlib.statistics.playerranking.scorer.model.KikScorerWrapper;
import com.tickaroo.kickerlib.statistics.playerranking.utils.KikPlayerrankingUtil;
import com.tickaroo.kickerlib.views.player.statistic.KikPlayerStatisticDetailsBaseView;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.List;

public class KikStatisticScorerAdapter extends KikStatisticBaseAdapter implements KikPlayerStatisticDetailsBaseView.KikStatisticPlayerDetailsBaseViewListener {


	public KikStatisticScorerAdapter(Injector injector, RecyclerView recyclerView,
									 KikBaseHttpPresenter<?, ?> presenter, KikStatisticAdapterListener adapterListener, String currentSeason) {
		super(injector, recyclerView, presenter, adapterListener, currentSeason);
	}


	@Override
	protected List<KikStatisticsItem> getListItemsFromModel() {
		List<KikStatisticsItem> items = super.getListItemsFromModel();

		// model must be a KikScorerWrapper, or this cast throws ClassCastException; when getScorer
		// returns null, the base rows are returned unchanged.
		KikScorer scorerModel = ((KikScorerWrapper) model).getScorer();

		if(scorerModel != null) {
			List<KikPlayer> player = scorerModel.getPlayer();
			// isTeamSpecific is reassigned on every call with a non-null scorer model, before
			// editRanks receives the same flag.
			isTeamSpecific = containsOnlyOneTeam(player);
			// items is replaced by whatever editRanks returns; the true argument and the team flag
			// are passed through as they are.
			items = KikPlayerrankingUtil.editRanks(items, player, true, isTeamSpecific);
		}

		return items;
	}

	@Override
	protected int getHeaderLayoutResId() {
		return R.layout.list_statistics_player_scorer_header;
	}

	@Override
	protected String[] valuesToDisplay(KikStatisticsItem item) {
		// Four cells in this fixed order: getSpiele, getTore, getAssists, getSumme, so a player's
		// row reads like "30, 12, 5, 17"; reordering them changes which value is highlighted.
		return new String[] {item.getPlayer().getSpiele(), item.getPlayer().getTore(), item.getPlayer().getAssists(), item.getPlayer().getSumme()};
	}

	@Override
	protected boolean highlightLastValue() {
		// With true, the last cell, getSumme, is the one marked for highlighting.
		return true;
	}

}
