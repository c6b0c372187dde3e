/*
 * Parses a group drawing feed from a JSON file, clears the team of one drawlog and passes the feed
 * to KikDrawingTickerPresenter as a successful HTTP response. The presenter's ticker data goes to
 * the view's setDrawingTickerData and is recorded. That data is then given to a
 * KikDrawingTickerAdapter, whose rows are built with getView. The texts of all rows are joined
 * into one string, which shows that the group row stays and the cleared team leaves no text.
 */
package com.tickaroo.kickerlib.drawing.ticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.bluelinelabs.logansquare.LoganSquare;
import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawingTickerData;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawingWrapper;
import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.tiklib.dagger.Injector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The ticker of a group drawing, built from the stand-in's feed and shown by its adapter; a drawlog without a team
 * still gets its row, with the group name and no drawn team.
 */
@RunWith(RobolectricTestRunner.class)
public class KikDrawingTickerPresenterTest {

    @Rule
    public final TestRule server = StandInTests.server();

    @Test
    public void aDrawlogWithoutATeamKeepsItsRow() throws Exception {
        KikDrawingWrapper wrapper;
        try (InputStream in = new FileInputStream("stubs/server/data/Drawing-auaid-13.json")) {
            wrapper = LoganSquare.parse(in, KikDrawingWrapper.class);
        }
        // Index 3 is the fourth drawlog in the file. Giving it a null team is the case that must
        // still produce a row.
        wrapper.getDrawing().getDrawlogs().getDrawlog().get(3).setTeam(null);
        List<KikDrawingTickerData> shown = new ArrayList<>();
        Injector injector = (Injector) RuntimeEnvironment.getApplication();
        // The view only records each ticker data it is given; its other methods do nothing.
        KikDrawingTickerPresenter presenter = new KikDrawingTickerPresenter(injector, new KikDrawingTickerView() {
            public void setDrawingTickerData(KikDrawingTickerData data) { shown.add(data); }
            public void showLoading(boolean pullToRefresh) { }
            public void showContent() { }
            public void showError(Exception e, boolean pullToRefresh) { }
            public void setData(KikDrawingWrapper data) { }
        });

        presenter.onHttpSuccess(new HttpResponse<>(200, wrapper), false);

        // A plain ListView serves as the parent for getView, so rows are inflated without being
        // shown on a screen.
        ListView list = new ListView(RuntimeEnvironment.getApplication());
        KikDrawingTickerAdapter adapter = new KikDrawingTickerAdapter(RuntimeEnvironment.getApplication(), list, injector);
        adapter.setDrawingTickerData(shown.get(0));
        String texts = "";
        // getView with a null convertView builds each row fresh, and that row's texts are appended
        // to one string.
        for (int i = 0; i < adapter.getCount(); i++) {
            texts += texts(adapter.getView(i, null, list));
        }
        // Six rows must come out, so the drawlog without a team keeps its own row.
        assertEquals(6, adapter.getCount());
        // The bars on both sides show that "Gruppe B" fills a whole text view. The joined string
        // is the assertion message, so a failure prints every row's text.
        assertTrue(texts, texts.contains("|Gruppe B|"));
        // This text must not appear in any row once the team has been cleared.
        assertFalse(texts.contains("POR"));
    }

    /** The texts of the row's text views, each followed by "|". */
    private static String texts(View view) {
        // A TextView adds its text plus a bar; any other view adds nothing of its own.
        String own = view instanceof TextView ? ((TextView) view).getText() + "|" : "";
        // The loop condition checks instanceof ViewGroup before each cast, so leaf views end the
        // recursion. Children are walked depth first, in child order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            own += texts(((ViewGroup) view).getChildAt(i));
        }
        return own;
    }
}
