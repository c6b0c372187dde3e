/*
 * Parcelable manager-game entry holding ids, season, lock and line-up flags, score and rank texts,
 * per-position roster counts and a GameType. The string flags are read by the is methods, which
 * accept "1" or case-insensitive "true". GameType converts between fixed display strings and the
 * enum. Parceling relies on that round trip: writeToParcel writes type.toString() and the Parcel
 * constructor parses it back with GameType.from. Every field is parceled, in one fixed order that
 * both methods share.
 */
package com.tickaroo.kickerlib.managergame.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.utils.KikStringUtils;

public class KikMGGame implements Parcelable {

    /**
     * These exact strings are the only inputs GameType.from accepts and the only outputs
     * GameType.toString produces.
     */
    public static final String MANAGER_GAME_PRO = "Managerspiel Pro", MANAGER_GAME_PRO_WM = "Managerspiel Pro TOURNAMENT", MANAGER_GAME_INTERACTIVE = "Managerspiel Interactive",
            MANAGER_GAME_CLASSIC = "Managerspiel Classic";

    public enum GameType {
        PRO, PRO_WM, CLASSIC, INTERACTIVE;

        /**
         * Compares case-sensitively against the four constants. Any other text throws
         * IllegalArgumentException, and null throws NullPointerException from equals. For example,
         * "Managerspiel Classic" gives CLASSIC.
         */
        public static GameType from(String gameType) {
            if (gameType.equals(MANAGER_GAME_PRO)) {
                return PRO;
            } else if (gameType.equals(MANAGER_GAME_PRO_WM)) {
                return PRO_WM;
            } else if (gameType.equals(MANAGER_GAME_INTERACTIVE)) {
                return INTERACTIVE;
            } else if (gameType.equals(MANAGER_GAME_CLASSIC)) {
                return CLASSIC;
            }
            throw new IllegalArgumentException("Unknown or unsupported " + GameType.class.getSimpleName() + ": value " + gameType);
        }

        @Override
        public String toString() {
            if (this == CLASSIC) {
                return MANAGER_GAME_CLASSIC;
            } else if (this == INTERACTIVE) {
                return MANAGER_GAME_INTERACTIVE;
            } else if (this == PRO_WM) {
                return MANAGER_GAME_PRO_WM;
            } else {
                return MANAGER_GAME_PRO;
            }
        }
    }

    String id;
    String leagueId; // 1, 2, 3, 101, 107
    String lineUpChangeable;
    String locked;
    GameType type; // Managerspiel Pro, Managerspiel Classic
    String season;
    String mlgId;
    String leagueName;
    String leagueNameShort;
    String gameTypeName;
    String gameDayPoints;
    String gameDayRank;
    String sasPoints;
    String sasRank;
    String rosterCount;
    String rosterKeeperCount;
    String rosterDefenseCount;
    String rosterMiddlefieldCount;
    int proLeagues;
    int order;
    String headToHead;
    String rosterStrikerCount;

    /**
     * Unlike isLocked and isLineUpChangeable, a null or empty headToHead gives false instead of
     * throwing.
     */
    public boolean isHeadToHead() {
        return KikStringUtils.isNotEmpty(headToHead) && (headToHead.equals("1") || headToHead.equalsIgnoreCase("true"));
    }

    public void setType(GameType type) {
        this.type = type;
    }

    public String getHeadToHead() {
        return headToHead;
    }

    public void setHeadToHead(String headToHead) {
        this.headToHead = headToHead;
    }

    public String getRosterStrikerCount() {
        return rosterStrikerCount;
    }

