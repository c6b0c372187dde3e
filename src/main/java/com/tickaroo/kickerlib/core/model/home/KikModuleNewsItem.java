/*
 * Wraps a whole module as a news item, implementing KikNewsItem directly rather than
 * KikInnerNewsItem. Its id and title are read from the module on each call. The module is the only
 * thing written to and read from a parcel, so a restored item carries whatever the module parcels
 * for itself.
 */
package com.tickaroo.kickerlib.core.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.core.model.modul.KikModule;
import com.tickaroo.kickerlib.model.news.KikNewsItem;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

public class KikModuleNewsItem implements KikNewsItem {

    public static final Parcelable.Creator<KikModuleNewsItem> CREATOR = new
            Parcelable.Creator<KikModuleNewsItem>() {

                @Override
                public KikModuleNewsItem createFromParcel(Parcel source) {
                    return new KikModuleNewsItem(source);
                }

                @Override
                public KikModuleNewsItem[] newArray(int size) {
                    return new KikModuleNewsItem[size];
                }
            };


    private KikModule module;

    /**
     * The module is required: getModuleId and getModuleTitle dereference it without a null check.
     */
    public KikModuleNewsItem(KikModule module) {
        this.module = module;
    }

    public KikModuleNewsItem(Parcel in) {
        this.module = in.readParcelable(KikModule.class.getClassLoader());
    }

    public KikModule getModule() {
        return module;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.module, 0);
    }

    @Override
    public String getMapKey() {
        return null;
    }


    @Override
    public long getModuleId() {
        try {
            // The module's id string is parsed on each call. "9" gives 9, while a null or
            // non-numeric id gives -1.
            return Long.parseLong(module.getId());
        } catch (NumberFormatException nfe) {
            // nothing to do
        }
        return -1;
    }

    @Override
    public String getModuleTitle() {
        return module.getTitle();
    }

    @Override
    public boolean areItemsTheSame(IUiScreenItem that) {
        // Any two module items count as the same item. Content equality is by identity only, so a
        // freshly built wrapper is always reported as changed.
        return that != null && this.getClass() == that.getClass();
    }

    @Override
    public boolean areContentsTheSame(IUiScreenItem that) {
        return this == that;
    }

    @Override
    public Object getChangePayload(IUiScreenItem that) {
        return null;
    }

    @Override
    public ScreenItemDividerStyle getDividerStyle() {
        return ScreenItemDividerStyle.DividerNone.INSTANCE;
    }

    @Override
    public ScreenItemStyle getItemStyle() {
        return IUiScreenItem.Companion.getSTYLE_DEFAULT();
    }
}
