/*
 * Holds a list of KikMeinKickerMatch items and parcels it as a typed list, rebuilding each match
 * through KikMeinKickerMatch.CREATOR.
 */
package com.tickaroo.kickerlib.core.model.meinkicker;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.model.meinkicker.KikMeinKickerMatch;

import java.util.ArrayList;
import java.util.List;

public class KikMeinKickerMatchListWrapper implements Parcelable {

    private List<KikMeinKickerMatch> matches;

    /**
     * Leaves matches null until setMatches is called.
     */
    public KikMeinKickerMatchListWrapper() {

    }

    public KikMeinKickerMatchListWrapper(Parcel in) {
        this();
        // readTypedList fills the list it is given, so a list must exist before the read. The
        // default constructor does not create one.
        matches = new ArrayList<>();
        in.readTypedList(matches, KikMeinKickerMatch.CREATOR);
    }

    /**
     * Returns null for an instance made with the default constructor that has not had setMatches
     * called.
     */
    public List<KikMeinKickerMatch> getMatches() {
        return matches;
    }

    @Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(matches);
	}

    public void setMatches(List<KikMeinKickerMatch> matches) {
        this.matches = matches;
    }

    public static final Creator<KikMeinKickerMatchListWrapper> CREATOR = new Creator<KikMeinKickerMatchListWrapper>() {
        @Override
        public KikMeinKickerMatchListWrapper createFromParcel(Parcel in) {
            return new KikMeinKickerMatchListWrapper(in);
        }

        @Override
        public KikMeinKickerMatchListWrapper[] newArray(int size) {
            return new KikMeinKickerMatchListWrapper[size];
        }
    };
}
