/*
 * Wraps the list of global score entries so it can travel through an Android Parcel as one object.
 * writeToParcel writes it as a typed list, and the Parcel constructor rebuilds it with the entry
 * CREATOR. KikTipGlobalScore nests this wrapper inside its own parcel.
 */
package com.tickaroo.kickerlib.model.tipp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class KikTipGlobalScoresWrapper implements Parcelable{

  /**
   * Has no setter, so only parcel reading or same-package code sets it; otherwise it is null.
   */
  List<KikTipGlobalScoreEntry> globalScoreEntries;

  public KikTipGlobalScoresWrapper() {
  }

  public List<KikTipGlobalScoreEntry> getGlobalScoreEntries() {
    return globalScoreEntries;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {

    // Each entry writes itself. A null list is written as a marker, and createTypedArrayList then
    // returns null, so null comes back as null.
    parcel.writeTypedList(this.globalScoreEntries);
  }

  public static final Parcelable.Creator<KikTipGlobalScoresWrapper> CREATOR
      = new Parcelable.Creator<KikTipGlobalScoresWrapper>() {
    public KikTipGlobalScoresWrapper createFromParcel(Parcel in) {
      return new KikTipGlobalScoresWrapper(in);
    }

    public KikTipGlobalScoresWrapper[] newArray(int size) {
      return new KikTipGlobalScoresWrapper[size];
    }
  };

  protected KikTipGlobalScoresWrapper(Parcel in) {

    this.globalScoreEntries = in.createTypedArrayList(KikTipGlobalScoreEntry.CREATOR);
  }

}
