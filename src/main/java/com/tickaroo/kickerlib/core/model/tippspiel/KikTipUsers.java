/*
 * Holds a list of tip users with item and page counts, and can be passed as an Android Parcelable.
 * Field writing and reading go through KikTipUsersParcelablePlease, and CREATOR fills a new empty
 * instance from the parcel.
 */
package com.tickaroo.kickerlib.core.model.tippspiel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class KikTipUsers implements Parcelable {

    List<KikTipUser> userList;

    /**
     * Neither count has a setter in this class. Each stays 0 unless it is filled from a parcel or
     * set from within the package.
     */
    int itemsCount;
    int pagesCount;

    public List<KikTipUser> getUserList() {
        return userList;
    }

    public int getItemsCount() {
        return itemsCount;
    }

    public int getPagesCount() {
        return pagesCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        KikTipUsersParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * The default constructor must stay available, because CREATOR starts from an empty instance
     * before the helper reads the fields.
     */
    public static final Creator<KikTipUsers> CREATOR = new Creator<KikTipUsers>() {
        public KikTipUsers createFromParcel(Parcel source) {
            KikTipUsers target = new KikTipUsers();
            KikTipUsersParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public KikTipUsers[] newArray(int size) {
            return new KikTipUsers[size];
        }
    };

    public void setUserList(List<KikTipUser> userList) {
        this.userList = userList;
    }
}
