/*
 * Holds one tip ranking (title, type, ordering value, round id and a wrapped participant list) and
 * turns it into the items a league list shows. getItemsFromModel is the main path: it emits an
 * uppercased section header and then each participant, after marking every participant with this
 * ranking's type and whether its id equals the given user id. Parceling is delegated to
 * KikTipRankingParcelablePlease through writeToParcel and CREATOR. The screen-item methods return
 * fixed values, so comparisons between items never report a match.
 */
package com.tickaroo.kickerlib.model.tipp.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.model.tipp.KiKTipParticipantListWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipGroupLeagueItem;
import com.tickaroo.kickerlib.model.tipp.KikTipParticipant;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * UI Class that holds all the information needed to display tipRankings
 *
 */
public class KikTipRanking implements Parcelable, KikTipGroupLeagueItem, KikTipRankingItem{

    /**
     * Creates an empty ranking and lets the helper fill it, mirroring writeToParcel; read order
     * must match write order.
     */
    public static final Parcelable.Creator<KikTipRanking> CREATOR = new Parcelable.Creator<KikTipRanking>() {
        @Override
        public KikTipRanking createFromParcel(Parcel parcel) {
            KikTipRanking ranking = new KikTipRanking();
            KikTipRankingParcelablePlease.readFromParcel(ranking, parcel);
            return ranking;
        }

        @Override
        public KikTipRanking[] newArray(int size) {
            return new KikTipRanking[size];
        }
    };

    /**
     * Title of the ranking
     */
    String title;

    /**
     * Type of the ranking, either season or round
     */
    String type;

    /**
     * Returned by getOrderBy; no setter exists here, unlike title, type and participants.
     */
    int orderBy;

    /**
     * List of participants
     */
    KiKTipParticipantListWrapper participants;

    int roundId;

    // ######################## MEMBERS END ########################

    public List<KikTipParticipant> getParticipants() {
        // A missing wrapper gives null rather than an empty list, so callers must check for null,
        // as getItemsFromModel does.
        if (participants == null) {
            return null;
        }
        return participants.getParticipant();
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    /**
     * Throws a NullPointerException if type was never set, since equals is called on the field.
     */
    public boolean isTypeSeason(){
        return type.equals(TYPE_SEASON);
    }

    public boolean isTypeGameDay(){
        return type.equals(TYPE_ROUND);
    }

    public static final String TYPE_SEASON = "season";

    public static final String TYPE_ROUND = "round";

    /**
     * Returns an empty list when there are no participants; otherwise one header plus one entry
     * per participant, e.g. three participants give four items. Once participants exist, title and
     * uid must be non-null.
     */
    public List<KikTipGroupLeagueItem> getItemsFromModel(String uid) {
        List<KikTipGroupLeagueItem> ret = new ArrayList<>();
        if (getParticipants() != null) {
            // Locale.GERMANY fixes the uppercasing rules, so the header looks the same whatever
            // the device's default locale is.
            ret.add(new KikTipSectionItem(getTitle().toUpperCase(Locale.GERMANY)));
            // Participants are changed in place: the same objects added to the result carry the
            // new ranking type and the flag.
            for (KikTipParticipant participant : getParticipants()) {
                // Pass the ranking type on to each participant
                participant.setRankingType(getType());
                // Mark the participant matching the given uid
                participant.setMe(uid.equals(participant.getId()));
                ret.add(participant);
            }
        }
        return ret;
    }

    /**
     * Only value used for ordering this item.
     */
    @Override
    public int getOrderBy() {
        return orderBy;
    }

    public int getRoundId() {
        return roundId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        KikTipRankingParcelablePlease.writeToParcel(this, parcel, flags);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setParticipants(KiKTipParticipantListWrapper participants) {
        this.participants = participants;
    }

    @Override
    public Object getChangePayload(IUiScreenItem iUiScreenItem) {
        return null;
    }

    @Override
    public boolean areItemsTheSame(IUiScreenItem iUiScreenItem) {
        return false;
    }

    @Override
    public boolean areContentsTheSame(IUiScreenItem iUiScreenItem) {
        return false;
    }

    @Override
    public ScreenItemStyle getItemStyle() {
        // Default item style from the interface's companion.
        return IUiScreenItem.Companion.getSTYLE_DEFAULT();
    }

    @Override
    public ScreenItemDividerStyle getDividerStyle() {
        // Default divider style from the companion.
        return Companion.getDIVIDER_DEFAULT();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getMapKey() {
        return null;
    }

    @Override
    public long getModuleId() {
        return 0L;
    }

    @Override
    public String getModuleTitle() {
        return null;
    }
}
