/*
 * Models one navigation entry: a type string, a title and a set of string ids for league, ressort,
 * sport, race, document and season, plus a boolean flag. The many static strings are the known
 * values that callers compare against getType and getRessortId. Child entries are nested through a
 * KikSubRessortWrapper, so getSubRessorts yields more KikRessort objects and entries form a tree.
 * Instances cross Android component boundaries as a Parcelable: writeToParcel and the Parcel
 * constructor must handle the same fields in the same order, and CREATOR links the two. A few
 * getters substitute defaults or test values rather than returning the raw field.
 */
package com.tickaroo.kickerlib.core.model.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.utils.KikStringUtils;

import java.util.List;

public class KikRessort implements Parcelable {

    /**
     * MV_RESSORT_NEWS holds the same text as TYPE_RESSORT, and MV_RESSORT_SOCIALMEDIA and
     * MV_RESSORT_HISTORY match TYPE_LEAGUE_SOCIALMEDIA and TYPE_LEAGUE_HISTORY, so a plain equals
     * test cannot tell these pairs apart.
     */
    public static final String MV_RESSORT_NEWS = "ressort";
    public static final String MV_RESSORT_ROSTER = "roster";
    public static final String MV_RESSORT_CALENDAR = "calendar";
    public static final String MV_RESSORT_SEASON = "schedule";
    public static final String MV_RESSORT_CLUBHOUSE = "clubhouse";
    public static final String MV_RESSORT_MULTIMEDIA = "multimedia";
    public static final String MV_RESSORT_HISTORY = "history";
    public static final String MV_RESSORT_TOPPLAYER = "topplayer";
    public static final String MV_RESSORT_SOCIALMEDIA = "socialmedia";
    public static final String MV_RESSORT_BALANCE = "balance";
    public static final String MV_RESSORT_TEAM = "team";

    /**
     * These five tab types are final, unlike the TYPE_ strings further down;
     * TYPE_GAMEDETAILS_CONFERENCE ("conference_tab") differs from TYPE_LIVECONFERENCE_CONFERENCE
     * ("conference").
     */
    public static final String TYPE_GAMEDETAILS_CONFERENCE = "conference_tab";
    public static final String TYPE_GAMEDETAILS_CURRENT_RESULTS = "current_results_tab";
    public static final String TYPE_GAMEDETAILS_TOPRUNNERS = "toprunners_tab";
    public static final String TYPE_LEAGUE_TABLE = "league_table";
    public static final String TYPE_GAMEDETAILS_COMPARISON = "comparison_tab";

    /**
     * Ressort ids are kept as strings and must be compared with equals against getRessortId, not
     * as numbers. Being static and not final, an assignment to any of them changes the value every
     * caller sees for the rest of the process.
     */
    public static String RESSORT_ID_KICKERTV = "1913";
    public static String RESSORT_ID_LIGEN = "1915";
    public static String RESSORT_ID_SHOP = "1917";
    public static String RESSORT_ID_PODCAST = "1911";
    public static String RESSORT_ID_TIPPSPIEL = "1931";
    public static String RESSORT_ID_MANAGERGAME = "1933";
    public static String RESSORT_ID_MEINKICKER = "1951";
    public static String RESSORT_ID_APPS = "1953";
    public static String RESSORT_ID_WECHSELBOERSE = "1970";

    /**
     * A second block of ressort ids, compared the same way as those above.
     */
    public static String RESSORT_ID_SETTINGS = "1801";
    public static String RESSORT_ID_INPRINT = "1800";
    public static String RESSORT_ID_PRIVACY = "1802";
    public static String RESSORT_ID_FEEDBACK = "1803";
    public static String RESSORT_ID_NUTZUNGSBEDINGUNGEN = "1804";

