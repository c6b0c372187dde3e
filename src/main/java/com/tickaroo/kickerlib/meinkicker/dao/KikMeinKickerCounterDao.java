package com.tickaroo.kickerlib.meinkicker.dao;

import android.content.Context;
import android.content.SharedPreferences;

import com.tickaroo.kickerlib.model.meinkicker.KikMeinKickerItem;
import com.tickaroo.kickerlib.model.team.KikTeam;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Counts how much interest the user showed in each team (a read news document adds
 * {@link #WEIGHT_NEWS_DOCUMENT}), so that the most visited teams can be proposed for "mein kicker"
 * before the user chose any. Kept in the app's shared preferences.
 */
public class KikMeinKickerCounterDao {

    public static final int WEIGHT_NEWS_DOCUMENT = 1;

    private static final String PREFS = "meinkicker_counter";
    private static final String COUNT = "count_";
    private static final String LONG_NAME = "long_";
    private static final String SHORT_NAME = "short_";
    private static final String ICON = "icon_";

    private final SharedPreferences prefs;

    @Inject
    public KikMeinKickerCounterDao(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void increaseCounter(KikTeam team, int weight) {
        String id = team.getId();
        prefs.edit()
                .putInt(COUNT + id, prefs.getInt(COUNT + id, 0) + weight)
                .putString(LONG_NAME + id, team.getLongName())
                .putString(SHORT_NAME + id, team.getShortName())
                .putString(ICON + id, team.getIconSmall())
                .apply();
    }

    /**
     * The teams with the highest counts, highest first, at most maxCount of them, as a list that
     * the caller may change.
     */
    public List<KikMeinKickerItem> getPreChoiceTeamIds(int maxCount) {
        final Map<String, ?> all = prefs.getAll();
        List<String> ids = new ArrayList<>();
        for (String key : all.keySet()) {
            if (key.startsWith(COUNT)) {
                ids.add(key.substring(COUNT.length()));
            }
        }
        Collections.sort(ids, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                return ((Integer) all.get(COUNT + b)).compareTo((Integer) all.get(COUNT + a));
            }
        });
        List<KikMeinKickerItem> teams = new ArrayList<>();
        for (String id : ids.subList(0, Math.min(maxCount, ids.size()))) {
            KikTeam team = new KikTeam();
            team.setId(id);
            team.setLongName(prefs.getString(LONG_NAME + id, null));
            team.setShortName(prefs.getString(SHORT_NAME + id, null));
            team.setIconSmall(prefs.getString(ICON + id, null));
            teams.add(team);
        }
        return teams;
    }
}
