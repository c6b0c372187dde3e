/*
 * Shows the score badge of a global score row: a positive score gets a "+" prefix on a green
 * background, anything else shows "0" on grey.
 */
package com.tickaroo.kickertippspiel.home.view;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.model.tipp.GlobalScoreMatchesScoreItem;
import com.tickaroo.kickertippspiel.R;

public class GlobalScoreMatchesViewHolder extends RecyclerView.ViewHolder {

  private TextView score;
  private TextView live;
  private TextView points;

  public GlobalScoreMatchesViewHolder(View itemView) {
    super(itemView);
    score = (TextView) itemView.findViewById(R.id.list_tip_globalscore_matches_score);
    live = (TextView) itemView.findViewById(R.id.list_tip_globalscore_matches_live);
    points = (TextView) itemView.findViewById(R.id.list_tip_globalscore_matches_points);
  }

  public void bind(GlobalScoreMatchesScoreItem globalScore) {

    // Zero and negative scores both fall to the else branch, so 5 shows "+5" and -2 shows "0".
    if (globalScore.getScore() > 0) {
      score.setText("+" + globalScore.getScore());
      score.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.compactscore_background_green_round));
    } else {
      score.setText("0");
      score.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.compactscore_background_grey_round));
    }
  }
}
