/*
 * Parses a group configuration with Simple XML and hands group A to StandingCalculator. It then
 * checks the table that comes back: a header row, then one entry per team in rank order with its
 * points. The XML's stored standings list the teams in reverse, so the right order can only come
 * from the six match results.
 */
package com.tickaroo.kickerlib.tablecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tickaroo.kickerlib.core.model.league.KikTableEntry;
import com.tickaroo.kickerlib.core.model.league.KikTableEntryItem;
import com.tickaroo.kickerlib.core.model.league.KikTableHeader;
import com.tickaroo.kickerlib.tablecalculator.groupdetails.standing.util.StandingCalculator;
import com.tickaroo.kickerlib.tablecalculator.model.TableConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.simpleframework.xml.core.Persister;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StandingCalculatorTest {

    /** A group of four whose stored standings are upside down; the tipped results decide the table. */
    private static final String CONF = "<conf v=\"true\" pps=\"3\" ppd=\"1\"><tms>"
            + "<tm id=\"1\" sN=\"GER\"/><tm id=\"2\" sN=\"FRA\"/><tm id=\"3\" sN=\"ESP\"/><tm id=\"4\" sN=\"ITA\"/></tms>"
            + "<data><bl name=\"Gruppenphase\" type=\"gr\"><grs><gr id=\"A\" name=\"A\"><mas>"
            + "<ma id=\"1\" hId=\"1\" aId=\"2\" hRes=\"2\" aRes=\"1\" mS=\"1\"/>"
            + "<ma id=\"2\" hId=\"3\" aId=\"1\" hRes=\"0\" aRes=\"3\" mS=\"1\"/>"
            + "<ma id=\"3\" hId=\"1\" aId=\"4\" hRes=\"1\" aRes=\"0\" mS=\"1\"/>"
            + "<ma id=\"4\" hId=\"2\" aId=\"3\" hRes=\"2\" aRes=\"0\" mS=\"1\"/>"
            + "<ma id=\"5\" hId=\"4\" aId=\"2\" hRes=\"1\" aRes=\"1\" mS=\"1\"/>"
            + "<ma id=\"6\" hId=\"3\" aId=\"4\" hRes=\"4\" aRes=\"0\" mS=\"1\"/></mas><sts>"
            + "<st id=\"A1\" tId=\"4\" r=\"1\" g=\"0\"/><st id=\"A2\" tId=\"3\" r=\"2\" g=\"0\"/>"
            + "<st id=\"A3\" tId=\"2\" r=\"3\" g=\"0\"/><st id=\"A4\" tId=\"1\" r=\"4\" g=\"0\"/>"
            + "</sts></gr></grs></bl></data></conf>";

    @Test
    public void tippedResultsGiveTheGroupTable() throws Exception {
        // The final false turns strict parsing off, so elements and attributes that
        // TableConfiguration does not map are ignored instead of failing the read.
        TableConfiguration config = new Persister().read(TableConfiguration.class, CONF, false);
        StandingCalculator calculator = new StandingCalculator();
        // The calculator is given the configuration and the group id before getTableEntries is
        // asked for the rows.
        calculator.initTableConfiguration(config, "A", RuntimeEnvironment.getApplication());

        List<KikTableEntryItem> rows = calculator.getTableEntries();

        assertTrue(rows.get(0) instanceof KikTableHeader);
        String[] order = {"1", "2", "3", "4"};
        // Worked from the six results at three points a win and one a draw: team 1 beats 2, 3 and
        // 4 for 9; team 2 loses to 1, beats 3 and draws with 4 for 4; team 3 only beats 4 for 3;
        // team 4 only draws for 1.
        String[] points = {"9", "4", "3", "1"};
        for (int i = 0; i < 4; i++) {
            // Entries start at index 1 because index 0 is the header.
            KikTableEntry entry = (KikTableEntry) rows.get(i + 1);
            assertEquals(order[i], entry.getId());
            assertEquals(String.valueOf(i + 1), entry.getRank());
            assertEquals(points[i], entry.getPoints());
        }
        // Row 2 holds team 2, the runner-up, which must be marked qualified; the qualified flags
        // of the other rows are not checked.
        assertTrue(((KikTableEntry) rows.get(2)).isQualified());
    }
}
