/*
 * Abstract base for ticker rows that can show an Opta statistics block. The constructor finds the
 * Opta view, the collapsible block and three slots, each with a value, a title and a container.
 * bindView fills the slots in a fixed priority (touches, tackling rate, distance, then pass rate),
 * hides the unused slots and sets the player line. Tapping the Opta view flips the visible flag
 * stored on the KikOptaStats model and shows or hides the block, so the expanded state follows the
 * model object rather than the row.
 */
package com.tickaroo.kickerlib.gamedetails.liveticker.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.viewholder.KikRippleRecyclerViewHolder;
import com.tickaroo.kickerlib.model.event.KikEvent;
import com.tickaroo.kickerlib.model.opta.KikOptaStats;
import com.tickaroo.kickerlib.views.opta.KikOptaView;
import com.tickaroo.tiklib.string.StringUtils;

public abstract class KikLiveTickerOptaStatsViewHolder extends KikRippleRecyclerViewHolder {

    protected TextView stat1;
    protected TextView stat2;
    protected TextView stat3;

    protected TextView stat1Title;
    protected TextView stat2Title;
    protected TextView stat3Title;

    protected TextView optaPlayer;

    protected LinearLayout stat1Container;
    protected LinearLayout stat2Container;
    protected LinearLayout stat3Container;

    protected LinearLayout optaContainer;

    protected KikOptaView optaView;
    /**
     * The player subclass assigns this in its constructor. The base class only passes it on to
     * setOptaLayoutAttributes.
     */
    protected ViewGroup container;

    public KikLiveTickerOptaStatsViewHolder(View itemView) {
        super(itemView);

        optaView = itemView.findViewById(R.id.list_ticker_item_opta_stats);
        optaContainer = itemView.findViewById(R.id.list_ticker_item_opta_stats_container);

        stat1 = itemView.findViewById(R.id.list_ticker_item_opta_stats_stat1);
        stat2 = itemView.findViewById(R.id.list_ticker_item_opta_stats_stat2);
        stat3 = itemView.findViewById(R.id.list_ticker_item_opta_stats_stat3);

        stat1Title = itemView.findViewById(R.id.list_ticker_item_opta_stats_stat1_title);
        stat2Title = itemView.findViewById(R.id.list_ticker_item_opta_stats_stat2_title);
        stat3Title = itemView.findViewById(R.id.list_ticker_item_opta_stats_stat3_title);
        optaPlayer = itemView.findViewById(R.id.list_ticker_item_opta_stats_player);

        stat1Container = itemView.findViewById(R.id.gamedetails_opta_stat1_container);
        stat2Container = itemView.findViewById(R.id.gamedetails_opta_stat2_container);
        stat3Container = itemView.findViewById(R.id.gamedetails_opta_stat3_container);
    }

    protected void bindView(final KikEvent event, final Context context) {

        // With a null event or no stats, the Opta view and the block are both hidden.
        if (event != null && event.getOptaStats() != null) {

            final KikOptaStats optaStats = event.getOptaStats();
            optaView.setVisibility(View.VISIBLE);

            // Initial expansion comes from the model's flag, so a rebound row shows the state from
            // the last toggle.
            setOptaLayoutAttributes(container, optaContainer, context, optaStats.isVisible());

            optaView.setOptaStats(optaStats);
            optaView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is flipped on the shared stats object before the layout is
                    // refreshed from it.
                    optaStats.setVisible(!optaStats.isVisible());
                    setOptaLayoutAttributes(container, optaContainer, context, optaStats.isVisible());
                }
            });

            // Fill the stat slots in order with the available opta stats
            int index = 0;
            // index is the next free slot and goes up only when a value is written.
            if (StringUtils.isNotEmpty(optaStats.getTouches())) {
                getStat(index).setText(optaStats.getTouches());
                getStatTitle(index).setText(R.string.gamedetails_opta_touches);
                index++;
            }
            if (StringUtils.isNotEmpty(optaStats.getTacklingRateFormatted())) {
                getStat(index).setText(optaStats.getTacklingRateFormatted());
                getStatTitle(index).setText(R.string.gamedetails_opta_tacklingrate);
                index++;
            }
            if (StringUtils.isNotEmpty(optaStats.getDistanceFormatted())) {
                getStat(index).setText(optaStats.getDistanceFormatted());
                getStatTitle(index).setText(R.string.gamedetails_opta_distance);
                index++;
            }
            // Only this fourth stat needs the bound, because the first three can fill at most
            // three slots. For example, with no touches but tackling rate and distance present,
            // index is 2 and pass rate takes the third slot.
            if (index < 3 && StringUtils.isNotEmpty(optaStats.getPassRateFormatted())) {
                getStat(index).setText(optaStats.getPassRateFormatted());
                getStatTitle(index).setText(R.string.gamedetails_opta_passrate);
                index++;
            }

            // Slots below index stay visible and the rest are hidden. For example, index 2
            // shows the first two slots and index 3 shows all three.
            for (int i = 0; i < 3; i++) {
                if (i < index) {
                    getStatContainer(i).setVisibility(View.VISIBLE);
                } else {
                    getStatContainer(i).setVisibility(View.GONE);
                }
            }

            // The player's short name is formatted into the string resource for the player line.
            optaPlayer.setText(context.getString(R.string.gamedetails_opta_stats_player, event.getOptaStats().getPlayerShortname()));

        } else {
            optaView.setVisibility(View.GONE);
            optaContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Visible shows the block, and anything else removes it from the layout with GONE.
     */
    private void setOptaLayoutAttributes(View container, LinearLayout optaLayout, Context context, boolean isVisible) {
        if (isVisible) {
            optaLayout.setVisibility(View.VISIBLE);
        } else {
            optaLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Index 0 maps to the first slot and 1 to the second. Any other value, including 3 or a
     * negative, falls to the third.
     */
    private TextView getStat(int index) {
        switch (index) {
            case 0:
                return stat1;
            case 1:
                return stat2;
            default:
                return stat3;
        }
    }

    /**
     * Uses the same index mapping as getStat, so a value and its title always land in the same
     * slot.
     */
    private TextView getStatTitle(int index) {
        switch (index) {
            case 0:
                return stat1Title;
            case 1:
                return stat2Title;
            default:
                return stat3Title;
        }
    }

    /**
     * Uses the same mapping again, so the loop in bindView toggles the slot whose text was set.
     */
    private LinearLayout getStatContainer(int index) {
        switch (index) {
            case 0:
                return stat1Container;
            case 1:
                return stat2Container;
            default:
                return stat3Container;
        }
    }
}
