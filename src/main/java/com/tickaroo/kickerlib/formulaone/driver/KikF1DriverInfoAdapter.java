/*
 * Turns a formula one driver into label/value rows for a profile detail list. setItems keeps the
 * first driver of the list and rebuilds the rows: the team first, then personal and season data,
 * then career statistics when present. The getters expose the picture, names and flag of that
 * driver for the header. getView makes the team row open the driver's team through the listener.
 */
package com.tickaroo.kickerlib.formulaone.driver;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tickaroo.kickerlib.core.model.formulaone.KikF1Driver;
import com.tickaroo.kickerlib.core.model.formulaone.KikF1Statistics;
import com.tickaroo.kickerlib.core.adapter.KikProfileDetailAdapter;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.List;

/**
 * The rows below the picture of a formula one driver (list_profile_detail_item): personal data,
 * team, season and career figures. A tap on the team row opens the team.
 */
public class KikF1DriverInfoAdapter extends KikProfileDetailAdapter {

    private final KikF1DriverInfoAdapterListener listener;
    /**
     * Null until setItems gets a non-empty list, and null again after an empty one.
     */
    private KikF1Driver driver;

    public KikF1DriverInfoAdapter(Injector injector, KikF1DriverInfoAdapterListener listener) {
        // The injector must be a Fragment, and its activity becomes the adapter's context; any
        // other injector makes the cast throw.
        super(((Fragment) injector).getActivity());
        this.listener = listener;
    }

    public void setItems(List<KikF1Driver> drivers) {
        // Only the first driver is used. A null or empty list clears the driver.
        driver = drivers == null || drivers.isEmpty() ? null : drivers.get(0);
        // Rows are cleared before the null check, so an empty list also empties the table.
        rows.clear();
        if (driver == null) {
            return;
        }
        // The team row comes first; getView treats position 0 as this row when the driver has a
        // team.
        addRow("Team", driver.getTeam() == null ? null : driver.getTeam().getLongName());
        addRow("Startnummer", driver.getNumber());
        addRow("Geboren", driver.getBirthday());
        addRow("Nationalität", driver.getCountryLongName());
        addRow("Größe", driver.getHeight());
        addRow("Gewicht", driver.getWeight());
        addRow("WM-Platz", driver.getRank());
        addRow("Punkte", driver.getPoints());
        addRow("Siege", driver.getWon());
        addRow("WM-Titel", driver.getWmTitles());
        KikF1Statistics stats = driver.getStats();
        // Career rows are only added when the driver has statistics.
        if (stats != null) {
            addRow("Grand Prix", stats.getGpRaces());
            addRow("GP-Siege", stats.getGpWon());
            addRow("Zweite Plätze", stats.getGpSecond());
            addRow("Dritte Plätze", stats.getGpThird());
            addRow("Pole Positions", stats.getPoles());
            addRow("Schnellste Runden", stats.getFastestLaps());
        }
    }

    /**
     * Like the getters below, returns null while no driver is set.
     */
    public String getImageUrl() {
        return driver == null ? null : driver.getIconBig();
    }

    public String getName() {
        return driver == null ? null : driver.getFirstName();
    }

    public String getSurName() {
        return driver == null ? null : driver.getSurName();
    }

    public String getCountryImageUrl() {
        return driver == null ? null : driver.getCountryIconSmall();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = super.getView(position, convertView, parent);
        // driver is read without a null check, so getView needs setItems to have set a driver
        // before the list asks for rows.
        if (position == 0 && driver.getTeam() != null && listener != null) {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The team id is read at click time from the current driver.
                    listener.onDriverCarClicked(context, driver.getTeam().getId());
                }
            });
        } else {
            // Cleared for every other position so a recycled view of the team row opens nothing
            // here.
            convertView.setOnClickListener(null);
        }
        return convertView;
    }

    /**
     * Implemented by the driver screen: opens the team of the driver.
     */
    public interface KikF1DriverInfoAdapterListener {
        void onDriverCarClicked(android.content.Context context, String teamId);
    }
}
