/*
 * Fills the profile rows from the first player of a loaded list and exposes that player's picture,
 * names and flag for the header. The getters return null until setItems has received a non-empty
 * list, and again after an empty one.
 */
package com.tickaroo.kickerlib.tennis.player.details;

import android.content.Context;

import com.tickaroo.kickerlib.core.model.tennis.KikTennisPlayer;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.core.adapter.KikProfileDetailAdapter;

import java.util.List;

/**
 * The rows below the picture of a tennis player (list_profile_detail_item): ranking and personal data.
 */
public class KikTennisPlayerInfoAdapter extends KikProfileDetailAdapter {

    private KikTennisPlayer player;

    public KikTennisPlayerInfoAdapter(Context context, KikBaseHttpPresenter presenter) {
        super(context);
    }

    public void setItems(List<KikTennisPlayer> players) {
        player = players == null || players.isEmpty() ? null : players.get(0);
        // Rows are cleared first so a reload replaces them instead of appending. A null or empty
        // list leaves no rows.
        rows.clear();
        if (player == null) {
            return;
        }
        // Rows appear in this fixed order, each with a German label and the player's value.
        addRow("Weltrangliste", player.getRanking());
        addRow("Punkte", player.getPoints());
        addRow("Nationalität", player.getCountryLongName());
        addRow("Geboren", player.getBirthday());
        addRow("Geburtsort", player.getBirthplace());
        addRow("Größe", player.getHeight());
        addRow("Gewicht", player.getWeight());
        addRow("Profi seit", player.getProSince());
    }

    public String getImageUrl() {
        return player == null ? null : player.getIconBig();
    }

    public String getName() {
        return player == null ? null : player.getFirstName();
    }

    public String getSurName() {
        return player == null ? null : player.getSurName();
    }

    public String getCountryImageUrl() {
        return player == null ? null : player.getCountryIconSmall();
    }
}
