/*
 * Checks how KikOddsView binds KikOdd values. A match without a tip shows its three quotes. Tipped
 * matches hide the quotes and show one win text built from the quotes of the tipped outcomes. The
 * last test binds twice to the same view, so the text for a single match must replace what the
 * combined bind left behind.
 */
package com.tickaroo.kickerlib.advertisment.odds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.model.advertisment.KikOdd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KikOddsViewTest {

    /**
     * Builds a KikOdd from its home, draw and guest quotes and the tipped score. The tests pass
     * null for both results when a match has no tip.
     */
    private static KikOdd odd(float home, float draw, float guest, Integer homeResult, Integer guestResult) {
        KikOdd odd = new KikOdd();
        odd.setHome(home);
        odd.setDraw(draw);
        odd.setGuest(guest);
        odd.setHomeResult(homeResult);
        odd.setGuestResult(guestResult);
        return odd;
    }

    @Test
    public void untippedMatchShowsTheThreeQuotes() {
        KikOddsView view = new KikOddsView(RuntimeEnvironment.getApplication(), null);
        KikOdd odd = odd(2.5f, 3.2f, 2.8f, null, null);

        view.bindView(odd);

        // Without a tip, the quote container is visible and the winner text is gone. The tipped
        // tests expect the reverse.
        assertEquals(View.VISIBLE, view.findViewById(R.id.bwin_quote_container).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.bwin_winner_text).getVisibility());
        assertEquals(odd.getHomeString(), ((TextView) view.findViewById(R.id.bwin_quote_home)).getText().toString());
    }

    @Test
    public void tippedMatchesCombineTheQuotesOfTheTippedOutcomes() {
        KikOddsView view = new KikOddsView(RuntimeEnvironment.getApplication(), null);

        // a home win tipped at 2.0 and a draw tipped at 3.0: 10 € win 60 €
        view.bindView(Arrays.asList(odd(2f, 4f, 5f, 2, 1), odd(1.5f, 3f, 6f, 1, 1)));

        assertEquals(View.GONE, view.findViewById(R.id.bwin_quote_container).getVisibility());
        String text = ((TextView) view.findViewById(R.id.bwin_winner_text)).getText().toString();
        // Only the start of the text is compared, so how the amount after 60 is formatted stays
        // open.
        assertTrue(text, text.startsWith("Wette 10 €. Gewinne 60"));
    }

    @Test
    public void aSingleMatchAfterACombinedBetShowsItsOwnWin() {
        KikOddsView view = new KikOddsView(RuntimeEnvironment.getApplication(), null);
        // This first bind leaves the view in its combined state, which the single bind below must
        // overwrite.
        view.bindView(Arrays.asList(odd(2f, 4f, 5f, 2, 1), odd(1.5f, 3f, 6f, 1, 1)));

        // the holder is reused for one match tipped as a home win at 1.75
        view.bindView(odd(1.75f, 3f, 4f, 1, 0));

        // Worked value: 10 € at 1.75 gives 17.50, written with a decimal comma and two places. An
        // exact match also proves that nothing of the combined text remains.
        assertEquals("Wette 10 €. Gewinne 17,50 €", ((TextView) view.findViewById(R.id.bwin_winner_text)).getText().toString());
    }
}
