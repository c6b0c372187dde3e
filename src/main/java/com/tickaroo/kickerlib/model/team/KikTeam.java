package com.tickaroo.kickerlib.model.team;

import android.graphics.Color;

import com.tickaroo.kickerlib.model.league.KikLeagueListWrapper;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.kickerlib.model.meinkicker.KikMeinKickerItem;
import com.tickaroo.kickerlib.model.objects.KikObjects;
import com.tickaroo.kickerlib.model.person.KikCoach;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.model.person.KikPlayerListWrapper;
import com.tickaroo.kickerlib.model.stadium.KikStadium;
import com.tickaroo.kickerlib.utils.KikColorUtils;
import com.tickaroo.kickerlib.utils.KikDateUtils;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

/**
 * Team data. The setters for the date and display-key strings parse them into typed fields.
 */
public class KikTeam implements KikMeinKickerItem, KikTeamsItem, KikTeamItem {

	public final static String TEAM_TEMPLATE_TYPE_1 = "type_1";

	public final static String TEAM_TEMPLATE_TYPE_2 = "type_2";

	public final static String TEAM_TEMPLATE_TYPE_3 = "type_3";

	String id;

	String sportId;
	String teamType;
	String emotionalName;

	String colors;

	String defaultLeagueId;

	String defaultLeagueDisplayKeyStr;

	/**
	 * Stays 0 when the key string is null, empty or not a valid long.
	 */
	private long defaultLeagueDisplayKey = 0;

	String url;

	String shortName;

	String longName;

	String primeColor;

	String secColor;

	String templateType;

	String iconBig;

	String iconSmall;

	String iconXBig;

	String iconXSmall;

	String leagueIconSmall;

	String token;

	String address;

	String membersCount;

	String membersCountUpdateDateStr;

	String foundedDateStr;

	String countryId;

	String info;

	String slogan;

	private int order;

	KikLeagueListWrapper leagues;

	KikStadium stadium;

	KikObjects news;

	KikMatchWrapper matches;

	KikPlayer captain;

	KikCoach coach;

	KikObjects objects;

	KikPlayerListWrapper players;

	String teamPhoto;

	int teamPhotoWidth;

	int teamPhotoHeight;

	/**
	 * False unless setAnimated is called.
	 */
	private boolean animated = false;

	private Date membersCountUpdateDate;

	private Date foundedDate;

	/**
	 * Stores only the parsed Date; when the string fails to parse the date is null.
	 */
	public void setMembersCountUpdateDateStr(String membersCountUpdateDateStr) {
		try {
			membersCountUpdateDate = KikDateUtils.yyyyMmDdTHhMmSsToDate(membersCountUpdateDateStr);
		} catch (ParseException e) {
			membersCountUpdateDate = null;
		}
	}

	public String getMembersCountUpdateDateStr() {
		return membersCountUpdateDateStr;
	}

	/**
	 * Stores only the parsed Date; when the string fails to parse the date is null.
	 */
	public void setFoundedDateStr(String foundedDateStr) {
		try {
			foundedDate = KikDateUtils.yyyyMmDdTHhMmSsToDate(foundedDateStr);
		} catch (ParseException e) {
			foundedDate = null;
		}
	}

	public String getFoundedDateStr() {
		return foundedDateStr;
	}

	/**
	 * @return the iconXBig
	 */
	public String getIconXBig() {
		return iconXBig;
	}

	/**
	 * @param iconXBig
	 *            the iconXBig to set
	 */
	public void setIconXBig(String iconXBig) {
		this.iconXBig = iconXBig;
	}

	/**
	 * @return the iconXSmall
	 */
	public String getIconXSmall() {
		return iconXSmall;
	}

	/**
	 * @param iconXSmall
	 *            the iconXSmall to set
	 */
	public void setIconXSmall(String iconXSmall) {
		this.iconXSmall = iconXSmall;
	}

	/**
	 * Null or empty input keeps the previous key. Input that Long.parseLong rejects resets it to
	 * 0, e.g. "123" gives 123 and "12a" gives 0.
	 */
	public void setDefaultLeagueDisplayKeyStr(String defaultLeagueDisplayKeyStr) {
		try {
			if (defaultLeagueDisplayKeyStr != null && defaultLeagueDisplayKeyStr.length() > 0) {
				defaultLeagueDisplayKey = Long.parseLong(defaultLeagueDisplayKeyStr);
			}
		} catch (Exception e) {
			defaultLeagueDisplayKey = 0;
		}
	}

	public String getDefaultLeagueDisplayKeyStr() {
		return defaultLeagueDisplayKeyStr;
	}

