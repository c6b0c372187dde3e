package com.tickaroo.kickertippspiel.tipgroup.search;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.kickertippspiel.tipgroup.join.TipGroupJoinActivity;
import com.tickaroo.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.util.Scanner;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Applying to a tip group from the search results: the apply button of a result row, confirmed, sends the application to
 * the stand-in and hides the button.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTipGroupApplyTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInTests.startServer();
        StandInTests.logIn("14", "4", "Mia Mittelfeld");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void appliesToAResult() throws Exception {
        TipGroupJoinActivity join = Robolectric.buildActivity(TipGroupJoinActivity.class).setup().get();
        TextView results = join.findViewById(R.id.activity_tipgroup_join_results);
        ((EditText) join.findViewById(R.id.activity_tipgroup_join_search)).setText("Büro");
        StandInTests.waitFor(results::isEnabled);
        results.performClick();
        Intent open = shadowOf(join).getNextStartedActivity();

        SearchTipGroupActivity search = Robolectric.buildActivity(SearchTipGroupActivity.class, open).setup().get();
        StandInTests.waitForText(search, "Bürotippspiel");
        RecyclerView list = search.findViewById(R.id.contentView);
        View apply = list.getChildAt(0).findViewById(R.id.list_tipgroup_apply_button);
        apply.performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        StandInTests.waitForText(search, "Die Bewerbung wurde abgeschickt.");
        StandInTests.waitFor(() -> list.getChildAt(0).findViewById(R.id.list_tipgroup_apply_button).getVisibility() == View.GONE);

        URL read = new URL("http://localhost:" + StandInServer.PORT + "/live/tip.svc/json/GetParticipantCandidates/participantId/4");
        try (Scanner in = new Scanner(read.openStream(), "UTF-8")) {
            assertTrue(in.useDelimiter("\\A").next().contains("Bürotippspiel")); // her application, open
        }
    }
}
