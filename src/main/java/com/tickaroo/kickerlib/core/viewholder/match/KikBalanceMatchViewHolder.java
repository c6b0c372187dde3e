/*
 * Binds one match row in a list. The row's match view gets the match, image loader and listener,
 * and a date label gets the formatted kick-off date. A league label shows the league's long name
 * followed by a comma. Without a long name it falls back to fixed names for league ids "1" and
 * "2", and otherwise it is hidden. The constructor looks up the three child views once, and
 * bindView overwrites them on every bind.
 */
package com.tickaroo.kickerlib.core.viewholder.match;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.date.KikDateUtils;
import com.tickaroo.kickerlib.views.match.KikMatchItem;

import java.text.ParseException;

public class KikBalanceMatchViewHolder extends RecyclerView.ViewHolder {

    public KikMatchItem matchItem;
    public TextView date;
    private TextView league;

    public KikBalanceMatchViewHolder(View itemView) {
        super(itemView);
        matchItem = (KikMatchItem) itemView.findViewById(R.id.match);
        date = (TextView) itemView.findViewById(R.id.date);
        league = (TextView) itemView.findViewById(R.id.league);
    }

    public void bindView(final KikMatch dataItem, KikMatchItem.KikMatchItemListener matchItemListener, IImageLoader imageLoader) {

        // The layout may lack the match view, so the delegation is skipped when the lookup
        // returned null.
        if (matchItem != null) {
            matchItem.setMatch(dataItem, imageLoader, matchItemListener);
        }

        try {
            // A null date leaves the label with whatever text an earlier bind set, since nothing
            // clears it.
            if (dataItem.getDate() != null) {
                date.setText(KikDateUtils.eeeeDdMmmmYyyyToString(dataItem.getDate()));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The long name wins over the id. For example, a league with long name "X" shows "X," even
        // when its id is "1".
        if (dataItem.getLeague() != null && KikStringUtils.isNotEmpty(dataItem.getLeague().getLongName())) {
            league.setVisibility(View.VISIBLE);
            league.setText(dataItem.getLeague().getLongName() + ",");
        } else {
            // With no usable long name, id "1" shows "1. Bundesliga," and id "2" shows "2.
            // Bundesliga". Any other non-empty id, or an empty one, hides the label with GONE so
            // it takes no space.
            if (KikStringUtils.isNotEmpty(dataItem.getLeagueId())) {
                league.setVisibility(View.VISIBLE);
                if (dataItem.getLeagueId().contentEquals("1")) {
                    league.setText("1. Bundesliga,");
                } else if (dataItem.getLeagueId().contentEquals("2")) {
                    league.setText("2. Bundesliga,");
                } else {
                    league.setVisibility(View.GONE);
                }
            } else {
                league.setVisibility(View.GONE);
            }
        }
    }
}
