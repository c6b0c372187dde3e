/*
 * Describes a team taking part in a match, with names, icon URLs, colours and optional squad and
 * coach data, and carries the string fields across Android parcels. The Parcel constructor and
 * writeToParcel share a fixed order of eleven strings; urlName, players and coach are not in it,
 * so they are null after a round trip. Helper getters choose a fallback icon or name and turn the
 * stored colour strings into packed colour ints.
 */
package com.tickaroo.kickerlib.model.match;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.model.person.KikCoach;
import com.tickaroo.kickerlib.model.person.KikPlayerListWrapper;
import com.tickaroo.kickerlib.utils.KikStringUtils;

public class KikMatchTeam implements Parcelable {

    String id;
    String shortName;
    String longName;
    String urlName;
    String iconBig;
    String iconSmall;
    String defaultLeagueId;
    String info;
    String origin;
    String token;
    String primeColor;
    String secColor;

    KikPlayerListWrapper players;
    KikCoach coach;

    public KikMatchTeam() {
        super();
    }

    /**
     * Reads the strings in the order writeToParcel writes them, with longName last; a change to
     * one list must be mirrored in the other or later fields get the wrong values.
     */
    public KikMatchTeam(Parcel in) {
        super();
        id = in.readString();
        shortName = in.readString();
        iconBig = in.readString();
        iconSmall = in.readString();
        defaultLeagueId = in.readString();
        info = in.readString();
        origin = in.readString();
        token = in.readString();
        primeColor = in.readString();
        secColor = in.readString();
        longName = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getShortName() {
        return shortName;
    }

    public String getIconBig() {
        return iconBig;
    }

    public String getIconSmall() {
        return iconSmall;
    }

    public String getDefaultLeagueId() {
        return defaultLeagueId;
    }

    public String getInfo() {
        return info;
    }

    public KikPlayerListWrapper getPlayers() {
        return players;
    }

    public KikCoach getCoach() {
        return coach;
    }

    public String getOrigin() {
        return origin;
    }

    public String getToken() {
        return token;
    }

    public String getPrimeColor() {
        return primeColor;
    }

    public String getSecColor() {
        return secColor;
    }

    public String getLongName() {
        return longName;
    }


    /**
     * Prefers iconBig and falls back to iconSmall only when iconBig is null; an empty iconBig is
     * still returned.
     */
    public String getIcon() {
        return iconBig == null ? iconSmall : iconBig;
    }

    /**
     * Returns token when KikStringUtils.isNotEmpty accepts it, else shortName under the same test,
     * else longName even if it is null or empty.
     */
    public String getShortestAvailableName() {
        return KikStringUtils.isNotEmpty(token) ? token
                : KikStringUtils.isNotEmpty(shortName) ? shortName : longName;
    }

    /**
     * Adds a leading "#" when missing, so "FF0000" is parsed as "#FF0000"; returns -1 when
     * primeColor is null or Color.parseColor rejects the string.
     */
    public int getPrimeColorResId() {
        try {
            if (primeColor != null) {
                if (!primeColor.startsWith("#")) {
                    return Color.parseColor("#" + primeColor.trim());
                }
                return Color.parseColor(primeColor.trim());
            }
            return -1;
        } catch (IllegalArgumentException e) {

        }
        return -1;

    }

    /**
     * Same parsing as getPrimeColorResId applied to secColor, returning -1 for null or unparseable
     * values.
     */
    public int getSecColorResId() {

        try {
            if (secColor != null) {
                if (!secColor.startsWith("#")) {
                    return Color.parseColor("#" + secColor.trim());
                }
                return Color.parseColor(secColor.trim());
            }
            return -1;
        } catch (IllegalArgumentException e) {
            return -1;
        }
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes eleven strings in the order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(shortName);
        dest.writeString(iconBig);
        dest.writeString(iconSmall);
        dest.writeString(defaultLeagueId);
        dest.writeString(info);
        dest.writeString(origin);
        dest.writeString(token);
        dest.writeString(primeColor);
        dest.writeString(secColor);
        dest.writeString(longName);
    }

    public static final Parcelable.Creator<KikMatchTeam> CREATOR = new Parcelable.Creator<KikMatchTeam>() {
        @Override
        public KikMatchTeam createFromParcel(Parcel source) {
            return new KikMatchTeam(source);
        }

        @Override
        public KikMatchTeam[] newArray(int size) {
            return new KikMatchTeam[size];
        }
    };

    public void setLongName(String longName) {
        this.longName = longName;
    }

    public void setIconBig(String iconBic) {
        this.iconBig = iconBic;
    }

    public String getUrlName() {
        return urlName;
    }
}
