/*
 * An item holding only a group name fixed at construction. It implements KikHistoryDetailsItem,
 * KikTableItem and KikTableEntryItem, the same item interfaces as KikTableEntry, so headers and
 * entries can share one list. Its item methods return the same defaults as KikTableEntry: no
 * divider, default style, module id 0 and null titles, payloads and map keys.
 */
package com.tickaroo.kickerlib.core.model.league;

import android.os.Parcel;

import com.tickaroo.kickerlib.model.history.KikHistoryDetailsItem;
import com.tickaroo.kickerlib.model.table.KikTableItem;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

public class KikTableHeader implements KikHistoryDetailsItem,KikTableItem,KikTableEntryItem {

    private final String groupName;

    public KikTableHeader(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public ScreenItemDividerStyle getDividerStyle() {
        return ScreenItemDividerStyle.DividerNone.INSTANCE;
    }

    @Override
    public ScreenItemStyle getItemStyle() {
        return IUiScreenItem.Companion.getSTYLE_DEFAULT();
    }

    @Override
    public long getModuleId() {
        return 0;
    }

    @Override
    public String getModuleTitle() {
        return null;
    }

    @Override
    public boolean areItemsTheSame(IUiScreenItem iUiScreenItem) {
        // All headers match each other as the same item by class alone; contents match only for
        // the same instance.
        return iUiScreenItem != null && getClass() == iUiScreenItem.getClass();
    }

    @Override
    public boolean areContentsTheSame(IUiScreenItem iUiScreenItem) {
        return this == iUiScreenItem;
    }

    @Override
    public Object getChangePayload(IUiScreenItem iUiScreenItem) {
        return null;
    }

    @Override
    public String getMapKey() {
        return null;
    }
}
