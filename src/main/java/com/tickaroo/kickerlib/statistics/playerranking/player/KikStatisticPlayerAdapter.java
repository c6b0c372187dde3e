/*
 * Builds the list rows for the top-player ranking from a KikTopspielerWrapper model. It starts
 * from the rows prepared by KikStatisticBaseAdapter. It stores the result of containsOnlyOneTeam
 * for the model's players in isTeamSpecific, then passes the rows, players and that flag through
 * KikPlayerrankingUtil.editRanks. Each row shows two values under the topplayer header layout, and
 * the last value is marked for highlighting.
 */
package com.tickaroo.kickerlib.statistics.playerranking.player;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.interfaces.KikStatisticsItem;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.statistics.playerranking.KikStatisticBaseAdapter;
import com.tickaroo.kickerlib.statistics.playerranking.player.model.KikTopspieler;
import com.tickaroo.kickerlib.statistics.playerranking.player.model.KikTopspielerWrapper;
import com.tickaroo.kickerlib.statistics.playerranking.utils.KikPlayerrankingUtil;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.List;

public class KikStatisticPlayerAdapter extends KikStatisticBaseAdapter {
	
	public KikStatisticPlayerAdapter(Injector injector, RecyclerView recyclerView,
									 KikBaseHttpPresenter<?, ?> presenter, KikStatisticAdapterListener adapterListener, String currentSeason) {
		super(injector, recyclerView, presenter, adapterListener, currentSeason);
	}

	@Override
	protected List<KikStatisticsItem> getListItemsFromModel() {
		List<KikStatisticsItem> items = super.getListItemsFromModel();

		// model must be a KikTopspielerWrapper, or this cast throws ClassCastException; when
		// getSpieler returns null, the base rows are returned unchanged.
		KikTopspieler spielerModel = ((KikTopspielerWrapper) model).getSpieler();

		if(spielerModel != null){
			List<KikPlayer> players = spielerModel.getPlayers();
			// isTeamSpecific is reassigned on every call with a non-null model, so it always
			// reflects the latest player list before editRanks receives it.
			isTeamSpecific = containsOnlyOneTeam(players);
			// items is replaced by whatever editRanks returns; the true argument and the team flag
			// are passed through as they are.
			items = KikPlayerrankingUtil.editRanks(items, players, true, isTeamSpecific);
		}

		return items;
	}

	@Override
	protected int getHeaderLayoutResId() {
		return R.layout.list_statistics_player_topplayer_header;
	}
	
	@Override
	protected String[] valuesToDisplay(KikStatisticsItem item) {
		// Two cells: getSpiele and getSpielebenotet joined by a slash, so 34 and 30 give "34/30",
		// then getNotenschnitt as returned.
		return new String[] {item.getPlayer().getSpiele()+"/"+item.getPlayer().getSpielebenotet(), item.getPlayer().getNotenschnitt()};
	}
	
	@Override
	protected boolean highlightLastValue() {
		// With true, the last cell from valuesToDisplay, getNotenschnitt, is the one marked for
		// highlighting.
		return true;
	}



}