    /**
     * Values for the type field, read back through getType; like the ids above they are static but
     * not final.
     */
    public static String TYPE_SETTINGS = "settings";
    public static String TYPE_RESSORT = "ressort";
    public static String TYPE_WEBVIEW = "webview";
    public static String TYPE_ALL_TEAM_GAMES = "all_team_games";
    public static String TYPE_MATCHDAY = "matchday";
    public static String TYPE_STANDING = "standing";
    public static String TYPE_TRANSFERS = "transfers";
    public static String TYPE_CALCULATOR = "tblcalc";
    public static String TYPE_TEAMS = "teams";
    public static String TYPE_STATISTICS = "statistics";
    public static String TYPE_LEAGUE_SOCIALMEDIA = "socialmedia";
    public static String TYPE_TEAM_SOCIALMEDIA = "socialmediateam";
    public static String TYPE_LEAGUE_HISTORY = "history";
    public static String TYPE_LEAGUE_LIST = "leaguelist";
    public static String TYPE_AMATEURE = "amateure";
    public static String TYPE_LEAGUE_TEASER = "leagueteaser";
    public static String TYPE_DOCUMENT = "document";
    public static String TYPE_RACELIST = "racelist";
    public static String TYPE_DRIVER_RANKING = "driverranking";
    public static String TYPE_TEAM_RANKING = "teamranking";
    public static String TYPE_TOURNAMENT_LIST = "tournamentlist";
    public static String TYPE_RANKING = "ranking";
    public static String TYPE_TOURNAMENT_INFO = "tournamentinfo";
    public static String TYPE_TENNIS_MATCHES_SINGLES = "tennismatchessingles";
    public static String TYPE_TENNIS_MATCHES_DOUBLES = "tennismatchesdoubles";
    public static String TYPE_TENNIS_MATCHES_LIVE = "tennismatcheslive";
    public static String TYPE_STATISTICS_HOMETABLE = "statistics_home_table";
    public static String TYPE_STATISTICS_AWAYTABLE = "statistics_away_table";
    public static String TYPE_STATISTICS_CARDS = "statistics_cards";
    public static String TYPE_STATISTICS_GOALHUNTER = "statistics_goalhunter";
    public static String TYPE_STATISTICS_SCORER = "statistics_scorer";
    public static String TYPE_STATISTICS_PLAYER = "statistics_player";
    public static String TYPE_STATISTICS_GAMES = "statistics_games";
    public static String TYPE_STATISTICS_PENALTY = "statistics_penalty";
    public static String TYPE_STATISTICS_ELEVEN_OF_DAY = "statistics_eleven_of_day";
    public static String TYPE_STATISTICS_MAN_OF_DAY = "statistics_man_of_day";
    public static String TYPE_STATISTICS_DISTANCE = "statistics_distance";
    public static String TYPE_BALANCE_MOST_CARDS = "balance_most_cards";
    public static String TYPE_BALANCE_MOST_GOALS = "balance_most_goals";
    public static String TYPE_BALANCE_MOST_GAMES = "balance_most_games";
    public static String TYPE_BALANCE_HIGHEST_HOME_WINS = "balance_highest_home_wins";
    public static String TYPE_BALANCE_HIGHEST_AWAY_WINS = "balance_highest_away_wins";
    public static String TYPE_BALANCE_HIGHEST_HOME_LOSTS = "balance_highest_home_losts";
    public static String TYPE_BALANCE_HIGHEST_AWAY_LOSTS = "balance_highest_away_losts";
    public static String TYPE_VIDEOCENTER_VIDEOLIST = "videocenter_videolist";

    /**
     * Game detail types use short "gd" strings, unlike the longer "_tab" strings of the final game
     * detail constants near the top.
     */
    public static String TYPE_GAMEDETAILS_LIVETICKER = "gdlive";
    public static String TYPE_GAMEDETAILS_ANALYSE = "gdanalyse";
    public static String TYPE_GAMEDETAILS_LINEUP = "gdstarting";
    public static String TYPE_GAMEDETAILS_NEWS = "gdnews";
    public static String TYPE_GAMEDETAILS_PREVIEW = "gdpreview";
    public static String TYPE_GAMEDETAILS_TABLE = "gdtable";
    public static String TYPE_GAMEDETAILS_OPTA = "gdopta";
    public static String TYPE_GAMEDETAILS_SOCIALMEDIA = "gdsocial";
    public static String TYPE_GAMEDETAILS_IMAGES = "gdimages";
    public static String TYPE_GAME_DETAILS_QUICK_INFO = "gdinfo";

    public static String TYPE_CLUB_NEWS = "club_details_news";
    public static String TYPE_CLUB_DETAILS_INFO = "club_details_info";
    public static String TYPE_CLUB_DETAILS_SOCIALMEDIA = "club_details_socialmedia";
    public static String TYPE_CLUB_DETAILS_SQUAD_ROSTER = "club_details_roster";
    public static String TYPE_CLUB_DETAILS_SCHEDULE = "club_details_schedule";

    public static String TYPE_DRAWING_TICKER = "drawing_ticker";
    public static String TYPE_DRAWING_OVERVIEW = "drawing_overview";

    public static String TYPE_TIPGROUP_HOME = "tipgroup_home";
    public static String TYPE_TIPGROUP_LEAGUE = "tipgroup_league";
    public static String TYPE_TIPGROUP_EDIT_INFO = "tipgroup_edit_info";
    public static String TYPE_TIPGROUP_EDIT_LEAGUES = "tipgroup_edit_leagues";
    public static String TYPE_TIPGROUP_EDIT_USERS = "tipgroup_edit_users";

