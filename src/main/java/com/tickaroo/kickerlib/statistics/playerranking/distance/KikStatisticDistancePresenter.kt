/*
 * Starts loading distance rankings, either for a league season or for a single match, using the
 * base presenter's request factory and loadData.
 */
package com.tickaroo.kickerlib.statistics.playerranking.distance

import android.content.Context

import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter
import com.tickaroo.kickerlib.statistics.playerranking.model.KikStatisticsModel
import com.tickaroo.tiklib.dagger.Injector
import com.tickaroo.tiklib.mvp.view.TikMvpView

class KikStatisticDistancePresenter(injector: Injector, view: TikMvpView<KikStatisticsModel>) : KikBaseHttpPresenter<TikMvpView<KikStatisticsModel>, KikStatisticsModel>(injector, view) {

    fun loadLeagueDistanceRankingData(context: Context, leagueId: String, seasonId: String, contentPresent: Boolean) {
        val request1 = requests.getDistanceRankingLeagueRequest(context, leagueId, seasonId)
        // Ownership is set only on a non-null request; loadData receives the request either way,
        // with contentPresent passed on unchanged.
        if (request1 != null) {
            request1.owner = this
        }

        loadData(request1, contentPresent)
    }

    fun loadGameDistanceRankingData(context: Context, matchId: String, contentPresent: Boolean) {
        val request = requests.getDistanceRankingGameRequest(context, matchId)
        // Same steps as the league loader, with the request built from the match id alone.
        if (request != null) {
            request.owner = this
        }

        loadData(request, contentPresent)
    }

}
