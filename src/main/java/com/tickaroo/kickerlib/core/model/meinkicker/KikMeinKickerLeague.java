/*
 * Models a followed league with its id, two icons, sort order, long name, attached objects, match
 * list and gameday title, and makes it Parcelable. A Parcel is read back by position, so the
 * Parcel constructor and writeToParcel must handle the same fields in the same order. getIcon
 * prefers the big icon when it has text and otherwise falls back to the small one.
 */
package com.tickaroo.kickerlib.core.model.meinkicker;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.model.meinkicker.KikMeinKickerItem;
import com.tickaroo.kickerlib.model.objects.KikObjects;
import com.tickaroo.kickerlib.utils.KikStringUtils;

public class KikMeinKickerLeague implements KikMeinKickerItem, Parcelable {

    private String id;
    private String iconSmall;
    private String iconBig;
    private int order;
    private String longName;
    private KikObjects objects;
    private KikMeinKickerMatchListWrapper matches;
	private String gamedayTitle;

	public KikMeinKickerLeague() {

    }

    /**
     * Reads id, small icon, big icon, long name, objects and then matches, in the order
     * writeToParcel writes them. A new parcelled field must go in at the same position on both
     * sides, or every later value is read into the wrong field.
     */
    public KikMeinKickerLeague(Parcel in) {
        this();
        id = in.readString();
        iconSmall = in.readString();
        iconBig = in.readString();
        longName = in.readString();
        // Nested parcelables are read with this class's class loader, so their classes can be
        // found when unparcelling.
        objects = in.readParcelable(KikObjects.class.getClassLoader());
        matches = in.readParcelable(KikMeinKickerMatchListWrapper.class.getClassLoader());
    }

	@Override
	public String getId() {
		return id;
	}

    @Override
    public void setId(String id) {
        this.id = id;
    }

	@Override
	public String getIconSmall() {
		return iconSmall;
	}

    @Override
    public void setIconSmall(String iconSmall) {
        this.iconSmall = iconSmall;
    }

    public String getIconBig() {
        return iconBig;
    }

    public void setIconBig(String iconBig) {
        this.iconBig = iconBig;
    }

    /**
     * An empty big icon counts as missing. For example, iconBig "" with iconSmall "s.png" gives
     * "s.png". If both are empty, iconSmall is returned as it stands, which may be null or "".
     */
    public String getIcon() {
        return KikStringUtils.isNotEmpty(iconBig) ? iconBig : iconSmall;
    }

	@Override
	public int getOrder() {
		return order;
	}

    @Override
    public void setOrder(int order) {
        this.order = order;
    }

	@Override
	public String getLongName() {
		return longName;
	}

    @Override
    public void setLongName(String longName) {
        this.longName = longName;
    }

	public KikObjects getObjects() {
		return objects;
	}

	public KikMeinKickerMatchListWrapper getMatches() {
		return matches;
	}

    public String getGamedayTitle() {
        return gamedayTitle;
    }

    @Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(iconSmall);
        dest.writeString(iconBig);
        dest.writeString(longName);
        dest.writeParcelable(objects, flags);
        dest.writeParcelable(matches, flags);
	}

    public void setObjects(KikObjects objects) {
        this.objects = objects;
    }

    public void setGamedayTitle(String gamedayTitle) {
        this.gamedayTitle = gamedayTitle;
    }

    public void setMatches(KikMeinKickerMatchListWrapper matches) {
        this.matches = matches;
    }

    /**
     * Used by readParcelable and typed-list reads to rebuild leagues through the Parcel
     * constructor.
     */
    public static final Creator<KikMeinKickerLeague> CREATOR = new Creator<KikMeinKickerLeague>() {
		@Override
        public KikMeinKickerLeague createFromParcel(Parcel in) {
            return new KikMeinKickerLeague(in);
		}

		@Override
		public KikMeinKickerLeague[] newArray(int size) {
            return new KikMeinKickerLeague[size];
		}
	};
}
