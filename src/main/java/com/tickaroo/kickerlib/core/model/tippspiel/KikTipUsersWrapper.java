/*
 * Wraps one KikTipUsers so it can be passed as an Android Parcelable, handing writing and reading
 * to KikTipUsersWrapperParcelablePlease.
 */
package com.tickaroo.kickerlib.core.model.tippspiel;

import android.os.Parcel;
import android.os.Parcelable;

public class KikTipUsersWrapper implements Parcelable {

    KikTipUsers users;

    public KikTipUsers getUsers() {
        return users;
    }

    public void setUsers(KikTipUsers users) {
        this.users = users;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        KikTipUsersWrapperParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Creator<KikTipUsersWrapper> CREATOR = new Creator<KikTipUsersWrapper>() {
        // Starts from an empty wrapper made by the default constructor, then lets the helper set
        // its fields from the parcel, so that constructor must stay available.
        public KikTipUsersWrapper createFromParcel(Parcel source) {
            KikTipUsersWrapper target = new KikTipUsersWrapper();
            KikTipUsersWrapperParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public KikTipUsersWrapper[] newArray(int size) {
            return new KikTipUsersWrapper[size];
        }
    };
}
