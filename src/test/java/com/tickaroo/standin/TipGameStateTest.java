package com.tickaroo.standin;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;

/**
 * The stand-in's points for a tip in a match, which the tips of a group on the match screen show: by the rule of the
 * app's tip info, the most for the exact result, fewer for the goal difference, the fewest for the tendency, none for
 * a wrong tip, and none before the match has its final result.
 */
public class TipGameStateTest {

    @Test
    public void aTipEarnsItsPointsOnceTheMatchHasItsFinalResult() throws Exception {
        JSONObject played = new JSONObject("{\"completed\": 1, \"results\": {\"endHomeScore\": \"2\", \"endGuestScore\": \"1\"}}");

        assertEquals(4, TipGameState.points(tip(2, 1), played));
        assertEquals(3, TipGameState.points(tip(1, 0), played));
        assertEquals(2, TipGameState.points(tip(3, 0), played));
        assertEquals(0, TipGameState.points(tip(1, 1), played));
        assertEquals(0, TipGameState.points(tip(2, 1), new JSONObject("{\"completed\": 0}")));
    }

    private static JSONObject tip(int home, int away) throws Exception {
        return new JSONObject().put("homeResult", home).put("awayResult", away);
    }
}
