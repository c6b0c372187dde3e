/*
 * Parses a team with a coach and three players in two squad positions. It checks the rows from
 * KikRosterPresenter.toSquadItems, a static call that needs no presenter instance. Players are
 * compared by identity, so the rows must hold the parsed player objects themselves, not copies.
 */
package com.tickaroo.kickerlib.clubdetails.roster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bluelinelabs.logansquare.LoganSquare;
import com.tickaroo.kickerlib.clubdetails.roster.model.KikCoachCaptain;
import com.tickaroo.kickerlib.clubdetails.roster.model.KikSquadPosition;
import com.tickaroo.kickerlib.model.person.KikSquadItem;
import com.tickaroo.kickerlib.model.team.KikTeam;

import org.junit.Test;

import java.util.List;

/**
 * A team's roster from the feed, turned into the roster screen's rows: coach and captain, then one
 * header per squad position above its players, in feed order.
 */
public class KikRosterPresenterTest {

    @Test
    public void playersAreGroupedUnderTheirPositionHeaders() throws Exception {
        KikTeam team = LoganSquare.parse("{\"coach\":{\"id\":\"7\",\"name\":\"Coach\"},\"players\":{\"players\":["
                + "{\"id\":\"1\",\"squadPosition\":\"Tor\"},{\"id\":\"2\",\"squadPosition\":\"Tor\"},"
                + "{\"id\":\"3\",\"squadPosition\":\"Abwehr\"}]}}", KikTeam.class);

        List<KikSquadItem> rows = KikRosterPresenter.toSquadItems(team);

        // Worked count: one coach-and-captain row, plus two position headers, plus three players
        // gives 6.
        assertEquals(6, rows.size());
        assertTrue(rows.get(0) instanceof KikCoachCaptain);
        // Header names come from the players' squadPosition values. The two Tor players share one
        // header.
        assertEquals("Tor", ((KikSquadPosition) rows.get(1)).getName());
        assertSame(team.getPlayers().get(0), rows.get(2));
        assertSame(team.getPlayers().get(1), rows.get(3));
        assertEquals("Abwehr", ((KikSquadPosition) rows.get(4)).getName());
        assertSame(team.getPlayers().get(2), rows.get(5));
    }
}
