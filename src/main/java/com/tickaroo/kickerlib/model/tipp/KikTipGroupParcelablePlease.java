/*
 * Copies every field of a KikTipGroup into an Android Parcel and back, as a flat run of values
 * with no field names. The date and each nullable boxed number are preceded by a presence byte of
 * 1 or 0, and the value follows only when that byte is 1. Strings and nested Parcelables carry
 * their own null marker, and the two primitive booleans take one byte each. readFromParcel must
 * consume exactly what writeToParcel produced, in the same order, or every later field is read
 * from the wrong position.
 */
package com.tickaroo.kickerlib.model.tipp;

import android.os.Parcel;

import com.tickaroo.kickerlib.model.tipp.ui.KikTipRanking;
import java.util.Date;

public class KikTipGroupParcelablePlease {

  /**
   * The order here must match readFromParcel, since parcel data carries no field names.
   */
  public static void writeToParcel(KikTipGroup object, Parcel dest, int flags) {
    // Example: an id of 42 writes byte 1 and then long 42, while a null id writes only byte 0, so
    // the next byte read is the date flag.
    dest.writeByte((byte) (object.id != null ? 1 : 0));
    if (object.id != null) {
      dest.writeLong(object.id);
    }
    dest.writeByte((byte) (object.date != null ? 1 : 0));
    if (object.date != null) {
      // The date travels as milliseconds since the epoch, which is the instant a Date holds.
      dest.writeLong(object.date.getTime());
    }
    // writeParcelable records the concrete class with the data, so readFromParcel needs a class
    // loader that can find it; a null reference is written as null.
    dest.writeParcelable(object.participants, flags);
    dest.writeParcelable(object.admins, flags);
    dest.writeParcelable(object.candidates, flags);
    dest.writeByte((byte) (object.tipLeagues != null ? 1 : 0));
    if (object.tipLeagues != null) {
      // The list is written only when it is non-null; readFromParcel turns the flag back into null
      // or into a new ArrayList built with KikTipLeague.CREATOR.
      dest.writeTypedList(object.tipLeagues);
    }
    dest.writeByte((byte) (object.mediaId != null ? 1 : 0));
    if (object.mediaId != null) {
      dest.writeLong(object.mediaId);
    }
    dest.writeString(object.title);
    dest.writeString(object.description);
    dest.writeString(object.location);
    dest.writeString(object.zipCode);
    // Primitive booleans need no presence flag, since they cannot be null.
    dest.writeByte((byte) (object.userIsAdmin ? 1 : 0));
    dest.writeByte((byte) (object.numberFree != null ? 1 : 0));
    if (object.numberFree != null) {
      dest.writeInt(object.numberFree);
    }
    dest.writeByte((byte) (object.numberMembers != null ? 1 : 0));
    if (object.numberMembers != null) {
      dest.writeInt(object.numberMembers);
    }
    dest.writeByte((byte) (object.market ? 1 : 0));
    dest.writeParcelable(object.tipranking, flags);
    dest.writeByte((byte) (object.numberCompetitions != null ? 1 : 0));
    if (object.numberCompetitions != null) {
      dest.writeInt(object.numberCompetitions);
    }
    dest.writeByte((byte) (object.rank != null ? 1 : 0));
    if (object.rank != null) {
      dest.writeInt(object.rank);
    }
    dest.writeByte((byte) (object.roundRank != null ? 1 : 0));
    if (object.roundRank != null) {
      dest.writeInt(object.roundRank);
    }
    dest.writeByte((byte) (object.seasonRank != null ? 1 : 0));
    if (object.seasonRank != null) {
      dest.writeInt(object.seasonRank);
    }
    dest.writeByte((byte) (object.seasonRankBefore != null ? 1 : 0));
    if (object.seasonRankBefore != null) {
      dest.writeInt(object.seasonRankBefore);
    }
    dest.writeByte((byte) (object.numberMembersKnown != null ? 1 : 0));
    if (object.numberMembersKnown != null) {
      dest.writeInt(object.numberMembersKnown);
    }
    dest.writeByte((byte) (object.founderId != null ? 1 : 0));
    if (object.founderId != null) {
      dest.writeInt(object.founderId);
    }
    dest.writeString(object.founderName);
    dest.writeString(object.imageBase64String);
  }

  public static void readFromParcel(KikTipGroup object, Parcel source) {
    // Any byte other than 1 counts as absent, which matches the 0 written for null.
    if (source.readByte() == 1) {
      object.id = source.readLong();
    } else {
      object.id = null;
    }
    if (source.readByte() == 1) {
      // Rebuilt from the milliseconds as a new Date instance.
      object.date = new Date(source.readLong());
    } else {
      object.date = null;
    }
    // Participants and admins both use the participant list wrapper's class loader. These three
    // reads must follow the order of the three writeParcelable calls.
    object.participants = source.readParcelable(KiKTipParticipantListWrapper.class.getClassLoader());
    object.admins = source.readParcelable(KiKTipParticipantListWrapper.class.getClassLoader());
    object.candidates = source.readParcelable(KikTipCandidatesWrapper.class.getClassLoader());
    // The flag byte is read in either case, which keeps the stream aligned even when the list is
    // null.
    object.tipLeagues = source.readByte() == 1 ? source.createTypedArrayList(KikTipLeague.CREATOR) : null;
    if (source.readByte() == 1) {
      object.mediaId = source.readLong();
    } else {
      object.mediaId = null;
    }
    object.title = source.readString();
    object.description = source.readString();
    object.location = source.readString();
    object.zipCode = source.readString();
    object.userIsAdmin = source.readByte() == 1;
    if (source.readByte() == 1) {
      object.numberFree = source.readInt();
    } else {
      object.numberFree = null;
    }
    if (source.readByte() == 1) {
      object.numberMembers = source.readInt();
    } else {
      object.numberMembers = null;
    }
    object.market = source.readByte() == 1;
    object.tipranking = source.readParcelable(KikTipRanking.class.getClassLoader());
    if (source.readByte() == 1) {
      object.numberCompetitions = source.readInt();
    } else {
      object.numberCompetitions = null;
    }
    if (source.readByte() == 1) {
      object.rank = source.readInt();
    } else {
      object.rank = null;
    }
    if (source.readByte() == 1) {
      object.roundRank = source.readInt();
    } else {
      object.roundRank = null;
    }
    if (source.readByte() == 1) {
      object.seasonRank = source.readInt();
    } else {
      object.seasonRank = null;
    }
    if (source.readByte() == 1) {
      object.seasonRankBefore = source.readInt();
    } else {
      object.seasonRankBefore = null;
    }
    if (source.readByte() == 1) {
      object.numberMembersKnown = source.readInt();
    } else {
      object.numberMembersKnown = null;
    }
    if (source.readByte() == 1) {
      object.founderId = source.readInt();
    } else {
      object.founderId = null;
    }
    object.founderName = source.readString();
    object.imageBase64String = source.readString();
  }
}
