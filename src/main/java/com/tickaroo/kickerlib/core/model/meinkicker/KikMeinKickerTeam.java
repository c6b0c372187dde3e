/*
 * Models a followed team with ids, short and long names, two icons, a default league, a sort
 * order, attached objects, a counter and its matches, and makes it Parcelable. The Parcel
 * constructor reads seven strings, then matches, then objects. That is the order writeToParcel
 * writes them through the getters, so both sides must change together. getIcon prefers the big
 * icon whenever it is non-null, even when it is empty.
 */
package com.tickaroo.kickerlib.core.model.meinkicker;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.model.meinkicker.KikMeinKickerItem;
import com.tickaroo.kickerlib.model.objects.KikObjects;

public class KikMeinKickerTeam implements KikMeinKickerItem, Parcelable {

	private String id;
    private String countryId;
    private String shortName;
    private String longName;
    private String iconSmall;
    private String iconBig;
    private String defaultLeagueId;
    /**
     * Set through setOrder but not written to the parcel, so a parcelled copy has order 0.
     */
    private int order;
    private KikObjects objects;
    /**
     * Public and also readable through getCounter. It has no setter and is not parcelled, so a
     * rebuilt team has 0.
     */
    public int counter;
    private KikMeinKickerMatchWrapper matches;

    public KikMeinKickerTeam() {

    }

    public KikMeinKickerTeam(Parcel in) {
        this();
        id = in.readString();
        countryId = in.readString();
        shortName = in.readString();
        longName = in.readString();
        iconSmall = in.readString();
        iconBig = in.readString();
        defaultLeagueId = in.readString();

        // Matches come before objects here, unlike the field declarations. This position has to
        // match writeToParcel exactly.
        matches = in.readParcelable(KikMeinKickerMatchWrapper.class.getClassLoader());
        objects = in.readParcelable(KikObjects.class.getClassLoader());
    }

    @Override
	public String getId() {
		return id;
	}

    @Override
    public void setId(String id) {
        this.id = id;
    }

	public String getIcon() {
		// Only null counts as missing. For example, iconBig "" with iconSmall "s.png" gives "",
		// whereas a null iconBig gives "s.png".
		return iconBig != null ? iconBig : iconSmall;
	}

    public String getDefaultLeagueId() {
        return defaultLeagueId;
    }

    public String getShortName() {
        return shortName;
    }

    @Override
    public String getLongName() {
        return longName;
    }

    @Override
    public void setLongName(String longName) {
        this.longName = longName;
    }

    public String getIconBig() {
        return iconBig;
    }

    @Override
    public String getIconSmall() {
        return iconSmall;
    }

    @Override
    public void setIconSmall(String iconSmall) {
        this.iconSmall = iconSmall;
    }

    @Override
    public int getOrder() {
        return order;
    }

    @Override
    public void setOrder(int order) {
        this.order = order;
    }

    public String getCountryId() {
        return countryId;
    }

    public KikMeinKickerMatchWrapper getMatches() {
        return matches;
    }

    public KikObjects getObjects() {
        return objects;
    }

    public int getCounter() {
        return counter;
    }

    @Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Values are taken through the public getters, so a subclass that overrides one of them
		// changes what gets parcelled.
		dest.writeString(getId());
        dest.writeString(getCountryId());
        dest.writeString(getShortName());
        dest.writeString(getLongName());
        dest.writeString(getIconSmall());
        dest.writeString(getIconBig());
        dest.writeString(getDefaultLeagueId());

        dest.writeParcelable(getMatches(), flags);
        dest.writeParcelable(getObjects(), flags);
	}

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setIconBig(String iconBig) {
        this.iconBig = iconBig;
    }

    public void setDefaultLeagueId(String defaultLeagueId) {
        this.defaultLeagueId = defaultLeagueId;
    }

    public void setMatches(KikMeinKickerMatchWrapper matches) {
        this.matches = matches;
    }

    public void setObjects(KikObjects objects) {
        this.objects = objects;
    }

    /**
     * Rebuilds teams through the Parcel constructor for readParcelable and typed-list reads.
     */
    public static final Creator<KikMeinKickerTeam> CREATOR = new Creator<KikMeinKickerTeam>() {
		@Override
        public KikMeinKickerTeam createFromParcel(Parcel in) {
            return new KikMeinKickerTeam(in);
		}

		@Override
		public KikMeinKickerTeam[] newArray(int size) {
            return new KikMeinKickerTeam[size];
		}
	};
}
