/*
 * Extends KikDocument with a match list and season and round ids. seasonId is normalised whenever
 * setSeasonId runs, storing "_" where the input had "/". getSeasonIdForTracking turns the
 * underscores back into slashes. The parcel form appends seasonId and roundId after all inherited
 * values, in the same order writeToParcel uses.
 */
package com.tickaroo.kickerlib.model.document;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.tickaroo.kickerlib.model.match.KikMatchListWrapper;

public class KikLiveDocument extends KikDocument {

    @JsonField
    KikMatchListWrapper matches;
    @JsonField
    String seasonId;
    @JsonField
    String roundId;


    public String getRoundId() {
        return roundId;
    }

    public void setRoundId(String roundId) {
        this.roundId = roundId;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public String getSeasonIdForTracking() {
        // Replaces every underscore, including any already present in the original input, e.g.
        // "2015_16" gives "2015/16".
        return seasonId.replace("_", "/");
    }

    public void setSeasonId(String season) {
        this.seasonId = season != null ? season.replace("/", "_") : null;
    }

    public KikMatchListWrapper getMatches() {
        return matches;
    }

    public void setMatches(KikMatchListWrapper matches) {
        this.matches = matches;
    }


    public static final Parcelable.Creator<KikLiveDocument> CREATOR
            = new Parcelable.Creator<KikLiveDocument>() {
        public KikLiveDocument createFromParcel(Parcel in) {
            return new KikLiveDocument(in);
        }

        public KikLiveDocument[] newArray(int size) {
            return new KikLiveDocument[size];
        }
    };

    public KikLiveDocument(Parcel source) {
        super(source);
        // Must come after super(source) because the parent's values come first in the parcel. The
        // value read back is already in underscore form, so setSeasonId leaves it unchanged.
        // matches is not carried and stays null.
        this.setSeasonId(source.readString());
        this.roundId = source.readString();
    }

    public KikLiveDocument(){
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(seasonId);
        dest.writeString(roundId);
    }
}
