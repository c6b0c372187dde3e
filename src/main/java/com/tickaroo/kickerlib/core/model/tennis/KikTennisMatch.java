/*
 * Describes one tennis match as raw strings plus two KikTennisTeam sides, results and an optional
 * extra-hub wrapper, and acts as a KikTennisTournamentItem. Its derived accessors read those
 * strings on demand. isDoubles and isLive compare codes, getStartDate parses the date, and
 * getPlayerA and getPlayerB take the first player of each side. containsWebViewExtraHubs scans the
 * hub link URLs. isLastElement is set from outside and carries no match data.
 */
package com.tickaroo.kickerlib.core.model.tennis;

import com.tickaroo.kickerlib.core.interfaces.KikTennisTournamentItem;
import com.tickaroo.kickerlib.model.match.KikExtraHub;
import com.tickaroo.kickerlib.model.match.KikExtraHubsWrapper;
import com.tickaroo.kickerlib.utils.date.KikDateUtils;
import com.tickaroo.tiklib.string.StringUtils;

import java.text.ParseException;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class KikTennisMatch implements KikTennisTournamentItem{

	private String id;
	private String date;
	private String typeId;
	private String typeName;
	private String statusId;
	private String statusName;
	private String doppel;
	
	private String order;
	
	private KikTennisTeam teamA;
	private KikTennisTeam teamB;
	private KikTennisMatchResults results;

    private String comment;

    private KikExtraHubsWrapper extraHubsWrapper;
    
    /**
     * Set only through setLastElement by whoever builds the list; nothing in this class computes
     * it.
     */
    private boolean isLastElement;

	public String getId() {
		return id;
	}

	public String getDate() {
		return date;
	}

	public String getTypeId() {
		return typeId;
	}

	public String getTypeName() {
		return typeName;
	}

	public String getStatusId() {
		return statusId;
	}

	public String getStatusName() {
		return statusName;
	}

	public String getOrder() {
		return order;
	}

	public KikTennisTeam getTeamA() {
		return teamA;
	}

	public KikTennisTeam getTeamB() {
		return teamB;
	}

	public KikTennisMatchResults getResults() {
		return results;
	}

	/**
	 * Returns the first listed player of side A, or null when teamA is absent or has no players;
	 * in doubles the partner is reachable only through getTeamA().getSecondPlayer().
	 */
	public KikTennisPlayer getPlayerA() {
		if (teamA != null) {
			return teamA.getFirstPlayer();
		} else {
			return null;
		}
	}

	public KikTennisPlayer getPlayerB() {
		if (teamB != null) {
			return teamB.getFirstPlayer();
		} else {
			return null;
		}
	}

    public String getComment() {
        return comment;
    }

    /**
     * True only when doppel equals the string "1" as judged by StringUtils.equalsWithoutNull; any
     * other value means not doubles.
     */
    public boolean isDoubles() {
		return StringUtils.equalsWithoutNull("1", doppel);
	}
	
	/**
	 * Only statusId "3" counts as live; statusName is not consulted.
	 */
	public boolean isLive() {
		return StringUtils.equalsWithoutNull("3", statusId);
	}

	/**
	 * Parses date on each call; on ParseException it prints the stack trace and returns null.
	 */
	public Date getStartDate() {
		Date startDate = null;
		try {
			startDate = KikDateUtils.fromYyyyMmDdTHhMmSs(this.date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return startDate;
	}

	public boolean isLastElement() {
		return isLastElement;
	}

	public void setLastElement(boolean isLastElement) {
		this.isLastElement = isLastElement;
	}

    public void setId(String id) {
        this.id = id;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setDoppel(String doppel) {
        this.doppel = doppel;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setTeamA(KikTennisTeam teamA) {
        this.teamA = teamA;
    }

    public void setTeamB(KikTennisTeam teamB) {
        this.teamB = teamB;
    }

    public void setResults(KikTennisMatchResults results) {
        this.results = results;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

	public String getDoppel() {
		return doppel;
	}

    public void setExtraHubsWrapper(KikExtraHubsWrapper extraHubsWrapper) {
        this.extraHubsWrapper = extraHubsWrapper;
    }

    public KikExtraHubsWrapper getExtraHubsWrapper() {
        return extraHubsWrapper;
    }
    
    public boolean containsWebViewExtraHubs() {
        KikExtraHubsWrapper wrapper = extraHubsWrapper;

        // A missing wrapper, a missing hub list or an empty list gives false before any pattern is
        // compiled.
        if(wrapper == null || wrapper.getHubs() == null || wrapper.getHubs().size() <= 0) {
            return false;
        }

        Pattern p = Pattern.compile("@@webview:http.*@@");
        
        for (KikExtraHub hub : wrapper.getHubs()) {
            Matcher m = p.matcher(hub.getLinkUrl());
            // matches() requires the whole URL to fit the pattern, so "@@webview:httpABC@@"
            // matches, while the same text with anything before the first @@ or after the last @@
            // does not.
            boolean found = m.matches();

            // Returns on the first matching hub and does not examine the later ones.
            if(found) {
                return true;
            }
        }

        return false;

    }
    
}
