/*
 * Holds one row of a global tip ranking: title, type, rank, previous rank, participant count,
 * score and top score. The values are only read through getters; they arrive through the Parcel
 * constructor or from same-package code. writeToParcel and the Parcel constructor must keep the
 * same seven-field order, and CREATOR connects them.
 */
package com.tickaroo.kickerlib.model.tipp;

import android.os.Parcel;
import android.os.Parcelable;

public class KikTipGlobalScoreEntry implements Parcelable{

  String title;
  String type;
  /**
   * Primitive ints default to 0, so an unset rank or previous rank cannot be told apart from a
   * value of 0.
   */
  int rank;
  int participantCount;
  int score;
  int topScore;
  int previousRank;

  /**
   * Leaves all fields at their defaults: null strings and zero ints.
   */
  public KikTipGlobalScoreEntry() {
  }

  public int getPreviousRank() {
    return previousRank;
  }

  public int getParticipantCount() {
    return participantCount;
  }

  public int getRank() {
    return rank;
  }

  public int getScore() {
    return score;
  }

  public String getTitle() {
    return title;
  }

  public int getTopScore() {
    return topScore;
  }

  public String getType() {
    return type;
  }


  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Write order must match the Parcel constructor: title, type, rank, participantCount, score,
   * topScore, previousRank.
   */
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
  parcel.writeString(title);
    parcel.writeString(type);
    parcel.writeInt(rank);
    parcel.writeInt(participantCount);
    parcel.writeInt(score);
    parcel.writeInt(topScore);
    parcel.writeInt(previousRank);
  }

  /**
   * KikTipGlobalScoresWrapper passes this to createTypedArrayList to rebuild its list of entries.
   */
  public static final Parcelable.Creator<KikTipGlobalScoreEntry> CREATOR
      = new Parcelable.Creator<KikTipGlobalScoreEntry>() {
    public KikTipGlobalScoreEntry createFromParcel(Parcel in) {
      return new KikTipGlobalScoreEntry(in);
    }

    public KikTipGlobalScoreEntry[] newArray(int size) {
      return new KikTipGlobalScoreEntry[size];
    }
  };

  /**
   * Reads the seven values back in the order they were written.
   */
  protected KikTipGlobalScoreEntry(Parcel in) {
    title=in.readString();
    type=in.readString();
    rank=in.readInt();
    participantCount=in.readInt();
    score=in.readInt();
    topScore=in.readInt();
    previousRank=in.readInt();
  }
}
