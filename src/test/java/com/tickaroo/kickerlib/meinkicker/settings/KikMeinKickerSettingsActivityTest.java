/*
 * Stores a team with the mein kicker DAO, opens the settings activity and checks that its list
 * shows the team and that a long press removes it from both the list and the DAO. The list is
 * found as the first child of the add button's parent, so changing that layout breaks the lookup.
 */
package com.tickaroo.kickerlib.meinkicker.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.meinkicker.dao.KikMeinKickerDao;
import com.tickaroo.kickerlib.model.team.KikTeam;
import com.tickaroo.kickertippspiel.StandInTests;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KikMeinKickerSettingsActivityTest {

    @Rule
    public final TestRule server = StandInTests.server();

    @Test
    public void listsTheChosenTeamsAndRemovesOneOnALongPress() {
        Application app = RuntimeEnvironment.getApplication();
        KikTeam team = new KikTeam();
        team.setId("7");
        team.setLongName("FC Köln");
        KikMeinKickerDao dao = new KikMeinKickerDao(app);
        // The team is stored before the activity is built, so the activity finds it when it loads
        // its list.
        dao.addTeam(team);

        KikMeinKickerSettingsActivity activity = Robolectric.buildActivity(KikMeinKickerSettingsActivity.class).setup().get();
        // Idling the main looper runs posted work so that the adapter is filled before it is
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) ((ViewGroup) activity.findViewById(R.id.meinKickerSettingsAdd).getParent()).getChildAt(0);

        assertEquals(1, list.getAdapter().getCount());
        // With no convertView, getView builds a new row from which the name is read.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("FC Köln", ((TextView) row.findViewById(R.id.longName)).getText().toString());

        // The long-click listener is called directly, and the next two lines expect the adapter
        // and the DAO to be updated at once, with no looper idle in between.
        list.getOnItemLongClickListener().onItemLongClick(list, row, 0, 0);
        assertEquals(0, list.getAdapter().getCount());
        assertFalse(dao.isAlreadyMeinKickerTeam(team));
    }
}
