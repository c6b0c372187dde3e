/*
 * Holds a list of KikMeinKickerMatch items under the name match and parcels it as a typed list,
 * read back through KikMeinKickerMatch.CREATOR.
 */
package com.tickaroo.kickerlib.core.model.meinkicker;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.model.meinkicker.KikMeinKickerMatch;

import java.util.ArrayList;
import java.util.List;

public class KikMeinKickerMatchWrapper implements Parcelable {
    private List<KikMeinKickerMatch> match;

    public KikMeinKickerMatchWrapper() {
        // Starting with an empty list keeps getMatch non-null unless setMatch later passes null.
        this.match = new ArrayList<>();
    }

    public KikMeinKickerMatchWrapper(Parcel in) {
        // The call to this() creates the empty list that readTypedList then fills in place.
        this();
        in.readTypedList(match, KikMeinKickerMatch.CREATOR);
    }

    public List<KikMeinKickerMatch> getMatch() {
        return match;
    }

    @Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(getMatch());
	}

    /**
     * Stores the caller's list reference without copying it, so later changes the caller makes to
     * that list show up here.
     */
    public void setMatch(List<KikMeinKickerMatch> match) {
        this.match = match;
    }

    public static final Creator<KikMeinKickerMatchWrapper> CREATOR = new Creator<KikMeinKickerMatchWrapper>() {
        @Override
        public KikMeinKickerMatchWrapper createFromParcel(Parcel in) {
            return new KikMeinKickerMatchWrapper(in);
        }

        @Override
        public KikMeinKickerMatchWrapper[] newArray(int size) {
            return new KikMeinKickerMatchWrapper[size];
        }
    };
}