    public static String TYPE_TIPLEAGUE_HOME = "tipleague_home";
    public static String TYPE_TIPLEAGUE_LEAGUE = "tipleague_league";

    public static String TYPE_TRANSFERS_AKT = "transfers_akt";
    public static String TYPE_TRANSFERS_1BL = "transfers_1bl";
    public static String TYPE_TRANSFERS_2BL = "transfers_2bl";
    public static String TYPE_TRANSFERS_3BL = "transfers_3bl";
    public static String TYPE_TRANSFERS_INT = "transfers_int";
    public static String TYPE_TRANSFERS_TEAMS = "transfers_teams";

    public static String RACE_TYPE_BERICHT = "bericht";
    public static String RACE_TYPE_RESULT = "result";
    public static String RACE_TYPE_TICKER = "ticker";
    public static String RACE_TYPE_INFO = "info";

    public static String AMATEUR_TYPE_ASSOCIATION = "association";
    public static String AMATEUR_TYPE_STATE = "state";
    public static String AMATEUR_TYPE_LEVEL = "level";
    public static String AMATEUR_TYPE_SUBASSOCIATION = "subassociation";
    public static String AMATEUR_TYPE_SUBSTATE = "substate";

    public static String TYPE_LIVECONFERENCE_CONFERENCE = "conference";
    public static String TYPE_LIVECONFERENCE_TABLE = "conference_table";
    public static String TYPE_LIVECONFERENCE_MATCHDAY = "conference_matchday";
    public static String TYPE_LIVECONFERENCE_TEAM = "conference_team";
    public static String TYPE_LIVECONFERENCE_STATISTICS = "conference_statistics";

    /**
     * Returns the flag that writeToParcel stores as its last byte.
     */
    public boolean getBool() {
        return bool;
    }

    public void setBool(boolean bool) {
        this.bool = bool;
    }

