/*
 * Binds one game day row that still needs tips: league and round names, the number of missing tips
 * with a singular or plural German label, and the time left until the next match. Tapping the row
 * opens the tip overlay for only the matches that still lack tips.
 */
package com.tickaroo.kickertippspiel.home.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.model.tipp.KikTipGameDay;
import com.tickaroo.kickerlib.utils.KikDateUtils;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.home.interfaces.TippOverlayStarter;

public class KikTipGameDayViewHolder extends RecyclerView.ViewHolder {

  private TextView leagueName;
  private TextView gamedayName;
  private TextView lackingTipsCount;
  private TextView daysLeft;
  private TextView lackingTipsName;

  public KikTipGameDayViewHolder(View itemView) {
    super(itemView);
    leagueName = (TextView) itemView.findViewById(R.id.list_tip_home_gameday_leagueName);
    gamedayName = (TextView) itemView.findViewById(R.id.list_tip_home_gameday_gamedayName);
    lackingTipsCount = (TextView) itemView.findViewById(R.id.list_tip_home_gameday_opentips);
    daysLeft = (TextView) itemView.findViewById(R.id.list_tip_home_gameday_daysLeft);
    lackingTipsName = (TextView) itemView.findViewById(R.id.list_tip_home_gameday_opentips_matches);
  }

  public void bindView(final KikTipGameDay gameDay, final TippOverlayStarter tippOverlayStarter) {

    leagueName.setText(gameDay.getLeagueName());
    gamedayName.setText(gameDay.getRoundName());
    int numberLackingTips = gameDay.getNumberLackingTips();
    // Concatenating with an empty string turns the int into text; setText with a bare int would
    // treat it as a resource id instead.
    lackingTipsCount.setText("" + numberLackingTips);
    // Only exactly one gets the singular "Spiel"; 0 and 2 or more show "Spiele".
    if (numberLackingTips == 1) {
      lackingTipsName.setText("Spiel");
    } else {
      lackingTipsName.setText("Spiele");
    }

    String futureString = KikDateUtils.buildFutureString(gameDay.getRealDateNextMatch());
    daysLeft.setText("noch " + futureString);

    itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The ids arrive as one comma separated string, e.g. "12,34" becomes {"12", "34"}, the
        // array form startTippOverlay takes.
        String idsLackingTips = gameDay.getIdsLackingTips();
        String[] ids = idsLackingTips.split(",");
        tippOverlayStarter.startTippOverlay(ids);
      }
    });
  }
}
