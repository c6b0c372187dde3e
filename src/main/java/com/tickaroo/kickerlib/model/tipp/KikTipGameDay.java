/*
 * Describes one round of a league within a season for the tip game. It holds league and round ids
 * and names, the season, a count and a string of ids for lacking tips, and the date of the next
 * match as text. Fields are filled one by one through setters. getRealDateNextMatch turns the
 * stored date text into a Date on each call. As a news item it reports the default style and
 * divider, and null, false or zero for the other item methods.
 */
package com.tickaroo.kickerlib.model.tipp;

import android.os.Parcel;

import com.tickaroo.kickerlib.model.news.KikNewsItem;
import com.tickaroo.kickerlib.utils.KikDateUtils;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import java.text.ParseException;
import java.util.Date;

public class KikTipGameDay implements KikNewsItem{
	/**
	 * Ids are kept as strings; GameDaySummaryItem groups game days by this leagueId.
	 */
	String leagueId;
	String leagueName;
	String roundId;
	String roundName;
	String season;

	/**
	 * Primitive int, so it reads 0 until set.
	 */
	int numberLackingTips;
	/**
	 * Kept as a single string; this class never splits or parses it.
	 */
	String idsLackingTips;
	/**
	 * Stored as raw text; getRealDateNextMatch parses it whenever a Date is needed.
	 */
	String dateNextMatch;


	public KikTipGameDay(){
	}

	public String getLeagueId() {
		return leagueId;
	}

	public void setLeagueId(String leagueId) {
		this.leagueId = leagueId;
	}

	public String getLeagueName() {
		return leagueName;
	}

	public void setLeagueName(String leagueName) {
		this.leagueName = leagueName;
	}

	public String getRoundId() {
		return roundId;
	}

	public void setRoundId(String roundId) {
		this.roundId = roundId;
	}

	public String getRoundName() {
		return roundName;
	}

	public void setRoundName(String roundName) {
		this.roundName = roundName;
	}

	public String getSeason() {
		return season;
	}

	public void setSeason(String season) {
		this.season = season;
	}

	public int getNumberLackingTips() {
		return numberLackingTips;
	}

	public void setNumberLackingTips(int numberLackingTips) {
		this.numberLackingTips = numberLackingTips;
	}

	public String getIdsLackingTips() {
		return idsLackingTips;
	}

	public void setIdsLackingTips(String idsLackingTips) {
		this.idsLackingTips = idsLackingTips;
	}

	public String getDateNextMatch() {
		return dateNextMatch;
	}
	
	public Date getRealDateNextMatch() {
	
		try {
			// The text is parsed again on every call; nothing is cached.
			return KikDateUtils.yyyyMmDdTHhMmSsToDate(dateNextMatch);
		} catch (ParseException e) {
			// A parse failure is only printed, and the method falls through to return null, so
			// callers must handle a null Date.
			e.printStackTrace();
		}
		return null;
		
	}
	

	public void setDateNextMatch(String dateNextMatch) {
		this.dateNextMatch = dateNextMatch;
	}

	@Override
	public ScreenItemStyle getItemStyle() {
		return IUiScreenItem.Companion.getSTYLE_DEFAULT();
	}

	@Override
	public ScreenItemDividerStyle getDividerStyle() {
		return IUiScreenItem.Companion.getDIVIDER_DEFAULT();
	}

	@Override
	public Object getChangePayload(IUiScreenItem other) {
		return null;
	}

	@Override
	public boolean areItemsTheSame(IUiScreenItem other) {
		return false;
	}

	@Override
	public boolean areContentsTheSame(IUiScreenItem other) {
		return false;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {}

	@Override
	public long getModuleId() {
		return 0;
	}

	@Override
	public String getMapKey() {
		return null;
	}

	@Override
	public String getModuleTitle() {
		return null;
	}
}
