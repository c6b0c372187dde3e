/*
 * A section header item shared by many tipp lists, carrying a title, an optional subtitle, a
 * gravity for alignment and a divider flag. Constructors chain back to the two-string form, so
 * each one starts centred horizontally with the divider shown, and the longer forms then replace
 * the gravity or the divider flag. writeToParcel writes nothing, and the screen-item methods
 * return fixed values.
 */
package com.tickaroo.kickerlib.model.tipp.ui;

import android.os.Parcel;
import android.view.Gravity;

import com.tickaroo.kickerlib.model.table.KikTableItem;
import com.tickaroo.kickerlib.model.tipp.KikTipGroupLeagueItem;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

/**
 * Section header item used in the tipp screens
 */
public class KikTipSectionItem implements KikTipGroupHomeItem, KikTipGroupEditItem, KikTipGroupLeagueItem, KikTipProfileItem, KikTipNotificationItem, KikTipGroupRankingItem, KikTableItem, KikTipRankingItem {

    private String title;

    private String subtitle;

    /**
     * Gravity.CENTER_HORIZONTAL applies after any constructor unless the int gravity argument
     * replaces it.
     */
    private int gravity = Gravity.CENTER_HORIZONTAL;

    private boolean showDivider;

    public KikTipSectionItem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
        // Divider is on by default; only the four-argument constructor or setShowDivider turns it
        // off.
        showDivider = true;
    }

    public KikTipSectionItem(String title) {
        this(title, null);
    }

    /**
     * Chains through the one-string form, so the subtitle stays null and the divider stays on
     * before gravity is replaced.
     */
    public KikTipSectionItem(String title, int gravity) {
        this(title);
        this.gravity = gravity;
    }

    /**
     * E.g. ("Title", Gravity.START, false) passes through three constructors: subtitle null and
     * divider true, then gravity START, then divider false.
     */
    public KikTipSectionItem(String title, int gravity, boolean showDivider) {
        this(title, gravity);
        this.showDivider = showDivider;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public boolean isShowDivider() {
        return showDivider;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Not implemented
    }

    @Override
    public int getOrderBy() {
        // Fixed 0 for every header, so ordering by this value cannot tell headers apart.
        return 0;
    }

    @Override
    public Object getChangePayload(IUiScreenItem iUiScreenItem) {
        return null;
    }

    @Override
    public boolean areItemsTheSame(IUiScreenItem iUiScreenItem) {
        // Always false, even when compared with itself, so no header is matched as the same item.
        return false;
    }

    @Override
    public boolean areContentsTheSame(IUiScreenItem iUiScreenItem) {
        return false;
    }

    @Override
    public ScreenItemStyle getItemStyle() {
        // Default style and divider from the interface companions.
        return IUiScreenItem.Companion.getSTYLE_DEFAULT();
    }

    @Override
    public ScreenItemDividerStyle getDividerStyle() {
        return Companion.getDIVIDER_DEFAULT();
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