	/**
	 * @return the info
	 */
	public String getInfo() {
		return info;
	}

	/**
	 * @return the id
	 */
	@Override
	public String getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	@Override
	public void setId(String id) {
		this.id = id;
	}

	public KikPlayer getCaptain() {
		return captain;
	}

	public KikCoach getCoach() {
		return coach;
	}

	/**
	 * 0 when no valid key was set.
	 */
	public long getDefaultDisplayKey() {
		return defaultLeagueDisplayKey;
	}

	/**
	 * @return the players of the wrapper, or null if there is none
	 */
	public List<KikPlayer> getPlayers() {
		return players == null ? null : players.getPlayers();
	}

	public String getUrl() {
		return url;
	}

	public String getColors() {
		return colors;
	}

	public String getMembersCount() {
		return membersCount;
	}

	/**
	 * Prefers iconBig and falls back to iconSmall, which may also be null.
	 */
	public String getIcon() {
		return iconBig != null ? iconBig : iconSmall;
	}

	/**
	 * @return the token
	 */
	public String getToken() {
		return token;
	}

	/**
	 * @return the membersCountUpdateDate
	 */
	public Date getMembersCountUpdateDate() {
		return membersCountUpdateDate;
	}

	/**
	 * @return the defaultLeagueId
	 */
	public String getDefaultLeagueId() {
		return defaultLeagueId;
	}

	/**
	 * @return the founded
	 */
	public Date getFounded() {
		return foundedDate;
	}

	/**
	 * @return the address
	 */
	public String getAddress() {
		return address;
	}

	/**
	 * @return the shortName
	 */
	public String getShortName() {
		return shortName;
	}

	/**
	 * @return the longName
	 */
	@Override
	public String getLongName() {
		return longName;
	}

	/**
	 * @param longName
	 *            the longName to set
	 */
	@Override
	public void setLongName(String longName) {
		this.longName = longName;
	}

	/**
	 * @return the iconBig
	 */
	public String getIconBig() {
		return iconBig;
	}

	/**
	 * @return the stadium
	 */
	public KikStadium getStadium() {
		return stadium;
	}

	/**
	 * @return the iconSmall
	 */
	@Override
	public String getIconSmall() {
		return iconSmall;
	}

	/**
	 * @param iconSmall
	 *            the iconSmall to set
	 */
	@Override
	public void setIconSmall(String iconSmall) {
		this.iconSmall = iconSmall;
	}

	@Override
	public int getOrder() {
		return this.order;
	}

	@Override
	public void setOrder(int order) {
		this.order = order;
	}

	public KikObjects getNews() {
		return news;
	}

	public String getSportId() {
		return sportId;
	}

	/**
	 * Adds a leading "#" when missing, e.g. "FF0000" becomes "#FF0000". primeColor must not be
	 * null.
	 */
	public String getPrimeColor() {
		if (!primeColor.startsWith("#")) {
			return "#" + primeColor;
		}
		return primeColor;
	}

	/**
	 * Adds a leading "#" when missing. secColor must not be null.
	 */
	public String getSecColor() {
		if (!secColor.startsWith("#")) {
			return "#" + secColor;
		}
		return secColor;
	}

	public String getTemplateType() {
		return templateType;
	}

	/**
	 * Template type_3 uses black and every other type uses the prime color. primeColor is passed
	 * as stored, without the "#" that getPrimeColor adds. templateType must not be null.
	 */
	public int getBackgroundColor() {
		if (templateType.equals(TEAM_TEMPLATE_TYPE_3)) {
			return Color.BLACK;
		} else {
			return KikColorUtils.getColorResIdFromString(primeColor);
		}
	}

	/**
	 * Templates type_1 and type_3 use the prime color behind the logo and all others use white.
	 * templateType must not be null.
	 */
	public int getLogoBackgroundColor() {
		if (templateType.equals(TEAM_TEMPLATE_TYPE_1) || templateType.equals(TEAM_TEMPLATE_TYPE_3)) {
			return KikColorUtils.getColorResIdFromString(primeColor);
		} else {
			return Color.WHITE;
		}
	}

	public String getLeagueIconSmall() {
		return leagueIconSmall;
	}

	public KikLeagueListWrapper getLeagues() {
		return leagues;
	}

	public String getTeamType() {
		return teamType;
	}

	public String getSlogan() {
		return slogan;
	}

	public String getTeamPhoto() {
		return teamPhoto;
	}

	public int getTeamPhotoWidth() {
		return teamPhotoWidth;
	}

