/*
 * An event teaser that can be passed through a Parcel and shown as a news item in a screen list.
 * Only title, leagueId and mediaId are written to the Parcel, so height, width, moduleId and
 * moduleTitle come back with default values after unparceling. toUiEventTeaser turns the teaser
 * into its UI model. The list-item methods return default styles and fixed comparison results.
 */
package com.tickaroo.kickerlib.model.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.model.news.KikNewsItem;
import com.tickaroo.kickerlib.ui.model.UiEventTeaser;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

public class KikEventTeaser implements Parcelable, KikNewsItem {

    private int height;
    private long moduleId;
    private String moduleTitle;
    private int width;
    String title;
    int leagueId;
    long mediaId;

    public int getLeagueId() {
        return leagueId;
    }

    public long getMediaId() {
        return mediaId;
    }

    public String getTitle() {
        return title;
    }


    public KikEventTeaser() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order title, leagueId, mediaId; the Parcel constructor must read in
        // exactly this order, or the values shift into the wrong fields.
        dest.writeString(title);
        dest.writeInt(leagueId);
        dest.writeLong(mediaId);
    }

    /**
     * Reads the three fields in the order writeToParcel wrote them; every other field keeps its
     * default value.
     */
    protected KikEventTeaser(Parcel in) {
        title = in.readString();
        leagueId = in.readInt();
        mediaId = in.readLong();
    }

    public static final Creator<KikEventTeaser> CREATOR = new Creator<KikEventTeaser>() {
        @Override
        public KikEventTeaser createFromParcel(Parcel in) {
            return new KikEventTeaser(in);
        }

        @Override
        public KikEventTeaser[] newArray(int size) {
            return new KikEventTeaser[size];
        }
    };


    @Override
    public String getMapKey() {
        return null;
    }

    @Override
    public long getModuleId() {
        return 0;
    }

    public void setModuleId(long id) {
        this.moduleId = id;
    }

    @Override
    public String getModuleTitle() {
        return null;
    }

    public void setModuleTitle(String title) {
        this.moduleTitle = title;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * The UI model is built from the title alone; league and media ids are not passed on.
     */
    public UiEventTeaser toUiEventTeaser() {
        return new UiEventTeaser(title);
    }

    @Override
    public IUiScreenItem.ScreenItemStyle getItemStyle() {
        return IUiScreenItem.Companion.getSTYLE_DEFAULT();
    }

    @Override
    public IUiScreenItem.ScreenItemDividerStyle getDividerStyle() {
        return IUiScreenItem.Companion.getDIVIDER_DEFAULT();
    }

    /**
     * Returns false for any item, so a list diff never treats this teaser as the same item as
     * another.
     */
    @Override
    public boolean areItemsTheSame(IUiScreenItem newItem) {
        return false;
    }

    @Override
    public boolean areContentsTheSame(IUiScreenItem newItem) {
        return false;
    }

    @Override
    public Object getChangePayload(IUiScreenItem newItem) {
        return null;
    }
}
