package com.tickaroo.kickerlib.tablecalculator;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.tablecalculator.blocklist.BlockListAdapter;
import com.tickaroo.kickerlib.tablecalculator.blocklist.viewmodel.GroupItem;
import com.tickaroo.kickertippspiel.AppServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The table calculator screen loads the tournament from the stand-in server and lists its groups. */
@RunWith(RobolectricTestRunner.class)
public class TableCalculatorActivityTest {

    @BeforeClass public static void startServer() throws Exception {
        AppServer.start();
    }

    @AfterClass public static void stopServer() {
        AppServer.stop();
    }

    @Test
    public void listsTheGroupsOfTheTournament() throws Exception {
        TableCalculatorActivity activity = Robolectric.buildActivity(TableCalculatorActivity.class,
                TableCalculatorActivity.getStartIntent(RuntimeEnvironment.getApplication(), "107", "2016")).setup().get();
        RecyclerView list = activity.findViewById(R.id.contentView);
        AppServer.waitFor(() -> list.getAdapter().getItemCount() > 2);

        BlockListAdapter adapter = (BlockListAdapter) list.getAdapter();
        int groups = 0;
        for (Object item : adapter.getItems()) {
            groups += item instanceof GroupItem ? 1 : 0;
        }
        assertEquals(2, groups);
    }
}