    /**
     * Starts false for every constructor except the Parcel one, which restores it from the parcel.
     */
    private boolean bool;

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is a contract with the Parcel constructor: swapping two writes without
     * swapping the matching reads would, for example, put the title into leagueId after the round
     * trip. Null strings are accepted by writeString and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.title);
        dest.writeString(this.leagueId);
        dest.writeString(this.ressortId);
        dest.writeString(this.sportId);
        dest.writeString(this.tag);
        dest.writeString(this.iconSmall);
        dest.writeString(this.currentRoundId);
        dest.writeString(this.raceId);
        dest.writeString(this.raceSubId);
        dest.writeString(this.raceSubType);
        dest.writeString(this.documentId);
        dest.writeString(this.ivw);
        dest.writeString(this.seasonId);
        // Encodes true as 1 and false as 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.bool ? (byte) 1 : (byte) 0);
    }


    /**
     * Carried through the parcel and printed by toString.
     */
    private String ivw;

    public String getIvw() {
        return ivw;
    }

    public String getHighlightedGuestTeam() {
        return highlightedGuestTeam;
    }

    public void setHighlightedGuestTeam(String highlightedGuestTeam) {
        this.highlightedGuestTeam = highlightedGuestTeam;
    }

    /**
     * Never returns null: an unset season gives "0", while an empty string that was set comes back
     * unchanged.
     */
    public String getSeasonId() {
        if(this.seasonId == null) {
            return "0";
        }
        return seasonId;
    }

    /**
     * Variant for building URLs: every "/" is replaced by "_", so "x/y" becomes "x_y"; a null
     * season gives "0" as in getSeasonId.
     */
    public String getSeasonIdUrl(){
        if(this.seasonId == null) return "0";

        return seasonId.replace("/","_");
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    /**
     * Null means no season has been set; the getters above map that case to "0".
     */
    private String seasonId;


    private String auaId;

    public String getAuaId() {
        return auaId;
    }

    public void setAuaId(String auaId) {
        this.auaId = auaId;
    }

    private String highlightedGuestTeam;

    public String getHighlightedHomeTeam() {
        return highlightedHomeTeam;
    }

    public void setHighlightedHomeTeam(String highlightedHomeTeam) {
        this.highlightedHomeTeam = highlightedHomeTeam;
    }

    private String highlightedHomeTeam;

    /**
     * Android looks up this static field by name to rebuild instances; createFromParcel delegates
     * to the Parcel constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<KikRessort> CREATOR = new Parcelable.Creator<KikRessort>() {
        public KikRessort createFromParcel(Parcel source) {
            return new KikRessort(source);
        }

        public KikRessort[] newArray(int size) {
            return new KikRessort[size];
        }
    };

    /**
     * Compared against the TYPE_ constants to decide what kind of entry this is.
     */
    private String type;

    private String title;


    private String leagueId;


    private String ressortId;

    /**
     * Package-private, so classes in this package can reach it directly; getSubRessorts unwraps
     * the list inside.
     */
    KikSubRessortWrapper subRessorts;

    public void setType(String type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public void setRessortId(String ressortId) {
        this.ressortId = ressortId;
    }

    public void setSubRessorts(KikSubRessortWrapper subRessorts) {
        this.subRessorts = subRessorts;
    }

    private String sportId;

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    private String tag;

    private String iconSmall;

    public void setIconSmall(String iconSmall) {
        this.iconSmall = iconSmall;
    }

    private String currentRoundId;

    public void setCurrentRoundId(String currentRoundId) {
        this.currentRoundId = currentRoundId;
    }

    private String raceId;

    public void setRaceId(String raceId) {
        this.raceId = raceId;
    }

    private String raceSubId;

    public void setRaceSubId(String raceSubId) {
        this.raceSubId = raceSubId;
    }

    private String raceSubType;

    public void setRaceSubType(String raceSubType) {
        this.raceSubType = raceSubType;
    }

    /**
     * Stored as raw text; isForceInternal turns it into a boolean.
     */
    String forceInternal;

    /**
     * The isNotEmpty test runs first and short-circuits, so contentEquals is reached only for a
     * string it accepts. Only the exact text "1" yields true; "0", "true", " 1" and null all give
     * false.
     */
    public boolean isForceInternal() {
        return KikStringUtils.isNotEmpty(forceInternal) && forceInternal.contentEquals("1");
    }

    public void setForceInternal(String forceInternal) {
        this.forceInternal = forceInternal;
    }

    private String documentId;

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getDocumentId() {
        return documentId;
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; any field not read here
     * keeps its Java default.
     */
    public KikRessort(Parcel in) {
        this.type = in.readString();
        this.title = in.readString();
        this.leagueId = in.readString();
        this.ressortId = in.readString();
        this.sportId = in.readString();
        this.tag = in.readString();
        this.iconSmall = in.readString();
        this.currentRoundId = in.readString();
        this.raceId = in.readString();
        this.raceSubId = in.readString();
        this.raceSubType = in.readString();
        this.documentId = in.readString();
        this.ivw = in.readString();
        this.seasonId = in.readString();
        this.bool = in.readByte() != 0;
    }

    /**
     * Leaves every other field null and the flag false.
     */
    public KikRessort(String type, String title) {
        this.type = type;
        this.title = title;
    }

    /**
     * Creates an empty entry whose fields are filled through the setters.
     */
    public KikRessort() {
    }

    /**
     * Race entry: fills type, title and the three race fields, leaving the other ids null.
     */
    public KikRessort(String type, String title, String raceId, String raceSubId, String raceSubType){
        this.type = type;
        this.title = title;
        this.raceId = raceId;
        this.raceSubId = raceSubId;
        this.raceSubType = raceSubType;

    }

    public String getIconSmall() {
        return iconSmall;
    }

    /**
     * Kept as a string, not a boolean, and returned unchanged by getIsNew.
     */
    private String isNew;

    public String getTitle() {
        return title;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public String getRessortId() {
        return ressortId;
    }

    /**
     * Returns null when no wrapper is set; otherwise it returns the wrapper's own list, which may
     * itself be null, so callers must check both cases. The same list object is returned, so
     * changes to it are seen through the wrapper.
     */
    public List<KikRessort> getSubRessorts() {
        return subRessorts == null ? null : subRessorts.getSubRessorts();
    }

    public String getType() {
        return type;
    }

    public String getSportId() {
        return sportId;
    }

    public String getTag() {
        return tag;
    }

    public String getCurrentRoundId() {
        return currentRoundId;
    }

    public String getRaceId() {
        return raceId;
    }

    public String getRaceSubId() {
        return raceSubId;
    }

    public String getRaceSubType() {
        return raceSubType;
    }

    private String teamId;


    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }

    public String getIsNew() {
        return isNew;
    }

    private String amateurtype;

    public String getAmateurtype() {
        return amateurtype;
    }

    public void setAmateurtype(String amateurtype) {
        this.amateurtype = amateurtype;
    }

    private String currentRoundName;

    public void setCurrentRoundName(String currentRoundName) {
        this.currentRoundName = currentRoundName;
    }

    public String getCurrentRoundName() {
        return currentRoundName;
    }

    /**
     * Null fields appear as the text "null"; the fields are joined with short labels.
     */
    @Override
    public String toString() {
        return title + " type: " + type + " l: " + leagueId + " s: " + sportId + " r:" + ressortId + " ivw: " + ivw;
    }

    public void setIvw(String ivw) {
        this.ivw = ivw;
    }
}
