/*
 * Binds two drivers in turn to one row view holder of KikF1RaceResultAdapter, the first with a
 * result and the second without. Binding the second driver must clear the points text left by the
 * first.
 */
package com.tickaroo.kickerlib.formulaone.race.result;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.logansquare.LoganSquare;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.formulaone.KikF1Driver;
import com.tickaroo.kickertippspiel.TippApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A regular row of a race session's results, from the fourth position on. */
@RunWith(RobolectricTestRunner.class)
public class KikF1RaceResultAdapterTest {

    @Test
    public void aRecycledRowOfADriverWithoutResultShowsNoPoints() throws Exception {
        // The application is cast to TippApplication, so the test runs with that application
        // class, and the adapter is built with it.
        TippApplication app = (TippApplication) RuntimeEnvironment.getApplication();
        KikF1RaceResultAdapter adapter = new KikF1RaceResultAdapter(app, new RecyclerView(app), null);
        View row = LayoutInflater.from(app).inflate(R.layout.list_formulaone_ranking_item, new FrameLayout(app), false);
        // KikF1DriverViewHolder is an inner class, so it is created through the adapter instance
        // with adapter.new.
        KikF1RaceResultAdapter.KikF1DriverViewHolder holder = adapter.new KikF1DriverViewHolder(row);

        // The first driver has a result and the second has none. Binding the second to the same
        // row, as a recycled holder would be, must leave the points view empty rather than keep
        // the first driver's text.
        holder.bindView(LoganSquare.parse("{\"longName\":\"Max Lindner\",\"rank\":\"4\",\"result\":\"1:22.417\"}", KikF1Driver.class));
        holder.bindView(LoganSquare.parse("{\"longName\":\"Louis Duval\",\"rank\":\"5\"}", KikF1Driver.class));
        assertEquals("", ((TextView) row.findViewById(R.id.list_driverranking_driver_points)).getText().toString());
    }
}
