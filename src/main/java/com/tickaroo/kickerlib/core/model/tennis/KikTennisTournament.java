/*
 * Describes one tennis tournament with mostly raw string fields, a start date, round info and a
 * wrapped match list, and can travel as a Parcel. The has* methods turn the flag strings live,
 * info, einzel and doppel into booleans by comparing them with "1". getMatches unwraps the
 * KikTennisMatchListWrapper. A Parcel carries only ten string fields. A tournament rebuilt from
 * one therefore has null startdate, countryName, belag, roundinfo, teilnehmer fields, preisgeld,
 * waehrung and matches.
 */
package com.tickaroo.kickerlib.core.model.tennis;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.core.interfaces.KikTennisTournamentItem;

import java.util.Date;
import java.util.List;

public class KikTennisTournament implements Parcelable, KikTennisTournamentItem {

	private String id;
	private String shortName;
	private String longName;
	private String location;
	/**
	 * startdate has a getter but no setter, so it gets a value only by direct field access within
	 * the package or by reflection.
	 */
	Date startdate;
	String countryId;
	String countryName;
	String iconSmall;
	String info;
	String live;
	String einzel;
	String doppel;
	String belag;
	KikTennisTournamentRoundInfo roundinfo;
	String teilnehmer_einzel;
	String teilnehmer_doppel;
	String preisgeld;
	String waehrung;

	KikTennisMatchListWrapper matches;

	public String getId() {
		return id;
	}

	public String getShortName() {
		return shortName;
	}

	public String getLongName() {
		return longName;
	}

	public String getLocation() {
		return location;
	}
	
	public Date getStartdate() {
		return startdate;
	}

	public String getCountryId() {
		return countryId;
	}

	public String getCountryName() {
		return countryName;
	}

	public String getIconSmall() {
		return iconSmall;
	}

	public String getInfo() {
		return info;
	}

	public String getLive() {
		return live;
	}

	public String getEinzel() {
		return einzel;
	}

	public String getDoppel() {
		return doppel;
	}

	public KikTennisTournamentRoundInfo getRoundinfo() {
		return roundinfo;
	}

	public String getBelag() {
		return belag;
	}

	public String getTeilnehmer_einzel() {
		return teilnehmer_einzel;
	}

	public String getTeilnehmer_doppel() {
		return teilnehmer_doppel;
	}

	public String getPreisgeld() {
		return preisgeld;
	}

	public String getWaehrung() {
		return waehrung;
	}

	/**
	 * Returns the wrapper's list, or null when no wrapper is set; the list itself can also be null
	 * when the wrapper holds none.
	 */
	public List<KikTennisMatch> getMatches() {
		if (matches != null) {
			return matches.getTennisMatches();
		} else {
			return null;
		}
	}

	/**
	 * True only for exactly "1", and "1".equals(...) gives false for null instead of throwing. Any
	 * other value, such as "0", gives false, and hasInfo, hasSingles and hasDoubles follow the
	 * same rule for their fields.
	 */
	public boolean hasLive() {
		return "1".equals(getLive());
	}

	public boolean hasInfo() {
		return "1".equals(getInfo());
	}

	public boolean hasSingles() {
		return "1".equals(getEinzel());
	}

	public boolean hasDoubles() {
		return "1".equals(getDoppel());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<KikTennisTournament> CREATOR = new Creator<KikTennisTournament>() {
		public KikTennisTournament createFromParcel(Parcel source) {
			return new KikTennisTournament(source);
		}

		public KikTennisTournament[] newArray(int size) {
			return new KikTennisTournament[size];
		}
	};

	/**
	 * Returns the same shared CREATOR instance for callers that want it through a method.
	 */
	public static Creator<KikTennisTournament> getCreator() {
		return CREATOR;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		// Writes id, shortName, longName, location, iconSmall, countryId, info, live, einzel and
		// doppel in that order. The Parcel constructor reads them in that exact order, so a new
		// field must go in at the same position in both places.
		dest.writeString(id);
		dest.writeString(shortName);
		dest.writeString(longName);
		dest.writeString(location);
		dest.writeString(iconSmall);
		dest.writeString(countryId);
		dest.writeString(info);
		dest.writeString(live);
		dest.writeString(einzel);
		dest.writeString(doppel);
	}

	/**
	 * Rebuilds only the ten parceled strings, and every other field keeps its Java default of
	 * null.
	 */
	public KikTennisTournament(Parcel source) {

		this.id = source.readString();
		this.shortName = source.readString();
		this.longName = source.readString();
		this.location = source.readString();
		this.iconSmall = source.readString();
		this.countryId = source.readString();
		this.info = source.readString();
		this.live = source.readString();
		this.einzel = source.readString();
		this.doppel = source.readString();

	}

	/**
	 * Leaves every field null until the setters fill them.
	 */
	public KikTennisTournament() {
	}

    public void setId(String id) {
        this.id = id;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setLongName(String longName) {
        this.longName = longName;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setIconSmall(String iconSmall) {
        this.iconSmall = iconSmall;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setLive(String live) {
        this.live = live;
    }

    public void setEinzel(String einzel) {
        this.einzel = einzel;
    }

    public void setDoppel(String doppel) {
        this.doppel = doppel;
    }

    public void setBelag(String belag) {
        this.belag = belag;
    }

    public void setRoundinfo(KikTennisTournamentRoundInfo roundinfo) {
        this.roundinfo = roundinfo;
    }

    public void setTeilnehmer_einzel(String teilnehmer_einzel) {
        this.teilnehmer_einzel = teilnehmer_einzel;
    }

    public void setTeilnehmer_doppel(String teilnehmer_doppel) {
        this.teilnehmer_doppel = teilnehmer_doppel;
    }

    public void setPreisgeld(String preisgeld) {
        this.preisgeld = preisgeld;
    }

    public void setWaehrung(String waehrung) {
        this.waehrung = waehrung;
    }

    public void setMatches(KikTennisMatchListWrapper matches) {
        this.matches = matches;
    }
}
