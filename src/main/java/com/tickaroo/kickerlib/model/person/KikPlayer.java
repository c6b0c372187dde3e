package com.tickaroo.kickerlib.model.person;

import com.tickaroo.kickerlib.model.balance.KikBalanceCardsItem;
import com.tickaroo.kickerlib.model.balance.KikBalanceGamesItem;
import com.tickaroo.kickerlib.model.balance.KikBalanceGoalsItem;
import com.tickaroo.kickerlib.model.balance.KikBalanceItem;
import com.tickaroo.kickerlib.model.calendar.KikCalendarItem;
import com.tickaroo.kickerlib.model.history.KikHistoryDetailsItem;
import com.tickaroo.kickerlib.model.season.KikSeasonStatisticsListWrapper;
import com.tickaroo.kickerlib.model.team.KikTeam;
import com.tickaroo.kickerlib.model.team.KikTeamHistoryListWrapper;
import com.tickaroo.kickerlib.utils.KikDateUtils;

import java.text.ParseException;
import java.util.Date;

/**
 * The type Kik player.
 */
public class KikPlayer extends KikPerson implements //
		KikHistoryDetailsItem, //
		KikPlayerItem, //
		KikSquadItem, //
		KikCalendarItem, //
		KikBalanceItem,//
		KikBalanceCardsItem,//
		KikBalanceGamesItem, //
		KikBalanceGoalsItem {

	/**
	 * The constant PLACE_LIKE_BEFORE.
	 */
	public static final int PLACE_LIKE_BEFORE = -134;
	/**
	 * The constant PLACE_LIKE_BEFORE_HIGHLIGHT.
	 */
	public static final int PLACE_LIKE_BEFORE_HIGHLIGHT = -133;

	/**
	 * Display flag set by callers. It is not part of the player data.
	 */
	private boolean showHeader;
	String sortName;
	int orderBy;

	/**
	 * Kept apart from the inherited longName, iconSmall and id. Nothing here copies values between
	 * them.
	 */
	String playerLongName;
	String playerIconSmall;
	String playerId;

	String count;
	String countBl;
	String countBl2;
	/**
	 * Parsed from birthdayStr by getBirthday and cached. setBirthdayStr never clears it.
	 */
	private Date birthday;
	String birthdayStr;
	String height;
	String weight;
	KikPlayerStatistics stats;
	KikTeamHistoryListWrapper teamHistory;
	KikSeasonStatisticsListWrapper seasonStats;
	String squadPositionID;
	String info;
	/**
	 * Read as a flag: only the value 1 marks a historic player.
	 */
	int history;

	/**
	 * Lineup state, compared exactly against starter, bench, missed and threatened.
	 */
	String substitude;
	/**
	 * Free text searched by substring for goals, yellow, yellow-red, red and out.
	 */
	String actions;

	String text;
	String missedInfo;
	String grade;
	String inMinute;
	/**
	 * Zero when never set, like the other int fields.
	 */
	int shirtNumber;
	int position;
	String squadPosition;
	String number;

	/**
	 * Flat team fields held as strings, separate from the team object. setTeam does not update
	 * them.
	 */
	String teamId;
	String teamShortName;
	String teamLongName;
	String teamIconSmall;
	String teamIconBig;

	/**
	 * Statistics kept as strings as received. Nothing here parses them into numbers.
	 */
	String spiele;
	String tore;
	String assists;
	String summe;
	/**
	 * Zero when never set.
	 */
	int platz;
	String rot;
	String gelbrot;
	String gelb;
	String spielebenotet;
	String notenschnitt;

	/**
	 * 0.0 when never set.
	 */
	double distance;

	String elfmeter;
	String elfdestages;
	String manndestages;

	/**
	 * Player-level icons, separate from the inherited countryIconSmall and countryIconSmall2.
	 */
	String countryIcon;
	String countryIcon2;

	/**
	 * Private and written only through setCaptain. It is false by default.
	 */
	private boolean captain;

	/**
	 * Independent of teamId and the other flat team fields.
	 */
	KikTeam team;

	/**
	 * Read as a flag: only the value 1 marks a highlighted player.
	 */
	int highlight;

	/**
	 * Sets show header.
	 *
	 * @param showHeader the show header
	 */
	public void setShowHeader(boolean showHeader) {
		this.showHeader = showHeader;
	}

	/**
	 * Is show header boolean.
	 *
	 * @return the boolean
	 */
	public boolean isShowHeader() {
		return showHeader;
	}

	/**
	 * Gets player long name.
	 *
	 * @return the player long name
	 */
	public String getPlayerLongName() {
		return playerLongName;
	}

	/**
	 * Gets player icon small.
	 *
	 * @return the player icon small
	 */
	public String getPlayerIconSmall() {
		return playerIconSmall;
	}

	/**
	 * Gets text.
	 *
	 * @return the text
	 */
	public String getText() {
		return text;
	}

	/**
	 * Gets position.
	 *
	 * @return the position
	 */
	public int getPosition() {
		return position;
	}

	/**
	 * Gets missed info.
	 *
	 * @return the missed info
	 */
	public String getMissedInfo() {
		return missedInfo;
	}

	/**
	 * Gets shirt number.
	 *
	 * @return the shirt number
	 */
	public int getShirtNumber() {
		return shirtNumber;
	}

	/**
	 * Gets substitude.
	 *
	 * @return the substitude
	 */
	public String getSubstitude() {
		return substitude;
	}

	/**
	 * Has goal shots boolean.
	 *
	 * @return the boolean
	 */
	public boolean hasGoalShots() {
		// True whenever goals appears anywhere in actions. A null actions value gives false.
		return actions != null && actions.contains("goals");
	}

	/**
	 * Has yellow card boolean.
	 *
	 * @return the boolean
	 */
	public boolean hasYellowCard() {
		// Substring match, so an actions value containing yellow-red also returns true here.
		return actions != null && actions.contains("yellow");
	}

	/**
	 * Has yellow red card boolean.
	 *
	 * @return the boolean
	 */
	public boolean hasYellowRedCard() {
		// A value with yellow-red also satisfies hasYellowCard and hasRedCard, because both yellow
		// and red are substrings of it.
		return actions != null && actions.contains("yellow-red");
	}

	/**
	 * Has substitude boolean.
	 *
	 * @return the boolean
	 */
	public boolean hasSubstitude() {
		// Reads actions, not substitude. It is true whenever out appears anywhere in the string.
		return actions != null && actions.contains("out");
	}

	/**
	 * Gets distance.
	 *
	 * @return the distance
	 */
	public double getDistance() {
		return distance;
	}

	/**
	 * Gets birthday.
	 *
	 * @return the birthday
	 */
	public Date getBirthday() {
		// Parses once and caches. A null birthdayStr is skipped, but an empty one reaches the
		// parser. A failure prints the trace, leaves birthday null and is retried on the next
		// call.
		if (birthday == null && birthdayStr != null) {
			try {
				birthday = KikDateUtils.yyyyMmDdTHhMmSsToDate(birthdayStr);
			} catch (ParseException e) {
				e.printStackTrace();
				birthday = null;
			}
		}
		return birthday;
	}

	/**
	 * Gets number.
	 *
	 * @return the number
	 */
	public String getNumber() {
		return number;
	}

	/**
	 * Gets squad position.
	 *
	 * @return the squad position
	 */
	public String getSquadPosition() {
		return squadPosition;
	}

	/**
	 * Gets team id.
	 *
	 * @return the team id
	 */
	public String getTeamId() {
		return teamId;
	}

	/**
	 * Gets team short name.
	 *
	 * @return the team short name
	 */
	public String getTeamShortName() {
		return teamShortName;
	}

	/**
	 * Gets team long name.
	 *
	 * @return the team long name
	 */
	public String getTeamLongName() {
		return teamLongName;
	}

	/**
	 * Gets spiele.
	 *
	 * @return the spiele
	 */
	public String getSpiele() {
		return spiele;
	}

	/**
	 * Gets tore.
	 *
	 * @return the tore
	 */
	public String getTore() {
		return tore;
	}

	/**
	 * Gets assists.
	 *
	 * @return the assists
	 */
	public String getAssists() {
		return assists;
	}

	/**
	 * Gets summe.
	 *
	 * @return the summe
	 */
	public String getSumme() {
		return summe;
	}

	/**
	 * Gets platz.
	 *
	 * @return the platz
	 */
	public int getPlatz() {
		return platz;
	}

	/**
	 * Sets platz.
	 *
	 * @param platz the platz
	 */
	public void setPlatz(int platz) {
		this.platz = platz;
	}

	/**
	 * Gets rot.
	 *
	 * @return the rot
	 */
	public String getRot() {
		return rot;
	}

	/**
	 * Gets gelbrot.
	 *
	 * @return the gelbrot
	 */
	public String getGelbrot() {
		return gelbrot;
	}

	/**
	 * Gets gelb.
	 *
	 * @return the gelb
	 */
	public String getGelb() {
		return gelb;
	}

	/**
	 * Gets spielebenotet.
	 *
	 * @return the spielebenotet
	 */
	public String getSpielebenotet() {
		return spielebenotet;
	}

	/**
	 * Gets notenschnitt.
	 *
	 * @return the notenschnitt
	 */
	public String getNotenschnitt() {
		return notenschnitt;
	}

	/**
	 * Gets team icon small.
	 *
	 * @return the team icon small
	 */
	public String getTeamIconSmall() {
		return teamIconSmall;
	}

	/**
	 * Gets team icon big.
	 *
	 * @return the team icon big
	 */
	public String getTeamIconBig() {
		return teamIconBig;
	}

	/**
	 * Gets team icon.
	 *
	 * @return the team icon
	 */
	public String getTeamIcon() {
		// Null check only, so an empty teamIconBig is returned instead of teamIconSmall.
		return teamIconBig == null ? teamIconSmall : teamIconBig;
	}

	/**
	 * Is starter boolean.
	 *
	 * @return the boolean
	 */
	public boolean isStarter() {
		// Exact, case-sensitive comparison. A null substitude makes all four state checks false.
		return substitude != null && substitude.equals("starter");
	}

	/**
	 * Is bench boolean.
	 *
	 * @return the boolean
	 */
	public boolean isBench() {
		return substitude != null && substitude.equals("bench");
	}

	/**
	 * Is missed boolean.
	 *
	 * @return the boolean
	 */
	public boolean isMissed() {
		return substitude != null && substitude.equals("missed");
	}

	/**
	 * Is threatened boolean.
	 *
	 * @return the boolean
	 */
	public boolean isThreatened() {
		return substitude != null && substitude.equals("threatened");
	}

	/**
	 * Gets in minute.
	 *
	 * @return the in minute
	 */
	public String getInMinute() {
		return inMinute;
	}

	/**
	 * Gets grade.
	 *
	 * @return the grade
	 */
	public String getGrade() {
		return grade;
	}

	/**
	 * Gets sort name.
	 *
	 * @return the sort name
	 */
	public String getSortName() {
		return sortName;
	}

	/**
	 * Gets height.
	 *
	 * @return the height
	 */
	public String getHeight() {
		return height;
	}

	/**
	 * Gets weight.
	 *
	 * @return the weight
	 */
	public String getWeight() {
		return weight;
	}

	/**
	 * Gets stats.
	 *
	 * @return the stats
	 */
	public KikPlayerStatistics getStats() {
		return stats;
	}

	/**
	 * Gets team history.
	 *
	 * @return the team history
	 */
	public KikTeamHistoryListWrapper getTeamHistory() {
		return teamHistory;
	}

	/**
	 * Gets season stats.
	 *
	 * @return the season stats
	 */
	public KikSeasonStatisticsListWrapper getSeasonStats() {
		return seasonStats;
	}

	/**
	 * Gets squad position id.
	 *
	 * @return the squad position id
	 */
	public String getSquadPositionID() {
		return squadPositionID;
	}

	/**
	 * Has red card boolean.
	 *
	 * @return the boolean
	 */
	public boolean hasRedCard() {
		// Substring match, so this is also true for yellow-red, since that contains red.
		return actions != null && actions.contains("red");
	}

	/**
	 * Gets order by.
	 *
	 * @return the order by
	 */
	@Override
	public int getOrderBy() {
		// Overrides an interface method. setOrderBy is the only writer in this class.
		return orderBy;
	}

	/**
	 * Sets captain.
	 *
	 * @param captain the captain
	 */
	public void setCaptain(boolean captain) {
		this.captain = captain;
	}

	/**
	 * Is captain boolean.
	 *
	 * @return the boolean
	 */
	public boolean isCaptain() {
		return captain;
	}

	/**
	 * Gets count.
	 *
	 * @return the count
	 */
	public String getCount() {
		return count;
	}

	/**
	 * Gets count bl.
	 *
	 * @return the count bl
	 */
	public String getCountBl() {
		return countBl;
	}

	/**
	 * Gets count bl 2.
	 *
	 * @return the count bl 2
	 */
	public String getCountBl2() {
		return countBl2;
	}

	/**
	 * Gets player id.
	 *
	 * @return the player id
	 */
	public String getPlayerId() {
		return playerId;
	}

	/**
	 * Gets elfmeter.
	 *
	 * @return the elfmeter
	 */
	public String getElfmeter() {
		return elfmeter;
	}

	/**
	 * Gets elfdestages.
	 *
	 * @return the elfdestages
	 */
	public String getElfdestages() {
		return elfdestages;
	}

	/**
	 * Gets manndestages.
	 *
	 * @return the manndestages
	 */
	public String getManndestages() {
		return manndestages;
	}

	/**
	 * Gets info.
	 *
	 * @return the info
	 */
	public String getInfo() {
		return info;
	}

	/**
	 * Sets text.
	 *
	 * @param text the text
	 */
	public void setText(String text) {
		this.text = text;
	}

	/**
	 * Is historic player boolean.
	 *
	 * @return the boolean
	 */
	public boolean isHistoricPlayer() {
		// Any value other than exactly 1, including 2 or negatives, is not historic.
		return history == 1;
	}

	/**
	 * Is highlight player boolean.
	 *
	 * @return the boolean
	 */
	public boolean isHighlightPlayer() {
		// Only exactly 1 counts as highlighted. The default 0 does not.
		return highlight == 1;
	}

	/**
	 * Sets sort name.
	 *
	 * @param sortName the sort name
	 */
	public void setSortName(String sortName) {
		this.sortName = sortName;
	}

	/**
	 * Sets order by.
	 *
	 * @param orderBy the order by
	 */
	public void setOrderBy(int orderBy) {
		this.orderBy = orderBy;
	}

	/**
	 * Sets height.
	 *
	 * @param height the height
	 */
	public void setHeight(String height) {
		this.height = height;
	}

	/**
	 * Sets weight.
	 *
	 * @param weight the weight
	 */
	public void setWeight(String weight) {
		this.weight = weight;
	}

	/**
	 * Sets stats.
	 *
	 * @param stats the stats
	 */
	public void setStats(KikPlayerStatistics stats) {
		this.stats = stats;
	}

	/**
	 * Sets team history.
	 *
	 * @param teamHistory the team history
	 */
	public void setTeamHistory(KikTeamHistoryListWrapper teamHistory) {
		this.teamHistory = teamHistory;
	}

	/**
	 * Sets season stats.
	 *
	 * @param seasonStats the season stats
	 */
	public void setSeasonStats(KikSeasonStatisticsListWrapper seasonStats) {
		this.seasonStats = seasonStats;
	}

	/**
	 * Sets team id.
	 *
	 * @param teamId the team id
	 */
	public void setTeamId(String teamId) {
		this.teamId = teamId;
	}

	/**
	 * Sets team short name.
	 *
	 * @param teamShortName the team short name
	 */
	public void setTeamShortName(String teamShortName) {
		this.teamShortName = teamShortName;
	}

	/**
	 * Sets team long name.
	 *
	 * @param teamLongName the team long name
	 */
	public void setTeamLongName(String teamLongName) {
		this.teamLongName = teamLongName;
	}

	/**
	 * Sets spiele.
	 *
	 * @param spiele the spiele
	 */
	public void setSpiele(String spiele) {
		this.spiele = spiele;
	}

	/**
	 * Sets tore.
	 *
	 * @param tore the tore
	 */
	public void setTore(String tore) {
		this.tore = tore;
	}

	/**
	 * Sets assists.
	 *
	 * @param assists the assists
	 */
	public void setAssists(String assists) {
		this.assists = assists;
	}

	/**
	 * Sets summe.
	 *
	 * @param summe the summe
	 */
	public void setSumme(String summe) {
		this.summe = summe;
	}

	/**
	 * Sets rot.
	 *
	 * @param rot the rot
	 */
	public void setRot(String rot) {
		this.rot = rot;
	}

	/**
	 * Sets gelbrot.
	 *
	 * @param gelbrot the gelbrot
	 */
	public void setGelbrot(String gelbrot) {
		this.gelbrot = gelbrot;
	}

	/**
	 * Sets gelb.
	 *
	 * @param gelb the gelb
	 */
	public void setGelb(String gelb) {
		this.gelb = gelb;
	}

	/**
	 * Sets actions.
	 *
	 * @param actions the actions
	 */
	public void setActions(String actions) {
		// Drives hasGoalShots, hasYellowCard, hasYellowRedCard, hasRedCard and hasSubstitude.
		this.actions = actions;
	}

	/**
	 * Sets spielebenotet.
	 *
	 * @param spielebenotet the spielebenotet
	 */
	public void setSpielebenotet(String spielebenotet) {
		this.spielebenotet = spielebenotet;
	}

	/**
	 * Sets notenschnitt.
	 *
	 * @param notenschnitt the notenschnitt
	 */
	public void setNotenschnitt(String notenschnitt) {
		this.notenschnitt = notenschnitt;
	}

	/**
	 * Sets team icon small.
	 *
	 * @param teamIconSmall the team icon small
	 */
	public void setTeamIconSmall(String teamIconSmall) {
		this.teamIconSmall = teamIconSmall;
	}

	/**
	 * Sets team icon big.
	 *
	 * @param teamIconBig the team icon big
	 */
	public void setTeamIconBig(String teamIconBig) {
		this.teamIconBig = teamIconBig;
	}

	/**
	 * Sets squad position.
	 *
	 * @param squadPosition the squad position
	 */
	public void setSquadPosition(String squadPosition) {
		this.squadPosition = squadPosition;
	}

	/**
	 * Sets squad position id.
	 *
	 * @param squadPositionID the squad position id
	 */
	public void setSquadPositionID(String squadPositionID) {
		this.squadPositionID = squadPositionID;
	}

	/**
	 * Sets number.
	 *
	 * @param number the number
	 */
	public void setNumber(String number) {
		this.number = number;
	}

	/**
	 * Sets substitude.
	 *
	 * @param substitude the substitude
	 */
	public void setSubstitude(String substitude) {
		// Drives isStarter, isBench, isMissed and isThreatened. Any other value makes all four
		// false.
		this.substitude = substitude;
	}

	/**
	 * Sets shirt number.
	 *
	 * @param shirtNumber the shirt number
	 */
	public void setShirtNumber(int shirtNumber) {
		this.shirtNumber = shirtNumber;
	}

	/**
	 * Sets missed info.
	 *
	 * @param missedInfo the missed info
	 */
	public void setMissedInfo(String missedInfo) {
		this.missedInfo = missedInfo;
	}

	/**
	 * Sets grade.
	 *
	 * @param grade the grade
	 */
	public void setGrade(String grade) {
		this.grade = grade;
	}

	/**
	 * Sets position.
	 *
	 * @param position the position
	 */
	public void setPosition(int position) {
		this.position = position;
	}

	/**
	 * Sets player icon small.
	 *
	 * @param playerIconSmall the player icon small
	 */
	public void setPlayerIconSmall(String playerIconSmall) {
		this.playerIconSmall = playerIconSmall;
	}

	/**
	 * Sets player long name.
	 *
	 * @param playerLongName the player long name
	 */
	public void setPlayerLongName(String playerLongName) {
		this.playerLongName = playerLongName;
	}

	/**
	 * Sets player id.
	 *
	 * @param playerId the player id
	 */
	public void setPlayerId(String playerId) {
		this.playerId = playerId;
	}

	/**
	 * Sets in minute.
	 *
	 * @param inMinute the in minute
	 */
	public void setInMinute(String inMinute) {
		this.inMinute = inMinute;
	}

	/**
	 * Sets birthday str.
	 *
	 * @param birthdayStr the birthday str
	 */
	public void setBirthdayStr(String birthdayStr) {
		// Does not reset a birthday already cached by getBirthday. A new string only takes effect
		// while no date is cached.
		this.birthdayStr = birthdayStr;
	}

	/**
	 * Sets death str.
	 *
	 * @param deathStr the death str
	 */
	public void setDeathStr(String deathStr) {
		// Writes the inherited deathStr. A death date already cached by getDeath is kept.
		this.deathStr = deathStr;
	}

	/**
	 * Sets count.
	 *
	 * @param count the count
	 */
	public void setCount(String count) {
		this.count = count;
	}

	/**
	 * Sets elfmeter.
	 *
	 * @param elfmeter the elfmeter
	 */
	public void setElfmeter(String elfmeter) {
		this.elfmeter = elfmeter;
	}

	/**
	 * Sets elfdestages.
	 *
	 * @param elfdestages the elfdestages
	 */
	public void setElfdestages(String elfdestages) {
		this.elfdestages = elfdestages;
	}

	/**
	 * Sets manndestages.
	 *
	 * @param manndestages the manndestages
	 */
	public void setManndestages(String manndestages) {
		this.manndestages = manndestages;
	}

	/**
	 * Sets info.
	 *
	 * @param info the info
	 */
	public void setInfo(String info) {
		this.info = info;
	}

	/**
	 * Sets history.
	 *
	 * @param history the history
	 */
	public void setHistory(int history) {
		// isHistoricPlayer treats only 1 as true.
		this.history = history;
	}

	/**
	 * Sets highlight.
	 *
	 * @param highlight the highlight
	 */
	public void setHighlight(int highlight) {
		// isHighlightPlayer treats only 1 as true.
		this.highlight = highlight;
	}

	/**
	 * Gets birthday str.
	 *
	 * @return the birthday str
	 */
	public String getBirthdayStr() {
		return birthdayStr;
	}

	/**
	 * Gets history.
	 *
	 * @return the history
	 */
	public int getHistory() {
		return history;
	}

	/**
	 * Gets highlight.
	 *
	 * @return the highlight
	 */
	public int getHighlight() {
		return highlight;
	}

	/**
	 * Get team kik team.
	 *
	 * @return the kik team
	 */
	public KikTeam getTeam() {
		return team;
	}

	/**
	 * Sets team.
	 *
	 * @param team the team
	 */
	public void setTeam(KikTeam team) {
		this.team = team;
	}

	/**
	 * Gets actions.
	 *
	 * @return the actions
	 */
	public String getActions() {
		return actions;
	}

	/**
	 * Gets country icon.
	 *
	 * @return the country icon
	 */
	public String getCountryIcon() {
		return countryIcon;
	}

	/**
	 * Gets country icon 2.
	 *
	 * @return the country icon 2
	 */
	public String getCountryIcon2() {
		return countryIcon2;
	}
}
