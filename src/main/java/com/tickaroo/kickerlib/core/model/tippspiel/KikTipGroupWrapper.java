/*
 * Wraps one tip group so it can be passed as an Android Parcelable, handing field writing and
 * reading to KikTipGroupWrapperParcelablePlease. addInvitations also works before any group
 * exists.
 */
package com.tickaroo.kickerlib.core.model.tippspiel;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.model.tipp.KikTipGroup;
import com.tickaroo.kickerlib.model.tipp.KikTipInvitation;

import java.util.List;

public class KikTipGroupWrapper implements Parcelable {

    KikTipGroup tipgroup;

    public KikTipGroup getTipgroup() {
        return tipgroup;
    }

    public void setTipgroup(KikTipGroup tipgroup) {
        this.tipgroup = tipgroup;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        KikTipGroupWrapperParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Parcelable.Creator<KikTipGroupWrapper> CREATOR = new Parcelable.Creator<KikTipGroupWrapper>() {
        public KikTipGroupWrapper createFromParcel(Parcel source) {
            // CREATOR first builds an empty wrapper, then lets the helper fill its fields from the
            // parcel.
            KikTipGroupWrapper target = new KikTipGroupWrapper();
            KikTipGroupWrapperParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public KikTipGroupWrapper[] newArray(int size) {
            return new KikTipGroupWrapper[size];
        }
    };


    /**
     * Creates an empty KikTipGroup on first use so the call always has a group to reach. The list
     * is passed unchanged to that group's addInvitations.
     */
    public void addInvitations(List<KikTipInvitation> invitations) {
        if(this.tipgroup == null) {
            this.tipgroup = new KikTipGroup();
        }
        this.tipgroup.addInvitations(invitations);
    }
}
