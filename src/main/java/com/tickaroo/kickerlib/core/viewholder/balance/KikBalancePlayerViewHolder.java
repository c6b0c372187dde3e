/*
 * Fills one player row of a balance list: name, photo, and up to two league columns, each with a
 * count and a title. bindView maps the player's text category to the value to compare against, and
 * to singular or plural titles per league. It then orders the columns so the league whose count
 * equals that value comes first. When at most one league has a count, the second column is hidden.
 * Tapping the ripple passes the player and team ids to the adapter listener.
 */
package com.tickaroo.kickerlib.core.viewholder.balance;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tickaroo.kickerlib.clubdetails.balance.KikBalanceAdapter;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.viewholder.KikRippleRecyclerViewHolder;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.utils.KikStringUtils;

public class KikBalancePlayerViewHolder extends KikRippleRecyclerViewHolder {
    TextView name;
    TextView valueA;
    TextView valueTitleA;
    TextView leagueA;
    TextView valueB;
    TextView valueTitleB;
    TextView leagueB;

    ImageView playerPic;

    private KikBalanceAdapter.KikBalanceAdapterListener listener;

    public KikBalancePlayerViewHolder(View itemView, KikBalanceAdapter.KikBalanceAdapterListener listener) {
        super(itemView);
        name = (TextView) itemView.findViewById(R.id.name);
        valueA = (TextView) itemView.findViewById(R.id.valueA);
        valueTitleA = (TextView) itemView.findViewById(R.id.value_titleA);
        leagueA = (TextView) itemView.findViewById(R.id.leagueA);
        valueB = (TextView) itemView.findViewById(R.id.valueB);
        valueTitleB = (TextView) itemView.findViewById(R.id.value_titleB);
        leagueB = (TextView) itemView.findViewById(R.id.leagueB);
        playerPic = (ImageView) itemView.findViewById(R.id.player_pic);
        this.listener = listener;
    }

    /**
     * getText must be non-null, because switching on a null string throws. A text outside the
     * three cases leaves the titles empty, and also the value when aggregation is off.
     */
    public void bindView(KikPlayer player, IImageLoader imageLoader, Context context, boolean shouldDisplayAggregatedValues) {
        String titleA = "";
        String titleB = "";
        String value = "";

        // With aggregation on, every category compares against the aggregated count; otherwise
        // each case picks its own figure.
        if (shouldDisplayAggregatedValues) {
            value = player.getCount();
        }

        // Counts that are non-null must be numeric, or parseInt throws NumberFormatException.
        switch (player.getText()) {
            case "Eins\u00e4tze":
                if (!shouldDisplayAggregatedValues)
                    value = player.getSpiele();

                // A count of exactly 1 gives the singular title; null or any other number gives
                // the plural. Example: countBl "1" and countBl2 "7" give titleA singular and
                // titleB plural.
                titleA = player.getCountBl() != null && Integer.parseInt(player.getCountBl()) == 1 ? context.getString(R.string.balance_details_games_title_one) : context.getString(R.string.balance_details_games_title_multiple);
                titleB = player.getCountBl2() != null && Integer.parseInt(player.getCountBl2()) == 1 ? context.getString(R.string.balance_details_games_title_one) : context.getString(R.string.balance_details_games_title_multiple);
                break;
            case "Tore":
                if (!shouldDisplayAggregatedValues)
                    value = player.getTore();

                titleA = player.getCountBl() != null && Integer.parseInt(player.getCountBl()) == 1 ? context.getString(R.string.balance_details_goals_title_one) : context.getString(R.string.balance_details_goals_title_multiple);
                titleB = player.getCountBl2() != null && Integer.parseInt(player.getCountBl2()) == 1 ? context.getString(R.string.balance_details_goals_title_one) : context.getString(R.string.balance_details_goals_title_multiple);
                break;

            case "Karten":
                if (!shouldDisplayAggregatedValues)
                    value = player.getSumme();

                titleA = player.getCountBl() != null && Integer.parseInt(player.getCountBl()) == 1 ? context.getString(R.string.balance_details_cards_title_one) : context.getString(R.string.balance_details_cards_title_multiple);
                titleB = player.getCountBl2() != null && Integer.parseInt(player.getCountBl2()) == 1 ? context.getString(R.string.balance_details_cards_title_one) : context.getString(R.string.balance_details_cards_title_multiple);
                break;

        }

        name.setText(player.getLongName());

        // Both leagues have a count, so both columns are shown.
        if (KikStringUtils.isNotEmpty(player.getCountBl()) && KikStringUtils.isNotEmpty(player.getCountBl2())) {
            String leagueTextToSetA;
            String valueToSetA;
            String leagueTextToSetB;
            String valueToSetB;

            // The league whose count text equals value goes first. Example: value "7", countBl
            // "1", countBl2 "7" puts league two with "7" in column A and league one with "1" in
            // column B. If both counts equal value, league one stays first.
            if (player.getCountBl().contentEquals(value)) {
                leagueTextToSetA = context.getString(R.string.balance_details_league_one);
                valueToSetA = player.getCountBl();
                leagueTextToSetB = context.getString(R.string.balance_details_league_two);
                valueToSetB = player.getCountBl2();
            } else {
                leagueTextToSetA = context.getString(R.string.balance_details_league_two);
                valueToSetA = player.getCountBl2();
                leagueTextToSetB = context.getString(R.string.balance_details_league_one);
                valueToSetB = player.getCountBl();

                // The titles are swapped with the columns, so each title stays next to its own
                // count.
                String tempTitle = titleA;
                titleA = titleB;
                titleB = tempTitle;
            }

            leagueA.setText(leagueTextToSetA);
            valueA.setText(valueToSetA);
            valueTitleA.setText(titleA);

            leagueB.setText(leagueTextToSetB);
            valueB.setText(valueToSetB);
            valueTitleB.setText(titleB);

            valueA.setVisibility(View.VISIBLE);
            valueTitleA.setVisibility(View.VISIBLE);
            leagueA.setVisibility(View.VISIBLE);

            valueB.setVisibility(View.VISIBLE);
            valueTitleB.setVisibility(View.VISIBLE);
            leagueB.setVisibility(View.VISIBLE);
        } else {
            if (KikStringUtils.isNotEmpty(player.getCountBl())) {
                leagueA.setText(context.getString(R.string.balance_details_league_one));
                valueA.setText(player.getCountBl());
                valueTitleA.setText(titleA);
            } else if (KikStringUtils.isNotEmpty(player.getCountBl2())) {
                leagueA.setText(context.getString(R.string.balance_details_league_two));
                valueA.setText(player.getCountBl2());
                // titleB is paired here because it was derived from countBl2.
                valueTitleA.setText(titleB);
            } else {
                // Cleared explicitly so a recycled row does not keep the previous player's texts.
                leagueA.setText("");
                valueA.setText("");
                valueTitleA.setText("");
            }

            valueA.setVisibility(View.VISIBLE);
            valueTitleA.setVisibility(View.VISIBLE);
            leagueA.setVisibility(View.VISIBLE);

            // The second column is hidden whenever fewer than two counts exist.
            valueB.setVisibility(View.GONE);
            valueTitleB.setVisibility(View.GONE);
            leagueB.setVisibility(View.GONE);
        }

        // The placeholder is given as the fallback image for a missing or loading picture.
        imageLoader.loadImage(playerPic, player.getIconSmall(), R.drawable.default_player_small);

        // The listener is set again on every bind, so a recycled row opens the player it currently
        // shows.
        ripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPlayerClicked(context, player.getId(), player.getTeamId(), "0");
            }
        });
    }
}
