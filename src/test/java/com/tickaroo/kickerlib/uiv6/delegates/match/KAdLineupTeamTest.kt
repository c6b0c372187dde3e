/*
 * Drives KAdLineupTeam's LineupTeamAdapter with a bare FrameLayout as the field, fixed field and
 * view sizes and a scale of 1. After each notifyDataSetChanged it checks that the field holds one
 * child per player, including after the list shrinks from four players to three.
 */
package com.tickaroo.kickerlib.uiv6.delegates.match

import android.widget.FrameLayout
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.model.match.KUiLineupPlayer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KAdLineupTeamTest {

    @Test
    fun aRebindWithFewerPlayersTakesTheExtraCardsOffTheField() {
        val context = RuntimeEnvironment.getApplication()
        ViewStyleHelper.init(context)
        val config = AdConfig.emptyAdConfigV4Compat
        val field = FrameLayout(context)
        val adapter = KAdLineupTeam.LineupTeamAdapter(context, field, config.refHandler, config.imageLoader).apply {
            fieldWidth = 900
            fieldHeight = 1200
            scaleFactor = 1f
            viewWidth = 1080
        }
        // Four players at positions 11, 21, 22 and 23 with no further data; take(3) later drops
        // the player at 23.
        val players = listOf(11, 21, 22, 23).map { KUiLineupPlayer("Spieler $it", null, null, position = it) }

        adapter.items = players
        adapter.notifyDataSetChanged()
        assertEquals(4, field.childCount)
        adapter.items = players.take(3)
        adapter.notifyDataSetChanged()
        assertEquals(3, field.childCount)
    }
}
