/*
 * Stores the user's chosen teams and leagues in one SQLite table keyed by type and id, where type
 * is "team" or "league". addTeam and addLeague both go through add, which gives each new row a
 * sort value one above the current highest, and getModulesOrdered reads every row back in sort
 * order and rebuilds KikTeam or KikLeague objects. SQLiteOpenHelper opens the database file on the
 * first getReadableDatabase or getWritableDatabase call and runs onCreate when the file is new.
 */
package com.tickaroo.kickerlib.core.model.meinkicker.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.meinkicker.KikMeinKickerItem;
import com.tickaroo.kickerlib.model.team.KikTeam;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the teams and leagues that the user chose for "mein kicker" in a small database, in the
 * order they were added. A team or league is stored once; adding it again keeps its place.
 */
@Singleton
public class KikMeinKickerDao extends SQLiteOpenHelper {

    private static final String TABLE = "meinkicker";
    private static final String TYPE_TEAM = "team";
    private static final String TYPE_LEAGUE = "league";

    @Inject
    public KikMeinKickerDao(Context context) {
        super(context, "meinkicker.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The primary key on (type, id) lets a team and a league share an id, while a second
        // insert of the same type and id is ignored by add.
        db.execSQL("CREATE TABLE " + TABLE + " (type TEXT NOT NULL, id TEXT NOT NULL, shortName TEXT, longName TEXT, "
                + "iconSmall TEXT, defaultLeagueId TEXT, sort INTEGER NOT NULL, PRIMARY KEY (type, id))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean isAlreadyMeinKickerTeam(KikTeam team) {
        // Counts matching team rows instead of loading them; any count above 0 means the team is
        // stored.
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE, "type = ? AND id = ?",
                new String[] {TYPE_TEAM, team.getId()}) > 0;
    }

    public void addTeam(KikTeam team) {
        ContentValues values = new ContentValues();
        values.put("iconSmall", team.getIconSmall());
        // Only teams fill iconSmall and defaultLeagueId; league rows leave both columns null.
        values.put("defaultLeagueId", team.getDefaultLeagueId());
        add(TYPE_TEAM, team.getId(), team.getShortName(), team.getLongName(), values);
    }

    public void addLeague(KikLeague league) {
        add(TYPE_LEAGUE, league.getId(), league.getShortName(), league.getLongName(), new ContentValues());
    }

    public void removeTeam(KikTeam team) {
        // Deletes only this team's row; the other rows keep their sort values, so a gap remains,
        // e.g. sorts 0,1,2 become 0,2 and the next add still gets 3.
        getWritableDatabase().delete(TABLE, "type = ? AND id = ?", new String[] {TYPE_TEAM, team.getId()});
    }

    /**
     * The stored teams (as KikTeam) and leagues (as KikLeague), first added first.
     */
    public List<KikMeinKickerItem> getModulesOrdered() {
        List<KikMeinKickerItem> items = new ArrayList<>();
        // The column order here fixes the indexes 0 to 6 read below, so a column added or moved
        // must change both.
        Cursor cursor = getReadableDatabase().query(TABLE, new String[] {"type", "id", "shortName", "longName", "iconSmall",
                "defaultLeagueId", "sort"}, null, null, null, null, "sort");
        try {
            while (cursor.moveToNext()) {
                if (TYPE_TEAM.equals(cursor.getString(0))) {
                    KikTeam team = new KikTeam();
                    team.setId(cursor.getString(1));
                    team.setShortName(cursor.getString(2));
                    team.setLongName(cursor.getString(3));
                    team.setIconSmall(cursor.getString(4));
                    team.setDefaultLeagueId(cursor.getString(5));
                    team.setOrder(cursor.getInt(6));
                    items.add(team);
                } else {
                    KikLeague league = new KikLeague();
                    league.setId(cursor.getString(1));
                    league.setShortName(cursor.getString(2));
                    league.setLongName(cursor.getString(3));
                    items.add(league);
                }
            }
        } finally {
            // Closing in finally releases the cursor even if building an item throws.
            cursor.close();
        }
        return items;
    }

    private void add(String type, String id, String shortName, String longName, ContentValues values) {
        SQLiteDatabase db = getWritableDatabase();
        // These puts go into the map the caller passed, on top of any team-only columns it already
        // holds.
        values.put("type", type);
        values.put("id", id);
        values.put("shortName", shortName);
        values.put("longName", longName);
        // The next sort is the highest stored value plus one, or 0 on an empty table, where MAX
        // gives NULL and IFNULL turns it into -1; stored sorts 0 and 3 give 4.
        values.put("sort", DatabaseUtils.longForQuery(db, "SELECT IFNULL(MAX(sort), -1) + 1 FROM " + TABLE, null));
        // With CONFLICT_IGNORE a duplicate (type, id) leaves the existing row and its sort
        // untouched, and the value computed above is dropped.
        db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }
}
