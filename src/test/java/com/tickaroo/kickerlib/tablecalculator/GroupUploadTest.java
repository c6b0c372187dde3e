/*
 * Checks that GroupDetailsPresenter.saveAfterUpload, given a parsed configuration with one team,
 * leads to a GroupUploadCompleteEvent on the default EventBus. BlockList subscribes through the
 * bus's onEventMainThread method convention and records each event. The test waits until it holds
 * at least one.
 */
package com.tickaroo.kickerlib.tablecalculator;

import android.app.Application;

import com.tickaroo.kickerlib.tablecalculator.groupdetails.GroupDetailsPresenter;
import com.tickaroo.kickerlib.tablecalculator.groupdetails.GroupUploadCompleteEvent;
import com.tickaroo.kickerlib.tablecalculator.model.TableConfiguration;
import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.tiklib.dagger.Injector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simpleframework.xml.core.Persister;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

@RunWith(RobolectricTestRunner.class)
public class GroupUploadTest {

    /** Listens as the block list does. */
    public static class BlockList {
        /**
         * Filled on the main thread by the bus and polled by the test through waitFor.
         */
        final List<GroupUploadCompleteEvent> events = new ArrayList<>();

        public void onEventMainThread(GroupUploadCompleteEvent event) {
            events.add(event);
        }
    }

    @Test
    public void theGroupScreensStoredUploadReachesTheBlockList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TableConfiguration merged = new Persister().read(TableConfiguration.class, "<conf><tms><tm id=\"1\" sN=\"GER\"/></tms></conf>", false);
        BlockList blockList = new BlockList();
        // Registered before the save, so an event posted straight away is not missed.
        EventBus.getDefault().register(blockList);
        try {
            // The Robolectric application is cast to Injector and handed to the presenter to
            // supply its dependencies.
            new GroupDetailsPresenter((Injector) app).saveAfterUpload(app, merged);
            StandInTests.waitFor(() -> !blockList.events.isEmpty());
        } finally {
            // Unregistering in finally keeps the default bus, which lives for the whole process,
            // from delivering later events to this listener when the wait fails.
            EventBus.getDefault().unregister(blockList);
        }
    }
}
