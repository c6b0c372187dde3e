/*
 * Model for a league header row holding a league and a season string, which
 * AdNewsDetailLeagueSection reads through its getters when binding. It implements the list item
 * contract used for diffing and styling and can be written to a Parcel and rebuilt from one. Both
 * fields are set once, in a constructor, and no method shown here changes them.
 */
package com.tickaroo.kickerlib.news.details.delegates;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tickaroo.kickerlib.model.news.KikNewsWidgetModelItem;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

/**
 * A ui news details league section
 */
public class UiNewsDetailLeagueSection implements KikNewsWidgetModelItem {

    private String league;
    private String season;

    public UiNewsDetailLeagueSection(String league, String season) {
        this.league = league;
        this.season = season;
    }

    public String getLeague() {
        return league;
    }

    public String getSeason() {
        return season;
    }

    /**
     * Any two instances of this class count as the same item, since only the class is compared;
     * league and season are not checked.
     */
    @Override public boolean areItemsTheSame(@NonNull IUiScreenItem otherItem) {
        return otherItem != null && this.getClass() == otherItem.getClass();
    }

    @NonNull @Override public ScreenItemDividerStyle getDividerStyle() {
        return ScreenItemDividerStyle.DividerNone.INSTANCE;
    }

    @NonNull @Override public ScreenItemStyle getItemStyle() {
        return IUiScreenItem.Companion.getSTYLE_DEFAULT();
    }

    /**
     * Contents match only for the same instance, so a new object with equal league and season
     * still counts as changed and is rebound.
     */
    @Override public boolean areContentsTheSame(@NonNull IUiScreenItem otherItem) {
        return this == otherItem;
    }

    @Nullable @Override public Object getChangePayload(@NonNull IUiScreenItem otherItem) {
        return null;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Order matters: league is written first, then season, and the private constructor reads them
     * back in that order; with league "A" and season "B", swapping only one side would restore
     * league "B" and season "A".
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.league);
        dest.writeString(this.season);
    }

    private UiNewsDetailLeagueSection(Parcel in) {
        this.league = in.readString();
        this.season = in.readString();
    }

    /**
     * Rebuilds instances from a Parcel through the private constructor and creates typed arrays
     * for Parcelable consumers.
     */
    public static final Parcelable.Creator<UiNewsDetailLeagueSection> CREATOR = new Parcelable.Creator<UiNewsDetailLeagueSection>() {
        public UiNewsDetailLeagueSection createFromParcel(Parcel source) {return new UiNewsDetailLeagueSection(source);}

        public UiNewsDetailLeagueSection[] newArray(int size) {return new UiNewsDetailLeagueSection[size];}
    };
}
