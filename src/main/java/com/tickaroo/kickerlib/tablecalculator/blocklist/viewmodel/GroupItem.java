/*
 * Holds the row data for one group: its name, id, position, a count of qualifying teams and an
 * array of large team icons. buildFromGroup collects icons from the home and away team of every
 * match. It sums the qualifying count from the standings, then orders the icons by standing rank
 * through sortIcons before calling the constructor.
 */
package com.tickaroo.kickerlib.tablecalculator.blocklist.viewmodel;

import com.tickaroo.kickerlib.tablecalculator.model.Group;
import com.tickaroo.kickerlib.tablecalculator.model.Match;
import com.tickaroo.kickerlib.tablecalculator.model.Standing;
import com.tickaroo.kickerlib.tablecalculator.model.TableConfiguration;
import com.tickaroo.kickerlib.tablecalculator.model.Team;

import java.util.HashMap;
import java.util.List;

public class GroupItem implements BlockListItem {

	private String   name;
	private String   id;
	private String[] groupIcons;
	private int      position;
	private int      qualifiedTeams;

	public GroupItem(String name, String id, String[] groupIcons, int position, int qualifiedTeams) {
		this.name = name;
		this.id = id;
		this.groupIcons = groupIcons;
		this.position = position;
		this.qualifiedTeams = qualifiedTeams;
	}

	public String getName() {
		return name;
	}

	public String getId() {
		return id;
	}

	public String[] getGroupIcons() {
		return groupIcons;
	}

	public int getPosition() {
		return position;
	}

	public int getQualifiedTeams() {
		return qualifiedTeams;
	}

	public static GroupItem buildFromGroup(TableConfiguration model, Group group, int groupPosition) {
		final List<Match> matches = group.getMatchList();
		// Keyed by team id, so a team that plays several matches adds one entry; ids the
		// configuration cannot resolve to a team are left out.
		HashMap<String, String> iconMap = new HashMap<>();
		for (Match match : matches) {
			{
				String id = match.getHomeId();
				Team team = model.findTeamById(id);
				if (team != null) {
					iconMap.put(id, team.getIconBig());
				}
			}
			{
				String id = match.getAwayId();
				Team team = model.findTeamById(id);
				if (team != null) {
					iconMap.put(id, team.getIconBig());
				}
			}

		}

		// Sums each standing's bit, so bits 1, 1, 0, 0 give 2; a null or empty standing list falls
		// back to 2.
		int qualifiedTeams = 0;
		List<Standing> standingList = group.getStandingList();
		if (standingList != null && !standingList.isEmpty()) {

			for (Standing standing : standingList) {
				qualifiedTeams += standing.getBit();
			}
		} else {
			qualifiedTeams = 2;
		}

		return new GroupItem(group.getName(), group.getId(), sortIcons(standingList, iconMap), groupPosition, qualifiedTeams);
	}

	/**
	 * The array length is the number of distinct teams collected. With standings, each team's icon
	 * goes to index rank - 1, so rank 1 lands at index 0. Without standings, the map's values are
	 * used in HashMap iteration order, which is unspecified. With standings but an empty map, a
	 * zero-length array is returned.
	 */
	private static String[] sortIcons(List<Standing> standings, HashMap<String, String> iconMap) {
		String[] icons;
		int size = iconMap.size();
		icons = new String[size];
		if (standings == null || standings.isEmpty()) {
			icons = iconMap.values().toArray(new String[iconMap.size()]);
		} else if (standings != null && !standings.isEmpty() && size != 0) {
			for (Standing standing : standings) {
				icons[standing.getRank() - 1] = iconMap.get(standing.getTeamId());
			}
		}
		return icons;
	}
}
