/*
 * Adapts the base statistics list to distance rankings for either a whole league or a single
 * match; a null matchId selects the league. The base adapter supplies the items, the banner
 * injector adds an ad banner, and editRanks then reworks the ranks from the players in the loaded
 * KikDistanceWrapper. Each row shows the distance in kilometres, plus the games value in league
 * mode.
 */
package com.tickaroo.kickerlib.statistics.playerranking.distance

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.core.R
import com.tickaroo.kickerlib.core.advertisement.KikAdBannerInjector
import com.tickaroo.kickerlib.core.interfaces.KikStatisticsItem
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerInfoBundle
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter
import com.tickaroo.kickerlib.statistics.playerranking.KikStatisticBaseAdapter
import com.tickaroo.kickerlib.statistics.playerranking.distance.model.KikDistanceWrapper
import com.tickaroo.kickerlib.statistics.playerranking.utils.KikPlayerrankingUtil
import com.tickaroo.kickerlib.utils.math.KikMathUtils
import com.tickaroo.tiklib.dagger.Injector

import java.util.Locale

class KikStatisticDistanceAdapter(private val injector: Injector,
                                  val recyclerView: RecyclerView,
                                  presenter: KikBaseHttpPresenter<*, *>?,
                                  listener: KikStatisticBaseAdapter.KikStatisticAdapterListener?,
                                  seasonId: String?,
                                  val matchId: String?,
                                  val leagueId: String)
    : KikStatisticBaseAdapter(injector, recyclerView, presenter, listener, seasonId) {

    protected override fun getHeaderLayoutResId(): Int {
        // A null matchId means the league-wide ranking and uses the league header layout; any
        // match id selects the match header.
        return if (matchId == null) {
            R.layout.list_statistics_player_distance_header
        } else {
            R.layout.list_statistics_player_distance_match_header
        }
    }

    override fun getListItemsFromModel(): List<KikStatisticsItem> {
        var distanceRankingItems: List<KikStatisticsItem> = super.getListItemsFromModel()
        KikAdBannerInjector.getInstance(injector.getObjectGraph())
                .injectPresenterDynamic(getPresenterBannerInfo(), distanceRankingItems, context)

        // The model must be a KikDistanceWrapper here, or the cast throws; with no distance data,
        // the ranks and isTeamSpecific stay as they were.
        val distance = (model as KikDistanceWrapper).distance
        if (distance != null) {
            val players = distance.players
            // The team flag is set from the players first because editRanks takes it as its last
            // argument.
            isTeamSpecific = containsOnlyOneTeam(players)
            distanceRankingItems = KikPlayerrankingUtil.editRanks(distanceRankingItems, players, true, isTeamSpecific)
        }
        return distanceRankingItems
    }

    override fun highlightLastValue(): Boolean {
        return true
    }

    override fun valuesToDisplay(statisticsItem: KikStatisticsItem): Array<String> {
        // Numbers are formatted with Locale.GERMANY, so a distance of 10.456 shows as "10,46 km";
        // in match mode the games column is dropped, which leaves distance as the only value and
        // so the last, highlighted one.
        return if (matchId == null) {
            arrayOf(
                    statisticsItem.player.spiele,
                    String.format(Locale.GERMANY, "%.2f", statisticsItem.player.distance) + " km")
        } else {
            arrayOf(String.format(Locale.GERMANY, "%.2f", statisticsItem.player.distance) + " km")
        }
    }

    /**
     * Each call builds a new bundle with a fresh random group id from KikMathUtils.randomInt.
     */
    private fun getPresenterBannerInfo(): KikAdBannerInfoBundle {
        return KikAdBannerInfoBundle(injector.getObjectGraph())
                .setControllerName("StatisticsCtrl")
                .setAlias("kic_mob_statistik_pre-top-5")
                .setLeagueId(leagueId)
                .setGroupId(KikMathUtils.randomInt())
                .setExternalKeywords("special=toprunners")
                .setSportId("1")
    }

}