    public void setRosterStrikerCount(String rosterStrikerCount) {
        this.rosterStrikerCount = rosterStrikerCount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public String getSeason() {
        return season;
    }

    public void setGameDayPoints(String gameDayPoints) {
        this.gameDayPoints = gameDayPoints;
    }

    public void setGameDayRank(String gameDayRank) {
        this.gameDayRank = gameDayRank;
    }

    public void setSasPoints(String sasPoints) {
        this.sasPoints = sasPoints;
    }

    public void setSasRank(String sasRank) {
        this.sasRank = sasRank;
    }

    public void setRosterCount(String rosterCount) {
        this.rosterCount = rosterCount;
    }

    public void setRosterKeeperCount(String rosterKeeperCount) {
        this.rosterKeeperCount = rosterKeeperCount;
    }

    public void setRosterDefenseCount(String rosterDefenseCount) {
        this.rosterDefenseCount = rosterDefenseCount;
    }

    public void setRosterMiddlefieldCount(String rosterMiddlefieldCount) {
        this.rosterMiddlefieldCount = rosterMiddlefieldCount;
    }

    /**
     * lineUpChangeable must be non-null. "1", or "true" in any case, means changeable.
     */
    public boolean isLineUpChangeable() {
        return lineUpChangeable.equals("1") || lineUpChangeable.equalsIgnoreCase("true");
    }

    public GameType getType() {
        return type;
    }

    public boolean isLocked() {
        return locked.equals("1") || locked.equalsIgnoreCase("true");
    }

    /**
     * Maps the fixed league ids 1, 2, 3, 101 and 107 to display names and returns an empty string
     * for any other id. leagueId must be non-null.
     */
    public String getName() {
        if (leagueId.equals("1")) {
            return "Bundesliga";
        } else if (leagueId.equals("2")) {
            return "2. Bundesliga";
        } else if (leagueId.equals("3")) {
            return "3. Bundesliga";
        } else if (leagueId.equals("101")) {
            return "TOURNAMENT";
        } else if (leagueId.equals("107")) {
            return "EM";
        }
        return "";
    }

    /**
     * Two games match when their type and leagueId are equal. id and season are not compared, so
     * the same league in another season counts as the same game. The other game's leagueId must be
     * non-null.
     */
    public boolean isSameAs(KikMGGame game) {
        if (game.getType() != this.getType()) {
            return false;
        }
        return game.getLeagueId().equals(this.getLeagueId());
    }

    /**
     * True whenever gameDayPoints was set at all, even to an empty string.
     */
    public boolean isHasWertung() {
        return this.gameDayPoints != null;
    }

    @Override
    public String toString() {
        return "League: { id: " + getId() + " ; leagueId: " + getLeagueId() + " name: " + getName() + " type: " + type + " }";
    }

    /**
     * Requires leagueId "101", compared ignoring case, and type PRO. A PRO_WM game returns false
     * here, although isPro accepts it.
     */
    public boolean isWM() {
        return getLeagueId().equalsIgnoreCase("101") && getType() == GameType.PRO;
    }

    public boolean isPro() {
        return getType() == GameType.PRO || getType() == GameType.PRO_WM;
    }

    public int getOrder() {
        return order;
    }

    public String getGameTypeName() {
        return gameTypeName;
    }

    public String getMlgId() {
        return mlgId;
    }

    public String getLeagueName() {
        return leagueName;
    }

    /**
     * Parses with GameType.from, so an unknown string throws and leaves type unchanged.
     */
    public void setGameType(String gameType) {
        type = GameType.from(gameType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<KikMGGame> CREATOR = new Creator<KikMGGame>() {
        @Override
        public KikMGGame createFromParcel(Parcel source) {
            return new KikMGGame(source);
        }

        @Override
        public KikMGGame[] newArray(int size) {
            return new KikMGGame[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(leagueId);
        dest.writeString(lineUpChangeable);
        dest.writeString(locked);
        dest.writeString(season);
        // type must be set before parceling, because its display string is what the Parcel
        // constructor parses back.
        dest.writeString(type.toString());
        dest.writeString(mlgId);
        dest.writeString(gameDayPoints);
        dest.writeString(gameTypeName);
        dest.writeString(leagueName);
        dest.writeString(leagueNameShort);
        dest.writeInt(order);
        dest.writeString(gameDayRank);
        dest.writeString(sasPoints);
        dest.writeString(sasRank);
        dest.writeInt(proLeagues);
        dest.writeString(rosterCount);
        dest.writeString(rosterKeeperCount);
        dest.writeString(rosterDefenseCount);
        dest.writeString(rosterMiddlefieldCount);
        dest.writeString(headToHead);
        dest.writeString(rosterStrikerCount);
    }

    /**
     * Reads each value in writeToParcel's order. The type read throws if the stored string is not
     * one of the four constants.
     */
    private KikMGGame(Parcel in) {
        id = in.readString();
        leagueId = in.readString();
        lineUpChangeable = in.readString();
        locked = in.readString();
        season = in.readString();
        type = GameType.from(in.readString());
        mlgId = in.readString();
        gameDayPoints = in.readString();
        gameTypeName = in.readString();
        leagueName = in.readString();
        leagueNameShort = in.readString();
        order = in.readInt();
        gameDayRank = in.readString();
        sasPoints = in.readString();
        sasRank = in.readString();
        proLeagues = in.readInt();
        rosterCount = in.readString();
        rosterKeeperCount = in.readString();
        rosterDefenseCount = in.readString();
        rosterMiddlefieldCount = in.readString();
        headToHead = in.readString();
        rosterStrikerCount = in.readString();
    }

    public KikMGGame() {
    }

}
