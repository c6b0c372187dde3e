/*
 * Computes a group table from stored standings plus tipped match results. It ranks teams by
 * points, goal difference and goals, and breaks ties by recursing over only the matches between
 * the tied teams. It then marks which places qualify. initTableConfiguration must run first: it
 * picks the group by id, builds one KikTableEntry per standing keyed by team id, and builds one
 * KikMatch per match with both results set, keyed by match id. updateTip replaces a match's tip
 * and flags a change, after which getTableEntries resets every entry, replays all tips through
 * addResult and ranks from 1. The entry objects are shared and mutated in place by every pass,
 * including their tmp sort fields.
 */
package com.tickaroo.kickerlib.tablecalculator.groupdetails.standing.util;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.league.KikTableEntry;
import com.tickaroo.kickerlib.core.model.league.KikTableEntryItem;
import com.tickaroo.kickerlib.core.model.league.KikTableHeader;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.tipp.KikTipResultTip;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.kickerlib.tablecalculator.groupdetails.matchlist.modelhelp.MatchHelper;
import com.tickaroo.kickerlib.tablecalculator.groupdetails.standing.viewmodel.StandingHelper;
import com.tickaroo.kickerlib.tablecalculator.model.Block;
import com.tickaroo.kickerlib.tablecalculator.model.Group;
import com.tickaroo.kickerlib.tablecalculator.model.Match;
import com.tickaroo.kickerlib.tablecalculator.model.PointsConfiguration;
import com.tickaroo.kickerlib.tablecalculator.model.Standing;
import com.tickaroo.kickerlib.tablecalculator.model.TableConfiguration;
import com.tickaroo.kickerlib.utils.KikStringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StandingCalculator {

	private Group group;
	private TableConfiguration tableConfiguration;
	private PointsConfiguration pointsConfiguration;

	/**
	 * Set by initTableConfiguration when the group has a match list and by updateTip; while true,
	 * getTableEntries rebuilds the entries from tips, and nothing in this class sets it back to
	 * false.
	 */
	private boolean dataChanged = false;

	// -------------------------------------------------
	private HashMap<String, KikMatch> matchesHash = new HashMap<String, KikMatch>();
	/**
	 * Keyed by team id; holds the same entry objects that calculateStandingForGroup reranks, so
	 * ranks and tmp values persist between calls.
	 */
	private HashMap<String, KikTableEntry> tableEntryList = new HashMap<String, KikTableEntry>();
	private boolean isInitialized = false;

	// -------------------------------------------------

	public void updateTableConfig(TableConfiguration cfg) {
		// Only the table configuration is replaced; the points configuration and the group chosen
		// by initTableConfiguration stay, while UEFA sort values and the cross-group lookup use
		// the new one.
		this.tableConfiguration = cfg;
	}

	/**
	 * inits all stuff
	 * 
	 * @param mainTableConfiguration
	 * @param groupdId
	 */
	public void initTableConfiguration(TableConfiguration mainTableConfiguration, String groupdId, Context context) {
		pointsConfiguration = mainTableConfiguration.getPointsConfiguration();
		tableConfiguration = mainTableConfiguration;

		for (Block block : mainTableConfiguration.getBlocks()) {
			List<Group> groupList = block.getGroupList();

			if (groupList != null) {
				for (Group grp : groupList) {
					// Each group with this id in any block is processed, since the loops never
					// break; if none matches, group stays null and the entries map stays empty,
					// yet isInitialized still becomes true.
					if (grp.getId().equals(groupdId)) {

						this.group = grp;

						// table entries
						List<Standing> standings = grp.getStandingList();

						if (standings != null) {
							for (Standing standing : standings) {
								tableEntryList.put(standing.getTeamId(), StandingHelper.standingToTableEntry(mainTableConfiguration, standing));
							}
						}

						// matches only for intergroup-tips
						List<Match> matchList = grp.getMatchList();

						if (matchList != null) {
							for (Match m : matchList) {
								// Matches missing either result are not stored, so they never
								// contribute points or goals.
								if (KikStringUtils.isNotEmpty(m.getHomeResult()) && KikStringUtils.isNotEmpty(m.getAwayResult())) {
									KikMatch km = MatchHelper.matchToKikMatch(mainTableConfiguration, m, context.getResources().getBoolean(R.bool.tipp));
									matchesHash.put(km.getId(), km);
								}
							}
							dataChanged = true;
						}
					}
				}
			}
		}

		isInitialized = true;
	}

	// -------------------------------------------------

	public List<KikTableEntryItem> getTableEntries() {

		// Returns null before initTableConfiguration has run, which callers must tell apart from
		// an empty list.
		if (isInitialized) {

			// The reset must come before the replay, otherwise addResult would add each tip on top
			// of the previous totals.
			if (dataChanged) {
				// clear all stuff
				clearTableEntrieStuff();

				// re fill all stuff...
				reCalcStuff();
			}
			List<KikTableEntryItem> result = new ArrayList<KikTableEntryItem>(calculateStandingForGroup(tableEntryList, 1));
			// The header row is added only when there is at least one team, so an empty group
			// yields an empty list rather than a lone header.
			if (result.size() > 0) {
				result.add(0, new KikTableHeader(null));
			}
			return result;

		}
		return null;
	}

	private List<KikTableEntry> calculateStandingForGroup(Map<String, KikTableEntry> teams, int rank) {
		// Fewer than four teams marks a tie-break subgroup or a tiny group: its goals then count
		// in the first pass and the final qualification pass is skipped.
		boolean isSmallGroup = teams.size() < 4 ? true : false;

		// clean and prepare tmp-values for sorting
		for (KikTableEntry tableEntry : teams.values()) {
			tableEntry.setTmpPoints(0);
			tableEntry.setTmpGoalsFor(0);
			tableEntry.setTmpGoalsAgainst(0);
		}

		// add stuff for the intergruop table
		Collection<KikMatch> matches = matchesHash.values();
		// Only matches whose two teams are both in this map count, so a recursive call scores only
		// the direct duels between the tied teams.
		for (KikMatch match : matches) {
			String homeId = match.getHomeTeam().getId();
			String guestId = match.getGuestTeam().getId();
			if (teams.get(homeId) != null && teams.get(guestId) != null) {
				KikTipTip tip = match.getTip();

				if (tip != null && tip.getTip() != null) {
					calculateTmpPoints(tip, teams.get(homeId), teams.get(guestId), isSmallGroup);
				}
			}
		}

		// add stuff for the table
		SparseIntArray multiplePointsSize = new SparseIntArray();
		for (KikTableEntry tableEntry : teams.values()) {
			// Match points are scaled by 100,000,000 in calculateTmpPoints, goal difference by
			// 10,000 and goals for by 100; e.g. a win, a draw and 5:3 goals give 400,000,000 +
			// 20,000 + 500 = 400,020,500 (goals are nonzero here only in small groups).
			tableEntry.setTmpPoints(tableEntry.getTmpPoints() + ((tableEntry.getTmpGoalsFor() - tableEntry.getTmpGoalsAgainst()) * 10000) + (tableEntry.getTmpGoalsFor() * 100));

			// Counts how many entries share each key, so the ranking loop can tell unique keys
			// from ties.
			int i = multiplePointsSize.get(tableEntry.getTmpPoints());
			multiplePointsSize.put(tableEntry.getTmpPoints(), i + 1);
		}

		// sort
		List<KikTableEntry> standings = new ArrayList<KikTableEntry>(teams.values());
		Collections.sort(standings, new Comparator<KikTableEntry>() {
			public int compare(KikTableEntry lhs, KikTableEntry rhs) {
				return rhs.getTmpPoints() - lhs.getTmpPoints();
			}
		});

		// korrekte Platzierung ermitteln und 2 oder 3 stehende Teams mit gleichen Punkten einsammeln
		int lastPoints = -1;
		SparseArray<List<KikTableEntry>> platzierungHash = new SparseArray<List<KikTableEntry>>();
		int currentRank = rank;
		int i = 0;

		for (KikTableEntry ions : standings) {
			// A unique key gets rank + i directly, while tied entries share the rank of the first
			// of them and are collected under it; e.g. with rank 1 and keys 9, 7, 7, 4 the first
			// gets 1, the two 7s are collected under 2, and the last gets 4.
			if (multiplePointsSize.get(ions.getTmpPoints()) == 1) {
				currentRank = rank + i;
				ions.setRank(currentRank + "");
				lastPoints = ions.getTmpPoints();

			} else {
				if (lastPoints != ions.getTmpPoints()) {
					// increase value only if needed
					currentRank = (rank + i);
					lastPoints = ions.getTmpPoints();
				}
				// hole liste, falls vorhanden und fuege eintrag hinzu
				if (platzierungHash.get((currentRank)) != null) {
					platzierungHash.get((currentRank)).add(ions);
				} else {
					List<KikTableEntry> platzierungListe = new ArrayList<KikTableEntry>(1);
					platzierungListe.add(ions);
					platzierungHash.put(currentRank, platzierungListe);
				}
			}
			i++;
		}

		// Gleichstaende rekursiv ueber die direkten Duelle aufloesen
		int size = platzierungHash.size();
		for (i = 0; i < size; i++) {

			rank = platzierungHash.keyAt(i);
			List<KikTableEntry> platzierungListe = platzierungHash.get(rank);

			// A tie covering all teams of this call is left as it is, since recursing on the same
			// set would repeat forever; smaller ties are re-ranked from their shared rank using
			// only their mutual matches.
			if (platzierungListe.size() < teams.size()) {
				Map<String, KikTableEntry> statsList = new HashMap<String, KikTableEntry>();
				for (KikTableEntry s : platzierungListe) {
					statsList.put(s.getId(), s);
				}

				calculateStandingForGroup(statsList, rank);

				for (KikTableEntry ge : statsList.values()) {
					// Entries whose rank is still the string 100 after the recursive call take the
					// shared rank of their tie.
					if (ge.getRank().equals("100")) {
						ge.setRank(rank + "");
					}
				}
			}
		}

		// Only the top-level call for a group of four or more teams recomputes the order and sets
		// qualification marks.
		if (!isSmallGroup) {
			// vorbereitung. alle punkte wieder nullen
			for (KikTableEntry tableEntry : teams.values()) {
				tableEntry.setTmpPoints(0);
			}

			// richtige platzierungen bestimmen. alle dinge rechnen
			for (KikMatch match : matches) {
				String homeId = match.getHomeTeam().getId();
				String guestId = match.getGuestTeam().getId();
				if (teams.get(homeId) != null && teams.get(guestId) != null) {
					KikTipTip tip = match.getTip();

					if (tip != null && tip.getTip() != null) {
						calculateTmpPoints(tip, teams.get(homeId), teams.get(guestId), true);
					}
				}
			}

			for (KikTableEntry entry : teams.values()) {
				// The final key puts the tie-break rank first, then goal difference and goals,
				// minus the UEFA coefficient sort value; e.g. rank 1 with +3 and 6 goals gives
				// 99,000,000 + 30,000 + 600 minus that value. Every rank must parse as an integer
				// here.
				entry.setTmpPoints(((100 - Integer.parseInt(entry.getRank())) * 1000000) + ((entry.getTmpGoalsFor() - entry.getTmpGoalsAgainst()) * 10000) + (entry.getTmpGoalsFor() * 100)
						- tableConfiguration.getUEFAKoeffizientSortValueForTeam(entry.getId()));

			}
			standings = new ArrayList<KikTableEntry>(teams.values());
			Collections.sort(standings, new Comparator<KikTableEntry>() {
				public int compare(KikTableEntry lhs, KikTableEntry rhs) {
					return rhs.getTmpPoints() - lhs.getTmpPoints();
				}
			});

			// platzierungen nach matches der gruppen beantwortet
			// korrektur nach uebergreifende tabellen

			i = 1;
			// Needs at least three entries; the third-placed entry is compared with the other
			// groups' third-placed teams to decide whether a third spot qualifies.
			boolean showThirdPlayer = numberOfTeamsInGroupQualified(group.getId(), standings.get(2)) == 3;
			// Marks are set only once the leader has played at least one game; getGames must parse
			// as an integer.
			boolean hasClosedGroup = Integer.parseInt(standings.get(0).getGames()) >= 1;

			for (KikTableEntry tabelleneintrag : standings) {
				if (hasClosedGroup) {
					// With a third spot the line goes under place 3 and places 1 to 3 qualify;
					// otherwise it goes under place 2 and only places 1 and 2 qualify. Ranks are
					// then rewritten as 1..n in sorted order.
					tabelleneintrag.setLine(i == 3 && showThirdPlayer || i == 2 && !showThirdPlayer);
					tabelleneintrag.setQualified(i < 3 || (i == 3 && showThirdPlayer));
				} else {
					tabelleneintrag.setLine(false);
					tabelleneintrag.setQualified(false);
				}
				tabelleneintrag.setRank(i + "");
				i++;
			}
		}
		return standings;
	}

	private void calculateTmpPoints(KikTipTip tip, KikTableEntry home, KikTableEntry guest, boolean withCreateTip) {
		KikTipResultTip ergebnis = tip.getTip();

		// intValue avoids comparing Integer objects by reference, which would misjudge equal
		// scores outside the small cached range. A draw adds 100,000,000 to both teams and a win
		// adds 300,000,000 to the winner, a 1:3 ratio kept far above the goal terms.
		if (ergebnis.getHomeResult().intValue() == ergebnis.getAwayResult().intValue()) {
			// 1 point
			home.setTmpPoints(home.getTmpPoints() + 100000000);
			guest.setTmpPoints(guest.getTmpPoints() + 100000000);

		} else {
			// drei Punkte
			if (ergebnis.getHomeResult() > ergebnis.getAwayResult()) {
				home.setTmpPoints(home.getTmpPoints() + 300000000);

			} else {
				guest.setTmpPoints(guest.getTmpPoints() + 300000000);

			}
		}

		// Goals are added only when asked, so the first pass for a large group ranks by match
		// points alone.
		if (withCreateTip) {

			home.setTmpGoalsAgainst(home.getTmpGoalsAgainst() + ergebnis.getAwayResult());
			guest.setTmpGoalsAgainst(guest.getTmpGoalsAgainst() + ergebnis.getHomeResult());

			home.setTmpGoalsFor(home.getTmpGoalsFor() + ergebnis.getHomeResult());
			guest.setTmpGoalsFor(guest.getTmpGoalsFor() + ergebnis.getAwayResult());
		}
	}

	/**
	 * 
	 * @param currentGroupId
	 * @param stats
	 * @return 2 wenn nur der zweit is qualifiziert. 3 wenn dritte qualifiziert
	 */
	private int numberOfTeamsInGroupQualified(String currentGroupId, KikTableEntry stats) {

		// Collects one entry per group in each block of type gr: the passed stats for the current
		// group, and the standing at index 2 for every other group, so each group's standing list
		// needs at least three items.
		List<KikTableEntry> statlist = new ArrayList<KikTableEntry>();

		// get table externally pro group
		for (Block block : this.tableConfiguration.getBlocks()) {
			if (block.getType().equals("gr")) {
				for (Group group : block.getGroupList()) {
					Standing s = group.getStandingList().get(0);
					int anzPlayersQualified = 1;

					KikTableEntry tabellenEntry;
					if (group.getId().equals(currentGroupId)) {
						tabellenEntry = stats;
					} else {
						Standing st = group.getStandingList().get(2);
						tabellenEntry = StandingHelper.standingToTableEntry(tableConfiguration, st);
					}

					// The value parsed from the first standing's G is capped at 1 and becomes the
					// top sort tier.
					anzPlayersQualified = Math.min(anzPlayersQualified, Integer.parseInt(s.getG()));
					tabellenEntry.setTmpPoints((anzPlayersQualified));

					statlist.add(tabellenEntry);
				}
			}
		}

		if (statlist.size() > 0) {
			for (KikTableEntry stat : statlist) {
				final int pts = Integer.parseInt(stat.getPoints());
				final int tore = Integer.parseInt(stat.getGoalsFor()) - Integer.parseInt(stat.getGoalsAgainst());
				final int torverh = Integer.parseInt(stat.getGoalsFor());

				// The key is that tier times 100,000,000, then points, goal difference and goals,
				// minus the UEFA coefficient sort value; e.g. tier 1 with 4 points, +1 and 3 goals
				// gives 104,010,300 minus that value.
				stat.setTmpPoints((stat.getTmpPoints() * 100000000) + (pts * 1000000) + (tore * 10000) + (torverh * 100)
						- tableConfiguration.getUEFAKoeffizientSortValueForTeam(stat.getId()));
			}
		}

		Collections.sort(statlist, new Comparator<KikTableEntry>() {
			public int compare(KikTableEntry lhs, KikTableEntry rhs) {
				return rhs.getTmpPoints() - lhs.getTmpPoints();
			}
		});

		boolean isQualifiedIn3Spot = false;
		{
			int i = 0;
			for (KikTableEntry x : statlist) {

				// Position counts over all sorted entries, so the third-placed team qualifies only
				// if it is among the first four; if it is not found, 2 is returned.
				if (x.getId().equals(stats.getId()) && i < 4) {
					isQualifiedIn3Spot = true;
					break;
				}
				i++;
			}
		}

		if (isQualifiedIn3Spot) {
			return 3;
		} else {
			return 2;
		}
	}

	private void clearTableEntrieStuff() {
		for (KikTableEntry tableEntry : new ArrayList<KikTableEntry>(tableEntryList.values())) {
			tableEntry.resetGoalsAndRank();
		}
	}

	private void reCalcStuff() {
		for (KikMatch match : matchesHash.values()) {

			String homeId = match.getHomeTeam().getId();
			String guestId = match.getGuestTeam().getId();

			KikTipTip tipTip = match.getTip();

			// Assumes each stored match has a tip object and both team ids exist in
			// tableEntryList, otherwise a NullPointerException is thrown; a tip without a result
			// adds nothing.
			if (tipTip.getTip() != null) {

				int pointsAway = tipTip.getTip().getAwayResult();
				int pointsHome = tipTip.getTip().getHomeResult();

				// The home entry gets the score as tipped and the guest entry gets it mirrored,
				// with the flag telling addResult which side played at home.
				tableEntryList.get(homeId).addResult(pointsHome, pointsAway, true, pointsConfiguration);
				tableEntryList.get(guestId).addResult(pointsAway, pointsHome, false, pointsConfiguration);
			}
		}

	}

	public boolean isInitialized() {
		return isInitialized;
	}

	// =================================================

	public void updateTip(KikMatch match, KikTipTip tip) {

		match.setTip(tip);
		// A match with the same id replaces the stored one, so re-tipping never counts a match
		// twice; the change takes effect on the next getTableEntries.
		matchesHash.put(match.getId(), match);
		dataChanged = true;
	}

}
