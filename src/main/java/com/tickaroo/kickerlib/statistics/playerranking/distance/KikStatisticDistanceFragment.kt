/*
 * Shows the distance ranking screen, reads its optional matchId from the fragment arguments, and
 * chooses league or match mode from it. The fragment acts as the injector and the adapter
 * listener, builds a KikStatisticDistancePresenter, and sends loading to the matching presenter
 * method.
 */
package com.tickaroo.kickerlib.statistics.playerranking.distance

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter
import com.tickaroo.kickerlib.statistics.playerranking.KikStatisticBaseFragment
import com.tickaroo.kickerlib.statistics.playerranking.model.KikStatisticsModel
import com.tickaroo.tiklib.dagger.Injector
import com.tickaroo.tiklib.mvp.view.TikMvpView

@FragmentWithArgs
class KikStatisticDistanceFragment : KikStatisticBaseFragment<KikStatisticDistancePresenter, KikStatisticDistanceAdapter>() {

    @Arg
    var matchId: String? = null

    public override fun init(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        // Arguments must be injected before base initialisation so that matchId is set before any
        // later step reads it.
        KikStatisticDistanceFragmentBuilder.injectArguments(this)
        super.init(view, container, savedInstanceState)

    }

    override fun createAdapter(): KikStatisticDistanceAdapter {
        // The fragment itself is passed as both injector and listener, and the presenter is cast
        // to the generic base presenter type the adapter expects.
        return KikStatisticDistanceAdapter(
                this,
                contentView as RecyclerView,
                presenter as KikBaseHttpPresenter<TikMvpView<KikStatisticsModel>, KikStatisticsModel>,
                this,
                seasonId,
                matchId,
                leagueId)
    }

    override fun createPresenter(savedState: Bundle?): KikStatisticDistancePresenter {
        return KikStatisticDistancePresenter(this as Injector, this)
    }

    override fun loadData(contentVisible: Boolean) {
        // A null matchId loads the league ranking for leagueId and seasonId; otherwise the match
        // ranking is loaded. context!! throws when the fragment has no context.
        if (matchId == null) {
            presenter.loadLeagueDistanceRankingData(context!!, leagueId, seasonId, contentVisible)
        } else {
            presenter.loadGameDistanceRankingData(context!!, matchId!!, contentVisible)
        }
    }

}
