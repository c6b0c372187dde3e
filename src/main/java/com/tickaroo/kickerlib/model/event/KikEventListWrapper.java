/*
 * Holds a list of events and a list of ad banners and carries both through an Android Parcel.
 * writeToParcel writes the events and then the banners, and the Parcel constructor reads them back
 * in that same order, rebuilding each element with its type's CREATOR. CREATOR lets the platform
 * rebuild wrappers and arrays of them from a Parcel.
 */
package com.tickaroo.kickerlib.model.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.model.advertisment.KikAdBanner;

import java.util.List;

public class KikEventListWrapper implements Parcelable {

    List<KikEvent> events;
    List<KikAdBanner> banners;


    public List<KikEvent> getEvents() {
        return events;
    }

    public List<KikAdBanner> getBanners() {
        return banners;
    }

    public void setEvents(List<KikEvent> events) {
        this.events = events;
    }

    public KikEventListWrapper() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these two writes must match the reads in the Parcel constructor. A null
        // list is written as a null marker, and createTypedArrayList reads it back as null.
        dest.writeTypedList(events);
        dest.writeTypedList(banners);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public KikEventListWrapper(Parcel in) {
        events = in.createTypedArrayList(KikEvent.CREATOR);
        banners = in.createTypedArrayList(KikAdBanner.CREATOR);
    }

    public static final Creator<KikEventListWrapper> CREATOR = new Creator<KikEventListWrapper>() {
        @Override
        public KikEventListWrapper createFromParcel(Parcel in) {
            return new KikEventListWrapper(in);
        }

        @Override
        public KikEventListWrapper[] newArray(int size) {
            return new KikEventListWrapper[size];
        }
    };
}
