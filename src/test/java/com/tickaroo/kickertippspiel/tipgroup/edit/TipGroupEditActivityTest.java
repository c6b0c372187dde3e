package com.tickaroo.kickertippspiel.tipgroup.edit;

import android.widget.EditText;

import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.kickertippspiel.utils.LinkService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * An admin edits the tip group's name; saving sends it to the server and hands it back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class TipGroupEditActivityTest {

    @Rule
    public final TestRule server = StandInTests.server("12", "2", "Lena Ball");

    @Test
    public void renamesTheGroup() throws Exception {
        TipGroupEditActivity activity = Robolectric.buildActivity(TipGroupEditActivity.class, new LinkService()
                .getTipGroupEditIntent(RuntimeEnvironment.getApplication(), "501", "Bürotippspiel", false)).setup().get();
        StandInTests.waitFor(() -> activity.findViewById(R.id.fragment_edit_tipgroup_common_name) != null
                && ((EditText) activity.findViewById(R.id.fragment_edit_tipgroup_common_name)).getText().length() > 0);
        ((EditText) activity.findViewById(R.id.fragment_edit_tipgroup_common_name)).setText("Bürorunde");
        shadowOf(activity).clickMenuItem(R.id.action_save);
        StandInTests.waitFor(activity::isFinishing);
        assertEquals("Bürorunde", shadowOf(activity).getResultIntent().getStringExtra("tipgroup_title"));
    }
}
