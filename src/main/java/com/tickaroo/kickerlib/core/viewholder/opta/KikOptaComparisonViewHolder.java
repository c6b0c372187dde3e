/*
 * Shows a head-to-head record as win, draw and loss counts, rounded percentages, and a circle
 * chart whose segments use the two team colors with gray for draws. The circle's title is the
 * total game count. bindView computes the three ratios from the history, then fills the labels in
 * one of two orders. When the caller's long loss text equals its loss text, the guest side moves
 * into the win slot. Titles come either from caller strings or fixed German defaults.
 */
package com.tickaroo.kickerlib.core.viewholder.opta;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.model.match.KikGamesHistory;
import com.tickaroo.kickerlib.views.opta.KikOptaCircle;
import com.tickaroo.tiklib.string.StringUtils;

import java.util.Arrays;

public class KikOptaComparisonViewHolder extends RecyclerView.ViewHolder {

    TextView winCount;
    TextView drawCount;
    TextView lostCount;
    TextView winTitle;
    TextView drawTitle;
    TextView lostTitle;
    TextView winPercent;
    TextView drawPercent;
    TextView lostPercent;
    KikOptaCircle optaCircle;

    public KikOptaComparisonViewHolder(View itemView) {
        super(itemView);
        winCount = (TextView) itemView.findViewById(R.id.win_count);
        drawCount = (TextView) itemView.findViewById(R.id.draw_count);
        lostCount = (TextView) itemView.findViewById(R.id.lost_count);
        winTitle = (TextView) itemView.findViewById(R.id.win_title);
        drawTitle = (TextView) itemView.findViewById(R.id.draw_title);
        lostTitle = (TextView) itemView.findViewById(R.id.lost_title);
        winPercent = (TextView) itemView.findViewById(R.id.win_percent);
        drawPercent = (TextView) itemView.findViewById(R.id.draw_percent);
        lostPercent = (TextView) itemView.findViewById(R.id.lost_percent);
        optaCircle = (KikOptaCircle) itemView.findViewById(R.id.opta_circle);
    }

    public void bindView(final KikGamesHistory dataItem, int homeColor, int guestColor, boolean useCustomTitles, String winText, String lostText, String longLostText) {
        // Each ratio is a count over the game count in float. For 10 games with 5 home, 2 tie and
        // 3 guest, the ratios are 0.5, 0.2 and 0.3. With a game count of 0, float division gives
        // NaN or infinity instead of throwing.
        float winRatio = dataItem.getHome() * 1.0f / (dataItem.getGameCount() * 1.0f);
        float tieRatio = dataItem.getTie() * 1.0f / (dataItem.getGameCount() * 1.0f);
        float lostRatio = dataItem.getGuest() * 1.0f / (dataItem.getGameCount() * 1.0f);

        // Swapped layout: guest wins go in the win slot with the guest color, and home wins go in
        // the lost slot with the home color. The circle segments are reversed so the order matches
        // the labels.
        if (StringUtils.isNotEmpty(longLostText) && longLostText.equals(lostText)) {
            winCount.setTextColor(guestColor);
            lostCount.setTextColor(homeColor);
            optaCircle.setData(Arrays.asList(lostRatio, tieRatio, winRatio), Arrays.asList(guestColor, Color.GRAY, homeColor));
            // Each percentage is rounded on its own, so the three need not sum to 100. With one
            // game of each type, every label shows "33%".
            lostPercent.setText(String.valueOf(Math.round(winRatio * 100)) + "%");
            drawPercent.setText(String.valueOf(Math.round(tieRatio * 100)) + "%");
            winPercent.setText(String.valueOf(Math.round(lostRatio * 100)) + "%");
            lostCount.setText(String.valueOf(dataItem.getHome()));
            drawCount.setText(String.valueOf(dataItem.getTie()));
            winCount.setText(String.valueOf(dataItem.getGuest()));
        } else {
            winCount.setTextColor(homeColor);
            lostCount.setTextColor(guestColor);
            optaCircle.setData(Arrays.asList(winRatio, tieRatio, lostRatio), Arrays.asList(homeColor, Color.GRAY, guestColor));
            winPercent.setText(String.valueOf(Math.round(winRatio * 100)) + "%");
            drawPercent.setText(String.valueOf(Math.round(tieRatio * 100)) + "%");
            lostPercent.setText(String.valueOf(Math.round(lostRatio * 100)) + "%");
            // Default layout: home wins fill the win slot and guest wins fill the lost slot.
            winCount.setText(String.valueOf(dataItem.getHome()));
            drawCount.setText(String.valueOf(dataItem.getTie()));
            lostCount.setText(String.valueOf(dataItem.getGuest()));

        }


        optaCircle.setTitle(String.valueOf(dataItem.getGameCount()));

        // Only the win and lost titles change here. The draw title keeps whatever the layout or an
        // earlier bind set.
        if (useCustomTitles) {
            winTitle.setText(winText);
            lostTitle.setText(lostText);
        } else {
            winTitle.setText("Siege");
            lostTitle.setText("Niederlagen");
        }
        // Singular "Spiel" is used only for exactly one game. Zero and larger counts get "Spiele".
        if (dataItem.getGameCount() == 1) {
            optaCircle.setSubtitle("Spiel");
        } else {
            optaCircle.setSubtitle("Spiele");
        }
    }
}
