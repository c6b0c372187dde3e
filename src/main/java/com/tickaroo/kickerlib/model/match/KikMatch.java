/*
 * A match model that holds one fixture's teams, results, events, dates, status codes, push flags
 * and betting-game tip data, and derives display decisions from them. Raw values set by parsing or
 * setters (date strings, approvalId, state, sportId, currentPeriod, displayKey) are turned into
 * Date objects, match states and boolean flags by the getters. Some getters cache what they build:
 * the two dates and the live ticker header. Parcelable support writes a fixed subset of fields in
 * one order, and the Parcel constructor reads them back in that same order. mergeInfo and
 * mergeInfoForTv copy the fields that change during play from a fresher copy of the same match
 * into this one.
 */
package com.tickaroo.kickerlib.model.match;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tickaroo.kickerlib.model.R;
import com.tickaroo.kickerlib.model.advertisment.KikOdd;
import com.tickaroo.kickerlib.model.advertisment.KikOddBanner;
import com.tickaroo.kickerlib.model.advertisment.KikOddBannerWrapper;
import com.tickaroo.kickerlib.model.balance.KikBalanceItem;
import com.tickaroo.kickerlib.model.balance.KikBalanceWinsItem;
import com.tickaroo.kickerlib.model.calendar.KikCalendarItem;
import com.tickaroo.kickerlib.model.clubdetails.KikGuvItem;
import com.tickaroo.kickerlib.model.displaykey.KikDisplayKey;
import com.tickaroo.kickerlib.model.document.KikDocument;
import com.tickaroo.kickerlib.model.event.KikEvent;
import com.tickaroo.kickerlib.model.event.KikEventListWrapper;
import com.tickaroo.kickerlib.model.gamedetails.KikGameDetailsHistoryItem;
import com.tickaroo.kickerlib.model.gamedetails.KikGameInfoItem;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.league.KikLeagueListWrapper;
import com.tickaroo.kickerlib.model.livecenter.KikGoalShot;
import com.tickaroo.kickerlib.model.livecenter.KikLiveConferenceItem;
import com.tickaroo.kickerlib.model.livecenter.KikLiveTickerHeader;
import com.tickaroo.kickerlib.model.livecenter.KikLiveTickerItem;
import com.tickaroo.kickerlib.model.meinkicker.KikMeinKickerMatch;
import com.tickaroo.kickerlib.model.opta.KikOptasWrapper;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.model.person.KikReferee;
import com.tickaroo.kickerlib.model.schedule.KikScheduleItem;
import com.tickaroo.kickerlib.model.slideshow.KikSlideshowImageListWrapper;
import com.tickaroo.kickerlib.model.stadium.KikStadium;
import com.tickaroo.kickerlib.model.team.KiKTeamAllGamesItem;
import com.tickaroo.kickerlib.model.tipp.KikTipGroupListWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipResultBoxItem;
import com.tickaroo.kickerlib.model.tipp.KikTipResultBoxItemQuartett;
import com.tickaroo.kickerlib.model.tipp.KikTipResultTip;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.kickerlib.model.tipp.KikTipTrend;
import com.tickaroo.kickerlib.model.tipp.match.KikTipMatchItem;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipRanking;
import com.tickaroo.kickerlib.uiv6.views.alarmclock.AlarmClockView;
import com.tickaroo.kickerlib.utils.KikDateUtils;
import com.tickaroo.kickerlib.utils.KikStringUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * One instance serves many list and detail item interfaces, so the same object can be placed in
 * schedule, calendar, ticker and tip lists; getMapKey and getOrderBy are the interface hooks used
 * for keying and ordering.
 */
