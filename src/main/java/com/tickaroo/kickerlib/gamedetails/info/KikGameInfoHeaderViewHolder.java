/*
 * Binds a KikGameInfoHeader to a list row with two text views, the match name and the
 * league/matchday line. A null header or an empty value leaves the matching view's current text
 * unchanged.
 */
package com.tickaroo.kickerlib.gamedetails.info;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.gamedetails.KikGameInfoHeader;
import com.tickaroo.tiklib.string.StringUtils;

/**
 * view holder for game info header
 *
 */
public class KikGameInfoHeaderViewHolder extends RecyclerView.ViewHolder {

    TextView gameName;

    TextView matchDayLeague;

    public KikGameInfoHeaderViewHolder(View itemView) {
        super(itemView);
        // Both views are looked up once here, so bindView only sets text.
        gameName = (TextView) itemView.findViewById(R.id.list_gameinfo_game_name);
        matchDayLeague = (TextView) itemView.findViewById(R.id.list_gameinfo_matchday_league);
    }

    public void bindView(KikGameInfoHeader header) {
        if (header != null) {
            if (StringUtils.isNotEmpty(header.getMatchName())) {
                gameName.setText(header.getMatchName());
            }
            if (StringUtils.isNotEmpty(header.getLeagueMatchday())) {
                matchDayLeague.setText(header.getLeagueMatchday());
            }
        }
    }

}
