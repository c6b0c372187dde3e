/*
 * Represents a league as an entry in the news list, holding its long name, icon string and id plus
 * the id and title of the listing module. Unlike the document wrappers it derives nothing: every
 * value is stored as given and returned unchanged. The Parcel form carries longName, icon and id
 * in that order, and the Parcel constructor reads them back in the same order.
 */
package com.tickaroo.kickerlib.core.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.model.news.KikNewsItem;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

/**
 * A league wrapper for news screen.
 *
 */
public class KikLeagueNewsItem implements KikNewsItem {

    private String moduleId;
    private String moduleTitle;

    private String longName;
    private String icon;
    private String id;

    public KikLeagueNewsItem(String longName, String icon, String id) {
        this.longName = longName;
        this.icon = icon;
        this.id = id;
    }

    public KikLeagueNewsItem(String longName, String icon, String id, String moduleId, String moduleTitle) {
        // Chains to the three-argument constructor, so the league fields are set first and the
        // module fields after them.
        this(longName, icon, id);
        this.moduleId = moduleId;
        this.moduleTitle = moduleTitle;
    }

    public KikLeagueNewsItem(Parcel in) {
        // Order must match writeToParcel, longName then icon then id; since all three are strings,
        // reading them out of order would swap values without any error.
        longName = in.readString();
        icon = in.readString();
        id = in.readString();
    }

    public String getLongName() {
        return longName;
    }

    public void setLongName(String longName) {
        this.longName = longName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract the Parcel constructor and CREATOR depend on.
        dest.writeString(longName);
        dest.writeString(icon);
        dest.writeString(id);
    }

    @Override
    public String getMapKey() {
        return null;
    }

    @Override
    public long getModuleId() {
        // A null or non-numeric moduleId makes parseLong throw NumberFormatException and yields
        // -1; the string 3 yields 3.
        try {
            return Long.parseLong(moduleId);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    public String getModuleTitle() {
        return moduleTitle;
    }

    public static final Parcelable.Creator<KikLeagueNewsItem> CREATOR = new Parcelable.Creator<KikLeagueNewsItem>() {
        public KikLeagueNewsItem createFromParcel(Parcel in) {
            return new KikLeagueNewsItem(in);
        }

        public KikLeagueNewsItem[] newArray(int size) {
            return new KikLeagueNewsItem[size];
        }
    };

    /* IUiScreenItem implementation */
    @Override public boolean areItemsTheSame(final IUiScreenItem otherItem) {
        // Any two league items count as the same item because only the class is compared, while
        // contents match only for the identical instance, so a new instance is always treated as
        // changed and no payload is given.
        return otherItem != null && this.getClass() == otherItem.getClass();
    }

    @Override public boolean areContentsTheSame(IUiScreenItem otherItem) {
        return this == otherItem;
    }

    @Override public Object getChangePayload(IUiScreenItem otherItem) {
        return null;
    }

    @Override public ScreenItemDividerStyle getDividerStyle() {
        // No divider is drawn below this entry, and the default item style from IUiScreenItem
        // applies, the same choices the other news entries make.
        return IUiScreenItem.ScreenItemDividerStyle.DividerNone.INSTANCE;
    }

    @Override public ScreenItemStyle getItemStyle() {
        return IUiScreenItem.Companion.getSTYLE_DEFAULT();
    }
}
