/*
 * Wraps one match as a screen item inside a match module, together with the module's id and title
 * and a flag for whether it is shown in tipp form. The match supplies the map key and the
 * ad-position id; the module id drives getModuleId and showFooter. Only the match goes into a
 * parcel, so after CREATOR rebuilds the item, moduleId and moduleTitle are null and showingAsTipp
 * is false.
 */
package com.tickaroo.kickerlib.core.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.news.KikInnerNewsItem;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;
import com.tickaroo.tiklib.string.StringUtils;

import java.text.ParseException;
import java.util.Date;

public class KikMatchesNewsItemMatch implements KikInnerNewsItem {

    /**
     * Returned by getModuleId when the module id is null or not a number.
     */
    public static final int NO_MODULE_ID = -1;

    public static final Parcelable.Creator<KikMatchesNewsItemMatch> CREATOR = new Parcelable
            .Creator<KikMatchesNewsItemMatch>() {
        @Override
        public KikMatchesNewsItemMatch createFromParcel(Parcel source) {
            return new KikMatchesNewsItemMatch(source);
        }

        @Override
        public KikMatchesNewsItemMatch[] newArray(int size) {
            return new KikMatchesNewsItemMatch[size];
        }
    };
    private KikMatch match;
    private String moduleId;
    private String moduleTitle;
    private boolean showingAsTipp = false;

    /**
     * Chains to the one-argument constructor to set the match, then adds the module data. The
     * one-argument form leaves both module fields null.
     */
    public KikMatchesNewsItemMatch(KikMatch match, String moduleId, String moduleTitle) {
        this(match);
        this.moduleId = moduleId;
        this.moduleTitle = moduleTitle;
    }

    public KikMatchesNewsItemMatch(KikMatch match) {
        this.match = match;
    }

    public KikMatchesNewsItemMatch(Parcel in) {
        this.match = in.readParcelable(KikMatch.class.getClassLoader());
    }

    public KikMatch getMatch() {
        return match;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.match, flags);
    }

    @Override
    public String getIdForDeterminingAdBannerPos() {
        // The match's toString follows the "MA-" prefix. Without a match the result is null rather
        // than a key.
        return match == null ? null : "MA-" + match.toString();
    }

    @Override
    public String getMapKey() {
        // Needs a non-null match. Unlike the ad-position id, this method has no null check.
        return match.getId();
    }

    @Override
    public Date getDate() throws ParseException {
        return null;
    }

    @Override
    public long getModuleId() {
        try {
            return Long.parseLong(moduleId);
        } catch (NumberFormatException nfe) {
            // nothing to do
        }
        return NO_MODULE_ID;
    }

    @Override
    public String getModuleTitle() {
        return moduleTitle;
    }

    @Override
    public int getOrderBy() {
        return 0;
    }

    @Override
    public void setOrderBy(int orderBy) {

    }

    public boolean showFooter() {
        // Compares the raw string, not the parsed number. "1" shows the footer, but "01" does not,
        // even though getModuleId returns 1 for both.
        return StringUtils.isNotEmpty(moduleId) && moduleId.equals("1");
    }

    public boolean isShowingAsTipp() {
        return showingAsTipp;
    }

    /**
     * Not parcelled, so a restored item starts with false.
     */
    public void setShowingAsTipp(boolean showingAsTipp) {
        this.showingAsTipp = showingAsTipp;
    }

    @Override
    public boolean areItemsTheSame(IUiScreenItem that) {
        // Any two match items count as the same item regardless of which match they hold. Contents
        // match only for the identical instance.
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