	public int getTeamPhotoHeight() {
		return teamPhotoHeight;
	}

	public String getEmotionalName() {
		return emotionalName;
	}

	public boolean isAnimated() {
		return animated;
	}

	public void setAnimated(boolean animated) {
		this.animated = animated;
	}

	/**
	 * @param countryId
	 *            the countryId to set
	 */
	public void setCountryId(String countryId) {
		this.countryId = countryId;
	}

	/**
	 * @param shortName
	 *            the shortName to set
	 */
	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	/**
	 * @param iconBig
	 *            the iconBig to set
	 */
	public void setIconBig(String iconBig) {
		this.iconBig = iconBig;
	}

	/**
	 * @param stadium
	 *            the stadium to set
	 */
	public void setStadium(KikStadium stadium) {
		this.stadium = stadium;
	}

	/**
	 * @param defaultLeagueId
	 *            the defaultLeagueId to set
	 */
	public void setDefaultLeagueId(String defaultLeagueId) {
		this.defaultLeagueId = defaultLeagueId;
	}

	/**
	 * @param matches
	 *            the matches to set
	 */
	public void setMatches(KikMatchWrapper matches) {
		this.matches = matches;
	}

	/**
	 * @param objects
	 *            the objects to set
	 */
	public void setObjects(KikObjects objects) {
		this.objects = objects;
	}

	/**
	 * @param address
	 *            the address to set
	 */
	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * @param membersCount
	 *            the membersCount to set
	 */
	public void setMembersCount(String membersCount) {
		this.membersCount = membersCount;
	}

	/**
	 * @param colors
	 *            the colors to set
	 */
	public void setColors(String colors) {
		this.colors = colors;
	}

	/**
	 * @param url
	 *            the url to set
	 */
	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * @param coach
	 *            the coach to set
	 */
	public void setCoach(KikCoach coach) {
		this.coach = coach;
	}

	/**
	 * @param captain
	 *            the captain to set
	 */
	public void setCaptain(KikPlayer captain) {
		this.captain = captain;
	}

	/**
	 * @param players
	 *            the players to set
	 */
	public void setPlayers(KikPlayerListWrapper players) {
		this.players = players;
	}

	/**
	 * @param info
	 *            the info to set
	 */
	public void setInfo(String info) {
		this.info = info;
	}

	/**
	 * @param news
	 *            the news to set
	 */
	public void setNews(KikObjects news) {
		this.news = news;
	}

	/**
	 * @param sportId
	 *            the sportId to set
	 */
	public void setSportId(String sportId) {
		this.sportId = sportId;
	}

	/**
	 * @param primeColor
	 *            the primeColor to set
	 */
	public void setPrimeColor(String primeColor) {
		this.primeColor = primeColor;
	}

	/**
	 * @param secColor
	 *            the secColor to set
	 */
	public void setSecColor(String secColor) {
		this.secColor = secColor;
	}

	/**
	 * @param templateType
	 *            the templateType to set
	 */
	public void setTemplateType(String templateType) {
		this.templateType = templateType;
	}

	/**
	 * @param leagueIconSmall
	 *            the leagueIconSmall to set
	 */
	public void setLeagueIconSmall(String leagueIconSmall) {
		this.leagueIconSmall = leagueIconSmall;
	}

	/**
	 * @param leagues
	 *            the leagues to set
	 */
	public void setLeagues(KikLeagueListWrapper leagues) {
		this.leagues = leagues;
	}

	/**
	 * @param emotionalName
	 *            the emotionalName to set
	 */
	public void setEmotionalName(String emotionalName) {
		this.emotionalName = emotionalName;
	}

	/**
	 * @param slogan
	 *            the slogan to set
	 */
	public void setSlogan(String slogan) {
		this.slogan = slogan;
	}

	/**
	 * @param teamType
	 *            the teamType to set
	 */
	public void setTeamType(String teamType) {
		this.teamType = teamType;
	}

	/**
	 * @param teamPhoto
	 *            the teamPhoto to set
	 */
	public void setTeamPhoto(String teamPhoto) {
		this.teamPhoto = teamPhoto;
	}

	/**
	 * @param teamPhotoWidth
	 *            the teamPhotoWidth to set
	 */
	public void setTeamPhotoWidth(int teamPhotoWidth) {
		this.teamPhotoWidth = teamPhotoWidth;
	}

	/**
	 * @param teamPhotoHeight
	 *            the teamPhotoHeight to set
	 */
	public void setTeamPhotoHeight(int teamPhotoHeight) {
		this.teamPhotoHeight = teamPhotoHeight;
	}

}
