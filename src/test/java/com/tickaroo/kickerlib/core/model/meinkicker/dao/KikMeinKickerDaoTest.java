/*
 * Adds a team, a league and then the same team again to a KikMeinKickerDao built on the
 * Robolectric application. It reads the modules back in order, then removes the team. The second
 * addTeam must not add a row, so two items remain with the team first. Removing the team leaves
 * only the league.
 */
package com.tickaroo.kickerlib.core.model.meinkicker.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.meinkicker.KikMeinKickerItem;
import com.tickaroo.kickerlib.model.team.KikTeam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KikMeinKickerDaoTest {

    @Test
    public void chosenTeamsAndLeaguesComeBackInTheOrderAdded() {
        KikMeinKickerDao dao = new KikMeinKickerDao(RuntimeEnvironment.getApplication());
        KikTeam team = new KikTeam();
        team.setId("7");
        team.setLongName("FC Köln");
        KikLeague league = new KikLeague();
        league.setId("1");
        league.setLongName("Bundesliga");
        dao.addTeam(team);
        dao.addLeague(league);
        // Adding the same team again is a duplicate. The size check below expects it to be ignored
        // and the team to keep its first position.
        dao.addTeam(team);
        assertTrue(dao.isAlreadyMeinKickerTeam(team));

        List<KikMeinKickerItem> items = dao.getModulesOrdered();
        assertEquals(2, items.size());
        assertEquals("FC Köln", items.get(0).getLongName());
        // The league comes back as a KikLeague, so getModulesOrdered restores the item's type and
        // not only the fields shared through KikMeinKickerItem.
        assertTrue(items.get(1) instanceof KikLeague);
        assertEquals("1", items.get(1).getId());

        dao.removeTeam(team);
        assertFalse(dao.isAlreadyMeinKickerTeam(team));
        // 2 items minus the removed team leaves 1.
        assertEquals(1, dao.getModulesOrdered().size());
    }
}
