/*
 * Holds the first team of a loaded list and turns it into label and value rows for the inherited
 * profile detail list, and also exposes the names, pictures and flag icons of that team's first
 * two drivers. setItems replaces both the rows and the held team. Every driver getter reads the
 * held team through driver(index), so each returns null until setItems gets a non-empty list, and
 * again after it gets an empty one.
 */
package com.tickaroo.kickerlib.formulaone.team;


import androidx.fragment.app.Fragment;

import com.tickaroo.kickerlib.core.model.formulaone.KikF1Driver;
import com.tickaroo.kickerlib.core.model.formulaone.KikF1Statistics;
import com.tickaroo.kickerlib.core.model.formulaone.KikF1Team;
import com.tickaroo.kickerlib.core.adapter.KikProfileDetailAdapter;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.List;

/**
 * The rows below the two driver pictures of a formula one team (list_profile_detail_item), and the
 * names and pictures of its first two drivers.
 */
public class KikF1TeamInfoAdapter extends KikProfileDetailAdapter {

    /**
     * Set only by setItems. It is null when no team was given, and then every driver getter
     * returns null.
     */
    private KikF1Team team;

    public KikF1TeamInfoAdapter(Injector injector) {
        // The injector is cast to a Fragment to reach its activity, so the Injector passed in must
        // be a Fragment or this line throws a ClassCastException.
        super(((Fragment) injector).getActivity());
    }

    public void setItems(List<KikF1Team> teams) {
        // Only the first team is used. A null or empty list clears the team and leaves no rows.
        team = teams == null || teams.isEmpty() ? null : teams.get(0);
        // The rows are cleared before the null check, so an empty input also empties the list.
        rows.clear();
        if (team == null) {
            return;
        }
        addRow("Team", team.getLongName());
        addRow("Fahrzeug", team.getCarName());
        addRow("Teamchef", team.getTeamchef());
        addRow("Hauptsponsor", team.getHauptsponsor());
        addRow("Debüt", team.getDebut());
        addRow("WM-Platz", team.getRank());
        addRow("Punkte", team.getPoints());
        addRow("Siege", team.getWon());
        addRow("WM-Titel", team.getWmTitles());
        // The statistics rows are appended after the nine fixed rows, and only when the team has
        // statistics.
        KikF1Statistics stats = team.getStats();
        if (stats != null) {
            addRow("Grand Prix", stats.getGpRaces());
            addRow("GP-Siege", stats.getGpWon());
            addRow("Pole Positions", stats.getPoles());
            addRow("Schnellste Runden", stats.getFastestLaps());
        }
    }

    /**
     * Returns null when there is no team, no driver list, or fewer than index + 1 drivers. For
     * example, a team with one driver gives null for index 1, so the second driver's getters all
     * return null.
     */
    private KikF1Driver driver(int index) {
        if (team == null || team.getDrivers() == null || team.getDrivers().size() <= index) {
            return null;
        }
        return team.getDrivers().get(index);
    }

    public String getImageUrlDriver1() {
        return driver(0) == null ? null : driver(0).getIconBig();
    }

    public String getImageUrlDriver2() {
        return driver(1) == null ? null : driver(1).getIconBig();
    }

    public String getName1() {
        return driver(0) == null ? null : driver(0).getFirstName();
    }

    public String getSurName1() {
        return driver(0) == null ? null : driver(0).getSurName();
    }

    public String getName2() {
        return driver(1) == null ? null : driver(1).getFirstName();
    }

    public String getSurName2() {
        return driver(1) == null ? null : driver(1).getSurName();
    }

    public String getCountryImageUrl1() {
        return driver(0) == null ? null : driver(0).getCountryIconSmall();
    }

    public String getCountryImageUrl2() {
        return driver(1) == null ? null : driver(1).getCountryIconSmall();
    }
}
