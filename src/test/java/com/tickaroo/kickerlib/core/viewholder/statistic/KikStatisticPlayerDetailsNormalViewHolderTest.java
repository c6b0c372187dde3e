/*
 * Inflates the player ranking row layout under Robolectric, binds a parsed KikPlayer to it and
 * reads the text views back to check the rank, the name and two value columns.
 */
package com.tickaroo.kickerlib.core.viewholder.statistic;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bluelinelabs.logansquare.LoganSquare;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.model.person.KikPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A player ranking row (as KikStatisticBaseAdapter makes and binds it) shows the player's rank,
 * name and the ranking's values, the last one in the bold column.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KikStatisticPlayerDetailsNormalViewHolderTest {

  @Test
  public void rowShowsRankNameAndValues() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Inflating with a parent but attachToRoot false gives the row its layout params without
    // adding it to the throwaway FrameLayout.
    View row = LayoutInflater.from(app).inflate(R.layout.list_statistics_player_details_normal_item, new FrameLayout(app), false);
    // The rank comes from the numeric "platz" field, so the row must render the integer 3 as the
    // text "3".
    KikPlayer player = LoganSquare.parse("{\"longName\":\"Max Muster\",\"platz\":3}", KikPlayer.class);

    // Of the bindView arguments only the player and the last two strings are checked. "12" must
    // land in the third value column and "7" in the bold fourth column.
    new KikStatisticPlayerDetailsNormalViewHolder(row).bindView(player, null, true, null, "2025", true, "12", "7");

    assertEquals("3", text(row, R.id.list_statistic_player_details_rank));
    assertEquals("Max Muster", text(row, R.id.list_statistic_player_details_name));
    assertEquals("12", text(row, R.id.list_statistic_player_details_value_three));
    assertEquals("7", text(row, R.id.list_statistic_player_details_value_four_bold));
  }

  /**
   * Casts the view found by id to TextView. A missing id or a view that is not text stops the test
   * with an exception instead of a failed assertion.
   */
  private static String text(View row, int id) {
    return ((TextView) row.findViewById(id)).getText().toString();
  }
}
