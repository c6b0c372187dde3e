/*
 * Describes one group of a club's titles: an info text, a numeric id, a count kept as a string and
 * the leagues it covers, used as a balance list item. The id drives both the highlighting in
 * KikBalanceAllTitles and the trophy icon chosen here.
 */
package com.tickaroo.kickerlib.clubdetails.balance.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.league.KikLeagueWrapper;
import com.tickaroo.kickerlib.model.balance.KikBalanceItem;

import java.util.List;

public class KikBalanceTitles implements KikBalanceItem {


    String info;
    int id;
    /**
     * Holds an integer as text; KikBalanceAllTitles parses it when summing the total.
     */
    String count;


    List<KikLeagueWrapper> title;

    public String getInfo() {
        return info;
    }

    public String getCount() {
        return count;
    }

    public List<KikLeagueWrapper> getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }



    /**
     * Maps the id to a trophy drawable. The four highlight ids plus 26 and 27 get an icon, and any
     * other id gives null, so callers must handle a missing icon.
     */
    public Drawable getTrophyDrawable(Context context) {
        switch (id) {
            case 3:
                return ContextCompat.getDrawable(context, R.drawable.ic_trophy_pokal);
            case 1:
                return ContextCompat.getDrawable(context, R.drawable.ic_trophy_bl);
            case 17:
                return ContextCompat.getDrawable(context, R.drawable.ic_trophy_cl);
            case 7:
                return ContextCompat.getDrawable(context, R.drawable.ic_trophy_el);
            case 26:
                return ContextCompat.getDrawable(context, R.drawable.ic_trophy_2bl);
            case 27:
                return ContextCompat.getDrawable(context, R.drawable.ic_trophy_3bl);
            default:
                return null;
        }
    }
}