public class KikMatch
		implements KikScheduleItem, KikCalendarItem, KikBalanceItem, KikLiveConferenceItem, KikBalanceWinsItem,
		KikGameDetailsHistoryItem, KiKTeamAllGamesItem, KikGameInfoItem, KikGuvItem,
		Parcelable, KikLiveTickerItem, KikTipMatchItem, MatchListItem
{

	/**
	 * Period codes form an ordered scale, and other methods rely on that order. Values above
	 * PERIOD_FINISHED mean extra time was reached, and values above PERIOD_OVERTIME_FINISHED mean
	 * a shootout. Each value also indexes the states array in getImState, so inserting or
	 * renumbering a code shifts those labels.
	 */
	public static final int PERIOD_BEFORE = 0;
	public static final int PERIOD_FIRST_HALF_RUNNING = 1;
	public static final int PERIOD_HALFTIME = 2;
	public static final int PERIOD_SECOND_HALF_RUNNING = 3;
	public static final int PERIOD_FINISHED = 4;
	public static final int PERIOD_OVERTIME_FIRST_HALF_RUNNING = 5;
	public static final int PERIOD_OVERTIME_HALFTIME = 6;
	public static final int PERIOD_OVERTIME_SECOND_HALF_RUNNING = 7;
	public static final int PERIOD_OVERTIME_FINISHED = 8;
	public static final int PERIOD_PENALTY_SHOOT_OUT_RUNNING = 9;
	public static final int PERIOD_PENALTY_SHOOT_OUT_FINISHED = 10;

	/**
	 * Each push flag is a distinct power of two, so several can be stored together in
	 * pushNotifications. For example, match plus league gives 1 + 8 = 9.
	 */
	private static final long PUSH_MATCH = 1L;
	private static final long PUSH_TEAM_HOME = 2L;
	private static final long PUSH_TEAM_GUEST = 4L;
	private static final long PUSH_LEAGUE = 8L;
	private static final long PUSH_MATCHDAY = 16L;

	/**
	 * Serves as the map key, as the tip id in getTip and as the source for getIdInt.
	 */
	String id; /* spiel id */
	/**
	 * Raw state text from the feed. It is compared with "Regulär" and with localized resource
	 * strings, so its exact spelling matters.
	 */
	String state;
	String leagueId;
	String roundId;
	/**
	 * Parsed into date on first use by getDate. setDateStr does not clear that cache.
	 */
	String dateStr;
	int orderBy;
	String currentMinute;
	String approvalId;
	String approvalName;
	KikMatchTeam homeTeam;
	KikMatchTeam guestTeam;
	KikMatchResults results;
	KikEventListWrapper events;
	KikLiveTickerHeader header;
	/**
	 * Cache for dateStr. It stays null until getDate parses the string or setDate assigns a value,
	 * and it is not written to the parcel.
	 */
	private Date date;
	String secondDateStr;
	private Date secondDate;
	/**
	 * Holds one of the PERIOD_* codes; 0 means the match has not started (see hasMatchStarted).
	 */
	int currentPeriod;
	/**
	 * Stored as an int: setCompleted(boolean) writes 1 or 0, and isLive and isPreLive test it
	 * against 0.
	 */
	int completed;
	/**
	 * Bit field tested with fixed masks: 1 by hasTable, 64 by both hasConference and
	 * canPushBeEnabled, and 128 by showLogos.
	 */
	long displayKey;
	String seasonId;
	String sportId;
	KikDocument document;
	KikLeague league;

	/**
	 * Combination of the PUSH_* bits. Zero means no notification is chosen, which is what
	 * isMinOnePushEnabled tests.
	 */
	private long pushNotifications = 0;

	String timeConfirmed;

	String type;

	KikOptasWrapper optas;
	KikOptasWrapper sumOptas;
	KikOptasWrapper averageOptas;

	String chances;

	String corners;

	KikPlayer playerOfTheMatch;
	String grade;
	String gradeText;

	private String pushImageUrl;

	/**
	 * Defaults to true. tippEnabled requires it unless emMode is on.
	 */
	boolean isTipAble = true;
	private boolean showSnackBarTeamAction = true;
	private boolean showSnackBarLeagueAction = true;
	private boolean showDayInWeek;
	/**
	 * When true, tippEnabled only requires both teams to be present and ignores period, state and
	 * isTipAble.
	 */
	private boolean emMode = false;

	private boolean homeTeamScored = false;
	private boolean guestTeamScored = false;

	String leagueLongName;
	KikStadium stadium;
	String roundName;
	KikPreview preview;
	KikReferee referee;
	int history;
	int highlight;

	KikGamesHistory gamesHistory;
	KikLeagueListWrapper leagues;

	KikMatchListWrapper lastMatches;

	String guv;
	String groupName;
	Integer groupId;
	KikTipTrend tipTrend;
	KikTipResultTip tipResult;

	/**
	 * The stored tip is written by setTip, setTipResult and mergeInfo, and read by getOdd. getTip
	 * does not return this field; it builds a new object.
	 */
	private KikTipTip tip;
	/**
	 * Only the no-argument constructor sets this. Matches built from a Parcel or by the copy
	 * constructor keep it null, so showTippspielInfo returns false for them once the match has
	 * started.
	 */
	private Date tippDate;
	private boolean showThirdLineInTippView;

	KikOdd odd;
	KikOddBannerWrapper bettingOdds;

	private String leagueUrlName;
	KikTipRanking tipRankingComplete;
	private boolean showHeader;
	KikTipGroupListWrapper tipGroupsWrapper;

	KikExtraHubsWrapper extraHubsWrapper;

	KikSlideshowImageListWrapper images;

	/**
	 * Used when a match is built by parsing or by hand. It only prepares the fixed cutoff date
	 * that showTippspielInfo compares against.
	 */
	public KikMatch()
	{

		Calendar calendar = Calendar.getInstance();
		// Calendar months count from zero. Only year, month and day are set here, so the time of
		// day is that of the moment of construction.
		calendar.set(2015, 6, 7);
		tippDate = calendar.getTime();
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
	 * a field on one side without the other shifts every later read. date and secondDate are not
	 * carried; they are parsed again from the strings when first needed.
	 */
	public KikMatch(Parcel in)
	{

		id = in.readString();
		state = in.readString();
		leagueId = in.readString();
		roundId = in.readString();
		dateStr = in.readString();
		orderBy = in.readInt();
		currentMinute = in.readString();
		approvalId = in.readString();
		approvalName = in.readString();
		homeTeam = in.readParcelable(KikMatchTeam.class.getClassLoader());
		guestTeam = in.readParcelable(KikMatchTeam.class.getClassLoader());
		results = in.readParcelable(KikMatchResults.class.getClassLoader());
		events = in.readParcelable(KikEventListWrapper.class.getClassLoader());
		header = in.readParcelable(KikLiveTickerHeader.class.getClassLoader());
		secondDateStr = in.readString();
		currentPeriod = in.readInt();
		completed = in.readInt();
		displayKey = in.readLong();
		seasonId = in.readString();
		sportId = in.readString();
		document = in.readParcelable(KikDocument.class.getClassLoader());
		pushNotifications = in.readLong();
		guv = in.readString();
		groupName = in.readString();

	}

	/**
	 * Copy Constructor
	 */
	public KikMatch(KikMatch originalMatch)
	{

		// Most fields are copied as references, so teams, events, league, preview, stadium and
		// referee objects are shared with the original. Fields not listed here, such as seasonId,
		// sportId, tip and header, keep their defaults, and tippDate stays null.
		this.id = originalMatch.id;
		this.approvalId = originalMatch.approvalId;
		this.approvalName = originalMatch.approvalName;
		this.completed = originalMatch.completed;
		this.currentMinute = originalMatch.currentMinute;
		this.currentPeriod = originalMatch.currentPeriod;
		this.date = originalMatch.date;
		this.dateStr = originalMatch.dateStr;
		this.events = originalMatch.events;
		this.guestTeam = originalMatch.guestTeam;
		this.homeTeam = originalMatch.homeTeam;
		this.id = originalMatch.id;
		this.league = originalMatch.league;
		this.leagueId = originalMatch.leagueId;
		this.orderBy = originalMatch.orderBy;
		// A new results object is built, so the score setters that mergeInfo calls on one match do
		// not change the other match's results object.
		this.results = new KikMatchResults(originalMatch.results);
		this.roundId = originalMatch.roundId;
		this.secondDate = originalMatch.secondDate;
		this.secondDateStr = originalMatch.secondDateStr;
		this.state = originalMatch.state;
		this.preview = originalMatch.preview;
		this.displayKey = originalMatch.displayKey;
		this.stadium = originalMatch.stadium;
		this.referee = originalMatch.referee;
		this.pushNotifications = originalMatch.pushNotifications;
		this.guv = originalMatch.guv;
	}

	/**
	 * Standard Android factory for unparceling; createFromParcel delegates to the Parcel
	 * constructor.
	 */
	public static final Parcelable.Creator<KikMatch> CREATOR = new Parcelable.Creator<KikMatch>()
	{

		@Override
		public KikMatch createFromParcel(Parcel source)
		{

			return new KikMatch(source);
		}

		@Override
		public KikMatch[] newArray(int size)
		{

			return new KikMatch[size];
		}
	};

	/**
	 * Must mirror the Parcel constructor field for field. Anything not written here, for example
	 * league, date, stadium, tip, tipResult and the UI flags, is lost across a parcel round trip.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{

		dest.writeString(id);
		dest.writeString(state);
		dest.writeString(leagueId);
		dest.writeString(roundId);
		dest.writeString(dateStr);
		dest.writeInt(orderBy);
		dest.writeString(currentMinute);
		dest.writeString(approvalId);
		dest.writeString(approvalName);
		dest.writeParcelable(homeTeam, flags);
		dest.writeParcelable(guestTeam, flags);
		dest.writeParcelable(results, flags);
		dest.writeParcelable(events, flags);
		dest.writeParcelable(header, flags);
		dest.writeString(secondDateStr);
		dest.writeInt(currentPeriod);
		dest.writeInt(completed);
		dest.writeLong(displayKey);
		dest.writeString(seasonId);
		dest.writeString(sportId);
		dest.writeParcelable(document, flags);
		dest.writeLong(pushNotifications);
		dest.writeString(guv);
		dest.writeString(groupName);

	}

	public void setShowSnackBarTeamAction(boolean showSnackBarTeamAction)
	{

		this.showSnackBarTeamAction = showSnackBarTeamAction;
	}

	public boolean isShowSnackBarTeamAction()
	{

		return showSnackBarTeamAction;
	}

	public void setShowSnackBarLeagueAction(boolean showSnackBarLeagueAction)
	{

		this.showSnackBarLeagueAction = showSnackBarLeagueAction;
	}

	public boolean isShowSnackBarLeagueAction()
	{

		return showSnackBarLeagueAction;
	}

	public void setTippable(boolean isTipAble)
	{

		this.isTipAble = isTipAble;
	}

	public boolean isShowDayInWeek()
	{

		return showDayInWeek;
	}

	public void setShowDayInWeek(boolean showDayInWeek)
	{

		this.showDayInWeek = showDayInWeek;
	}

	/**
	 * Returns the stored odd after filling it with this match's id, the teams' short names and,
	 * when the user has a tip result, its home and away numbers. The same object is changed on
	 * every call. Returns null when no odd was supplied.
	 */
	public KikOdd getOdd()
	{

		if (odd == null)
			return null;

		odd.setKickerMatchId(this.id);
		if (this.homeTeam != null)
			odd.setHomeTeam(this.homeTeam.getShortName());
		if (this.guestTeam != null)
			odd.setGuestTeam(this.guestTeam.getShortName());
		// Copies the user's tip scores only when both the tip and its inner result exist;
		// otherwise the odd keeps whatever scores it had before.
		if (tip != null && tip.getTip() != null)
		{
			odd.setHomeResult(tip.getTip().getHomeResult());
			odd.setGuestResult(tip.getTip().getAwayResult());
		}
		return odd;
	}

	/**
	 * Wraps the filled odd from getOdd, so the banner carries the match id, team names and tip.
	 * Returns null when there is no odd.
	 */
	public KikOddBanner getOddBanner()
	{

		KikOdd odd = getOdd();
		if (odd != null)
			return new KikOddBanner(odd);
		else
			return null;
	}

	public KikStats getStats()
	{

		return stats;
	}

	KikStats stats;

	public KikTipTrend getTipTrend()
	{

		return tipTrend;
	}

	public void setTipTrend(KikTipTrend tipTrend)
	{

		this.tipTrend = tipTrend;
	}

	/**
	 * True as soon as any push bit is stored. For example, with only PUSH_MATCHDAY set the field
	 * is 16, which is greater than 0.
	 */
	public boolean isMinOnePushEnabled()
	{

		return pushNotifications > 0;
	}

	/**
	 * Replaces all five push flags at once with the other match's bit field; it does not merge
	 * them.
	 */
	public void setPushNotificationFrom(KikMatch updateMatch)
	{

		this.pushNotifications = updateMatch.pushNotifications;
	}

	public void resetPush()
	{

		this.pushNotifications = 0;
	}

	/**
	 * Each push setter below passes the current field, its own mask and the wanted state to
	 * KikDisplayKey.setBit and stores the result. Each matching getter asks KikDisplayKey.isSet
	 * with the same mask.
	 */
	public void setPushMatch(boolean en)
	{

		this.pushNotifications = KikDisplayKey.setBit(pushNotifications, PUSH_MATCH, en);
	}

	public boolean isPushMatch()
	{

		return KikDisplayKey.isSet(pushNotifications, PUSH_MATCH);
	}

	public void setPushTeamHome(boolean en)
	{

		this.pushNotifications = KikDisplayKey.setBit(pushNotifications, PUSH_TEAM_HOME, en);
	}

	public boolean isPushTeamHome()
	{

		return KikDisplayKey.isSet(pushNotifications, PUSH_TEAM_HOME);
	}

	public void setPushTeamGuest(boolean en)
	{

		this.pushNotifications = KikDisplayKey.setBit(pushNotifications, PUSH_TEAM_GUEST, en);
	}

	public boolean isPushTeamGuest()
	{

		return KikDisplayKey.isSet(pushNotifications, PUSH_TEAM_GUEST);
	}

	public void setPushLeague(boolean en)
	{

		this.pushNotifications = KikDisplayKey.setBit(pushNotifications, PUSH_LEAGUE, en);
	}

	public boolean isPushLeague()
	{

		return KikDisplayKey.isSet(pushNotifications, PUSH_LEAGUE);
	}

	public void setPushMatchday(boolean en)
	{

		this.pushNotifications = KikDisplayKey.setBit(pushNotifications, PUSH_MATCHDAY, en);

	}

	public boolean isPushMatchday()
	{

		return KikDisplayKey.isSet(pushNotifications, PUSH_MATCHDAY);
	}

	/**
	 * True for the four listed sport codes. sportId must be non-null, since equals is called on it
	 * directly.
	 */
	public boolean hasResultInInfo()
	{
		if (sportId.equals("3") || sportId.equals("4") || sportId.equals("6") || sportId.equals("2"))
			return true;
		else
		{
			return false;
		}
	}

	/**
	 * Checks bit 1 of displayKey.
	 */
	public boolean hasTable()
	{

		return KikDisplayKey.isSet(displayKey, 1L);
	}

	/**
	 * Checks bit 64 of displayKey, the same bit that canPushBeEnabled tests.
	 */
	public boolean hasConference()
	{

		return KikDisplayKey.isSet(displayKey, 64L);
	}

	public boolean showLogos()
	{

		return KikDisplayKey.isSet(displayKey, 128L);
	}

	/**
	 * Tolerates a null sportId and returns false for it. The same "1" code gates getPenaltyScores.
	 */
	public boolean isSoccer()
	{

		return sportId != null && sportId.equals("1");
	}

	public String getSportId()
	{

		return sportId;
	}

	public void setSportId(String sportId)
	{

		this.sportId = sportId;
	}

	public KikDocument getDocument()
	{

		return document;
	}

	public void setDocument(KikDocument document)
	{

		this.document = document;
	}

	public String getChances()
	{

		return chances;
	}

	public void setChances(String chances)
	{

		this.chances = chances;
	}

	public String getCorners()
	{

		return corners;
	}

	public void setCorners(String corners)
	{

		this.corners = corners;
	}

	public KikPlayer getPlayerOfTheMatch()
	{

		return playerOfTheMatch;
	}

	public void setPlayerOfTheMatch(KikPlayer playerOfTheMatch)
	{

		this.playerOfTheMatch = playerOfTheMatch;
	}

	public String getGrade()
	{

		return grade;
	}

	public void setGrade(String grade)
	{

		this.grade = grade;
	}

	public String getGradeText()
	{

		return gradeText;
	}

	public void setGradeText(String gradeText)
	{

		this.gradeText = gradeText;
	}

	public String getSeasonId()
	{

		return seasonId;
	}

	public void setSeasonId(String seasonId)
	{

		this.seasonId = seasonId;
	}

	public void setPushImageUrl(String pushImageUrl)
	{

		this.pushImageUrl = pushImageUrl;
	}

	public String getPushImageUrl()
	{

		return pushImageUrl;
	}

	/**
	 * Prefers this match's own long name. If that is empty, it falls back to the attached league's
	 * long name, and returns null when neither is available.
	 */
	public String getLeagueLongName()
	{

		if (KikStringUtils.isEmpty(leagueLongName))
		{
			if (league != null)
			{
				return league.getLongName();
			}
			else
			{
				return null;
			}

		}
		else
		{
			return leagueLongName;
		}
	}

	public void setLeagueLongName(String leagueLongName)
	{

		this.leagueLongName = leagueLongName;
	}

	public KikStadium getStadium()
	{

		return stadium;
	}

	public void setStadium(KikStadium stadium)
	{

		this.stadium = stadium;
	}

	public String getRoundName()
	{

		return roundName;
	}

	public void setRoundName(String roundName)
	{

		this.roundName = roundName;
	}

	public KikPreview getPreview()
	{

		return preview;
	}

	public void setPreview(KikPreview preview)
	{

		this.preview = preview;
	}

	public KikReferee getReferee()
	{

		return referee;
	}

	public void setReferee(KikReferee referee)
	{

		this.referee = referee;
	}

	public long getDisplayKey()
	{

		return displayKey;
	}

	public void setDisplayKey(long displayKey)
	{

		this.displayKey = displayKey;
	}

	@Override
	public int getOrderBy()
	{

		return orderBy;
	}

	public Integer getGroupId()
	{

		return groupId;
	}

	public void setOrderBy(int orderBy)
	{

		this.orderBy = orderBy;
	}

	/**
	 * True only when a document is attached and its id is not empty.
	 */
	public boolean hasAnalysis()
	{

		return document != null && KikStringUtils.isNotEmpty(document.getId());
	}

	public KikTipGroupListWrapper getTipGroupsWrapper()
	{

		return tipGroupsWrapper;
	}

	public void setTipGroupsWrapper(KikTipGroupListWrapper tipGroupsWrapper)
	{

		this.tipGroupsWrapper = tipGroupsWrapper;
	}

	/**
	 * Derived from getMatchState, not from the completed field. For example, approvalId "12" with
	 * completed 0 and period 4 counts as live, gives BREAK, and so is not completed. The same
	 * period with another approval code and a "Regulär" state gives FINISHED.
	 */
	public boolean isCompleted()
	{

		return getMatchState() == KikMatchState.FINISHED;
	}

	public String getSecondDateStr()
	{

		return secondDateStr;
	}

	/**
	 * Parses and caches on the first call. Unlike getDate, it calls the parser without checking
	 * secondDateStr for emptiness, so callers such as getHeaderHeadline check isFirstMatch first.
	 */
	public Date getSecondDate() throws ParseException
	{

		if (secondDate == null)
		{
			this.secondDate = KikDateUtils.yyyyMmDdTHhMmSsToDate(secondDateStr);
		}
		return secondDate;
	}

	public void setSecondDate(Date secondDate)
	{

		this.secondDate = secondDate;
	}

	/**
	 * approvalId must be non-null. Codes "3" and "5" select analysis here, and showReport accepts
	 * those two plus "13" and "14". Both feed getAlarmClockDrawMode.
	 */
	public boolean showAnalyse()
	{

		return approvalId.equals("3") || approvalId.equals("5");
	}

	public boolean showReport()
	{

		return approvalId.equals("3") || approvalId.equals("5") || approvalId.equals("13") || approvalId
				.equals("14");
	}

	public boolean showPreview()
	{

		return approvalId.equals("1");
	}

	/**
	 * Needs non-null approvalId and state. The state comparison is exact and case-sensitive,
	 * whereas getMatchState ignores case.
	 */
	public boolean isBetPreview()
	{
		return approvalId.equals("1") && state.equals("Regulär");
	}

	public boolean isBetLive()
	{
		return (approvalId.equals("12") || approvalId.equals("15")) && state.equals("Regulär");
	}

	/**
	 * Case-sensitive comparison; state must be non-null.
	 */
	public boolean isTipSpielRated()
	{
		return state.equals("Regulär");
	}

	/**
	 * True when a second date is known, either as a non-empty string or as a Date already set
	 * through setSecondDate.
	 */
	public boolean isFirstMatch()
	{

		if (secondDateStr != null && !secondDateStr.equals(""))
		{
			return true;
		}
		else if (secondDate != null)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Picks one headline by priority. First, if a second date exists and lies in the future, it
	 * uses the back-game prefix plus a short locale date. Otherwise, if a complete score exists
	 * and neither side holds the -1 sentinel, it uses the complete-result prefix plus that score.
	 * Otherwise it returns an empty string. A ParseException from the first check also leaves the
	 * result empty.
	 */
	public String getHeaderHeadline(Context context)
	{

		String headline = "";

		try
		{
			if (isFirstMatch() && getSecondDate().after(new Date()))
			{
				headline = context.getString(R.string.ticker_headline_backgame) + " ";

				// The second call to getSecondDate reuses the Date cached by the call in the
				// condition, so it does not parse again.
				headline += DateFormat.getDateInstance(DateFormat.SHORT).format(getSecondDate());
			}
			else if (results != null && results.getCompleteScore() != null && results.getCompleteAwayScore() != -1 &&
					results.getCompleteHomeScore() != -1)
			{
				headline = context.getString(R.string.ticker_headline_complete_result);

				headline += " " + results.getCompleteScore();
			}

		}
		catch (ParseException e)
		{

		}
		return headline;
	}

	public KikEventListWrapper getEvents()
	{

		return events;
	}

	public String getGroupName()
	{

		return groupName;
	}

	/**
	 * Soccer only, and true only for periods 9 and 10. isOrWasInShootout applies the same test
	 * without the sport check.
	 */
	public boolean wasInShootout()
	{

		return isSoccer() && currentPeriod > PERIOD_OVERTIME_FINISHED;
	}

	/**
	 * Soccer only, and true for any period from 5 to 10, so a shootout also counts.
	 * isOrWasInOvertime drops the sport check.
	 */
	public boolean wasInOvertime()
	{

		return isSoccer() && currentPeriod > PERIOD_FINISHED;
	}

	public String getId()
	{

		return id;
	}

	public void setId(String id)
	{

		this.id = id;
	}

	public String getStateMessage()
	{

		return state;
	}

	/**
	 * Maps the raw state to a display text by comparing it with localized resource strings in a
	 * fixed order; the first match wins. Any other state, including the regular one, gives an
	 * empty string. state must be non-null.
	 */
	public String getMatchViewState(Context context)
	{

		String tmpState = "";

		if (state.equals(context.getString(R.string.state_countermanded)))
		{
			tmpState = context.getString(R.string.state_countermanded_display_text);
		}
		else if (state.equals(context.getString(R.string.state_aborted)))
		{
			tmpState = context.getString(R.string.state_aborted_display_text);
		}
		else if (state.equals(context.getString(R.string.state_accelerated)))
		{
			tmpState = context.getString(R.string.state_accelerated_display_text);
		}
		else if (state.equals(context.getString(R.string.state_undone)))
		{
			tmpState = context.getString(R.string.state_undone_display_text);
		}
		else if (state.equals(context.getString(R.string.state_misplaced)))
		{
			tmpState = context.getString(R.string.state_misplaced_display_text);
		}
		else if (state.equals(context.getString(R.string.state_canceled)))
		{
			tmpState = context.getString(R.string.state_canceled_display_text);
		}
		else if (state.equals(context.getString(R.string.state_rated)))
		{
			tmpState = context.getString(R.string.state_rated_display_text);
		}

		return tmpState;
	}

	public void setStateMessage(String state)
	{

		this.state = state;
	}

	public String getLeagueId()
	{

		return leagueId;
	}

	public void setLeagueId(String leagueId)
	{

		this.leagueId = leagueId;
	}

	public String getRoundId()
	{

		return roundId;
	}

	public void setRoundId(String roundId)
	{

		this.roundId = roundId;
	}

	public String getDateStr()
	{

		return dateStr;
	}

	/**
	 * Parses only when no Date is cached and dateStr is non-empty; otherwise it returns the cached
	 * value or null. Because the result is cached, a later setDateStr has no effect until
	 * setDate(null) clears the cache.
	 */
	public Date getDate() throws ParseException
	{

		if (date == null && KikStringUtils.isNotEmpty(dateStr))
		{
			this.date = KikDateUtils.yyyyMmDdTHhMmSsToDate(dateStr);
		}
		return date;
	}

	public void setDate(Date date)
	{

		this.date = date;
	}

	public String getCurrentMinute()
	{

		return currentMinute;
	}

	/**
	 * Returns 0 for a null or empty minute. A numeric string such as "45" gives 45, but any
	 * non-numeric text makes Integer.parseInt throw NumberFormatException.
	 */
	public int parseCurrentMinute()
	{

		int singleCurrentMinute = 0;
		if (KikStringUtils.isNotEmpty(getCurrentMinute()))
		{
			singleCurrentMinute = Integer.parseInt(getCurrentMinute());
		}
		return singleCurrentMinute;
	}

	/**
	 * Same rules as parseCurrentMinute, applied to sportId: 0 when it is empty, otherwise
	 * Integer.parseInt, which throws on non-numeric text.
	 */
	public int parseSportstype()
	{

		int singleSportstype = 0;
		if (KikStringUtils.isNotEmpty(getSportId()))
		{
			singleSportstype = Integer.parseInt(getSportId());
		}
		return singleSportstype;
	}

	public void setCurrentMinute(String currentMinute)
	{

		this.currentMinute = currentMinute;
	}

	public String getApprovalId()
	{

		return approvalId;
	}

	public void setApprovalId(String approvalId)
	{

		this.approvalId = approvalId;
	}

	public String getApprovalName()
	{

		return approvalName;
	}

	public void setApprovalName(String approvalName)
	{

		this.approvalName = approvalName;
	}

	public KikMatchTeam getHomeTeam()
	{

		return homeTeam;
	}

	public void setHomeTeam(KikMatchTeam homeTeam)
	{

		this.homeTeam = homeTeam;
	}

	public KikMatchTeam getGuestTeam()
	{

		return guestTeam;
	}

	public void setGuestTeam(KikMatchTeam guestTeam)
	{

		this.guestTeam = guestTeam;
	}

	public KikMatchResults getResults()
	{

		return results;
	}

	public void setResults(KikMatchResults results)
	{

		this.results = results;
	}

	/**
	 * Any id that is not the home team's, including an unknown one, returns the guest's name.
	 * homeTeam and its id must be non-null.
	 */
	public String getTeamName(String teamId)
	{

		if (getHomeTeam().getId().equals(teamId))
		{
			return getHomeTeam().getShortName();
		}
		else
		{
			return getGuestTeam().getShortName();
		}
	}

	public String getTeamLongName(String teamId)
	{

		if (getHomeTeam().getId().equals(teamId))
		{
			return getHomeTeam().getLongName();
		}
		else
		{
			return getGuestTeam().getLongName();
		}
	}

	/**
	 * Uses a supplied header if one exists; otherwise it builds one from goal events and caches
	 * it, so later event changes are not reflected until setHeader(null). When there are no events
	 * it returns null without caching, so a later call can still build the header. Any goal whose
	 * team id differs from the home team's is counted as an away goal.
	 */
	public KikLiveTickerHeader getLiveTickerHeader()
	{

		if (header == null)
		{
			if (getEvents() == null || getEvents().getEvents() == null)
			{
				return null;
			}

			KikLiveTickerHeader score = new KikLiveTickerHeader();

			int size = getEvents().getEvents().size();
			for (int i = 0; i < size; i++)
			{
				KikEvent e = getEvents().getEvents().get(i);
				if (e.isGoal())
				{
					// The position argument is the event's list index plus two, so the first event
					// in the list passes 2.
					KikGoalShot gs = new KikGoalShot(e.getScore(), e.getPlayer1ShortName(),
							e.getCurrentMinute(),
							e.getExtraMinute(),
							e.isOwnGoal(),
							i +
									2, e.isImage(),
							e.getId());
					if (getHomeTeam().getId().equals(e.getTeamId()))
					{
						gs.setHomeGoal(true);
						score.addHomeGoal(gs);
					}
					else
					{
						gs.setHomeGoal(false);
						score.addAwayGoal(gs);
					}
				}
			}
			header = score;
		}

		return header;
	}

	public int getCurrentPeriod()
	{

		return currentPeriod;
	}

	public void setCurrentPeriod(int currentPeriod)
	{

		this.currentPeriod = currentPeriod;
	}

	/**
	 * Walks the events in list order, keeping the highest period seen so far in a local variable
	 * (the field is neither read nor changed). An event at minute 45, 90 or 120 is set to minute 0
	 * once that running period reaches 2, 4 or 8 respectively. For example, events in periods 1, 1
	 * and 2, with the last at minute 45, give that last event minute 0. A minute-45 event seen
	 * while the highest period is still 1 keeps its minute.
	 */
	public void setMinuteRight()
	{

		KikEventListWrapper eventslist = getEvents();
		if (eventslist != null)
		{
			List<KikEvent> eventList = eventslist.getEvents();
			if (eventList != null)
			{
				int size = eventList.size();
				KikEvent event;
				int currentPeriod = 0;
				for (int i = 0; i < size; i++)
				{
					event = eventList.get(i);
					int NextPeriod = event.getPeriod();
					if (NextPeriod > currentPeriod)
					{
						currentPeriod = NextPeriod;
					}

					if (event.getGameMinute() == 45)
					{
						if (currentPeriod >= 2)
						{
							event.setMinute(0);
						}
					}
					else if (event.getGameMinute() == 90)
					{
						if (currentPeriod >= 4)
						{
							event.setMinute(0);
						}
					}
					else if (event.getGameMinute() == 120)
					{
						if (currentPeriod >= 8)
						{
							event.setMinute(0);
						}
					}
				}
			}
		}

	}

	public KikLeague getLeague()
	{

		return league;
	}

	public void setLeague(KikLeague league)
	{

		this.league = league;
	}

	public void setShowThirdLineInTippView(boolean show)
	{

		this.showThirdLineInTippView = show;

	}

	public boolean isShowThirdLineInTippView()
	{

		return showThirdLineInTippView;
	}

	/**
	 * A date that fails to parse is shown as null. Any other exception, such as a missing team, is
	 * caught: the stack trace is printed and the method falls back to Object.toString. As a side
	 * effect, getDate may fill the date cache.
	 */
	@Override
	public String toString()
	{

		Date date = null;
		try
		{
			try
			{
				date = getDate();
			}
			catch (ParseException e)
			{

			}
			StringBuilder s = new StringBuilder();
			s.append(super.toString());
			s.append(id);
			s.append(" ");
			s.append(date);
			s.append("league: ");
			s.append(leagueId);
			s.append(" ");
			s.append(getHomeTeam().getShortName());
			s.append(" - ");
			s.append(getGuestTeam().getShortName());
			s.append(" Res: ");
			s.append(results != null ? results.getCurrentHomeScore() + " " + results.getCurrentGuestScore() : "-:-");
			s.append(" League: ");
			s.append(league == null ? "null" : " id = " + league.getId() + " " + league.getShortName() + " round= " + league
					.getCurrentRoundId());
			return s.toString();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return super.toString();
		}
	}

	/**
	 * Copies only status fields from the update. Current scores are copied only when both matches
	 * already have results objects; if this match has none, the update's scores are dropped. The
	 * tip is replaced only when the update carries one, while state and push flags are always
	 * overwritten. Dates, events and header are left as they are.
	 */
	public void mergeInfo(KikMatch updateMatch)
	{
		this.approvalId = updateMatch.approvalId;
		this.approvalName = updateMatch.approvalName;
		this.completed = updateMatch.completed;
		this.currentPeriod = updateMatch.currentPeriod;
		this.currentMinute = updateMatch.currentMinute;
		if (results != null && updateMatch.results != null)
		{
			this.results.setCurrentGuestScore(updateMatch.results.getCurrentGuestScore());
			this.results.setCurrentHomeScore(updateMatch.results.getCurrentHomeScore());
		}
		if (updateMatch.tip != null)
		{
			this.tip = updateMatch.tip;
		}
		this.state = updateMatch.state;
		this.pushNotifications = updateMatch.pushNotifications;
	}

	/**
	 * Same as mergeInfo, except that when this match has no results it adopts the update's results
	 * object, which is then shared between the two matches.
	 */
	public void mergeInfoForTv(KikMatch updateMatch)
	{
		this.approvalId = updateMatch.approvalId;
		this.approvalName = updateMatch.approvalName;
		this.completed = updateMatch.completed;
		this.currentPeriod = updateMatch.currentPeriod;
		this.currentMinute = updateMatch.currentMinute;
		if (results != null && updateMatch.results != null)
		{
			this.results.setCurrentGuestScore(updateMatch.results.getCurrentGuestScore());
			this.results.setCurrentHomeScore(updateMatch.results.getCurrentHomeScore());
		}
		else if (results == null && updateMatch.results != null)
		{
			setResults(updateMatch.results);
		}

		if (updateMatch.tip != null)
		{
			this.tip = updateMatch.tip;
		}
		this.state = updateMatch.state;
		this.pushNotifications = updateMatch.pushNotifications;
	}

	public int getCompleted()
	{

		return completed;
	}

	public void setCompleted(boolean value)
	{

		completed = value ? 1 : 0;
	}

	public void setCompleted(int completed)
	{

		this.completed = completed;
	}

	@Override
	public int describeContents()
	{

		return 0;
	}

	@Override
	public String getMapKey()
	{

		return id;
	}

	/**
	 * True for approval codes "12" or "15" while not completed and after kickoff (period above 0).
	 * A null approvalId gives false. isPreLive is the same test with period exactly 0.
	 */
	public boolean isLive()
	{
		return approvalId != null && (approvalId.equals("12") || approvalId.equals("15")) &&
				completed == 0 && currentPeriod > 0;
	}

	public boolean isPreLive()
	{
		// hard coded!
		return approvalId != null && (approvalId.equals("12") || approvalId.equals("15")) &&
				completed == 0 && currentPeriod == 0;
	}

	/**
	 * Has three branches. A live match with a regular state, or one that has results, gives BREAK
	 * at periods 2, 4, 6 or 8 and RUNNING otherwise. A non-live match at period 0 or below gives
	 * PRE_GAME only for a "Regulär" state. Any other non-live match gives FINISHED unless its
	 * state is irregular and it has no results. In the live and finished branches, state must be
	 * non-null.
	 */
	public KikMatchState getMatchState()
	{
		if (isLive())
		{
			if (!state.equalsIgnoreCase("Regulär") && results == null)
			{
				return KikMatchState.UNEXPEXCTED_MESSAGE;
			}
			// Break periods are halftime (2), full time (4), extra-time halftime (6) and
			// extra-time end (8). For example, approvalId "12", completed 0 and period 3 gives
			// RUNNING.
			return currentPeriod == PERIOD_HALFTIME || currentPeriod == PERIOD_OVERTIME_HALFTIME || currentPeriod ==
					PERIOD_OVERTIME_FINISHED || currentPeriod == PERIOD_FINISHED ? KikMatchState.BREAK : KikMatchState.RUNNING;
		}
		else if (currentPeriod <= 0)
		{
			if (KikStringUtils.isNotEmpty(state) && state.equalsIgnoreCase("Regulär"))
			{
				return KikMatchState.PRE_GAME;
			}
			else
			{
				return KikMatchState.UNEXPEXCTED_MESSAGE;
			}
		}
		else
		{
			if (!state.equalsIgnoreCase("Regulär") && results == null)
			{
				return KikMatchState.UNEXPEXCTED_MESSAGE;
			}
			return KikMatchState.FINISHED;
		}
	}

	public void setState(String state)
	{

		this.state = state;
	}

	public void setDateStr(String dateStr)
	{

		this.dateStr = dateStr;
	}

	public void setHeader(KikLiveTickerHeader header)
	{

		this.header = header;
	}

	public void setSecondDateStr(String secondDateStr)
	{

		this.secondDateStr = secondDateStr;
	}

	public String getTimeConfirmed()
	{

		return timeConfirmed;
	}

	public void setTimeConfirmed(String timeConfirmed)
	{

		this.timeConfirmed = timeConfirmed;
	}

	public KikOptasWrapper getOptas()
	{

		return optas;
	}

	public String getType()
	{

		return type;
	}

	/**
	 * Periods 0 to 2 give an empty string, 5 to 8 give "i.V." and 9 to 10 give "i.E.". Periods 3
	 * and 4, and values outside 0 to 10, fall through to formatting the half-time score, which
	 * needs non-null results. For example, period 4 with a 1–0 half-time score gives "1 : 0".
	 */
	public String getHalfTimeScore()
	{
		KikMatchResults result = getResults();
		if (currentPeriod >= 0 && currentPeriod <= 2)
		{
			return "";
		}
		else if (currentPeriod >= 5 && currentPeriod <= 8)
		{
			return "i.V.";
		}
		else if (currentPeriod >= 9 && currentPeriod <= 10)
		{
			return "i.E.";
		}
		if (!KikStringUtils.isEmpty(Integer
				.toString(result.getHalfTimeHomeScore())) && !KikStringUtils.isEmpty(Integer
				.toString(result.getHalfTimeGuestScore())))
		{
			return result.getHalfTimeHomeScore() + " : " + result.getHalfTimeGuestScore();
		}
		else
		{
			return "";
		}

	}

	/**
	 * Overwrites the listed fields with references from the other object and leaves every other
	 * field untouched. The date cache is not cleared, so a date parsed earlier stays in effect.
	 */
	public void matchfromMeinKickerMatch(KikMeinKickerMatch singleMeinKickerMatch)
	{
		this.id = singleMeinKickerMatch.getId();
		this.state = singleMeinKickerMatch.getState();
		this.leagueId = singleMeinKickerMatch.getLeagueId();
		this.seasonId = singleMeinKickerMatch.getSeasonId();
		this.roundId = singleMeinKickerMatch.getRoundId();
		this.dateStr = singleMeinKickerMatch.getDateStr();
		this.currentMinute = singleMeinKickerMatch.getCurrentMinute();
		this.currentPeriod = singleMeinKickerMatch.getCurrentPeriod();
		this.approvalId = singleMeinKickerMatch.getApprovalId();
		this.sportId = singleMeinKickerMatch.getSportId();
		this.completed = singleMeinKickerMatch.getCompleted();
		this.displayKey = singleMeinKickerMatch.getDisplayKey();
		this.homeTeam = singleMeinKickerMatch.getHomeTeam();
		this.guestTeam = singleMeinKickerMatch.getGuestTeam();
		this.results = singleMeinKickerMatch.getResult();
		this.orderBy = singleMeinKickerMatch.getOrderBy();
	}

	public boolean isShowHeader()
	{

		return showHeader;
	}

	public void setShowHeader(boolean showHeader)
	{

		this.showHeader = showHeader;
	}

	public KikSlideshowImageListWrapper getImages()
	{
		return images;
	}


	/**
	 * Returns -1 when id contains any non-digit character. A digit string too long for a long
	 * makes Long.valueOf throw NumberFormatException.
	 */
	public long getIdInt()
	{
		if (TextUtils.isDigitsOnly(id))
		{
			return Long.valueOf(id);
		}
		else
		{
			return -1;
		}

	}

	public KikLeagueListWrapper getLeagues()
	{
		return leagues;
	}

	public KikOptasWrapper getSumOptas()
	{
		return sumOptas;
	}

	public KikOptasWrapper getAverageOptas()
	{
		return averageOptas;
	}

	public KikGamesHistory getGamesHistory()
	{
		return gamesHistory;
	}

	public KikMatchListWrapper getLastMatches()
	{
		return lastMatches;
	}

	public String getGuv()
	{
		return guv;
	}

	public boolean isHistoricGame()
	{
		return history == 1;
	}

	public boolean isHighlightGame()
	{
		return highlight == 1;
	}

	/**
	 * Replaces every slash in the season id with an underscore, for example "a/b" gives "a_b".
	 * Returns "0" when there is no season id. getSeasonIdTracking does the same with hyphens.
	 */
	public String getSeasonIdUrl()
	{
		if (KikStringUtils.isNotEmpty(seasonId))
			return seasonId.replace("/", "_");
		else
			return "0";
	}

	public String getSeasonIdTracking()
	{
		if (KikStringUtils.isNotEmpty(seasonId))
			return seasonId.replace("/", "-");
		else
			return "0";
	}

	/**
	 * True whenever an approval code is present.
	 */
	public boolean hasDetailEvents()
	{
		return KikStringUtils.isNotEmpty(approvalId);
	}

	public void setImages(KikSlideshowImageListWrapper images)
	{
		this.images = images;
	}

	public void setOptas(KikOptasWrapper optas)
	{
		this.optas = optas;
	}

	public void setSumOptas(KikOptasWrapper sumOptas)
	{
		this.sumOptas = sumOptas;
	}

	public void setAverageOptas(KikOptasWrapper averageOptas)
	{
		this.averageOptas = averageOptas;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	public void setLeagues(KikLeagueListWrapper leagues)
	{
		this.leagues = leagues;
	}

	public void setGamesHistory(KikGamesHistory gamesHistory)
	{
		this.gamesHistory = gamesHistory;
	}

	public void setLastMatches(KikMatchListWrapper lastMatches)
	{
		this.lastMatches = lastMatches;
	}

	public void setGuv(String guv)
	{
		this.guv = guv;
	}

	public void setHistory(int history)
	{
		this.history = history;
	}

	public void setHighlight(int highlight)
	{
		this.highlight = highlight;
	}

	public String getState()
	{
		return state;
	}
	public int getHistory()
	{
		return history;
	}
	public int getHighlight()
	{
		return highlight;
	}

	public KikLiveTickerHeader getHeader()
	{
		return header;
	}

	/**
	 * Both penalty lists come from getPenaltyScores and are null outside a soccer shootout.
	 */
	public List<KikPenaltyShot> getPenaltyHomeScores()
	{
		return getPenaltyScores(true);
	}

	public List<KikPenaltyShot> getPenaltyGuestScores()
	{
		return getPenaltyScores(false);
	}

	public boolean getHomeTeamScored()
	{
		return homeTeamScored;
	}

	public boolean getGuestTeamScored()
	{
		return guestTeamScored;
	}

	public void setHomeTeamScored(boolean bHomeTeamScored)
	{
		this.homeTeamScored = bHomeTeamScored;
	}

	public void setGuestTeamScored(boolean bGuestTeamScored)
	{
		this.guestTeamScored = bGuestTeamScored;
	}

	/**
	 * Gives a result only for sport "1" with at least one event and a period above 8. Events with
	 * original type 31 are split by team. This team's kicks are inserted at the front, so they
	 * appear in reverse of the event list's order; a state1Id of 50 marks a kick as Scored,
	 * anything else as Missed. The other team's kicks are only counted.
	 */
	private List<KikPenaltyShot> getPenaltyScores(boolean isHome)
	{
		KikMatchTeam team = isHome ? homeTeam : guestTeam;
		if (sportId.equals("1") && events != null && events.getEvents() != null && events.getEvents().size() != 0 &&
				currentPeriod > PERIOD_OVERTIME_FINISHED)
		{
			int skipItems = 0;
			List<KikPenaltyShot> shots = new ArrayList<>(5);
			for (KikEvent iterator : events.getEvents())
			{
				if (iterator.getOriginalEventtypeId() == 31)
				{
					if (iterator.getTeamId().equals(team.getId()))
					{
						if (iterator.getState1Id() == 50)
						{
							shots.add(0, new KikPenaltyShot(KikPenaltyShot.KikPenaltyStateType.Scored));
						}
						else
						{
							shots.add(0, new KikPenaltyShot(KikPenaltyShot.KikPenaltyStateType.Missed));
						}
					}
					else
					{
						++skipItems;
					}
				}
			}
			// Padding happens only while the shootout is running, not once it is finished. For
			// example, home 3 kicks against guest 4 adds two NotShot entries to reach 5. With 5
			// kicks each, 5 ≤ 5, so one NotShot is appended to make 6. With home 6 against guest
			// 5, nothing is added.
			if (currentPeriod == PERIOD_PENALTY_SHOOT_OUT_RUNNING)
			{
				int shotsSize = shots.size();
				if (shotsSize < 5)
				{
					for (int i = shotsSize; i < 5; ++i)
					{
						shots.add(new KikPenaltyShot(KikPenaltyShot.KikPenaltyStateType.NotShot));
					}
				}
				else if (shotsSize <= skipItems)
				{
					shots.add(new KikPenaltyShot(KikPenaltyShot.KikPenaltyStateType.NotShot));
				}
			}
			return shots;
		}
		else
		{
			return null;
		}
	}

	/**
	 * Builds four result boxes only when the tip trend has exactly four top results; any other
	 * count gives the message-only box. When results exist, each box is rated against the results'
	 * tip scores and labelled "Meinen Tipp anzeigen". Otherwise each box is rated against -1, -1
	 * and labelled "Jetzt tippen!".
	 */
	public KikTipResultBoxItemQuartett getTipResultBoxItemQuartett()
	{
		if (tipTrend != null && tipTrend.getTopResult() != null && tipTrend.getTopResult().getTopResults() != null &&
				tipTrend.getTopResult().getTopResults().size() == 4)
		{
			List<KikTipResultTip> topResults = tipTrend.getTopResult().getTopResults();
			if (getResults() != null)
			{
				KikMatchResults results = getResults();
				int currentHomeScore = results.getTipHomeScore();
				int currentGuestScore = results.getTipAwayScore();
				return new KikTipResultBoxItemQuartett(
						new KikTipResultBoxItem(topResults.get(0).getHomeResult(), topResults
								.get(0)
								.getAwayResult(),
								topResults.get(0)
										.getPercent(),
								topResults.get(0)
										.getTipResult(currentHomeScore, currentGuestScore)),
						new KikTipResultBoxItem(topResults.get(1).getHomeResult(), topResults.get(1)
								.getAwayResult(),
								topResults.get(1)
										.getPercent(),
								topResults.get(1)
										.getTipResult(currentHomeScore, currentGuestScore)),
						new KikTipResultBoxItem(topResults.get(2).getHomeResult(), topResults.get(2)
								.getAwayResult(),
								topResults.get(2)
										.getPercent(),
								topResults.get(2)
										.getTipResult(currentHomeScore, currentGuestScore)),
						new KikTipResultBoxItem(topResults.get(3).getHomeResult(), topResults.get(3)
								.getAwayResult(),
								topResults.get(3)
										.getPercent(),
								topResults.get(3)
										.getTipResult(currentHomeScore, currentGuestScore)),
						"Meinen Tipp anzeigen");
			}
			else
			{
				return new KikTipResultBoxItemQuartett(
						new KikTipResultBoxItem(topResults.get(0).getHomeResult(), topResults
								.get(0)
								.getAwayResult(),
								topResults.get(0)
										.getPercent(),
								topResults.get(0)
										.getTipResult(-1, -1)),
						new KikTipResultBoxItem(topResults.get(1).getHomeResult(), topResults.get(1)
								.getAwayResult(),
								topResults.get(1)
										.getPercent(),
								topResults.get(1)
										.getTipResult(-1, -1)),
						new KikTipResultBoxItem(topResults.get(2).getHomeResult(), topResults.get(2)
								.getAwayResult(),
								topResults.get(2)
										.getPercent(),
								topResults.get(2)
										.getTipResult(-1, -1)),
						new KikTipResultBoxItem(topResults.get(3).getHomeResult(), topResults.get(3)
								.getAwayResult(),
								topResults.get(3)
										.getPercent(),
								topResults.get(3)
										.getTipResult(-1, -1)),
						"Jetzt tippen!");
			}
		}
		else if (getResults() != null)
		{
			return new KikTipResultBoxItemQuartett("Meinen Tipp anzeigen",
					"Nicht genügend Tipps vorhanden für die Darstellung der Statistik.");
		}
		else
		{
			return new KikTipResultBoxItemQuartett("Jetzt tippen!",
					"Nicht genügend Tipps vorhanden für die Darstellung der Statistik.");
		}
	}

	public KikTipResultTip getTipResult()
	{

		return tipResult;

	}

	/**
	 * Stores the result and mirrors it into the stored tip, creating the tip if needed. The team
	 * tokens come from getToken, unlike setTip and getTip, which use getShortestAvailableName. A
	 * clone becomes the original tip only for a non-null result; passing null clears the result
	 * but keeps any earlier original tip.
	 */
	public void setTipResult(KikTipResultTip aTipResultTip)
	{
		this.tipResult = aTipResultTip;
		if (this.tip == null)
		{
			this.tip = new KikTipTip();
		}
		if (this.homeTeam != null)
		{
			this.tip.setHomeToken(this.homeTeam.getToken());
		}
		if (this.guestTeam != null)
		{
			this.tip.setGuestToken(this.guestTeam.getToken());
		}
		this.tip.setResult(aTipResultTip);
		if (aTipResultTip != null)
		{
			this.tip.setOriginalTip(aTipResultTip.clone());
		}
	}

	/**
	 * The array keeps the list's size while ids are packed from the front, so each null match
	 * leaves one null slot at the end. Returns null for a null list.
	 */
	public static String[] createIdArray(ArrayList<KikMatch> matches)
	{
		if (matches != null)
		{
			String[] matchArray = new String[matches.size()];
			int i = 0;
			for (KikMatch match : matches)
			{
				if (match != null)
				{
					matchArray[i] = match.getId();
					++i;
				}
			}
			return matchArray;
		}
		return null;
	}

	/**
	 * Builds a new tip on every call from the id, the shortest team names and tipResult; the
	 * stored tip field is never returned. Changes made to the returned object are therefore kept
	 * only if it is passed back through setTip.
	 */
	public KikTipTip getTip()
	{

		KikTipTip tip = new KikTipTip();
		tip.setId(this.id);
		if (this.homeTeam != null)
		{
			tip.setHomeToken(this.homeTeam.getShortestAvailableName());
		}
		if (this.guestTeam != null)
		{
			tip.setGuestToken(this.guestTeam.getShortestAvailableName());
		}
		if (this.tipResult != null)
		{
			tip.setResult(this.tipResult);
			tip.setOriginalTip(this.tipResult.clone());
		}
		else
		{
			tip.setResult(null);
			tip.setOriginalTip(null);
		}
		return tip;
	}

	/**
	 * A null argument clears only the stored tip and leaves tipResult unchanged. Otherwise the
	 * caller's object itself is stored and modified: its original tip is set to a clone of its
	 * result, and its team tokens are overwritten.
	 */
	public void setTip(KikTipTip aTip)
	{
		if (aTip == null)
		{
			this.tip = aTip;
			return;
		}
		this.tipResult = aTip.getTip();
		this.tip = aTip;
		if (tipResult != null)
		{
			aTip.setOriginalTip(this.tipResult.clone());
		}
		if (this.homeTeam != null)
		{
			this.tip.setHomeToken(this.homeTeam.getShortestAvailableName());
		}
		if (this.guestTeam != null)
		{
			this.tip.setGuestToken(this.guestTeam.getShortestAvailableName());
		}
	}

	public boolean isTipAble()
	{
		return isTipAble;
	}

	public boolean hasMatchStarted()
	{
		return currentPeriod > 0;
	}

	/**
	 * Both teams must be present. Then either emMode is on, or the match is at period 0,
	 * getMatchState is not UNEXPEXCTED_MESSAGE and the match is tippable. For example, with emMode
	 * on and period 3, the result is still true.
	 */
	public boolean tippEnabled()
	{
		return (guestTeam != null && homeTeam != null) &&
				(currentPeriod == 0 && getMatchState() != KikMatchState.UNEXPEXCTED_MESSAGE && isTipAble || emMode);
	}

	public void setEmMode(boolean emMode)
	{
		this.emMode = emMode;
	}

	/**
	 * True before kickoff. After kickoff it is true only when the match date is later than
	 * tippDate. Any exception, such as a date parse failure, gives false.
	 */
	public boolean showTippspielInfo()
	{
		try
		{
			return !hasMatchStarted() || (hasMatchStarted() && getDate() != null && tippDate != null && getDate()
					.after(tippDate));
		}
		catch (Exception e)
		{
			return false;
		}
	}

	public void setEvents(KikEventListWrapper events)
	{

		this.events = events;
	}

	public String getImState()
	{
		String[] states = {
				"pregame",
				"start",
				"half",
				"half-end",
				"end",
				"over-start",
				"over-half",
				"over-half-end",
				"over-end",
				"penalty-start",
				"penalty-end"
		};
		// The bound is 10 + 1 = 11, the length of the states array, so periods 0 to 10 map to a
		// label and larger ones give null. currentPeriod must not be negative, since it is used
		// directly as the array index.
		if (PERIOD_PENALTY_SHOOT_OUT_FINISHED + 1 > currentPeriod)
		{
			return states[currentPeriod];
		}
		else
		{
			return null;
		}
	}

	public KikTipRanking getTipRankingComplete()
	{
		return tipRankingComplete;
	}

	/**
	 * Returns null when no hubs wrapper was supplied.
	 */
	public List<KikExtraHub> getExtraHubs()
	{
		return extraHubsWrapper == null ? null : extraHubsWrapper.hubs;
	}

	/**
	 * Tests the same displayKey bit, 64, as hasConference.
	 */
	public boolean canPushBeEnabled()
	{
		return KikDisplayKey.isSet(displayKey, 64L);
	}

	public String getLeagueUrlName()
	{
		return leagueUrlName;
	}

	public void setLeagueUrlName(String leagueUrlName)
	{
		this.leagueUrlName = leagueUrlName;
	}

	public boolean isOrWasInShootout()
	{
		return currentPeriod > PERIOD_OVERTIME_FINISHED;
	}

	public boolean isOrWasInOvertime()
	{
		return currentPeriod > PERIOD_FINISHED;
	}

	/**
	 * The analysis and report approval codes take precedence. Only when neither applies does the
	 * match state decide between COMPLETED and NORMAL. approvalId must be non-null.
	 */
	public AlarmClockView.DrawMode getAlarmClockDrawMode()
	{
		if (showAnalyse() || showReport())
		{
			return AlarmClockView.DrawMode.ANALYSE;
		}
		else
		{
			return isCompleted() ? AlarmClockView.DrawMode.COMPLETED : AlarmClockView.DrawMode.NORMAL;
		}
	}

	/**
	 * Returns the first odd, in list order, whose partner equals one of three fixed partner names.
	 * The order of the checks inside the loop does not rank those partners. Returns null when
	 * there are no odds or none of them match.
	 */
	public KikOdd getOddForMatchday()
	{
		if (bettingOdds != null && bettingOdds.getOdds() != null && bettingOdds.getOdds().size() > 0)
		{
			for (KikOdd singleOdd : bettingOdds.getOdds())
			{
				if ("tipico".equals(singleOdd.getPartner()))
				{
					return singleOdd;
				}
				else if ("interwetten".equals(singleOdd.getPartner()))
				{
					return singleOdd;
				}
				else if ("bwin".equals(singleOdd.getPartner()))
				{
					return singleOdd;
				}
			}
		}
		return null;
	}

}
